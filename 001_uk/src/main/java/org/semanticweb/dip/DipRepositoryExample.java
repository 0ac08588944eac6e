/*
 * Stands in for the WSMO editor when driving DipRepository. It points the repository at a WebOnto
 * server, taking the location from two arguments or from webonto.properties. It then builds an
 * ontology, a goal, a web service and a WG mediator, and saves all four. Next it lists what is
 * stored, loads each entity back and prints it with describe. It then asks the repository to
 * achieve the goal, and finally deletes the four entities in the reverse of the order they were
 * saved and lists again.
 */
package org.semanticweb.dip;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.omwg.ontology.Attribute;
import org.omwg.ontology.Axiom;
import org.omwg.ontology.Concept;
import org.omwg.ontology.Instance;
import org.omwg.ontology.Ontology;
import org.omwg.ontology.Value;
import org.wsmo.common.Entity;
import org.wsmo.common.IRI;
import org.wsmo.common.TopEntity;
import org.wsmo.execution.common.nonwsmo.WSMLDocument;
import org.wsmo.factory.ChoreographyFactory;
import org.wsmo.factory.DataFactory;
import org.wsmo.factory.Factory;
import org.wsmo.factory.WsmoFactory;
import org.wsmo.mediator.Mediator;
import org.wsmo.mediator.WGMediator;
import org.wsmo.service.Capability;
import org.wsmo.service.Goal;
import org.wsmo.service.Interface;
import org.wsmo.service.ServiceDescription;
import org.wsmo.service.WebService;
import org.wsmo.service.choreography.Choreography;
import org.wsmo.service.choreography.signature.Grounding;
import org.wsmo.service.choreography.signature.Mode;
import org.wsmo.service.choreography.signature.StateSignature;
import org.wsmostudio.runtime.WSMORuntime;

/**
 * Does the WSMO editor's part for DipRepository, as the editor is not to be had: creates and
 * initialises the repository with the WebOnto server's location (webonto.properties in the
 * working folder, or host and port as arguments), builds an ontology, a goal, a web service and
 * a WG mediator linking them, puts them in the editor's cache, and calls the repository's save,
 * list, get, achieveGoal and delete operations, printing what comes back.
 */
public class DipRepositoryExample {

	/**
	 * Namespace for every identifier made in build and createInterface, which append a local name,
	 * as in NS + "bookShop".
	 */
	static final String NS = "http://wsml-host.example/bookShop#";

	/**
	 * WSML datatype IRIs passed to createWsmlDataType to type the string and integer attributes.
	 */
	private static final String STRING = "http://www.wsmo.org/wsml/wsml-syntax#string";

	private static final String INTEGER = "http://www.wsmo.org/wsml/wsml-syntax#integer";

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		// Exactly two arguments are read as host and port. Any other count, including none, falls
		// back to webonto.properties in the working folder, and a missing file ends main with the
		// stream's exception. The keys match those WSMOResourcesManagerImpl reads in init.
		if (args.length == 2) {
			settings.setProperty("webonto.hostname", args[0]);
			settings.setProperty("webonto.port", args[1]);
		} else {
			settings.load(new FileInputStream("webonto.properties"));
		}
		DipRepository repository = new DipRepository();
		repository.initialise(settings);
		System.out.println("version " + repository.getVersion());

		// The indexes follow the order build fills its array, {ontology, goal, web service,
		// mediator}, and the casts rely on it.
		TopEntity[] entities = build();
		Ontology ontology = (Ontology) entities[0];
		Goal goal = (Goal) entities[1];
		WebService webService = (WebService) entities[2];
		Mediator mediator = (Mediator) entities[3];
		repository.saveOntology(ontology);
		repository.saveGoal(goal);
		repository.saveWebService(webService);
		repository.saveMediator(mediator);
		System.out.println("saved " + ontology + ", " + goal + ", " + webService + ", " + mediator);
		list(repository);

		// Each identifier is cast to IRI because build created every one with createIRI.
		System.out.println("loaded " + describe(repository.getOntology((IRI) ontology.getIdentifier())));
		System.out.println("loaded " + describe(repository.getGoal((IRI) goal.getIdentifier())));
		System.out.println("loaded " + describe(repository.getWebService((IRI) webService.getIdentifier())));
		System.out.println("loaded " + describe(repository.getMediator((IRI) mediator.getIdentifier())));

		// The goal is spliced in by its string form, so that form must be its IRI.
		// WSMOResourcesManagerImpl finds it with the pattern goal _"IRI" and throws
		// SystemException when the document names no goal.
		System.out.println("achieved " + repository.achieveGoal(new WSMLDocument(
				"wsmlVariant _\"http://www.wsmo.org/wsml/wsml-syntax/wsml-flight\"\ngoal _\"" + goal + "\"\n")));

