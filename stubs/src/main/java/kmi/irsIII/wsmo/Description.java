/*
 * Part of the IRS-III client stand-in (the IRS-III client API is not on any registry here): what
 * every description keeps, its non-functional properties and its kind ("goal", "web-service",
 * "wg-mediator", ...).
 */
package kmi.irsIII.wsmo;

public abstract class Description {

	private final NonFunctionalProperties nfp;
	private final String kind;

	protected Description(NonFunctionalProperties nfp, String kind) {
		this.nfp = nfp;
		this.kind = kind;
	}

	public NonFunctionalProperties getNonFunctionalProperties() {
		return nfp;
	}

	/** The kind, ontology and name, e.g. "web-service travel:book-flight". */
	public String toString() {
		return kind + " " + (nfp == null ? null : nfp.getOntology() + ":" + nfp.getName());
	}
}
