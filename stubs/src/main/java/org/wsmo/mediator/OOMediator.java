/*
 * Stand-in for wsmo4j's OO mediator (wsmo4j is not on any registry here).
 */
package org.wsmo.mediator;

public interface OOMediator extends Mediator {
}
