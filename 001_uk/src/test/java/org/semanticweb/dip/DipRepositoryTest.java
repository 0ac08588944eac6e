/*
 * Tests DipRepository through its public operations against a local WebOntoServer: ontologies go
 * to WebOnto, and goals, web services and mediators go to the IRS side. One server, one repository
 * and the four entities DipRepositoryExample.build returns are created once and shared by every
 * test. Most tests delete what they save, and the tests that assert exact listings depend on this.
 */
package org.semanticweb.dip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.semanticweb.dip.DipRepositoryExample.NS;
import static org.semanticweb.dip.DipRepositoryExample.describe;

import com.ontotext.wsmo4j.common.IRIImpl;

import edu.ou.kmi.ocml.webontoservice.WebontoAccessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omwg.ontology.Concept;
import org.omwg.ontology.Instance;
import org.omwg.ontology.Ontology;
import org.wsmo.common.Entity;
import org.wsmo.common.IRI;
import org.wsmo.common.TopEntity;
import org.wsmo.common.exception.SynchronisationException;
import org.wsmo.execution.common.nonwsmo.Context;
import org.wsmo.execution.common.nonwsmo.WSMLDocument;
import org.wsmo.factory.DataFactory;
import org.wsmo.factory.Factory;
import org.wsmo.factory.WsmoFactory;
import org.wsmo.mediator.Mediator;
import org.wsmo.service.Goal;
import org.wsmo.service.WebService;

import uk.ac.obdarix.kmi.irsIII.repository.IRIComparator;
import uk.ac.obdarix.kmi.ocml2wsml.transformer.TransformerTest;
import webonto.server.WebOntoServer;

/**
 * The repository plug-in through DipRepository, as the editor uses it: ontologies on the WebOnto stand-in, goals,
 * web services and mediators on the IRS-III stand-in, built as DipRepositoryExample builds them.
 */
public class DipRepositoryTest {

	/**
	 * Namespace of WSML data types; a local name such as string or date is appended to it.
	 */
	private static final String XSD = "http://www.wsmo.org/wsml/wsml-syntax#";

	/**
	 * In the same order as the entities from build (ontology, goal, web service, mediator), so
	 * KINDS[i] is the kind of entities[i].
	 */
	private static final Class[] KINDS = { Ontology.class, Goal.class, WebService.class, Mediator.class };

	private static WebOntoServer server;
	private static DipRepository repository;
	private static TopEntity[] entities;
	private static Ontology ontology;
	private static Goal goal;
	private static WebService webService;
	private static Mediator mediator;

	@BeforeClass
	public static void initialise() throws Exception {
		server = new WebOntoServer(0).start();
		Map<String, String> params = new HashMap<String, String>();
		params.put("webonto.hostname", "127.0.0.1");
		params.put("webonto.port", String.valueOf(server.getPort()));
		// initialise reads these keys; the user name is passed along with the host and port.
		params.put("webonto.user", "editor");
		repository = new DipRepository();
		repository.initialise(params);
		// Indices 0 to 3 are cast to the four kinds below.
		entities = DipRepositoryExample.build();
		ontology = (Ontology) entities[0];
		goal = (Goal) entities[1];
		webService = (WebService) entities[2];
		mediator = (Mediator) entities[3];
	}

	@AfterClass
	public static void stop() throws Exception {
		server.close();
	}

	private static IRI id(Entity entity) {
		return (IRI) entity.getIdentifier();
	}

	/**
	 * Collects identifiers across all four listings, so checks of what is stored need not know
	 * each item's kind.
	 */
	private static List stored() {
		List all = new ArrayList(repository.listOntologies());
		all.addAll(repository.listGoals());
		all.addAll(repository.listWebServices());
		all.addAll(repository.listMediators());
		return all;
	}

	@Test
	public void ontologiesAreKeptOnWebOnto() {
		repository.addOntology(ontology);
		List listed = repository.listOntologies();
		// The listing holds both the added ontology and travelDomain, which the server already
		// holds as travel-domain.
		assertTrue(listed.containsAll(Arrays.asList(id(ontology),
				new IRIImpl("http://wsml-host.example/travelDomain#travelDomain"))));
		// Sorting a copy with IRIComparator must leave it unchanged, which shows the listing comes
		// back already sorted.
		List sorted = new ArrayList(listed);
		Collections.sort(sorted, new IRIComparator());
		assertEquals(sorted, listed);
		assertEquals(describe(ontology), describe(repository.getOntology(id(ontology))));
		repository.deleteOntology(id(ontology));
		assertFalse(repository.listOntologies().contains(id(ontology)));
	}

