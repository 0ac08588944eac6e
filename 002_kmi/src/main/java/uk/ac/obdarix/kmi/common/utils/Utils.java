/*
 * Static helpers used across the program: namespace string constants, opening buffered file
 * readers and print writers, growing maps of sets, lists and counters, splitting lines, and giving
 * strings dense integer ids. getOrAddStringIndex and readFromFileTotals both fill a forward map
 * from string to id and a reverse map from id to string, and the two maps must be kept in step.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public final class Utils {

	public static String DBPEDIA_YAGO_NS = "http://dbpedia.org/class/yago/";
	public static String DBPEDIA_NS = "http://dbpedia.org/resource/";
	public static String DBPEDIA_ONTOLOGY_NS = "http://dbpedia.org/ontology/";
	public static String FREEBASE_NS = "http://rdf.freebase.com/ns/";
	public static String FOAF_NS = "http://xmlns.com/foaf/0.1/";
	public static String WORDNET_ONTOLOGY_NS = "http://www.w3.org/";
	public static String UMBEL_NS = "http://umbel.org/umbel/";
	public static String LINKEDMDB_NS = "http://data.linkedmdb.org/";
    public static String  EIONET_NS = "http://www.eionet.europa.eu/seris/rdf";
	public static String  SKOS_NS = "http://www.w3.org/2004/02/skos/core#";
    public static String  GEONAMES_NS = "http://www.geonames.org/ontology#";
	public static String  WGS84_NS = "http://www.w3.org/2003/01/geo/wgs84_pos#";
	
	private Utils() {
		
	}
	
	/**
	 * FileReader uses the platform default charset, and closing the returned reader is left to the
	 * caller.
	 */
	public static BufferedReader openBufferedFileReader(String fileName) throws FileNotFoundException {
    	return new BufferedReader(new FileReader(fileName));
    }
    
    /**
     * With append false an existing file is truncated. The PrintWriter is built without
     * auto-flush, so output is only sure to reach the file after flush or close.
     */
    public static PrintWriter openPrintFileWriter(String name, boolean append) throws IOException {
    	return new PrintWriter(new FileWriter(name, append));
    }
    
    public static PrintWriter openPrintFileWriter(String name) throws IOException {
    	return new PrintWriter(new FileWriter(name, false));
    }
	
    /**
     * The set for a key is created on first use and stored in the map, so later calls add to that
     * same set. HashSet drops duplicate values.
     */
    public static <K, V> void addToSetMap(K key, V value, Map<K, Set<V>> map) {
    	
    	Set<V> valSet;
    	if(map.containsKey(key))
    		valSet = map.get(key);
    	else {
    		valSet = new HashSet<V>();
    		map.put(key, valSet);
    	}
    	valSet.add(value);
    }
    
    /**
     * Keeps values in insertion order but skips duplicates with a linear contains, so each add
     * costs time in proportion to the list length.
     */
    public static <K, V> void addToListMap(K key, V value, Map<K, List<V>> map) {
    	
    	List<V> valSet;
    	if(map.containsKey(key))
    		valSet = map.get(key);
    	else {
    		valSet = new LinkedList<V>();
    		map.put(key, valSet);
    	}
    	if(!valSet.contains(value))
    		valSet.add(value);
    }
    
    /**
     * A new id is the current size of mapKeys, so ids run 0, 1, 2 as long as only this method
     * fills the map. For example, with "a"->0 and "b"->1 already present, a new "c" gets 2 in both
     * maps.
     */
    public static int getOrAddStringIndex(String val, Map<String, Integer> mapKeys, Map<Integer, String> mapKeysReverse)  {
    	
    	if(mapKeys.containsKey(val))
			return mapKeys.get(val);
    	
		int index = mapKeys.size(); 
		mapKeys.put(val, index);
		mapKeysReverse.put(index, val);
		return index;
    }
    
    /**
     * Each character of delimiters acts as a separator, and runs of them yield no empty tokens:
     * "a,,b" split on "," gives [a, b].
     */
    static public List<String> splitByStringTokenizer(String line, String delimiters) 
	{
    	StringTokenizer tokenizer;
		List<String> res = new LinkedList<String>();
		
		tokenizer = new StringTokenizer(line, delimiters);
		
		while (tokenizer.hasMoreTokens()) {
			res.add( tokenizer.nextToken() );
		}
		
		return res;
	}
    
    /**
     * The separator is matched as a whole string and every piece is trimmed. Empty pieces are
     * kept, so "a, ,b" on "," gives [a, "", b], and a line without the separator gives one token.
     */
    public static List<String> tokenizeLine(String line, String separator) {
    	
		int index;
		List<String> tokens = new ArrayList<String>();
		
		tokens.clear();
		String rest = line;
		
		while ((index = rest.indexOf(separator)) != -1) {
			tokens.add(rest.substring(0, index).trim());
			rest = rest.substring(index + separator.length()).trim();
		}
		
	
			try {
				tokens.add(rest.trim());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		return tokens;
	}
    
    /**
     * An absent key starts at 1.
     */
    public static <K> void increaseCounter(K key, Map<K, Integer> map) {
    	
    	if (map.containsKey(key))
    		map.put(key, map.get(key) + 1);
    	else
    		map.put(key, 1);
    }
    
    /**
     * Indices follow file order from 0 and are consumed only by parsed lines. A line with a bad
     * count goes to stderr without taking an index. lastIndexOf lets keys contain ":::", so
     * "a:::b:::7" gives key "a:::b" with count 7. mapByType may be null. A missing or unreadable
     * file throws UncheckedIOException.
     */
    static public void readFromFileTotals(String fileTotals, Map<Integer, Integer> mapByType, Map<String, Integer> mapKeys, Map<Integer, String> mapKeysReverse) {
		
    	try {
    		BufferedReader reader = new BufferedReader(new FileReader(fileTotals));
    		String line, key, val;
    		int vals, l = 0;
    		int sep = -1;
    		// Lines without ":::" are skipped without any message and take no index.
    		while((line = reader.readLine()) != null) {
    			// each record is "key:::count"
    			if ((sep = line.lastIndexOf(":::")) != -1) {
    				
    				try {
    					key = line.substring(0, sep);
    					val = line.substring(sep + 3);
    					vals = Integer.parseInt(val.trim());
    					// Indices come from the line counter, not from mapKeys.size(). A key
    					// repeated in the file is therefore overwritten in mapKeys with its later
    					// index, while its earlier index stays in mapKeysReverse.
    					mapKeys.put(key, l);
    					mapKeysReverse.put(l, key);
    					if (mapByType != null)
    						mapByType.put(l, vals);
    					l++;
    				} catch (Exception e) {
    					System.err.println(line);
    					e.printStackTrace();
    				}
    				
    			} 
    		}
    		reader.close();
    		// The reported count is mapKeys.size(), which includes entries present before the call
    		// and counts a repeated key once.
    		System.out.println("Read " + mapKeys.size() + " type records");
    		
    	} catch(IOException e) {
    		throw new UncheckedIOException(e);
    	}
    }
}
