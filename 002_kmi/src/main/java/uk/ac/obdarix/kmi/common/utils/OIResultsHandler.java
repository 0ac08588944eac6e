/*
 * SAX handler that rebuilds OIComparison objects from the XML written by
 * OIComparisonUtils.saveListToFile. startElement clears the text buffer and opens a new record or
 * instance block, characters accumulates element text, and endElement stores that text into the
 * current record, using the instance flags to pick candidate or target. Each closed comparison is
 * deduplicated within its ResultSet, and each closed ResultSet is stored under its id in resById.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OIResultsHandler extends DefaultHandler {
	List<OIComparison> oiResults;
	Hashtable<String, List<OIComparison>> resById;
	public OIResultsHandler() {
		resById = new Hashtable<String, List<OIComparison>> ();
		oiResults = new ArrayList<OIComparison>();
		map = new HashMap<String, OIComparison> ();
	}

	private String currentElement;
	private boolean charactersStarted;
	private String value;
	
	boolean inInstance1;
	boolean inInstance2;

	String curId;
	
	OIComparison record = new OIComparison();
	
	Map<String, OIComparison>map;
	
	@Override
	public void endElement(String uri, String localName, String qName)
	throws SAXException {
		super.endElement(uri, localName, qName);

		// Resetting here makes the next text event start a fresh value instead of appending.
		charactersStarted = false;

		if (qName.equals("comparison")) {
			// Keep only the most similar comparison per pair, in either direction
			if(map.containsKey(record.getCandidateURI() + ":" + record.getTargetURI())){
				// Example: A:B at 0.5 is stored first; a later B:A at 0.8 finds the reversed key,
				// so A:B is removed and B:A is stored under its own key. With equal similarity the
				// earlier record stays.
				OIComparison tmp = map.get(record.getCandidateURI() + ":" + record.getTargetURI());
				if(record.getSimilarity() > tmp.getSimilarity()){
					map.remove(record.getCandidateURI() + ":" + record.getTargetURI());
					oiResults.remove(tmp);
					map.put(record.getCandidateURI() + ":" + record.getTargetURI(), record);
					oiResults.add(record);
				}
			}else
			if(map.containsKey(record.getTargetURI() + ":" + record.getCandidateURI())){
				OIComparison tmp = map.get(record.getTargetURI() + ":" + record.getCandidateURI());
				if(record.getSimilarity() > tmp.getSimilarity()){
					map.remove(record.getTargetURI() + ":" + record.getCandidateURI());
					oiResults.remove(tmp);
					map.put(record.getCandidateURI() + ":" + record.getTargetURI(), record);
					oiResults.add(record);
				}
			}else{
				map.put(record.getCandidateURI() + ":" + record.getTargetURI(), record);
				oiResults.add(record);
			}
		} else if(qName.equals("instance1")){
			inInstance1 = false;
		}else if(qName.equals("instance2")){
			inInstance2 = false;
		}else if (qName.equals("uri")) {
			// Text of uri and label is assigned according to which instance block is open; outside
			// both, it is ignored.
			if(inInstance1){
				record.setCandidateURI(value);
			}else if(inInstance2){
				record.setTargetURI(value);
			}
		}else if (qName.equals("label")) {
			if(inInstance1){
				record.setCandidateLabel(value);
			}else if(inInstance2){
				record.setTargetLabel(value);
			}
		}else if (qName.equals("similarity")) {
			// Non-numeric text makes parseDouble throw, which aborts the parse.
			record.setSimilarity(Double.parseDouble(value));
		}else if (qName.equals("probability")) {
			record.setConfidence(Double.parseDouble(value));
		}else if (qName.equals("isCorrect")) {
			record.setCorrect(Boolean.parseBoolean(value));
		}else if (qName.equals("ResultSet")) {
			// The list is stored by reference; the next ResultSet start swaps in a new list rather
			// than clearing this one.
			resById.put(curId, oiResults);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
	throws SAXException {
		super.characters(ch, start, length);

		// SAX may deliver one element's text in several chunks, so later chunks are appended.
		if (!charactersStarted) {
			value = new String(ch, start, length);
		} else {
			value += new String(ch, start, length);
		}
		charactersStarted = true;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		value = "";

		if (qName.equals("comparison")) {
			record = new OIComparison();
		}else if(qName.equals("instance1")){
			inInstance1 = true;
		}else if(qName.equals("instance2")){
			inInstance2 = true;
		}else if (qName.equals("ResultSet")) {
			curId = attributes.getValue("id");

			oiResults = new ArrayList<OIComparison>();
			// The map is cleared so deduplication never spans two result sets.
			map.clear();
		}
	}
	public List<OIComparison> getOiResults() {
		return oiResults;
	}

	public Hashtable<String, List<OIComparison>> getResById() {
		return resById;
	}

	public void setResById(Hashtable<String, List<OIComparison>> resById) {
		this.resById = resById;
	}
	
}
