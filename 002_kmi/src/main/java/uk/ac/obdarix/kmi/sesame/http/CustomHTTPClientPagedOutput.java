package uk.ac.obdarix.kmi.sesame.http;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpMethodRetryHandler;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.openrdf.http.client.HTTPClient;
import org.openrdf.http.protocol.UnauthorizedException;
import org.openrdf.model.Resource;
import org.openrdf.model.URI;
import org.openrdf.model.Value;
import org.openrdf.query.Binding;
import org.openrdf.query.Dataset;
import org.openrdf.query.MalformedQueryException;
import org.openrdf.query.QueryInterruptedException;
import org.openrdf.query.QueryLanguage;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.query.TupleQueryResultHandler;
import org.openrdf.query.TupleQueryResultHandlerBase;
import org.openrdf.query.TupleQueryResultHandlerException;
import org.openrdf.query.impl.DatasetImpl;
import org.openrdf.query.resultio.TupleQueryResultFormat;
import org.openrdf.repository.RepositoryException;
import org.openrdf.rio.RDFFormat;
import org.openrdf.rio.RDFHandler;
import org.openrdf.rio.RDFHandlerException;
import org.openrdf.rio.ntriples.NTriplesUtil;

/**
 * Sesame's HTTP client for a plain SPARQL endpoint, with the proxy and retry settings that
 * {@link CustomHTTPRepository} passes on. A SELECT is sent page by page (LIMIT/OFFSET) until a
 * page comes back short, and so is getStatements (as a CONSTRUCT), so a caller gets the whole
 * result from an endpoint that caps the rows of one response; a SELECT that ends in a LIMIT or
 * OFFSET of its own is sent once, as it is. Results are asked for as SPARQL XML and RDF/XML.
 */
public class CustomHTTPClientPagedOutput extends HTTPClient {

	/**
	 * Rows asked for in one request.
	 */
	static final int PAGE_SIZE = 100;

	/**
	 * The end of a query that has its own LIMIT or OFFSET.
	 */
	private static final Pattern OWN_SLICE = Pattern.compile("(?i)\\b(LIMIT|OFFSET)\\s+\\d+\\s*$");

	private String proxyHost;

	private int maxRetryCount = 3;

	private int retryPause = 1000;