	/**
	 * The ontology O: concept owner with ownerName; pet with petName, bornOn and ownedBy (an owner); dog under
	 * pet with breed; instances alice and rex (a dog). The first version also has the concept cat
	 * and the pet tom, and names rex "Rex" rather than "Rex II". Built with factories of its own.
	 */
	private static Ontology petClinic(String name, boolean first) {
		// Uses factories of its own, so these entities are kept apart from those of
		// DipRepositoryExample.
		Factory factories = Factory.createFactories();
		WsmoFactory wsmo = factories.getWsmoFactory();
		DataFactory data = factories.getDataFactory();
		// The namespace and the ontology IRI derive from name; the tests that reuse a name save
		// two versions under one IRI.
		String ns = "http://wsml-host.example/" + name + "#";
		Ontology ontology = wsmo.createOntology(wsmo.createIRI(ns + name));
		Concept owner = wsmo.createConcept(wsmo.createIRI(ns + "owner"));
		owner.createAttribute(wsmo.createIRI(ns + "ownerName")).addType(data.createWsmlDataType(XSD + "string"));
		Concept pet = wsmo.createConcept(wsmo.createIRI(ns + "pet"));
		pet.createAttribute(wsmo.createIRI(ns + "petName")).addType(data.createWsmlDataType(XSD + "string"));
		pet.createAttribute(wsmo.createIRI(ns + "bornOn")).addType(data.createWsmlDataType(XSD + "date"));
		// ownedBy is typed by the owner concept, not by a data type, so rex's value is the
		// instance alice.
		pet.createAttribute(wsmo.createIRI(ns + "ownedBy")).addType(owner);
		Concept dog = wsmo.createConcept(wsmo.createIRI(ns + "dog"));
		// dog inherits petName, bornOn and ownedBy, so most of rex's values belong to inherited
		// attributes.
		dog.addSuperConcept(pet);
		dog.createAttribute(wsmo.createIRI(ns + "breed")).addType(data.createWsmlDataType(XSD + "string"));
		for (Concept concept : Arrays.asList(owner, pet, dog))
			ontology.addConcept(concept);
		Instance alice = wsmo.createInstance(wsmo.createIRI(ns + "alice"), owner);
		alice.addAttributeValue(wsmo.createIRI(ns + "ownerName"), data.createWsmlString("Alice"));
		Instance rex = wsmo.createInstance(wsmo.createIRI(ns + "rex"), dog);
		rex.addAttributeValue(wsmo.createIRI(ns + "breed"), data.createWsmlString("beagle"));
		rex.addAttributeValue(wsmo.createIRI(ns + "petName"), data.createWsmlString(first ? "Rex" : "Rex II"));
		rex.addAttributeValue(wsmo.createIRI(ns + "bornOn"), data.createWsmlDate(2020, 4, 1, 0, 0));
		rex.addAttributeValue(wsmo.createIRI(ns + "ownedBy"), alice);
		ontology.addInstance(alice);
		ontology.addInstance(rex);
		// Only the first version has these, so after the second version is saved they must be gone
		// from the stored ontology.
		if (first) {
			ontology.addConcept(wsmo.createConcept(wsmo.createIRI(ns + "cat")));
			Instance tom = wsmo.createInstance(wsmo.createIRI(ns + "tom"), pet);
			tom.addAttributeValue(wsmo.createIRI(ns + "petName"), data.createWsmlString("Tom"));
			ontology.addInstance(tom);
		}
		return ontology;
	}

	@Test
	public void inheritedValuesAreStoredAndComeBack() {
		Ontology clinic = petClinic("petClinic", false);
		repository.saveOntology(clinic);
		// TransformerTest.describe compares concepts, attribute types and cardinalities, and
		// instance values, including rex's inherited ones.
		assertEquals(TransformerTest.describe(clinic), TransformerTest.describe(repository.getOntology(id(clinic))));
		repository.deleteOntology(id(clinic));
	}

	@Test
	public void savingAgainReplacesTheStoredOntology() {
		// Saving the second version under the same IRI must leave only it: no cat, no tom, and rex
		// named "Rex II".
		repository.saveOntology(petClinic("petShelter", true));
		Ontology second = petClinic("petShelter", false);
		repository.saveOntology(second);
		assertEquals(TransformerTest.describe(second), TransformerTest.describe(repository.getOntology(id(second))));
		repository.deleteOntology(id(second));
	}

