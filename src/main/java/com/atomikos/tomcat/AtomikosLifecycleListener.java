/*
 * Ties one transaction manager to the component's lifecycle: a start event creates it, a stop
 * event closes it, and other event types are ignored.
 */
package com.atomikos.tomcat;

import com.atomikos.icatch.jta.UserTransactionManager;

import org.apache.catalina.Lifecycle;
import org.apache.catalina.LifecycleEvent;
import org.apache.catalina.LifecycleListener;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JTA resource initialization and destruction based on catalina life cycle
 * 
 */

public class AtomikosLifecycleListener implements LifecycleListener {

	private static Log log = LogFactory.getLog(AtomikosLifecycleListener.class);
	private UserTransactionManager utm;

	public void lifecycleEvent(LifecycleEvent le) {
		if (Lifecycle.START_EVENT.equals(le.getType())) {
			// A repeated start event keeps the existing manager rather than creating a second one.
			if (utm == null) {
				log.info("starting Atomikos Transaction Manager 3.2.2");
				utm = new UserTransactionManager();
			}
		} else if (Lifecycle.STOP_EVENT.equals(le.getType())) {
			// A STOP with no earlier START does nothing.
			if (utm != null) {
				log.info("shutting down Atomikos Transaction Manager");
				utm.close();
				// Clearing the field lets a later start create a new manager instead of keeping
				// the closed one.
				utm = null;
			}
		}
	}

}
