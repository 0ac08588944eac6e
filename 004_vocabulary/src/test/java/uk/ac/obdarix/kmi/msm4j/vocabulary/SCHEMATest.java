/*
 * Builds an in-memory Jena model with one resource that has a type and a name, to check that the
 * SCHEMA terms carry the namespace URI and can be queried back from the model.
 */
package uk.ac.obdarix.kmi.msm4j.vocabulary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDF;

public class SCHEMATest {

	@Test
	public void termsWorkInAJenaModel() {
		Model model = ModelFactory.createDefaultModel();
		Resource book = model.createResource("http://example.org/book/1", SCHEMA.Book);
		book.addProperty(SCHEMA.name, "Dune");
		assertEquals(SCHEMA.NS, SCHEMA.getURI());
		assertEquals(SCHEMA.NS + "Book", SCHEMA.Book.getURI());
		// Passing a type to createResource adds an rdf:type statement, which this lookup finds.
		assertEquals(book, model.listStatements(null, RDF.type, SCHEMA.Book).next().getSubject());
		// The (String) null cast picks the listStatements overload that takes a literal string,
		// where null matches any object.
		assertEquals("Dune", model.listStatements(book, SCHEMA.name, (String) null).next().getString());
	}
}
