/*
 * Round-trips WSMO ontologies, goals, web services, capabilities and mediators through a
 * Transformer wired once in wire() to a WebontoAccessor on a local WebOntoServer and to an
 * in-process IRSIIIServer. Each test converts to IRS form and back and compares the result with
 * what went in. Test entities come from the editor factories, which are separate from the
 * factories the transformer gets, so comparisons go through identifiers and string forms in
 * describe, types and ids. Entities referred to by IRI are added to the WSMORuntime cache through
 * open() before conversion. Web services and mediators are published on the IRS server before the
 * reverse conversion, which fails for a web service that is not published. The last tests cover
 * the IRSUtils naming rules and how single values are written.
 */
package uk.ac.obdarix.kmi.ocml2wsml.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kmi.irsIII.IRSIIIServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omwg.ontology.Attribute;
import org.omwg.ontology.Axiom;
import org.omwg.ontology.Concept;
import org.omwg.ontology.Instance;
import org.omwg.ontology.Ontology;
import org.omwg.ontology.Type;
import org.omwg.ontology.Value;
import org.wsmo.common.IRI;
import org.wsmo.common.TopEntity;
import org.wsmo.factory.ChoreographyFactory;
import org.wsmo.factory.DataFactory;
import org.wsmo.factory.Factory;
import org.wsmo.factory.WsmoFactory;
import org.wsmo.mediator.Mediator;
import org.wsmo.service.Capability;
import org.wsmo.service.Goal;
import org.wsmo.service.Interface;
import org.wsmo.service.WebService;
import org.wsmo.service.choreography.Choreography;
import org.wsmo.service.choreography.signature.GroundedMode;
import org.wsmo.service.choreography.signature.Mode;
import org.wsmo.service.choreography.signature.StateSignature;
import org.wsmo.service.choreography.signature.WSDLGrounding;
import org.wsmostudio.runtime.WSMORuntime;

import edu.ou.kmi.ocml.webontoservice.WebontoAccessor;
import uk.ac.obdarix.kmi.irsIII.repository.WSMORuntimeWSMOUtil;
import uk.ac.obdarix.kmi.ocml.model.OcmlOntology;
import webonto.server.WebOntoServer;

/**
 * IRS <-> WSMO round trips through Transformer.getInstance(...), wired as the repository
 * wires it, against the WebOnto and IRS-III stand-ins. The WSMO entities are built with the
 * editor's own factories and put in the editor stand-in's cache, as the editor would.
 */
public class TransformerTest {

	private static final String XSD = "http://www.wsmo.org/wsml/wsml-syntax#";
	/**
	 * IRIs in this namespace belong to the IRS ontology travel-domain, and GOALS to travel-goals
	 * (see namingRules).
	 */
	private static final String DOMAIN = "http://wsml-host.example/travelDomain#";
	private static final String GOALS = "http://wsml-host.example/travelGoals#";
	private static final String SERVICES = "http://wsml-host.example/travelServices#";
	private static final String MEDIATORS = "http://wsml-host.example/travelMediators#";

	private static WebOntoServer server;
	private static IRSIIIServer irs;
	/**
	 * Shared by every test; getInstance is given the accessor, the IRS server, four factories and
	 * a WSMORuntimeWSMOUtil.
	 */
	private static Transformer transformer;

	/** The editor's factories, apart from the transformer's. */
	private static final Factory editor = Factory.createFactories();
	private static final WsmoFactory wsmo = editor.getWsmoFactory();
	private static final DataFactory data = editor.getDataFactory();
	private static final ChoreographyFactory chor = editor.getChoreographyFactory();

