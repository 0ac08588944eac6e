package uk.ac.obdarix.kmi.ocml2wsml.transformer;

import com.ontotext.wsmo4j.common.IRIImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.common.TopEntity;
import org.wsmo.factory.WsmoFactory;

/**
 * Various operations that are needed when transforming from IRS to WSMO
 */
public class IRSUtils {

    /** Global logging facility */
	private static final Logger logger = Logger.getLogger(IRSUtils.class.getName());
    
    /** Default host for generating wsml descriptions of components. */
    public static String DEFAULT_HOST = "http://wsml-host.example/";
    
    /**
     * Get the WSMO namespace string from the IRS information.  This creates a namespace from the
     * default host, and the ontology name.
     *
     * @param irsOntologyName the IRS ontology name
     *
     * @return the WSMO namespace
     */
    public static String getWsmoOntologyNamespace(String irsOntologyName) {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - start");
        
        String returnString = DEFAULT_HOST + deOCMLize(irsOntologyName) + "#";
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - end");
        
        return returnString;
    }
    
    /**
     * Get the WSMO identifier of the given IRS component.  This is essentially the namespace with
     * the IRS component name added on.
     *
     * @param irsOntology the IRS ontology name
     * @param elementName the IRS component name, may be null
     *
     * @return the WSMO identifier
     */
    public static IRI getWsmoIdentifier(String irsOntology, String elementName) {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String, String - start");
        
        String ontologyNamespace = getWsmoOntologyNamespace(irsOntology);
        
        IRIImpl identifier;
        // Without an element name, the identifier is the bare namespace, still ending in "#".
        if (elementName != null) {
            identifier = new IRIImpl(ontologyNamespace + deOCMLize(elementName));
        } else {
            identifier = new IRIImpl(ontologyNamespace);
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String, String - end");
        
        return identifier;
    }
    
    /**
     * Change an OCML name into a Java style name.
     * E.g. some-name becomes someName. 
     * 
     * @param ocmlString the OCML name, may be null
     * @return the Java style name, or null if the input is null
     */
    public static String deOCMLize(String ocmlString) {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - start");
        
        //might want to remove "_"
        if (ocmlString == null)
            return null;
        
        // Lowercasing first discards any capitals in the input, so only a letter that follows a
        // hyphen ends up upper case: "Web-Service" gives "webService".
        ocmlString = ocmlString.toLowerCase();
        String ret = "";
        int hypIndex = ocmlString.indexOf('-');
        
        while (hypIndex != -1) {
            ret += ocmlString.substring(0, hypIndex);
            
            // Only a lowercase letter after the hyphen is capitalised and consumed with it.
            // Otherwise just the hyphen is dropped, so "step-2" gives "step2" and "step-" gives "step".
            if (hypIndex + 1 < ocmlString.length() && Character.isLetter(ocmlString.charAt(hypIndex + 1))
                    && Character.isLowerCase(ocmlString.charAt(hypIndex + 1))) {
                ret += (Character.toUpperCase(ocmlString.charAt(hypIndex + 1)));
                ocmlString = ocmlString.substring(hypIndex + 2);
            } else {
                ocmlString = ocmlString.substring(hypIndex + 1);
            }
            hypIndex = ocmlString.indexOf('-');
        }
        ret += ocmlString;     
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - end");
        
        return ret;
    }
    
    /**
     * Returns the localname of the provided IRI. 
     * 
     * @param iriString the IRI as a string
     * @return the local name of the IRI
     */
    public static String getLocalName(String iriString) {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - start");
        
        // The Transformer singleton must already have been created through its full getInstance
        // call. Until then the no-argument getInstance returns null.
        WsmoFactory factory = Transformer.getInstance().getFactory();
        IRI iri = factory.createIRI(iriString);
        
        String returnString = iri.getLocalName(); 
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - end");
        
        return returnString;
    }
    
    /**
     * Returns the IRS Ontology name of the passed TopEntity
     *
     * @param entity the entity
     *
     * @return the IRS name
     */
    public static String getIRSOntologyName(TopEntity entity) {
                
        if (logger.isLoggable(Level.CONFIG))
            logger.config("TopEntity entity=" + entity + " - start");
        
        Identifier id = entity.getIdentifier();
        String returnString = null;
        
        // An identifier that is not an IRI carries no ontology name, so the entity's default
        // namespace is parsed instead.
        if (id instanceof IRI)
            returnString = getIRSOntologyNameFromIRI((IRI)id);
        else
            returnString = getIRSOntologyNameFromIRI(entity.getDefaultNamespace().getIRI()); 
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("TopEntity=" + entity + " - end - return value=" + returnString );
        
        return returnString;
    }

    /**
     * Gets the irs ontology name from a full IRI
     * @param theIRI The IRI
     * @return The irsOntology
     */
    public static String getIRSOntologyNameFromIRI(IRI theIRI){
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("IRI theIRI=" + theIRI + " - start");
        
        String result = null;
        String namespace = theIRI.getNamespace();
        // When the IRI has no namespace part, the whole IRI string is parsed instead.
        if (namespace == null)
            result = getIRSOntologyFromFullIRI(theIRI.toString());
        else
            result = getIRSOntologyFromNamespace(namespace);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("IRI=" + theIRI + " - end - return value=" + result );
        
        return result;
    }
    
    /**
     * Gets the irs ontology name from a full IRI
     * @param theIRI The IRI
     * @return The irsOntology
     */
    private static String getIRSOntologyFromFullIRI(String theIRI){
        if (logger.isLoggable(Level.CONFIG))
            logger.config("IRI id=" + theIRI + " - start");
        
        String result = null;
        String ontology = null;
        
        int lastSlashIndex = theIRI.lastIndexOf('/');
        int hashIndex = theIRI.lastIndexOf('#');
        
        if (lastSlashIndex != (theIRI.length() - 1)) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("IRI - Last symbol is not a slash" + " - lastSlashIndex=" + lastSlashIndex + " and IRI length - " + theIRI.length());
            
            if (hashIndex == -1) {
                ontology = theIRI.substring(lastSlashIndex + 1);
            } else {
                ontology = theIRI.substring(lastSlashIndex + 1, hashIndex);
            }
        } else {
            theIRI = theIRI.substring(0, lastSlashIndex);
            ontology = theIRI.substring(theIRI.lastIndexOf('/') + 1);                
        }
        
        result = OCMLize(ontology);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("IRI=" + theIRI + " - end - return value=" + result );
        
        return result;
    }
 
