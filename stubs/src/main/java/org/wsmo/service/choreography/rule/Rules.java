/*
 * Stand-in for wsmo4j's choreography rules container (wsmo4j is not on any registry here); nothing
 * reads it.
 */
package org.wsmo.service.choreography.rule;

public interface Rules {
}
