/*
 * Stand-in for the IRS-III client's ontology description (the IRS-III client API is not on any
 * registry here).
 */
package kmi.irsIII.wsmo;

public class OntologyDescription {

	/**
	 * An OCML ontology as a mediator source or target (implemented by
	 * uk.ac.obdarix.kmi.ocml.model.OcmlOntology).
	 */
	public interface Ontology extends MediatorDescription.OOSource, MediatorDescription.OOTarget {

		/** The OCML name of the ontology. */
		String getName();
	}
}
