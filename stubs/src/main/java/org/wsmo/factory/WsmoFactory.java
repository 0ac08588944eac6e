/*
 * Stand-in for wsmo4j's WSMO factory (wsmo4j is not on any registry here): makes the in-memory
 * model (goals, web services, mediators, ontologies, interfaces, capabilities, axioms, concepts,
 * instances) and keeps one object per kind and identifier, so making or getting the same IRI twice
 * gives the same object, until a top entity (ontology, goal, web service, mediator) is made again
 * under an identifier it holds: that starts the entity afresh with its parts. Obtained through
 * Factory.createFactories().
 */
package org.wsmo.factory;

import com.ontotext.wsmo4j.common.IRIImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.omwg.logicalexpression.LogicalExpression;
import org.omwg.logicalexpression.Variable;
import org.omwg.ontology.Attribute;
import org.omwg.ontology.Axiom;
import org.omwg.ontology.Concept;
import org.omwg.ontology.Instance;
import org.omwg.ontology.Ontology;
import org.omwg.ontology.Type;
import org.omwg.ontology.Value;
import org.wsmo.common.Entity;
import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.common.Namespace;
import org.wsmo.common.TopEntity;
import org.wsmo.mediator.GGMediator;
import org.wsmo.mediator.Mediator;
import org.wsmo.mediator.OOMediator;
import org.wsmo.mediator.WGMediator;
import org.wsmo.mediator.WWMediator;
import org.wsmo.service.Capability;
import org.wsmo.service.Choreography;
import org.wsmo.service.Goal;
import org.wsmo.service.Interface;
import org.wsmo.service.Orchestration;
import org.wsmo.service.ServiceDescription;
import org.wsmo.service.WebService;

/**
 * Each create call except createIRI and createVariable, and getConcept through createConcept, goes
 * through one, which looks in a single map under the kind's simple class name, a space and the
 * identifier text, and makes the object only when that key is absent. top first drops, when the
 * key is already there, every key whose identifier text starts with the ontology's namespace or
 * with the entity's identifier.
 */
public class WsmoFactory {

	private final Map<String, Object> entities = new HashMap<String, Object>();

	WsmoFactory() {
	}

	public IRI createIRI(String iri) {
		return new IRIImpl(iri);
	}

	public Goal createGoal(IRI id) {
		return top(Goal.class, id, GoalImpl::new);
	}

	public WebService createWebService(IRI id) {
		return top(WebService.class, id, WebServiceImpl::new);
	}

	public GGMediator createGGMediator(IRI id) {
		return top(GGMediator.class, id, GGMediatorImpl::new);
	}

	public OOMediator createOOMediator(IRI id) {
		return top(OOMediator.class, id, OOMediatorImpl::new);
	}

	public WGMediator createWGMediator(IRI id) {
		return top(WGMediator.class, id, WGMediatorImpl::new);
	}

	public WWMediator createWWMediator(IRI id) {
		return top(WWMediator.class, id, WWMediatorImpl::new);
	}

	public Ontology createOntology(IRI id) {
		return top(Ontology.class, id, OntologyImpl::new);
	}

	public Interface createInterface(IRI id) {
		return one(Interface.class, id, InterfaceImpl::new);
	}

	public Capability createCapability(IRI id) {
		return one(Capability.class, id, CapabilityImpl::new);
	}

	public Axiom createAxiom(IRI id) {
		return one(Axiom.class, id, AxiomImpl::new);
	}

	public Concept createConcept(Identifier id) {
		return one(Concept.class, id, ConceptImpl::new);
	}

	/** The concept of that identifier, made on first use (the same object createConcept gives). */
	public Concept getConcept(IRI id) {
		return createConcept(id);
	}

	/** The instance of that identifier, made on first use. */
	public Instance createInstance(IRI id) {
		return one(Instance.class, id, InstanceImpl::new);
	}

	/** The instance of that identifier, now also an instance of the concept. */
	public Instance createInstance(IRI id, Concept concept) {
		InstanceImpl instance = (InstanceImpl) createInstance(id);
		instance.concepts.add(concept);
		((ConceptImpl) concept).instances.add(instance);
		return instance;
	}

	public Variable createVariable(String name) {
		return new Variable(name);
	}

	/**
	 * A top entity made again under an identifier held here starts afresh: it and its parts (what
	 * an ontology's namespace holds, or what begins with the identifier of any other) are made
	 * anew when next asked for; the objects given out before stay as they are.
	 */
	private <T> T top(Class<T> kind, IRI id, Function<Identifier, ? extends T> maker) {
		if (entities.containsKey(key(kind, id))) {
			String parts = kind == Ontology.class && id.getNamespace() != null ? id.getNamespace() : id.toString();
			entities.keySet().removeIf(key -> key.substring(key.indexOf(' ') + 1).startsWith(parts));
		}
		return one(kind, id, maker);
	}

