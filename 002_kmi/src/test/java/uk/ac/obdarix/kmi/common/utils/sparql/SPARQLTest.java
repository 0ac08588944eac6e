/*
 * Tests MySPARQLParser, ElementTranslatorVisitor and SPARQLUtils on small queries over one example
 * namespace. The parser is checked for the variables, properties and type restrictions it
 * extracts, for forgetting state on reparse, and for an edited query surviving getFilteredQuery.
 * The visitor is checked for the patterns it collects when walking a parsed query pattern.
 * SPARQLUtils is checked for building query text, expanding a property path into triple patterns,
 * and folding such patterns back into a path. Malformed input must give IllegalArgumentException
 * and a * path UnsupportedOperationException.
 */
package uk.ac.obdarix.kmi.common.utils.sparql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.hp.hpl.jena.graph.Node;
import com.hp.hpl.jena.query.QueryFactory;
import com.hp.hpl.jena.sparql.core.TriplePath;
import com.hp.hpl.jena.sparql.syntax.ElementPathBlock;
import com.hp.hpl.jena.vocabulary.RDF;

public class SPARQLTest {

	private static final String EX = "http://example.org/";
	private static final String QUERY = "PREFIX ex: <" + EX + "> SELECT ?uri ?name WHERE { ?uri a ex:City . "
			+ "?uri ex:label ?name . OPTIONAL { ?uri ex:pop ?p } FILTER (?p > 10) }";
	/**
	 * URI, T and X serve as start, shared middle and end variables of two-step chains.
	 */
	private static final Node URI = Node.createVariable("uri"), T = Node.createVariable("t"), X = Node.createVariable("x");

	/**
	 * Wraps a plain triple whose predicate is EX plus p as a TriplePath.
	 */
	private static TriplePath tp(Node s, String p, Node o) {
		return new TriplePath(new com.hp.hpl.jena.graph.Triple(s, Node.createURI(EX + p), o));
	}

	@Test
	public void analyseAQuery() {
		MySPARQLParser parser = new MySPARQLParser(QUERY);
		assertEquals(Arrays.asList("uri", "name"), parser.getOutputVariables());
		// getVariables lists variables by first appearance, including p from the OPTIONAL, while
		// getOutputVariables keeps only the SELECT list.
		assertEquals(Arrays.asList("uri", "name", "p"), parser.getVariables());
		// The 'a' keyword is reported as rdf:type, in pattern order.
		assertEquals(Arrays.asList(RDF.type.getURI(), EX + "label", EX + "pop"), parser.getPropertyURIs());
		assertEquals(EX + "label", parser.getVariablePropertyURI("name"));
		assertEquals(EX + "label", parser.getVariablePathMap().get("name"));
		// Only the ?uri a ex:City triple yields a restricted type.
		assertEquals(Collections.singleton(EX + "City"), parser.getRestrictedTypes());

		ElementTranslatorVisitor visitor = new ElementTranslatorVisitor();
		QueryFactory.create(QUERY).getQueryPattern().visit(visitor);
		// The OPTIONAL triple is counted among the three triple patterns and paths and is also the
		// first optional pattern; the FILTER is the single entry in filters.
		assertEquals(3, visitor.getTriplePatterns().size());
		assertEquals(3, visitor.getTriplePaths().size());
		assertEquals(EX + "pop", visitor.getOptionalTriplePatterns().get(0).getPredicate().getURI());
		assertEquals(1, visitor.filters.size());
		assertEquals(Collections.singleton(EX + "City"), visitor.getVariableTypeRestrictions().get("uri"));
	}

	@Test
	public void parseAgainForgetsTheFirstQuery() {
		MySPARQLParser parser = new MySPARQLParser(QUERY);
		// Parsing a second query on the same object replaces the first query's state: name, label
		// and the City restriction are gone.
		parser.parse("SELECT ?uri WHERE { ?uri <" + EX + "pop> ?p }");
		assertEquals(Arrays.asList("uri", "p"), parser.getVariables());
		assertEquals(Arrays.asList(EX + "pop"), parser.getPropertyURIs());
		assertTrue(parser.getRestrictedTypes().isEmpty());
	}

	@Test
	public void constantSubjects() {
		ElementTranslatorVisitor visitor = new ElementTranslatorVisitor();
		QueryFactory.create("SELECT * WHERE { <" + EX + "a> a <" + EX + "City> }").getQueryPattern().visit(visitor);
		assertEquals(1, visitor.getTriplePatterns().size());
		// A type triple with a constant subject gives no variable type restriction.
		assertTrue(visitor.getVariableTypeRestrictions().isEmpty());
		MySPARQLParser parser = new MySPARQLParser("SELECT ?x WHERE { <" + EX + "a> <" + EX + "p> ?x }");
		assertEquals(Arrays.asList("x"), parser.getVariables());
		// With a constant subject, the object variable still maps to its property.
		assertEquals(EX + "p", parser.getVariablePathMap().get("x"));
	}

