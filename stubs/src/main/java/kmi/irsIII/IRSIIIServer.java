/*
 * Stand-in for the IRS-III server and its client (neither is on any registry here): a plain server
 * inside the client's JVM. It keeps the published goal, web-service and mediator descriptions per
 * OCML ontology in memory, answers the lookups about them, and achieves a goal by choosing the
 * published web service that a published WG mediator links to it; it invokes nothing outside.
 */
package kmi.irsIII;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.soap.SOAPException;

import kmi.irsIII.wsmo.Description;
import kmi.irsIII.wsmo.GoalDescription.Goal;
import kmi.irsIII.wsmo.MediatorDescription.Mediator;
import kmi.irsIII.wsmo.MediatorDescription.WGMediator;
import kmi.irsIII.wsmo.NonFunctionalProperties;
import kmi.irsIII.wsmo.OntologyDescription;
import kmi.irsIII.wsmo.WebServiceDescription.ServiceCapability;
import kmi.irsIII.wsmo.WebServiceDescription.ServiceInterface;
import kmi.irsIII.wsmo.WebServiceDescription.WebService;

public class IRSIIIServer {

	/** The answer of a lookup that finds nothing. */
	private static final String NIL = "NIL";

	/** ontology -> name -> description, for each kind, in the order of publication. */
	private final Map<String, Map<String, Goal>> goals = new LinkedHashMap<String, Map<String, Goal>>();
	private final Map<String, Map<String, WebService>> webServices =
			new LinkedHashMap<String, Map<String, WebService>>();
	private final Map<String, Map<String, Mediator<?, ?>>> mediators =
			new LinkedHashMap<String, Map<String, Mediator<?, ?>>>();

	/** Publishes the goal in the ontology under its own name, in place of any goal of that name. */
	public void publishGoal(String ontology, Goal goal) {
		put(goals, ontology, goal);
	}

	/** Publishes the web service in the ontology under its own name. */
	public void publishWebService(String ontology, WebService webService) {
		put(webServices, ontology, webService);
	}

	/** Publishes the mediator in the ontology under its own name. */
	public void publishMediator(String ontology, Mediator<?, ?> mediator) {
		put(mediators, ontology, mediator);
	}

	/** The published goal, or null. */
	public Goal getGoal(String ontology, String name) {
		return get(goals, ontology, name);
	}

	/** The published web service, or null. */
	public WebService getWebService(String ontology, String name) {
		return get(webServices, ontology, name);
	}

	/** The published mediator, or null. */
	public Mediator<?, ?> getMediator(String ontology, String name) {
		return get(mediators, ontology, name);
	}

	public void removeGoal(String ontology, String name) {
		remove(goals, ontology, name);
	}

	public void removeWebService(String ontology, String name) {
		remove(webServices, ontology, name);
	}

	public void removeMediator(String ontology, String name) {
		remove(mediators, ontology, name);
	}

	/** Names of the goals published in the ontology. */
	public List<String> listGoals(String ontology) {
		return list(goals, ontology);
	}

	/** Names of the web services published in the ontology. */
	public List<String> listWebServices(String ontology) {
		return list(webServices, ontology);
	}

	/** Names of the mediators published in the ontology. */
	public List<String> listMediators(String ontology) {
		return list(mediators, ontology);
	}

	/** The ontologies that hold published descriptions. */
	public Set<String> listOntologies() {
		Set<String> result = new LinkedHashSet<String>();
		result.addAll(goals.keySet());
		result.addAll(webServices.keySet());
		result.addAll(mediators.keySet());
		return result;
	}

	/**
	 * Achieves the published goal: chooses the published web service that is the source of a
	 * published WG mediator whose target is the goal (the first such mediator published). Returns
	 * {ontology, name} of that web service.
	 */
	public String[] achieveGoal(String ontology, String goalName) throws IRSIIIException {
		if (getGoal(ontology, goalName) == null)
			throw new IRSIIIException("Goal " + goalName + " is not published in " + ontology);
		for (Map<String, Mediator<?, ?>> inOntology : mediators.values()) {
			for (Mediator<?, ?> mediator : inOntology.values()) {
				if (!(mediator instanceof WGMediator))
					continue;
				String[] target = info(mediator.getTargetComponent());
				String[] source = info(mediator.getSourceComponent());
				if (target[0].equals(ontology) && target[1].equals(goalName)
						&& getWebService(source[0], source[1]) != null)
					return source;
			}
		}
		throw new IRSIIIException("No published web service is linked to goal " + goalName + " of " + ontology);
	}

