package uk.ac.obdarix.kmi.common.utils.sparql;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class represents a ordered list of triple patterns. So for example a triple pattern
 * <pre>
 * ?x1 p1 ?x2.
 * ?x2 p2 ?x3.
 * ...
 * ?xi-1 pi-1 ?xi.
 * ...
 * ?xi-2 pi-2 ?xi.
 * ...
 * ?xn pn ?xn-1
 * </pre> 
 * 
 * will result in a TPC: {?x1 <-p1-> ?x2 --- ?x2 <p2-> ?x3 --- .... ?xi <-pi-- ?xi-1 ----?xi-2--pi-2->?xi ... 
 *                ?xn--pin--> ?xn-1}
 *  Each element of the list represents the triple pattern and the direction of the arrow. In this case 
 * {p1; reverse; p2; forward; .... pi-1; reverse; pi; forward, p1; reverse}
 */

public class TriplePatternChain 
{
	/**
	 * Both names stay null until their setters are called.
	 */
	String varFromName, varToName;
	/**
	 * Elements keep insertion order, which is the order of the chain.
	 */
	List<TriplePatternChainElement> elements = new ArrayList<TriplePatternChainElement>();
	/**
	 * Returns the list itself, so changes made through it change this chain.
	 */
	public List<TriplePatternChainElement> getElements() {
		return elements;
	}
	public void addElement(TriplePatternChainElement element) {
		this.elements.add(element);
	}
	public String getVarFromName() {
		return varFromName;
	}
	public void setVarFromName(String varFromName) {
		this.varFromName = varFromName;
	}
	public String getVarToName() {
		return varToName;
	}
	public void setVarToName(String varToName) {
		this.varToName = varToName;
	}
}
