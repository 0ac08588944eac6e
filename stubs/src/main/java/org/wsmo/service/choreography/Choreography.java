/*
 * Stand-in for wsmo4j's choreography (wsmo4j is not on any registry here): an identifier and a
 * state signature.
 */
package org.wsmo.service.choreography;

import org.wsmo.common.Entity;
import org.wsmo.service.choreography.signature.StateSignature;

public interface Choreography extends org.wsmo.service.Choreography, Entity {

	StateSignature getStateSignature();
}
