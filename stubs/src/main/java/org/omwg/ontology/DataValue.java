/*
 * Stand-in for wsmo4j's data value (wsmo4j is not on any registry here): a WSML data type and the
 * Java value parsed from text (String, BigInteger, BigDecimal, Float, Boolean, Calendar for
 * dates).
 */
package org.omwg.ontology;

public interface DataValue extends Value {

	WsmlDataType getType();

	Object getValue();
}
