/*
 * Stand-in for the WebOnto server (not to be had here): a small socket server on 127.0.0.1 that
 * holds OCML ontologies, loaded from ontologies.ocml beside this class and changed by the
 * definitions clients send (and by deleting an ontology), and answers each request line of the
 * WebOnto client (edu.ou.kmi.ocml.webontoservice.WebontoAccessor) with one reply line, in the
 * shape the client's parsers read, computed from what it holds. One request per connection.
 * Run: java -cp stubs/target/classes webonto.server.WebOntoServer <port>
 */
package webonto.server;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import webonto.server.OcmlStore.ClassDef;
import webonto.server.OcmlStore.InstanceDef;
import webonto.server.OcmlStore.Ontology;

public class WebOntoServer implements Runnable, Closeable {

	private final OcmlStore store = new OcmlStore();
	private final ServerSocket serverSocket;

	/** Loads the data file and binds to 127.0.0.1 on the port (0 takes a free one). */
	public WebOntoServer(int port) throws IOException {
		InputStream data = WebOntoServer.class.getResourceAsStream("ontologies.ocml");
		try {
			store.load(new Scanner(data, "UTF-8").useDelimiter("\\A").next(), null);
		} finally {
			data.close();
		}
		serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/** Serves in a background thread until closed. */
	public WebOntoServer start() {
		Thread thread = new Thread(this, "webonto-stand-in");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				Socket socket = serverSocket.accept();
				try {
					serve(socket);
				} finally {
					socket.close();
				}
			} catch (IOException e) {
				// closed, or the client went away
			}
		}
	}

	public void close() throws IOException {
		serverSocket.close();
	}

	private void serve(Socket socket) throws IOException {
		socket.setSoTimeout(10000);
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
		String request = in.readLine();
		if (request != null) {
			Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
			out.write(answer(request) + "\n");
			out.flush();
		}
		socket.shutdownOutput();
		while (in.readLine() != null) {
			// the blank lines after the request, until the client closes
		}
	}

	/** The reply line to one request line; "warning: ..." for what it cannot answer. */
	synchronized String answer(String request) {
		try {
			String line = request.trim().replaceFirst(" HTTP/1\\.0$", "");
			String[] t = line.split(" +");
			if (t[0].equals("irs") && t.length > 3) {
				String root = t[1].replaceFirst("^ontology-", "").replaceFirst("s$", "");
				return irsListing(t[2].toLowerCase(), root, Boolean.parseBoolean(t[3]));
			} else if (!t[0].equals("web-onto") || t.length < 2) {
				return "warning: unknown request";
			}
			String command = t[1];
			if (command.equals("view-ontology")) {
				return viewOntology(t[6].toLowerCase(), Boolean.parseBoolean(t[4]));
			} else if (command.equals("get_all_ontologies_of_type")) {
				return ontologiesOfType(line.substring(line.indexOf('(') + 1, line.indexOf(')')).trim().split("\\s+"));
			} else if (command.equals("instance_info")) {
				return instanceInfo(t[2].toLowerCase(), t[3].toLowerCase());
			} else if (command.equals("class_info")) {
				return classInfo(t[3].toLowerCase(), t[4].toLowerCase());
			} else if (command.equals("delete_ontology")) {
				// the one request added to the protocol: "web-onto delete_ontology O U"
				store.ontologies.remove(t[2].toLowerCase());
				return "OK";
			}
			// the rest carry OCML text between the ontology and the user, the last token
			String rest = line.substring(line.indexOf(command) + command.length()).trim();
			int end = rest.indexOf(' ');
			if (command.equals("new_definition") && rest.indexOf('@') > -1 && rest.indexOf('@') < end) {
				end = rest.indexOf('@');
			}
			String ontology = rest.substring(0, end).toLowerCase();
			String body = rest.substring(end, rest.lastIndexOf(' '));
			if (command.equals("display")) {
				return display(ontology, OcmlStore.parse(body));
			} else if (command.equals("new_definition") || command.equals("new_source")) {
				store.load(body, ontology);
				return "OK";
			}
			return "warning: unknown request";
		} catch (RuntimeException e) {
			return "warning: " + e;
		}
	}

	/**
	 * With bases: "$O[base1[base2[base-ontology[c1[c2..." (bases nearest first, then every class
	 * O sees). Without: "classes$c1{doc}[c2{doc}..." for the classes O defines.
	 */
	private String viewOntology(String name, boolean withBases) {
		List<Ontology> scope = store.scope(name);
		if (scope.isEmpty()) {
			return withBases ? "$" : "classes$";
		}
		List<String> items = new ArrayList<String>();
		if (withBases) {
			for (Ontology o : scope) {
				items.add(o.name);
			}
			if (!items.contains(OcmlStore.BASE_ONTOLOGY)) {
				items.add(OcmlStore.BASE_ONTOLOGY);
			}
			items.addAll(OcmlStore.classNames(scope));
			return "$" + join(items, "[");
		}
		for (ClassDef c : scope.get(0).classes.values()) {
			items.add(c.name + "{" + clean(c.doc) + "}");
		}
		return "classes$" + join(items, "[");
	}

	/** "class_info{C{O{doc{inherited1%...{own1%...{%slot}key value}...}%..." with nil% for none. */
	private String classInfo(String ontology, String className) {
		List<Ontology> scope = store.scope(ontology);
		ClassDef c = OcmlStore.findClass(scope, className);
		Map<String, Map<String, String>> slots = OcmlStore.slots(scope, className);
		StringBuilder inherited = new StringBuilder();
		StringBuilder own = new StringBuilder();
		StringBuilder defs = new StringBuilder("%");
		for (Map.Entry<String, Map<String, String>> slot : slots.entrySet()) {
			(c.slots.containsKey(slot.getKey()) ? own : inherited).append(slot.getKey()).append('%');
			defs.append(slot.getKey()).append('}');
			for (Map.Entry<String, String> option : slot.getValue().entrySet()) {
				String key = option.getKey().equals("default-value") ? "value" : option.getKey();
				defs.append(key).append(' ').append(clean(option.getValue())).append('}');
			}
			defs.append(slot.getValue().isEmpty() ? "}%" : "%");
		}
		return "class_info{" + className + "{" + ontology + "{" + (c == null ? "" : clean(c.doc)) + "{"
				+ (inherited.length() == 0 ? "nil%" : inherited) + "{" + (own.length() == 0 ? "nil%" : own)
				+ "{" + defs;
	}

	/**
	 * "instance_info{I{slot}value}%slot}v1, v2}%...%{class}" over the slots of the instance's
	 * class (unset ones as "no value") and any others it holds; "instance_info{I{" when none.
	 */
	private String instanceInfo(String ontology, String instanceName) {
		List<Ontology> scope = store.scope(ontology);
		InstanceDef inst = OcmlStore.findInstance(scope, instanceName);
		if (inst == null) {
			return "instance_info{" + instanceName + "{";
		}
		List<String> slots = new ArrayList<String>(OcmlStore.slots(scope, inst.className).keySet());
		for (String slot : inst.values.keySet()) {
			if (!slots.contains(slot)) {
				slots.add(slot);
			}
		}
		StringBuilder items = new StringBuilder();
		for (String slot : slots) {
			List<String> values = inst.values.get(slot);
			items.append(slot).append('}').append(values == null ? "\"no value\"" : join(values, ", ")).append("}%");
		}
		if (items.length() == 0) {
			return "instance_info{" + instanceName + "{";
		}
		return "instance_info{" + instanceName + "{" + items + "%{" + inst.className + "}";
	}

	/**
	 * setofall ?x condition; mapcar #'ocml::name (get-current-direct-instances
	 * (get-domain-class 'C)); ocml_eval (the-parent I).
	 */
	private String display(String ontology, List<Object> query) {
		List<Ontology> scope = store.scope(ontology);
		String head = String.valueOf(query.get(0));
		List<String> found = new ArrayList<String>();
		if (head.equals("setofall") && query.size() == 3) {
			List<String> candidates = new ArrayList<String>(OcmlStore.classNames(scope));
			candidates.addAll(OcmlStore.instanceNames(scope));
			for (String x : candidates) {
				if (!found.contains(x) && OcmlStore.holds(scope, query.get(2), (String) query.get(1), x)) {
					found.add(x);
				}
			}
		} else if (head.equals("mapcar") && OcmlStore.text(query.get(2)).startsWith("(get-current-direct-instances (get-domain-class ")) {
			String className = OcmlStore.text(((List<?>) ((List<?>) query.get(2)).get(1)).get(1)).replaceFirst("^'", "");
			for (String x : OcmlStore.instanceNames(scope)) {
				if (OcmlStore.findInstance(scope, x).className.equals(className)) {
					found.add(x);
				}
			}
		} else if (head.equals("ocml_eval") && OcmlStore.text(query.get(1)).startsWith("(the-parent ")) {
			InstanceDef inst = OcmlStore.findInstance(scope, OcmlStore.text(((List<?>) query.get(1)).get(1)));
			return "give @" + (inst == null ? "nothing" : inst.className);
		} else {
			return "warning: cannot evaluate " + OcmlStore.text(query);
		}
		return found.isEmpty() ? "give @nil" : "give @(" + join(found, " ") + ")";
	}

	/** The names of the ontologies of the given model types, "o1[o2[...". */
	private String ontologiesOfType(String[] types) {
		List<String> names = new ArrayList<String>();
		for (Ontology o : store.ontologies.values()) {
			for (String type : types) {
				if (type.equalsIgnoreCase(o.type)) {
					names.add(o.name);
				}
			}
		}
		return join(names, "[");
	}

	/** The classes under goal, web-service or mediator that the ontology (or, if local, it alone) defines. */
	private String irsListing(String ontology, String root, boolean local) {
		List<Ontology> scope = store.scope(ontology);
		List<String> names = new ArrayList<String>();
		if (scope.isEmpty()) {
			return "";
		}
		for (String c : local ? scope.get(0).classes.keySet() : OcmlStore.classNames(scope)) {
			if (OcmlStore.superclasses(scope, c).contains(root)) {
				names.add(c);
			}
		}
		return join(names, " ");
	}

	private static String clean(String text) {
		return text.replaceAll("[\\[\\]{}%$]", " ");
	}

	private static String join(List<?> items, String separator) {
		StringBuilder b = new StringBuilder();
		for (Object item : items) {
			b.append(b.length() > 0 ? separator : "").append(item);
		}
		return b.toString();
	}

	public static void main(String[] args) throws IOException {
		WebOntoServer server = new WebOntoServer(Integer.parseInt(args[0]));
		System.out.println("WebOnto stand-in listening on 127.0.0.1:" + server.getPort());
		server.run();
	}
}
