package uk.ac.obdarix.kmi.common.utils.sparql;

import com.hp.hpl.jena.graph.Node;
import com.hp.hpl.jena.sparql.core.TriplePath;
import com.hp.hpl.jena.sparql.path.P_Inverse;
import com.hp.hpl.jena.sparql.path.P_Link;
import com.hp.hpl.jena.sparql.path.P_Seq;
import com.hp.hpl.jena.sparql.path.Path;
import com.hp.hpl.jena.sparql.syntax.ElementPathBlock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Static helpers that build SPARQL query text from variable names, restriction strings and
 * property paths, and that fold chains of Jena triple patterns back into one path pattern.
 */
public class SPARQLUtils {

	/**
	   * generate query
	   * Suppose you have 3 variables (resources): A, B, C.
	   * variables will contain a list of their textual identifiers
	   *  e.g. X, Y, Z
	   * Resources restrictions specify relationships between variables, e.g.
	   * One of them can be: A rdf:type rdfs:resource (only classes)
	   * Prefixed names in the restrictions are expanded with namespaceMap.
	   * @return an SPARQL query based on the given variables and restrictions
	   */
	  public static String generateQuery(List<String> variables, List<String> restrictions,
	                                     Map<String, String> namespaceMap) 
	  {
	    StringBuffer queryBuffer = new StringBuffer();

	    queryBuffer.append("SELECT DISTINCT ");
	    for(int i = 0; i < variables.size(); i++) {
	      queryBuffer.append("?");
	      queryBuffer.append(variables.get(i));
	      queryBuffer.append(" ");
	    }
	    queryBuffer.append(" WHERE { \n");
	    // Each restriction becomes one line of the WHERE block, in list order, after prefix
	    // expansion.
	    for(String restriction:restrictions) {
	    	queryBuffer.append(expandRestriction(restriction, namespaceMap));
	    	queryBuffer.append("\n");
	    }
	    queryBuffer.append("} \n");
	    // ORDER BY is added only when the first variable is named uri. An empty variables list
	    // throws IndexOutOfBoundsException here.
	    if(variables.get(0).equals("uri")) {
	      queryBuffer.append(" ORDER BY ?uri");
	    }

	    return queryBuffer.toString();
	}

	private static String expandRestriction(String restriction, Map<String, String> namespaceMap)
	{
		StringBuffer expandedRestriction = new StringBuffer();
		
		// Tokens are split on spaces and tabs and joined again with single spaces, so a literal
		// holding several spaces or a tab is changed.
		StringTokenizer tokenizer = new StringTokenizer(restriction, " \t");
		while (tokenizer.hasMoreTokens())
		{
			String token = tokenizer.nextToken();
			
			// A token already in angle brackets is a full IRI and is kept as it is.
			if (!token.startsWith("<"))
			{
				// Maybe a prefix to expand
				int index = token.indexOf(':');
				if (index != -1)
				{
					// Only the text before the first colon is taken as the prefix, and an unknown
					// prefix leaves the token unchanged. For example, with rdf mapped to "ns#",
					// "rdf:type" becomes "<ns#type>".
					String head = token.substring(0, index);
					if (namespaceMap.containsKey(head))
					{
						String tail = token.substring(index+1);
						token = "<" + namespaceMap.get(head) + tail + ">";
					}
				}				
			}			
			
			expandedRestriction.append(token);
			expandedRestriction.append(" ");
		}		
		
		return expandedRestriction.toString().trim();
	}

	  /**
	   * generate query
	   * Suppose you have 3 variables (resources): A, B, C.
	   * variables will contain a list of their textual identifiers
	   *  e.g. X, Y, Z
	   * Resources restrictions specify relationships between variables, e.g.
	   * One of them can be: A rdf:type rdfs:resource (only classes)
	   * variablePropertyPaths maps each variable to the property path that leads
	   * from ?uri to it; each path is expanded into triple patterns.
	   * @return an SPARQL query based on the given variables, restrictions and paths
	   */
	  public static String generateQuery (List<String> variables, List<String> restrictions,  
	                                                               Map<String, String> variablePropertyPaths,
	                                                               Map<String, String> namespaceMap) {
	    StringBuffer queryBuffer = new StringBuffer();

	    queryBuffer.append("SELECT DISTINCT ");
	    for(int i = 0; i < variables.size(); i++) {
	      queryBuffer.append("?");
	      queryBuffer.append(variables.get(i));
	      queryBuffer.append(" ");
	    }
	    
	    queryBuffer.append(" WHERE { \n");
	    for (String restriction:restrictions) {
	      queryBuffer.append(expandRestriction(restriction, namespaceMap));
	      queryBuffer.append("\n");
	    }
	    // Every path is anchored at ?uri. The patterns appear in the map's key order.
	    for (String var:variablePropertyPaths.keySet()) {
	      String expandedPath = expandPath("uri", variablePropertyPaths.get(var), var);
	      queryBuffer.append(expandedPath);
	    }
	    queryBuffer.append("} \n");
	    if (variables.get(0).equals("uri")) {
	      queryBuffer.append(" ORDER BY ?uri");
	    }

	    return queryBuffer.toString();
	  }

