/*
 * Stand-in for wsmo4j's conjunction (wsmo4j is not on any registry here): left and right operand.
 */
package org.omwg.logicalexpression;

public interface Conjunction extends LogicalExpression {

	LogicalExpression getLeftOperand();

	LogicalExpression getRightOperand();
}
