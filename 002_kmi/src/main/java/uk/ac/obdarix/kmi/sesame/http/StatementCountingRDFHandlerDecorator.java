/*
 * Forwards every RDF handler event unchanged to the wrapped handler and counts the statements that
 * pass through, so a caller can read the total after parsing.
 */
package uk.ac.obdarix.kmi.sesame.http;

import org.openrdf.model.Statement;
import org.openrdf.rio.RDFHandler;
import org.openrdf.rio.RDFHandlerException;

public class StatementCountingRDFHandlerDecorator implements RDFHandler {
	RDFHandler handler;
	int statementCount = 0;

	public StatementCountingRDFHandlerDecorator(
			final RDFHandler handler) {
		this.handler = handler;
	}

	@Override
	public void endRDF() throws RDFHandlerException {
		handler.endRDF();
	}

	@Override
	public void handleComment(String arg0) throws RDFHandlerException {
		handler.handleComment(arg0);

	}

	@Override
	public void handleNamespace(String arg0, String arg1)
			throws RDFHandlerException {
		handler.handleNamespace(arg0, arg1);
	}

	@Override
	public void handleStatement(Statement statement) throws RDFHandlerException {
		handler.handleStatement(statement);
		// The count rises only after the wrapped handler returns, so a statement it rejects by
		// throwing is not counted; comments and namespaces are never counted.
		statementCount++;
	}

	@Override
	public void startRDF() throws RDFHandlerException {
		handler.startRDF();
	}
	
	public RDFHandler getHandler() {
		return handler;
	}

	public int getStatementCount() {
		return statementCount;
	}
}