     /** 
      * Expand a property path into SPARQL triple patterns from ?varFrom to ?varTo.
      * A path starting with '&lt;' is split into one triple pattern per step,
      * a path starting with '?' is returned as it is, and anything else is
      * taken as a single property IRI.
     * @param varFrom
     * @param path
     * @param varTo
     * @return
     */
    public static String expandPath(String varFrom, String path, String varTo) {
      // The first character after trimming decides which form applies.
      String tmp=path.trim();
      if (tmp.startsWith("<")) {
        List<String> triples = presentAsTripleSet(varFrom, tmp, varTo);
        String res = "";
        for (String triple:triples) {
          res+=triple + "\n";
        }
        return res;
      }
      else if (tmp.startsWith("?")) {
        return tmp;
      }
      // A bare IRI gives one pattern. For example, path "p" from uri to x gives "?uri <p> ?x .".
      return "?" + varFrom + " " + "<" + tmp + ">" + " ?" + varTo + " .\n";
    }
    /**
     * Turn the property path into a set of 
     * triples as accepted by the parser. 
     * For example the path
     * <pre>
     * &lt;p1&gt;/&lt;p2&gt;/&lt;p3&gt;
     * will be turned into
     * ?varFrom &lt;p1&gt; ?tmp&lt;varTo&gt;0 .
     * ?tmp&lt;varTo&gt;0 &lt;p2&gt; ?tmp&lt;varTo&gt;1 .
     * ?tmp&lt;varTo&gt;1 &lt;p3&gt; ?&lt;varTo&gt; .
     * </pre>
     * A step prefixed with '^' swaps subject and object of its triple.
     * @param varFrom
     * @param path
     * @param varTo
     * @return
     */

     private static List<String> presentAsTripleSet(String varFrom, String path, String varTo) {
      String predicate="";
      String s=path.trim();
      boolean end= false;
      List<String> strs = new LinkedList<String>();
      boolean reverse=false;
      String currentVar = varFrom;
      int varIndex = 0;
      // Intermediate variables are named tmp plus varTo plus the step number, so paths toward
      // different targets never share one.
      String intermediateVar=  "tmp" + varTo + varIndex;
      // For example, "<p1>/^<p2>" from uri to x yields "?uri <p1> ?tmpx0 ." and "?x <p2> ?tmpx0
      // .".
      while (!end) {
       if (s.startsWith("<")) {
        // a property
        s=s.substring(0, s.length());
        int index = s.indexOf('>');
        if (index!=-1) {
         predicate = s.substring(1, index);
         s = s.substring(index+1,s.length());
        }
        else throw new IllegalArgumentException("Could not parse path: " + path);
       } else if (s.startsWith("^")) {
        // a reverse
        reverse = true;
        s = s.substring(1,s.length());
       } else if (s.startsWith("/")) {
        // next
        if (!reverse) {
         strs.add("?" + currentVar + " <" + predicate + "> ?" + intermediateVar + " .");
        }
        else {
         strs.add("?" + intermediateVar + " <" + predicate + "> ?" + currentVar + " .");
        }
        currentVar = intermediateVar;
        varIndex++;
        intermediateVar = "tmp" + varTo + varIndex;
        reverse=false;
        s = s.substring(1,s.length());
       } else if (s.length()==0) {
        if (!reverse) {
         strs.add("?" + currentVar + " <" + predicate + "> ?" + varTo + " .");
        }
        else {
         strs.add("?" + varTo + " <" + predicate + "> ?" + currentVar + " .");
        }
        end = true;
       } else {
    	 // Any other character throws, including whitespace between steps such as "<p1> / <p2>".
    	 throw new IllegalArgumentException("Could not parse path: " + path);
       }
      } // while
      return strs;
    }
    /**
     * Turns a property path as a set of ?From property ?TO patterns into a valid compact
     * path pattern and returns it as a TriplePath object, 
     * assuming that it builds a chain from start to end.
     * @param triplePaths is a list of unordered triple patterns forming a set as returned 
     *  by expandPath
     * @param start
     * @param end
     * @return
     */
    public static TriplePath presentAsPath(List<TriplePath> triplePaths, Node start, Node end) {
      // A single pattern is returned unchanged, without checking that it links start and end.
      if (triplePaths.size() == 1) return triplePaths.get(0);
      List<TriplePath> sortedTriplePaths = new LinkedList<TriplePath>(); 
      // An empty list also ends here, since no chain can be found in it.
      if (!buildChainFromStartToEnd(triplePaths, start, end, sortedTriplePaths)) {
        throw new IllegalArgumentException("Could not build a path from " + start.toString() + " to " + end.toString());
      }
      List<Path> elements = new ArrayList<Path>(sortedTriplePaths.size());
      Node current = start;
      for (TriplePath tp: sortedTriplePaths) {
        // Steps that run back to the node the chain has reached are wrapped in P_Inverse, so the
        // combined path still reads from start.
        Node next = tp.getSubject().toString().equals(current.toString()) ? tp.getObject() : tp.getSubject();
        boolean reverse = isReversePath(tp, current, next);
        current = next;
        if (!reverse) {
         if (tp.isTriple()) {
          elements.add((new P_Link(tp.asTriple().getPredicate())));
         }
         else elements.add(tp.getPath());
        }
        else {
          if (tp.isTriple()) {
            elements.add(new P_Inverse(new P_Link(tp.asTriple().getPredicate())));
           }
           else {
        	   elements.add(new P_Inverse(tp.getPath()));
           }
        }
      }
      // Steps are nested to the left. For example, steps a, b and c give (a/b)/c.
      Path combined = elements.get(0);
      for (int i=1;i<elements.size();i++) {
       combined = new P_Seq(combined, elements.get(i));
      }
      TriplePath resultPath = new TriplePath(start,combined,end);
      return resultPath;
    }
    
    


