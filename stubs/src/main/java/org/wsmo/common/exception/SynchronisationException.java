/*
 * Stand-in for wsmo4j's unchecked repository synchronisation exception (wsmo4j is not on any
 * registry here).
 */
package org.wsmo.common.exception;

public class SynchronisationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SynchronisationException(String message) {
		super(message);
	}

	public SynchronisationException(Throwable cause) {
		super(cause);
	}
}