	public CustomHTTPClientPagedOutput() {
		setPreferredTupleQueryResultFormat(TupleQueryResultFormat.SPARQL);
		setPreferredRDFFormat(RDFFormat.RDFXML);
		// Every request that fails with an I/O error is sent again, up to maxRetryCount times.
		getHttpClient().getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new HttpMethodRetryHandler() {
			public boolean retryMethod(HttpMethod method, IOException exception, int executionCount) {
				if (executionCount > maxRetryCount) {
					return false;
				}
				try {
					Thread.sleep(retryPause);
					return true;
				}
				catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return false;
				}
			}
		});
	}

	/**
	 * Gets the maximum number times a request is retried after an I/O failure.
	 * @return Maximum number of retries.
	 */
	public int getMaxRetryCount() {
		return maxRetryCount;
	}

	/**
	 * Sets the maximum number times a request is retried after an I/O failure.
	 * @param maxRetryCount Maximum number of retries.
	 */
	public void setMaxRetryCount(final int maxRetryCount) {
		this.maxRetryCount = maxRetryCount;
	}

	/**
	 * Gets the pause before each retry.
	 * @return Pause in milliseconds.
	 */
	public int getRetryPause() {
		return retryPause;
	}

	/**
	 * Sets the pause before each retry.
	 * @param retryPause Pause in milliseconds.
	 */
	public void setRetryPause(final int retryPause) {
		this.retryPause = retryPause;
	}

	/**
	 * Sets the proxy host; it takes effect with {@link #setProxyPort(int)}.
	 */
	public void setProxyHost(final String proxyHost) {
		this.proxyHost = proxyHost;
	}

	/**
	 * Sends every request through the proxy host set before and this port.
	 */
	public void setProxyPort(final int proxyPort) {
		getHttpClient().getHostConfiguration().setProxy(proxyHost, proxyPort);
	}

	/**
	 * Sets the credentials for the endpoint's host. HTTPClient scopes them to its server URL, which
	 * it only finds in a Sesame repository URL, so an endpoint URL gives its scheme, host and port.
	 */
	@Override
	public void setUsernameAndPassword(final String username, final String password) {
		if (getServerURL() == null) {
			try {
				URL url = new URL(getRepositoryURL());
				setServerURL(url.getProtocol() + "://" + url.getAuthority());
			}
			catch (MalformedURLException e) {
				throw new IllegalArgumentException(e);
			}
		}
		super.setUsernameAndPassword(username, password);
	}

	/**
	 * Sends the query page by page and returns the rows of all pages.
	 */
	@Override
	public TupleQueryResult sendTupleQuery(QueryLanguage ql, String query, String baseURI, Dataset dataset,
			boolean includeInferred, int maxQueryTime, Binding... bindings)
		throws IOException, RepositoryException, MalformedQueryException, UnauthorizedException,
		QueryInterruptedException
	{
		AccumulatingTupleQueryResultBuilder builder = new AccumulatingTupleQueryResultBuilder(
				new TupleQueryResultHandlerBase());
		try {
			sendTupleQuery(ql, query, baseURI, dataset, includeInferred, maxQueryTime, builder, bindings);
		}
		catch (TupleQueryResultHandlerException e) {
			// The builder and the handler it wraps throw none
			throw new RuntimeException(e);
		}
		return builder.getQueryResult();
	}

	/**
	 * Sends the query page by page, each page with its LIMIT and OFFSET, until a page has fewer
	 * rows than a full one. The handler gets each page's start, rows and end. A query with its
	 * own LIMIT or OFFSET is sent once, as it is.
	 */
	@Override
	public void sendTupleQuery(QueryLanguage ql, String query, String baseURI, Dataset dataset,
			boolean includeInferred, int maxQueryTime, TupleQueryResultHandler handler, Binding... bindings)
		throws IOException, TupleQueryResultHandlerException, RepositoryException, MalformedQueryException,
		UnauthorizedException, QueryInterruptedException
	{
		if (OWN_SLICE.matcher(query).find()) {
			super.sendTupleQuery(ql, query, baseURI, dataset, includeInferred, maxQueryTime, handler, bindings);
			return;
		}
		AccumulatingTupleQueryResultHandlerDecorator counter = new AccumulatingTupleQueryResultHandlerDecorator(handler);
		int pageStart;
		int offset = 0;
		do {
			pageStart = counter.getTupleCount();
			super.sendTupleQuery(ql, page(query, offset), baseURI, dataset, includeInferred, maxQueryTime,
					counter, bindings);
			offset += PAGE_SIZE;
		}
		while (counter.getTupleCount() - pageStart >= PAGE_SIZE);
	}

	/**
	 * Sends the statements matching the pattern (null matches any value) to the handler, asked
	 * for page by page as a SPARQL CONSTRUCT. Contexts become the default graphs of the query;
	 * none means the endpoint's default graph.
	 */
	@Override
	public void getStatements(Resource subj, URI pred, Value obj, boolean includeInferred, RDFHandler handler,
			Resource... contexts)
		throws IOException, RDFHandlerException, RepositoryException, UnauthorizedException,
		QueryInterruptedException
	{
		String pattern = term(subj, "?s") + " " + term(pred, "?p") + " " + term(obj, "?o");
		String query = "CONSTRUCT { " + pattern + " } WHERE { " + pattern + " }";
		DatasetImpl dataset = null;
		if (contexts.length > 0) {
			dataset = new DatasetImpl();
			for (Resource context : contexts) {
				dataset.addDefaultGraph((URI)context);
			}
		}
		StatementCountingRDFHandlerDecorator counter = new StatementCountingRDFHandlerDecorator(handler);
		int pageStart;
		int offset = 0;
		try {
			do {
				pageStart = counter.getStatementCount();
				sendGraphQuery(QueryLanguage.SPARQL, page(query, offset), null, dataset, includeInferred, 0,
						counter);
				offset += PAGE_SIZE;
			}
			while (counter.getStatementCount() - pageStart >= PAGE_SIZE);
		}
		catch (MalformedQueryException e) {
			throw new RepositoryException(e);
		}
	}

	private static String page(final String query, final int offset) {
		// On a line of its own, so a comment on the query's last line can't swallow it
		return query + "\nLIMIT " + PAGE_SIZE + " OFFSET " + offset;
	}

	private static String term(final Value value, final String variable) {
		return value == null ? variable : NTriplesUtil.toNTriplesString(value);
	}
}
