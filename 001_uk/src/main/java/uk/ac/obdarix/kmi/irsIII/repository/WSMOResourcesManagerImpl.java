package uk.ac.obdarix.kmi.irsIII.repository;

import edu.ou.kmi.ocml.webontoservice.WebontoAccessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kmi.irsIII.IRSIIIServer;

import org.omwg.ontology.Ontology;
import org.semanticweb.dip.WSMOResourcesManagerFacade;
import org.wsmo.common.IRI;
import org.wsmo.common.TopEntity;
import org.wsmo.execution.common.exception.ComponentException;
import org.wsmo.execution.common.exception.SystemException;
import org.wsmo.execution.common.nonwsmo.Context;
import org.wsmo.execution.common.nonwsmo.WSMLDocument;
import org.wsmo.factory.Factory;
import org.wsmo.mediator.Mediator;
import org.wsmo.service.Goal;
import org.wsmo.service.WebService;

import uk.ac.obdarix.kmi.ocml.model.OcmlClass;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstance;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstanceList;
import uk.ac.obdarix.kmi.ocml.model.OcmlOntology;
import uk.ac.obdarix.kmi.ocml2wsml.transformer.IRSUtils;
import uk.ac.obdarix.kmi.ocml2wsml.transformer.Transformer;

/**
 * The repository's store, converted by the Transformer: ontologies live on the WebOnto server,
 * goals, web services and mediators on the IRS-III server. Identifiers follow the transformers'
 * scheme (IRSUtils): the entity N of the OCML ontology O is DEFAULT_HOST + O + "#" + N, both
 * de-OCMLized, and the ontology O itself is DEFAULT_HOST + O + "#" + O.
 */
public class WSMOResourcesManagerImpl implements WSMOResourcesManagerFacade {
	private static final Logger logger = Logger
			.getLogger(WSMOResourcesManagerImpl.class.getName());

	/** The version of this implementation. */
	public static final String VERSION = "1.0";

	/** init keys: where the WebOnto server is (as in webonto.properties) and who asks. */
	public static final String WEBONTO_HOSTNAME = "webonto.hostname";

	public static final String WEBONTO_PORT = "webonto.port";

	public static final String WEBONTO_USER = "webonto.user";

	/** The goal a WSML document names: goal _"IRI". */
	private static final Pattern GOAL = Pattern.compile("goal\\s+_\"([^\"]+)\"");

	private Transformer transformer;

	private WebontoAccessor webOnto;

	private IRSIIIServer irsServer;

	public WSMOResourcesManagerImpl() {

	}

	/**
	 * Reads the WebOnto location and user from params (a location key not given keeps what
	 * webonto.properties says) and sets up the Transformer. The Transformer is made once per JVM
	 * and keeps the accessor, IRS server and factories of its first set-up, so those are the ones
	 * used here.
	 */
	public void init(Map params) {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Map params=" + params + " - start");

		WebontoAccessor accessor = new WebontoAccessor();
		if (params.get(WEBONTO_HOSTNAME) != null)
			accessor.setHostName(String.valueOf(params.get(WEBONTO_HOSTNAME)));
		if (params.get(WEBONTO_PORT) != null)
			accessor.setHostPort(Integer.parseInt(String.valueOf(params.get(WEBONTO_PORT)).trim()));
		if (params.get(WEBONTO_USER) != null)
			accessor.setUser(String.valueOf(params.get(WEBONTO_USER)));
		Factory factories = Factory.createFactories();
		transformer = Transformer.getInstance(accessor, new IRSIIIServer(),
				factories.getWsmoFactory(), factories.getDataFactory(),
				factories.getLogicalExpressionFactory(),
				factories.getChoreographyFactory(), new WSMORuntimeWSMOUtil());
		webOnto = transformer.getWebOnto();
		irsServer = transformer.getIrsServer();

		if (logger.isLoggable(Level.CONFIG))
			logger.config("Map - end");
	}

	public String getVersion() {
		return VERSION;
	}

	/**
	 * Replaces the ontology of that name on WebOnto: deletes it, sends again the bases and model
	 * type WebOnto gave it, then sends the ontology's classes, then their instances (with the
	 * slots their classes inherit there), as new definitions; WebOnto makes the ontology, with
	 * its defaults, if it had none of that name.
	 */
	public void storeOntology(Ontology ontology) throws ComponentException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Ontology ontology=" + ontology + " - start");

