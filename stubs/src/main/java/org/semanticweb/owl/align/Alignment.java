/*
 * Stand-in for the Alignment API's Alignment type (the library is not on any registry here): a small
 * in-memory alignment between two ontologies, holding its cells.
 */
package org.semanticweb.owl.align;

import java.net.URI;
import java.util.List;

public interface Alignment {

	URI getOntology1();

	URI getOntology2();

	void setOntologies(URI onto1, URI onto2);

	List<Cell> getCells();

	void addCell(URI entity1, URI entity2, String relation, double measure);

	/** One correspondence: entity1 relates to entity2 (e.g. "=") with a confidence from 0 to 1. */
	final class Cell {
		private final URI entity1;
		private final URI entity2;
		private final String relation;
		private final double measure;

		public Cell(URI entity1, URI entity2, String relation, double measure) {
			this.entity1 = entity1;
			this.entity2 = entity2;
			this.relation = relation;
			this.measure = measure;
		}

		public URI getEntity1() {
			return entity1;
		}

		public URI getEntity2() {
			return entity2;
		}

		public String getRelation() {
			return relation;
		}

		public double getMeasure() {
			return measure;
		}
	}
}