	@BeforeClass
	public static void wire() throws Exception {
		server = new WebOntoServer(0).start();
		WebontoAccessor webOnto = new WebontoAccessor();
		webOnto.setHostName("127.0.0.1");
		webOnto.setHostPort(server.getPort());
		irs = new IRSIIIServer();
		Factory factories = Factory.createFactories();
		// These factories are not shared with the editor's below.
		transformer = Transformer.getInstance(webOnto, irs, factories.getWsmoFactory(), factories.getDataFactory(),
				factories.getLogicalExpressionFactory(), factories.getChoreographyFactory(), new WSMORuntimeWSMOUtil());
	}

	@AfterClass
	public static void stop() throws Exception {
		server.close();
	}

	/**
	 * Built with the editor's factory, like every entity in these tests.
	 */
	private static IRI iri(String iri) {
		return wsmo.createIRI(iri);
	}

	/**
	 * Returns the entity it is given so that it can be cached and used in one expression.
	 */
	private static <T extends TopEntity> T open(T entity) {
		WSMORuntime.getCache().add(entity);
		return entity;
	}

	private static Attribute attribute(Concept concept, String name, Type type) {
		// Attribute IRIs always go in DOMAIN, whatever the concept's namespace.
		Attribute attribute = concept.createAttribute(iri(DOMAIN + name));
		attribute.addType(type);
		return attribute;
	}

	/** A choreography with one in mode and one out mode on concepts holding one attribute each. */
	private static Interface withChoreography(String ns, String name, Type in, Type out, String grounding) {
		// Every name derives from ns and name: "population" yields populationInterface,
		// populationSignature, populationRequest, populationResponse, populationChoreography and
		// populationRules.
		Interface result = wsmo.createInterface(iri(ns + name + "Interface"));
		StateSignature signature = chor.containers.createStateSignature(iri(ns + name + "Signature"));
		Concept request = wsmo.createConcept(iri(ns + name + "Request"));
		request.createAttribute(iri(ns + "inRole")).addType(in);
		Concept response = wsmo.createConcept(iri(ns + name + "Response"));
		response.createAttribute(iri(ns + "outRole")).addType(out);
		// Both modes share one grounding set, which stays empty when grounding is null.
		Set<org.wsmo.service.choreography.signature.Grounding> groundings = new LinkedHashSet<>();
		if (grounding != null)
			groundings.add(chor.modes.createWSDLGrounding(iri(grounding)));
		signature.addMode(chor.modes.createIn(request, groundings));
		signature.addMode(chor.modes.createOut(response, groundings));
		result.setChoreography(chor.containers.createChoreography(iri(ns + name + "Choreography"), signature,
				chor.containers.createRules(iri(ns + name + "Rules"), new HashSet<Object>())));
		return result;
	}

	private static Set<String> types(Attribute attribute) {
		Set<String> result = new LinkedHashSet<>();
		for (Type t : attribute.listTypes())
			result.add(t instanceof Concept ? ((Concept) t).getIdentifier().toString() : t.toString());
		return result;
	}

	private static Set<Object> ids(Set<?> entities) {
		Set<Object> result = new HashSet<>();
		for (Object e : entities)
			result.add(e instanceof org.wsmo.common.Entity ? ((org.wsmo.common.Entity) e).getIdentifier().toString() : e);
		return result;
	}

	/** Concepts with superconcepts and attributes (types, cardinalities); instances with concepts and values. */
	public static Map<String, Object> describe(Ontology ontology) {
		// Keyed by identifier string; Map equality ignores order, so two descriptions are equal
		// when concepts and instances match no matter what order they were listed in.
		Map<String, Object> result = new LinkedHashMap<>();
		for (Concept c : ontology.listConcepts()) {
			Map<String, Object> attributes = new LinkedHashMap<>();
			for (Attribute a : c.listAttributes())
				attributes.put(a.getIdentifier().toString(), Arrays.asList(types(a), a.getMinCardinality(), a.getMaxCardinality()));
			result.put(c.getIdentifier().toString(), Arrays.asList(ids(c.listSuperConcepts()), attributes));
		}
		for (Instance i : ontology.listInstances()) {
			Map<String, Object> values = new LinkedHashMap<>();
			for (Map.Entry<?, Set<Value>> e : i.listAttributeValues().entrySet())
				values.put(e.getKey().toString(), ids(e.getValue()));
			// Each instance becomes [concept IRIs, attribute IRI to value set].
			result.put(i.getIdentifier().toString(), Arrays.asList(ids(i.listConcepts()), values));
		}
		return result;
	}

