/*
 * Adapts the WsmoRepository interface to a WSMOResourcesManagerFacade that initialise builds
 * through ResourcesManagerFactory, so initialise has to run before the repository methods are
 * used. Ontologies, goals, mediators and web services each get add, save, get, delete and list
 * methods that call the matching store, retrieve, remove or identifier call on the facade. The
 * generic load, save and remove methods pick one of those typed methods by class or instanceof.
 * Where a typed method catches UnsupportedOperationException or ComponentException from the
 * facade, it logs it at SEVERE and rethrows it wrapped in SynchronisationException, with the
 * original kept as the cause.
 */
package org.semanticweb.dip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omwg.ontology.Ontology;
import org.wsmo.common.Entity;
import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.common.exception.SynchronisationException;
import org.wsmo.datastore.WsmoRepository;
import org.wsmo.execution.common.exception.ComponentException;
import org.wsmo.execution.common.exception.SystemException;
import org.wsmo.execution.common.nonwsmo.Context;
import org.wsmo.execution.common.nonwsmo.WSMLDocument;
import org.wsmo.mediator.Mediator;
import org.wsmo.service.Goal;
import org.wsmo.service.WebService;
import org.wsmostudio.runtime.extension.Initialisable;

/**
 * WSMO repository backed by a WSMOResourcesManagerFacade, which is created
 * from the parameters passed to {@link #initialise(Map)}.
 */
public class DipRepository implements WsmoRepository, Initialisable {
	/**
	 * The logger is named after the fully qualified class name, so its level can be set for this
	 * class alone. Each CONFIG message is guarded by isLoggable, so no message string is built
	 * when CONFIG is off.
	 */
	private static final Logger logger = Logger
			.getLogger(DipRepository.class.getName());

	/**
	 * Held only in this object: it is set through setDescription and never passed to the facade.
	 */
	private String description;
	/**
	 * Null until initialise succeeds. Every repository operation except achieveGoal checks it
	 * first and throws SynchronisationException("Repository is not configured!") while it is null.
	 * SynchronisationException is unchecked, so load, save and remove throw it without
	 * declaring it.
	 */
	private WSMOResourcesManagerFacade facade;

	/**
	 * Leaves facade null, so until initialise succeeds the repository methods throw the
	 * configuration SynchronisationException.
	 */
	public DipRepository() {

	}

	public String getDescription() {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("start");

		// A description that was never set, or was set to null, reads back as an empty string, so
		// callers never get null.
		String returnString = (description == null) ? "" : description;

		if (logger.isLoggable(Level.CONFIG))
			logger.config("end");

		return returnString;
	}

	public void setDescription(String desc) {
		this.description = desc;

	}

	/**
	 * Returns whatever the facade reports. Only the configuration check is made here; nothing the
	 * facade throws is caught or wrapped.
	 */
	public String getVersion() throws SynchronisationException {

		if (logger.isLoggable(Level.CONFIG))
			logger.config("start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");
		String returnString = facade.getVersion();

		if (logger.isLoggable(Level.CONFIG))
			logger.config("end");

		return returnString;
	}

	/**
	 * add and save both call storeOntology, so they behave the same. Storing an IRI that already
	 * exists replaces it, as the facade's contract says.
	 */
	public void addOntology(Ontology ontology) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Ontology - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");
		// Both catch blocks log the failure and wrap it, so callers only need to handle
		// SynchronisationException.
		try {
			facade.storeOntology(ontology);
		} catch (UnsupportedOperationException e) {
			logger.severe("Ontology -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("Ontology -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Ontology - end");
	}

	/**
	 * Has the same body as addOntology, so a second save of the same ontology goes through
	 * storeOntology again.
	 */
	public void saveOntology(Ontology onto) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Ontology - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			facade.storeOntology(onto);
		} catch (UnsupportedOperationException e) {
			logger.severe("Ontology -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("Ontology -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Ontology - end");

	}

	public Ontology getOntology(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			// The facade's result is returned unchanged. deleteOntology treats a null result as an
			// ontology that is not stored.
			Ontology returnOntology = facade.retrieveOntology(iri);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("IRI - end");

			return returnOntology;
		} catch (UnsupportedOperationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		}
	}

	public void deleteOntology(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			// Unlike the other delete methods, this goes through getOntology rather than the
			// facade. Its failures therefore arrive already wrapped and logged, and the catch
			// below logs them again and wraps them a second time. The cause chain is then two
			// SynchronisationExceptions deep before the facade's exception.
			Ontology onto = this.getOntology(iri);
			// An IRI with no stored ontology is a silent no-op: nothing is removed and no
			// exception is thrown.
			if (onto != null)
				facade.removeOntology(onto);
		} catch (UnsupportedOperationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (SynchronisationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - end");

	}

	public List listOntologies() throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {

			// Copies the facade's identifiers into a new ArrayList, so changes the caller makes to
			// the returned list do not reach the facade's collection.
			List returnList = new ArrayList(facade.getOntologyIdentifiers());

			if (logger.isLoggable(Level.CONFIG))
				logger.config("end");

			return returnList;
		} catch (UnsupportedOperationException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		}

	}