	@Test
	public void loadingAgainGivesWhatIsStoredNow() {
		Ontology first = petClinic("petHotel", true);
		repository.saveOntology(first);
		// Loading after a save returns the version stored now; the second round checks that a
		// later load does not return the first version.
		assertEquals(TransformerTest.describe(first), TransformerTest.describe(repository.getOntology(id(first))));
		repository.deleteOntology(id(first));
		Ontology second = petClinic("petHotel", false);
		repository.saveOntology(second);
		assertEquals(TransformerTest.describe(second), TransformerTest.describe(repository.getOntology(id(second))));
		repository.deleteOntology(id(second));

		repository.saveGoal(goal);
		// The goal is loaded once before it is replaced, so the load that follows must come from
		// what is stored now.
		repository.getGoal(id(goal));
		Factory factories = Factory.createFactories();
		WsmoFactory wsmo = factories.getWsmoFactory();
		Concept request = wsmo.createConcept(wsmo.createIRI(NS + "authorRequest"));
		request.createAttribute(wsmo.createIRI(NS + "requestedAuthor")).addType(
				factories.getDataFactory().createWsmlDataType(XSD + "string"));
		Concept offer = wsmo.createConcept(wsmo.createIRI(NS + "bookOffer"));
		offer.createAttribute(wsmo.createIRI(NS + "offeredBook")).addType(wsmo.createConcept(wsmo.createIRI(NS + "book")));
		// Same IRI as goal; its interface uses other concepts, with bookOffer in the in mode and
		// authorRequest in the out mode.
		Goal byAuthor = wsmo.createGoal((IRI) goal.getIdentifier());
		byAuthor.addInterface(DipRepositoryExample.createInterface(factories, "buyBook",
				factories.getChoreographyFactory().modes.createIn(offer),
				factories.getChoreographyFactory().modes.createOut(request)));
		repository.saveGoal(byAuthor);
		String loaded = describe(repository.getGoal(id(goal)));
		// Only the new goal's role shows; requestedTitle from the first goal must not survive the
		// save.
		assertTrue(loaded, loaded.contains("?requestedAuthor memberOf") && !loaded.contains("requestedTitle"));
		repository.deleteGoal(id(goal));
	}

	@Test
	public void savingWhatWebOntoHoldsKeepsItsBasesAndType() throws Exception {
		WebontoAccessor webOnto = new WebontoAccessor();
		webOnto.setHostName("127.0.0.1");
		webOnto.setHostPort(server.getPort());
		// Bases are read before the round trip so that they can be compared after it.
		String[] bases = webOnto.getBaseOntologyNamesFor("travel-goals");
		// The IRI is the WSMO name of travel-goals; loading it and saving it unchanged must keep
		// its base ontologies and keep it as the goal model's only ontology.
		repository.saveOntology(repository.getOntology(new IRIImpl("http://wsml-host.example/travelGoals#travelGoals")));
		assertEquals(Arrays.asList(bases), Arrays.asList(webOnto.getBaseOntologyNamesFor("travel-goals")));
		assertEquals(Arrays.asList("travel-goals"), Arrays.asList(webOnto.getAllOntologiesOfModel(WebontoAccessor.GOAL_MODEL)));
	}

	@Test
	public void goalsAreKeptOnTheIrs() {
		repository.addGoal(goal);
		// Exactly one goal, so every other test must have deleted its goals.
		assertEquals(Arrays.asList(id(goal)), repository.listGoals());
		Goal loaded = repository.getGoal(id(goal));
		assertEquals(id(goal), loaded.getIdentifier());
		String roles = describe(loaded);
		// The IRS roles come back as conditions: requestedTitle in the precondition and
		// offeredBook in the postcondition.
		assertTrue(roles, roles.contains("precondition [?requestedTitle memberOf ")
				&& roles.contains("postcondition [?offeredBook memberOf _\"" + NS + "book\"]"));
		repository.deleteGoal(id(goal));
		assertEquals(Collections.emptyList(), repository.listGoals());
	}

