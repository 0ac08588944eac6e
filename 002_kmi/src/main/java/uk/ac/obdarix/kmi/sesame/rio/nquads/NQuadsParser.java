package uk.ac.obdarix.kmi.sesame.rio.nquads;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.openrdf.model.Resource;
import org.openrdf.model.URI;
import org.openrdf.model.Value;
import org.openrdf.rio.RDFFormat;
import org.openrdf.rio.RDFHandlerException;
import org.openrdf.rio.RDFParseException;
import org.openrdf.rio.helpers.RDFParserBase;

import uk.ac.obdarix.kmi.sesame.rio.NQuadsRDFFormat;

/**
 * Parser for N-Quads: one statement a line, <code>subject predicate object [context] .</code>,
 * with the terms written as in N-Triples. A line without a context gives a statement in the
 * default graph. Comments and blank lines are skipped.
 */
public class NQuadsParser extends RDFParserBase {

	private String line;
	private int pos;
	private int lineNo;

	/**
	 * Returns {@link uk.ac.obdarix.kmi.sesame.rio.NQuadsRDFFormat#NQUADS}.
	 */
	public RDFFormat getRDFFormat() {
		return NQuadsRDFFormat.NQUADS;
	}

	/**
	 * Parses N-Quads from a stream in the format's charset (US-ASCII).
	 */
	public void parse(InputStream in, String baseURI) throws IOException, RDFParseException, RDFHandlerException {
		parse(new InputStreamReader(in, NQuadsRDFFormat.NQUADS.getCharset()), baseURI);
	}

	/**
	 * Parses N-Quads line by line and reports each statement, with its context, to the RDF handler.
	 */
	public void parse(Reader reader, String baseURI) throws IOException, RDFParseException, RDFHandlerException {
		if (rdfHandler != null) {
			rdfHandler.startRDF();
		}
		BufferedReader in = new BufferedReader(reader);
		lineNo = 0;
		try {
			while ((line = in.readLine()) != null) {
				lineNo++;
				reportLocation(lineNo, 1);
				parseLine();
			}
		} finally {
			clear();
		}
		if (rdfHandler != null) {
			rdfHandler.endRDF();
		}
	}

	private void parseLine() throws RDFParseException, RDFHandlerException {
		pos = 0;
		if (skipWhitespace() == -1 || peek() == '#') {
			return;
		}
		Resource subject = parseResource();
		skipWhitespace();
		if (peek() != '<') {
			reportFatalError("Predicate must be an IRI");
		}
		URI predicate = (URI) parseValue();
		skipWhitespace();
		Value object = parseValue();
		Resource context = null;
		if (skipWhitespace() != '.') {
			context = parseResource();
			skipWhitespace();
		}
		if (peek() != '.') {
			reportFatalError("Expected '.'");
		}
		pos++;
		int c = skipWhitespace();
		if (c != -1 && c != '#') {
			reportFatalError("Content after '.'");
		}
		if (rdfHandler != null) {
			rdfHandler.handleStatement(createStatement(subject, predicate, object, context));
		}
	}

	private Resource parseResource() throws RDFParseException {
		if (peek() == '"') {
			reportFatalError("Literal where an IRI or blank node is expected");
		}
		return (Resource) parseValue();
	}

	/** Reads one term: <code>&lt;iri&gt;</code>, <code>_:label</code> or a literal. */
	private Value parseValue() throws RDFParseException {
		int c = peek();
		if (c == '<') {
			pos++;
			return createURI(readUntil('>'));
		}
		if (c == '_' && line.startsWith("_:", pos)) {
			int start = pos += 2;
			while (pos < line.length() && isNameChar(line.charAt(pos))) {
				pos++;
			}
			if (line.charAt(pos - 1) == '.') {
				pos--;
			}
			if (pos == start) {
				reportFatalError("Missing blank node label");
			}
			return createBNode(line.substring(start, pos));
		}
		if (c == '"') {
			pos++;
			String label = readUntil('"');
			if (peek() == '@') {
				int start = ++pos;
				while (pos < line.length() && (Character.isLetterOrDigit(line.charAt(pos)) || line.charAt(pos) == '-')) {
					pos++;
				}
				if (pos == start) {
					reportFatalError("Missing language tag");
				}
				return createLiteral(label, line.substring(start, pos), null);
			}
			if (line.startsWith("^^<", pos)) {
				pos += 3;
				return createLiteral(label, null, createURI(readUntil('>')));
			}
			return createLiteral(label, null, null);
		}
		reportFatalError("Expected an IRI, a blank node or a literal");
		return null;
	}

	/** Reads up to the closing character, which it skips, and resolves escapes on the way. */
	private String readUntil(char end) throws RDFParseException {
		StringBuilder sb = new StringBuilder();
		while (pos < line.length()) {
			char c = line.charAt(pos++);
			if (c == end) {
				return sb.toString();
			}
			if (c != '\\') {
				sb.append(c);
				continue;
			}
			c = pos < line.length() ? line.charAt(pos++) : ' ';
			switch (c) {
			case 't': sb.append('\t'); break;
			case 'n': sb.append('\n'); break;
			case 'r': sb.append('\r'); break;
			case '"': sb.append('"'); break;
			case '\\': sb.append('\\'); break;
			case 'u':
			case 'U':
				int n = c == 'u' ? 4 : 8;
				try {
					sb.appendCodePoint(Integer.parseInt(line.substring(pos, pos + n), 16));
				} catch (RuntimeException e) {
					reportFatalError("Bad escape \\" + c);
				}
				pos += n;
				break;
			default:
				reportFatalError("Bad escape \\" + c);
			}
		}
		reportFatalError("Missing '" + end + "'");
		return null;
	}

	private static boolean isNameChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.';
	}

	/** Skips spaces and tabs; returns the next character, or -1 at the end of the line. */
	private int skipWhitespace() {
		while (pos < line.length() && (line.charAt(pos) == ' ' || line.charAt(pos) == '\t')) {
			pos++;
		}
		return peek();
	}

	private int peek() {
		return pos < line.length() ? line.charAt(pos) : -1;
	}
}