	/**
	 * Same store call as saveGoal, so adding and saving a goal cannot be told apart.
	 */
	public void addGoal(Goal goal) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Goal - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			facade.storeGoal(goal);
		} catch (UnsupportedOperationException e) {
			logger.severe("Goal -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("Goal -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Goal - end");

	}

	public void saveGoal(Goal goal) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Goal - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			facade.storeGoal(goal);
		} catch (UnsupportedOperationException e) {
			logger.severe("Goal -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("Goal -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Goal - end");

	}

	public Goal getGoal(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			Goal returnGoal = facade.retrieveGoal(iri);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("IRI - end");

			return returnGoal;
		} catch (UnsupportedOperationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		}

	}

	public void deleteGoal(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			// Looks the goal up first because removeGoal takes the goal object, not its IRI. A
			// missing goal leaves the store unchanged.
			Goal theGoal = facade.retrieveGoal(iri);
			if (theGoal != null)
				facade.removeGoal(theGoal);
		} catch (UnsupportedOperationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - end");

	}

	public List listGoals() throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			// Returns a fresh copy on every call, so remove(Identifier), which calls this and the
			// other list methods, queries the facade each time.
			List returnList = new ArrayList(facade.getGoalIdentifiers());

			if (logger.isLoggable(Level.CONFIG))
				logger.config("end");

			return returnList;
		} catch (UnsupportedOperationException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		}
	}

	public void addMediator(Mediator mediator) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Mediator - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			facade.storeMediator(mediator);
		} catch (UnsupportedOperationException e) {
			logger.severe("Mediator -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("Mediator -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Mediator - end");

	}

	public void saveMediator(Mediator mediator) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Mediator - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			facade.storeMediator(mediator);
		} catch (UnsupportedOperationException e) {
			logger.severe("Mediator -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("Mediator -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Mediator - end");

	}

	/**
	 * Logs under the method name rather than the argument type, unlike the other getters.
	 */
	public Mediator getMediator(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("getMediator - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			Mediator returnMediator = facade.retrieveMediator(iri);

			// The null check in the message avoids calling getIdentifier on a mediator that was
			// not found.
			if (logger.isLoggable(Level.CONFIG))
				logger.config("getMediator - "
						+ (returnMediator == null ? null : returnMediator.getIdentifier().toString()));

			return returnMediator;
		} catch (UnsupportedOperationException e) {
			logger.severe("getMediator -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("getMediator -  : exception: " + e);
			throw new SynchronisationException(e);
		}
	}

	public void deleteMediator(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			// Retrieve-then-remove, as in deleteGoal. An unknown IRI removes nothing and does not
			// throw.
			Mediator med = facade.retrieveMediator(iri);
			if (med != null)
				facade.removeMediator(med);
		} catch (UnsupportedOperationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - end");
	}

	public List listMediators() throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			List returnList = new ArrayList(facade.getMediatorIdentifiers());

			if (logger.isLoggable(Level.CONFIG))
				logger.config("end");

			return returnList;
		} catch (UnsupportedOperationException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		}

	}

	/**
	 * Like the other add methods, this just stores, so an existing web service with the same
	 * identifier is handled however storeWebService handles it.
	 */
	public void addWebService(WebService webService)
			throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("WebService - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			facade.storeWebService(webService);
		} catch (UnsupportedOperationException e) {
			logger.severe("WebService -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("WebService -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("WebService - end");

	}

	public void saveWebService(WebService webService)
			throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("WebService - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			facade.storeWebService(webService);
		} catch (UnsupportedOperationException e) {
			logger.severe("WebService -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("WebService -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("WebService - end");

	}

	public WebService getWebService(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			WebService returnWebService = facade.retrieveWebService(iri);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("IRI - end");

			return returnWebService;
		} catch (UnsupportedOperationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		}
	}

	public void deleteWebService(IRI iri) throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			// Same pattern as deleteMediator, on web services.
			WebService ws = facade.retrieveWebService(iri);
			if (ws != null)
				facade.removeWebService(ws);
		} catch (UnsupportedOperationException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("IRI -  : exception: " + e);
			throw new SynchronisationException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI - end");

	}

	/**
	 * The web-service counterpart of listGoals. remove(Identifier) checks this list last.
	 */
	public List listWebServices() throws SynchronisationException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		try {
			List returnList = new ArrayList(facade.getWebServiceIdentifiers());

			if (logger.isLoggable(Level.CONFIG))
				logger.config("end");

			return returnList;
		} catch (UnsupportedOperationException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		} catch (ComponentException e) {
			logger.severe("exception: " + e);
			throw new SynchronisationException(e);
		}
	}

	/**
	 * Never returns: before initialise it throws the configuration message, after it throws
	 * "Operation not supported".
	 */
	public Set load(Identifier identifier) {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Identifier - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		throw new SynchronisationException("Operation not supported");
	}

	/**
	 * Compares the exact Class object, so only the four interface types Mediator, Goal, WebService
	 * and Ontology are recognised. Any other class, including an implementation class, ends in
	 * "Entity not recognised". The identifier is cast to IRI, so an Identifier that is not an IRI
	 * throws ClassCastException.
	 */
	public Entity load(Identifier identifier, Class clazz) {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Identifier, Class - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		// For example, load(iri, Goal.class) fails the Mediator test, passes the Goal test and
		// returns getGoal(iri), which may be null when nothing is stored under that IRI.
		if (clazz.equals(Mediator.class)) {
			Entity returnEntity = getMediator((IRI) identifier);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("Identifier, Class - end");
			return returnEntity;
		}

		if (clazz.equals(Goal.class)) {
			Entity returnEntity = getGoal((IRI) identifier);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("Identifier, Class - end");
			return returnEntity;
		}

		if (clazz.equals(WebService.class)) {
			Entity returnEntity = getWebService((IRI) identifier);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("Identifier, Class - end");
			return returnEntity;
		}

		if (clazz.equals(Ontology.class)) {
			Entity returnEntity = getOntology((IRI) identifier);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("Identifier, Class - end");
			return returnEntity;
		}

		throw new SynchronisationException("Entity not recognised");
	}

	public void save(Entity entity) {
		// The isLoggable guard also keeps the entity's toString from running when CONFIG is off.
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Entity arg0=" + entity + " - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		// Mediator is tested first, so an object that implements more than one of these interfaces
		// is saved as the first matching type. An entity that matches none, or a null entity, is
		// skipped without any error.
		if (entity instanceof Mediator) {
			this.saveMediator((Mediator) entity);
		} else if (entity instanceof Goal) {
			this.saveGoal((Goal) entity);
		} else if (entity instanceof WebService) {
			this.saveWebService((WebService) entity);
		} else if (entity instanceof Ontology) {
			this.saveOntology((Ontology) entity);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Entity=" + entity + " - end");
	}

	public void remove(Identifier identifier) {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Identifier arg0=" + identifier + " - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		// Searches goals, then mediators, then ontologies, then web services, and deletes from the
		// first kind whose identifiers contain the argument by equals. For example, an IRI stored
		// as a mediator costs two list calls before deleteMediator, which looks it up once more.
		// An identifier found in none of the lists is ignored.
		if (listGoals().contains(identifier))
			deleteGoal((IRI) identifier);
		else if (listMediators().contains(identifier))
			deleteMediator((IRI) identifier);
		else if (listOntologies().contains(identifier))
			deleteOntology((IRI) identifier);
		else if (listWebServices().contains(identifier))
			deleteWebService((IRI) identifier);
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Identifier=" + identifier + " - end");

	}

	public void remove(Identifier identifier, Class clazz) {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Identifier arg0=" + identifier + ", Class arg1="
					+ clazz + " - start");

		if (facade == null)
			throw new SynchronisationException("Repository is not configured!");

		// A class outside the four recognised types falls through and nothing is removed, whereas
		// load throws for such a class.
		if (clazz.equals(Mediator.class))
			this.deleteMediator((IRI) identifier);
		else if (clazz.equals(Goal.class))
			this.deleteGoal((IRI) identifier);
		else if (clazz.equals(WebService.class))
			this.deleteWebService((IRI) identifier);
		else if (clazz.equals(Ontology.class))
			this.deleteOntology((IRI) identifier);
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Identifier=" + identifier + ", Class=" + clazz
					+ " - end");
	}

	/**
	 * The params map is passed to ResourcesManagerFactory.createResourcesManager, which builds a
	 * WSMOResourcesManagerImpl and calls its init with the map.
	 */
	public void initialise(Map params) throws Exception {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Map - start");

		// The field is assigned only after creation returns, so if init throws, the exception
		// propagates and facade keeps its previous value. Calling initialise again replaces the
		// facade.
		facade = ResourcesManagerFactory.createResourcesManager(params);

		if (logger.isLoggable(Level.CONFIG))
			logger.config("Map - end");

	}

	/**
	 * The message is passed straight to the facade and the resulting Context is returned. CONFIG
	 * logging records both the input and the result.
	 */
	public Context achieveGoal(WSMLDocument wsmlMessage) throws SystemException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("WSMLDocument wsmlMessage=" + wsmlMessage
					+ " - start");

		// Any SystemException from the facade propagates as is, without the logging and wrapping
		// that the repository methods apply.
		Context returnContext = this.facade.achieveGoal(wsmlMessage);
		if (logger.isLoggable(Level.CONFIG))
			logger.config("WSMLDocument=" + wsmlMessage
					+ " - end - return value=" + returnContext);

		return returnContext;

	}
}
