/*
 * Stand-in for wsmo4j's grounded mode (wsmo4j is not on any registry here).
 */
package org.wsmo.service.choreography.signature;

import java.util.Set;

public interface GroundedMode extends Mode {

	Set<Grounding> getGrounding();
}