    /**
     * Returns true if tp has 'end' as its subject and 'start' as its object,
     * i.e. it points from end back to start.
     * @param tp
     * @param start
     * @param end
     * @return
     */
    private static boolean isReversePath(TriplePath tp, Node start, Node end) {
      // Nodes are compared by their string form, not by Node equality.
      if (tp.getSubject().toString().equals(end.toString()) && 
       tp.getObject().toString().equals(start.toString())) return true;
      return false;
    }

    /**
     * Build a chain from start to end out of the given triple paths,
     * collecting the chain in tmpPath.
     * @param unorderedTriplePaths
     * @param start
     * @param end
     * @param tmpPath
     * @return
     */
    public static boolean buildChainFromStartToEnd(List<TriplePath> unorderedTriplePaths, 
                                            Node start, Node end, List<TriplePath> tmpPath) {
           // This is a depth-first search with backtracking. Each pattern may be followed in
           // either direction, and a pattern already in tmpPath is skipped, which stops cycles.
           for (TriplePath triplePath : unorderedTriplePaths) {
           
            if (tmpPath.contains(triplePath)) continue;
            
            // The next node must be a variable, so the chain, end included, passes only through
            // variables.
            if (triplePath.getSubject().toString().equals(start.toString()) && triplePath.getObject().isVariable()) {
              tmpPath.add(triplePath);
              if (triplePath.getObject().toString().equals(end.toString())) return true;
              else {
                Node tmpNode = triplePath.getObject();
                // On a dead end the pattern is removed again, so a false result leaves tmpPath as
                // it was on entry.
                if (buildChainFromStartToEnd(unorderedTriplePaths, tmpNode, end, tmpPath)) return true;
                else tmpPath.remove(triplePath);
              }
            }
            else if (triplePath.getObject().toString().equals(start.toString()) && triplePath.getSubject().isVariable()) {
              tmpPath.add(triplePath);
              if (triplePath.getSubject().toString().equals(end.toString())) return true;
              else {
                Node tmpNode = triplePath.getSubject();
                if (buildChainFromStartToEnd(unorderedTriplePaths, tmpNode, end, tmpPath)) return true;
                else tmpPath.remove(triplePath);
              }
            }
           }
         return false;
    }

    public static ElementPathBlock presentAsTripleSet(ElementPathBlock path) {
     return null;
    }
		public static ElementPathBlock presentAsPath(ElementPathBlock pathBlock, Node start, Node end) {
			List<TriplePath> triplePaths=new LinkedList<TriplePath>(), sortedTriplePaths = new LinkedList<TriplePath>();
			Iterator<TriplePath> iter = pathBlock.patternElts();
			while (iter.hasNext()) {
				TriplePath tpFrom = iter.next();
				triplePaths.add(tpFrom);
			}
			// A single pattern returns the same block instance rather than a new one.
			if (triplePaths.size()==1) return pathBlock;
			if (!buildChainFromStartToEnd(triplePaths, start, end, sortedTriplePaths)) {
		        throw new IllegalArgumentException( "The path block: " + pathBlock.toString() + " does not contain the path from " + start.toString() + " to " + end.toString());
		      }
		      List<Path> elements = new ArrayList<Path>(sortedTriplePaths.size());
		      Node current = start;
		      for (TriplePath tp: sortedTriplePaths) {
		        Node next = tp.getSubject().toString().equals(current.toString()) ? tp.getObject() : tp.getSubject();
		        boolean reverse = isReversePath(tp, current, next);
		        current = next;
		        if (!reverse) {
		         if (tp.isTriple()) {
		          elements.add((new P_Link(tp.asTriple().getPredicate())));
		         }
		         else elements.add(tp.getPath());
		        }
		        else {
		          if (tp.isTriple()) {
		            elements.add(new P_Inverse(new P_Link(tp.asTriple().getPredicate())));
		           }
		           else {
		        	   elements.add(new P_Inverse(tp.getPath()));
		           }
		        }
		      }
		      Path combined = elements.get(0);
		      for (int i=1;i<elements.size();i++) {
		       combined = new P_Seq(combined, elements.get(i));
		      }
		      TriplePath resultPath = new TriplePath(start,combined,end);
		      // The result holds only the combined path. The input block is read but not modified.
		      ElementPathBlock result = new ElementPathBlock();
		      result.addTriplePath(resultPath);
		      return result;
		}
}
