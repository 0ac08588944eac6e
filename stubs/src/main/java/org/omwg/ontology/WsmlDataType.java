/*
 * Stand-in for wsmo4j's WSML data type (wsmo4j is not on any registry here), named by its IRI
 * (http://www.wsmo.org/wsml/wsml-syntax#string, #integer, ...).
 */
package org.omwg.ontology;

import org.wsmo.common.IRI;

public interface WsmlDataType extends Type {

	IRI getIRI();
}
