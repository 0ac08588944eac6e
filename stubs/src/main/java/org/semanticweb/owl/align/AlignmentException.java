/*
 * Stand-in for the Alignment API's checked exception (the library is not on any registry here).
 */
package org.semanticweb.owl.align;

public class AlignmentException extends Exception {

	private static final long serialVersionUID = 1L;

	public AlignmentException(String message) {
		super(message);
	}

	public AlignmentException(String message, Throwable cause) {
		super(message, cause);
	}
}
