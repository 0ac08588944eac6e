/*
 * ClauseTreeNode that groups nested ClauseTreeNode instances through its children field.
 */
package uk.ac.obdarix.kmi.common.utils.sparql;

import java.util.List;

public class ListNode extends ClauseTreeNode{

	List<ClauseTreeNode> children;
	
}
