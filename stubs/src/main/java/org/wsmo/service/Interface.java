/*
 * Stand-in for wsmo4j's interface (wsmo4j is not on any registry here): a choreography and an
 * orchestration.
 */
package org.wsmo.service;

import org.wsmo.common.IRI;
import org.wsmo.common.TopEntity;

public interface Interface extends TopEntity {

	Choreography getChoreography();

	void setChoreography(Choreography choreography);

	Orchestration getOrchestration();

	void setOrchestration(Orchestration orchestration);

	/** A new orchestration with that identifier; it is not set on this interface. */
	Orchestration createOrchestration(IRI id);
}
