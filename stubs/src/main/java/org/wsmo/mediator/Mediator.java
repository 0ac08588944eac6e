/*
 * Stand-in for wsmo4j's mediator (wsmo4j is not on any registry here): sources, one target and a
 * mediation service, all IRIs.
 */
package org.wsmo.mediator;

import java.util.Set;

import org.wsmo.common.IRI;
import org.wsmo.common.TopEntity;

public interface Mediator extends TopEntity {

	Set<IRI> listSources();

	void addSource(IRI source);

	IRI getTarget();

	void setTarget(IRI target);

	IRI getMediationService();

	void setMediationService(IRI service);
}
