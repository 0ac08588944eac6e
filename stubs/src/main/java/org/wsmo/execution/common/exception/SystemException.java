/*
 * Stand-in for wsmo4j's checked exception of the execution system (wsmo4j is not on any registry
 * here).
 */
package org.wsmo.execution.common.exception;

public class SystemException extends Exception {

	private static final long serialVersionUID = 1L;

	public SystemException(String message) {
		super(message);
	}

	public SystemException(Throwable cause) {
		super(cause);
	}
}
