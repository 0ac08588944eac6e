/*
 * Serves the two read paths through the repository's paged HTTP client and rejects every other
 * operation. A prepared tuple query sends its query, base URI, dataset, inference flag and time
 * limit to the client when evaluated, and gets back the rows of all pages at once. getStatements
 * collects every matching statement into memory before returning an iterator over that list.
 */
package uk.ac.obdarix.kmi.sesame.http;

import java.io.IOException;

import info.aduna.iteration.CloseableIteratorIteration;

import org.openrdf.model.Namespace;
import org.openrdf.model.Resource;
import org.openrdf.model.Statement;
import org.openrdf.model.URI;
import org.openrdf.model.Value;
import org.openrdf.query.BooleanQuery;
import org.openrdf.query.GraphQuery;
import org.openrdf.query.MalformedQueryException;
import org.openrdf.query.Query;
import org.openrdf.query.QueryEvaluationException;
import org.openrdf.query.QueryLanguage;
import org.openrdf.query.QueryResultUtil;
import org.openrdf.query.TupleQuery;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.query.TupleQueryResultHandler;
import org.openrdf.query.TupleQueryResultHandlerException;
import org.openrdf.query.Update;
import org.openrdf.query.impl.AbstractQuery;
import org.openrdf.repository.RepositoryException;
import org.openrdf.repository.RepositoryResult;
import org.openrdf.repository.base.RepositoryConnectionBase;
import org.openrdf.rio.RDFHandler;
import org.openrdf.rio.RDFHandlerException;
import org.openrdf.rio.helpers.StatementCollector;

/**
 * A read-only connection to a SPARQL endpoint over the SPARQL protocol, through the repository's
 * paged HTTP client. Tuple queries and getStatements are served; what a plain SPARQL endpoint
 * can't serve throws {@link UnsupportedOperationException}.
 */
public class CustomHTTPRepositoryConnection extends RepositoryConnectionBase {

	private final CustomHTTPClientPagedOutput httpClient;

	public CustomHTTPRepositoryConnection(final CustomHTTPRepository repository) {
		super(repository);
		// Taken once, at construction, so each query and statement lookup on this connection goes
		// through the same client and its proxy, retry and credential settings.
		this.httpClient = repository.getHTTPClient();
	}

	/**
	 * Prepares a SELECT whose evaluation returns the rows of every page. Bindings set on the
	 * query are not sent.
	 */
	public TupleQuery prepareTupleQuery(final QueryLanguage ql, final String query, final String baseURI) {
		// dataset, includeInferred and maxQueryTime are fields inherited from AbstractQuery, read
		// when evaluate runs, so values set on the query after preparing it still count.
		return new AbstractTupleQuery() {
			public TupleQueryResult evaluate() throws QueryEvaluationException {
				try {
					// The client fetches and holds every page before this returns; a query that
					// already ends in its own LIMIT or OFFSET is sent once instead.
					return httpClient.sendTupleQuery(ql, query, baseURI, dataset, includeInferred, maxQueryTime);
				}
				catch (IOException e) {
					throw new QueryEvaluationException(e);
				}
				catch (RepositoryException e) {
					throw new QueryEvaluationException(e);
				}
				catch (MalformedQueryException e) {
					throw new QueryEvaluationException(e);
				}
			}
		};
	}

	/**
	 * Gets the statements matching the pattern from the endpoint, asked for as a SPARQL query.
	 */
	public RepositoryResult<Statement> getStatements(Resource subj, URI pred, Value obj, boolean includeInferred,
			Resource... contexts)
		throws RepositoryException
	{
		// Collects the statements of every page, so the returned result is an iteration over a
		// finished in-memory list and closing it releases no network resource.
		StatementCollector collector = new StatementCollector();
		try {
			httpClient.getStatements(subj, pred, obj, includeInferred, collector, contexts);
		}
		catch (IOException e) {
			throw new RepositoryException(e);
		}
		catch (RDFHandlerException e) {
			throw new RepositoryException(e);
		}
		catch (QueryEvaluationException e) {
			// The client declares QueryInterruptedException; this catch turns it into the
			// RepositoryException this method declares.
			throw new RepositoryException(e);
		}
		return new RepositoryResult<Statement>(new CloseableIteratorIteration<Statement, RepositoryException>(
				collector.getStatements().iterator()));
	}

	public Query prepareQuery(QueryLanguage ql, String query, String baseURI) {
		throw unsupported();
	}

	public GraphQuery prepareGraphQuery(QueryLanguage ql, String query, String baseURI) {
		throw unsupported();
	}

	public BooleanQuery prepareBooleanQuery(QueryLanguage ql, String query, String baseURI) {
		throw unsupported();
	}

	public Update prepareUpdate(QueryLanguage ql, String update, String baseURI) {
		throw unsupported();
	}

	public void exportStatements(Resource subj, URI pred, Value obj, boolean includeInferred, RDFHandler handler,
			Resource... contexts)
	{
		throw unsupported();
	}

	public RepositoryResult<Resource> getContextIDs() {
		throw unsupported();
	}

	public long size(Resource... contexts) {
		throw unsupported();
	}

	public void commit() {
		throw unsupported();
	}

	public void rollback() {
		throw unsupported();
	}

	public RepositoryResult<Namespace> getNamespaces() {
		throw unsupported();
	}

	public String getNamespace(String prefix) {
		throw unsupported();
	}

	public void setNamespace(String prefix, String name) {
		throw unsupported();
	}

	public void removeNamespace(String prefix) {
		throw unsupported();
	}

	public void clearNamespaces() {
		throw unsupported();
	}

	protected void addWithoutCommit(Resource subject, URI predicate, Value object, Resource... contexts) {
		throw unsupported();
	}

	protected void removeWithoutCommit(Resource subject, URI predicate, Value object, Resource... contexts) {
		throw unsupported();
	}

	/**
	 * Returned rather than thrown, so each method can write "throw unsupported()", which the
	 * compiler accepts as ending a method with a return type.
	 */
	private static UnsupportedOperationException unsupported() {
		return new UnsupportedOperationException("Not served by a SPARQL endpoint connection");
	}

	private abstract static class AbstractTupleQuery extends AbstractQuery implements TupleQuery {

		/**
		 * Evaluates the full, all-pages result first and replays it, so the handler gets one
		 * start, all rows and one end, rather than the per-page start and end that the client's
		 * handler form gives.
		 */
		public void evaluate(TupleQueryResultHandler handler)
			throws QueryEvaluationException, TupleQueryResultHandlerException
		{
			QueryResultUtil.report(evaluate(), handler);
		}
	}
}
