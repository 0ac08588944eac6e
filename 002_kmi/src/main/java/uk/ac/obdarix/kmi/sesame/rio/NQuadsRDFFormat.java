package uk.ac.obdarix.kmi.sesame.rio;

import java.nio.charset.Charset;

import org.openrdf.rio.RDFFormat;

public final class NQuadsRDFFormat {
	
	/**
	 * N-Quads data format, US-ASCII encoded, without namespace
	 * support but with context support. Registered with
	 * {@link RDFFormat} when this class loads.
	 */
	public static final RDFFormat NQUADS = new RDFFormat("N-Quads", "text/n-quads", Charset.forName("US-ASCII"), "nquads", false, true);
	static {
		// Runs only once this class is initialised. Until something refers to NQUADS or this
		// class, lookups by name, MIME type or extension will not find the format.
		RDFFormat.register(NQUADS);
	}
}
