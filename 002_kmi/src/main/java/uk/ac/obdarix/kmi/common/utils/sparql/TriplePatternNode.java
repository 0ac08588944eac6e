package uk.ac.obdarix.kmi.common.utils.sparql;

/**
 * This node may only contain:
 * Triples
 * not Optionals, not nodes with unions
 */
public class TriplePatternNode extends ClauseTreeNode {
}
