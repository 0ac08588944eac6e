/*
 * Stand-in for wsmo4j's execution context (wsmo4j is not on any registry here): the goal achieved
 * and the web service chosen for it.
 */
package org.wsmo.execution.common.nonwsmo;

import org.wsmo.common.Identifier;

public class Context {

	private final Identifier goal;
	private final Identifier webService;

	public Context(Identifier goal, Identifier webService) {
		this.goal = goal;
		this.webService = webService;
	}

	public Identifier getGoal() {
		return goal;
	}

	public Identifier getWebService() {
		return webService;
	}

	public String toString() {
		return goal + " -> " + webService;
	}
}
