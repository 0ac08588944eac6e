/*
 * Abstract builder for query result sets: implementations receive start and end events for a
 * result set and for each binding, collect named values into bindings, and expose the collected
 * binding sets and names.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.util.Collection;
import java.util.List;

import org.openrdf.model.Value;
import org.openrdf.model.ValueFactory;
import org.openrdf.query.BindingSet;

public abstract class ResultSetBuilder {
		
		public abstract void reset(); 
		public abstract void startResultSet();
		public abstract void endResultSet();
		
		public abstract void startBinding();
		public abstract ValueFactory getValueFactory();
		public abstract void endBinding();
		public abstract ResultSetBuilder addToBinding(String name, Value value);
		public abstract Collection<BindingSet> bindingSet();
		public abstract List<String> bindingNames();
		
}
