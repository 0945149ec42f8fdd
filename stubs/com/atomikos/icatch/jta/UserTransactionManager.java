/* Stand-in for the transaction manager, handing its work to Bitronix's. */
package com.atomikos.icatch.jta;

import bitronix.tm.BitronixTransactionManager;
import bitronix.tm.TransactionManagerServices;

public class UserTransactionManager {

	/**
	 * Unlike Atomikos, construction alone obtains Bitronix's manager.
	 */
	private BitronixTransactionManager tm = TransactionManagerServices.getTransactionManager();

	public void close() {
		tm.shutdown();
	}

}
