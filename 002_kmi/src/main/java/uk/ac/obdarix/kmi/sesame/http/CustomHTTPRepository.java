package uk.ac.obdarix.kmi.sesame.http;

import java.io.File;
import java.io.IOException;

import org.openrdf.model.Value;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.impl.ValueFactoryImpl;
import org.openrdf.model.util.LiteralUtil;
import org.openrdf.query.BindingSet;
import org.openrdf.query.QueryEvaluationException;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.query.resultio.TupleQueryResultFormat;
import org.openrdf.repository.Repository;
import org.openrdf.repository.RepositoryConnection;
import org.openrdf.repository.RepositoryException;
import org.openrdf.rio.RDFFormat;

/**
 * A {@link uk.ac.obdarix.kmi.sesame.http.CustomHTTPRepository} provides access to
 * a Sesame repository that is available on a remote server. Connections are
 * obtained as {@link org.openrdf.repository.RepositoryConnection} instances.
 */
public class CustomHTTPRepository implements Repository {

	/*-----------*
	 * Variables *
	 *-----------*/

	private final CustomHTTPClientPagedOutput httpClient;

	private File dataDir;
	
	private boolean initialized = false;

	/*--------------*
	 * Constructors *
	 *--------------*/

	private CustomHTTPRepository() {
		// Every public constructor chains here, so the client and its value factory exist before
		// the URL, credentials or proxy are applied to it.
		this.httpClient = new CustomHTTPClientPagedOutput();
		httpClient.setValueFactory(new ValueFactoryImpl());
	}

	/**
	 * Creates a new HTTPRepository that will connect to a specific repository
	 * with no username/password and with no proxy.
	 * 
	 * @param repositoryURL
	 *        The URL of the repository that should be managed by the new
	 *        HTTPRepository.
	 */
	public CustomHTTPRepository(final String repositoryURL) {
		this();
		httpClient.setRepositoryURL(repositoryURL);
	}

	/**
	 * Creates a new HTTPRepository that will connect to a specific repository
	 * with the supplied username/password and with no proxy. 
	 * 
	 * @param repositoryURL
	 *        The URL of the repository that should be managed by the new
	 *        HTTPRepository.
	 */
	public CustomHTTPRepository(final String repositoryURL, final String username, final String password) {
		this(repositoryURL);
		httpClient.setUsernameAndPassword(username, password);
	}

	/**
	 * Creates a new HTTPRepository that will connect to a specific repository
	 * with no username/password and with the supplied proxy.
	 * 
	 * @param repositoryURL
	 *        The URL of the repository that should be managed by the new
	 *        HTTPRepository.
	 */
	public CustomHTTPRepository(final String repositoryURL, final String proxyHost, final int proxyPort) {
		this(repositoryURL);
		httpClient.setProxyHost(proxyHost);
		httpClient.setProxyPort(proxyPort);
	}

	/**
	 * Creates a new HTTPRepository that will connect to a specific repository
	 * with the supplied username/password and with the supplied proxy.
	 * 
	 * @param repositoryURL
	 *        The URL of the repository that should be managed by the new
	 *        HTTPRepository.
	 */
	public CustomHTTPRepository(final String repositoryURL, final String username, final String password,
			final String proxyHost, final int proxyPort) {
		// Chains through the username/password constructor, then adds the proxy, so all settings
		// end up on the one client.
		this(repositoryURL, username, password);	
		httpClient.setProxyHost(proxyHost);
		httpClient.setProxyPort(proxyPort);
	}
	
	/*---------*
	 * Methods *
	 *---------*/
	
	/**
	 * Gets the maximum number times an http connection is retried.
	 * @return Maximum number of retries.
	 */
	public int getMaxRetryCount() {
		return httpClient.getMaxRetryCount();
	}
	
	/**
	 * Set the number of times a connection will be retried post failure.
	 * @param retryCount The maximum number of times a connection will be retried post failure.
	 */
	public void setMaxRetryCount(final int retryCount) {
		httpClient.setMaxRetryCount(retryCount);
	}
	
	/**
	 * Get the pause a connection will make between retrys post failure.
	 * @return Pause between each retry.
	 */
	public int getRetryPause() {
		return httpClient.getRetryPause();
	}

	/**
	 * Set the pause a connection will make between retrys post failure.
	 * @param retryPause Pause between each retry.
	 */
	public void setRetryPause(final int retryPause) {
		httpClient.setRetryPause(retryPause);
	}
	
	CustomHTTPClientPagedOutput getHTTPClient() {
		return httpClient;
	}

	public void setDataDir(final File dataDir) {
		this.dataDir = dataDir;
	}

	public File getDataDir() {
		return dataDir;
	}

	public void initialize()
		throws RepositoryException
	{
		// Only sets the flag and makes no network call. isWritable is the only method here that
		// checks it, and getConnection works without it.
		initialized = true;
	}

	public boolean isInitialized() {
		return initialized;
	}

	/**
	 * Shut down the repository
	 */
	public void shutDown()
		throws RepositoryException
	{
		// Cleared before the client shuts down, so isWritable rejects calls even if the client's
		// shutDown throws.
		initialized = false;

		httpClient.shutDown();
	}

	public ValueFactory getValueFactory() {
		return httpClient.getValueFactory();
	}

	public RepositoryConnection getConnection()
		throws RepositoryException
	{
		// A new connection is created on each call, and the initialized flag is not checked.
		return new CustomHTTPRepositoryConnection(this);
	}

	public boolean isWritable()
		throws RepositoryException
	{
		if (!initialized) {
			throw new IllegalStateException("HTTPRepository not initialized.");
		}

		boolean isWritable = false;

		// Writability is found by matching this URL against the "uri" binding in the server's
		// repository list. The match is an exact string comparison, so a URL with an extra
		// trailing slash finds no row.
		String repositoryURL = httpClient.getRepositoryURL();
		try {
			// Try to get the list of available repositories
			TupleQueryResult repList = httpClient.getRepositoryList();
			try {
				while (repList.hasNext()) {
					BindingSet bindingSet = repList.next();
					Value uri = bindingSet.getValue("uri");
					// Rows without a uri binding are skipped.
					if (uri != null && uri.stringValue().equals(repositoryURL))
					{
						// A missing or non-boolean "writable" value counts as false.
						isWritable = LiteralUtil.getBooleanValue(bindingSet.getValue("writable"), false);
						break;
					}
				}
			}
			finally {
				// Closed even if iteration throws, which releases the underlying response.
				repList.close();
			}
		}
		catch (QueryEvaluationException e) {
			// Both query and I/O failures reach the caller as RepositoryException.
			throw new RepositoryException(e);
		}
		catch (IOException e) {
			throw new RepositoryException(e);
		}

		// Stays false when no listed repository matches.
		return isWritable;
	}

	/** 
	 * Set the preferred format for encoding tuple query results.
	 */
	public void setPreferredTupleQueryResultFormat(final TupleQueryResultFormat format) {
		httpClient.setPreferredTupleQueryResultFormat(format);
	}

	public TupleQueryResultFormat getPreferredTupleQueryResultFormat() {
		return httpClient.getPreferredTupleQueryResultFormat();
	}

	/** 
	 * Set the preferred format for encoding RDF data.
	 */
	public void setPreferredRDFFormat(final RDFFormat format) {
		httpClient.setPreferredRDFFormat(format);
	}

	public RDFFormat getPreferredRDFFormat() {
		return httpClient.getPreferredRDFFormat();
	}

	public void setUsernameAndPassword(final String username, final String password) {
		httpClient.setUsernameAndPassword(username, password);
	}
}
