/*
 * Tests SesameConnectionProfile on in-memory stores, native stores in temporary folders, and a
 * repository defined by a Turtle config file. Each test adds the same two statements with addData
 * and counts instances with countOfType. A count of 1 for D shows that a rdf:type D was derived
 * from the subclass triple; 0 shows it was not. Each profile is closed before its folder is opened
 * again.
 */
package uk.ac.obdarix.kmi.common.utils.sesame.owlim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openrdf.model.URI;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.vocabulary.RDF;
import org.openrdf.model.vocabulary.RDFS;
import org.openrdf.query.QueryLanguage;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.repository.RepositoryConnection;
import org.openrdf.repository.RepositoryException;

public class SesameConnectionProfileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String EX = "http://example.org/";
	/**
	 * A relative path is resolved against the working directory, so these tests expect to run from
	 * the module folder.
	 */
	private final String config = new File("src/test/resources/memory-rdfs.ttl").getAbsolutePath();

	/** Adds a rdf:type C and C rdfs:subClassOf D. */
	private static void addData(SesameConnectionProfile profile) throws Exception {
		ValueFactory vf = profile.getValueFactory();
		URI c = vf.createURI(EX + "C");
		profile.getConnection().add(vf.createURI(EX + "a"), RDF.TYPE, c);
		profile.getConnection().add(c, RDFS.SUBCLASSOF, vf.createURI(EX + "D"));
		// The adds are committed before any query or reopen, which then see them.
		profile.getConnection().commit();
	}

	/** How many things the repository holds typed ex:type, found with SPARQL. */
	private static int countOfType(SesameConnectionProfile profile, String type) throws Exception {
		RepositoryConnection con = profile.getConnection();
		TupleQueryResult result = con.prepareTupleQuery(QueryLanguage.SPARQL,
				"SELECT ?s WHERE { ?s a <" + EX + type + "> }").evaluate();
		int n = 0;
		// Counts rows by advancing the cursor without reading the bindings.
		for (; result.hasNext(); result.next())
			n++;
		result.close();
		return n;
	}

	@Test
	public void memoryStoresWithAndWithoutReasoning() throws Exception {
		// With rdfs true the store must answer the D query with the subject of C; with false it
		// finds nothing.
		for (boolean rdfs : new boolean[] {true, false}) {
			SesameConnectionProfile profile = SesameConnectionProfile.openConnection(rdfs, false);
			addData(profile);
			assertEquals(1, countOfType(profile, "C"));
			assertEquals(rdfs ? 1 : 0, countOfType(profile, "D"));
			profile.close();
		}
	}

	@Test
	public void nativeStoresKeepTheirData() throws Exception {
		// Both the default indexes (null) and an explicit list are tried, each in a fresh folder.
		for (String indexes : new String[] {null, "spoc,posc"}) {
			String dir = tmp.newFolder().getPath();
			SesameConnectionProfile profile = SesameConnectionProfile.openConnection(dir, indexes, true, true);
			addData(profile);
			profile.close();
			// The reopen differs only in the third flag, and D must still be found, so what was
			// stored with it set survives closing.
			profile = SesameConnectionProfile.openConnection(dir, indexes, false, true);
			assertEquals(1, countOfType(profile, "D"));
			profile.close();
		}
	}

	@Test
	public void configFileThroughARepositoryManagerThenReopen() throws Exception {
		String folder = tmp.getRoot().getPath();
		SesameConnectionProfile profile = SesameConnectionProfile.openConnection(folder, config, "test", false);
		addData(profile);
		assertEquals(1, countOfType(profile, "D"));
		profile.close();
		// The repository manager is shut down on its own after close, before the folder is
		// reopened by repository name.
		profile.getRepositoryManager().shutDown();

		profile = OWLIMUtils.reopenConnection(folder, "test");
		assertEquals(1, countOfType(profile, "D"));
		profile.close();
		profile.getRepositoryManager().shutDown();
	}

	@Test
	public void unknownRepositoryNameThrows() throws Exception {
		try {
			// A name the config does not define must give RepositoryException.
			OWLIMUtils.openConnection(tmp.getRoot().getPath(), config, "missing");
			fail();
		} catch (RepositoryException expected) {
		}
	}
}
