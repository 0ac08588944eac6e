/*
 * Stand-in for wsmo4j's IRI (wsmo4j is not on any registry here). The one implementation,
 * com.ontotext.wsmo4j.common.IRIImpl, compares by string.
 */
package org.wsmo.common;

public interface IRI extends Identifier {

	/** The text after the last '#' (after the last '/' when there is no '#'). */
	String getLocalName();

	/** The text up to and including the last '#', or null when there is no '#'. */
	String getNamespace();
}
