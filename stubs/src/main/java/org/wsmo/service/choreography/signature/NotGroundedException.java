/*
 * Stand-in for wsmo4j's not-grounded exception (wsmo4j is not on any registry here).
 */
package org.wsmo.service.choreography.signature;

public class NotGroundedException extends Exception {

	private static final long serialVersionUID = 1L;
}
