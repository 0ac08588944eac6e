/*
 * Stand-in for the Alignment API (not on any registry here): the in-memory Alignment that the
 * parser fills and the renderer writes.
 */
package org.semanticweb.owl.align;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class BasicAlignment implements Alignment {

	private URI onto1;
	private URI onto2;
	private final List<Cell> cells = new ArrayList<Cell>();

	public URI getOntology1() {
		return onto1;
	}

	public URI getOntology2() {
		return onto2;
	}

	public void setOntologies(URI onto1, URI onto2) {
		this.onto1 = onto1;
		this.onto2 = onto2;
	}

	public List<Cell> getCells() {
		return cells;
	}

	public void addCell(URI entity1, URI entity2, String relation, double measure) {
		cells.add(new Cell(entity1, entity2, relation, measure));
	}
}
