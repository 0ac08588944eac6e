/*
 * Stand-in for wsmo4j's logical expression factory (wsmo4j is not on any registry here):
 * expressions are kept as WSML text, e.g. ?x memberOf _"http://host/onto#City", and equal when
 * their texts do. Obtained through Factory.createFactories().
 */
package org.wsmo.factory;

import org.omwg.logicalexpression.Conjunction;
import org.omwg.logicalexpression.LogicalExpression;
import org.omwg.logicalexpression.Variable;
import org.wsmo.common.IRI;
import org.wsmo.common.TopEntity;

public class LogicalExpressionFactory {

	LogicalExpressionFactory() {
	}

	/** variable memberOf type. */
	public LogicalExpression createMemberShipMolecule(Variable variable, IRI type) {
		return new Expression(variable + " memberOf _\"" + type + "\"");
	}

	/** left and right. */
	public LogicalExpression createConjunction(LogicalExpression left, LogicalExpression right) {
		return new And(left, right);
	}

	static class Expression implements LogicalExpression {
		private final String text;

		Expression(String text) {
			this.text = text;
		}

		public String toString(TopEntity context) {
			return text;
		}

		public String toString() {
			return text;
		}

		public boolean equals(Object o) {
			return o instanceof LogicalExpression && text.equals(o.toString());
		}

		public int hashCode() {
			return text.hashCode();
		}
	}

	static final class And extends Expression implements Conjunction {
		private final LogicalExpression left;
		private final LogicalExpression right;

		And(LogicalExpression left, LogicalExpression right) {
			super(left + " and " + right);
			this.left = left;
			this.right = right;
		}

		public LogicalExpression getLeftOperand() {
			return left;
		}

		public LogicalExpression getRightOperand() {
			return right;
		}
	}
}