    /**
     * Gets the irs ontology name from a namespace
     * @param namespace The namespace
     * @return The irsOntology
     */
    private static String getIRSOntologyFromNamespace(String namespace){
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String namespace=" + namespace + " - start");
        
        int lastSlashIndex = namespace.lastIndexOf('/');
        int hashIndex = namespace.lastIndexOf('#');
        if(hashIndex == -1)
            hashIndex = namespace.length();
        
        String ontology = namespace.substring(lastSlashIndex + 1, hashIndex);
        String returnString = OCMLize(ontology);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String=" + namespace + " - end - return value=" + returnString );
        
        return returnString;        
    }

    /**
     * Change a Java style name into an OCML name.
     * E.g. SomeName becomes some-name.
     * 
     * @param name the Java style name
     * @return the OCML name
     */
    public static String OCMLize(String name) {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - start");
        
        String ret = "";
        for(int i=0; i<name.length(); i++) {
            // Any letter that is not lowercase starts a new hyphenated part, except at the start.
            // "SomeName" gives "some-name" and "XMLType" gives "x-m-l-type". This reverses
            // deOCMLize only for names with no capitals and no hyphen before a non-letter.
            if(Character.isLetter(name.charAt(i)) && !Character.isLowerCase(name.charAt(i))) {
                if(i!=0)
                    ret = ret.concat("-");
                ret = ret.concat(name.substring(i,i+1).toLowerCase());
            } else { //Already OCMLized
                ret = ret.concat(name.substring(i,i+1));
            }
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String - end");
        
        return ret;
    }
    
    /**
     * Helper method to check if a string group contains a string.
     * 
     * @param group The string group
     * @param toFind The string to find
     * @return if the string exists.
     */
    public static boolean containsString(String[] group, String toFind){
        // Each element is compared with equals in turn. An empty group gives false.
        for(String currentStr : group){
            if(currentStr.equals(toFind)){
                return true;
            }
        }
        return false;
    }
}
