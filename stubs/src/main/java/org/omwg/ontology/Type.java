/*
 * Stand-in for wsmo4j's attribute type (wsmo4j is not on any registry here): a concept or a WSML
 * data type.
 */
package org.omwg.ontology;

public interface Type {
}
