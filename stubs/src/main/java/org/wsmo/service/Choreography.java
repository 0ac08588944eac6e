/*
 * Stand-in for wsmo4j's interface choreography type (wsmo4j is not on any registry here); the one
 * kind made is org.wsmo.service.choreography.Choreography.
 */
package org.wsmo.service;

public interface Choreography {
}
