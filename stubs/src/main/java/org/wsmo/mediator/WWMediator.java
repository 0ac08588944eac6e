/*
 * Stand-in for wsmo4j's WW mediator (wsmo4j is not on any registry here).
 */
package org.wsmo.mediator;

public interface WWMediator extends Mediator {
}