	@Test
	public void webServicesAreKeptOnTheIrs() {
		repository.addWebService(webService);
		assertEquals(Arrays.asList(id(webService)), repository.listWebServices());
		WebService loaded = repository.getWebService(id(webService));
		assertEquals(id(webService), loaded.getIdentifier());
		String roles = describe(loaded);
		// Roles come back typed: requestedTitle as a WSML string and the output role as the book
		// concept.
		assertTrue(roles, roles.contains(NS + "requestedTitle ofType [http://www.wsmo.org/wsml/wsml-syntax#string]")
				&& roles.contains("OutputRole ofType [" + NS + "book]"));
		repository.deleteWebService(id(webService));
		assertEquals(Collections.emptyList(), repository.listWebServices());
	}

	@Test
	public void mediatorsAreKeptOnTheIrs() {
		repository.addMediator(mediator);
		assertEquals(Arrays.asList(id(mediator)), repository.listMediators());
		assertEquals(describe(mediator), describe(repository.getMediator(id(mediator))));
		repository.deleteMediator(id(mediator));
		assertEquals(Collections.emptyList(), repository.listMediators());
	}

	@Test
	public void saveLoadAndRemoveFindTheKind() {
		List<IRI> ids = new ArrayList<IRI>();
		for (TopEntity entity : entities)
			ids.add(id(entity));
		for (int i = 0; i < entities.length; i++) {
			// save and load pick the operation from the entity's kind.
			repository.save(entities[i]);
			assertEquals(id(entities[i]), repository.load(id(entities[i]), KINDS[i]).getIdentifier());
			// The next entity's IRI loaded as this kind gives null; i + 1 wraps, pairing the
			// mediator's kind with the ontology's IRI.
			assertNull(repository.load(id(entities[(i + 1) % entities.length]), KINDS[i]));
		}
		assertTrue(stored().containsAll(ids));
		// remove with no kind must find each entity by its IRI alone.
		for (TopEntity entity : entities)
			repository.remove(entity.getIdentifier());
		assertTrue(Collections.disjoint(stored(), ids));

		for (int i = 0; i < entities.length; i++) {
			repository.save(entities[i]);
			// The same, with the kind passed in.
			repository.remove(entities[i].getIdentifier(), KINDS[i]);
		}
		assertTrue(Collections.disjoint(stored(), ids));
	}

	@Test
	public void achievingTheGoalChoosesTheWebServiceTheMediatorLinks() throws Exception {
		repository.saveGoal(goal);
		repository.saveWebService(webService);
		repository.saveMediator(mediator);
		// The WSML document names the goal by its string form between _" and "; the context
		// reports the goal and the web service reached through the mediator.
		Context context = repository.achieveGoal(new WSMLDocument("goal _\"" + goal + "\""));
		assertEquals(id(goal), context.getGoal());
		assertEquals(id(webService), context.getWebService());
		// Removed in the reverse order of saving.
		repository.deleteMediator(id(mediator));
		repository.deleteWebService(id(webService));
		repository.deleteGoal(id(goal));
	}

	@Test
	public void operationsBeforeInitialiseSayItIsNotConfigured() {
		// Never initialised, so it has no server settings.
		DipRepository fresh = new DipRepository();
		IRI iri = id(goal);
		// the same check stands first in every operation; load(Identifier) makes it before refusing
		List<Runnable> operations = Arrays.asList(() -> fresh.saveGoal(goal), () -> fresh.load(iri));
		for (Runnable operation : operations) {
			try {
				operation.run();
				fail();
			} catch (SynchronisationException e) {
				// Both operations fail with this message before doing anything else.
				assertEquals("Repository is not configured!", e.getMessage());
			}
		}
	}

	@Test
	public void unsupportedLoadsFailAndUnknownIrisGiveNull() {
		try {
			// load with an identifier but no kind is refused on an initialised repository.
			repository.load(id(goal));
			fail();
		} catch (SynchronisationException e) {
			assertEquals("Operation not supported", e.getMessage());
		}
		try {
			// Entity is none of the four kinds.
			repository.load(id(goal), Entity.class);
			fail();
		} catch (SynchronisationException e) {
			assertEquals("Entity not recognised", e.getMessage());
		}
		// An IRI the repository does not hold gives null from each getter rather than an
		// exception.
		IRI unknown = new IRIImpl("http://wsml-host.example/noSuchThing#noSuchThing");
		assertNull(repository.getOntology(unknown));
		assertNull(repository.getGoal(unknown));
		assertNull(repository.getWebService(unknown));
		assertNull(repository.getMediator(unknown));
	}
}
