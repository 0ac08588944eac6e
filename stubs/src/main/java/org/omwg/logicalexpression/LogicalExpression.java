/*
 * Stand-in for wsmo4j's logical expression (wsmo4j is not on any registry here), kept as WSML
 * text: toString() gives it.
 */
package org.omwg.logicalexpression;

import org.wsmo.common.TopEntity;

public interface LogicalExpression {

	/** The text of the expression; the entity it is read in does not change it. */
	String toString(TopEntity context);
}