	@Test
	public void ontologyRoundTripKeepsConceptsAttributesAndInstanceValues() throws Exception {
		Ontology ontology = wsmo.createOntology(iri(DOMAIN + "travelDomain"));
		Concept location = wsmo.createConcept(iri(DOMAIN + "location"));
		Concept city = wsmo.createConcept(iri(DOMAIN + "city"));
		Concept capital = wsmo.createConcept(iri(DOMAIN + "capitalCity"));
		Concept country = wsmo.createConcept(iri(DOMAIN + "country"));
		// hasName sits only on location, so city, capitalCity and country inherit it.
		attribute(location, "hasName", data.createWsmlDataType(XSD + "string"));
		city.addSuperConcept(location);
		attribute(city, "hasPopulation", data.createWsmlDataType(XSD + "integer"));
		// Only a maximum is set here, while hasCapital below sets both limits to 1, so both shapes
		// of cardinality are covered.
		attribute(city, "hasCountry", country).setMaxCardinality(1);
		capital.addSuperConcept(city);
		country.addSuperConcept(location);
		Attribute hasCapital = attribute(country, "hasCapital", capital);
		hasCapital.setMinCardinality(1);
		hasCapital.setMaxCardinality(1);
		// A date and a date-time attribute so that both time types are carried over.
		attribute(country, "founded", data.createWsmlDataType(XSD + "date"));
		attribute(country, "lastCensus", data.createWsmlDataType(XSD + "dateTime"));
		for (Concept c : Arrays.asList(location, city, capital, country))
			ontology.addConcept(c);
		// london's values include inherited hasName and hasPopulation, and london and uk refer to
		// each other.
		Instance london = wsmo.createInstance(iri(DOMAIN + "london"), capital);
		Instance uk = wsmo.createInstance(iri(DOMAIN + "uk"), country);
		london.addAttributeValue(iri(DOMAIN + "hasName"), data.createWsmlString("London"));
		london.addAttributeValue(iri(DOMAIN + "hasPopulation"), data.createWsmlInteger("8900000"));
		london.addAttributeValue(iri(DOMAIN + "hasCountry"), uk);
		uk.addAttributeValue(iri(DOMAIN + "hasName"), data.createWsmlString("United Kingdom"));
		uk.addAttributeValue(iri(DOMAIN + "hasCapital"), london);
		uk.addAttributeValue(iri(DOMAIN + "founded"), data.createWsmlDate(1707, 5, 1, 0, 0));
		uk.addAttributeValue(iri(DOMAIN + "lastCensus"), data.createWsmlDateTime(2021, 3, 21, 12, 30, 15, 0, 0));
		ontology.addInstance(london);
		ontology.addInstance(uk);

		OcmlOntology ocml = transformer.wsmoOntology2IRS(ontology, false);
		// The IRS name follows from the IRI: travelDomain becomes travel-domain.
		assertEquals("travel-domain", ocml.getName());
		// the instances' inherited slots are looked up on WebOnto, which holds travel-domain
		Ontology back = transformer.irsOntology2Wsmo(ocml, new String[] { "geo-basics", "base-ontology" });

		assertEquals(ontology.getIdentifier(), back.getIdentifier());
		// Concepts, attributes with types and cardinalities, and instance values must all survive
		// the round trip.
		assertEquals(describe(ontology), describe(back));
	}

	private static Concept modeConcept(Mode mode) {
		return ((GroundedMode) mode).getConcept();
	}

