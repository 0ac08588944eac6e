/*
 * Tests WebontoAccessor end to end against a WebOntoServer on the loopback address: browsing
 * classes and ontologies, reading and filtering instances, writing instances and reading them
 * back, listing models and IRS entities, and failing once the server is gone. Each test gets a
 * server and an accessor of its own from startServer, and stopServer closes that server
 * afterwards. The accessor returns String arrays, and list() turns them into lists so that a whole
 * answer, order included, is checked in one assertion.
 */
package edu.ou.kmi.ocml.webontoservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import uk.ac.obdarix.kmi.ocml.model.OcmlClass;
import uk.ac.obdarix.kmi.ocml.model.OcmlClassList;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstance;
import uk.ac.obdarix.kmi.ocml.model.OcmlModel;
import webonto.server.WebOntoServer;

/** WebontoAccessor and the OCML model against the WebOnto stand-in. */
public class WebontoAccessorTest {

	/**
	 * The ontology most assertions query; the class and instance names expected below are the ones
	 * the server holds for it.
	 */
	private static final String TRAVEL = "travel-domain";

	/**
	 * Gives each test a fresh directory that is removed afterwards; only the main test uses it, to
	 * hold the properties file for a child JVM.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private WebOntoServer server;
	private WebontoAccessor webonto;

	@Before
	public void startServer() throws IOException {
		// The server is built with port 0 and its real port is read back through getPort, so the
		// accessor is pointed at the port the server actually listens on.
		server = new WebOntoServer(0).start();
		webonto = new WebontoAccessor();
		// Host and port are set before any query is made, because every accessor call in the tests
		// depends on them.
		webonto.setHostName("127.0.0.1");
		webonto.setHostPort(server.getPort());
	}

	@After
	public void stopServer() throws IOException {
		// Runs after every test, including the one that has already closed the server itself.
		server.close();
	}

	/**
	 * A null array stays null so that assertNull still sees an accessor that answers null rather
	 * than an empty array; Arrays.asList compares its elements in order.
	 */
	private static List<String> list(String[] names) {
		return names == null ? null : Arrays.asList(names);
	}

