/*
 * Holds a connection to a remote repository over HTTP: a CustomHTTPRepository, one connection
 * taken from it, and that connection's value factory. Instances come only from the static
 * openConnection factories, which open the connection during construction. close closes the
 * connection but does not shut the repository down. The setters replace fields independently, so
 * after a setter call the fields need not belong together.
 */
package uk.ac.obdarix.kmi.common.utils.sesame.http;

import org.openrdf.OpenRDFException;
import org.openrdf.model.ValueFactory;
import org.openrdf.query.TupleQueryResult;
import org.openrdf.repository.Repository;
import org.openrdf.repository.RepositoryConnection;

import uk.ac.obdarix.kmi.sesame.http.CustomHTTPRepository;

public class SesameRemoteConnectionProfile  {
	String url;
	Repository repository;
	RepositoryConnection connection;
	ValueFactory valueFactory;
	
	private SesameRemoteConnectionProfile(String repositoryURL) throws OpenRDFException {
		
		repository = new CustomHTTPRepository(repositoryURL);
		connection = repository.getConnection();
		// The value factory is taken from the connection, so it matches this repository.
		valueFactory = connection.getValueFactory();
		
	}
	
	/**
	 * A null proxyHost falls back to a direct connection, and proxyPort is then ignored.
	 */
	private SesameRemoteConnectionProfile(String repositoryURL, String proxyHost, int proxyPort) throws OpenRDFException {
		
		if(proxyHost != null)
			repository = new CustomHTTPRepository(repositoryURL, proxyHost, proxyPort);
		else
			repository = new CustomHTTPRepository(repositoryURL);
		connection = repository.getConnection();
		valueFactory = connection.getValueFactory();
		
	}

	public Repository getRepository() {
		return repository;
	}

	public void setRepository(Repository repository) {
		this.repository = repository;
	}

	public RepositoryConnection getConnection() {
		return connection;
	}

	public void setConnection(RepositoryConnection connection) {
		this.connection = connection;
	}

	public ValueFactory getValueFactory() {
		return valueFactory;
	}

	public void setValueFactory(ValueFactory valueFactory) {
		this.valueFactory = valueFactory;
	}

	public static SesameRemoteConnectionProfile openConnection(String repositoryURL) throws OpenRDFException {
		return new SesameRemoteConnectionProfile(repositoryURL);
	}
	
	public static SesameRemoteConnectionProfile openConnection(String repositoryURL, String proxyHost, int proxyPort) throws OpenRDFException {
		return new SesameRemoteConnectionProfile(repositoryURL, proxyHost, proxyPort);
	}
	
	public void close() throws OpenRDFException {
		connection.close();
	}
	
	public TupleQueryResult executeTupleQuery() {
		return null;
	}

}
