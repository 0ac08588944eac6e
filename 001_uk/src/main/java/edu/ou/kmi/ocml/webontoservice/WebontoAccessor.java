/*
 * Acts as a client for a line-based text protocol spoken over TCP, so that callers can read and
 * change ontologies, classes and instances held by a remote server. Each public query builds a
 * command string, sends it through queryWebOnto on a fresh socket, and parses the single reply
 * line by its delimiter characters ('$', '[', '{', '}', '%' and the "give @" marker). The results
 * come back as string arrays or as OcmlClass, OcmlInstance, OcmlInstanceList and OcmlModel
 * objects. Host and port are shared state, read from a properties file when the object is built.
 * The user name is appended as plain text to most commands, so setUser should be called before
 * querying.
 */
package edu.ou.kmi.ocml.webontoservice;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import uk.ac.obdarix.kmi.ocml.model.OcmlClass;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstance;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstanceList;
import uk.ac.obdarix.kmi.ocml.model.OcmlModel;
import uk.ac.obdarix.kmi.ocml.model.OcmlSlot;

/**
 * <p/>
 * The core webonto accessor class. This is a client-side class to access the
 * webonto server.
 */
public class WebontoAccessor implements Serializable {
	/**
	 * Every logging call in this class is wrapped in isLoggable(Level.CONFIG), so the concatenated
	 * strings are only built when CONFIG logging is on.
	 */
	private static final Logger logger = Logger.getLogger(WebontoAccessor.class
			.getName());

	// the line separation
	private static final String LINE_SEPARATOR = System
			.getProperty("line.separator");

	// Socket variables
	// the host name
	private String host_name = "localhost";

	// the port
	private int host_port = 3000;

	// User
	private String user;

	// Password
	private String password;

	// webonto server properties file name
	private final String WEBONTO_PROPERTIES = "webonto.properties";

	/* Ontologies type variables */
	public static final String WEBSERVICE_MODEL = "Web-Service";
	/**
	 * These model-type names are sent verbatim in get_all_ontologies_of_type commands;
	 * getAllOntologies sends all four together, plus "Mediator", in one request.
	 */
	public static final String GOAL_MODEL = "Goal";
	public static final String DOMAIN_MODEL = "Domain";
	public static final String APPLICATION_MODEL = "Application";

	/**
	 * Host and port start as localhost and 3000; the properties file can override either of them
	 * here, and the setters can override them later.
	 */
	public WebontoAccessor() {
		// Any failure to read the file is logged and ignored, so construction never fails because
		// of the configuration.
		loadWebOntoServerPropertyies();
	}

	/**
	 * A null host name makes every later queryWebOnto call throw IOException until a real name is
	 * set.
	 */
	public void setHostName(final String host_name) {
		this.host_name = host_name;
	}

	/**
	 * A port of 0 is treated by queryWebOnto as "not configured" and makes it throw IOException.
	 */
	public void setHostPort(final int port) {
		this.host_port = port;
	}

	/**
	 * Returns whatever was last set; it is null until setUser is called.
	 */
	public String getUser() {
		return user;
	}

	/**
	 * The user is inserted raw into most commands, so an unset user is sent as the text "null".
	 */
	public void setUser(final String user) {
		this.user = user;
	}

	/**
	 * The password is stored but none of the commands built in this class include it.
	 */
	public void setPassword(final String password) {
		this.password = password;
	}

