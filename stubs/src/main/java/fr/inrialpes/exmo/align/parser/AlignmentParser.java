/*
 * Stand-in for the Alignment API's parser (the library is not on any registry here): reads an
 * alignment in its RDF/XML format (the two ontologies and the cells) into a BasicAlignment.
 */
package fr.inrialpes.exmo.align.parser;

import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;

import org.semanticweb.owl.align.Alignment;
import org.semanticweb.owl.align.AlignmentException;
import org.semanticweb.owl.align.BasicAlignment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AlignmentParser {

	public static final String ALIGN_NS = "http://knowledgeweb.semanticweb.org/heterogeneity/alignment#";
	public static final String RDF_NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";

	/** debug is the library's verbosity level; the stand-in says nothing. */
	public AlignmentParser(int debug) {
	}

	/** Parses the alignment found at uri; a missing, malformed or non-alignment document throws. */
	public Alignment parse(String uri) throws AlignmentException {
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			doc = factory.newDocumentBuilder().parse(uri);
		} catch (Exception e) {
			throw new AlignmentException("Cannot read alignment " + uri, e);
		}
		Element align = child(doc.getDocumentElement(), "Alignment");
		if (align == null)
			throw new AlignmentException("No Alignment in " + uri);
		try {
			BasicAlignment alignment = new BasicAlignment();
			alignment.setOntologies(ontology(child(align, "onto1")), ontology(child(align, "onto2")));
			NodeList cells = align.getElementsByTagNameNS(ALIGN_NS, "Cell");
			for (int i = 0; i < cells.getLength(); i++) {
				Element cell = (Element) cells.item(i);
				Element measure = child(cell, "measure");
				alignment.addCell(resource(child(cell, "entity1")), resource(child(cell, "entity2")),
						text(child(cell, "relation"), "="), Double.parseDouble(text(measure, "1.0")));
			}
			return alignment;
		} catch (RuntimeException e) {
			throw new AlignmentException("Malformed alignment " + uri, e);
		}
	}

	private static Element child(Element parent, String name) {
		if (parent.getLocalName().equals(name) && ALIGN_NS.equals(parent.getNamespaceURI()))
			return parent;
		NodeList list = parent.getElementsByTagNameNS(ALIGN_NS, name);
		return list.getLength() == 0 ? null : (Element) list.item(0);
	}

	private static String text(Element e, String otherwise) {
		return e == null ? otherwise : e.getTextContent().trim();
	}

	private static URI resource(Element e) {
		return URI.create(e.getAttributeNS(RDF_NS, "resource"));
	}

	/** An ontology is given as an Ontology element with rdf:about, or in older files as a bare URI. */
	private static URI ontology(Element onto) {
		if (onto == null)
			return null;
		NodeList list = onto.getElementsByTagNameNS(ALIGN_NS, "Ontology");
		if (list.getLength() > 0)
			return URI.create(((Element) list.item(0)).getAttributeNS(RDF_NS, "about"));
		return URI.create(onto.getTextContent().trim());
	}
}
