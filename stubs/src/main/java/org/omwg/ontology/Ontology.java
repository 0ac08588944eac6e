/*
 * Stand-in for wsmo4j's ontology (wsmo4j is not on any registry here): concepts, instances and
 * imported ontologies.
 */
package org.omwg.ontology;

import java.util.Set;

import org.wsmo.common.TopEntity;

public interface Ontology extends TopEntity {

	void addConcept(Concept concept);

	void addInstance(Instance instance);

	/** Records an imported ontology. */
	void addOntology(Ontology ontology);

	Set<Concept> listConcepts();

	Set<Instance> listInstances();
}
