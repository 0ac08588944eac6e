/*
 * Stand-in for wsmo4j's IRI implementation (wsmo4j is not on any registry here). IRIs equal by
 * their text; the namespace is the text up to and including the last '#'.
 */
package com.ontotext.wsmo4j.common;

import org.wsmo.common.IRI;

public final class IRIImpl implements IRI {

	private final String iri;

	public IRIImpl(String iri) {
		this.iri = iri;
	}

	public String getLocalName() {
		int cut = iri.lastIndexOf('#');
		if (cut < 0)
			cut = iri.lastIndexOf('/');
		return iri.substring(cut + 1);
	}

	public String getNamespace() {
		int hash = iri.lastIndexOf('#');
		return hash < 0 ? null : iri.substring(0, hash + 1);
	}

	public boolean equals(Object o) {
		return o instanceof IRI && iri.equals(o.toString());
	}

	public int hashCode() {
		return iri.hashCode();
	}

	public String toString() {
		return iri;
	}
}
