/*
 * Stand-in for wsmo4j's attribute (wsmo4j is not on any registry here): its types and
 * cardinalities.
 */
package org.omwg.ontology;

import java.util.Set;

import org.wsmo.common.Entity;

public interface Attribute extends Entity {

	void addType(Type type);

	/** The types in the order they were added. */
	Set<Type> listTypes();

	void setConstraining(boolean constraining);

	void setMinCardinality(int min);

	void setMaxCardinality(int max);

	/** 0 unless set. */
	int getMinCardinality();

	/** Integer.MAX_VALUE unless set. */
	int getMaxCardinality();
}
