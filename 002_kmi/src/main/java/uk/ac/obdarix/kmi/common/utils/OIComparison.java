/*
 * Holds one scored comparison between two instances, a candidate and a target, each with a URI, a
 * label and a flag marking it wrong, plus a similarity, an optional confidence, a correctness flag
 * and an optional cluster id. writeToXML emits the comparison element that OIResultsHandler reads
 * back, and write prints a short plain-text summary.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.io.PrintStream;
import java.io.PrintWriter;

public class OIComparison {

	String candidateURI;
	String targetURI;
	String candidateLabel;
	String targetLabel;
	/**
	 * When null, the comparison element is written without a clusterId attribute.
	 */
	String clusterId = null;

	String typeUri;
	double similarity;
	/**
	 * The value -1 means no confidence was set; writeToXML then omits the probability element.
	 */
	double confidence = -1;
	

	boolean correct;

	/**
	 * Each wrong flag, when set, adds an empty wrong element inside its instance block.
	 */
	boolean candidateWrong = false;
	boolean targetWrong = false;

	public String getCandidateLabel() {
		return candidateLabel;
	}
	public void setCandidateLabel(String candidateLabel) {
		this.candidateLabel = candidateLabel;
	}
	public String getCandidateURI() {
		return candidateURI;
	}
	public void setCandidateURI(String candidateURI) {
		this.candidateURI = candidateURI;
	}
	public double getConfidence() {
		return confidence;
	}
	public void setConfidence(double confidence) {
		this.confidence = confidence;
	}
	public double getSimilarity() {
		return similarity;
	}
	public void setSimilarity(double similarity) {
		this.similarity = similarity;
	}
	public String getTargetLabel() {
		return targetLabel;
	}
	public void setTargetLabel(String targetLabel) {
		this.targetLabel = targetLabel;
	}
	public String getTargetURI() {
		return targetURI;
	}
	public void setTargetURI(String targetURI) {
		this.targetURI = targetURI;
	}
	
	public boolean isCorrect() {
		return correct;
	}
	public void setCorrect(boolean correct) {
		this.correct = correct;
	}
	
	/**
	 * Writes only the labels and the similarity, not URIs, confidence or flags.
	 */
	public void write(PrintStream writer){
		writer.println("candidate: " + candidateLabel);
		writer.println("target: " + targetLabel);
		writer.println("similarity: " + similarity);
	}
	/**
	 * URIs and labels are escaped with toXML, while clusterId is written as it is; similarity and
	 * confidence use Java's default double text, e.g. 0.5 prints as "0.5".
	 */
	public void writeToXML(PrintWriter writer){
		writer.print("<comparison");
		if(clusterId != null){
			writer.print(" clusterId=\"" + clusterId + "\"");
		}
		writer.println(">");
		writer.println("\t<instance1>");
		writer.println("\t<uri>"+toXML(candidateURI)+"</uri>");
		writer.println("\t<label>"+toXML(candidateLabel)+"</label>");
		if(candidateWrong){
			writer.println("\t<wrong/>");
		}
		writer.println("\t</instance1>");
		writer.println("\t<instance2>");
		writer.println("\t<uri>"+toXML(targetURI)+"</uri>");
		writer.println("\t<label>"+toXML(targetLabel)+"</label>");
		if(targetWrong){
			writer.println("\t<wrong/>");
		}
		writer.println("\t</instance2>"); 
		writer.println("\t<similarity>"+similarity+"</similarity>");
		// An exact comparison with -1 works because the sentinel is assigned directly, never
		// computed.
		if(confidence != -1){
			writer.println("\t<probability>"+confidence+"</probability>");
		}
		writer.println("\t<isCorrect>"+Boolean.toString(correct)+"</isCorrect>");
		writer.println("</comparison>");
	}
	/**
	 * Escapes the five XML special characters, e.g. "a<b" becomes "a&lt;b"; null gives an empty
	 * string.
	 */
	private String toXML(String val) { 
		String res = "";
		char c;
		// A null value skips the loop, so a null URI or label is written as an empty element.
		if (val != null) {
			for (int i = 0; i < val.length(); i++) {
				c = val.charAt(i);
				switch (c) {
				case '&':
					res += "&amp;";
					break;
				case '>':
					res += "&gt;";
					break;
				case '<':
					res += "&lt;";
					break;
				case '"':
					res += "&quot;";
					break;
				case '\'':
					res += "&apos;";
					break;
				default:
					res += c;
					break;
				}
			}
		}
		return res;
	} 
	public boolean isCandidateWrong() {
		return candidateWrong;
	}
	public void setCandidateWrong(boolean candidateWrong) {
		this.candidateWrong = candidateWrong;
	}
	public boolean isTargetWrong() {
		return targetWrong;
	}
	public void setTargetWrong(boolean targetWrong) {
		this.targetWrong = targetWrong;
	}
	public String getClusterId() {
		return clusterId;
	}
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}
	public String getTypeUri() {
		return typeUri;
	}
	public void setTypeUri(String typeUri) {
		this.typeUri = typeUri;
	} 
}
