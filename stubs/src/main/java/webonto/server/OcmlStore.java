/*
 * Part of the stand-in for the WebOnto server (see WebOntoServer): the OCML ontologies it holds.
 * Reads def-ontology, def-class and def-instance forms and answers the relations the WebOnto
 * client asks about. Names (symbols) are read in lower case; strings keep their quotes.
 */
package webonto.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds OCML ontologies by name, each with its includes, classes and instances. load parses text
 * into nested lists and acts on def-ontology, def-class and def-instance forms by their head
 * symbol. Queries first build a scope with scope(name): the include order, ending with
 * base-ontology. The static lookups then search that list in order, so the first ontology in it
 * that defines a name wins. holds evaluates a condition tree for one candidate value of a
 * variable.
 */
class OcmlStore {

	static final String BASE_ONTOLOGY = "base-ontology";

	static class Ontology {
		String name;
		String type = "domain";
		List<String> includes = new ArrayList<String>();
		Map<String, ClassDef> classes = new LinkedHashMap<String, ClassDef>();
		Map<String, InstanceDef> instances = new LinkedHashMap<String, InstanceDef>();
	}

	static class ClassDef {
		String name;
		String doc = "";
		List<String> supers = new ArrayList<String>();
		/** slot name -> option name (without ':') -> value text */
		Map<String, Map<String, String>> slots = new LinkedHashMap<String, Map<String, String>>();
	}

	static class InstanceDef {
		String name;
		String className;
		Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
	}

	final Map<String, Ontology> ontologies = new LinkedHashMap<String, Ontology>();

	/**
	 * Reads the definitions in text. Forms before any def-ontology go into the ontology named
	 * (created if missing); top-level symbols are skipped.
	 */
	synchronized void load(String text, String ontologyName) {
		Ontology current = ontologyName == null ? null : ontology(ontologyName);
		for (Object form : parse(text)) {
			if (!(form instanceof List) || ((List<?>) form).isEmpty()) {
				continue;
			}
			List<?> f = (List<?>) form;
			String head = String.valueOf(f.get(0));
			if (head.equals("def-ontology")) {
				current = defineOntology(f);
			} else if (head.equals("def-class") || head.equals("def-instance")) {
				if (current == null) {
					throw new IllegalArgumentException(head + " outside any ontology");
				}
				if (head.equals("def-class")) {
					defineClass(current, f);
				} else {
					defineInstance(current, f);
				}
			}
		}
	}

	Ontology ontology(String name) {
		Ontology o = ontologies.get(name);
		if (o == null) {
			o = new Ontology();
			o.name = name;
			ontologies.put(name, o);
		}
		return o;
	}

	private Ontology defineOntology(List<?> f) {
		Ontology o = ontology((String) f.get(1));
		for (int i = 2; i < f.size() - 1; i++) {
			if (":includes".equals(f.get(i)) && f.get(i + 1) instanceof List) {
				o.includes.clear();
				for (Object inc : (List<?>) f.get(i + 1)) {
					o.includes.add((String) inc);
				}
			} else if (":type".equals(f.get(i))) {
				o.type = ((String) f.get(i + 1)).replaceFirst("^:", "");
			}
		}
		return o;
	}

	/** (def-class name (supers) [?x] ["doc"] [((slot :key value ...) ...)] [constraints]) */
	private void defineClass(Ontology o, List<?> f) {
		ClassDef c = new ClassDef();
		c.name = (String) f.get(1);
		if (f.size() > 2 && f.get(2) instanceof List) {
			for (Object s : (List<?>) f.get(2)) {
				c.supers.add((String) s);
			}
		}
		boolean slotsRead = false;
		for (int i = 3; i < f.size(); i++) {
			Object part = f.get(i);
			if (part instanceof String && ((String) part).startsWith("\"")) {
				c.doc = unquote((String) part);
			} else if (part instanceof String && ((String) part).startsWith(":")) {
				break; // constraints follow
			} else if (part instanceof List && !slotsRead) {
				slotsRead = true;
				for (Object spec : (List<?>) part) {
					Map<String, String> options = new LinkedHashMap<String, String>();
					if (spec instanceof List) {
						List<?> s = (List<?>) spec;
						for (int k = 1; k < s.size() - 1; k += 2) {
							options.put(text(s.get(k)).replaceFirst("^:", ""), text(s.get(k + 1)));
						}
						c.slots.put((String) s.get(0), options);
					} else {
						c.slots.put((String) spec, options);
					}
				}
			}
		}
		o.classes.put(c.name, c);
	}