	private <T> T one(Class<T> kind, Identifier id, Function<Identifier, ? extends T> maker) {
		String key = key(kind, id);
		Object entity = entities.get(key);
		if (entity == null) {
			entity = maker.apply(id);
			entities.put(key, entity);
		}
		return kind.cast(entity);
	}

	private static String key(Class<?> kind, Identifier id) {
		return kind.getSimpleName() + ' ' + id;
	}

	/** An entity: its identifier, which is also its text. */
	static class EntityImpl implements Entity {
		private final Identifier id;

		EntityImpl(Identifier id) {
			this.id = id;
		}

		public Identifier getIdentifier() {
			return id;
		}

		public String toString() {
			return String.valueOf(id);
		}
	}

	static class TopEntityImpl extends EntityImpl implements TopEntity {
		private Namespace namespace;
		private final Set<IRI> mediators = new LinkedHashSet<IRI>();
		private final Map<IRI, Set<Value>> nfps = new LinkedHashMap<IRI, Set<Value>>();

		TopEntityImpl(Identifier id) {
			super(id);
		}

		public Namespace getDefaultNamespace() {
			return namespace;
		}

		public void setDefaultNamespace(IRI iri) {
			namespace = () -> iri;
		}

		public Set<IRI> listMediators() {
			return mediators;
		}

		public void addMediator(IRI mediator) {
			mediators.add(mediator);
		}

		/** The variant is not kept. */
		public void setWsmlVariant(String variant) {
		}

		public Map<IRI, Set<Value>> listNFPValues() {
			return nfps;
		}

		public void addNFPValue(IRI key, Value value) {
			nfps.computeIfAbsent(key, k -> new LinkedHashSet<Value>()).add(value);
		}
	}

	static class ServiceImpl extends TopEntityImpl implements ServiceDescription {
		private Capability capability;
		private final Set<Interface> interfaces = new LinkedHashSet<Interface>();

		ServiceImpl(Identifier id) {
			super(id);
		}

		public Capability getCapability() {
			return capability;
		}

		public void setCapability(Capability capability) {
			this.capability = capability;
		}

		public Set<Interface> listInterfaces() {
			return interfaces;
		}

		public void addInterface(Interface iface) {
			interfaces.add(iface);
		}
	}

	static final class GoalImpl extends ServiceImpl implements Goal {
		GoalImpl(Identifier id) {
			super(id);
		}
	}

	static final class WebServiceImpl extends ServiceImpl implements WebService {
		WebServiceImpl(Identifier id) {
			super(id);
		}
	}

	static final class CapabilityImpl extends TopEntityImpl implements Capability {
		private final Set<Axiom> preConditions = new LinkedHashSet<Axiom>();
		private final Set<Axiom> postConditions = new LinkedHashSet<Axiom>();

		CapabilityImpl(Identifier id) {
			super(id);
		}

		public Set<Axiom> listPreConditions() {
			return preConditions;
		}

		public Set<Axiom> listPostConditions() {
			return postConditions;
		}

		/** Nothing adds assumptions, so there are none. */
		public Set<Axiom> listAssumptions() {
			return Collections.emptySet();
		}

		public void addPreCondition(Axiom axiom) {
			preConditions.add(axiom);
		}

		public void addPostCondition(Axiom axiom) {
			postConditions.add(axiom);
		}
	}

	static final class InterfaceImpl extends TopEntityImpl implements Interface {
		private Choreography choreography;
		private Orchestration orchestration;

		InterfaceImpl(Identifier id) {
			super(id);
		}

		public Choreography getChoreography() {
			return choreography;
		}

		public void setChoreography(Choreography choreography) {
			this.choreography = choreography;
		}

		public Orchestration getOrchestration() {
			return orchestration;
		}

		public void setOrchestration(Orchestration orchestration) {
			this.orchestration = orchestration;
		}

		public Orchestration createOrchestration(IRI id) {
			return new OrchestrationImpl(id);
		}
	}

	static final class OrchestrationImpl extends EntityImpl implements Orchestration {
		OrchestrationImpl(Identifier id) {
			super(id);
		}
	}

	static final class OntologyImpl extends TopEntityImpl implements Ontology {
		private final Set<Concept> concepts = new LinkedHashSet<Concept>();
		private final Set<Instance> instances = new LinkedHashSet<Instance>();

