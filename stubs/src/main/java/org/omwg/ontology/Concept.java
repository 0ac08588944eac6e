/*
 * Stand-in for wsmo4j's concept (wsmo4j is not on any registry here): attributes, superconcepts
 * and its instances.
 */
package org.omwg.ontology;

import java.util.Set;

import org.wsmo.common.Entity;
import org.wsmo.common.IRI;

public interface Concept extends Type, Entity {

	/** The attribute of this concept with that identifier, made on first use. */
	Attribute createAttribute(IRI id);

	void addSuperConcept(Concept superConcept);

	Set<Attribute> listAttributes();

	Set<Concept> listSuperConcepts();

	/** The instances created with this concept. */
	Set<Instance> listInstances();
}
