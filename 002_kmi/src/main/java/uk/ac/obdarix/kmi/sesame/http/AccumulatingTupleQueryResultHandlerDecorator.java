package uk.ac.obdarix.kmi.sesame.http;

import java.util.List;

import org.openrdf.query.BindingSet;
import org.openrdf.query.TupleQueryResultHandler;
import org.openrdf.query.TupleQueryResultHandlerException;
import org.openrdf.query.impl.TupleQueryResultBuilder;

/**
 * Class to decorate the end query result, handle solution and
 * counting the number of binding sets.
 */
public class AccumulatingTupleQueryResultHandlerDecorator
		extends TupleQueryResultBuilder {
	
	private TupleQueryResultHandler handler;
	/**
	 * Never reset, so a reused instance keeps adding across several query results.
	 */
	private int tupleCount = 0;
	
	public AccumulatingTupleQueryResultHandlerDecorator(
			final TupleQueryResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void endQueryResult() throws TupleQueryResultHandlerException {
		// None of these overrides call the TupleQueryResultBuilder methods, so the superclass's
		// own builder state never receives any events.
		handler.endQueryResult();
	}

	@Override
	public void handleSolution(BindingSet bindingSet) throws TupleQueryResultHandlerException {
		handler.handleSolution(bindingSet);
		// Incremented after forwarding, so a solution the wrapped handler throws on is not
		// counted.
		tupleCount++;
	}

	@Override
	public void startQueryResult(List<String> bindingNames) throws TupleQueryResultHandlerException {
		handler.startQueryResult(bindingNames);
	}

	/**
	 * Return the total number of binding sets handled by this
	 * object.
	 * @return Number of binding sets.
	 */
	public int getTupleCount() {
		return tupleCount;
	}
}
