/*
 * Stand-in for wsmo4j's identifier type (wsmo4j is not on any registry here). Identifiers equal by
 * value and print as their plain text.
 */
package org.wsmo.common;

public interface Identifier {
}
