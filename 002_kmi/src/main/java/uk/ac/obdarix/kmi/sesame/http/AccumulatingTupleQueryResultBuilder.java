/*
 * Passes each query-result event through the counting decorator to the wrapped handler, and also
 * keeps the binding names and every binding set in memory. `getQueryResult` builds a new result
 * from what has been kept, so call it only after `startQueryResult` and the solutions have
 * arrived.
 */
package uk.ac.obdarix.kmi.sesame.http;

import java.util.LinkedList;
import java.util.List;

import org.openrdf.query.BindingSet;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.query.TupleQueryResultHandler;
import org.openrdf.query.TupleQueryResultHandlerException;
import org.openrdf.query.impl.TupleQueryResultImpl;

public class AccumulatingTupleQueryResultBuilder extends AccumulatingTupleQueryResultHandlerDecorator {
	private List<String> bindingNames;
	private List<BindingSet> bindingSetList = new LinkedList<BindingSet>();

	public AccumulatingTupleQueryResultBuilder(final TupleQueryResultHandler handler) {
		super(handler);
	}

	@Override
	public void endQueryResult() throws TupleQueryResultHandlerException {
		super.endQueryResult();
	}

	@Override
	public void handleSolution(BindingSet bindingSet) throws TupleQueryResultHandlerException {
		super.handleSolution(bindingSet);
		// The solution is kept only after forwarding succeeds, so a solution the wrapped handler
		// rejects by throwing is not stored.
		bindingSetList.add(bindingSet);
	}
	
	@Override
	public void startQueryResult(List<String> bindingNames) throws TupleQueryResultHandlerException {
		super.startQueryResult(bindingNames);
	    this.bindingNames = bindingNames;
	}
	
	@Override
	public TupleQueryResult getQueryResult() {
		return new TupleQueryResultImpl(bindingNames, bindingSetList);
	}
}
