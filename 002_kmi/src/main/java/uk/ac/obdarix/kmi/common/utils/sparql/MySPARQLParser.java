package uk.ac.obdarix.kmi.common.utils.sparql;

import com.hp.hpl.jena.graph.Node;
import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.query.Query;
import com.hp.hpl.jena.query.QueryFactory;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.hp.hpl.jena.sparql.core.TriplePath;
import com.hp.hpl.jena.sparql.syntax.Element;
import com.hp.hpl.jena.sparql.syntax.ElementGroup;
import com.hp.hpl.jena.sparql.syntax.ElementPathBlock;
import com.hp.hpl.jena.sparql.syntax.ElementUnion;
import com.hp.hpl.jena.vocabulary.RDF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides methods to parse and manipulate SPARQL queries by using ARQ.
 */
public class MySPARQLParser {

	String sQuery;

	Query query;

	ElementTranslatorVisitor visitor;

	List<String> propertyURIs;

	List<String> variables;

	List<String> outputVariables;

	Map<String, String> prefixMap;

	// variable -> property uri 
	Map<String, String> variablePropertyMap;
	
	// variable -> property path fo a given variable parameter (uri) 
	Map<String, String> variablePathMap;
	
	List<String> prefixes;

	String varListPart;

	List<String> typesList;

	// variable -> limitation SPARQL 1.1 filter expression
	Map<String, String> filters;
	
	Set<String> restrictedTypes;

	// the root of the where part
	Element root;
	
	/**
	 * Public, and replaces every collection and the visitor, so calling it discards all earlier
	 * results.
	 */
	public void init(){
		propertyURIs = new ArrayList<String>();
		prefixMap = new HashMap<String,String>();
		variablePropertyMap = new HashMap<String,String>();
		variablePathMap = new HashMap<String,String>();
		variables = new ArrayList<String>();
		outputVariables = new ArrayList<String>();
		typesList = new ArrayList<String>();
		filters = new HashMap<String,String>();
		visitor = new ElementTranslatorVisitor();
		restrictedTypes = new HashSet<String>();
	}

	public MySPARQLParser() {
		init();
	}

	/**
	 * Constructor
	 * @param query
	 */
	public MySPARQLParser(String query) {
		init();
		this.sQuery = query;
		this.visitor.reset();
		this.query = QueryFactory.create(this.sQuery);
		parse();
	}

	/**
	 * Constructor
	 * @param query
	 */
	public MySPARQLParser(Query query) {
		init();
		this.query = query;
		this.visitor.reset();
		parse();
	}

	/**
	 * Parses a SPARQL query string
	 * @param query the SPARQL query string
	 */
	public void parse(String query) {
		this.sQuery = query;
		visitor.reset();
		this.query = QueryFactory.create(this.sQuery);
		parse();
	}

	/**
	 * Jena Query  
	 * @param query
	 */
	public void parse(Query query) {
		this.query = query;
		visitor.reset();
		parse();
	}

	/**
	 * parses including extraction of prefixes, variables and triplepatterns
	 */
	private void parse(){
		// Order matters: parseWhereClause seeds variables from outputVariables, so parseVars must
		// run first.
		parsePrefixMap();
		parseVars();
		parseWhereClause();
	}
	
	/**
	 * Get property URI
	 * @param i
	 * @return
	 */
	public String getPropertyURI(int i){
		return propertyURIs.get(i);
	}

	/**
	 * Parses the prefix map
	 */
	private void parsePrefixMap(){
		//Extract prefix list
		PrefixMapping pm = query.getPrefixMapping();
		// Replaces the map created in init with the query's own prefix map.
		prefixMap = pm.getNsPrefixMap();
	}

	public Set<String> getRestrictedTypes() {
		return restrictedTypes;
	}
	
	/**
	 * Traverse variables
	 */
	private void parseVars(){
		// Everything an earlier parse call found is cleared.
		outputVariables.clear();
		variables.clear();
		propertyURIs.clear();
		variablePropertyMap.clear();
		variablePathMap.clear();
		restrictedTypes.clear();
		outputVariables.addAll(query.getResultVars());
	}

