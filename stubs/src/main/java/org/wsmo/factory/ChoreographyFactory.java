/*
 * Stand-in for wsmo4j's choreography factory (wsmo4j is not on any registry here): containers
 * makes state signatures, rules and choreographies; modes makes in and out modes and WSDL
 * groundings. Each call makes a new object. Obtained through Factory.createFactories().
 */
package org.wsmo.factory;

import java.util.LinkedHashSet;
import java.util.Set;

import org.omwg.ontology.Concept;
import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.service.choreography.Choreography;
import org.wsmo.service.choreography.rule.Rules;
import org.wsmo.service.choreography.signature.GroundedMode;
import org.wsmo.service.choreography.signature.Grounding;
import org.wsmo.service.choreography.signature.In;
import org.wsmo.service.choreography.signature.Mode;
import org.wsmo.service.choreography.signature.Out;
import org.wsmo.service.choreography.signature.StateSignature;
import org.wsmo.service.choreography.signature.WSDLGrounding;

/**
 * Builds choreography parts in memory: a state signature sorts each added mode into its in or out
 * set, and each mode keeps the concept and grounding set it was made with. Neither createRules nor
 * createChoreography keeps the rules it is given, so no choreography made here can give its rules
 * back, unlike wsmo4j, where a choreography returns them through getRules.
 */
public class ChoreographyFactory {

	public final Containers containers = new Containers();

	public final Modes modes = new Modes();

	ChoreographyFactory() {
	}

	public static final class Containers {

		Containers() {
		}

		/** An empty state signature. */
		public StateSignature createStateSignature(IRI id) {
			return new Signature(id);
		}

		public Rules createRules(IRI id, Set<?> rules) {
			return new RulesImpl(id, rules);
		}

		public Choreography createChoreography(IRI id, StateSignature signature, Rules rules) {
			return new ChoreographyImpl(id, signature, rules);
		}
	}

	public static final class Modes {

		Modes() {
		}

		/** An in mode with no grounding. */
		public In createIn(Concept concept) {
			return createIn(concept, new LinkedHashSet<Grounding>());
		}

		/** An out mode with no grounding. */
		public Out createOut(Concept concept) {
			return createOut(concept, new LinkedHashSet<Grounding>());
		}

		public In createIn(Concept concept, Set<Grounding> groundings) {
			return new InMode(concept, groundings);
		}

		public Out createOut(Concept concept, Set<Grounding> groundings) {
			return new OutMode(concept, groundings);
		}

		public WSDLGrounding createWSDLGrounding(IRI iri) {
			return new GroundingImpl(iri);
		}
	}

	static final class Signature extends WsmoFactory.EntityImpl implements StateSignature {
		private final Set<In> inModes = new LinkedHashSet<In>();
		private final Set<Out> outModes = new LinkedHashSet<Out>();

		Signature(Identifier id) {
			super(id);
		}

		public Set<In> listInModes() {
			return inModes;
		}

		public Set<Out> listOutModes() {
			return outModes;
		}

		public void addMode(Mode mode) {
			if (mode instanceof In)
				inModes.add((In) mode);
			else if (mode instanceof Out)
				outModes.add((Out) mode);
		}
	}

	static final class RulesImpl extends WsmoFactory.EntityImpl implements Rules {
		RulesImpl(Identifier id, Set<?> rules) {
			super(id);
		}
	}

	static final class ChoreographyImpl extends WsmoFactory.EntityImpl implements Choreography {
		private final StateSignature signature;

		ChoreographyImpl(Identifier id, StateSignature signature, Rules rules) {
			super(id);
			this.signature = signature;
		}

		public StateSignature getStateSignature() {
			return signature;
		}
	}

	static class ModeImpl implements GroundedMode {
		private final Concept concept;
		private final Set<Grounding> groundings;

		ModeImpl(Concept concept, Set<Grounding> groundings) {
			this.concept = concept;
			this.groundings = groundings;
		}

		public Concept getConcept() {
			return concept;
		}

		public Set<Grounding> getGrounding() {
			return groundings;
		}
	}

	static final class InMode extends ModeImpl implements In {
		InMode(Concept concept, Set<Grounding> groundings) {
			super(concept, groundings);
		}
	}

	static final class OutMode extends ModeImpl implements Out {
		OutMode(Concept concept, Set<Grounding> groundings) {
			super(concept, groundings);
		}
	}

	static final class GroundingImpl implements WSDLGrounding {
		private final IRI iri;

		GroundingImpl(IRI iri) {
			this.iri = iri;
		}

		public IRI getIRI() {
			return iri;
		}

		public String toString() {
			return String.valueOf(iri);
		}
	}
}
