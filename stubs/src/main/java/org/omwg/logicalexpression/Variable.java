/*
 * Stand-in for wsmo4j's logical expression variable (wsmo4j is not on any registry here): a name,
 * written ?name.
 */
package org.omwg.logicalexpression;

public final class Variable {

	private final String name;

	public Variable(String name) {
		this.name = name;
	}

	public String toString() {
		return "?" + name;
	}
}
