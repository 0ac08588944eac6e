/*
 * Pairs one Jena triple with a direction flag. Both fields are mutable through setters, and code
 * in the same package can also reach them directly.
 */
package uk.ac.obdarix.kmi.common.utils.sparql;

import com.hp.hpl.jena.graph.Triple;

public class TriplePatternChainElement 
{
  Triple triple;
  boolean forwardDirection;
  /**
   * 
   * @param triple
   * @param forwardDirection true if result ?x triple ?y
   */
 public TriplePatternChainElement(Triple triple, boolean forwardDirection) {
   this.triple = triple;
   this.forwardDirection = forwardDirection;
 }
 
 /**
  * Sets forwardDirection to true, the same as calling the two-argument constructor with true.
  */
 public TriplePatternChainElement(Triple triple) {
   this.triple = triple;
   this.forwardDirection = true;
 }

public Triple getTriple() {
	return triple;
}

public void setTriple(Triple triple) {
	this.triple = triple;
}

public boolean isForwardDirection() {
	return forwardDirection;
}

public void setForwardDirection(boolean forwardDirection) {
	this.forwardDirection = forwardDirection;
}
 
}