	/** {ontology, name} of the published mediator's source, or {"NIL", "NIL"}. */
	public String[] getInfoMediatorSource(String ontology, String mediatorName)
			throws IOException, SOAPException {
		Mediator<?, ?> mediator = getMediator(ontology, mediatorName);
		return info(mediator == null ? null : mediator.getSourceComponent());
	}

	/** {ontology, name} of the published mediator's target, or {"NIL", "NIL"}. */
	public String[] getInfoMediatorTarget(String ontology, String mediatorName)
			throws IOException, SOAPException {
		Mediator<?, ?> mediator = getMediator(ontology, mediatorName);
		return info(mediator == null ? null : mediator.getTargetComponent());
	}

	/** {ontology, name} of the published mediator's mediation service, or {"NIL", "NIL"}. */
	public String[] getInfoMediationService(String ontology, String mediatorName)
			throws IOException, SOAPException {
		Mediator<?, ?> mediator = getMediator(ontology, mediatorName);
		return info(mediator == null ? null : mediator.getMediationService());
	}

	/** The interface name of the published web service, or "NIL". */
	public String getInterfaceName(String ontology, String webServiceName) throws IOException, SOAPException {
		WebService webService = getWebService(ontology, webServiceName);
		return info(webService == null ? null : webService.getServiceInterface())[1];
	}

	/** The interface of that name of a web service published in the ontology, or null. */
	public ServiceInterface getInterfaceDescription(String interfaceName, String ontology)
			throws IOException, SOAPException {
		for (WebService webService : published(webServices, ontology))
			if (info(webService.getServiceInterface())[1].equals(interfaceName))
				return webService.getServiceInterface();
		return null;
	}

	/** The capability name of the published web service, or "NIL". */
	public String getCapabilityName(String ontology, String webServiceName) throws IOException, SOAPException {
		WebService webService = getWebService(ontology, webServiceName);
		return info(webService == null ? null : webService.getServiceCapability())[1];
	}

	/** The capability of that name of a web service published in the ontology, or null. */
	public ServiceCapability getCapabilityDescription(String capabilityName, String ontology)
			throws IOException, SOAPException {
		for (WebService webService : published(webServices, ontology))
			if (info(webService.getServiceCapability())[1].equals(capabilityName))
				return webService.getServiceCapability();
		return null;
	}

	/**
	 * {ontology, name} of a mediator component: an ontology gives its name twice, a description
	 * its non-functional properties; anything else, or a part missing, gives {"NIL", "NIL"}.
	 */
	private static String[] info(Object component) {
		if (component instanceof OntologyDescription.Ontology) {
			String name = ((OntologyDescription.Ontology) component).getName();
			if (name != null)
				return new String[] { name, name };
		} else if (component instanceof Description) {
			NonFunctionalProperties nfp = ((Description) component).getNonFunctionalProperties();
			if (nfp != null && nfp.getOntology() != null && nfp.getName() != null)
				return new String[] { nfp.getOntology(), nfp.getName() };
		}
		return new String[] { NIL, NIL };
	}

	private static <D extends Description> void put(Map<String, Map<String, D>> kind, String ontology,
			D description) {
		kind.computeIfAbsent(ontology, o -> new LinkedHashMap<String, D>())
				.put(description.getNonFunctionalProperties().getName(), description);
	}

	private static <D> D get(Map<String, Map<String, D>> kind, String ontology, String name) {
		Map<String, D> inOntology = kind.get(ontology);
		return inOntology == null ? null : inOntology.get(name);
	}

	private static <D> void remove(Map<String, Map<String, D>> kind, String ontology, String name) {
		Map<String, D> inOntology = kind.get(ontology);
		if (inOntology != null && inOntology.remove(name) != null && inOntology.isEmpty())
			kind.remove(ontology);
	}

	private static <D> List<String> list(Map<String, Map<String, D>> kind, String ontology) {
		Map<String, D> inOntology = kind.get(ontology);
		return inOntology == null ? new ArrayList<String>() : new ArrayList<String>(inOntology.keySet());
	}

	private static <D> Collection<D> published(Map<String, Map<String, D>> kind, String ontology) {
		Map<String, D> inOntology = kind.get(ontology);
		return inOntology == null ? Collections.<D>emptyList() : inOntology.values();
	}
}