	/** (def-instance name class ((slot value ...) ...)) */
	private void defineInstance(Ontology o, List<?> f) {
		InstanceDef inst = new InstanceDef();
		inst.name = (String) f.get(1);
		inst.className = (String) f.get(2);
		for (int i = 3; i < f.size(); i++) {
			if (f.get(i) instanceof List) {
				for (Object pair : (List<?>) f.get(i)) {
					List<?> p = (List<?>) pair;
					List<String> values = new ArrayList<String>();
					for (int k = 1; k < p.size(); k++) {
						values.add(text(p.get(k)));
					}
					if (!values.isEmpty()) {
						inst.values.put((String) p.get(0), values);
					}
				}
				break;
			}
		}
		o.instances.put(inst.name, inst);
	}

	/**
	 * The ontology and all it includes, nearest first, with base-ontology (which every ontology
	 * builds on) last. Empty for an unknown ontology.
	 */
	synchronized List<Ontology> scope(String name) {
		List<Ontology> result = new ArrayList<Ontology>();
		Ontology start = ontologies.get(name);
		if (start == null) {
			return result;
		}
		Deque<Ontology> queue = new ArrayDeque<Ontology>();
		queue.add(start);
		while (!queue.isEmpty()) {
			Ontology o = queue.poll();
			if (result.contains(o)) {
				continue;
			}
			result.add(o);
			for (String inc : o.includes) {
				if (ontologies.containsKey(inc)) {
					queue.add(ontologies.get(inc));
				}
			}
		}
		Ontology base = ontologies.get(BASE_ONTOLOGY);
		if (base != null) {
			result.remove(base);
			result.add(base);
		}
		return result;
	}

	static ClassDef findClass(List<Ontology> scope, String name) {
		for (Ontology o : scope) {
			if (o.classes.containsKey(name)) {
				return o.classes.get(name);
			}
		}
		return null;
	}

	static InstanceDef findInstance(List<Ontology> scope, String name) {
		for (Ontology o : scope) {
			if (o.instances.containsKey(name)) {
				return o.instances.get(name);
			}
		}
		return null;
	}

	static Set<String> classNames(List<Ontology> scope) {
		Set<String> names = new LinkedHashSet<String>();
		for (Ontology o : scope) {
			names.addAll(o.classes.keySet());
		}
		return names;
	}

	static Set<String> instanceNames(List<Ontology> scope) {
		Set<String> names = new LinkedHashSet<String>();
		for (Ontology o : scope) {
			names.addAll(o.instances.keySet());
		}
		return names;
	}

	/** All superclasses of the class, depth-first in declaration order, without the class. */
	static Set<String> superclasses(List<Ontology> scope, String name) {
		Set<String> result = new LinkedHashSet<String>();
		addSuperclasses(scope, name, result);
		result.remove(name);
		return result;
	}

	private static void addSuperclasses(List<Ontology> scope, String name, Set<String> result) {
		ClassDef c = findClass(scope, name);
		if (c != null) {
			for (String s : c.supers) {
				if (result.add(s)) {
					addSuperclasses(scope, s, result);
				}
			}
		}
	}

	/** The class's own slots, then those it inherits; the nearest definition of a slot wins. */
	static Map<String, Map<String, String>> slots(List<Ontology> scope, String className) {
		Map<String, Map<String, String>> result = new LinkedHashMap<String, Map<String, String>>();
		List<String> classes = new ArrayList<String>();
		classes.add(className);
		classes.addAll(superclasses(scope, className));
		for (String name : classes) {
			ClassDef c = findClass(scope, name);
			if (c != null) {
				for (Map.Entry<String, Map<String, String>> e : c.slots.entrySet()) {
					if (!result.containsKey(e.getKey())) {
						result.put(e.getKey(), e.getValue());
					}
				}
			}
		}
		return result;
	}

	static boolean isInstanceOf(List<Ontology> scope, String instance, String className) {
		InstanceDef i = findInstance(scope, instance);
		return i != null && (i.className.equals(className)
				|| superclasses(scope, i.className).contains(className));
	}

	/** True when the instance has the value for the slot; a null value stands for any value. */
	static boolean hasValue(List<Ontology> scope, String instance, String slot, String value) {
		InstanceDef i = findInstance(scope, instance);
		List<String> values = i == null ? null : i.values.get(slot);
		return values != null && (value == null || values.contains(value));
	}

