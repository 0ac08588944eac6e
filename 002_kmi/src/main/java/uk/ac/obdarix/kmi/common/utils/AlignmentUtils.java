/*
 * Reads and writes ontology alignments through the Alignment API: loading turns a file path into a
 * file URL and parses it, and writing renders an alignment as RDF into a file. The class holds no
 * state and cannot be instantiated.
 */
package uk.ac.obdarix.kmi.common.utils;

import fr.inrialpes.exmo.align.impl.renderer.RDFRendererVisitor;
import fr.inrialpes.exmo.align.parser.AlignmentParser;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;

import org.semanticweb.owl.align.Alignment;
import org.semanticweb.owl.align.AlignmentException;

public final class AlignmentUtils {

	private AlignmentUtils() {
	}

	public static Alignment loadAlignmentFromFile(String filePath) throws AlignmentException {
		try {
			AlignmentParser parser = new AlignmentParser(0);
			File fileFrom = new File(filePath);
			return parser.parse(fileFrom.toURI().toURL().toString());
		} catch (MalformedURLException e) {
			// The MalformedURLException catch comes first, so a bad path is reported unchecked;
			// every other failure is wrapped as AlignmentException.
			throw new IllegalArgumentException("Could not convert file path to URL: " + filePath, e);
		} catch (Exception e) {
			throw new AlignmentException("Could not load alignment from path: " + filePath, e);
		}

	}

	public static void writeAlignmentToFile(Alignment alignment, String filePath) throws AlignmentException, IOException {
		PrintWriter writer = new PrintWriter(new FileWriter(filePath));
		try {
			RDFRendererVisitor renderer = new RDFRendererVisitor(writer);
			renderer.visit(alignment);
		} finally {
			writer.close();
		}
	}

}