	private static Set<String> definitions(Set<Axiom> axioms) {
		Set<String> result = new LinkedHashSet<>();
		for (Axiom axiom : axioms)
			for (Object definition : axiom.listDefinitions())
				result.add(definition.toString());
		return result;
	}

	@Test
	public void goalRoundTripKeepsRolesAsConditionsAndChoreography() throws Exception {
		Goal goal = wsmo.createGoal(iri(GOALS + "findCapitalGoal"));
		Capability capability = wsmo.createCapability(iri(GOALS + "findCapitalGoalCapability"));
		goal.setCapability(capability);
		// a goal's out mode holds its inputs and its in mode its output
		goal.addInterface(withChoreography(GOALS, "findCapital", wsmo.createConcept(iri(GOALS + "capitalCity")),
				wsmo.createConcept(iri(GOALS + "country")), null));
		// a mediator of another ontology
		goal.addMediator((IRI) open(wsmo.createGGMediator(iri(MEDIATORS + "refineCapitalGoal"))).getIdentifier());

		kmi.irsIII.wsmo.GoalDescription.Goal irsGoal = transformer.wsmoGoal2IRS(goal);
		// The reverse conversion takes the IRS ontology name and the goal's IRS name.
		Goal back = transformer.irsGoal2Wsmo(irsGoal, "travel-goals", "find-capital-goal");

		assertEquals(goal.getIdentifier(), back.getIdentifier());
		assertEquals(capability.getIdentifier(), back.getCapability().getIdentifier());
		// The out mode's role becomes the precondition and the in mode's role the postcondition,
		// each as a memberOf of its type.
		assertEquals(Collections.singleton("?outRole memberOf _\"" + GOALS + "country\""),
				definitions(back.getCapability().listPreConditions()));
		assertEquals(Collections.singleton("?inRole memberOf _\"" + GOALS + "capitalCity\""),
				definitions(back.getCapability().listPostConditions()));
		Interface backInterface = back.listInterfaces().iterator().next();
		StateSignature signature = ((Choreography) backInterface.getChoreography()).getStateSignature();
		// Mode concepts come back named after the goal, findCapitalGoal with Response or Request,
		// and no longer after the interface name; in and out are swapped back.
		assertEquals(iri(GOALS + "findCapitalGoalResponse"), modeConcept(signature.listInModes().iterator().next()).getIdentifier());
		assertEquals(iri(GOALS + "findCapitalGoalRequest"), modeConcept(signature.listOutModes().iterator().next()).getIdentifier());
		assertEquals(goal.listMediators(), back.listMediators());
		// The goal's IRS name and its ontology name come back as Dublin Core title and source.
		assertEquals(Collections.singleton(data.createWsmlString("find-capital-goal")),
				back.listNFPValues().get(iri("http://purl.org/dc/elements/1.1#title")));
		assertEquals(Collections.singleton(data.createWsmlString("travel-goals")),
				back.listNFPValues().get(iri("http://purl.org/dc/elements/1.1#source")));
	}

