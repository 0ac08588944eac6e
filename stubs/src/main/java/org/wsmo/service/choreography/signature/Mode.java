/*
 * Stand-in for wsmo4j's state signature mode (wsmo4j is not on any registry here): the concept a
 * message carries.
 */
package org.wsmo.service.choreography.signature;

import org.omwg.ontology.Concept;

public interface Mode {

	Concept getConcept();
}
