/*
 * Walks a Jena ARQ query pattern as both an element visitor and a path visitor, and flattens it
 * into lists of triples, triple paths and filters, plus a map from variable name to the rdf:type
 * URIs asserted for it. Groups, unions and optionals are descended recursively into the same
 * shared lists, so the result has no nesting; triples met inside an OPTIONAL also go to a separate
 * list. Element and path forms it cannot flatten throw UnsupportedOperationException. State
 * accumulates across visits until reset() is called, so a reused instance must be reset before
 * each new pattern.
 */
package uk.ac.obdarix.kmi.common.utils.sparql;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.sparql.core.TriplePath;
import com.hp.hpl.jena.sparql.path.P_Alt;
import com.hp.hpl.jena.sparql.path.P_FixedLength;
import com.hp.hpl.jena.sparql.path.P_Inverse;
import com.hp.hpl.jena.sparql.path.P_Link;
import com.hp.hpl.jena.sparql.path.P_Mod;
import com.hp.hpl.jena.sparql.path.P_NegPropSet;
import com.hp.hpl.jena.sparql.path.P_OneOrMore;
import com.hp.hpl.jena.sparql.path.P_ReverseLink;
import com.hp.hpl.jena.sparql.path.P_Seq;
import com.hp.hpl.jena.sparql.path.P_ZeroOrMore;
import com.hp.hpl.jena.sparql.path.P_ZeroOrOne;
import com.hp.hpl.jena.sparql.path.PathVisitor;
import com.hp.hpl.jena.sparql.syntax.Element;
import com.hp.hpl.jena.sparql.syntax.ElementAssign;
import com.hp.hpl.jena.sparql.syntax.ElementBind;
import com.hp.hpl.jena.sparql.syntax.ElementDataset;
import com.hp.hpl.jena.sparql.syntax.ElementExists;
import com.hp.hpl.jena.sparql.syntax.ElementFetch;
import com.hp.hpl.jena.sparql.syntax.ElementFilter;
import com.hp.hpl.jena.sparql.syntax.ElementGroup;
import com.hp.hpl.jena.sparql.syntax.ElementMinus;
import com.hp.hpl.jena.sparql.syntax.ElementNamedGraph;
import com.hp.hpl.jena.sparql.syntax.ElementNotExists;
import com.hp.hpl.jena.sparql.syntax.ElementOptional;
import com.hp.hpl.jena.sparql.syntax.ElementPathBlock;
import com.hp.hpl.jena.sparql.syntax.ElementService;
import com.hp.hpl.jena.sparql.syntax.ElementSubQuery;
import com.hp.hpl.jena.sparql.syntax.ElementTriplesBlock;
import com.hp.hpl.jena.sparql.syntax.ElementUnion;
import com.hp.hpl.jena.sparql.syntax.ElementVisitor;
import com.hp.hpl.jena.vocabulary.RDF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.semanticweb.owl.align.Alignment;

public class ElementTranslatorVisitor implements ElementVisitor, PathVisitor{

	Alignment alignment;

	List<Triple> triplePatterns;

	List<Triple> optionalTriplePatterns;
	
	List<TriplePath> triplePaths;
	
	/**
	 * True only while the contents of an OPTIONAL are being visited; visit(ElementOptional) sets
	 * it and restores it.
	 */
	boolean optionalFlag = false;

	// variable -> types
	Map<String, Set<String>> variableTypeRestrictions;

	/**
	 * Filter elements are kept whole, in the order met, without analysing their expressions.
	 */
	List<ElementFilter> filters;

	/**
	 * Leaves alignment null until setAlignment is called.
	 */
	public ElementTranslatorVisitor() {
		init();
	}

	public ElementTranslatorVisitor(Alignment alignment) {
		this.alignment = alignment;
		init();
	}

	/**
	 * Both constructors call this, so the getters never return null.
	 */
	private void init(){
		triplePatterns = new ArrayList<Triple>();
		triplePaths = new ArrayList<TriplePath>();
		optionalTriplePatterns = new ArrayList<Triple>();
		variableTypeRestrictions = new HashMap<String, Set<String>>();
		filters = new ArrayList<ElementFilter>();
	}

	/**
	 * Empties the collections in place rather than replacing them, so lists or maps obtained
	 * earlier from the getters are emptied too; the alignment is kept.
	 */
	public void reset(){
		triplePatterns.clear();
		triplePaths.clear();
		optionalTriplePatterns.clear();
		variableTypeRestrictions.clear();
		filters.clear();
	}

	/**
	 * Every triple goes to triplePatterns. An rdf:type triple with a variable subject and a URI
	 * object also records a type for that variable, keyed by its name.
	 */
	private void visit(Triple triple){
		triplePatterns.add(triple);
		// An optional triple is recorded in both lists, so optionalTriplePatterns holds a subset
		// of triplePatterns.
		if(optionalFlag)
			optionalTriplePatterns.add(triple);
		// variable restrictions
		if(triple.getPredicate().isURI() && triple.getPredicate().getURI().equals(RDF.type.getURI()) 
				&& triple.getSubject().isVariable() && triple.getObject().isURI() ){
			// variable of type x
			addVariableTypeRestriction(triple.getSubject().getName(), 
					triple.getObject().getURI());
		}
	}

	/**
	 * Types per variable are kept as a set, so repeats collapse: ?x a :A . ?x a :A . ?x a :B gives
	 * x -> {A, B}.
	 */
	private void addVariableTypeRestriction(String var, String type){
		Set<String> restTypes;
		if(variableTypeRestrictions.containsKey(var)){
			restTypes = variableTypeRestrictions.get(var);
		}
		else{
			restTypes = new HashSet<String>();
			variableTypeRestrictions.put(var, restTypes);
		}
		restTypes.add(type);
	}
	
