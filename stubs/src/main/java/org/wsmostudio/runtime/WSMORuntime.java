/*
 * Stand-in for the WSMO editor's runtime (WSMO Studio is not on any registry here): its cache of
 * the entities the editor holds and the IO manager that loads them by kind.
 */
package org.wsmostudio.runtime;

public final class WSMORuntime {

	private static final WSMOCache CACHE = new WSMOCache();
	private static final IOManager IO_MANAGER = new IOManager(CACHE);

	private WSMORuntime() {
	}

	public static WSMOCache getCache() {
		return CACHE;
	}

	public static IOManager getIOManager() {
		return IO_MANAGER;
	}
}
