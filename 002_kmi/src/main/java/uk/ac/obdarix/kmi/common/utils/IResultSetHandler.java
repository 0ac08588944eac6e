/*
 * Callback that receives query result rows one binding set at a time.
 */
package uk.ac.obdarix.kmi.common.utils;

import org.openrdf.query.BindingSet;

public interface IResultSetHandler {

	public void processBindingSet(BindingSet bindingSet);
}