	@Test
	public void changeAParsedQuery() {
		MySPARQLParser parser = new MySPARQLParser("SELECT ?uri WHERE { ?uri <" + EX + "pop> ?p }");
		// bindVarType adds a type triple for ?uri, addTriplePattern adds ?uri label ?l, and
		// addOutputVariable adds l to the select list. A new parser built from getFilteredQuery
		// must see all three edits.
		parser.bindVarType("uri", EX + "City");
		parser.addTriplePattern(URI, Node.createURI(EX + "label"), Node.createVariable("l"));
		parser.addOutputVariable("l");
		assertTrue(parser.getWhereClause().contains(EX + "label"));

		MySPARQLParser again = new MySPARQLParser(parser.getFilteredQuery());
		assertEquals(Arrays.asList("uri", "l"), again.getOutputVariables());
		assertEquals(Collections.singleton(EX + "City"), again.getRestrictedTypes());
		assertEquals(EX + "label", again.getVariablePathMap().get("l"));
	}

	@Test
	public void buildQueryTextAndFoldPaths() {
		Map<String, String> ns = Collections.singletonMap("ex", EX);
		// Without a path map the text gets DISTINCT, the ex: prefix expanded to a full IRI, the
		// double space before WHERE, and ORDER BY ?uri.
		assertEquals("SELECT DISTINCT ?uri ?x  WHERE { \n?uri a <" + EX + "City> .\n} \n ORDER BY ?uri",
				SPARQLUtils.generateQuery(Arrays.asList("uri", "x"), Arrays.asList("?uri a ex:City ."), ns));
		String query = SPARQLUtils.generateQuery(Arrays.asList("x"), Arrays.asList("?uri a ex:City ."),
				Collections.singletonMap("x", "<" + EX + "p>/^<" + EX + "q>"), ns);
		// The path <p>/^<q> from ?uri becomes ?uri <p> ?tmpx0 and ?x <q> ?tmpx0: the inverse step
		// swaps subject and object around the new variable. This form has no ORDER BY, and
		// QueryFactory.create checks that the text parses.
		assertTrue(query, query.contains("?uri <" + EX + "p> ?tmpx0 .\n?x <" + EX + "q> ?tmpx0 .\n"));
		assertFalse(query.contains("ORDER BY"));
		QueryFactory.create(query);
		// A path given as a bare name with a leading space is trimmed and wrapped in angle
		// brackets as it is.
		assertEquals("?uri <p> ?x .\n", SPARQLUtils.expandPath("uri", " p", "x"));

		// the patterns expandPath gives for <p>/^<q> fold back into that path
		List<TriplePath> steps = Arrays.asList(tp(X, "q", T), tp(URI, "p", T));
		String path = "<" + EX + "p>/^<" + EX + "q>";
		// The steps are given q-step first. Parentheses are dropped so the comparison looks only
		// at IRIs and operators.
		assertEquals(path, SPARQLUtils.presentAsPath(steps, URI, X).getPath().toString().replaceAll("[()]", ""));
		ElementPathBlock block = new ElementPathBlock();
		for (TriplePath step : steps)
			block.addTriplePath(step);
		// The ElementPathBlock overload must fold to the same path, read from its first pattern
		// element.
		TriplePath folded = SPARQLUtils.presentAsPath(block, URI, X).patternElts().next();
		assertEquals(path, folded.getPath().toString().replaceAll("[()]", ""));
		List<TriplePath> chain = new LinkedList<TriplePath>();
		// The chain is filled from URI to X, so the p step comes first and the call returns true.
		assertTrue(SPARQLUtils.buildChainFromStartToEnd(steps, URI, X, chain));
		assertEquals(Arrays.asList(steps.get(1), steps.get(0)), chain);
	}

	/**
	 * The timeout makes a call that never returns on bad input fail instead of hanging the build.
	 */
	@Test(timeout = 10000)
	public void malformedInputThrows() {
		// The two triples share no variable, so nothing links ?uri to ?x.
		List<TriplePath> unlinked = Arrays.asList(tp(URI, "p", T), tp(X, "q", Node.createVariable("y")));
		List<TriplePath> chain = new LinkedList<TriplePath>();
		assertFalse(SPARQLUtils.buildChainFromStartToEnd(unlinked, URI, X, chain));
		// On failure the method returns false and leaves chain empty.
		assertTrue(chain.isEmpty());
		ElementPathBlock block = new ElementPathBlock();
		block.addTriplePath(unlinked.get(0));
		block.addTriplePath(unlinked.get(1));
		// Each call must throw IllegalArgumentException. The inputs are a path with spaces around
		// '/', an unclosed IRI, unlinked steps in both presentAsPath overloads, and a query whose
		// ?uri and ?y sit in unconnected triples.
		Runnable[] calls = {
				() -> SPARQLUtils.expandPath("uri", "<" + EX + "p> / <" + EX + "q>", "x"),
				() -> SPARQLUtils.expandPath("uri", "<" + EX + "p", "x"),
				() -> SPARQLUtils.presentAsPath(unlinked, URI, X),
				() -> SPARQLUtils.presentAsPath(block, URI, X),
				() -> new MySPARQLParser("SELECT ?uri ?y WHERE { ?uri <" + EX + "p> ?t . ?y <" + EX + "q> ?z }") };
		for (Runnable call : calls) {
			try {
				call.run();
				fail();
			} catch (IllegalArgumentException expected) {
			}
		}
		try {
			// A * path must be rejected as unsupported rather than as malformed.
			new MySPARQLParser("SELECT ?uri WHERE { ?uri <" + EX + "p>* ?x }");
			fail();
		} catch (UnsupportedOperationException expected) {
		}
	}
}
