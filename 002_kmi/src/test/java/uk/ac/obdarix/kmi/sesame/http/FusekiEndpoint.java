package uk.ac.obdarix.kmi.sesame.http;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * The local SPARQL endpoint standing in for DBpedia: before the module's tests run, starts
 * Fuseki (the jar the build copies, named by the system property fuseki.jar) in its own JVM on
 * a free 127.0.0.1 port, loaded with dbpedia.trig, and points the system property
 * dbpedia.sparql.url at it; stops it after the tests. Registered as a surefire listener.
 */
public class FusekiEndpoint extends RunListener {
	private Process fuseki;

	@Override
	public void testRunStarted(Description description) throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		File jar = new File(System.getProperty("fuseki.jar"));
		File data = new File(FusekiEndpoint.class.getResource("/dbpedia.trig").toURI());
		fuseki = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", jar.getPath(),
				"org.apache.jena.fuseki.main.cmds.FusekiMainCmd", "--localhost", "--port", String.valueOf(port),
				"--file=" + data.getPath(), "/ds")
				.directory(jar.getParentFile()).redirectErrorStream(true)
				.redirectOutput(new File(jar.getParentFile(), "fuseki.log")).start();
		String url = "http://127.0.0.1:" + port + "/ds/sparql";
		// Ready once it answers a query
		for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
			try {
				if (((HttpURLConnection) new URL(url + "?query=ASK%7B%7D").openConnection()).getResponseCode() == 200) {
					break;
				}
			} catch (IOException e) {
				// not listening yet
			}
			if (!fuseki.isAlive() || System.currentTimeMillis() > end) {
				fuseki.destroy();
				throw new IllegalStateException("Fuseki did not start, see " + jar.getParent() + "/fuseki.log");
			}
		}
		System.setProperty("dbpedia.sparql.url", url);
	}

	@Override
	public void testRunFinished(Result result) throws Exception {
		fuseki.destroy();
		fuseki.waitFor();
	}
}
