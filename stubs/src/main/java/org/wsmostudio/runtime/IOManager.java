/*
 * Stand-in for the WSMO editor's IO manager (WSMO Studio is not on any registry here): loads the
 * entities of the editor's cache by kind; an id that is not held, or is of another kind, gives
 * null.
 */
package org.wsmostudio.runtime;

import org.omwg.ontology.Ontology;
import org.wsmo.common.Identifier;
import org.wsmo.mediator.GGMediator;
import org.wsmo.mediator.OOMediator;
import org.wsmo.mediator.WGMediator;
import org.wsmo.mediator.WWMediator;
import org.wsmo.service.Goal;
import org.wsmo.service.WebService;

public class IOManager {

	private final WSMOCache cache;

	IOManager(WSMOCache cache) {
		this.cache = cache;
	}

	public Goal doLoadGoal(Identifier id) {
		return cache.find(id, Goal.class);
	}

	public WebService doLoadWebService(Identifier id) {
		return cache.find(id, WebService.class);
	}

	public Ontology doLoadOntology(Identifier id) {
		return cache.find(id, Ontology.class);
	}

	public GGMediator doLoadGGMediator(Identifier id) {
		return cache.find(id, GGMediator.class);
	}

	public OOMediator doLoadOOMediator(Identifier id) {
		return cache.find(id, OOMediator.class);
	}

	public WGMediator doLoadWGMediator(Identifier id) {
		return cache.find(id, WGMediator.class);
	}

	public WWMediator doLoadWWMediator(Identifier id) {
		return cache.find(id, WWMediator.class);
	}
}
