package uk.ac.obdarix.kmi.sesame.rio.nquads;

import org.openrdf.rio.RDFFormat;
import org.openrdf.rio.RDFParser;
import org.openrdf.rio.RDFParserFactory;
import org.openrdf.rio.RDFParserRegistry;

import uk.ac.obdarix.kmi.sesame.rio.NQuadsRDFFormat;

/**
 * An {@link uk.ac.obdarix.kmi.sesame.rio.nquads.NQuadsParserFactory} creates {@link uk.ac.obdarix.kmi.sesame.rio.nquads.NQuadsParser}s.
 */
public class NQuadsParserFactory implements RDFParserFactory {

	/**
	 * Statically register the factory when its class loads.
	 */
	static {
		// Runs only when this class is initialised, so the factory is unknown to the registry
		// until something refers to this class.
		RDFParserRegistry.getInstance().add(new NQuadsParserFactory());
	}

	/**
	 * Returns {@link uk.ac.obdarix.kmi.sesame.rio.nquads.NQuadsParser}.
	 */
	public RDFParser getParser() {
		// A fresh parser is returned on each call, so parsers are never shared between parses.
		return new NQuadsParser();
	}

	/**
	 * Returns the RDF format that this factory creates {@link uk.ac.obdarix.kmi.sesame.rio.nquads.NQuadsParser}
	 * objects for, i.e. {@link uk.ac.obdarix.kmi.sesame.rio.NQuadsRDFFormat#NQUADS}.
	 *
	 * @return The RDF format for this factory, always <code>nquads</code>.
	 */
	public RDFFormat getRDFFormat() {
		return NQuadsRDFFormat.NQUADS;
	}

}