	@Override
	public void visit(ElementFilter filter) {
		filters.add(filter);
	}

	@Override
	public void visit(ElementUnion union) {
		List<Element> elements = union.getElements();
		for(Element element : elements){
			element.visit(this);
		}
	}

	@Override
	public void visit(ElementAssign assign) {
		throw new UnsupportedOperationException("ElementAssign not supported");
	}

	@Override
	public void visit(ElementBind bind) {
		throw new UnsupportedOperationException("ElementBind not supported");
	}

	/**
	 * Dataset clauses contribute nothing and are skipped without error.
	 */
	@Override
	public void visit(ElementDataset dataset) {
	}

	@Override
	public void visit(ElementExists exists) {
		throw new UnsupportedOperationException("ElementExists not supported");
	}

	@Override
	public void visit(ElementFetch fetch) {
		throw new UnsupportedOperationException("ElementFetch not supported");
	}

	@Override
	public void visit(ElementMinus minus) {
		throw new UnsupportedOperationException("ElementMinus not supported");
	}

	/**
	 * The inner pattern of a GRAPH block is not visited, so its triples, paths and filters are not
	 * collected.
	 */
	@Override
	public void visit(ElementNamedGraph namedGraph) {
	}

	@Override
	public void visit(ElementNotExists notExists) {
		throw new UnsupportedOperationException("ElementNotExists not supported");
	}

	@Override
	public void visit(ElementOptional optional) {
		// Saving and restoring the previous value handles nesting: when an OPTIONAL nested inside
		// another one ends, the flag stays true for the rest of the outer one, and it returns to
		// false only after the outermost OPTIONAL.
		boolean oldOptionalFlag = optionalFlag;
		optionalFlag = true;
		optional.getOptionalElement().visit(this);
		optionalFlag = oldOptionalFlag;
	}

	@Override
	public void visit(ElementPathBlock block) {
		Iterator<TriplePath> pathIterator = block.patternElts();
		while(pathIterator.hasNext()){
			TriplePath path = pathIterator.next();
			visit(path);
		}		
	}

	/**
	 * Every path, simple or not, is stored in triplePaths first; a single-predicate path is then
	 * handled as a plain triple, while any other path is sent to the path visit methods, all of
	 * which throw.
	 */
	private void visit(TriplePath path){
		triplePaths.add(path);
		if(path.isTriple())
			visit(path.asTriple());
		else
			path.getPath().visit(this);
	}

	@Override
	public void visit(ElementService service) {
		throw new UnsupportedOperationException("ElementService not supported");
	}

	@Override
	public void visit(ElementSubQuery subQuery) {
		throw new UnsupportedOperationException("ElementSubQuery not supported");
	}

	/**
	 * Same flow as the path block, for patterns held as plain triples, which cannot carry property
	 * paths.
	 */
	@Override
	public void visit(ElementTriplesBlock block) {
		Iterator<Triple> tripleIterator = block.patternElts();
		while(tripleIterator.hasNext()){
			Triple triple = tripleIterator.next();
			visit(triple);
		}		
	}

	@Override
	public void visit(ElementGroup group) {
		List<Element> elements = group.getElements();
		for(Element element : elements){
			element.visit(this);
		}
	}

	public Alignment getAlignment() {
		return alignment;
	}

	public void setAlignment(Alignment alignment) {
		this.alignment = alignment;
	}

	/**
	 * Returns the live list, not a copy, so a later reset or visit changes what the caller holds.
	 */
	public List<Triple> getTriplePatterns() {
		return triplePatterns;
	}

	public List<Triple> getOptionalTriplePatterns() {
		return optionalTriplePatterns;
	}

	public Map<String, Set<String>> getVariableTypeRestrictions() {
		return variableTypeRestrictions;
	}

	@Override
	public void visit(P_Link pathNode) {
		// Every path operator throws, so a query using any property-path syntax beyond a single
		// predicate aborts the visit.
		throw new UnsupportedOperationException("P_Link is not supported");
	}

	@Override
	public void visit(P_ReverseLink pathNode) {
		throw new UnsupportedOperationException("P_ReverseLink is not supported");		
	}

	@Override
	public void visit(P_NegPropSet pathNotOneOf) {
		throw new UnsupportedOperationException("P_NegPropSet is not supported");
	}

	@Override
	public void visit(P_Inverse inversePath) {
		throw new UnsupportedOperationException("P_Inverse is not supported");
	}

	@Override
	public void visit(P_Mod pathMod) {
		throw new UnsupportedOperationException("P_Mod is not supported");
	}

	@Override
	public void visit(P_FixedLength pFixedLength) {
		throw new UnsupportedOperationException("P_FixedLength is not supported");		
	}

	@Override
	public void visit(P_ZeroOrOne path) {
		throw new UnsupportedOperationException("P_ZeroOrOne is not supported");				
	}

	@Override
	public void visit(P_ZeroOrMore path) {
		throw new UnsupportedOperationException("P_ZeroOrMore is not supported");		
	}

	@Override
	public void visit(P_OneOrMore path) {
		throw new UnsupportedOperationException("P_OneOrMore is not supported");	
	}

	@Override
	public void visit(P_Alt pathAlt) {
		throw new UnsupportedOperationException("P_Alt is not supported");		
	}

	@Override
	public void visit(P_Seq pathSeq) {
		throw new UnsupportedOperationException("P_Seq is not supported");
	}

	/**
	 * A non-simple path is added here before its visit throws, so after such a failure this list
	 * still contains it.
	 */
	public List<TriplePath> getTriplePaths() {
		return triplePaths;
	}

}
