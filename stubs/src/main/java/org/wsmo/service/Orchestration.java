/*
 * Stand-in for wsmo4j's orchestration (wsmo4j is not on any registry here).
 */
package org.wsmo.service;

import org.wsmo.common.Entity;

public interface Orchestration extends Entity {
}
