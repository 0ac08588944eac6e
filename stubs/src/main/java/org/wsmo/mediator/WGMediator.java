/*
 * Stand-in for wsmo4j's WG mediator (wsmo4j is not on any registry here).
 */
package org.wsmo.mediator;

public interface WGMediator extends Mediator {
}
