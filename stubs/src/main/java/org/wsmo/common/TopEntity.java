/*
 * Stand-in for wsmo4j's top entity (wsmo4j is not on any registry here): an entity with a default
 * namespace, used mediators, non-functional properties and a WSML variant.
 */
package org.wsmo.common;

import java.util.Map;
import java.util.Set;

import org.omwg.ontology.Value;

public interface TopEntity extends Entity {

	Namespace getDefaultNamespace();

	void setDefaultNamespace(IRI namespace);

	Set<IRI> listMediators();

	void addMediator(IRI mediator);

	void setWsmlVariant(String variant);

	Map<IRI, Set<Value>> listNFPValues();

	/** Adds a value to the non-functional property key. */
	void addNFPValue(IRI key, Value value);
}