	@Test
	public void webServiceRoundTripKeepsRolesAndJavaGrounding() throws Exception {
		// The grounding must come back unchanged on the in mode.
		String grounding = "irsjava://localhost:8080/IRSPublisher/JavaClassRegister/PopulationService/getPopulation";
		WebService service = wsmo.createWebService(iri(SERVICES + "populationService"));
		service.setCapability(wsmo.createCapability(iri(SERVICES + "populationCapability")));
		service.addInterface(withChoreography(SERVICES, "population", wsmo.createConcept(iri(SERVICES + "city")),
				data.createWsmlDataType(XSD + "integer"), grounding));

		kmi.irsIII.wsmo.WebServiceDescription.WebService irsService = transformer.wsmoWebService2IRS(service);
		// Published before the reverse conversion, which looks the service up on the IRS server.
		irs.publishWebService("travel-services", irsService);
		WebService back = transformer.irsWebService2Wsmo(irsService, "travel-services", "population-service");

		assertEquals(service.getIdentifier(), back.getIdentifier());
		assertEquals(iri(SERVICES + "populationCapability"), back.getCapability().getIdentifier());
		Interface backInterface = back.listInterfaces().iterator().next();
		// Unlike a goal, a web service keeps the names of its interface and choreography.
		assertEquals(iri(SERVICES + "populationInterface"), backInterface.getIdentifier());
		Choreography choreography = (Choreography) backInterface.getChoreography();
		assertEquals(iri(SERVICES + "populationChoreography"), choreography.getIdentifier());
		Mode in = choreography.getStateSignature().listInModes().iterator().next();
		Mode out = choreography.getStateSignature().listOutModes().iterator().next();
		Attribute input = modeConcept(in).listAttributes().iterator().next();
		// The input role comes back typed by city with both cardinalities 1, although none were
		// set on the way in.
		assertEquals(Arrays.asList(iri(SERVICES + "inRole"), Collections.singleton(SERVICES + "city"), 1, 1),
				Arrays.asList(input.getIdentifier(), types(input), input.getMinCardinality(), input.getMaxCardinality()));
		assertEquals(Collections.singleton(XSD + "integer"), types(modeConcept(out).listAttributes().iterator().next()));
		assertEquals(iri(grounding), ((WSDLGrounding) ((GroundedMode) in).getGrounding().iterator().next()).getIRI());
	}

	@Test
	public void aCapabilityAloneAndAnUnpublishedWebService() throws Exception {
		Capability capability = wsmo.createCapability(iri(SERVICES + "hotelCapability"));
		// Without a web service the capability is named from its own local name: hotelCapability
		// becomes hotel-capability.
		assertEquals("hotel-capability", transformer.wsmoCapability2IRS(capability, null).getNonFunctionalProperties().getName());
		WebService service = wsmo.createWebService(iri(SERVICES + "hotelService"));
		service.setCapability(capability);
		service.addInterface(withChoreography(SERVICES, "hotel", wsmo.createConcept(iri(SERVICES + "city")),
				wsmo.createConcept(iri(SERVICES + "hotel")), "irsjava://localhost/Hotel/find"));
		try {
			// Converted but never published, so the reverse conversion throws
			// TransformerException.
			transformer.irsWebService2Wsmo(transformer.wsmoWebService2IRS(service), "travel-services", "hotel-service");
			fail("the IRS server holds no interface of hotel-service");
		} catch (TransformerException expected) {
		}
	}

	@Test
	public void webServiceRoleTypesNameTheirConceptsAsConceptsAreNamed() throws Exception {
		WebService service = wsmo.createWebService(iri(SERVICES + "carHireService"));
		service.setCapability(wsmo.createCapability(iri(SERVICES + "carHireCapability")));
		// Concepts with multi-word local names test that the camel-case form comes back unchanged.
		service.addInterface(withChoreography(SERVICES, "carHire", wsmo.createConcept(iri(SERVICES + "passengerCar")),
				wsmo.createConcept(iri(SERVICES + "rentalAgreement")), "irsjava://localhost/CarHire/hire"));
		kmi.irsIII.wsmo.WebServiceDescription.WebService irsService = transformer.wsmoWebService2IRS(service);
		irs.publishWebService("travel-services", irsService);
		WebService back = transformer.irsWebService2Wsmo(irsService, "travel-services", "car-hire-service");
		StateSignature signature = ((Choreography) back.listInterfaces().iterator().next().getChoreography()).getStateSignature();
		assertEquals(Collections.singleton(SERVICES + "passengerCar"),
				types(modeConcept(signature.listInModes().iterator().next()).listAttributes().iterator().next()));
		assertEquals(Collections.singleton(SERVICES + "rentalAgreement"),
				types(modeConcept(signature.listOutModes().iterator().next()).listAttributes().iterator().next()));
	}