	/**
	 * Whether the condition holds with the variable bound to x; other variables match anything.
	 * Knows and, or, not, (direct-)instance-of, (direct-)subclass-of, (direct-)superclass-of
	 * (read "a is a ... of b"), has-slot-value, (class ?x) and (slot ?x value).
	 */
	static boolean holds(List<Ontology> scope, Object condition, String variable, String x) {
		if (!(condition instanceof List) || ((List<?>) condition).isEmpty()
				|| !(((List<?>) condition).get(0) instanceof String)) {
			throw new IllegalArgumentException("not a condition: " + text(condition));
		}
		List<?> c = (List<?>) condition;
		String head = (String) c.get(0);
		if (head.equals("and") || head.equals("or")) {
			for (int i = 1; i < c.size(); i++) {
				if (holds(scope, c.get(i), variable, x) == head.equals("or")) {
					return head.equals("or");
				}
			}
			return head.equals("and");
		}
		if (head.equals("not")) {
			return !holds(scope, c.get(1), variable, x);
		}
		String[] a = new String[c.size() - 1];
		for (int i = 0; i < a.length; i++) {
			String arg = text(c.get(i + 1));
			a[i] = arg.equals(variable) ? x : arg.startsWith("?") ? null : arg.replaceFirst("^'", "");
		}
		if (head.equals("direct-instance-of")) {
			InstanceDef i = findInstance(scope, a[0]);
			return i != null && i.className.equals(a[1]);
		} else if (head.equals("instance-of")) {
			return isInstanceOf(scope, a[0], a[1]);
		} else if (head.equals("subclass-of") || head.equals("superclass-of")) {
			String sub = head.equals("subclass-of") ? a[0] : a[1];
			String sup = head.equals("subclass-of") ? a[1] : a[0];
			return findClass(scope, sub) != null && superclasses(scope, sub).contains(sup);
		} else if (head.equals("direct-subclass-of") || head.equals("direct-superclass-of")) {
			ClassDef sub = findClass(scope, head.equals("direct-subclass-of") ? a[0] : a[1]);
			return sub != null && sub.supers.contains(head.equals("direct-subclass-of") ? a[1] : a[0]);
		} else if (head.equals("has-slot-value") && a.length == 3) {
			return hasValue(scope, a[0], a[1], a[2]);
		} else if (a.length == 1 && findClass(scope, head) != null) {
			return isInstanceOf(scope, a[0], head);
		} else if (a.length == 2) {
			return hasValue(scope, a[0], head, a[1]);
		}
		throw new IllegalArgumentException("unknown relation: " + text(condition));
	}

	/**
	 * Reads s-expressions: lists, "strings" (kept with their quotes) and symbols (lower-cased).
	 * '@' separates like a line break; ';' starts a comment that runs to the end of the line.
	 */
	static List<Object> parse(String text) {
		List<Object> top = new ArrayList<Object>();
		Deque<List<Object>> open = new ArrayDeque<List<Object>>();
		List<Object> current = top;
		int i = 0;
		while (i < text.length()) {
			char ch = text.charAt(i);
			if (ch == ';') {
				while (i < text.length() && text.charAt(i) != '\n') {
					i++;
				}
			} else if (ch == '(') {
				List<Object> list = new ArrayList<Object>();
				current.add(list);
				open.push(current);
				current = list;
				i++;
			} else if (ch == ')') {
				if (open.isEmpty()) {
					throw new IllegalArgumentException("unbalanced ')'");
				}
				current = open.pop();
				i++;
			} else if (ch == '"') {
				// The string ends at the next double quote, so a backslash-escaped quote inside a
				// string ends it here, whereas a Common Lisp reader would keep it as part of the
				// string.
				int end = text.indexOf('"', i + 1);
				if (end < 0) {
					throw new IllegalArgumentException("unterminated string");
				}
				current.add(text.substring(i, end + 1));
				i = end + 1;
			} else if (Character.isWhitespace(ch) || ch == '@') {
				i++;
			} else {
				int end = i;
				while (end < text.length() && "()\"@".indexOf(text.charAt(end)) < 0
						&& !Character.isWhitespace(text.charAt(end))) {
					end++;
				}
				current.add(text.substring(i, end).toLowerCase());
				i = end;
			}
		}
		if (!open.isEmpty()) {
			throw new IllegalArgumentException("unbalanced '('");
		}
		return top;
	}

	/** The OCML text of a read expression. */
	static String text(Object node) {
		if (!(node instanceof List)) {
			return String.valueOf(node);
		}
		StringBuilder b = new StringBuilder("(");
		for (Object o : (List<?>) node) {
			b.append(b.length() > 1 ? " " : "").append(text(o));
		}
		return b.append(')').toString();
	}

	static String unquote(String s) {
		return s.startsWith("\"") && s.endsWith("\"") && s.length() > 1 ? s.substring(1, s.length() - 1) : s;
	}
}
