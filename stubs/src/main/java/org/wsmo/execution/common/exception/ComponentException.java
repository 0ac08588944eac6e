/*
 * Stand-in for wsmo4j's checked exception of an execution component (wsmo4j is not on any registry
 * here).
 */
package org.wsmo.execution.common.exception;

public class ComponentException extends Exception {

	private static final long serialVersionUID = 1L;

	public ComponentException(String message) {
		super(message);
	}

	public ComponentException(Throwable cause) {
		super(cause);
	}
}