	/**
	 * The mediator, with its source, target and mediation service open in the editor, goes to the
	 * IRS, is published there and comes back; it keeps its identifier and the three references.
	 */
	private static void assertRoundTrip(Mediator mediator, TopEntity source, TopEntity target) throws Exception {
		// The mediation service is a goal; like the source, the target and the mediator itself, it
		// is put in the cache first.
		IRI service = (IRI) open(wsmo.createGoal(iri(GOALS + "translateCountryGoal"))).getIdentifier();
		mediator.addSource((IRI) open(source).getIdentifier());
		mediator.setTarget((IRI) open(target).getIdentifier());
		mediator.setMediationService(service);
		kmi.irsIII.wsmo.MediatorDescription.Mediator<?, ?> irsMediator = transformer.wsmoMediator2IRS(open(mediator));
		irs.publishMediator("travel-mediators", irsMediator);
		// Both extra arguments are null.
		Mediator back = transformer.irsMediator2Wsmo(irsMediator, null, null);
		// The class is compared too, so the kind of mediator (OO, GG, WG or WW) must survive.
		assertEquals(Arrays.asList(mediator.getClass(), mediator.getIdentifier(), mediator.listSources(), target.getIdentifier(), service),
				Arrays.asList(back.getClass(), back.getIdentifier(), back.listSources(), back.getTarget(), back.getMediationService()));
	}

	@Test
	public void ooMediatorRoundTrip() throws Exception {
		// OO mediator: an ontology as source and an ontology as target.
		assertRoundTrip(wsmo.createOOMediator(iri(MEDIATORS + "geoToTravel")),
				wsmo.createOntology(iri("http://wsml-host.example/geoBasics#geoBasics")), wsmo.createOntology(iri("http://wsml-host.example/travelPlaces#travelPlaces")));
	}

	@Test
	public void ggMediatorRoundTrip() throws Exception {
		// GG mediator: goal to goal.
		assertRoundTrip(wsmo.createGGMediator(iri(MEDIATORS + "findToCapital")),
				wsmo.createGoal(iri(GOALS + "findCitiesGoal")), wsmo.createGoal(iri(GOALS + "findTownsGoal")));
	}

	@Test
	public void wgMediatorRoundTrip() throws Exception {
		// WG mediator: a web service as source and a goal as target.
		assertRoundTrip(wsmo.createWGMediator(iri(MEDIATORS + "cityFinderForGoal")),
				wsmo.createWebService(iri(SERVICES + "cityFinderService")), wsmo.createGoal(iri(GOALS + "findCitiesGoal")));
	}

	@Test
	public void wwMediatorRoundTrip() throws Exception {
		// WW mediator: web service to web service.
		assertRoundTrip(wsmo.createWWMediator(iri(MEDIATORS + "cityToPopulation")),
				wsmo.createWebService(iri(SERVICES + "cityFinderService")), wsmo.createWebService(iri(SERVICES + "populationService")));
	}

	@Test
	public void namingRules() {
		// deOCMLize drops each hyphen and capitalises the letter after it, lower-cases the first
		// letter and keeps digits ("Web-Service" becomes webService); null gives null.
		assertEquals(Arrays.asList("someName", "webService", "step2", null), Arrays.asList(IRSUtils.deOCMLize("some-name"),
				IRSUtils.deOCMLize("Web-Service"), IRSUtils.deOCMLize("step-2"), IRSUtils.deOCMLize(null)));
		// OCMLize puts a hyphen before each capital after the first and lower-cases everything, so
		// each capital in XMLType starts a segment: x-m-l-type.
		assertEquals(Arrays.asList("some-name", "x-m-l-type"), Arrays.asList(IRSUtils.OCMLize("SomeName"), IRSUtils.OCMLize("XMLType")));
		// The WSMO IRI is the ontology's namespace plus the deOCMLized name; a null name gives the
		// namespace alone.
		assertEquals(iri(DOMAIN + "capitalCity"), IRSUtils.getWsmoIdentifier("travel-domain", "capital-city"));
		assertEquals(iri(DOMAIN), IRSUtils.getWsmoIdentifier("travel-domain", null));
		// The local name is what follows '#'.
		assertEquals("capitalCity", IRSUtils.getLocalName(DOMAIN + "capitalCity"));
		assertEquals("travel-goals", transformer.getIRSOntologyName(wsmo.createGoal(iri(GOALS + "findCitiesGoal"))));
		// an IRI without '#' has no namespace: the ontology is its last path segment
		assertEquals(Arrays.asList("travel-domain", "travel-domain", "travel-domain"), Arrays.asList(
				IRSUtils.getIRSOntologyNameFromIRI(iri(DOMAIN)),
				IRSUtils.getIRSOntologyNameFromIRI(iri("http://wsml-host.example/travelDomain")),
				IRSUtils.getIRSOntologyNameFromIRI(iri("http://wsml-host.example/travelDomain/"))));
	}

