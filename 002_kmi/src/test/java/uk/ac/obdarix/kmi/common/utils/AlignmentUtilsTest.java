/*
 * Checks that AlignmentUtils writes an alignment to a file and reads it back with the same
 * ontologies and cells. It also checks that loading a truncated file, or a path that does not
 * exist, throws an AlignmentException whose message names the path. Each test works in a JUnit
 * temporary folder, so its files do not outlive the test.
 */
package uk.ac.obdarix.kmi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.net.URI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.semanticweb.owl.align.Alignment;
import org.semanticweb.owl.align.AlignmentException;
import org.semanticweb.owl.align.BasicAlignment;

public class AlignmentUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writeThenLoadGivesTheSameCells() throws Exception {
		Alignment alignment = new BasicAlignment();
		alignment.setOntologies(URI.create("http://a.org/onto"), URI.create("http://b.org/onto"));
		alignment.addCell(URI.create("http://a.org/onto#Stadt"), URI.create("http://b.org/onto#City"), "=", 0.75);
		// The second cell's target has a query string with '&' and a non-ASCII letter, so the
		// round trip also checks that the writer escapes and encodes them and the reader restores
		// them.
		alignment.addCell(URI.create("http://a.org/onto#Fluss"), URI.create("http://b.org/onto#River?x=1&y=\u00e9"), "<", 1.0);
		String path = new File(tmp.getRoot(), "alignment.rdf").getPath();
		AlignmentUtils.writeAlignmentToFile(alignment, path);

		Alignment loaded = AlignmentUtils.loadAlignmentFromFile(path);
		assertEquals(alignment.getOntology1(), loaded.getOntology1());
		assertEquals(alignment.getOntology2(), loaded.getOntology2());
		assertEquals(2, loaded.getCells().size());
		// Cells are compared by position, so the test expects them back in the order they were
		// added; measures are doubles, hence the 1e-9 tolerance.
		for (int i = 0; i < 2; i++) {
			Alignment.Cell a = alignment.getCells().get(i), b = loaded.getCells().get(i);
			assertEquals(a.getEntity1(), b.getEntity1());
			assertEquals(a.getEntity2(), b.getEntity2());
			assertEquals(a.getRelation(), b.getRelation());
			assertEquals(a.getMeasure(), b.getMeasure(), 1e-9);
		}
	}

	@Test
	public void missingOrMalformedFileThrows() throws Exception {
		File malformed = tmp.newFile("bad.rdf");
		FileWriter writer = new FileWriter(malformed);
		// The document opens rdf:RDF and Alignment but closes neither, so it is not well-formed
		// XML.
		writer.write("<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#'><Alignment>");
		writer.close();
		// The malformed file and a never-created path in the temporary folder must both give an
		// AlignmentException with the same message pattern.
		for (String path : new String[] {malformed.getPath(), new File(tmp.getRoot(), "none.rdf").getPath()}) {
			try {
				AlignmentUtils.loadAlignmentFromFile(path);
				fail(path);
			} catch (AlignmentException expected) {
				assertEquals("Could not load alignment from path: " + path, expected.getMessage());
			}
		}
	}
}
