/*
 * Stand-in for wsmo4j's data factory (wsmo4j is not on any registry here): WSML data types named
 * by IRI and data values parsed from their text (integer, decimal, float, boolean; dates and
 * date-times as Calendar). Obtained through Factory.createFactories().
 */
package org.wsmo.factory;

import com.ontotext.wsmo4j.common.IRIImpl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.TimeZone;

import org.omwg.ontology.DataValue;
import org.omwg.ontology.WsmlDataType;
import org.wsmo.common.IRI;

public class DataFactory {

	/** Namespace of the WSML data types. */
	private static final String WSML = "http://www.wsmo.org/wsml/wsml-syntax#";

	DataFactory() {
	}

	public WsmlDataType createWsmlDataType(String iri) {
		return new DataType(new IRIImpl(iri));
	}

	public DataValue createWsmlString(String text) {
		return value("string", text);
	}

	/**
	 * A date in GMT; month is 1 to 12. The last two arguments, a time zone offset, are ignored.
	 */
	public DataValue createWsmlDate(int year, int month, int day, int zoneHours, int zoneMinutes) {
		return value("date", calendar(year, month, day, 0, 0, 0));
	}

	/** A date and time, read as in createWsmlDate. */
	public DataValue createWsmlDateTime(int year, int month, int day, int hour, int minute, int second,
			int zoneHours, int zoneMinutes) {
		return value("dateTime", calendar(year, month, day, hour, minute, second));
	}

	public DataValue createWsmlInteger(String text) {
		return value("integer", new BigInteger(text.trim()));
	}

	public DataValue createWsmlDecimal(String text) {
		return value("decimal", new BigDecimal(text.trim()));
	}

	public DataValue createWsmlFloat(String text) {
		return value("float", Float.valueOf(text.trim()));
	}

	public DataValue createWsmlBoolean(String text) {
		return value("boolean", Boolean.valueOf(text.trim()));
	}

	public DataValue createDataValueFromJavaObject(WsmlDataType type, Object value) {
		return new Data(type, value);
	}

	private DataValue value(String type, Object value) {
		return new Data(createWsmlDataType(WSML + type), value);
	}

	private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		calendar.clear();
		calendar.set(year, month - 1, day, hour, minute, second);
		return calendar;
	}

	static final class DataType implements WsmlDataType {
		private final IRI iri;

		DataType(IRI iri) {
			this.iri = iri;
		}

		public IRI getIRI() {
			return iri;
		}

		public boolean equals(Object o) {
			return o instanceof WsmlDataType
					&& String.valueOf(iri).equals(String.valueOf(((WsmlDataType) o).getIRI()));
		}

		public int hashCode() {
			return String.valueOf(iri).hashCode();
		}

		public String toString() {
			return String.valueOf(iri);
		}
	}

	/** Data values equal when their types and values do. */
	static final class Data implements DataValue {
		private final WsmlDataType type;
		private final Object value;

		Data(WsmlDataType type, Object value) {
			this.type = type;
			this.value = value;
		}

		public WsmlDataType getType() {
			return type;
		}

		public Object getValue() {
			return value;
		}

		public boolean equals(Object o) {
			return o instanceof DataValue && type.equals(((DataValue) o).getType())
					&& Objects.equals(value, ((DataValue) o).getValue());
		}

		public int hashCode() {
			return type.hashCode() * 31 + Objects.hashCode(value);
		}

		public String toString() {
			return String.valueOf(value);
		}
	}
}
