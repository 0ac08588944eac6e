/*
 * Stand-in for wsmo4j's grounding (wsmo4j is not on any registry here).
 */
package org.wsmo.service.choreography.signature;

public interface Grounding {
}
