/*
 * Stand-in for wsmo4j's WSML document of an execution request (wsmo4j is not on any registry
 * here): its WSML text.
 */
package org.wsmo.execution.common.nonwsmo;

public class WSMLDocument {

	private final String content;

	public WSMLDocument(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