	/**
	 * Basic functionalities of query
	 */
	private void parseWhereClause(){
		// the root of the where clause
		root = query.getQueryPattern();
		// visit the where clause
		root.visit(visitor);
		List<Triple> triplePatterns = visitor.getTriplePatterns();
		// Output variables come first, then object variables in order of first appearance, with no
		// duplicates.
		variables.addAll(outputVariables);
		for(Triple triple : triplePatterns){
			// property
			if(triple.getPredicate().isURI()){
				String predicateUri = triple.getPredicate().getURI();
				if(!propertyURIs.contains(predicateUri))
					propertyURIs.add(predicateUri);
				// variable
				if(triple.getObject().isVariable()){
					if(!variables.contains(triple.getObject().getName()))
						variables.add(triple.getObject().getName());
					
					// bind variable to property (e.g., uri, label); only a variable subject binds one
					if(!variablePropertyMap.containsKey(triple.getObject().getName()) && triple.getSubject().isVariable()){
						if(triple.getSubject().getName().endsWith("uri")){
							variablePropertyMap.put(triple.getObject().getName(), predicateUri);
						}
						else if(predicateUri.endsWith("label")){
							// e.g., uri for label
							if(variablePropertyMap.containsKey(triple.getSubject().getName())){
								variablePropertyMap.put(triple.getObject().getName(), 
										variablePropertyMap.get(triple.getSubject().getName())); 
							}
						}
					}
				}
				
				// bind type
				if(triple.getPredicate().hasURI(RDF.type.getURI()) && 
						triple.getSubject().isVariable() && triple.getSubject().getName().equals("uri")){
					if(triple.getObject().isURI()){
						restrictedTypes.add(triple.getObject().getURI());
					}					
				}
			}
		}
		
		// map output variables to properties
		List<TriplePath> variableTriplePaths = visitor.getTriplePaths();
		// Each output variable except ?uri gets the predicate or path text that links ?uri to it.
		Node uri = Node.createVariable("uri");
		TriplePath tp;
		for(String outVarName : outputVariables){
			if(!outVarName.equals("uri")){
				Node outVar = Node.createVariable(outVarName); 
				tp = SPARQLUtils.presentAsPath(variableTriplePaths, uri, outVar);
				if(tp.isTriple()){
					variablePathMap.put(outVarName, tp.asTriple().getPredicate().toString());
				
				}
				else{
					variablePathMap.put(outVarName, tp.getPath().toString());
				}
				
			}
		}
		
	}

	/**
	 * Returns the list of property URIs
	 * @return
	 */
	public List<String> getPropertyURIs() {
		return propertyURIs;
	}

	/**
	 * bind
	 * @param node
	 * @param varName
	 * @param uri
	 * @return
	 */
	private Node bindNode(Node node, String varName, String uri){
		// Replaces the variable named varName with a URI node; any other node is returned
		// unchanged.
		if(!node.isVariable())
			return node;
		if(node.getName().equals(varName))
			// create URI instead of variable
			return Node.createURI(uri);
		else
			return node;
	}

	/**
	 * This method adds a SPARQL triple pattern to the query
	 * @param s subject node
	 * @param p predicate node
	 * @param o object node
	 */
	public void addTriplePattern(Node s, Node p, Node o){
		Triple triple = new Triple(s, p, o);
		// Any root other than a group or a path block is left unchanged, and the triple is
		// dropped.
		if(root instanceof ElementGroup){
			// add triple
			ElementGroup rootGroup = (ElementGroup) root;
			addTriple(rootGroup, triple);
		}
		else if(root instanceof ElementPathBlock){
			ElementPathBlock rootBasic = (ElementPathBlock) root;
			rootBasic.addTriple(triple);
		}
	}

	/**
	 * returns the built SPARQL query
	 * @return
	 */
	public String getFilteredQuery() {
		// Serialises the query with any triples or result variables added since parsing.
		return query.serialize();
	}

	/**
	 * Returns the property URI for a variable
	 * @param var variable
	 * @return
	 */
	public String getVariablePropertyURI(String var){
		return variablePropertyMap.get(var);
	}

	public Map<String, String> getVariablePropertyMap() {
		return variablePropertyMap;
	}

	public void setVariablePropertyMap(Map<String, String> variablePropertyMap) {
		this.variablePropertyMap = variablePropertyMap;
	}

	public Map<String, String> getVariablePathMap() {
		return variablePathMap;
	}

	public void setVariablePathMap(Map<String, String> variablePathMap) {
		this.variablePathMap = variablePathMap;
	}

	public List<String> getVariables() {
		return variables;
	}
	
	public void bindVarType(String var, String type){
		// Adds ?var rdf:type <type> to every basic pattern block reachable through groups and
		// unions.
		Triple triple = Triple.create(Node.createVariable(var), 
				Node.createURI(RDF.type.getURI()), Node.createURI(type));
		// TODO bind to Varible?
		addTriple(root, triple);
	}

	/**
	 * Adds a triple to every basic pattern block reachable from the given element
	 * @param group element to add the triple to
	 * @param triple triple to add
	 */
	private void addTriple(Element group, Triple triple){
		// Only groups and unions are descended into. OPTIONAL, FILTER and other elements are
		// skipped, so a group with no path block receives nothing.
		if(group instanceof ElementGroup){
			// add triple
			ElementGroup rootGroup = (ElementGroup) group;
			List<Element> els = rootGroup.getElements();
			// propagate the binding to all elements
			for(Element el : els){
				addTriple(el, triple);
			}
			return;
		}
		if(group instanceof ElementPathBlock){
			ElementPathBlock rootBasic = (ElementPathBlock) group;
			rootBasic.addTriple(triple);
		}
		else if(group instanceof ElementUnion){
			// add triple
			ElementUnion rootUnion = (ElementUnion) group;
			List<Element> els = rootUnion.getElements();
			// propagate the binding to all elements
			for(Element el : els){
				addTriple(el, triple);
			}
			return;
		}
	}

	public List<String> getOutputVariables() {
		return outputVariables;
	}

	public void setOutputVariables(List<String> outputVariables) {
		this.outputVariables = outputVariables;
	}

	/**
	 * Adds an output variable
	 * @param var variable name (without ?)
	 */
	public void addOutputVariable(String var) {
		// Changes only the query; outputVariables is not updated until the next parse.
		query.addResultVar(var);
	}
	
	public String getWhereClause(){
		// Reflects triples added after parsing, since it reads the live query pattern.
		return this.query.getQueryPattern().toString();
	}

}
