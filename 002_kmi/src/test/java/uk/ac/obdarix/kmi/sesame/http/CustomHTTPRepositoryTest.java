/*
 * Runs SesameRemoteConnectionProfile and CustomHTTPRepository against the SPARQL endpoint whose
 * URL comes from the system property dbpedia.sparql.url, which FusekiEndpoint sets. One test
 * checks tuple queries, with and without their own LIMIT, and getStatements on the loaded data.
 * The other points a profile at a closed port and expects each kind of call to fail with its own
 * exception type.
 */
package uk.ac.obdarix.kmi.sesame.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import info.aduna.iteration.Iterations;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.openrdf.model.Statement;
import org.openrdf.model.vocabulary.RDF;
import org.openrdf.query.BindingSet;
import org.openrdf.query.QueryEvaluationException;
import org.openrdf.query.QueryLanguage;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.repository.RepositoryConnection;
import org.openrdf.repository.RepositoryException;

import uk.ac.obdarix.kmi.common.utils.Utils;
import uk.ac.obdarix.kmi.common.utils.sesame.http.SesameRemoteConnectionProfile;

/**
 * Remote queries against the local Fuseki that {@link FusekiEndpoint} starts with dbpedia.trig.
 */
public class CustomHTTPRepositoryTest {
	/**
	 * The query has no LIMIT and yields one row per triple about each artist in the named graph.
	 */
	private static final String ARTISTS = "SELECT DISTINCT ?uri ?property ?obj FROM <http://dbpedia.org>"
			+ " WHERE { ?uri a <http://dbpedia.org/ontology/MusicalArtist> . ?uri ?property ?obj }";

	private final String url = System.getProperty("dbpedia.sparql.url");

	@Test
	public void queryAndStatementsThroughTheProfile() throws Exception {
		SesameRemoteConnectionProfile profile = SesameRemoteConnectionProfile.openConnection(url);
		RepositoryConnection connection = profile.getConnection();
		TupleQueryResult result = connection.prepareTupleQuery(QueryLanguage.SPARQL, ARTISTS).evaluate();
		int rows = 0;
		// Each row is also kept in a set as a [uri, property, obj] list; a set size equal to the
		// row count shows that no row repeats.
		Set<List<String>> distinct = new HashSet<List<String>>();
		while (result.hasNext()) {
			BindingSet row = result.next();
			distinct.add(Arrays.asList(row.getValue("uri").stringValue(), row.getValue("property").stringValue(),
					row.getValue("obj").stringValue()));
			rows++;
		}
		// dbpedia.trig: 10 artists with 11 triples each, every row once across the pages
		assertEquals(110, rows);
		assertEquals(110, distinct.size());
		// a query with its own LIMIT goes as it is
		assertEquals(5, Iterations.asList(connection.prepareTupleQuery(QueryLanguage.SPARQL, "SELECT ?uri FROM"
				+ " <http://dbpedia.org> WHERE { ?uri a <http://dbpedia.org/ontology/MusicalArtist> } ORDER BY ?uri LIMIT 5")
				.evaluate()).size());

		Set<String> presidents = new HashSet<String>();
		// A null subject with inference off asks for every rdf:type President triple; the subjects
		// are gathered in a set and compared with the three expected resources.
		for (Statement statement : connection.getStatements(null, RDF.TYPE,
				profile.getValueFactory().createURI(Utils.DBPEDIA_ONTOLOGY_NS + "President"), false).asList()) {
			presidents.add(statement.getSubject().stringValue());
		}
		assertEquals(new HashSet<String>(Arrays.asList(Utils.DBPEDIA_NS + "George_Washington",
				Utils.DBPEDIA_NS + "Abraham_Lincoln", Utils.DBPEDIA_NS + "Barack_Obama")), presidents);
		profile.close();
	}

	@Test
	public void failures() throws Exception {
		// Binding port 0 picks a free port; closing the socket right away leaves an address with
		// nothing answering on it.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		SesameRemoteConnectionProfile profile = SesameRemoteConnectionProfile.openConnection(
				"http://127.0.0.1:" + socket.getLocalPort() + "/ds/sparql");
		((CustomHTTPRepository) profile.getRepository()).setRetryPause(1);
		try {
			// Against the dead endpoint a query fails with QueryEvaluationException, and
			// getStatements below with RepositoryException.
			profile.getConnection().prepareTupleQuery(QueryLanguage.SPARQL, ARTISTS).evaluate();
			fail("unreachable endpoint");
		} catch (QueryEvaluationException e) {
		}
		try {
			profile.getConnection().getStatements(null, RDF.TYPE, null, false);
			fail("unreachable endpoint");
		} catch (RepositoryException e) {
		}
		try {
			// isWritable on this repository must throw IllegalStateException, since it was never
			// initialised.
			profile.getRepository().isWritable();
			fail("not initialised");
		} catch (IllegalStateException e) {
		}
	}
}
