/*
 * Stand-in for wsmo4j's instance (wsmo4j is not on any registry here): its concepts and attribute
 * values.
 */
package org.omwg.ontology;

import java.util.Map;
import java.util.Set;

import org.wsmo.common.Entity;
import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;

public interface Instance extends Value, Entity {

	Set<Concept> listConcepts();

	/** The values added, per attribute identifier. */
	Map<Identifier, Set<Value>> listAttributeValues();

	void addAttributeValue(IRI attribute, Value value);

	void setOntology(Ontology ontology);
}
