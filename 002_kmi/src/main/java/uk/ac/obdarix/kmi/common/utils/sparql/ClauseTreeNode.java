/*
 * Empty base type that FilterNode and ListNode extend; it declares no members of its own.
 */
package uk.ac.obdarix.kmi.common.utils.sparql;

public class ClauseTreeNode {

}