	/**
	 * Runs WebontoAccessor.main in a separate JVM and expects it to print only "Yes" once it has
	 * read host and port from webonto.properties in its working directory.
	 */
	@Test
	public void mainAnswersFromTheServerInItsProperties() throws Exception {
		File dir = folder.newFolder();
		// Writes the two keys main reads, webonto.hostname and webonto.port, pointing at this
		// test's server.
		Files.write(new File(dir, "webonto.properties").toPath(),
				("webonto.hostname=127.0.0.1\nwebonto.port=" + server.getPort() + "\n").getBytes("UTF-8"));
		// The child uses the same java binary and class path as the test; directory(dir) is what
		// lets it find webonto.properties, and inherited stderr makes any stack trace visible in
		// the test output.
		Process java = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), WebontoAccessor.class.getName()).directory(dir)
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// The "\A" delimiter reads the whole stream as one token, and reading it before waitFor
		// keeps the child from blocking on a full output pipe.
		String printed = new Scanner(java.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		java.waitFor();
		// trim removes the line break that follows the printed word.
		assertEquals("Yes", printed.trim());
	}

	@Test
	public void browsesClasses() throws Exception {
		// Only the classes travel-domain defines itself appear here, in server order; location is
		// missing because it is defined in the base ontology.
		assertEquals(Arrays.asList("city", "capital-city", "country"), list(webonto.getAllClassNames(TRAVEL)));
		// location is still reported as defined in travel-domain because lookup reaches into
		// geo-basics, its base; time-point is defined in neither.
		assertTrue(webonto.isClassDefinedIn("location", TRAVEL));
		assertFalse(webonto.isClassDefinedIn("time-point", TRAVEL));
		assertEquals(Arrays.asList("geo-basics"), list(webonto.getBaseOntologyNamesFor(TRAVEL)));
		assertTrue(webonto.isOntologyBasedOn(TRAVEL, "geo-basics"));
		assertEquals("geo-basics", webonto.getDirectOntologyNameDefinedClass("location", TRAVEL));
		// All subclasses are found through the whole hierarchy and include capital-city; the
		// direct ones stop at city and country.
		assertEquals(Arrays.asList("city", "capital-city", "country"), list(webonto.getAllSubClassesNames(TRAVEL, "location")));
		assertEquals(Arrays.asList("city", "country"), list(webonto.getDirectSubClassesNames(TRAVEL, "location")));
		// The reverse direction: all superclasses of capital-city are city and location, while the
		// only direct one is city.
		assertEquals(Arrays.asList("city", "location"), list(webonto.getAllSuperClassesNames(TRAVEL, "capital-city")));
		assertEquals(Arrays.asList("city"), list(webonto.getDirectSuperClassesNames(TRAVEL, "capital-city")));
		assertTrue(webonto.isSubClassOf(TRAVEL, "capital-city", "location"));
		OcmlClass capital = webonto.getOcmlClass(TRAVEL, "capital-city");
		assertEquals("city", capital.getSuperClassName(0));
		// The three slots are the direct slots plus the inherited ones: has-name comes from
		// location and the other two from city, while city's direct slots alone number two (see
		// below).
		assertEquals(3, capital.getSlotsCount());
		// The slot is rendered through OcmlSlot.toOcmlDefinitionString: name, type and the two
		// cardinalities, with no default values because none are set.
		assertEquals("(has-name :type string :min-cardinality 1 :max-cardinality 1)",
				capital.getSlot("has-name").toOcmlDefinitionString());
		assertEquals(2, webonto.getOcmlClassWithOnlyDirectSlots(TRAVEL, "city").getSlotsCount());
	}

	@Test
	public void ontologiesOfOnesOwnAnswerByWholeNames() throws Exception {
		// A raw new_definition request: the ontology name, then definitions separated by '@', then
		// " null HTTP/1.0". It creates zoo with two classes and one instance.
		webonto.queryWebOnto("web-onto new_definition zoo@(def-class lion ())@(def-class reptile () ((eats)))"
				+ "@(def-instance nile-crocodile reptile ((eats fish))) null HTTP/1.0");
		// A second ontology whose name begins with "zoo", so the next lines check that names are
		// matched whole and not by prefix.
		webonto.queryWebOnto("web-onto new_definition zoo-coast@(def-class sea-lion ()) null HTTP/1.0");
		assertFalse(webonto.isClassDefinedIn("lion", "zoo-coast"));
		assertTrue(webonto.isClassDefinedIn("sea-lion", "zoo-coast"));

		// For a class defined in the queried ontology itself, that ontology is the answer.
		assertEquals("zoo", webonto.getDirectOntologyNameDefinedClass("lion", "zoo"));
		assertEquals("aktive-portal-ontology-latest",
				webonto.getDirectOntologyNameDefinedClass("time-point", "aktive-portal-ontology-latest"));

		// hasSlotValue searches the slot's values across the ontology's instances; lion is a class
		// name and never appears as a value of eats.
		assertTrue(webonto.hasSlotValue("zoo", "eats", "fish"));
		assertFalse(webonto.hasSlotValue("zoo", "eats", "lion"));
	}

	@Test
	public void readsInstances() throws Exception {
		// Direct instances of capital-city, in server order.
		assertEquals(Arrays.asList("london", "paris"), list(webonto.getDirectInstanceNames(TRAVEL, "capital-city")));
		// A null filter gives the same result as no filter; london and paris are not listed
		// because their direct class is capital-city.
		assertEquals(Arrays.asList("milton-keynes"), list(webonto.getDirectInstanceNames(TRAVEL, "city", (InstanceFilter) null)));
		// The filter here is an OCML pattern with ?x standing for the instance.
		assertEquals(Arrays.asList("london"), list(webonto.getDirectInstanceNames(TRAVEL, "capital-city", "(has-country ?x uk)")));
		assertEquals("capital-city", webonto.getInstanceDirectClassName(TRAVEL, "london"));
		assertEquals(Arrays.asList("uk"),
				list(webonto.getDirectInstanceData(TRAVEL, "capital-city", "london", false).getValuesForSlot("has-country")));
		// Asking through the superclass city still finds london and reports its real class.
		OcmlInstance london = webonto.getInstanceData(TRAVEL, "city", "london", false);
		assertEquals("capital-city", london.getClassName());
		// String values come back as OCML text with their quotes, while the number below has none.
		assertEquals(Arrays.asList("\"London\""), list(london.getValuesForSlot("has-name")));
		assertEquals(Arrays.asList("8900000"), list(webonto.getSlotValue(TRAVEL, "city", "london", "has-population")));
		assertTrue(webonto.hasSlotValue(TRAVEL, "has-capital", "paris"));
		assertFalse(webonto.hasSlotValue(TRAVEL, "has-capital", "berlin"));
		// One direct instance of city against three once capital-city's two are counted.
		assertEquals(1, webonto.getDirectOcmlInstances(TRAVEL, "city", null, false).size());
		assertEquals(3, webonto.getOcmlInstances(TRAVEL, "city", null, false).size());
		// Countries are included, giving five instances in server order.
		assertEquals(Arrays.asList("milton-keynes", "london", "paris", "uk", "france"), list(webonto.getAllInstancesNames(TRAVEL)));
		assertEquals(5, webonto.getAllInstances(TRAVEL).size());
	}

	@Test
	public void writesInstancesThatALaterReadSees() throws Exception {
		OcmlClass city = webonto.getOcmlClass(TRAVEL, "city");
		OcmlInstance bletchley = new OcmlInstance("bletchley");
		bletchley.setClassName("city");
		bletchley.addSlotValue("has-name", "Bletchley", false);
		bletchley.addSlotValue("has-country", "uk", false);
		webonto.createNewInstance(TRAVEL, city, bletchley);
		// The plain text "Bletchley" is stored as an OCML string and read back with quotes.
		assertEquals(Arrays.asList("\"Bletchley\""), list(webonto.getSlotValue(TRAVEL, "city", "bletchley", "has-name")));

		HashMap<String, String[]> population = new HashMap<String, String[]>();
		population.put("has-population", new String[] {"37000"});
		// Only the slots named in the map are replaced, so has-country keeps its earlier value, as
		// the next assertions check.
		assertTrue(webonto.updateSlotValuesOfInstance(TRAVEL, "city", "bletchley", population));
		OcmlInstance read = webonto.getInstanceData(TRAVEL, "city", "bletchley", false);
		assertEquals(Arrays.asList("37000"), list(read.getValuesForSlot("has-population")));
		assertEquals(Arrays.asList("uk"), list(read.getValuesForSlot("has-country")));

		OcmlInstance renamed = new OcmlInstance("bletchley");
		renamed.addSlotValue("has-name", "Bletchley Park", true);
		// Replaces the whole instance: has-population, absent from renamed, is gone afterwards.
		webonto.updateExistingInstance(TRAVEL, city, renamed);
		read = webonto.getInstanceData(TRAVEL, "city", "bletchley", false);
		assertEquals(Arrays.asList("\"Bletchley Park\""), list(read.getValuesForSlot("has-name")));
		assertNull(read.getValuesForSlot("has-population"));
	}

	@Test
	public void listsOntologiesModelsAndIrsEntities() throws Exception {
		// Connect succeeds while the server is running; the last test checks that it answers false
		// once the server is closed.
		assertTrue(webonto.webontoConnect());
		// Only a subset is checked, so further ontologies on the server do not break the test.
		assertTrue(list(webonto.getAllOntologies()).containsAll(Arrays.asList("aktive-portal-ontology-latest",
				"kmi-basic-portal-kb", TRAVEL, "travel-goals", "travel-services", "travel-mediators")));
		assertEquals(Arrays.asList("travel-goals"), list(webonto.getAllOntologiesOfModel(WebontoAccessor.GOAL_MODEL)));
		// A model with no ontologies answers null, not an empty array.
		assertNull(webonto.getAllOntologiesOfModel(WebontoAccessor.APPLICATION_MODEL));
		assertTrue(webonto.ontologyExists(TRAVEL));
		assertFalse(webonto.ontologyExists("atlantis"));
		OcmlModel model = webonto.getModel(WebontoAccessor.DOMAIN_MODEL, null);
		// getOcmlClass on a model returns a pair: the ontology's name first, then the OcmlClass.
		assertEquals(TRAVEL, model.getOcmlClass("capital-city")[0]);
		assertEquals(3, ((OcmlClass) model.getOcmlClass("capital-city")[1]).getSlotsCount());
		// The map is keyed by ontology name; travel-domain holds the same five instances as listed
		// above.
		assertEquals(5, webonto.getAllInstancesOfModel(WebontoAccessor.DOMAIN_MODEL, null).get(TRAVEL).size());
		// For the same ontology the flag changes the answer: false lists find-cities-goal, true
		// gives null.
		assertEquals(Arrays.asList("find-cities-goal"), list(webonto.getOntologyGoals("travel-mediators", false)));
		assertNull(webonto.getOntologyGoals("travel-mediators", true));
		assertEquals(Arrays.asList("city-finder-service"), list(webonto.getOntologyWebServices("travel-services", true)));
		assertEquals(Arrays.asList("find-cities-mediator"), list(webonto.getOntologyMediators("travel-mediators", true)));
	}

	@Test
	public void newsStoryUtilities() throws Exception {
		// getRandomStoryURLs writes this file in the working directory, and the finally block
		// deletes it.
		File urls = new File("random_urls.txt");
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// stdout is captured, with autoflush, so that what getStorynames prints can be checked.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			webonto.getStorynames();
			webonto.getRandomStoryURLs();
			String stories = new String(Files.readAllBytes(urls.toPath()), "UTF-8");
			// split yields one piece more than the number of matches, so 45 means 45 quoted story
			// URLs, each wrapped in ggg and xxx.
			assertEquals(45, stories.split("ggg\"http://news\\.example/rostra/news\\.php\\?r=11&t=2&id=\\d+\"xxx").length - 1);
			assertFalse(stories.contains("Story45"));
		} finally {
			// stdout is restored before the assertion so that failure messages print normally.
			System.setOut(stdout);
			urls.delete();
		}
		// Each printed line is the story name, three spaces and the quoted URL.
		assertTrue(printed.toString("UTF-8").contains(
				"planet-news-story0   \"http://news.example/rostra/news.php?r=11&t=2&id=316\"\n"));
	}

	@Test
	public void ocmlModelClassTreeInheritedSlotAndDefinition() throws Exception {
		OcmlClassList classes = new OcmlClassList();
		OcmlModel model = new OcmlModel();
		for (String name : new String[] {"location", "city", "capital-city", "country"}) {
			// Classes are taken with only their direct slots so that the inheritance lookups below
			// have work to do.
			OcmlClass c = webonto.getOcmlClassWithOnlyDirectSlots(TRAVEL, name);
			classes.addOcmlClass(c);
			model.addOcmlClass(TRAVEL, c);
		}
		// The first argument is the node type and the second the label of the root.
		DefaultMutableTreeNode root = classes.createTreeModel("class", "classes");
		assertEquals("[classes, location, city, capital-city, country]", Collections.list(root.preorderEnumeration()).toString());
		// Depth 3 is root, location, city, capital-city.
		assertEquals(3, root.getDepth());

		OcmlClass capital = classes.getOcmlClass("capital-city");
		// Without a model only direct slots are searched, and has-name belongs to location.
		assertNull(capital.getSlot("has-name"));
		// With the model the superclasses are searched too, so location's slot is found.
		assertEquals("string", capital.getSlot("has-name", model).getDataType());
		assertTrue(capital.isSlotInherited("has-population", model));
		// The format is the header with its superclass list, then the slot elements joined by a
		// line break and a space, then a closing line and a blank line.
		assertEquals("(def-class city (location)\n((has-population :type integer :max-cardinality 1)\n (has-country :type country))\n)\n\n",
				classes.getOcmlClass("city").toOcmlDefinitionString());
		OcmlClass lion = new OcmlClass("lion");
		lion.setOcmlComment("\"Big cat\"");
		// A class with no slots puts its comment line where the slot list would go.
		assertEquals("(def-class lion ()\n\"Big cat\"\n)\n\n", lion.toOcmlDefinitionString());
	}

	@Test
	public void instanceFiltersKeepIsValuesAndDropNotValues() throws Exception {
		InstanceFilter inUk = new InstanceFilter();
		inUk.addSlotValueConstraint("has-country", "uk");
		// The filter covers city and its subclass, so london is matched alongside milton-keynes.
		assertEquals(Arrays.asList("london", "milton-keynes"), list(webonto.getInstanceNames(TRAVEL, "city", inUk)));
		InstanceFilter notUk = new InstanceFilter();
		// NOT_CONSTRAINT keeps only the instances whose has-country is not uk.
		notUk.addSlotValueConstraint("has-country", "uk", SlotValueConstraints.NOT_CONSTRAINT);
		assertEquals(Arrays.asList("paris"), list(webonto.getInstanceNames(TRAVEL, "city", notUk)));
		InstanceFilter noPopulation = new InstanceFilter();
		// An empty value matches an instance that has no has-population at all.
		noPopulation.addSlotValueConstraint("has-population", "");
		assertEquals(Arrays.asList("milton-keynes"), list(webonto.getInstanceNames(TRAVEL, "city", noPopulation)));
		InstanceFilter named = new InstanceFilter();
		// The value is given without the quotes that getValuesForSlot shows on string values, and
		// it still matches.
		named.addSlotValueConstraint("has-name", "Milton Keynes");
		assertEquals(Arrays.asList("milton-keynes"), list(webonto.getDirectInstanceNames(TRAVEL, "city", named)));
		// No capital-city has this name; the answer is null, not an empty array.
		assertNull(webonto.getDirectInstanceNames(TRAVEL, "capital-city", named));
	}

	@Test
	public void unknownInstanceGivesNull() throws Exception {
		// Each lookup of an unknown instance answers null instead of throwing.
		assertNull(webonto.getInstanceDirectClassName(TRAVEL, "atlantis"));
		assertNull(webonto.getInstanceData(TRAVEL, "city", "atlantis", false));
		assertNull(webonto.getSlotValue(TRAVEL, "city", "atlantis", "has-name"));
	}

	@Test
	public void serverDownMakesQueriesThrowAndConnectFail() throws Exception {
		// Closes the server in the middle of the test; connect then answers false while queries
		// throw IOException.
		server.close();
		assertFalse(webonto.webontoConnect());
		try {
			webonto.getDirectInstanceNames(TRAVEL, "city");
			fail();
		} catch (IOException expected) {
		}
		try {
			webonto.getAllClassNames(TRAVEL);
			fail();
		} catch (IOException expected) {
		}
	}
}
