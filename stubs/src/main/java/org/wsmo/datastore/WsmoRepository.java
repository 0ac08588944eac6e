/*
 * Stand-in for wsmo4j's repository type (wsmo4j is not on any registry here). The project's
 * repository (org.semanticweb.dip.DipRepository) implements it; nothing calls it through this
 * type, so it declares no methods.
 */
package org.wsmo.datastore;

public interface WsmoRepository {
}
