/*
 * Stand-in for wsmo4j's goal (wsmo4j is not on any registry here).
 */
package org.wsmo.service;

public interface Goal extends ServiceDescription {
}
