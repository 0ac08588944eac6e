/*
 * Stand-in for wsmo4j's attribute value (wsmo4j is not on any registry here): an instance or a
 * data value.
 */
package org.omwg.ontology;

public interface Value {
}
