/*
 * Stand-in for wsmo4j's entity (wsmo4j is not on any registry here): anything with an identifier.
 */
package org.wsmo.common;

public interface Entity {

	/** The identifier the entity was created with. */
	Identifier getIdentifier();
}
