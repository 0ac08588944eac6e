/*
 * Wraps a Sesame repository with one open connection and its value factory. Static factories build
 * it over an in-memory store, a native on-disk store, or a repository held by a RepositoryManager.
 * The manager path parses a Turtle repository config into a graph, registers it with the manager,
 * then looks the repository up by name; reopenConnection skips the registration. Every factory
 * sets the connection's auto-commit mode before wrapping it.
 */
package uk.ac.obdarix.kmi.common.utils.sesame.owlim;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;

import org.openrdf.OpenRDFException;
import org.openrdf.model.Graph;
import org.openrdf.model.Resource;
import org.openrdf.model.Statement;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.impl.GraphImpl;
import org.openrdf.model.impl.URIImpl;
import org.openrdf.model.vocabulary.RDF;
import org.openrdf.repository.Repository;
import org.openrdf.repository.RepositoryConnection;
import org.openrdf.repository.RepositoryException;
import org.openrdf.repository.config.RepositoryConfig;
import org.openrdf.repository.manager.LocalRepositoryManager;
import org.openrdf.repository.manager.RepositoryManager;
import org.openrdf.repository.sail.SailRepository;
import org.openrdf.rio.RDFFormat;
import org.openrdf.rio.RDFHandler;
import org.openrdf.rio.RDFHandlerException;
import org.openrdf.rio.RDFParser;
import org.openrdf.rio.Rio;
import org.openrdf.sail.NotifyingSail;
import org.openrdf.sail.inferencer.fc.ForwardChainingRDFSInferencer;
import org.openrdf.sail.memory.MemoryStore;
import org.openrdf.sail.nativerdf.NativeStore;

public class SesameConnectionProfile {
	Repository repository;
	RepositoryConnection connection;
	ValueFactory valueFactory;
	/**
	 * Stays null for in-memory and native-store profiles.
	 */
	RepositoryManager repositoryManager = null;
	/**
	 * No factory here fills this; it is set only through setRepositoryConfig.
	 */
	RepositoryConfig repositoryConfig = null;
	// true when the profile made repositoryManager itself (the folder-based factories)
	boolean ownsRepositoryManager = false;
	
	/**
	 * Repository and value factory are read from the connection, so all three match at
	 * construction.
	 */
	private SesameConnectionProfile(RepositoryConnection connection) {
		this.connection = connection;
		repository = connection.getRepository();
		valueFactory = connection.getValueFactory();
	}
	
