/*
 * Stand-in for the IRS-III client's non-functional properties (the IRS-III client API is not on
 * any registry here): the OCML name of a description and the OCML ontology that holds it.
 */
package kmi.irsIII.wsmo;

public class NonFunctionalProperties {

	private final String name;
	private final String ontology;

	public NonFunctionalProperties(String name, String ontology) {
		this.name = name;
		this.ontology = ontology;
	}

	public String getName() {
		return name;
	}

	public String getOntology() {
		return ontology;
	}
}
