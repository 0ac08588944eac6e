/*
 * Static helpers for lists of OIComparison: merging two lists, removing by candidate URI, and
 * saving or loading the XML results format. Saving writes a DocElement root holding one ResultSet
 * whose comparisons come from OIComparison.writeToXML; loading runs OIResultsHandler over the file
 * with a SAX parser and returns its lists keyed by ResultSet id.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class OIComparisonUtils {

	public static List<OIComparison> mergeLists(List<OIComparison> comps1, List<OIComparison> comps2) {
		List<OIComparison> listJoin = new LinkedList<OIComparison>();
		// The key is candidate URI, " : ", target URI; comps2 goes in second, so on an equal key
		// its entry replaces the one from comps1. Reversed pairs keep separate keys.
		Map<String, OIComparison> signatureMap = new HashMap<String, OIComparison>();
		for (OIComparison comp : comps1) {
			signatureMap.put(comp.getCandidateURI() + " : " + comp.getTargetURI(), comp);
		}
		for (OIComparison comp : comps2) {
			signatureMap.put(comp.getCandidateURI() + " : " + comp.getTargetURI(), comp);
		}

		// Output order follows HashMap iteration, not the input order.
		for (String key : signatureMap.keySet()) {
			listJoin.add(signatureMap.get(key));
		}

		return listJoin;
	}

	public static void saveListToFile(String fileName, List<OIComparison> comps, String resultset) throws IOException {
		// Output is UTF-8 to match the declared encoding, and the finally block closes the writer
		// even if writing fails.
		PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8"));
		try {
			writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			writer.println("<DocElement>");
			writer.println("<ResultSet id=\"" + resultset + "\">");

			for (OIComparison comp : comps) {
				comp.writeToXML(writer);
			}

			writer.println("</ResultSet>");
			writer.println("</DocElement>");
		} finally {
			writer.close();
		}

	}
	
	/**
	 * Loads comparisons from XML file
	 */
	public static Map<String, List<OIComparison>>  loadComparisonsFromFile(File file) throws SAXException, IOException, ParserConfigurationException {
		OIResultsHandler parser = new OIResultsHandler();
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		parserFactory.setValidating(false);
		parserFactory.setNamespaceAware(false);
		// External entities are switched off, so the parser does not fetch entity content
		// referenced by the file.
		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		javax.xml.parsers.SAXParser saxParser = null;
		saxParser = parserFactory.newSAXParser();

		// Parse the input
		saxParser.parse(new FileInputStream(file), parser);
		
		// A file with several ResultSet elements yields one list per id; a repeated id keeps the
		// last list parsed.
		Map<String, List<OIComparison>>compById = parser.getResById();
		return compById;
	}
	
	public static List<OIComparison> removeAllFromListByCandidateUri(List<OIComparison>list, List<OIComparison>toRemove){
		List<OIComparison>comps = new LinkedList<OIComparison>();
		// Collecting URIs into a set first makes each membership test constant time; a comparison
		// is dropped if its candidate matches any removed entry's candidate, whatever the target.
		Set<String>candidateUris = new HashSet<String>();
		
		for(OIComparison comp : toRemove){
			candidateUris.add(comp.getCandidateURI());
		}
		
		for(OIComparison comp : list){
			if(!candidateUris.contains(comp.getCandidateURI())){
				comps.add(comp);
			}
		}
		
		return comps;
	}
	
	/**
	 * Loads comparisons from XML file
	 */
	public static List<OIComparison>  loadComparisonsFromFileAsList(File file) throws SAXException, IOException, ParserConfigurationException {
		OIResultsHandler parser = new OIResultsHandler();
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		parserFactory.setValidating(false);
		parserFactory.setNamespaceAware(false);
		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		javax.xml.parsers.SAXParser saxParser = null;
		saxParser = parserFactory.newSAXParser();

		// Parse the input
		saxParser.parse(new FileInputStream(file), parser);
		
		List<OIComparison>res = new LinkedList<OIComparison>();
		
		// The returned list is assembled from this map, appending each result set's list whole in
		// the map's key iteration order.
		Map<String, List<OIComparison>> compById = loadComparisonsFromFile(file);
		
		for(String key : compById.keySet()){
			res.addAll(compById.get(key));
		}
		
		return res;
	}
}
