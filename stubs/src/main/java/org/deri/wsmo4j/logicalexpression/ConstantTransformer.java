/*
 * Stand-in for wsmo4j's constant transformer (wsmo4j is not on any registry here): only its shared
 * instance is used.
 */
package org.deri.wsmo4j.logicalexpression;

public final class ConstantTransformer {

	private static final ConstantTransformer INSTANCE = new ConstantTransformer();

	private ConstantTransformer() {
	}

	public static ConstantTransformer getInstance() {
		return INSTANCE;
	}
}
