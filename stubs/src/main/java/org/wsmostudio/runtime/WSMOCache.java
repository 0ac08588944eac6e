/*
 * Stand-in for the WSMO editor's entity cache (WSMO Studio is not on any registry here): the top
 * entities the editor holds (the editor, or whatever plays its part, adds them), one per
 * identifier. Unknown ids give null.
 */
package org.wsmostudio.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.common.TopEntity;
import org.wsmo.mediator.Mediator;

public class WSMOCache {

	private final Map<String, TopEntity> entities = new LinkedHashMap<String, TopEntity>();

	WSMOCache() {
	}

	/** Holds the entity, in place of any entity held with the same identifier. */
	public void add(TopEntity entity) {
		entities.put(entity.getIdentifier().toString(), entity);
	}

	/** The entity of that id, or null. */
	public TopEntity findTopEntity(IRI id) {
		return find(id, TopEntity.class);
	}

	/**
	 * The mediator of that id, or null. The kind is the one the using entity prefers; with one
	 * entity per identifier, a mediator of another kind is the only other candidate and is given.
	 */
	public Mediator findMediator(IRI id, Class<? extends Mediator> kind) {
		Mediator mediator = find(id, kind);
		return mediator != null ? mediator : find(id, Mediator.class);
	}

	<T> T find(Identifier id, Class<T> kind) {
		Object entity = id == null ? null : entities.get(id.toString());
		return kind.isInstance(entity) ? kind.cast(entity) : null;
	}
}
