/*
 * Stand-in for wsmo4j's web service (wsmo4j is not on any registry here).
 */
package org.wsmo.service;

public interface WebService extends ServiceDescription {
}
