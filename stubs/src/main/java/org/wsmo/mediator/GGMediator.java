/*
 * Stand-in for wsmo4j's GG mediator (wsmo4j is not on any registry here).
 */
package org.wsmo.mediator;

public interface GGMediator extends Mediator {
}