	@Test
	public void goalInterfaceOntologyHoldsTheChoreographyConcepts() throws Exception {
		Goal goal = wsmo.createGoal(iri(GOALS + "findTownsGoal"));
		// A goal with no interface gives null.
		assertNull(transformer.createGoalInterfaceOntology(goal));
		goal.addInterface(withChoreography(GOALS, "findTowns", wsmo.createConcept(iri(GOALS + "city")),
				wsmo.createConcept(iri(GOALS + "country")), null));
		Ontology ontology = transformer.createGoalInterfaceOntology(goal);
		// The IRI is the goals namespace without '#', then "/", the goal's local name and
		// "#interfaceModel".
		assertEquals(iri("http://wsml-host.example/travelGoals/findTownsGoal#interfaceModel"), ontology.getIdentifier());
		Map<Object, Object> concepts = new HashMap<>();
		for (Concept c : ontology.listConcepts())
			concepts.put(c.getIdentifier(), ids(c.listAttributes()));
		// Exactly the request and response concepts, each with its single role attribute.
		assertEquals(Collections.singleton(GOALS + "inRole"), concepts.get(iri(GOALS + "findTownsRequest")));
		assertEquals(Collections.singleton(GOALS + "outRole"), concepts.get(iri(GOALS + "findTownsResponse")));
		assertEquals(2, concepts.size());
	}

	@Test
	public void wsmoValue2IRSWritesEachDataType() {
		// Dates come out as a parenthesised day, month, year list and date-times as second,
		// minute, hour, day, month, year. Numbers keep their written form ("2.50" keeps its zero),
		// an IRI is plain text, an instance becomes its OCMLized local name, and a duration
		// becomes an empty string.
		assertEquals(Arrays.asList("London", "( 5 3 2024 )", "( 15 30 14 5 3 2024 )", "8900000", "2.50", "1.5",
				"http://news.example/", "true", "milton-keynes", ""), Arrays.asList(
				transformer.wsmoValue2IRS(data.createWsmlString("London")),
				transformer.wsmoValue2IRS(data.createWsmlDate(2024, 3, 5, 0, 0)),
				transformer.wsmoValue2IRS(data.createWsmlDateTime(2024, 3, 5, 14, 30, 15, 0, 0)),
				transformer.wsmoValue2IRS(data.createWsmlInteger("8900000")),
				transformer.wsmoValue2IRS(data.createWsmlDecimal("2.50")),
				transformer.wsmoValue2IRS(data.createWsmlFloat("1.5")),
				transformer.wsmoValue2IRS(data.createDataValueFromJavaObject(data.createWsmlDataType(XSD + "iri"), "http://news.example/")),
				transformer.wsmoValue2IRS(data.createWsmlBoolean("true")),
				transformer.wsmoValue2IRS(wsmo.createInstance(iri(DOMAIN + "miltonKeynes"))),
				transformer.wsmoValue2IRS(data.createDataValueFromJavaObject(data.createWsmlDataType(XSD + "duration"), "P1D"))));
	}
}
