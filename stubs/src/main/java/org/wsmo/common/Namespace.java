/*
 * Stand-in for wsmo4j's default namespace of a top entity (wsmo4j is not on any registry here).
 */
package org.wsmo.common;

public interface Namespace {

	IRI getIRI();
}
