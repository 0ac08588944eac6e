/*
 * Stand-in for the IRS-III client's checked exception (the IRS-III client API is not on any
 * registry here).
 */
package kmi.irsIII;

public class IRSIIIException extends Exception {

	private static final long serialVersionUID = 1L;

	public IRSIIIException(String message) {
		super(message);
	}
}