		OntologyImpl(Identifier id) {
			super(id);
		}

		public void addConcept(Concept concept) {
			concepts.add(concept);
		}

		public void addInstance(Instance instance) {
			instances.add(instance);
		}

		/** Imports are not kept. */
		public void addOntology(Ontology ontology) {
		}

		public Set<Concept> listConcepts() {
			return concepts;
		}

		public Set<Instance> listInstances() {
			return instances;
		}
	}

	static class MediatorImpl extends TopEntityImpl implements Mediator {
		private final Set<IRI> sources = new LinkedHashSet<IRI>();
		private IRI target;
		private IRI service;

		MediatorImpl(Identifier id) {
			super(id);
		}

		public Set<IRI> listSources() {
			return sources;
		}

		public void addSource(IRI source) {
			sources.add(source);
		}

		public IRI getTarget() {
			return target;
		}

		public void setTarget(IRI target) {
			this.target = target;
		}

		public IRI getMediationService() {
			return service;
		}

		public void setMediationService(IRI service) {
			this.service = service;
		}
	}

	static final class GGMediatorImpl extends MediatorImpl implements GGMediator {
		GGMediatorImpl(Identifier id) {
			super(id);
		}
	}

	static final class OOMediatorImpl extends MediatorImpl implements OOMediator {
		OOMediatorImpl(Identifier id) {
			super(id);
		}
	}

	static final class WGMediatorImpl extends MediatorImpl implements WGMediator {
		WGMediatorImpl(Identifier id) {
			super(id);
		}
	}

	static final class WWMediatorImpl extends MediatorImpl implements WWMediator {
		WWMediatorImpl(Identifier id) {
			super(id);
		}
	}

	static final class ConceptImpl extends EntityImpl implements Concept {
		private final Map<Identifier, Attribute> attributes = new LinkedHashMap<Identifier, Attribute>();
		private final Set<Concept> superConcepts = new LinkedHashSet<Concept>();
		final Set<Instance> instances = new LinkedHashSet<Instance>();

		ConceptImpl(Identifier id) {
			super(id);
		}

		public Attribute createAttribute(IRI id) {
			return attributes.computeIfAbsent(id, AttributeImpl::new);
		}

		public void addSuperConcept(Concept superConcept) {
			superConcepts.add(superConcept);
		}

		public Set<Attribute> listAttributes() {
			return new LinkedHashSet<Attribute>(attributes.values());
		}

		public Set<Concept> listSuperConcepts() {
			return superConcepts;
		}

		public Set<Instance> listInstances() {
			return instances;
		}
	}

	static final class AttributeImpl extends EntityImpl implements Attribute {
		private final Set<Type> types = new LinkedHashSet<Type>();
		private int min = 0;
		private int max = Integer.MAX_VALUE;

		AttributeImpl(Identifier id) {
			super(id);
		}

		public void addType(Type type) {
			types.add(type);
		}

		public Set<Type> listTypes() {
			return types;
		}

		/** Whether the type constrains is not kept. */
		public void setConstraining(boolean constraining) {
		}

		public void setMinCardinality(int min) {
			this.min = min;
		}

		public void setMaxCardinality(int max) {
			this.max = max;
		}

		public int getMinCardinality() {
			return min;
		}

		public int getMaxCardinality() {
			return max;
		}
	}

	static final class InstanceImpl extends EntityImpl implements Instance {
		final Set<Concept> concepts = new LinkedHashSet<Concept>();
		private final Map<Identifier, Set<Value>> values = new LinkedHashMap<Identifier, Set<Value>>();

		InstanceImpl(Identifier id) {
			super(id);
		}

		public Set<Concept> listConcepts() {
			return concepts;
		}

		public Map<Identifier, Set<Value>> listAttributeValues() {
			return values;
		}

		public void addAttributeValue(IRI attribute, Value value) {
			values.computeIfAbsent(attribute, a -> new LinkedHashSet<Value>()).add(value);
		}

		/** The ontology is not kept. */
		public void setOntology(Ontology ontology) {
		}
	}

	static final class AxiomImpl extends EntityImpl implements Axiom {
		private final Set<LogicalExpression> definitions = new LinkedHashSet<LogicalExpression>();

		AxiomImpl(Identifier id) {
			super(id);
		}

		public void addDefinition(LogicalExpression definition) {
			if (definition != null)
				definitions.add(definition);
		}

		public Set<LogicalExpression> listDefinitions() {
			return definitions;
		}
	}
}
