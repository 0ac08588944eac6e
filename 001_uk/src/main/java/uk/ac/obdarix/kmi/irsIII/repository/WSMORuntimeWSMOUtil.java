/*
 * Adapts WSMOStudio's runtime to the WSMOUtilFacade interface by handing every method to static
 * runtime helpers. Name parsing goes to Utils, lookups by IRI go to the runtime cache, and loads
 * by identifier of goals, web services, ontologies and four mediator kinds go to the IO manager.
 * It holds no state of its own.
 */
package uk.ac.obdarix.kmi.irsIII.repository;

import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.common.TopEntity;
import org.wsmo.mediator.Mediator;
import org.wsmostudio.runtime.WSMORuntime;
import org.wsmostudio.ui.Utils;

import uk.ac.obdarix.kmi.ocml2wsml.util.WSMOUtilFacade;

/**
 * Implementation of the WSMOUtilFacade interface using WSMOStudio's internal
 * classes
 */
public class WSMORuntimeWSMOUtil implements WSMOUtilFacade {

	public String getEntityLocalName(String entityURI) {
		return Utils.getEntityLocalName(entityURI);
	}

	/**
	 * The cache lookup is narrowed by the mediator type that Utils prefers for the involving
	 * entity, not by the IRI alone.
	 */
	public Mediator findMediator(IRI currentMedID,
			TopEntity topEntityInvolvingTheMediator) {
		return WSMORuntime.getCache().findMediator(currentMedID,
				Utils.getPreferredMediatorType(topEntityInvolvingTheMediator));
	}

	/**
	 * Reads only from the runtime cache; unlike the get methods below, it does not load through
	 * the IO manager.
	 */
	public TopEntity findTopEntity(IRI id) {
		return WSMORuntime.getCache().findTopEntity(id);
	}

	public TopEntity getGoal(Identifier goalId) {
		return WSMORuntime.getIOManager().doLoadGoal(goalId);
	}

	public TopEntity getWebService(Identifier serviceId) {
		return WSMORuntime.getIOManager().doLoadWebService(serviceId);
	}

	public TopEntity getOntology(Identifier ontologyId) {
		return WSMORuntime.getIOManager().doLoadOntology(ontologyId);
	}

	public TopEntity getGGMediator(Identifier mediatorId) {
		return WSMORuntime.getIOManager().doLoadGGMediator(mediatorId);
	}

	public TopEntity getOOMediator(Identifier mediatorId) {
		return WSMORuntime.getIOManager().doLoadOOMediator(mediatorId);
	}

	public TopEntity getWGMediator(Identifier mediatorId) {
		return WSMORuntime.getIOManager().doLoadWGMediator(mediatorId);
	}

	public TopEntity getWWMediator(Identifier mediatorId) {
		return WSMORuntime.getIOManager().doLoadWWMediator(mediatorId);
	}
}
