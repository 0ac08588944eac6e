package org.semanticweb.dip;

import java.util.Collection;

import org.omwg.ontology.Ontology;
import org.wsmo.common.IRI;
import org.wsmo.execution.common.exception.ComponentException;
import org.wsmo.execution.common.exception.SystemException;
import org.wsmo.execution.common.nonwsmo.Context;
import org.wsmo.execution.common.nonwsmo.WSMLDocument;
import org.wsmo.mediator.Mediator;
import org.wsmo.service.Goal;
import org.wsmo.service.WebService;

/**
 * Where DipRepository keeps its ontologies, goals, web services and mediators. Implementations
 * are created by ResourcesManagerFactory.
 */
public interface WSMOResourcesManagerFacade {

	/**
	 * The version of the implementation.
	 */
	String getVersion();

	/**
	 * Stores the ontology, in place of any stored under the same identifier.
	 */
	void storeOntology(Ontology ontology) throws ComponentException;

	/**
	 * The stored ontology with that identifier, or null.
	 */
	Ontology retrieveOntology(IRI iri) throws ComponentException;

	void removeOntology(Ontology ontology) throws ComponentException;

	/**
	 * The identifiers (IRIs) of the stored ontologies.
	 */
	Collection getOntologyIdentifiers() throws ComponentException;

	void storeGoal(Goal goal) throws ComponentException;

	/**
	 * The stored goal with that identifier, or null.
	 */
	Goal retrieveGoal(IRI iri) throws ComponentException;

	void removeGoal(Goal goal) throws ComponentException;

	Collection getGoalIdentifiers() throws ComponentException;

	void storeMediator(Mediator mediator) throws ComponentException;

	/**
	 * The stored mediator with that identifier, or null.
	 */
	Mediator retrieveMediator(IRI iri) throws ComponentException;

	void removeMediator(Mediator mediator) throws ComponentException;

	Collection getMediatorIdentifiers() throws ComponentException;

	void storeWebService(WebService webService) throws ComponentException;

	/**
	 * The stored web service with that identifier, or null.
	 */
	WebService retrieveWebService(IRI iri) throws ComponentException;

	void removeWebService(WebService webService) throws ComponentException;

	Collection getWebServiceIdentifiers() throws ComponentException;

	/**
	 * Achieves the goal the document names; the context names the goal and the web service
	 * chosen for it.
	 */
	Context achieveGoal(WSMLDocument wsmlMessage) throws SystemException;
}