		try {
			OcmlOntology ocmlOntology = transformer.wsmoOntology2IRS(ontology, false);
			String name = ocmlOntology.getName();
			String definition = null;
			if (webOnto.ontologyExists(name)) {
				String[] bases = webOnto.getBaseOntologyNamesFor(name);
				definition = "(def-ontology " + name + " :includes (" + (bases == null ? "" : String.join(" ", bases)) + ")";
				for (String type : new String[] { WebontoAccessor.GOAL_MODEL, WebontoAccessor.WEBSERVICE_MODEL,
						WebontoAccessor.DOMAIN_MODEL, WebontoAccessor.APPLICATION_MODEL, "Mediator" }) {
					String[] ofType = webOnto.getAllOntologiesOfModel(type);
					if (ofType != null && Arrays.asList(ofType).contains(name))
						definition += " :type :" + type;
				}
				definition += ")";
			}
			removeOntology(ontology);
			// '@' stands for a line break in the WebOnto protocol
			if (definition != null)
				webOnto.queryWebOnto("web-onto new_definition " + name + "@" + definition + " "
						+ webOnto.getUser() + " HTTP/1.0");
			for (int i = 0; i < ocmlOntology.getClassCount(); i++)
				webOnto.queryWebOnto("web-onto new_definition " + name + "@"
						+ ocmlOntology.getOcmlClass(i).toOcmlDefinitionString().replace('\n', '@')
						+ " " + webOnto.getUser() + " HTTP/1.0");
			for (int i = 0; i < ocmlOntology.getClassCount(); i++) {
				OcmlClass ocmlClass = ocmlOntology.getOcmlClass(i);
				OcmlInstanceList instances = ocmlOntology.getInstancesForClass(ocmlClass.getClassName());
				if (instances != null)
					for (Iterator iter = instances.iterator(); iter.hasNext();)
						webOnto.createNewInstance(name, webOnto.getOcmlClass(name, ocmlClass.getClassName()),
								(OcmlInstance) iter.next());
			}
		} catch (Exception e) {
			logger.severe("Ontology -  : exception: " + e);
			throw new ComponentException(e);
		}
		if (logger.isLoggable(Level.CONFIG))
			logger.config("Ontology - end");
	}

	/**
	 * Reads the classes (with the slots they define) and instances of the ontology from WebOnto.
	 */
	public Ontology retrieveOntology(IRI iri) throws ComponentException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("IRI iri=" + iri + " - start");

		String name = IRSUtils.getIRSOntologyNameFromIRI(iri);
		if (!iri.equals(IRSUtils.getWsmoIdentifier(name, name)) || !webOnto.ontologyExists(name))
			return null;
		try {
			OcmlOntology ocmlOntology = new OcmlOntology(name);
			String[] classNames = webOnto.getAllClassNames(name);
			if (classNames != null)
				for (String className : classNames)
					ocmlOntology.addClass(webOnto.getOcmlClassWithOnlyDirectSlots(name, className));
			OcmlInstanceList instances = webOnto.getAllInstances(name);
			if (instances != null)
				for (Iterator iter = instances.iterator(); iter.hasNext();)
					ocmlOntology.addInstance((OcmlInstance) iter.next());
			String[] imports = webOnto.getBaseOntologyNamesFor(name);
			Ontology result = transformer.irsOntology2Wsmo(ocmlOntology,
					imports == null ? new String[0] : imports);
			if (logger.isLoggable(Level.CONFIG))
				logger.config("IRI - end - return value=" + result);
			return result;
		} catch (Exception e) {
			logger.severe("IRI -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	/**
	 * Asks WebOnto to delete the ontology.
	 */
	public void removeOntology(Ontology ontology) throws ComponentException {
		try {
			webOnto.queryWebOnto("web-onto delete_ontology "
					+ transformer.getIRSOntologyName(ontology) + " " + webOnto.getUser() + " HTTP/1.0");
		} catch (Exception e) {
			logger.severe("Ontology -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	/**
	 * The ontologies in WebOnto's catalogue.
	 */
	public Collection getOntologyIdentifiers() throws ComponentException {
		String[] names = webOnto.getAllOntologies();
		List result = new ArrayList();
		if (names != null)
			for (String name : names)
				result.add(IRSUtils.getWsmoIdentifier(name, name));
		Collections.sort(result, new IRIComparator());
		return result;
	}

	public void storeGoal(Goal goal) throws ComponentException {
		try {
			irsServer.publishGoal(transformer.getIRSOntologyName(goal), transformer.wsmoGoal2IRS(goal));
		} catch (Exception e) {
			logger.severe("Goal -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	public Goal retrieveGoal(IRI iri) throws ComponentException {
		String ontology = IRSUtils.getIRSOntologyNameFromIRI(iri);
		String name = IRSUtils.OCMLize(iri.getLocalName());
		kmi.irsIII.wsmo.GoalDescription.Goal goal = irsServer.getGoal(ontology, name);
		try {
			return goal == null ? null : transformer.irsGoal2Wsmo(goal, ontology, name);
		} catch (Exception e) {
			logger.severe("IRI -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	public void removeGoal(Goal goal) throws ComponentException {
		irsServer.removeGoal(transformer.getIRSOntologyName(goal), ocmlName(goal));
	}

	public Collection getGoalIdentifiers() throws ComponentException {
		List result = new ArrayList();
		for (String ontology : irsServer.listOntologies())
			for (String name : irsServer.listGoals(ontology))
				result.add(IRSUtils.getWsmoIdentifier(ontology, name));
		Collections.sort(result, new IRIComparator());
		return result;
	}

	public void storeMediator(Mediator mediator) throws ComponentException {
		try {
			irsServer.publishMediator(transformer.getIRSOntologyName(mediator),
					transformer.wsmoMediator2IRS(mediator));
		} catch (Exception e) {
			logger.severe("Mediator -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	public Mediator retrieveMediator(IRI iri) throws ComponentException {
		String ontology = IRSUtils.getIRSOntologyNameFromIRI(iri);
		String name = IRSUtils.OCMLize(iri.getLocalName());
		kmi.irsIII.wsmo.MediatorDescription.Mediator mediator = irsServer.getMediator(ontology, name);
		try {
			return mediator == null ? null : transformer.irsMediator2Wsmo(mediator, ontology, name);
		} catch (Exception e) {
			logger.severe("IRI -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	public void removeMediator(Mediator mediator) throws ComponentException {
		irsServer.removeMediator(transformer.getIRSOntologyName(mediator), ocmlName(mediator));
	}

	public Collection getMediatorIdentifiers() throws ComponentException {
		List result = new ArrayList();
		for (String ontology : irsServer.listOntologies())
			for (String name : irsServer.listMediators(ontology))
				result.add(IRSUtils.getWsmoIdentifier(ontology, name));
		Collections.sort(result, new IRIComparator());
		return result;
	}

	public void storeWebService(WebService webService) throws ComponentException {
		try {
			irsServer.publishWebService(transformer.getIRSOntologyName(webService),
					transformer.wsmoWebService2IRS(webService));
		} catch (Exception e) {
			logger.severe("WebService -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	public WebService retrieveWebService(IRI iri) throws ComponentException {
		String ontology = IRSUtils.getIRSOntologyNameFromIRI(iri);
		String name = IRSUtils.OCMLize(iri.getLocalName());
		kmi.irsIII.wsmo.WebServiceDescription.WebService webService = irsServer.getWebService(ontology, name);
		try {
			return webService == null ? null : transformer.irsWebService2Wsmo(webService, ontology, name);
		} catch (Exception e) {
			logger.severe("IRI -  : exception: " + e);
			throw new ComponentException(e);
		}
	}

	public void removeWebService(WebService webService) throws ComponentException {
		irsServer.removeWebService(transformer.getIRSOntologyName(webService), ocmlName(webService));
	}

	public Collection getWebServiceIdentifiers() throws ComponentException {
		List result = new ArrayList();
		for (String ontology : irsServer.listOntologies())
			for (String name : irsServer.listWebServices(ontology))
				result.add(IRSUtils.getWsmoIdentifier(ontology, name));
		Collections.sort(result, new IRIComparator());
		return result;
	}

	/**
	 * Sends the goal that the document names (goal _"IRI") to the IRS-III server, which chooses
	 * the web service to achieve it.
	 */
	public Context achieveGoal(WSMLDocument wsmlMessage) throws SystemException {
		if (logger.isLoggable(Level.CONFIG))
			logger.config("WSMLDocument wsmlMessage=" + wsmlMessage + " - start");

		Matcher goalMatcher = GOAL.matcher(wsmlMessage.getContent());
		if (!goalMatcher.find())
			throw new SystemException("The WSML document names no goal");
		IRI goalIRI = transformer.getFactory().createIRI(goalMatcher.group(1));
		try {
			String[] webService = irsServer.achieveGoal(IRSUtils.getIRSOntologyNameFromIRI(goalIRI),
					IRSUtils.OCMLize(goalIRI.getLocalName()));
			Context result = new Context(goalIRI, IRSUtils.getWsmoIdentifier(webService[0], webService[1]));
			if (logger.isLoggable(Level.CONFIG))
				logger.config("WSMLDocument - end - return value=" + result);
			return result;
		} catch (Exception e) {
			logger.severe("WSMLDocument -  : exception: " + e);
			throw new SystemException(e);
		}
	}

	/** The OCML name of the entity: its local name, OCMLized. */
	private static String ocmlName(TopEntity entity) {
		return IRSUtils.OCMLize(((IRI) entity.getIdentifier()).getLocalName());
	}
}
