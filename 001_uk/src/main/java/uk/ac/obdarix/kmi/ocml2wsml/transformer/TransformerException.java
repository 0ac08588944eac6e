/*
 * Checked exception declared by Transformer's IRS-to-WSMO conversion methods.
 */
package uk.ac.obdarix.kmi.ocml2wsml.transformer;

/**
 * Transformer exception
 * 
 */
public class TransformerException extends Exception {
	
public TransformerException() {
	super();
}

public TransformerException(String message){
	super(message);
}

public TransformerException(Throwable cause){
	super(cause);
}
}
