/*
 * Stand-in for wsmo4j's capability (wsmo4j is not on any registry here): pre- and postconditions
 * and assumptions, as axioms.
 */
package org.wsmo.service;

import java.util.Set;

import org.omwg.ontology.Axiom;
import org.wsmo.common.TopEntity;

public interface Capability extends TopEntity {

	Set<Axiom> listPreConditions();

	Set<Axiom> listPostConditions();

	Set<Axiom> listAssumptions();

	void addPreCondition(Axiom axiom);

	void addPostCondition(Axiom axiom);
}
