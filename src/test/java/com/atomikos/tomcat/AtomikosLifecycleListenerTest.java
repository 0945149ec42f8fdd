/*
 * Checks that the lifecycle listener ties the Bitronix transaction manager's running state to a
 * Tomcat server's start and stop.
 */
package com.atomikos.tomcat;

import static org.junit.Assert.*;

import bitronix.tm.TransactionManagerServices;
import org.apache.catalina.core.StandardServer;
import org.junit.Test;

public class AtomikosLifecycleListenerTest {

	@Test
	public void managerRunsWhileServerRuns() throws Exception {
		StandardServer server = new StandardServer();
		server.addLifecycleListener(new AtomikosLifecycleListener());
		// Two rounds check that the manager starts again after a stop.
		for (int i = 0; i < 2; i++) {
			server.start();
			assertTrue(TransactionManagerServices.isTransactionManagerRunning());
			server.stop();
			assertFalse(TransactionManagerServices.isTransactionManagerRunning());
		}
	}

}