	/**
	 * Opens a new socket for each call, sends one command and returns only the first line the
	 * server answers with. There is no connection reuse, so every higher-level method costs one or
	 * more full round trips.
	 */
	public String queryWebOnto(final String querystring) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String querystring=" + querystring + " - start");
		}
		String reply = "";
		// Both checks use the current field values, so a host or port changed between calls takes
		// effect on the next query.
		if (this.host_name == null || this.host_port == 0) {
			throw new IOException(
					"The location of the webonto server has not been specified!");
		} else {
			Socket socket = null;
			try {
				// Connecting to webonto socket server
				socket = new Socket(host_name, host_port);
				// Auto-flush is on, so println pushes the command onto the socket straight away,
				// without an explicit flush.
				PrintWriter out = new PrintWriter(socket.getOutputStream(),
						true);
				// The reader uses the platform default charset to decode the reply.
				BufferedReader in = new BufferedReader(new InputStreamReader(
						socket.getInputStream()));
				// Writing querystring to the socket sever
				out.println(querystring + LINE_SEPARATOR + LINE_SEPARATOR);
				// Reading the webonto string reply
				reply = in.readLine();
				// Closing connections
				out.close();
				// Closing the writer and reader also closes the socket's streams; the explicit
				// socket close follows so the connection is released on the normal path.
				in.close();
				socket.close();
			} catch (IOException e) {
				// On any I/O failure the socket is closed if it had been opened, and the original
				// exception is rethrown unchanged to the caller.
				if (socket != null) {
					socket.close(); // closes its streams too
				}
				throw e;
			}
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + querystring + " - end - return value="
						+ reply);
			}
			// readLine returns null if the server closes the connection without sending a line, so
			// callers may receive null here.
			return reply;
		}
	}

	/**
	 * Asks for the class view of the ontology with both flags false and turns the reply into bare
	 * class names. Everything up to the first '$' is dropped, the rest is split on '[', and each
	 * piece is cut at its first '{'. For example, "HDR$a[b{doc" becomes "a[b{doc", then ["a",
	 * "b{doc"], then ["a", "b"]. Returns null when nothing is left after the header.
	 */
	public String[] getAllClassNames(final String ontology_name)
        throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + " - start");
		}
		String results[] = null;
		// Defining the querystring
		StringBuffer buffer = new StringBuffer(
				"web-onto view-ontology () -1 false false ");
		// The finished command reads "web-onto view-ontology () -1 false false <ontology> classes
		// HTTP/1.0".
		buffer.append(ontology_name).append(" classes HTTP/1.0");

		// Running web-onto query
		String reply = queryWebOnto(buffer.toString());
		// Getting rid of the headers (put in by server)
		reply = reply.substring(reply.indexOf("$") + 1, reply.length());
		// Now tokensing the string for each class name (ie. getting rid of
		// documentation)
		results = reply.split("\\[");
		// Getting rid of documentation ie. "{ classes are..."
		for (int i = 0; i < results.length; i++) {
			// Only the text before the first '{' in each piece is kept, which drops the
			// documentation the server appends to a class name.
			if (results[i].indexOf("{") != -1) {
				results[i] = results[i].substring(0, results[i].indexOf("{"));
			}
		}
		// Checking empty value
		if ((results.length == 1) && (results[0].equals(""))) {
			// A reply that ends right after the '$' splits into one empty string, and that is
			// reported as "no classes" by returning null rather than an empty array.
			return null;
		} else {
			// Returning values
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + " - end - return value="
						+ results);
			}
			return results;
		}
	}

	/**
	 * Runs the same class view as getAllClassNames but with both flags true, strips the header,
	 * splits on '[' and tests for an exact match. The class name is lower-cased before the test,
	 * but the pieces are neither trimmed nor cut at '{'. A name only matches when its piece has
	 * exactly that lower-case text.
	 */
	public boolean isClassDefinedIn(final String class_name,
                                    final String ontology_name) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String class_name=" + class_name + ", String ontology_name="
					+ ontology_name + " - start");
		}
		// Defining the querystring
		StringBuffer buffer = new StringBuffer(
				"web-onto view-ontology () -1 true true ");
		buffer.append(ontology_name).append(" classes HTTP/1.0");

		String reply = queryWebOnto(buffer.toString());
		// A null or blank reply means the class cannot be confirmed, so the method falls through
		// to false.
		if ((reply != null) && (reply.trim().length() > 0)) {
			// Getting rid of the headers (put in by server)
			reply = reply.substring(reply.indexOf("$") + 1, reply.length());
			// Arrays.asList gives a List view over the split result, so contains can do the exact
			// equals comparison.
			if (Arrays.asList(reply.split("\\[")).contains(class_name.toLowerCase())) {
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("String=" + class_name + ", String=" + ontology_name
							+ " - end - return value=" + true);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes the base ontology names from the same class view used by isClassDefinedIn. It keeps
	 * the text after the ontology's own name (plus one separator character) and before the marker
	 * "base-ontology", then splits that text on '['. For example, with name "foo" and reply "x
	 * foo[a[b base-ontology", the kept text is "a[b " and the result is ["a", "b "]. Pieces keep
	 * their spaces, so callers trim them.
	 */
	public String[] getBaseOntologyNamesFor(final String ontology_name)
        throws Exception {

		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + " - start");
		}

		String[] results = null;

		// Defining the querystring
		StringBuffer buffer = new StringBuffer(
				"web-onto view-ontology () -1 true true ");
		buffer.append(ontology_name).append(" classes HTTP/1.0");

		String reply = queryWebOnto(buffer.toString());

		// The name is searched for in lower case but its length is taken from the trimmed
		// original, so the start offset depends on both forms. If either marker is missing, the
		// offsets may not form a valid range and substring throws.
		reply = reply.substring(reply.indexOf(ontology_name.toLowerCase()
				.trim())
				+ 1 + ontology_name.trim().length(), reply.indexOf("base-ontology"));

		results = reply.split("\\[");

		// An empty span between the two markers gives one empty string, and that is reported as
		// null (no base ontologies).
		if ((results.length == 1) && (results[0].equals(""))) {
			return null;
		} else {
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + " - end - return value="
						+ results);
			}

			return results;
		}
	}

	/**
	 * Returns true when ontology_name2 appears among the base ontologies of ontology_name1. Both
	 * sides are lower-cased and trimmed before comparing, so " Foo " matches "foo".
	 */
	public boolean isOntologyBasedOn(final String ontology_name1,
                                     final String ontology_name2) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name1=" + ontology_name1
					+ ", String ontology_name2=" + ontology_name2 + " - start");
		}
		String ontology_names[] = getBaseOntologyNamesFor(ontology_name1);
		if (ontology_names == null) {
			return false;
		} else {
			for (int i = 0; i < ontology_names.length; i++) {
				if (ontology_names[i].toLowerCase().trim().equals(
						ontology_name2.toLowerCase().trim())) {
					return true;
				}
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name1 + ", String=" + ontology_name2
					+ " - end - return value=" + false);
		}
		return false;
	}

	/**
	 * Finds which ontology in the chain directly holds the class. It returns null if the class is
	 * not visible in ontology_name at all. Otherwise it checks the base ontologies one by one and
	 * returns the first one that defines the class. If none of them does, it returns ontology_name
	 * itself. Each check is another server round trip.
	 */
	public String getDirectOntologyNameDefinedClass(
            final String class_name, final String ontology_name) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String class_name=" + class_name + ", String ontology_name="
					+ ontology_name + " - start");
		}
		// This first check costs one query and stops the base-ontology walk early for classes that
		// are not defined anywhere in the chain.
		if (!this.isClassDefinedIn(class_name, ontology_name)) {
			return null;
		}

		// A null base list skips the loop through the null check in its condition, so the method
		// goes straight to returning ontology_name.
		String ontology_names[] = this.getBaseOntologyNamesFor(ontology_name);
		for (int i = 0; ontology_names != null && i < ontology_names.length; i++) {
			// The walk goes from the last base name to the first. For bases [a, b, c] the order is
			// c, b, a. The names are passed untrimmed to isClassDefinedIn.
			String n = ontology_names[ontology_names.length - i - 1];
			if (isClassDefinedIn(class_name, n)) {
				return n;
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + class_name + ", String=" + ontology_name
					+ " - end - return value=" + ontology_name);
		}
		return ontology_name;
	}

	/**
	 * Returns the direct instances of one class, each fully loaded. It runs one name query, then
	 * one instance_info query per name, so n instances cost n + 1 round trips. Returns null (not
	 * an empty list) when the name query finds nothing. The class name is passed as the direct
	 * class of every instance without being checked against the server.
	 */
	public OcmlInstanceList getDirectOcmlInstances(final String ontology_name,
                                                   final String class_name, final InstanceFilter instanceFilter,
                                                   final boolean includesEmptyvalues) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + ", InstanceFilter instanceFilter="
					+ instanceFilter + ", boolean includesEmptyvalues="
					+ includesEmptyvalues + " - start");
		}
		// Getting the instance names
		String instances_names[] = getDirectInstanceNames(ontology_name,
                class_name, instanceFilter);
		// Returning if no instances found
		if (instances_names == null) {
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String, String, InstanceFilter, boolean - No instances");
			}
			return null;
		} else {
			// Creating the list for storing the instances
			OcmlInstanceList instances = new OcmlInstanceList();
			// Getting instance data and creating OcmlInstance & storing into
			// the list

			for (int i = 0; i < instances_names.length; i++) {
				// Getting instance
				OcmlInstance instance = getDirectInstanceData(ontology_name,
						class_name, instances_names[i], includesEmptyvalues);
				// Adding instance to the list
				if (instance != null) {
					// getDirectInstanceData never returns null, so in practice every name found
					// gets an entry in the list.
					instances.addOcmlInstance(instance);
				}
			}
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", String=" + class_name
						+ ", InstanceFilter=" + instanceFilter + ", boolean="
						+ includesEmptyvalues + " - end - return value="
						+ instances);
			}
			// Returning list
			return instances;
		}
	}

	/**
	 * Collects the direct instances of the class followed by the direct instances of each class
	 * returned by the subclass-of query. The subclass lists are appended in server order. Unlike
	 * getDirectOcmlInstances, it never returns null: with no instances at all, the caller gets an
	 * empty list.
	 */
	public OcmlInstanceList getOcmlInstances(final String ontology_name,
                                             final String class_name, final InstanceFilter instanceFilter,
                                             final boolean includesEmptyvalues) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + ", InstanceFilter instanceFilter="
					+ instanceFilter + ", boolean includesEmptyvalues="
					+ includesEmptyvalues + " - start");
		}
		// Getting sub classes names
		String sub_class_names[] = getAllSubClassesNames(ontology_name,
                class_name);
		// The direct instances are fetched before the subclasses are walked, so they always come
		// first in the combined list.
		OcmlInstanceList instances = getDirectOcmlInstances(ontology_name,
                class_name, instanceFilter, includesEmptyvalues);
		if (instances == null) {
			// Creating the list for storing the instances
			instances = new OcmlInstanceList();
		}
		if (sub_class_names == null) {
			// If no subclasses, returns instances of direct class
			return instances;
		} else {
			for (int i = 0; i < sub_class_names.length; i++) {
				// Getting instances of sub class
				OcmlInstanceList ts = getDirectOcmlInstances(ontology_name,
						sub_class_names[i], instanceFilter,
						includesEmptyvalues);
				// Subclasses that have no direct instances return null or an empty list, and both
				// cases are skipped.
				if ((ts != null) && (!ts.isEmpty())) {
					// Adding instances to the list
					for (int j = 0; j < ts.size(); j++) {
						instances.addOcmlInstance(ts
								.getOcmlInstance(j));
					}
				}
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ ", InstanceFilter=" + instanceFilter + ", boolean="
					+ includesEmptyvalues + " - end - return value="
					+ instances);
		}
		// Returning list (instances of direct class plus it subclasses)
		return instances;
	}

	public String[] getDirectInstanceNames(final String ontology_name,
                                           final String class_name, final InstanceFilter instanceFilter)
        throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + ", InstanceFilter instanceFilter="
					+ instanceFilter + " - start");
		}
		// Defining the querystring
		String command = "web-onto display "
				+ ontology_name
				+ " setofall ?x ( and (direct-instance-of ?x "
				+ class_name + ")";
		// Adding the filter if exits
		if ((instanceFilter != null) && !instanceFilter.isEmpty()) {
			// Getting the slot names where we expect certain value
			String[] slot_names = instanceFilter.getFilteredSlotNames();
			// The variable ?vI is numbered by slot index, not by constraint index, so several
			// constraints on the same slot share one variable.
			for (int i = 0; i < slot_names.length; i++) {
				// The constraints for the slot names
				SlotValueConstraints constraints[] = instanceFilter
						.getSlotValueConstraintInformation(slot_names[i]);
				if (constraints != null) {
					for (int j = 0; j < constraints.length; j++) {
						SlotValueConstraints c = constraints[j];
						String v = c.getConstraintValue();
						// A value containing a space is wrapped in double quotes so the server
						// reads it as one term. For example, dark red on slot colour under EQUAL
						// yields "(colour ?x  \"dark red\")".
						if (v.indexOf(' ') > -1) {
							v = "\"" + v + "\"";
						}
						// Create a query with the constraints value
						if (c.isEQUALRelation()) {
							// For EQUAL, emptiness is tested on the value after any quoting; for
							// other relations, the test at the else branch uses the raw constraint
							// value.
							if (v.trim().length() > 0) {
								command += "(" + slot_names[i] + " ?x  " + v
										+ ")";
							} else {
								command += "(not (" + slot_names[i] + " ?x  "
										+ "?v" + i + "))";
							}
						} else {
							if (c.getConstraintValue().trim().length() > 0) {
								command += "(not(" + slot_names[i] + " ?x  "
										+ v + "))";
							} else {
								command += "(" + slot_names[i] + " ?x  " + "?v"
										+ i + ")";
							}
						}
					}
				}
			}
		}
		// Finalizing the querystring
		command += ") " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of instances returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ ", InstanceFilter=" + instanceFilter
					+ " - end - return value=" + returnStringArray);
		}
		return returnStringArray;

	}

	// Get all direct instance names
	public String[] getDirectInstanceNames(final String ontology_name,
                                           final String class_name) throws IOException {
		// Instead of a setofall query, this variant evaluates a mapcar of the instance-name
		// function over get-current-direct-instances. The reply is still parsed by
		// getStringArrayFromSetOfAllReply.
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + " - start");
		}
		// Defining the querystring
		String command = "web-onto display " + ontology_name
				+ " mapcar #'ocml::name "
				+ "(get-current-direct-instances " + "(get-domain-class '"
				+ class_name + ")) " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of instances returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ " - end - return value=" + returnStringArray);
		}
		return returnStringArray;
	}

	/**
	 * Appends the caller's constraint text verbatim inside the "and" form, right after the
	 * direct-instance-of clause. An empty string gives an unfiltered query, which is how
	 * getAllInstancesNames uses it.
	 */
	public String[] getDirectInstanceNames(final String ontology_name,
                                           final String class_name, final String ocmlConstraint)
        throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + ", String ocmlConstraint=" + ocmlConstraint
					+ " - start");
		}
		// Defining the querystring
		String command = "web-onto display "
				+ ontology_name
				+ " setofall ?x ( and (direct-instance-of ?x "
				+ class_name + ")";
		// The constraint must already be well-formed query syntax with balanced parentheses,
		// because nothing here checks or escapes it.
		command += ocmlConstraint;
		command += ") " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of instances returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ ", String=" + ocmlConstraint + " - end - return value="
					+ returnStringArray);
		}
		return returnStringArray;
	}

	/**
	 * Same filter translation as the filtered getDirectInstanceNames. The difference is that the
	 * class is used as a predicate "(C ?x)" in place of "(direct-instance-of ?x C)". That makes it
	 * a membership test against the class rather than against its direct instances only.
	 */
	public String[] getInstanceNames(final String ontology_name,
                                     final String class_name, final InstanceFilter instanceFilter)
        throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + ", InstanceFilter instanceFilter="
					+ instanceFilter + " - start");
		}
		// Defining the querystring
		String command = "web-onto display " + ontology_name + " setofall ?x ( and ("
				+ class_name + " ?x)";
		// Adding the filter if exists
		if ((instanceFilter != null) && (!instanceFilter.isEmpty())) {
			// Getting the slot names where we expect certain value
			String[] slot_names = instanceFilter.getFilteredSlotNames();
			for (int i = 0; i < slot_names.length; i++) {
				// The constraints for the slot names
				SlotValueConstraints constraints[] = instanceFilter
						.getSlotValueConstraintInformation(slot_names[i]);
				if (constraints != null) {
					for (int j = 0; j < constraints.length; j++) {
						SlotValueConstraints c = constraints[j];
						String v = c.getConstraintValue();
						if (v.indexOf(' ') > -1) {
							v = "\"" + v + "\"";
						}
						// Create a query with the constraints value
						if (c.isEQUALRelation()) {
							if (v.trim().length() > 0) {
								command += "(" + slot_names[i] + " ?x  " + v
										+ ")";
							} else {
								command += "(not (" + slot_names[i] + " ?x  "
										+ "?v" + i + "))";
							}
						} else {
							if (c.getConstraintValue().trim().length() > 0) {
								command += "(not(" + slot_names[i] + " ?x  "
										+ v + "))";
							} else {
								command += "(" + slot_names[i] + " ?x  " + "?v"
										+ i + ")";
							}
						}
					}
				}
			}
		}
		// Finalizing the querystring
		command += ") " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of instances returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ ", InstanceFilter=" + instanceFilter + " - end - return value="
					+ returnStringArray);
		}
		return returnStringArray;
	}

	/**
	 * Asks the server to evaluate the-parent of the instance and returns the text after "give @".
	 * There are three kinds of result: the class name, null when the answer is "nothing", and the
	 * empty string when the marker is missing or any exception occurs. getInstanceData relies on
	 * this split between null and "".
	 */
	public String getInstanceDirectClassName(final String ontology_name,
                                             final String instance_name) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String instance_name=" + instance_name + " - start");
		}
		// Defining query string to get instance's direct class name
		String command = "web-onto display " + ontology_name + " ocml_eval "
				+ "(the-parent " + instance_name + ") " + user + " HTTP/1.0";

		try {
			String reply = queryWebOnto(command);
			// The offset k + 6 skips the six characters of "give @". For example, "...give
			// @person" yields "person".
			int k = reply.indexOf("give @");

			if (k > -1) {
				// The answer is a string
				reply = reply.substring(k + 6);
			} else {
				return "";
			}
			// Only an exact "nothing" means "no parent". Any other text after the marker,
			// including surrounding spaces, is returned as the class name.
			if ("nothing".equals(reply)) {
				return null;
			}else{
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("String=" + ontology_name + ", String="
							+ instance_name + " - end - return value=" + reply);
				}
				return reply;
			}
		} catch (Exception e) {
			// Every exception, including a null reply from the socket, ends up here and is turned
			// into the empty string.
			logger.severe("String, String -  : exception: " + e);
			e.printStackTrace();
			if (logger.isLoggable(Level.CONFIG)) {
				logger
						.config("String=" + ontology_name + ", String="
								+ instance_name + " - end - return value=");
			}
			return "";
		}
	}

	/**
	 * Builds an instance under the class the caller names, then fills its slots from an
	 * instance_info reply. No extra query confirms the class. The method never returns null; a
	 * reply without slot data leaves the instance with only its name and class.
	 */
	public OcmlInstance getDirectInstanceData(final String ontology_name,
                                              final String direct_class_name, final String instance_name,
                                              final boolean includesEmptyvalue) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String direct_class_name=" + direct_class_name
					+ ", String instance_name=" + instance_name
					+ ", boolean includesEmptyvalue=" + includesEmptyvalue
					+ " - start");
		}
		// Creating OcmlInstance
		OcmlInstance ocmlInstance = new OcmlInstance(instance_name);
		// The class is set before the query so that the instance keeps it even if the reply has no
		// slots.
		ocmlInstance.setClassName(direct_class_name);
		// Defining query string to get instance data
		StringBuffer buffer = new StringBuffer("web-onto instance_info ");
		buffer.append(ontology_name + " ");
		buffer.append(instance_name + " ");
		buffer.append(direct_class_name + " ");
		buffer.append(user + " HTTP/1.0");
		// Running webonto querystring
		String reply = queryWebOnto(buffer.toString());
		// Filling data for the OcmlInstance
		fillingDataForOcmlInstance(reply, ocmlInstance, includesEmptyvalue);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + direct_class_name
					+ ", String=" + instance_name + ", boolean="
					+ includesEmptyvalue + " - end - return value="
					+ ocmlInstance);
		}
		return ocmlInstance;
	}

	/**
	 * Like getDirectInstanceData, except that the direct class is first read from the server. This
	 * costs two round trips. The class_name argument is only used in the log messages.
	 */
	public OcmlInstance getInstanceData(final String ontology_name,
                                        final String class_name, final String instance_name,
                                        final boolean includesEmptyvalue) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + ", String instance_name=" + instance_name
					+ ", boolean includesEmptyvalue=" + includesEmptyvalue
					+ " - start");
		}
		// Creating OcmlInstance
		OcmlInstance ocmlInstance = new OcmlInstance(instance_name);
		// Getting instance direct class name (which may not be same as class_name)
		String direct_class_name = getInstanceDirectClassName(ontology_name,
                instance_name);
		// A null class means the server answered "nothing" and the instance is reported as absent.
		// An empty class means the lookup itself failed, and that becomes an IOException.
		if (direct_class_name == null) {
			return null;
		}else if (direct_class_name.length() == 0) {
			throw new IOException("The class of " + instance_name + " could not be read");
		}else{
			ocmlInstance.setClassName(direct_class_name);
			// Defining query string to get instance data
			StringBuffer buffer = new StringBuffer("web-onto instance_info ");
			buffer.append(ontology_name + " ");
			buffer.append(instance_name + " ");
			buffer.append(direct_class_name + " ");
			buffer.append(user + " HTTP/1.0");
			// Running webonto querystring
			String reply = queryWebOnto(buffer.toString());
			// Filling data for the OcmlInstance
			fillingDataForOcmlInstance(reply, ocmlInstance, includesEmptyvalue);
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", String=" + class_name
						+ ", String=" + instance_name + ", boolean="
						+ includesEmptyvalue + " - end - return value="
						+ ocmlInstance);
			}
			return ocmlInstance;
		}
	}

	/**
	 * Loads the instance with empty slots left out and returns the values of one slot. Every
	 * exception is logged and turned into null, so callers cannot tell "no such instance" from a
	 * server failure.
	 */
	public String[] getSlotValue(final String ontology_name,
                                 final String class_name, final String instance_name,
                                 final String slot_name) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + ", String class_name="
					+ class_name + ", String instance_name=" + instance_name
					+ ", String slot_name=" + slot_name + " - start");
		}
		try {
			OcmlInstance instance = getInstanceData(ontology_name, class_name,
					instance_name, false);

			if (instance == null) {
				return null;
			} else {
				String returnStringArray[] = instance
						.getValuesForSlot(slot_name);
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("String=" + ontology_name + ", String="
							+ class_name + ", String=" + instance_name
							+ ", String=" + slot_name
							+ " - end - return value=" + returnStringArray);
				}
				return returnStringArray;
			}
		} catch (Exception e) {
			logger.severe("String, String, String, String -  : exception: " + e);
			e.printStackTrace();
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", String=" + class_name
						+ ", String=" + instance_name + ", String="
						+ slot_name + " - end - return value=" + null);
			}
			return null;
		}
	}

	/**
	 * Only tests that a TCP connection to the configured host and port can be opened; it sends no
	 * command. The socket is closed at once.
	 */
	public boolean webontoConnect() {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("start");
		}
		try {
			Socket socket = new Socket(host_name, host_port);
			socket.close();
		} catch (IOException e) {
			logger.severe("exception: " + e);
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("end - return value=false");
			}
			return false;
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("end - return value=true");
		}
		return true;
	}

	/**
	 * Rewrites an instance through a new_source command. The current instance is loaded with empty
	 * slots included, so every slot appears in the rebuilt definition. A slot takes its values
	 * from slot_values_map when the map has an entry under exactly that slot name; otherwise it
	 * keeps its current values. Values are joined with spaces as given, without quoting. Returns
	 * false when the instance is absent or any step throws.
	 */
	public boolean updateSlotValuesOfInstance(final String ontology_name,
                                              final String class_name, final String instance_name,
                                              final HashMap slot_values_map) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger
					.config("String ontology_name=" + ontology_name
							+ ", String class_name=" + class_name
							+ ", String instance_name=" + instance_name
							+ ", HashMap slot_values_map=" + slot_values_map
							+ " - start");
		}
		try {
			OcmlInstance instance = getInstanceData(ontology_name, class_name,
					instance_name, true);

			if (instance == null) {
				return false;
			} else {
				int slot_count = instance.getSlotValuePairCount();
				// Defining query string to update the instance
				StringBuffer buffer = new StringBuffer("web-onto new_source ")
						.append(ontology_name);
				buffer.append(" def-instance ").append(instance_name)
						.append(" ");
				buffer.append(class_name).append(" @");
				buffer.append("(def-instance ").append(instance_name)
						.append(" ");
				buffer.append(class_name).append("@(");
				for (int i = 0; i < slot_count; i++) {
					String slot_name = instance.getSlotValuePair(i)
							.getSlotName();
					// A slot whose name is "ni", in any case, is left out of the rebuilt
					// definition entirely.
					if (slot_name.toLowerCase().equals("ni")) {
						continue;
					}
					buffer.append("(").append(slot_name).append(" ");
					String[] update_values = (String[]) slot_values_map
							.get(slot_name);
					// The map is a raw HashMap, so its values are cast to String[]; a value of any
					// other type throws ClassCastException, which the catch below turns into
					// false.
					if (update_values != null) {
						String values = "";
						for (int j = 0; j < update_values.length; j++) {
							values += (" " + update_values[j]);
						}
						buffer.append(values).append(")@ ");
					} else {
						String value = "";
						String[] values = instance.getSlotValuePair(i)
								.getValues();
						if (values != null) {
							for (int k = 0; k < values.length; k++) {
								value += (" " + values[k]);
							}
						}
						buffer.append(value).append(")@ ");
					}
				}
				// Drops the trailing "@ " after the last slot before the closing parentheses are
				// added. With one slot a = x, the tail becomes "C@((a  x)))", where the last two
				// parentheses close the slot list and the definition.
				buffer.delete(buffer.length() - 2, buffer.length());
				buffer.append(")) " + user + " HTTP/1.0");
				// Running webonto querystring
				queryWebOnto(buffer.toString());
			}
		} catch (Exception e) {
			logger.severe("String, String, String, HashMap -  : exception: " + e);
			e.printStackTrace();
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", String="
						+ class_name + ", String=" + instance_name
						+ ", HashMap=" + slot_values_map
						+ " - end - return value=" + false);
			}
			return false;
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ ", String=" + instance_name + ", HashMap="
					+ slot_values_map + " - end - return value=" + true);
		}
		return true;
	}

	/**
	 * To load the webonto accessor client side properties such as host name and
	 * port id. These properties are loaded from the "webonto.properties" file
	 * in the working directory. This method is called by the constructor. If
	 * the properties file could not be loaded, this method leaves the host name
	 * and port number unchanged; if the load operation returns null for the
	 * hostname or the port number, it leaves that one unchanged.
	 * <p/>
	 * The hostname and port id are loaded using the following keys:
	 * webonto.hostname , webonto.port respectively. In case the port property
	 * cannot be parsed as an integer, this method leaves the port number
	 * unchanged.
	 */
	protected void loadWebOntoServerPropertyies() {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("start");
		}
		Properties p = new Properties();
		// The relative file name is resolved against the process working directory, and
		// try-with-resources closes the stream on every path.
		try (FileInputStream in = new FileInputStream(WEBONTO_PROPERTIES)) {
			p.load(in);
			String host = p.getProperty("webonto.hostname");
			String port = p.getProperty("webonto.port");
			if (host != null) {
				setHostName(host);
			}

			if (port != null) {
				// A non-numeric port throws NumberFormatException, which the catch below absorbs.
				// By then the host name has already been applied, so a bad port leaves the host
				// changed but the port unchanged.
				setHostPort(Integer.parseInt(port));
			}

		} catch (Exception e) {
			logger.warning("exception ignored -  : exception: " + e);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("end");
		}
	}

	/**
	 * Parses the slot section of an instance_info reply into ocmlInstance. The section starts
	 * after the second '{' and ends at the first '%' of the first "%%". Entries in it are
	 * separated by "}%", and each entry is "name}value". For example, with the reply
	 * "X{Y{n1}v1}%n2}v2}%%Z", the section is "n1}v1}%n2}v2}%", giving slots n1 = v1 and n2 = v2.
	 */
	private void fillingDataForOcmlInstance(final String reply,
                                            final OcmlInstance ocmlInstance, final boolean includesEmptyValues) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger
					.config("String reply=" + reply + ", OcmlInstance ocmlInstance="
							+ ocmlInstance + ", boolean includesEmptyValues="
							+ includesEmptyValues + " - start");
		}
		int start = reply.indexOf("{") + 1;
		int stop = reply.indexOf("%%");
		// The reply has no slot data
		if (stop < start) {
			return;
		}
		// Searching for '{' from start finds the second brace, and stop + 1 keeps the first '%' so
		// that the last entry also ends in "}%" for the split.
		String main_reply = reply.substring(reply.indexOf("{", start) + 1,
				stop + 1);
		// String.split drops the trailing empty string produced by the final "}%", so no empty
		// entry reaches the loop.
		String[] main = main_reply.split("}%");
		String chain_reply = reply.substring(stop + 3, reply.length() - 1);
		for (int i = 0; i < main.length; i++) {
			String item = main[i];
			int index = item.indexOf("}");
			String name = item.substring(0, index);
			String value = item.substring(index + 1, item.length());
			// If there are extra spaces in front of name
			while (name.charAt(0) == ' ') {
				name = name.substring(1);
			}

			// The literal "\"no value\"" marks an unset slot. It is stored as an empty string only
			// when includesEmptyValues is true, which is what updateSlotValuesOfInstance depends
			// on to see every slot.
			if (!value.equals("\"no value\"")) {
				// An unquoted value containing a comma is split on ", " into several values, so
				// "a, b" becomes ["a", "b"]. A value wrapped in quotes, such as "\"x, y\"", stays
				// a single value.
				if ((value.indexOf(",") != -1) // To add values when includes
                        // comma and are not between quotes i.e.
                        // time-point, date
                        && ((!value.startsWith("\"")) || (!value.endsWith("\"")))) {
					String[] values = value.split(", ");
					ocmlInstance.addSlotValue(name, values, false);
				} else {
					// Values between quotes or singular values
					ocmlInstance.addSlotValue(name, value, false);
				}
			} else {
				if (includesEmptyValues) {
					ocmlInstance.addSlotValue(name, "", false);
				}
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + reply + ", OcmlInstance=" + ocmlInstance
                    + ", boolean=" + includesEmptyValues + " - end");
		}
	}

	public String[] getAllSubClassesNames(final String ontology_name,
                                          final String class_name) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String class_name=" + class_name + " - start");
		}

		// Defining the querystring
		String command = "web-onto display "
				+ ontology_name
				+ " setofall ?x (subclass-of ?x "
				+ class_name
				+ ") " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of classes returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ " - end - return value=" + returnStringArray);
		}
		return returnStringArray;
	}

	/**
	 * Same as getAllSubClassesNames but with direct-subclass-of, so only immediate subclasses come
	 * back.
	 */
	public String[] getDirectSubClassesNames(final String ontology_name,
                                             final String class_name) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String class_name=" + class_name + " - start");
		}
		// Defining the querystring
		String command = "web-onto display "
				+ ontology_name
				+ " setofall ?x (direct-subclass-of ?x "
				+ class_name
				+ " ) " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of classes returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ " - end - return value=" + returnStringArray);
		}
		return returnStringArray;
	}

	/**
	 * True when class_name1 is among the subclass-of results for class_name2. Entries are trimmed
	 * but compared case-sensitively. Any exception is logged and reported as false.
	 */
	public boolean isSubClassOf(final String ontology_name,
                                final String class_name1, final String class_name2) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String class_name1=" + class_name1
					+ ", String class_name2=" + class_name2 + " - start");
		}
		try {
			String[] sub_classes = getAllSubClassesNames(ontology_name,
					class_name2);
			if (sub_classes == null) {
				return false;
			}
			for (int i = 0; i < sub_classes.length; i++) {
				String name = sub_classes[i].trim();
				if (name.equals(class_name1)) {
					return true;
				}
			}
		} catch (Exception e) {
			logger.severe("String, String, String -  : exception: " + e);
			e.printStackTrace();
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name1
					+ ", String=" + class_name2 + " - end - return value="
					+ false);
		}

		return false;
	}

	/**
	 * Returns the classes matching superclass-of for the given class, parsed like the other
	 * setofall replies.
	 */
	public String[] getAllSuperClassesNames(final String ontology_name,
                                            final String class_name) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String class_name=" + class_name + " - start");
		}
		// Defining the querystring
		String command = "web-onto display "
				+ ontology_name
				+ " setofall ?x (superclass-of ?x "
				+ class_name + " ) " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of classes returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ " - end - return value=" + returnStringArray);
		}
		return returnStringArray;
	}

	/**
	 * Returns the immediate superclasses; getOcmlClass and getOcmlClassWithOnlyDirectSlots record
	 * them with addDirectSubOfClass.
	 */
	public String[] getDirectSuperClassesNames(final String ontology_name,
                                               final String class_name) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String class_name=" + class_name + " - start");
		}
		// Defining the querystring
		String command = "web-onto display "
				+ ontology_name
				+ " setofall ?x (direct-superclass-of ?x "
				+ class_name
				+ " ) " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Creating the list for returning the list of classes returned
		String[] returnStringArray = getStringArrayFromSetOfAllReply(reply);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ " - end - return value=" + returnStringArray);
		}
		return returnStringArray;
	}

	/**
	 * Asks for every x with the given slot value and reads only whether the answer is empty. The
	 * value is inserted unquoted, so a value with spaces must already carry its own quotes.
	 */
	public boolean hasSlotValue(final String ontology_name,
                                final String slot_name, final String value) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String slot_name=" + slot_name + ", String value="
					+ value + " - start");
		}
		// Defining the querystring
		String command = "web-onto display " + ontology_name
				+ " setofall ?x (has-slot-value ?x " + slot_name
				+ " " + value + " ) " + user + " HTTP/1.0";
		// Running webonto querystring
		String reply = queryWebOnto(command);
		// Only the "give @nil" marker counts as "no match"; any other reply, including an
		// unexpected one, yields true.
		if (reply.indexOf("give @nil") > -1) { // There is no slot value
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", String=" + slot_name
						+ ", String=" + value + " - end - return value="
						+ false);
			}
			return false;
		} else { // Ther exits the slot value

			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", String=" + slot_name
						+ ", String=" + value + " - end - return value=" + true);
			}
			return true;
		}
	}

	/**
	 * Builds an OcmlClass holding the immediate superclasses and only the slots defined directly
	 * on the class. The class_info reply is cut between its fifth and sixth '{' to get a
	 * '%'-separated list of slot names. For each name, the slot's options are read from the text
	 * that follows "name}" up to the next "}%". The options recognised are type, min-cardinality,
	 * max-cardinality, cardinality and value, with or without a colon.
	 */
	public OcmlClass getOcmlClassWithOnlyDirectSlots(
            final String ontology_name, final String class_name) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String class_name=" + class_name + " - start");
		}
		String results[] = null;
		// Creating instance
		OcmlClass ocmlClass = new OcmlClass(class_name);
		// Setting direct super classes names
		String superclasses[] = getDirectSuperClassesNames(ontology_name,
                class_name);
		if (superclasses != null) {
			for (int i = 0; i < superclasses.length; i++) {
				ocmlClass.addDirectSubOfClass(superclasses[i]);
			}
		}
		// Defining query string to get ocml class slots
		StringBuffer buffer = new StringBuffer("web-onto class_info -1 ");
		buffer.append(ontology_name + " ");
		buffer.append(class_name + " " + user + " HTTP/1.0");
		// Running webonto querystring
		String reply = queryWebOnto(buffer.toString()); // We extract only one
        // token, the token
        // corresponding to get
        // direct slot
		int startOfToken = reply.indexOf("{");
		// Each indexOf restarts just after the previous brace, so after these four steps
		// startOfToken holds the fifth '{' of the reply.
		startOfToken = reply.indexOf("{", startOfToken + 1);
		startOfToken = reply.indexOf("{", startOfToken + 1);
		startOfToken = reply.indexOf("{", startOfToken + 1);
		startOfToken = reply.indexOf("{", startOfToken + 1);
		// The next '{' ends the direct-slot list. If any brace is missing, indexOf gives -1 and
		// the substring below throws.
		int endOfToken = reply.indexOf("{", startOfToken + 1); // The last
        // token
        // for slots
        // we are
        // looking
        // for
		String short_reply = reply.substring(startOfToken + 1, endOfToken);
		// Removing empty (nil) entries and splitting the slot names
		results = short_reply.replaceAll("nil%", "").split("%");
		if ((results.length == 1) && (results[0].equals(""))) {
            // Class does not have direct slots
			return ocmlClass;
		} else {
			for (int i = 0; i < results.length; i++) {
				// The leading '%' anchors the search to a whole entry, so the slot "name" does not
				// match inside "has-name}". The search without '%' below is used when the slot
				// appears at the very start of a list.
				String str = "%" + results[i] + "}";
				int index = reply.indexOf(str);
				if (index < 0) {
					str = results[i] + "}";
					index = reply.indexOf(str);
				}
				String type = "";
				String min_cardinality = "";
				String max_cardinality = "";
				String cardinality = "";
				String value = "";
				if (index > -1) {
					String slot_definition_string = reply.substring(index
							+ str.length(), reply.indexOf("}%", index + 1))
							.trim();
					String split_definition[] = slot_definition_string
							.split("}");
					String option_tokens[];
					String option_name;
					for (int j = 0; j < split_definition.length; j++) {
						// Each option is "keyword value" split on single spaces, so only the first
						// word after the keyword is kept. For example, "type
						// string}max-cardinality 1" gives type "string" and max-cardinality "1".
						option_tokens = split_definition[j].split(" ");
						if (option_tokens.length > 1) {
							option_name = option_tokens[0].trim().toLowerCase();
							if ((option_name.equals("type")) || (option_name.equals("type:"))) {
								type = option_tokens[1];
							} else if ((option_name.equals("min-cardinality"))
									|| (option_name.equals("min-cardinality:"))) {
								min_cardinality = option_tokens[1];
							} else if ((option_name.equals("max-cardinality"))
									|| (option_name.equals("max-cardinality:"))) {
								max_cardinality = option_tokens[1];
							} else if ((option_name.equals("cardinality"))
									|| (option_name.equals("cardinality:"))) {
								cardinality = option_tokens[1];
							} else if ((option_name.equals("value"))
									|| (option_name.equals("value:"))) {
								value = option_tokens[1];
							}
						}
					}
				}
				// A slot with no type option, or a blank one, is created with a null type.
				if (type.trim().length() <= 0) {
					type = null;
				}
				OcmlSlot slot = new OcmlSlot(results[i], type);
				if (max_cardinality.length() > 0) {
					slot.setMaxCardinality(max_cardinality);
				}
				if (min_cardinality.length() > 0) {
					slot.setMinCardinality(min_cardinality);
				}
				if (cardinality.length() > 0) {
					slot.setCardinality(cardinality);
				}
				if (value.length() > 0) {
					slot.addDefaultValue(value);
				}
				ocmlClass.addSlot(slot);
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ " - end - return value=" + ocmlClass);
		}
		return ocmlClass;
	}

	/**
	 * Same parsing as getOcmlClassWithOnlyDirectSlots, but it reads two slot-name lists: the one
	 * between the fourth and fifth '{' and the one between the fifth and sixth. The two are
	 * concatenated before splitting, so the class gets both the direct slots and the slots in the
	 * list before them.
	 */
	public OcmlClass getOcmlClass(final String ontology_name,
                                  final String class_name) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", String class_name=" + class_name + " - start");
		}
		String results[] = null;
		// Creating instance
		OcmlClass ocmlClass = new OcmlClass(class_name);
		// Setting direct super classes names
		String superclasses[] = getDirectSuperClassesNames(ontology_name,
                class_name);
		if (superclasses != null) {
			for (int i = 0; i < superclasses.length; i++) {
				ocmlClass.addDirectSubOfClass(superclasses[i]);
			}
		}
		// Defining query string to get ocml class slots
		StringBuffer buffer = new StringBuffer("web-onto class_info -1 ");
		buffer.append(ontology_name + " ");
		buffer.append(class_name + " " + user + " HTTP/1.0");
		// Running webonto querystring
		String reply = queryWebOnto(buffer.toString()); // We extract two
        // tokens of slot names
		int startOfToken = reply.indexOf("{");
		// After these three steps startOfToken is the fourth '{', one brace earlier than in
		// getOcmlClassWithOnlyDirectSlots.
		startOfToken = reply.indexOf("{", startOfToken + 1);
		startOfToken = reply.indexOf("{", startOfToken + 1);
		startOfToken = reply.indexOf("{", startOfToken + 1);
		int endOfToken = reply.indexOf("{", startOfToken + 1); // The first and
        // second token for
        // slots we are
        // looking for
		String short_reply = reply.substring(startOfToken + 1, endOfToken)
				+ reply.substring(endOfToken + 1, reply.indexOf("{",
                endOfToken + 1));
		// Removing empty (nil) entries and splitting the slot names
		results = short_reply.replaceAll("nil%", "").split("%");
		if ((results.length == 1) && (results[0].equals(""))) {
            // Class does not have slots
			return ocmlClass;
		} else {
			for (int i = 0; i < results.length; i++) {
				String str = "%" + results[i] + "}";
				int index = reply.indexOf(str);
				if (index < 0) {
					str = results[i] + "}";
					index = reply.indexOf(str);
				}
				String type = "";
				String min_cardinality = "";
				String max_cardinality = "";
				String cardinality = "";
				String value = "";
				if (index > -1) {
					String slot_definition_string = reply.substring(index
							+ str.length(), reply.indexOf("}%", index + 1))
							.trim();
					String split_definition[] = slot_definition_string
							.split("}");
					String option_tokens[];
					String option_name;
					for (int j = 0; j < split_definition.length; j++) {
						option_tokens = split_definition[j].split(" ");
						if (option_tokens.length > 1) {
							option_name = option_tokens[0].trim().toLowerCase();
							if ((option_name.equals("type")) || (option_name.equals("type:"))) {
								type = option_tokens[1];
							} else if ((option_name.equals("min-cardinality"))
									|| (option_name.equals("min-cardinality:"))) {
								min_cardinality = option_tokens[1];
							} else if ((option_name.equals("max-cardinality"))
									|| (option_name.equals("max-cardinality:"))) {
								max_cardinality = option_tokens[1];
							} else if ((option_name.equals("cardinality"))
									|| (option_name.equals("cardinality:"))) {
								cardinality = option_tokens[1];
							} else if ((option_name.equals("value"))
									|| (option_name.equals("value:"))) {
								value = option_tokens[1];
							}
						}
					}
				}
				if (type.trim().length() <= 0) {
					type = null;
				}
				OcmlSlot slot = new OcmlSlot(results[i], type);
				if (max_cardinality.length() > 0) {
					slot.setMaxCardinality(max_cardinality);
				}
				if (min_cardinality.length() > 0) {
					slot.setMinCardinality(min_cardinality);
				}
				if (cardinality.length() > 0) {
					slot.setCardinality(cardinality);
				}
				if (value.length() > 0) {
					slot.addDefaultValue(value);
				}
				ocmlClass.addSlot(slot);
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", String=" + class_name
					+ " - end - return value=" + ocmlClass);
		}
		return ocmlClass;
	}

	/**
	 * Rewrites an existing instance with a new_source command, taking its slot list from
	 * class_info and the values from the instance. Values of non-primitive slots become
	 * dash-joined symbols. Values of primitive slots are wrapped in double quotes. Every slot of
	 * the class is written, so a slot with no values is sent as "(slot )".
	 */
	public void updateExistingInstance(final String ontology_name,
                                       final OcmlClass class_info, final OcmlInstance instance)
        throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", OcmlClass class_info=" + class_info
					+ ", OcmlInstance instance=" + instance + " - start");
		}
		String instance_name = instance.getInstanceName();
		String class_name = class_info.getClassName();

		// Defining query string to update the instance
		StringBuffer buffer = new StringBuffer("web-onto new_source ").append(ontology_name);
		buffer.append(" def-instance ").append(instance_name).append(" ");
		buffer.append(class_name).append(" @");
		buffer.append("(def-instance ").append(instance_name).append(" ");
		buffer.append(class_name).append("@(");

		for (int j = 0; j < class_info.getSlotsCount(); j++) {
			String slot_name = class_info.getSlot(j).getSlotName();

			buffer.append("(").append(slot_name).append(" ");
			String values = "";
			String[] target_values = instance
					.getValuesForSlot(slot_name);
			if (target_values != null) {
				for (int k = 0; k < target_values.length; k++) {
					String s = target_values[k];
					// For non-primitive slots the value is flattened step by step. For example,
					// "\"(foo, bar)\"" becomes "(foo, bar)", then " foo, bar ", then "foo, bar",
					// then "foo- bar", then "foo--bar", and finally "foo-bar".
					if (!class_info.getSlot(j).isDataTypePrimitive())
					{
						// Removing surrounding double quotes
						s = removeDoubleQuote(s);
						// Replacing parentheses by spaces
						s = s.replace('(', ' ');
						s = s.replace(')', ' ');
						// To prevent extra spaces
						s = s.trim();
						// Replacing spaces and or comma by dash
						s = s.replace(',', '-');
						s = s.replace(' ', '-');
						// replaceAll makes a single left-to-right pass, so runs of two dashes left
						// by a comma followed by a space collapse into one.
						s = s.replaceAll("--", "-");
					} else {
						// Adding double quotes
						if ((!s.startsWith("\"")) && (s.trim().length() > 0)) {
							// A primitive value that already starts with a quote, or is blank, is
							// left as it is, so values read back from the server are not quoted
							// twice.
							s = '"' + s + '"';
						}
					}
					values += (" " + s);
				}
			}
			// Remove extra spaces (if any) in slot value
			values = values.trim();
			// values has just been trimmed, so it cannot start with a space here.
			if ((values != null) && (values.length() > 0)) {
				while ((values.charAt(0) == ' ') && (values.length() > 0)) {
					values = values.substring(1);
				}
			}
			buffer.append(values + ")@ ");

		}
		// Removes the "@ " after the last slot before the closing parentheses; the format
		// otherwise matches updateSlotValuesOfInstance.
		buffer.delete(buffer.length() - 2, buffer.length());
		buffer.append(")) " + user + " HTTP/1.0");
		// Running webonto querystring
		queryWebOnto(buffer.toString());
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", OcmlClass=" + class_info
					+ ", OcmlInstance=" + instance
                    + " - end");
		}
	}

	/**
	 * Defines a new instance through a new_definition command. The class name is taken from the
	 * instance, not from class_info, while the slot list comes from class_info. Slot values are
	 * normalised exactly as in updateExistingInstance. Unlike that method, the joined values are
	 * not trimmed, so each slot is written as "(slot  v1 v2)".
	 */
	public void createNewInstance(final String ontology_name,
                                  final OcmlClass class_info, final OcmlInstance instance)
        throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", OcmlClass class_info=" + class_info
					+ ", OcmlInstance instance=" + instance + " - start");
		}
		String class_name = instance.getClassName();
		// Defining query string
		StringBuffer buffer = new StringBuffer("web-onto new_definition ")
				.append(ontology_name);
		// Here '@' joins the ontology name directly to the definition, with no def-instance header
		// before it as in the new_source commands.
		buffer.append("@(def-instance ")
				.append(instance.getInstanceName()).append(" ");
		buffer.append(class_name).append("@(");
		for (int i = 0; i < class_info.getSlotsCount(); i++) {
			String slot_name = class_info.getSlot(i).getSlotName();
			buffer.append("(").append(slot_name).append(" ");
			String values = "";
			String[] target_values = instance.getValuesForSlot(slot_name);
			if (target_values != null) {
				for (int k = 0; k < target_values.length; k++) {
					String s = target_values[k];
					if (!class_info.getSlot(i).isDataTypePrimitive()) {
						// Removing surrounding double quotes
						s = removeDoubleQuote(s);
						// Replacing parentheses by spaces
						s = s.replace('(', ' ');
						s = s.replace(')', ' ');
						// To prevent extra spaces
						s = s.trim();
						// Replacing spaces and or comma by dash
						s = s.replace(',', '-');
						s = s.replace(' ', '-');
						s = s.replaceAll("--", "-");
					} else {
						// Adding double quotes
						if ((!s.startsWith("\"")) && (s.trim().length() > 0)) {
							s = '"' + s + '"';
						}
					}
					values += (" " + s);
				}
			}
			buffer.append(values + ")@ ");
		}
		buffer.delete(buffer.length() - 2, buffer.length());
		buffer.append(")) " + user + " HTTP/1.0");
		// Running webonto querystring
		queryWebOnto(buffer.toString());
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontology_name + ", OcmlClass=" + class_info
					+ ", OcmlInstance=" + instance + " - end");
		}
	}

	/**
	 * A manual check that connects with the properties-file settings and prints Yes or No
	 * depending on whether one fixed class is visible in one fixed ontology.
	 */
	public static void main(String[] args) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String[] args=" + args + " - start");
		}
		// Testing
		WebontoAccessor webonto = new WebontoAccessor();
		try {
			String class_name = "time-point";
			String ontology_name = "aktive-portal-ontology-latest";
			boolean defined = webonto.isClassDefinedIn(class_name,
					ontology_name);
			if (defined) {
				System.out.println("Yes");
			} else {
				System.out.println("No");
			}
		} catch (Exception e) {
			logger.severe("String[] -  : exception: " + e);
			e.printStackTrace();
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String[]=" + args + " - end");
		}
	}

	private String[] getStringArrayFromSetOfAllReply(final String s) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String s=" + s + " - start");
		}
		if (s.indexOf("give @nil") > -1) {
			return null;
		} else {
			int begin = s.indexOf("give @(");
			if (begin > -1) {
				// begin + 6 skips "give @" and keeps the opening parenthesis, so the answer starts
				// with "(" or "((".
				String answer = s.substring(begin + 6).trim();

				if (answer == "nil") {
					return null;
				} else if (answer.indexOf("warning") > -1) {
					return null;
				} else if (answer.startsWith("((")) {
					// Splitting on both parentheses yields the inner texts plus blank separators
					// between sublists. The blanks are skipped and each kept text is wrapped back
					// in parentheses.
					StringTokenizer st = new StringTokenizer(answer, "()");
					String lisp_lists[] = new String[st.countTokens()];
					int i = 0;
					while (st.hasMoreTokens()) {
						String value = st.nextToken().trim();
						if (value.length() > 0) {
							lisp_lists[i] = "(" + value + ")";
							i++;
						}
					}
					lisp_lists = Arrays.copyOf(lisp_lists, i); // without the blanks between sublists
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("String=" + s + " - end - return value="
								+ lisp_lists);
					}
					return lisp_lists;
				} else {
					return getStringArrayFromLispListString(answer);
				}
			} else {
				return null;
			}
		}
	}

	/**
	 * Splits a flat list on single spaces and removes the first character of the first element and
	 * the last character of the last. For "(a b c)" this gives ["a", "b", "c"], and a single "(a)"
	 * gives ["a"]. It assumes the list ends exactly at its closing parenthesis.
	 */
	private String[] getStringArrayFromLispListString(final String s) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String s=" + s + " - start");
		}
		if (s == null) {
			return null;
		} else {
			String names[] = s.split(" ");
			for (int i = 0; i < names.length; i++) {
				names[i] = names[i].trim();
			}
			names[0] = names[0].substring(1);
			names[names.length - 1] = names[names.length - 1].substring(0,
					names[names.length - 1].length() - 1);
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + s + " - end - return value=" + names);
			}
			return names;
		}
	}

	/**
	 * Trims the string and removes one pair of surrounding double quotes. For example, " \"abc\" "
	 * becomes "abc", while a string quoted only at one end is returned trimmed but otherwise as it
	 * is.
	 */
	private String removeDoubleQuote(String s) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String s=" + s + " - start");
		}
		s = s.trim();
		if (s.startsWith("\"") && s.endsWith("\"")) {
			if (s == "\"\"") {
				s = "";
			} else {
				s = s.substring(1, s.length() - 1);
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + s + " - end - return value=" + s);
		}
		return s;
	}

	/**
	 * Prints the names of the news stories whose web addresses are in the
	 * list below.
	 */
	public void getStorynames() {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("start");
		}
		String story_urls[] = {
				"\"http://news.example/rostra/news.php?r=11&t=2&id=316\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=25\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=69\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=575\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=151\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=531\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=45\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=137\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=379\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=56\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=23\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=468\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=356\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=87\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=29\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=41\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=590\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=350\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=368\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=379\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=3\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=118\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=544\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=21\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=142\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=343\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=77\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=131\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=304\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=350\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=181\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=612\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=527\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=599\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=336\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=106\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=514\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=559\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=97\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=74\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=124\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=94\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=133\"",
				"\"http://news.example/rostra/news.php?r=11&t=2&id=563\""
        };
		try {
			// All news-item instances are fetched once, including those of subclasses, and each
			// address is then matched locally against that list. A null result means no instance
			// has that address, and the address is skipped.
			OcmlInstanceList instances = getOcmlInstances(
					"kmi-basic-portal-kb", "kmi-planet-news-item", null, false);
			for (int i = 0; i < story_urls.length; i++) {
				OcmlInstanceList instances_sub = instances
						.getSubInstancesWithSlotValues(
								new String[] {"has-web-address"}, new String[] {story_urls[i]});
				if (instances_sub != null) {
					// Only the first matching instance is printed, even if several share the same
					// address.
					System.out.println(instances_sub.getOcmlInstance(0)
							.getInstanceName()
							+ "   " + story_urls[i]);
				}
			}
		} catch (Exception e) {
			logger.warning("exception ignored -  : exception: " + e);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("end");
		}
	}

	/**
	 * Collects the web addresses of randomly chosen news stories, prints them
	 * and writes them to "random_urls.txt".
	 */
	public void getRandomStoryURLs() {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("start");
		}
		InstanceFilter filter = new InstanceFilter();
		// The filter keeps only stories whose web-address slot has a value, under the translation
		// done by getInstanceNames.
		filter.addSlotValueConstraint("has-web-address", "", "not");
		try {
			String story_names[] = getInstanceNames("kmi-basic-portal-kb",
					"kmi-planet-news-item", filter);
			if (story_names == null) {
				return;
			}
			int i = 0;
			String urls_string = "";
			// Exactly 45 addresses are collected. Draws are random with replacement, so the same
			// story can appear more than once.
			while (i < 45) {
				// drawn from the stories with a web address, so each lookup finds one
				int number = (int) (Math.random() * story_names.length);
				String web_addresses[] = getSlotValue("kmi-basic-portal-kb",
						"kmi-planet-news-item", story_names[number],
						"has-web-address");
				if (web_addresses != null) {
					// Each address is wrapped between "ggg" and "xxx" markers and followed by a
					// blank line, for example "Story0:  ggg<address>xxx".
					urls_string += "Story" + i + ":  ggg" + web_addresses[0] + "xxx\n\n";
					i++;
				} else {
					// A story without an address aborts the whole collection. The catch below only
					// logs it, and neither the console output nor the file is produced.
					throw new IOException("The web address of " + story_names[number] + " could not be read");
				}
			}
			System.out.println("The random urls are:" + urls_string);
			String filename = "random_urls.txt";
			// writeBytes writes only the low byte of each character, so the file holds single-byte
			// text.
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
                    new FileOutputStream(filename)));
			out.writeBytes(urls_string);
			out.close();
		} catch (Exception e) {
			logger.warning("exception ignored -  : exception: " + e);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("end");
		}
	}

	/**
	 * Tests membership ignoring case and surrounding spaces, so " Foo" matches "foo".
	 */
	private boolean isStringInArray(final String s, final String[] ar) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String s=" + s + ", String[] ar=" + ar + " - start");
		}
		for (int i = 0; i < ar.length; i++) {
			if (s.toLowerCase().trim().equals(ar[i].toLowerCase().trim())) {
				return true;
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + s + ", String[]=" + ar + " - end - return value="
					+ false);
		}
		return false;
	}

	/**
	 * Gathers the direct instance names of every class returned by getAllClassNames into one
	 * array. Each class costs one unfiltered query. Returns null when there are no classes, when
	 * no instance is found, or when any query fails.
	 */
	public String[] getAllInstancesNames(final String ontology_name)
        {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + " - start");
		}
		try {
			// Getting all classes
			String[] class_names = getAllClassNames(ontology_name);
			if (class_names == null) {
				return null;
			} else {
				ArrayList all_instances = new ArrayList();
				// Adding instance names
				for (int i = 0; i < class_names.length; i++) {
					// The empty constraint selects the overload that appends raw text, giving a
					// plain direct-instance-of query.
					String[] instances = getDirectInstanceNames(ontology_name,
							class_names[i], "");
					if (instances != null) {
						for (int j = 0; j < instances.length; j++) {
							all_instances.add(instances[j]);
						}

					}
				}
				if (all_instances.isEmpty()) {
					return null;
				} else {
					String[] instances_names = new String[all_instances.size()];
					all_instances.toArray(instances_names);
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("String=" + ontology_name
								+ " - end - return value=" + instances_names);
					}
					return instances_names;
				}
			}
		} catch (Exception e) {
			logger.severe("String -  : exception: " + e);
			e.printStackTrace();
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + " - end - return value="
						+ null);
			}
			return null;
		}
	}

	/**
	 * Loads every direct instance of every class in the ontology into one list. That is one name
	 * query per class plus one instance_info query per instance. Returns null when the class list
	 * is empty or any step throws, and an empty list when there are classes but no instances.
	 */
	public OcmlInstanceList getAllInstances(final String ontology_name)
   {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name + " - start");
		}
		// Getting all classes
		String[] class_names = null;
		try {
			class_names = getAllClassNames(ontology_name);
			if (class_names == null) {
				return null;
			}
			// Adding instances
			OcmlInstanceList all_instances = new OcmlInstanceList();
			for (int i = 0; i < class_names.length; i++) {
				OcmlInstanceList instances = getDirectOcmlInstances(
						ontology_name, class_names[i], null, false);
				if (instances != null) {
					for (int j = 0; j < instances.size(); j++) {
						all_instances.addOcmlInstance(instances
								.getOcmlInstance(j));
					}

				}
			}
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + " - end - return value="
						+ all_instances);
			}
			return all_instances;
		} catch (Exception e) {
			logger.severe("String -  : exception: " + e);
			e.printStackTrace();
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + " - end - return value="
						+ null);
			}
			return null;
		}
	}

	/**
	 * Get all the ontologies and knowledge from webonto server for a specific
	 * model type.
	 */
	public OcmlModel getModel(String modelType, String user) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String modelType=" + modelType + ", String user="
					+ user + " - start");
		}
		OcmlModel ocmlModel = null;

		try {
			// The user argument is only logged; commands still use the field set by setUser. If a
			// later query fails, the exception is logged and the partly filled model is returned.
			String[] ontologies = this.getAllOntologiesOfModel(modelType);
			ocmlModel = new OcmlModel();
			if (ontologies != null) {
				for (String ontology : ontologies) {
					ocmlModel.addIncludedOntologyName(ontology);

					// getAllClassNames is queried once here, and getAllInstances repeats that
					// query for the same ontology.
					String[] classes = this.getAllClassNames(ontology);
					if (classes == null) {
						continue; // no classes of its own, so no instances to list either
					}
					for (String currentClass : classes) {
						// Each class costs a superclass query plus a class_info query, and
						// getOcmlClass includes both slot lists.
						OcmlClass ocmlClass = this.getOcmlClass(ontology,
								currentClass);
						ocmlModel.addOcmlClass(ontology, ocmlClass);
					}

					OcmlInstanceList instances = this
							.getAllInstances(ontology);
					if (instances == null) {
						continue; // its instances could not be read
					}
					Iterator instancesIter = instances.iterator();
					while (instancesIter.hasNext()) {
						OcmlInstance element = (OcmlInstance) instancesIter
								.next();
						ocmlModel.addOcmlInstance(ontology, element);
					}

				}
			}

		} catch (IOException e) {
			logger.severe("String, String -  : exception: " + e);
			e.printStackTrace();
		} catch (Exception e) {
			logger.severe("String, String -  : exception: " + e);
			e.printStackTrace();
		}

		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + modelType + ", String=" + user
					+ " - end - return value=" + ocmlModel);
		}
		return ocmlModel;
	}

	/**
	 * Get all the ontologies available from webonto server.
	 */
	public String[] getAllOntologies() {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("start");
		}
		String[] ontologies = null;
		try {
			// get ontologies of all model types
			String queryResult = this
					.queryWebOnto("web-onto get_all_ontologies_of_type ( "
							+ WebontoAccessor.GOAL_MODEL + "  "
							+ WebontoAccessor.WEBSERVICE_MODEL + "  "
							+ WebontoAccessor.DOMAIN_MODEL + "  "
							+ WebontoAccessor.APPLICATION_MODEL
							+ " Mediator ) " + this.user + " HTTP/1.0");
			// The reply is split on '[' with no header stripped. An empty reply becomes null
			// rather than a one-element array.
			ontologies = queryResult.length() == 0 ? null : queryResult.split("\\[");
		} catch (IOException e) {
			logger.severe("exception: " + e);
			e.printStackTrace();
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("end - return value=" + ontologies);
		}
		return ontologies;
	}

	/**
	 * Get all the ontologies of a specific modelType available from webonto
	 * server.
	 */
	public String[] getAllOntologiesOfModel(String modelType) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String modelType=" + modelType + " - start");
		}
		String[] ontologies = null;
		try {
			String queryResult = this
					.queryWebOnto("web-onto get_all_ontologies_of_type ( "
							+ modelType + " ) " + this.user + " HTTP/1.0");
			// Same reply handling as getAllOntologies, but only the one requested type is listed.
			ontologies = queryResult.length() == 0 ? null : queryResult.split("\\[");
		} catch (IOException e) {
			logger.severe("String -  : exception: " + e);
			e.printStackTrace();
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + modelType
					+ " - end - return value=" + ontologies);
		}
		return ontologies;
	}

	/**
	 * Maps each ontology of the model type to its instances. An ontology whose instances could not
	 * be read is still present, with a null value. The user argument is only logged.
	 */
	public HashMap<String, OcmlInstanceList> getAllInstancesOfModel(
			String modelType, String user) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String modelType=" + modelType + ", String user="
					+ user + " - start");
		}
		HashMap<String, OcmlInstanceList> result = new HashMap<String, OcmlInstanceList>();
		String[] ontologies = getAllOntologiesOfModel(modelType);
		if (ontologies != null) {
			for (String ontology : ontologies) {
				OcmlInstanceList auxList = this.getAllInstances(ontology);
				result.put(ontology, auxList);
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + modelType + ", String=" + user
					+ " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Determines if an ontology with a specific name exists within the webonto
	 * server.
	 */
	public boolean ontologyExists(String ontologyName) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontologyName=" + ontologyName + " - start");
		}
		String[] ontologies = getAllOntologies();
		if (ontologies != null) {
			for (String ontology : ontologies) {
				if (ontology.equals(ontologyName)) {
					return true;
				}
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontologyName + " - end - return value="
					+ false);
		}
		return false;
	}

	/**
	 * Gets the mediators of the ontology.
	 */
	public String[] getOntologyMediators(final String ontology_name,
			boolean local) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", boolean local=" + local + " - start");
		}
		String results[] = null;
		// The local flag is sent as the text "true" or "false". The reply is read as a
		// space-separated list, and an empty reply gives null.
		String reply = this.queryWebOnto("irs ontology-mediators "
				+ ontology_name + " " + local + " " + this.user + " HTTP/1.0");
		results = reply.split(" ");
		if ((results.length == 1) && (results[0].equals(""))) {
			return null;
		} else {
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", boolean=" + local
						+ " - end - return value=" + results);
			}
			return results;
		}
	}

	/**
	 * Gets the web services of the ontology.
	 */
	public String[] getOntologyWebServices(final String ontology_name,
			boolean local) throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", boolean local=" + local + " - start");
		}
		String results[] = null;
		// Unlike getOntologyMediators, this command does not carry the user name.
		String reply = this.queryWebOnto("irs ontology-web-services "
				+ ontology_name + " " + local + " HTTP/1.0");
		results = reply.split(" ");
		if ((results.length == 1) && (results[0].equals(""))) {
			return null;
		} else {
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", boolean=" + local
						+ " - end - return value=" + results);
			}
			return results;
		}
	}

	/**
	 * Gets the goals of the ontology.
	 */
	public String[] getOntologyGoals(final String ontology_name, boolean local)
			throws IOException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology_name=" + ontology_name
					+ ", boolean local=" + local + " - start");
		}
		String results[] = null;
		// Same reply handling as getOntologyMediators; this command also omits the user name.
		String reply = this.queryWebOnto("irs ontology-goals " + ontology_name
				+ " " + local + " HTTP/1.0");
		results = reply.split(" ");
		if ((results.length == 1) && (results[0].equals(""))) {
			return null;
		} else {
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology_name + ", boolean=" + local
						+ " - end - return value=" + results);
			}
			return results;
		}
	}
}
