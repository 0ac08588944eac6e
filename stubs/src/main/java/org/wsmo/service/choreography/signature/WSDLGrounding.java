/*
 * Stand-in for wsmo4j's WSDL grounding (wsmo4j is not on any registry here): the IRI the mode is
 * grounded to.
 */
package org.wsmo.service.choreography.signature;

import org.wsmo.common.IRI;

public interface WSDLGrounding extends Grounding {

	IRI getIRI();
}
