/*
 * ListNode subtype that adds nothing, inheriting only the children list.
 */
package uk.ac.obdarix.kmi.common.utils.sparql;

public class OptionalTreeNode extends ListNode{

}
