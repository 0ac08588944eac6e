/*
 * Opens a remote connection profile before each test and closes it after. Each test reads a result
 * set to the end and prints how many rows and how many distinct subjects came back. One test runs
 * a SPARQL SELECT over musical artists and all their properties; the other asks for statements
 * typed as President. Neither asserts a count, so a test fails only when an exception is thrown.
 */
package uk.ac.obdarix.kmi.sesame.utils;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.openrdf.model.Resource;
import org.openrdf.model.Statement;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.vocabulary.RDF;
import org.openrdf.query.BindingSet;
import org.openrdf.query.QueryLanguage;
import org.openrdf.query.TupleQuery;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.repository.RepositoryException;
import org.openrdf.repository.RepositoryResult;

import uk.ac.obdarix.kmi.common.utils.Utils;
import uk.ac.obdarix.kmi.common.utils.sesame.http.SesameRemoteConnectionProfile;

/**
 * Queries the SPARQL endpoint named by the system property dbpedia.sparql.url: the public DBpedia
 * endpoint by default, which needs network access; the build points it at a local Fuseki. Counts
 * depend on that service's current data.
 */
public class TestHttpRepository {
	SesameRemoteConnectionProfile profile;
	
	@Before
	public void setUp() throws Exception {
		profile = SesameRemoteConnectionProfile.openConnection(System.getProperty("dbpedia.sparql.url", "http://dbpedia.org/sparql"));
	}

	@After
	public void tearDown() throws Exception {
		profile.close();
	}

	@Test
	public void testPrepareTupleQueryQueryLanguageStringString() {
		try {
			Set<String> subjects = new HashSet<String>();
			TupleQuery query = profile.getConnection().prepareTupleQuery(
					QueryLanguage.SPARQL,
					"SELECT DISTINCT  ?uri ?property ?obj FROM <http://dbpedia.org>" + 
					" WHERE" +
					"  { ?uri <http://www.w3.org/1999/02/22-rdf-syntax-ns#type> <http://dbpedia.org/ontology/MusicalArtist> ." +
					" ?uri ?property ?obj" +
					"  }"
			);
			TupleQueryResult result = query.evaluate();
			int i = 0;
			try {
				while (result.hasNext()) {
					BindingSet bs = result.next();
					// An artist appears once per property, so the row total exceeds the distinct
					// count; for example, two artists with five properties each print "Total: 10,
					// distinct: 2".
					subjects.add(bs.getValue("uri").toString());
					i++;
				}
			} finally {
				// Closing in finally releases the result even when reading fails partway.
				result.close();
			}
			System.out.println("Total: " + i + ", distinct: " + subjects.size());
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail();
		}
	}

	@Test
	public void testGetStatements() {
		ValueFactory vf = profile.getValueFactory();
		// Ontology: Presidents
		try {
			// A null subject matches any subject, false leaves out inferred statements, and the
			// empty context array matches statements in every context.
			RepositoryResult<Statement> stmts = profile.getConnection().getStatements(null, RDF.TYPE, vf.createURI(Utils.DBPEDIA_ONTOLOGY_NS + "President"), false, new Resource[] {});
			int i = 0;
			Set<String> subjects = new HashSet<String>();
			try {
				while (stmts.hasNext()) {
					Statement stmt = stmts.next();
					subjects.add(stmt.getSubject().toString());
					i++;
				}
			} finally {
				stmts.close();
			}
			System.out.println("Total: " + i + ", distinct: " + subjects.size());
		} catch (RepositoryException e) {
			e.printStackTrace();
			// Any repository error is printed and then turned into a test failure.
			Assert.fail();
		}
	}

}
