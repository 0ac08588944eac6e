package uk.ac.obdarix.kmi.common.utils.sparql;

/**
 * A node in a SPARQL syntax tree for which the operation is "UNION"
 */
public class UnionTreeNode extends ListNode {
}
