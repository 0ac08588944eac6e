/*
 * Stand-in for the WSMO editor's UI helpers (WSMO Studio is not on any registry here): local names
 * of IRIs and the mediator kind an entity uses.
 */
package org.wsmostudio.ui;

import com.ontotext.wsmo4j.common.IRIImpl;

import org.omwg.ontology.Ontology;
import org.wsmo.common.TopEntity;
import org.wsmo.mediator.GGMediator;
import org.wsmo.mediator.Mediator;
import org.wsmo.mediator.OOMediator;
import org.wsmo.mediator.WWMediator;
import org.wsmo.service.Goal;
import org.wsmo.service.WebService;

public final class Utils {

	private Utils() {
	}

	/** The local name of the IRI text: what follows the last '#' (or the last '/'). */
	public static String getEntityLocalName(String iri) {
		return new IRIImpl(iri).getLocalName();
	}

	/** GG mediators for goals, WW mediators for web services, OO mediators for ontologies, else any. */
	public static Class<? extends Mediator> getPreferredMediatorType(TopEntity entity) {
		if (entity instanceof Goal)
			return GGMediator.class;
		if (entity instanceof WebService)
			return WWMediator.class;
		if (entity instanceof Ontology)
			return OOMediator.class;
		return Mediator.class;
	}
}
