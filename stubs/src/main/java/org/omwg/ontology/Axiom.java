/*
 * Stand-in for wsmo4j's axiom (wsmo4j is not on any registry here): its logical expressions.
 */
package org.omwg.ontology;

import java.util.Set;

import org.omwg.logicalexpression.LogicalExpression;
import org.wsmo.common.Entity;

public interface Axiom extends Entity {

	/** Adds a definition; null adds nothing. */
	void addDefinition(LogicalExpression definition);

	Set<LogicalExpression> listDefinitions();
}
