/*
 * Part of the wsmo4j stand-in (wsmo4j is not on any registry here): the one way to obtain the
 * factories. Each call makes a new, empty set of them.
 */
package org.wsmo.factory;

public final class Factory {

	private final WsmoFactory wsmoFactory = new WsmoFactory();
	private final DataFactory dataFactory = new DataFactory();
	private final LogicalExpressionFactory leFactory = new LogicalExpressionFactory();
	private final ChoreographyFactory choreographyFactory = new ChoreographyFactory();

	private Factory() {
	}

	/** A new set of factories; its WSMO factory keeps its own objects per identifier. */
	public static Factory createFactories() {
		return new Factory();
	}

	public WsmoFactory getWsmoFactory() {
		return wsmoFactory;
	}

	public DataFactory getDataFactory() {
		return dataFactory;
	}

	public LogicalExpressionFactory getLogicalExpressionFactory() {
		return leFactory;
	}

	public ChoreographyFactory getChoreographyFactory() {
		return choreographyFactory;
	}
}
