package uk.ac.obdarix.kmi.sesame.rio.nquads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import org.junit.Test;
import org.openrdf.model.Resource;
import org.openrdf.model.URI;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.vocabulary.XMLSchema;
import org.openrdf.repository.RepositoryConnection;
import org.openrdf.repository.sail.SailRepository;
import org.openrdf.repository.util.RDFInserter;
import org.openrdf.rio.RDFParseException;
import org.openrdf.rio.RDFParser;
import org.openrdf.rio.Rio;
import org.openrdf.sail.memory.MemoryStore;

import uk.ac.obdarix.kmi.sesame.rio.NQuadsRDFFormat;

public class NQuadsParserTest {

	private static final String EX = "http://example.org/";

	/** Statements in two named graphs and in the default graph keep their contexts. */
	@Test
	public void readsStatementsWithContexts() throws Exception {
		String text = "# comment\n"
				+ "<" + EX + "a> <" + EX + "p> \"say \\\"hi\\\"\\tcaf\\u00e9 \\U0001F600\"@en <" + EX + "g1> .\n"
				+ "\n"
				+ "_:b <" + EX + "p> \"1\"^^<http://www.w3.org/2001/XMLSchema#int> <" + EX + "g2> .\n"
				+ "<" + EX + "a> <" + EX + "q> _:b . # default graph\n";
		SailRepository repository = new SailRepository(new MemoryStore());
		repository.initialize();
		RepositoryConnection con = repository.getConnection();
		try {
			RDFParser parser = Rio.createParser(NQuadsRDFFormat.NQUADS);
			assertTrue(parser instanceof NQuadsParser);
			parser.setRDFHandler(new RDFInserter(con));
			parser.parse(new StringReader(text), EX);

			ValueFactory vf = con.getValueFactory();
			URI a = vf.createURI(EX + "a"), p = vf.createURI(EX + "p");
			URI g1 = vf.createURI(EX + "g1"), g2 = vf.createURI(EX + "g2");
			assertEquals(3, con.size());
			assertTrue(con.hasStatement(a, p, vf.createLiteral("say \"hi\"\tcaf\u00e9 \uD83D\uDE00", "en"), false, g1));
			assertTrue(con.hasStatement(null, p, vf.createLiteral("1", XMLSchema.INT), false, g2));
			assertTrue(con.hasStatement(a, vf.createURI(EX + "q"), null, false, (Resource) null));
		} finally {
			con.close();
			repository.shutDown();
		}
	}

	@Test
	public void malformedLineThrows() throws Exception {
		String text = "<" + EX + "a> <" + EX + "p> <" + EX + "b> .\n"
				+ "<" + EX + "a> <" + EX + "p> \"open <" + EX + "g1> .\n";
		try {
			Rio.createParser(NQuadsRDFFormat.NQUADS).parse(new StringReader(text), EX);
			fail("malformed line accepted");
		} catch (RDFParseException expected) {
		}
	}
}
