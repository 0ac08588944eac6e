/*
 * Subclass of ClauseTreeNode that adds no fields or behaviour.
 */
package uk.ac.obdarix.kmi.common.utils.sparql;

public class FilterNode extends ClauseTreeNode{

}
