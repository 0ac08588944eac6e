/*
 * Stand-in for the Alignment API's RDF renderer (the library is not on any registry here): writes
 * an alignment in the RDF/XML format that AlignmentParser reads back.
 */
package fr.inrialpes.exmo.align.impl.renderer;

import java.io.PrintWriter;
import java.net.URI;

import org.semanticweb.owl.align.Alignment;
import org.semanticweb.owl.align.AlignmentException;

public class RDFRendererVisitor {

	private final PrintWriter writer;

	public RDFRendererVisitor(PrintWriter writer) {
		this.writer = writer;
	}

	public void visit(Alignment alignment) throws AlignmentException {
		writer.println("<?xml version='1.0' encoding='utf-8' standalone='no'?>");
		writer.println("<rdf:RDF xmlns='http://knowledgeweb.semanticweb.org/heterogeneity/alignment#'");
		writer.println("         xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#'");
		writer.println("         xmlns:xsd='http://www.w3.org/2001/XMLSchema#'>");
		writer.println("<Alignment>");
		// Level and type are always written as 0 and ** in this stub, whereas the Alignment API's
		// renderer writes the alignment's own level and type.
		writer.println("  <xml>yes</xml>");
		writer.println("  <level>0</level>");
		writer.println("  <type>**</type>");
		ontology("onto1", alignment.getOntology1());
		ontology("onto2", alignment.getOntology2());
		for (Alignment.Cell cell : alignment.getCells()) {
			writer.println("  <map>");
			writer.println("    <Cell>");
			writer.println("      <entity1 rdf:resource='" + escape(cell.getEntity1()) + "'/>");
			writer.println("      <entity2 rdf:resource='" + escape(cell.getEntity2()) + "'/>");
			writer.println("      <relation>" + escape(cell.getRelation()) + "</relation>");
			writer.println("      <measure rdf:datatype='http://www.w3.org/2001/XMLSchema#float'>" + cell.getMeasure() + "</measure>");
			writer.println("    </Cell>");
			writer.println("  </map>");
		}
		writer.println("</Alignment>");
		writer.println("</rdf:RDF>");
		if (writer.checkError())
			throw new AlignmentException("Cannot write alignment");
	}

	private void ontology(String tag, URI uri) {
		if (uri == null)
			return;
		writer.println("  <" + tag + ">");
		writer.println("    <Ontology rdf:about='" + escape(uri) + "'>");
		writer.println("      <location>" + escape(uri) + "</location>");
		writer.println("    </Ontology>");
		writer.println("  </" + tag + ">");
	}

	/** XML escapes, with non-ASCII characters as character references so any file charset reads back. */
	private static String escape(Object value) {
		String s = String.valueOf(value);
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i = s.offsetByCodePoints(i, 1)) {
			int c = s.codePointAt(i);
			switch (c) {
			case '&': b.append("&amp;"); break;
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '\'': b.append("&apos;"); break;
			case '"': b.append("&quot;"); break;
			default:
				if (c > 126)
					b.append("&#").append(c).append(';');
				else
					b.append((char) c);
			}
		}
		return b.toString();
	}
}