		// Deletion runs mediator, web service, goal, ontology: the reverse of the save order.
		repository.deleteMediator((IRI) mediator.getIdentifier());
		repository.deleteWebService((IRI) webService.getIdentifier());
		repository.deleteGoal((IRI) goal.getIdentifier());
		repository.deleteOntology((IRI) ontology.getIdentifier());
		System.out.println("deleted " + ontology + ", " + goal + ", " + webService + ", " + mediator);
		list(repository);
	}

	/**
	 * Prints what each list operation returns, once after saving and once after deleting.
	 */
	private static void list(DipRepository repository) {
		System.out.println("ontologies " + repository.listOntologies());
		System.out.println("goals " + repository.listGoals());
		System.out.println("web services " + repository.listWebServices());
		System.out.println("mediators " + repository.listMediators());
	}

	/**
	 * The editor's work: an ontology of authors and books, a goal of buying a book, a web
	 * service selling books and a WG mediator from the service to the goal, all held in the
	 * editor's cache. Returns {ontology, goal, web service, mediator}.
	 */
	static TopEntity[] build() {
		// One Factory set supplies the WSMO, data and choreography factories, so every entity
		// below comes from the same factories.
		Factory factories = Factory.createFactories();
		WsmoFactory wsmo = factories.getWsmoFactory();
		DataFactory data = factories.getDataFactory();
		ChoreographyFactory choreography = factories.getChoreographyFactory();

		Ontology ontology = wsmo.createOntology(wsmo.createIRI(NS + "bookShop"));
		Concept author = wsmo.createConcept(wsmo.createIRI(NS + "author"));
		author.createAttribute(wsmo.createIRI(NS + "hasName")).addType(data.createWsmlDataType(STRING));
		Concept book = wsmo.createConcept(wsmo.createIRI(NS + "book"));
		book.createAttribute(wsmo.createIRI(NS + "hasTitle")).addType(data.createWsmlDataType(STRING));
		book.createAttribute(wsmo.createIRI(NS + "hasPages")).addType(data.createWsmlDataType(INTEGER));
		// hasAuthor is typed by the author concept itself rather than a datatype, so the value
		// dune gets below is the herbert instance.
		book.createAttribute(wsmo.createIRI(NS + "hasAuthor")).addType(author);
		ontology.addConcept(author);
		ontology.addConcept(book);
		Instance herbert = wsmo.createInstance(wsmo.createIRI(NS + "frankHerbert"), author);
		herbert.addAttributeValue(wsmo.createIRI(NS + "hasName"), data.createWsmlString("Frank Herbert"));
		Instance dune = wsmo.createInstance(wsmo.createIRI(NS + "dune"), book);
		dune.addAttributeValue(wsmo.createIRI(NS + "hasTitle"), data.createWsmlString("Dune"));
		// The integer value is given as text, here "412".
		dune.addAttributeValue(wsmo.createIRI(NS + "hasPages"), data.createWsmlInteger("412"));
		dune.addAttributeValue(wsmo.createIRI(NS + "hasAuthor"), herbert);
		ontology.addInstance(herbert);
		ontology.addInstance(dune);

		// the messages: a request naming a title, an offer of a book
		Concept request = wsmo.createConcept(wsmo.createIRI(NS + "bookRequest"));
		// The request and offer concepts are never added to the ontology; they appear only as the
		// concepts of the interface modes.
		request.createAttribute(wsmo.createIRI(NS + "requestedTitle")).addType(data.createWsmlDataType(STRING));
		Concept offer = wsmo.createConcept(wsmo.createIRI(NS + "bookOffer"));
		offer.createAttribute(wsmo.createIRI(NS + "offeredBook")).addType(book);

		// a goal sends the request and receives the offer; the web service the other way round
		Goal goal = wsmo.createGoal(wsmo.createIRI(NS + "buyBook"));
		// The goal receives the offer and sends the request; the service's modes are the same two
		// concepts swapped.
		goal.addInterface(createInterface(factories, "buyBook", choreography.modes.createIn(offer),
				choreography.modes.createOut(request)));
		Set<Grounding> grounding = new HashSet<Grounding>();
		// The single WSDL grounding is attached only to the web service's incoming request mode.
		grounding.add(choreography.modes.createWSDLGrounding(wsmo.createIRI("irsjava://localhost/BookSeller/sell")));
		WebService webService = wsmo.createWebService(wsmo.createIRI(NS + "bookSeller"));
		webService.addInterface(createInterface(factories, "bookSeller",
				choreography.modes.createIn(request, grounding), choreography.modes.createOut(offer)));

		WGMediator mediator = wsmo.createWGMediator(wsmo.createIRI(NS + "buyBookMediator"));
		// The mediator links the two entities by identifier, with the web service as source and
		// the goal as target.
		mediator.addSource((IRI) webService.getIdentifier());
		mediator.setTarget((IRI) goal.getIdentifier());

		TopEntity[] entities = { ontology, goal, webService, mediator };
		for (TopEntity entity : entities)
			WSMORuntime.getCache().add(entity);
		return entities;
	}

	/**
	 * Builds an interface whose choreography has a state signature holding the in mode and then
	 * the out mode, plus an empty rule set. The name prefixes every identifier: "buyBook" gives NS
	 * + "buyBookStateSignature", "buyBookInterface", "buyBookChoreography" and "buyBookRules".
	 */
	static Interface createInterface(Factory factories, String name, Mode in, Mode out) {
		WsmoFactory wsmo = factories.getWsmoFactory();
		ChoreographyFactory choreography = factories.getChoreographyFactory();
		StateSignature signature = choreography.containers.createStateSignature(wsmo.createIRI(NS + name
				+ "StateSignature"));
		signature.addMode(in);
		signature.addMode(out);
		Interface result = wsmo.createInterface(wsmo.createIRI(NS + name + "Interface"));
		result.setChoreography(choreography.containers.createChoreography(wsmo.createIRI(NS + name
				+ "Choreography"), signature, choreography.containers.createRules(wsmo.createIRI(NS + name
				+ "Rules"), new HashSet())));
		return result;
	}

	/**
	 * The entity's identifier and content: an ontology's concepts and instances, a goal's or web
	 * service's capability and interface messages, a mediator's sources and target.
	 */
	static String describe(Entity entity) {
		// String.valueOf turns a null entity into "null". No instanceof test matches null, so that
		// text is the whole result.
		StringBuilder b = new StringBuilder(String.valueOf(entity));
		// Goals and web services both take the ServiceDescription branch. Any other entity kind
		// gets only its identifier line.
		if (entity instanceof Ontology) {
			for (Concept concept : ((Ontology) entity).listConcepts())
				b.append("\n  concept ").append(describe(concept, "  "));
			for (Instance instance : ((Ontology) entity).listInstances()) {
				b.append("\n  instance ").append(instance).append(" memberOf ").append(instance.listConcepts());
				for (Map.Entry<?, Set<Value>> entry : instance.listAttributeValues().entrySet())
					b.append("\n    ").append(entry.getKey()).append(" hasValue ").append(entry.getValue());
			}
		} else if (entity instanceof ServiceDescription) {
			Capability capability = ((ServiceDescription) entity).getCapability();
			// Entities from build have no capability set, so for them this block adds nothing and
			// only the interfaces are printed.
			if (capability != null) {
				for (Axiom axiom : capability.listPreConditions())
					b.append("\n  precondition ").append(axiom.listDefinitions());
				for (Axiom axiom : capability.listPostConditions())
					b.append("\n  postcondition ").append(axiom.listDefinitions());
			}
			for (Interface iface : ((ServiceDescription) entity).listInterfaces()) {
				b.append("\n  interface ").append(iface);
				// An interface without a choreography prints only its own line. Otherwise it is
				// cast to Choreography to reach the in and out modes of its state signature.
				if (iface.getChoreography() != null) {
					StateSignature signature = ((Choreography) iface.getChoreography()).getStateSignature();
					for (Mode in : signature.listInModes())
						b.append("\n    in ").append(describe(in.getConcept(), "    "));
					for (Mode out : signature.listOutModes())
						b.append("\n    out ").append(describe(out.getConcept(), "    "));
				}
			}
		} else if (entity instanceof Mediator) {
			b.append("\n  source ").append(((Mediator) entity).listSources());
			b.append("\n  target ").append(((Mediator) entity).getTarget());
		}
		return b.toString();
	}

	/**
	 * Prints the concept and then one line per attribute with its types, indented by the given
	 * indent plus two spaces. Called with four spaces, each attribute line starts with six.
	 */
	private static String describe(Concept concept, String indent) {
		StringBuilder b = new StringBuilder(String.valueOf(concept));
		for (Attribute attribute : concept.listAttributes())
			b.append("\n  ").append(indent).append(attribute).append(" ofType ").append(attribute.listTypes());
		return b.toString();
	}
}