	private SesameConnectionProfile(RepositoryManager repositoryManager, RepositoryConnection connection) {
		this(connection);
		this.repositoryManager = repositoryManager;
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
	
	public RepositoryManager getRepositoryManager() {
		return repositoryManager;
	}

	public void setRepositoryManager(RepositoryManager repositoryManager) {
		this.repositoryManager = repositoryManager;
	}
	
	public RepositoryConfig getRepositoryConfig() {
		return repositoryConfig;
	}

	public void setRepositoryConfig(RepositoryConfig repositoryConfig) {
		this.repositoryConfig = repositoryConfig;
	}

	/**
	 * The memory store keeps its contents only while the repository runs. With rdfsReasoning the
	 * store is wrapped in a forward-chaining RDFS inferencer, which adds inferred statements as
	 * data is written.
	 */
	public static SesameConnectionProfile openConnection(boolean rdfsReasoning, boolean autoCommit) throws OpenRDFException, IOException {

		NotifyingSail sail = new MemoryStore();
		Repository repository = null;
		if(rdfsReasoning)
			repository = new SailRepository(new ForwardChainingRDFSInferencer(sail));
		else
			repository = new SailRepository(sail);
		// The repository must be initialized before a connection can be taken from it.
		repository.initialize();

		RepositoryConnection con = repository.getConnection();
		con.setAutoCommit(autoCommit);
		return new SesameConnectionProfile(con);
	}
	
	public static SesameConnectionProfile openConnection(String dataDir, String indexes, boolean rdfsReasoning, boolean autoCommit) throws OpenRDFException, IOException {
		NativeStore store ;
		// A null indexes uses the NativeStore default index set; otherwise the string gives the
		// index orders to build.
		if(indexes!=null){
			store = new NativeStore(new File(dataDir), indexes);
		}else{
			store = new NativeStore(new File(dataDir));
		}
		
		Repository repository = null;
		if(rdfsReasoning)
			repository = new SailRepository(new ForwardChainingRDFSInferencer(store));
		else
			repository = new SailRepository(store);
		repository.initialize();

		RepositoryConnection con = repository.getConnection();
		con.setAutoCommit(autoCommit);
		return new SesameConnectionProfile(con);
	}

	/**
	 * Registers the repository described by a Turtle config file with the given manager and
	 * connects to it. The manager is stored in the profile but not marked as owned, so close
	 * leaves it running.
	 */
	public static SesameConnectionProfile openConnection(RepositoryManager repManager, String configFileName, String repositoryName, boolean autoCommit) throws OpenRDFException, IOException {

		File configFile = new File(configFileName);
		
		Graph graph = new GraphImpl();
		RDFParser parser = Rio.createParser(RDFFormat.TURTLE);
		
		// collects the statements of the Turtle config file into the graph
		RDFHandler handler = new RDFHandler() {			
			@Override
			public void startRDF() throws RDFHandlerException {
			}
			@Override
			public void handleNamespace(String arg0, String arg1)
					throws RDFHandlerException {
			}
			@Override
			public void handleStatement(Statement arg0)
					throws RDFHandlerException {
				graph.add(arg0);
			}
			@Override
			public void handleComment(String arg0) throws RDFHandlerException {
			}
			@Override
			public void endRDF() throws RDFHandlerException {
			}
		};
		
		parser.setRDFHandler(handler);
		FileReader reader = new FileReader(configFile);
		try {
			// The base URI resolves any relative IRIs in the config file.
			parser.parse(reader, "http://example.org#"); 
		} finally {
			reader.close();
		}
		
	    // If the config has several repository nodes, only the first one found is registered.
	    Iterator<Statement> iter = graph.match(null, RDF.TYPE, new URIImpl("http://www.openrdf.org/config/repository#Repository"));
	    Resource repNode = null;
	    
	    if (iter.hasNext()) {
	      Statement st = iter.next(); 
	      repNode =  st.getSubject();
	    }

	    RepositoryConfig repConfig = RepositoryConfig.create(graph, repNode);
	    repManager.addRepositoryConfig(repConfig);

		// The lookup uses repositoryName, so it must match the id declared in the config file. The
		// cast requires the configured repository to be a SailRepository.
		Repository rep = (SailRepository) repManager.getRepository(repositoryName);

		if (rep != null) {

			RepositoryConnection con = rep.getConnection();
			con.setAutoCommit(autoCommit);

			return new SesameConnectionProfile(repManager, con);
		} else
			throw new RepositoryException("Repository with the name " + repositoryName + " is missing");
	}
	
	public static SesameConnectionProfile openConnection(String repositoryFolder, String configFileName, 
			String repositoryName, boolean autoCommit) throws OpenRDFException, IOException {
		
		RepositoryManager repManager = new LocalRepositoryManager(new File(repositoryFolder));
		repManager.initialize();
		
		SesameConnectionProfile profile = openConnection(repManager, configFileName, repositoryName, autoCommit);
		// Marked after the shared factory returns, so that close shuts down the manager created
		// here.
		profile.ownsRepositoryManager = true;
		return profile;
	}

	/**
	 * The repository must already be configured in the manager. Unlike openConnection, a missing
	 * name is not turned into a RepositoryException.
	 */
	public static SesameConnectionProfile reopenConnection(RepositoryManager repManager, String repositoryName, boolean autoCommit) throws OpenRDFException {

		Repository rep = repManager.getRepository(repositoryName);
		RepositoryConnection con = rep.getConnection();
		con.setAutoCommit(autoCommit);

		return new SesameConnectionProfile(repManager, con);
	}
	
	public static SesameConnectionProfile reopenConnection(String repositoryFolder, String repositoryName, boolean autoCommit) throws OpenRDFException {
		
		RepositoryManager repManager = new LocalRepositoryManager(new File(repositoryFolder));
		repManager.initialize();
		
		SesameConnectionProfile profile = reopenConnection(repManager, repositoryName, autoCommit);
		profile.ownsRepositoryManager = true;
		return profile;
	}
	
	/**
	 * The connection is closed before the repository is shut down. A repository manager made by a
	 * folder-based factory is shut down too; one the caller passed in is left running.
	 */
	public void close() throws OpenRDFException {
		
		connection.close();
		repository.shutDown();
		// The flag also guards the in-memory and native-store profiles, whose repositoryManager is
		// null.
		if (ownsRepositoryManager)
			repositoryManager.shutDown();
		
	}
	
}
