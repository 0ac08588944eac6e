/*
 * Stand-in for wsmo4j's out mode (wsmo4j is not on any registry here).
 */
package org.wsmo.service.choreography.signature;

public interface Out extends Mode {
}
