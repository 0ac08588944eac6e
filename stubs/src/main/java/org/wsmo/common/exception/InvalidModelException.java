/*
 * Stand-in for wsmo4j's unchecked invalid model exception (wsmo4j is not on any registry here).
 */
package org.wsmo.common.exception;

public class InvalidModelException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
