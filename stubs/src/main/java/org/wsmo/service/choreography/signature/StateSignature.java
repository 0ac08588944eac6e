/*
 * Stand-in for wsmo4j's state signature (wsmo4j is not on any registry here): the in and out modes
 * of a choreography.
 */
package org.wsmo.service.choreography.signature;

import java.util.Set;

public interface StateSignature {

	Set<In> listInModes();

	Set<Out> listOutModes();

	/** Adds an In mode to the in modes and an Out mode to the out modes. */
	void addMode(Mode mode);
}
