/*
 * Converts WSMO model objects into IRS-III descriptions and OCML ontology objects: web services,
 * goals, capabilities, interfaces and the four mediator kinds become IRS objects, and ontologies,
 * concepts, attributes and instances become OCML classes, slots and instances. wsmoTopEntity2IRS
 * is the hub. It first resolves an entity to its full form through loadEntity and the
 * WSMOUtilFacade, then dispatches by type, and the mediator converters call back into it for
 * sources, targets and mediation services, so one call can walk a graph of related entities. Roles
 * are read from the choreography state signature of an entity's first interface, and WSML data
 * types become OCML type names through the table built in the constructor. Names pass through
 * IRSUtils.OCMLize, and each non-functional property set carries only a name and an ontology name.
 */
package uk.ac.obdarix.kmi.ocml2wsml.transformer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import kmi.irsIII.IRSIIIException;
import kmi.irsIII.wsmo.GoalDescription.GoalRole;
import kmi.irsIII.wsmo.MediatorDescription.GGSource;
import kmi.irsIII.wsmo.MediatorDescription.GGTarget;
import kmi.irsIII.wsmo.MediatorDescription.MappingRules;
import kmi.irsIII.wsmo.MediatorDescription.MediationService;
import kmi.irsIII.wsmo.MediatorDescription.Mediator;
import kmi.irsIII.wsmo.MediatorDescription.OOSource;
import kmi.irsIII.wsmo.MediatorDescription.OOTarget;
import kmi.irsIII.wsmo.MediatorDescription.WGSource;
import kmi.irsIII.wsmo.MediatorDescription.WGTarget;
import kmi.irsIII.wsmo.MediatorDescription.WWSource;
import kmi.irsIII.wsmo.MediatorDescription.WWTarget;
import kmi.irsIII.wsmo.NonFunctionalProperties;
import kmi.irsIII.wsmo.WebServiceDescription.Assumption;
import kmi.irsIII.wsmo.WebServiceDescription.Choreography;
import kmi.irsIII.wsmo.WebServiceDescription.Effect;
import kmi.irsIII.wsmo.WebServiceDescription.Orchestration;
import kmi.irsIII.wsmo.WebServiceDescription.PostCondition;
import kmi.irsIII.wsmo.WebServiceDescription.PreCondition;
import kmi.irsIII.wsmo.WebServiceDescription.ServiceCapability;
import kmi.irsIII.wsmo.WebServiceDescription.ServiceInterface;

import org.omwg.logicalexpression.Conjunction;
import org.omwg.logicalexpression.LogicalExpression;
import org.omwg.ontology.Attribute;
import org.omwg.ontology.Axiom;
import org.omwg.ontology.Concept;
import org.omwg.ontology.DataValue;
import org.omwg.ontology.Instance;
import org.omwg.ontology.Ontology;
import org.omwg.ontology.Type;
import org.omwg.ontology.Value;
import org.omwg.ontology.WsmlDataType;
import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.common.TopEntity;
import org.wsmo.common.exception.InvalidModelException;
import org.wsmo.common.exception.SynchronisationException;
import org.wsmo.factory.WsmoFactory;
import org.wsmo.mediator.GGMediator;
import org.wsmo.mediator.OOMediator;
import org.wsmo.mediator.WGMediator;
import org.wsmo.mediator.WWMediator;
import org.wsmo.service.Capability;
import org.wsmo.service.choreography.signature.GroundedMode;
import org.wsmo.service.choreography.signature.In;
import org.wsmo.service.choreography.signature.NotGroundedException;
import org.wsmo.service.choreography.signature.Out;
import org.wsmo.service.choreography.signature.StateSignature;

import uk.ac.obdarix.kmi.ocml.model.OcmlClass;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstance;
import uk.ac.obdarix.kmi.ocml.model.OcmlOntology;
import uk.ac.obdarix.kmi.ocml.model.OcmlSlot;
import uk.ac.obdarix.kmi.ocml2wsml.util.WSMOUtilFacade;

/**
 * Keeps no per-call state: both fields are set in the constructor and only read afterwards, so one
 * transformer can convert many entities in turn. Conversions are recursive. Mediator sources,
 * targets and mediation services are handed back to wsmoTopEntity2IRS, which may in turn convert
 * web services or goals that list further mediators.
 */
public class Wsmo2IrsTransformer {
    
    /**
     * Shared by all instances. Entry and exit of nearly every method are logged at CONFIG, each
     * guarded by isLoggable, so the message, which calls toString on whole WSMO entities, is not
     * built when that level is off.
     */
    private static final Logger logger = Logger.getLogger(Wsmo2IrsTransformer.class.getName());
    
    
    // Mapping between WSML data type IRIs and OCML type names
    private HashMap<String, String> dataTypesMapping;
    
    /**
     * Resolves identifiers to full WSMO entities. It finds mediators by IRI within an entity, top
     * entities for mediator sources and targets, and goals, web services, ontologies and each
     * mediator kind for loadEntity. It also supplies local names of attribute identifiers for
     * instance slots.
     */
    private WSMOUtilFacade wsmoUtilFacade;
    
    /**
     * Fills dataTypesMapping with eight WSML syntax type IRIs. Lookups go through HashMap.get, so
     * a WSML type IRI outside these eight keys yields null as the OCML type of a role or slot
     * rather than an error. The facade is stored as given; a null facade fails only later, at the
     * first call that resolves an identifier.
     */
    public Wsmo2IrsTransformer(WSMOUtilFacade theWSMOUtilFacade) {
        super();
        dataTypesMapping = new HashMap<String, String>();
        
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#string", "string");
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#float", "float");
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#integer", "integer");
        // The WSML iri type maps to the OCML name url, and wsmoValue2IRS writes iri values through
        // toString.
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#iri", "url");
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#boolean", "boolean");
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#decimal", "decimal");
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#date", "date");
        // dateTime maps to list-date-and-time, which matches the six-number list built by
        // wsmoDateAndTime2IRS; date maps to date, which matches the three-number list of
        // wsmoDate2IRS.
        dataTypesMapping.put("http://www.wsmo.org/wsml/wsml-syntax#dateTime", "list-date-and-time");
        this.wsmoUtilFacade = theWSMOUtilFacade;
    }
    
    /**
     *
     * Transforms a WSMO WebService into an IRS WebService
     *         
     * @param wsmoWS the WSMO WebService to be transformed
     * @return the IRS WebService resulting of the transforamtion
     */
    public kmi.irsIII.wsmo.WebServiceDescription.WebService wsmoWebService2IRS(org.wsmo.service.WebService wsmoWS) throws IRSIIIException, Exception {
        // Assembles the IRS web service from five parts computed one after another: roles from the
        // first interface's choreography, the mediators listed on the service, the capability, the
        // converted interface and the NFP. Only the first element returned by toArray of
        // listInterfaces is used, so with several interfaces the chosen one depends on the
        // iteration order of that set. Exceptions from mediator resolution or role parsing reach
        // the caller unchanged.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("org.wsmo.service.WebService wsmoWS="+wsmoWS+ " - start");
        
        // WebService attributes
        String ontoName = IRSUtils.getIRSOntologyName(wsmoWS);
        // The identifier must be an IRI; any other Identifier fails this cast with a
        // ClassCastException before anything is built.
        String wsName = ((IRI) wsmoWS.getIdentifier()).getLocalName();
        wsName = IRSUtils.OCMLize(wsName);
        Map wsmoNFP = null;
        ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole> inputRoles = new ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole>();
        kmi.irsIII.wsmo.WebServiceDescription.WSRole outputRole = null;
        Set<kmi.irsIII.wsmo.MediatorDescription.Mediator> usedMediators = null;
        kmi.irsIII.wsmo.WebServiceDescription.ServiceCapability capability = null;
        Set<org.wsmo.service.Interface> wsmoInterfaces = null;
        kmi.irsIII.wsmo.WebServiceDescription.ServiceInterface interf = null;
        
        // Extract WSML info
        wsmoNFP = wsmoWS.listNFPValues();
        
        // Without interfaces the service gets an empty input role list and a null output role.
        // Input roles are every attribute of every in mode concept; the output role is only the
        // first attribute of the first out mode concept.
        if (!wsmoWS.listInterfaces().isEmpty())  {
            inputRoles = createWSInputRoles((org.wsmo.service.Interface) wsmoWS.listInterfaces().toArray()[0]);
            outputRole = createWSOutputRole((org.wsmo.service.Interface) wsmoWS.listInterfaces().toArray()[0]);
        }
        // Each mediator IRI listed on the service is resolved and converted here, and
        // wsmoCapability2IRS below resolves the same list again because it is given the service as
        // well.
        usedMediators = getWsmoMediators(wsmoWS);
        
        if (logger.isLoggable(Level.FINEST)) {
            Iterator iter = usedMediators.iterator();
            while (iter.hasNext()) {
                Mediator element = (Mediator) iter.next();
                logger.config("org.wsmo.service.WebService, boolean - "+element.toString());
            }
        }
        
        // May be null. wsmoCapability2IRS then builds a capability named after the service instead
        // of returning null, because wsmoWS is not null here.
        org.wsmo.service.Capability wsmoCap = wsmoWS.getCapability();
        
        capability = wsmoCapability2IRS(wsmoCap, wsmoWS);
        wsmoInterfaces = wsmoWS.listInterfaces();
        
        // A service with no interface still gets one from createDummyIRSInterface, named after the
        // service with -interface appended.
        if (!wsmoInterfaces.isEmpty()) {
            interf = wsmoInterface2IRS((org.wsmo.service.Interface) wsmoInterfaces.toArray()[0], wsmoWS);
        } else {
            interf = createDummyIRSInterface(wsmoWS);
        }
        // wsName is already OCMLized, and the capability fallback name and the interface fallback
        // name are also derived from OCMLize of this same local name.
        NonFunctionalProperties wsnfps = wsmoNFP2IRS(wsName, ontoName, wsmoNFP);
        kmi.irsIII.wsmo.WebServiceDescription.WebService ws = new kmi.irsIII.wsmo.WebServiceDescription.WebService(wsnfps, inputRoles, outputRole, capability, interf, usedMediators, "web-service");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("org.wsmo.service.WebService="+wsmoWS+ " - end - return value="+ws);
        
        return ws;
    }


    /**
     * This method creates a dummy IRS Service Interface
     *
     * @param wsmoWS
     * @return
     */
    private ServiceInterface createDummyIRSInterface(org.wsmo.service.WebService wsmoWS) {
        // Builds the interface used when a web service lists none. For a service whose OCMLized
        // local name is abc, the interface is abc-interface, its choreography
        // abc-interface-choreography with empty grounding and text, and its orchestration
        // abc-interface-orchestration with empty text. These are the same suffixes
        // wsmoInterface2IRS uses when only the choreography or the orchestration is missing. The
        // mediator set stays null and the NFP map passed is null.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("WebService wsmoWS="+wsmoWS+ " - start");
        String ontoName = IRSUtils.getIRSOntologyName(wsmoWS);
        String intfName = IRSUtils.OCMLize(((IRI) wsmoWS.getIdentifier()).getLocalName());
        intfName += "-interface";
        NonFunctionalProperties interNFP = wsmoNFP2IRS(intfName, ontoName, null);
        Choreography choreography = new Choreography(intfName+"-choreography", "","");
        Orchestration orchestration = new Orchestration(intfName+"-orchestration", "");
        Set usedMediators = null;
        ServiceInterface result = new ServiceInterface(interNFP, usedMediators, choreography, orchestration, "interface");

        if (logger.isLoggable(Level.CONFIG))
            logger.config("WebService="+wsmoWS+ " - end - return value="+result);
        return result;
    }

    /**
     * @param capability
     * @return
     * @see Wsmo2IrsTransformer.getWSInputRoles
     */
    private kmi.irsIII.wsmo.WebServiceDescription.WSRole getWSOuputRole(Capability capability) {
        // Reads the output role from text rather than from the expression tree: the first
        // definition of the first postcondition is turned into a string and split on single
        // spaces. Token 0 without its first character is the role name. Token 2 with two
        // characters cut from each end is the type IRI, whose local name gives the type; for a
        // third token of (<abc>) the cut gives abc. Fewer than three tokens throws
        // ArrayIndexOutOfBoundsException, and a third token shorter than four characters throws
        // StringIndexOutOfBoundsException.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability capability="+capability+ " - start");
        // Returned unchanged, with empty name and type, when there is no capability or it has no
        // postconditions.
        kmi.irsIII.wsmo.WebServiceDescription.WSRole result = new kmi.irsIII.wsmo.WebServiceDescription.WSRole("", "");
        if (capability != null && !capability.listPostConditions().isEmpty()) {
            Axiom postCondition = (Axiom) capability.listPostConditions().toArray()[0];
            // A postcondition with no definitions makes toArray()[0] throw
            // ArrayIndexOutOfBoundsException; only getWSInputRoles checks for that case.
            LogicalExpression log = (LogicalExpression) postCondition.listDefinitions().toArray()[0];
            String[] els = log.toString().split(" ");
            String or_name = IRSUtils.OCMLize(els[0].substring(1));
            String typ = els[2].substring(2,els[2].length()-2);
            String typ_name = IRSUtils.OCMLize(IRSUtils.getLocalName(typ));
            result = new kmi.irsIII.wsmo.WebServiceDescription.WSRole(or_name, typ_name);
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Capability="+capability+ " - end - return value="+result);
            return result;
        }
        
        return result;
    }

    /**
     *
     * Schema:
     *
     * <pre>
     * (<entityName> type)
     * </pre>
     *
     * where entityName is the name of the OCML entity
     * and type is the OCML type of the role, e.g. city, data-and-time, ...
     *
     * <b>When there are more than one WS role, the method is not fully tested</b>.
     *
     * @param capability the WSMO capability to be transformed into a list of WS roles
     * @return a list of WSRole instances
     *
     * @see Wsmo2IrsTransformer.getWSOuputRole
     */
    private ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole> getWSInputRoles(Capability capability) {
        // Reads only the first precondition, and of it only the first definition. That definition
        // is flattened by parseConjunction, and each operand is parsed at the same token positions
        // as in getWSOuputRole, giving one role per operand in conjunction order. A null
        // capability, one without preconditions or a precondition without definitions gives an
        // empty list.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability capability="+capability+ " - start");
        ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole> result = new ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole>();
        if (capability != null && !capability.listPreConditions().isEmpty()) {
            Axiom prec = (Axiom) capability.listPreConditions().toArray()[0];
            if (prec.listDefinitions().isEmpty()) {
                return result;
            }
            LogicalExpression log = (LogicalExpression) prec.listDefinitions().toArray()[0];
            
            // For an expression (a and b) and c the list holds a, b and c, so three roles are
            // built; a non-conjunction gives a one-element list and one role.
            ArrayList<LogicalExpression> ar = parseConjunction(log);
            for (LogicalExpression expr : ar) {
                String[] els = expr.toString().split(" ");
                String ir_name = IRSUtils.OCMLize(els[0].substring(1));
                String typ = els[2].substring(2, els[2].length()-2);
                String typ_name = IRSUtils.OCMLize(IRSUtils.getLocalName(typ));
                result.add(new kmi.irsIII.wsmo.WebServiceDescription.WSRole(ir_name, typ_name));
            }
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Capability="+capability+ " - end - return value="+result);
            return result;
        }
        return result;
    }

    
    /**
     *
     * Schema:
     *
     * <pre>
     * (<entityName> type)
     * </pre>
     *
     * where entityName is the name of the OCML entity
     * and type is the OCML type of the role, e.g. city, data-and-time, ...
     *
     * @param wsmoInterface the WSMO interface whose choreography out modes define the output role
     * @return the output WSRole
     *
     * @see Wsmo2IrsTransformer.getWSInputRoles
     */
    private kmi.irsIII.wsmo.WebServiceDescription.WSRole createWSOutputRole(org.wsmo.service.Interface wsmoInterface) {
        // Builds the single output role from the first out mode of the interface's choreography
        // state signature. Without out modes, the name is the choreography's local name with
        // -output-role appended and the type stays empty. When the first out concept has no
        // attributes, both name and type stay empty. A null interface or choreography throws
        // NullPointerException, and a choreography of another class fails the cast.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface wsmoInterface="+wsmoInterface+ " - start");
        
        kmi.irsIII.wsmo.WebServiceDescription.WSRole result = null;
        String irsRoleType = "";
        String roleName = "";
        
        org.wsmo.service.choreography.Choreography chor=
                (org.wsmo.service.choreography.Choreography) wsmoInterface.getChoreography();
        
        // We use OUT modes to create output roles
        Set<Out> outModes = chor.getStateSignature().listOutModes();
        if (!outModes.isEmpty()) {
            
            // We take the first element only, as the WS only have one output
            Out outMode = (Out) outModes.toArray()[0];
            Concept outConcept = outMode.getConcept();
            
            // In this case, we assume that all concepts have only an attribute. Otherwise we do not know what to do
            Set<Attribute> attributes = outConcept.listAttributes();
            if (!attributes.isEmpty()) {
                Attribute attribute = (Attribute) attributes.toArray()[0];
                IRI attIRI = (IRI) attribute.getIdentifier();
                
                // The attribute's local name, not the concept's, becomes the role name.
                roleName = IRSUtils.OCMLize(attIRI.getLocalName());
                
                Set<Type> types = attribute.listTypes();
                // Only the first listed type is used; an attribute with no types makes
                // toArray()[0] throw ArrayIndexOutOfBoundsException.
                Type roleType = (Type) types.toArray()[0];
                
                // A concept type gives its OCMLized local name, and a WSML data type goes through
                // dataTypesMapping, giving null when unmapped. Any other Type kind leaves the
                // empty string.
                if (roleType instanceof Concept) {
                    Concept conceptRole = (Concept) roleType;
                    irsRoleType = IRSUtils.OCMLize(((IRI) conceptRole.getIdentifier()).getLocalName());
                } else if (roleType instanceof WsmlDataType) {
                    WsmlDataType dataRole = (WsmlDataType) roleType;
                    irsRoleType = dataTypesMapping.get(dataRole.getIRI().toString());
                }
            }
        } else {
            // The suffix is appended before OCMLize, so the whole combined name is OCMLized as one
            // string.
            roleName = IRSUtils.OCMLize(((IRI) chor.getIdentifier()).getLocalName()+"-output-role");
        }
        
        result = new kmi.irsIII.wsmo.WebServiceDescription.WSRole(roleName, irsRoleType);
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface="+wsmoInterface+ " - end - return value="+result);
        return result;
    }
    
    /**
     *
     * @param wsmoInterface
     * @return
     */
    private ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole> createWSInputRoles(org.wsmo.service.Interface wsmoInterface) {
        // Produces one input role per attribute of every in mode concept, in the iteration order
        // of the in mode set and of each attribute set, so a concept with three attributes
        // contributes three roles. A null interface gives an empty list; a null choreography
        // throws NullPointerException.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface wsmoInterface="+wsmoInterface+ " - start");
        
        ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole> inputRoles = new ArrayList<kmi.irsIII.wsmo.WebServiceDescription.WSRole>();
        
        if (wsmoInterface == null) {
            return inputRoles;
        }
        
        org.wsmo.service.choreography.Choreography chor=
                (org.wsmo.service.choreography.Choreography) wsmoInterface.getChoreography();
        
        String irsRoleType = "";
        String roleName = "";

        Set<In> inModes = chor.getStateSignature().listInModes();
        Iterator iter = inModes.iterator();
        while (iter.hasNext()) {
            In inMode = (In) iter.next();
            Concept concept = inMode.getConcept();
            IRSUtils.OCMLize(((IRI) concept.getIdentifier()).getLocalName());

            // Every attribute of an input concept becomes a role
            Set<Attribute> attributes = concept.listAttributes();
            for (Attribute attribute : attributes) {
                
                IRI attIRI = (IRI) attribute.getIdentifier();
                roleName = IRSUtils.OCMLize(attIRI.getLocalName());
                
                Set<Type> types = attribute.listTypes();
                Type roleType = (Type) types.toArray()[0];
                
                // Reset for each attribute, so an attribute whose type is neither a concept nor a
                // WSML data type gets an empty type instead of the previous attribute's type.
                irsRoleType = "";
                if (roleType instanceof Concept) {
                    Concept conceptRole = (Concept) roleType;
                    irsRoleType = IRSUtils.OCMLize(((IRI) conceptRole.getIdentifier()).getLocalName());
                } else if (roleType instanceof WsmlDataType) {
                    WsmlDataType dataRole = (WsmlDataType) roleType;
                    irsRoleType = dataTypesMapping.get(dataRole.getIRI().toString());
                }
                
                inputRoles.add(new kmi.irsIII.wsmo.WebServiceDescription.WSRole(roleName, irsRoleType));
            }
        }
        
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface="+wsmoInterface+ " - end - return value="+inputRoles);
        
        return inputRoles;
    }
    
    /**
     * This version of the method takes a Set of Interface as argument.
     * Currently it always returns null.
     *
     * @param Set  wsmoInterfaces
     * @param Set  usedMediators
     * @return ServiceInterface
     * @see ServiceInterface
     * @see Set
     * @see Mediator
     * @see Set
     * @throws NotGroundedException
     */
    public ServiceInterface wsmoInterfaces2IRS(Set<org.wsmo.service.Interface> wsmoInterfaces, Set<Mediator> usedMediators) throws NotGroundedException {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Set wsmoInterfaces="+wsmoInterfaces+ ", Set usedMediators="+usedMediators+ " - start");
        ServiceInterface result = null;
        
        if (wsmoInterfaces != null && !wsmoInterfaces.isEmpty()) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Set="+wsmoInterfaces+", Set="+usedMediators+ " - end - return value="+result);
            return result;
        }

        if (logger.isLoggable(Level.CONFIG))
            logger.config("Set="+wsmoInterfaces+", Set="+usedMediators+ " - end - return value="+result);
        return null;
    }
    
    /**
     * Turns an "irsjava" or "irslisp" grounding IRI into the IRS-III grounding expression.
     * Other protocols give an empty string.
     * 
     * @param grounding
     * @return
     */
    private String wsmoGrounding2IRS(org.wsmo.service.choreography.signature.Grounding grounding) {
        // Maps the grounding of an in mode to IRS grounding text by looking only at the IRI
        // string. The scheme before the first colon selects the form, and the last path segments
        // give the names. A null grounding gives the empty string. The grounding must be a
        // WSDLGrounding or the cast throws ClassCastException, and an IRI without a colon makes
        // substring(0, -1) throw StringIndexOutOfBoundsException.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Grounding grounding="+grounding+ " - start");
        String result = "";
        
        if (grounding == null) {
            return result;
        }
        
        String groundingIRI = ((org.wsmo.service.choreography.signature.WSDLGrounding) grounding).getIRI().toString();
        int firstColon = groundingIRI.indexOf(':');
        String protocol = groundingIRI.substring(0,firstColon);
        String[] chunks = groundingIRI.substring(firstColon+2).split("/");
        int numChunks = chunks.length;

        if (protocol.equals("irsjava")) {
            String className = chunks[numChunks-2];
            String methodName = chunks[numChunks-1];
            // For irsjava://host/MyClass/myMethod this yields ((Grounded-To-Java (Normal ("MyClass"
            // "myMethod")))).
            result = "((Grounded-To-Java (Normal (\"" + className + "\" \"" + methodName +"\"))))";
        } else if (protocol.equals("irslisp")) {
            // The Lisp function name is OCMLized, while the Java class and method names above are
            // used as written.
            String functionName = IRSUtils.OCMLize(chunks[numChunks-1]);
            result = "((Grounded-To-Lisp (Normal " + functionName +")))";
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Grounding="+grounding+ " - end - return value="+result);
        
        return result;
    }
    
    /**
     * Transforms a WSMO interface into an IRS-III service interface.
     * 
     * @param wsmoInterface
     * @param wsmoWS
     * @return
     * @throws NotGroundedException
     */
    public ServiceInterface wsmoInterface2IRS(org.wsmo.service.Interface wsmoInterface, org.wsmo.service.WebService wsmoWS) throws NotGroundedException {
        // Converts one interface into an IRS service interface. The choreography keeps only its
        // OCMLized name and the grounding of its first in mode, and its choreography text is the
        // empty string in both branches. The orchestration keeps only its local name, which,
        // unlike the interface and choreography names, is not OCMLized, together with a null text.
        // Missing parts get names built from the interface name. wsmoWS is read only for logging
        // and may be null, as wsmoTopEntity2IRS passes it.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface wsmoInterface="+wsmoInterface+ ", WebService wsmoWS="+wsmoWS+ " - start");
        if (wsmoInterface == null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Interface="+wsmoInterface+ ", WebService="+wsmoWS+ " - end - return value="+null);
            return null;
        }
        String intfName = IRSUtils.OCMLize(((IRI)wsmoInterface.getIdentifier()).getLocalName());
        String ontoName = IRSUtils.getIRSOntologyName(wsmoInterface);
        Map wsmoNFP = wsmoInterface.listNFPValues();
        kmi.irsIII.wsmo.NonFunctionalProperties interNFP = wsmoNFP2IRS(intfName, ontoName, wsmoNFP);
        
        org.wsmo.service.choreography.Choreography wsmoChor=
        		(org.wsmo.service.choreography.Choreography) wsmoInterface.getChoreography();
        
        Choreography choreography = null;
        
        if (wsmoChor != null) {
            String chorName = IRSUtils.OCMLize(((IRI)wsmoChor.getIdentifier()).getLocalName());
            StateSignature wsmoSS = wsmoChor.getStateSignature();
            
            String grounding = "";
            if (!wsmoSS.listInModes().isEmpty()) {
                // Only the first in mode is read. It must be a GroundedMode, and its grounding set
                // must be non-empty or toArray()[0] throws ArrayIndexOutOfBoundsException. With no
                // in modes the grounding stays the empty string.
                GroundedMode inMode = (GroundedMode) wsmoSS.listInModes().toArray()[0];
                grounding = wsmoGrounding2IRS((org.wsmo.service.choreography.signature.Grounding) inMode.getGrounding().toArray()[0]); 
            }
            String actualChoreography = "";
            
            choreography = new Choreography(chorName, grounding, actualChoreography);
        } else {
            choreography = new Choreography(intfName+"-choreography", "","");
        }
        
        org.wsmo.service.Orchestration wsmoOrch = wsmoInterface.getOrchestration();
        
        Orchestration orchestration = null;
        
        if (wsmoOrch != null) {
            String orchName = ((IRI)wsmoOrch.getIdentifier()).getLocalName();
            String actualOrchestration = null;
            orchestration = new Orchestration(orchName, actualOrchestration);
            
        } else {
            orchestration = new Orchestration(intfName+"-orchestration", "");
        }
        
        Set usedMediators = null;
        // The mediator set is passed as null, not as an empty set, for every interface built here.
        ServiceInterface interf = new ServiceInterface(interNFP, usedMediators,
        		choreography, orchestration, "interface");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface="+wsmoInterface+", WebService="+wsmoWS+ " - end - return value="+interf);
        
        return interf;
    }
    
    /**
     *
     * Transforms a WSMO capability into an IRS-III capability.
     * When no capability is given, one named after the Web Service is created.
     * Precondition, postcondition and effect are left empty; only the assumption
     * is taken from the WSMO capability.
     *
     * @param wsmoCap
     * @param wsmoWS
     * @return the IRS-III capability, or null when both arguments are null
     * @throws IRSIIIException
     * @throws Exception
     */
    public ServiceCapability wsmoCapability2IRS(org.wsmo.service.Capability wsmoCap, org.wsmo.service.WebService wsmoWS) throws IRSIIIException, Exception {
        // Builds the capability in one of two ways. With only a web service, the name is the
        // service's OCMLized local name plus -capability, the ontology and mediators are the
        // service's, and the assumption stays empty. With a WSMO capability, the name, ontology,
        // NFP map and assumption come from it, and the mediators come from the service when one is
        // given. Both null returns null before the end log.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability wsmoCap="+wsmoCap+ ", WebService wsmoWS="+wsmoWS+ " - start");
        // Capability attributes
        String ontoName = null;
        String capName = null;
        Map wsmoNFP = null;
        Assumption assumption = new Assumption("");
        
        if (wsmoCap == null && wsmoWS == null) {
            return null;
        }
        
        Set<Mediator> usedMediators;
        if (wsmoCap == null) {
            ontoName = IRSUtils.getIRSOntologyName(wsmoWS);
            String wsName = ((IRI) wsmoWS.getIdentifier()).getLocalName();
            wsName = IRSUtils.OCMLize(wsName);
            capName = wsName+"-capability";
            usedMediators = getWsmoMediators(wsmoWS);
        } else {
            ontoName = IRSUtils.getIRSOntologyName(wsmoCap);
            capName = IRSUtils.OCMLize(((IRI) wsmoCap.getIdentifier()).getLocalName());
            wsmoNFP = wsmoCap.listNFPValues();
            // The capability carries the mediators of the web service, not those of the
            // capability; without a web service it carries its own.
            usedMediators = getWsmoMediators(wsmoWS != null ? wsmoWS : wsmoCap);
            // Throws StringIndexOutOfBoundsException when an assumption text lacks a pair of
            // double quotes; see the trace in wsmoAssumption2IRS.
            assumption = wsmoAssumption2IRS(wsmoCap);
        }
        
        NonFunctionalProperties capabilityNFP = wsmoNFP2IRS(capName, ontoName, wsmoNFP);
        ServiceCapability capability = new ServiceCapability(
        		capabilityNFP, usedMediators,
                new PreCondition(""), new PostCondition(""), assumption,
                new Effect(""), "capability");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability="+wsmoCap+", WebService="+wsmoWS+ " - end - return value="+capability);
        
        return capability;
    }
    
    /**
     * Builds the assumption from the text between the first pair of double quotes
     * of the last assumption definition.
     */
    private Assumption wsmoAssumption2IRS(Capability wsmoCap) {
        // Visits every definition of every assumption and overwrites ocmlExpression each time, so
        // the iteration order of the two sets decides which text is kept. With no assumptions, or
        // none with definitions, the result holds the empty string.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability wsmoCap="+wsmoCap+ " - start");
        Assumption result = null;
        String ocmlExpression = "";
        
        Set<Axiom> assumptions = wsmoCap.listAssumptions();
        
        for (Axiom axiom : assumptions) {
            Set<LogicalExpression> logExps = axiom.listDefinitions();
            for (LogicalExpression expression : logExps) {
                
                if (logger.isLoggable(Level.CONFIG))
                    logger.config("Capability - Analysing Logical Expression - "+expression.toString(wsmoCap));
                
                String theExp = expression.toString(wsmoCap);
                // For the text x "ab" y, the first quote is at 2 and the next at 5, so
                // substring(3, 5) gives ab. Without any quote both indexes are -1 and substring(0,
                // -1) throws StringIndexOutOfBoundsException. With a single quote the second index
                // is -1 and the call throws as well.
                int init = theExp.indexOf('\"');
                int last = theExp.indexOf('\"', init+1);
                ocmlExpression = theExp.substring(init+1, last);
            }
        }
        
        result = new Assumption(ocmlExpression);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability="+wsmoCap+ " - end - return value="+result);
        
        return result;
    }


    /**
     * Transforms a Mediator object from WSML2 to IRS-III
     *
     * @param Mediator  wsmoMed
     * @return kmi.irsIII.wsmo.MediatorDescription.Mediator
     * @see kmi.irsIII.wsmo.MediatorDescription.Mediator
     * @see Mediator
     * @throws TransformerException if the mediator type is unknown
     */
    public kmi.irsIII.wsmo.MediatorDescription.Mediator wsmoMediator2IRS(org.wsmo.mediator.Mediator wsmoMed) throws IRSIIIException, Exception {
        // Dispatches on the WSMO mediator kind, testing GG, OO, WG and WW in that order, so an
        // object implementing several of these interfaces takes the first matching branch. A null
        // mediator matches no instanceof test and ends in the TransformerException, which is how
        // getWsmoMediators fails when the facade finds no mediator.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Mediator wsmoMed="+wsmoMed+ " - start");
        
        kmi.irsIII.wsmo.MediatorDescription.Mediator irsMed = null;
        
        if (wsmoMed instanceof GGMediator) {
            irsMed=wsmoGGMediator2IRS((GGMediator) wsmoMed);
        } else if (wsmoMed instanceof OOMediator) {
            irsMed=wsmoOOMediator2IRS((OOMediator) wsmoMed);
        } else if (wsmoMed instanceof WGMediator) {
            irsMed=wsmoWGMediator2IRS((WGMediator) wsmoMed);
        } else if (wsmoMed instanceof WWMediator) {
            irsMed=wsmoWWMediator2IRS((WWMediator) wsmoMed);
        } else {
            throw new TransformerException("Unknown type of mediator");
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Mediator="+wsmoMed+ " - end - return value="+irsMed);

        return irsMed;
    }

    /**
     * Transforms a WSMO goal into an IRS-III goal.
     * 
     * @param wsmoGoal
     * @return
     * @throws IRSIIIException
     * @throws Exception
     */
    public kmi.irsIII.wsmo.GoalDescription.Goal wsmoGoal2IRS(org.wsmo.service.Goal wsmoGoal) throws IRSIIIException, Exception {
        // Builds the goal from its first interface, its listed mediators and its capability. Roles
        // are reversed compared with web services: input roles come from every attribute of the
        // out mode concepts, and the output role from the first attribute of the first in mode
        // concept. Without a capability, postcondition and effect stay empty-string objects; with
        // one, they are replaced by the results of the two extraction helpers, which return null.
        // A null goal returns null.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Goal wsmoGoal="+wsmoGoal+ " - start");
        
        if (wsmoGoal  == null) {
            return null;
        }
        
        // Goal attributes
        String ontoName = IRSUtils.getIRSOntologyName(wsmoGoal);
        String gName = ((IRI) wsmoGoal.getIdentifier()).getLocalName();
        gName = IRSUtils.OCMLize(gName);
        Map wsmoNFP = null;
        
        ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole> inputRoles = new ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole>();
        kmi.irsIII.wsmo.GoalDescription.GoalRole outputRole = null;
        Set<kmi.irsIII.wsmo.MediatorDescription.Mediator> usedMediators = null;
        PostCondition postCond = new PostCondition("");
        Effect effect = new Effect("");
        
        wsmoNFP = wsmoGoal.listNFPValues();
        
        org.wsmo.service.Capability capability = wsmoGoal.getCapability();

        // Without interfaces, inputRoles stays an empty list and outputRole null.
        if (!wsmoGoal.listInterfaces().isEmpty()) {
            org.wsmo.service.Interface wsmoInterface = (org.wsmo.service.Interface) wsmoGoal.listInterfaces().toArray()[0];
            inputRoles = createGoalInputRoles(wsmoInterface);
            outputRole = createGoalOutputRole(wsmoInterface);
        }

        usedMediators = getWsmoMediators(wsmoGoal);
        
        if (capability != null) {
            postCond = getIRSPostConditionFromWsmoCapability(capability);
            effect = getIRSEffectsFromWsmoCapability(capability);
        }
        
        kmi.irsIII.wsmo.NonFunctionalProperties gnfp = wsmoNFP2IRS(gName, ontoName, wsmoNFP);
        kmi.irsIII.wsmo.GoalDescription.Goal result = new kmi.irsIII.wsmo.GoalDescription.Goal(gnfp, inputRoles, outputRole, usedMediators, postCond, effect, null);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Goal="+wsmoGoal+ " - end - return value="+result);
        
        return result;
    }
    
    /**
     * @param capability
     * @return
     * @see Wsmo2IrsTransformer.getGoalInputRoles
     */
    private kmi.irsIII.wsmo.GoalDescription.GoalRole getGoalOuputRole(Capability capability) {
        // Parses the first definition of the first postcondition at the same token positions as
        // getWSOuputRole, but without its guards: a null capability throws NullPointerException,
        // and one without postconditions throws ArrayIndexOutOfBoundsException. The role carries
        // xml as its third argument, as the goal output role built from an interface does.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability capability="+capability+ " - start");
        kmi.irsIII.wsmo.GoalDescription.GoalRole result = null;
        Axiom postCondition = (Axiom) capability.listPostConditions().toArray()[0];
        LogicalExpression log = (LogicalExpression) postCondition.listDefinitions().toArray()[0];
        String[] els = log.toString().split(" ");
        String or_name = IRSUtils.OCMLize(els[0].substring(1));
        String typ = els[2].substring(2, els[2].length()-2);
        String typ_name = IRSUtils.OCMLize(IRSUtils.getLocalName(typ));
        result = new kmi.irsIII.wsmo.GoalDescription.GoalRole(or_name, typ_name, "xml");
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability="+capability+ " - end - return value="+result);
        return result;
    }
    
    /**
     * @param capability
     * @return
     * @see Wsmo2IrsTransformer.getGoalOuputRole
     */
    private ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole> getGoalInputRoles(Capability capability) {
        // Unlike getWSInputRoles, this walks every definition of every precondition, flattening
        // each with parseConjunction and parsing each operand by token positions. Two
        // preconditions, each a conjunction of two terms, give four roles. Roles carry sexpr, as
        // goal input roles built from interfaces do. A null capability or one without
        // preconditions gives an empty list.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability capability="+capability+ " - start");
        
        ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole> result = new ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole>();

        if (capability != null && !capability.listPreConditions().isEmpty()) {
            for (Iterator icond = capability.listPreConditions().iterator(); icond.hasNext();) {
                Axiom prec = (Axiom) icond.next();
                for (Iterator ilog = prec.listDefinitions().iterator(); ilog.hasNext();) {
                    LogicalExpression log = (LogicalExpression) ilog.next();
                    ArrayList<LogicalExpression> ar = parseConjunction(log);
                    for (LogicalExpression expr : ar) {
                        String[] els = expr.toString().split(" ");
                        String ir_name = IRSUtils.OCMLize(els[0].substring(1));
                        String typ = els[2].substring(2, els[2].length() - 2);
                        String typ_name = IRSUtils.OCMLize(IRSUtils.getLocalName(typ));
                        result.add(new kmi.irsIII.wsmo.GoalDescription.GoalRole(ir_name, typ_name, "sexpr"));
                    }
                }
            }
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Capability=" + capability + " - end - return value=" + result);
            return result;
        }

        return result;

    }

    /**
     * <pre>
     * (<entityName> type)
     * </pre>
     *
     * where entityName is the name of the OCML entity
     * and type is the OCML type of the role, e.g. city, data-and-time, ...
     *
     * @param wsmoInterface the WSMO interface whose choreography in modes define the output role
     * @return the output GoalRole
     *
     * @see Wsmo2IrsTransformer.getWSInputRoles
     */
    private kmi.irsIII.wsmo.GoalDescription.GoalRole createGoalOutputRole(org.wsmo.service.Interface wsmoInterface) {
        // Mirrors createWSOutputRole but reads the in modes, which supply a goal's output role;
        // only the first attribute of the first in mode concept is used. Without in modes, the
        // name is the choreography local name plus -output-role and the type is empty. There is no
        // null check: wsmoGoal2IRS calls this only with an element taken from a non-empty
        // interface set.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface wsmoInterface="+wsmoInterface+ " - start");
        
        kmi.irsIII.wsmo.GoalDescription.GoalRole result = null;
        String irsRoleType = "";
        String roleName = "";

        org.wsmo.service.choreography.Choreography chor=
        		(org.wsmo.service.choreography.Choreography) wsmoInterface.getChoreography();
        
        Set<In> inModes = chor.getStateSignature().listInModes();
        if (!inModes.isEmpty())
        {
            In inMode = (In) inModes.toArray()[0];
            Concept inConcept = inMode.getConcept();
            
            // In this case, we assume that all concepts have only an attribute. Otherwise we do not know what to do
            Set<Attribute> attributes = inConcept.listAttributes();
            if (!attributes.isEmpty()) {
                Attribute attribute = (Attribute) attributes.toArray()[0];
                IRI attIRI = (IRI) attribute.getIdentifier();
                
                roleName = IRSUtils.OCMLize(attIRI.getLocalName());
                
                Set<Type> types = attribute.listTypes();
                Type roleType = (Type) types.toArray()[0];
                
                if (roleType instanceof Concept) {
                    Concept conceptRole = (Concept) roleType;
                    irsRoleType = IRSUtils.OCMLize(((IRI) conceptRole.getIdentifier()).getLocalName());
                } else if (roleType instanceof WsmlDataType) {
                    WsmlDataType dataRole = (WsmlDataType) roleType;
                    irsRoleType = dataTypesMapping.get(dataRole.getIRI().toString());
                }
            }
        } else {
            // As in createWSOutputRole, the suffix is added before OCMLize.
            roleName = IRSUtils.OCMLize(((IRI) chor.getIdentifier()).getLocalName()+"-output-role");
        }
        
        result = new kmi.irsIII.wsmo.GoalDescription.GoalRole(roleName, irsRoleType, "xml");
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface="+wsmoInterface+ " - end - return value="+result);
        return result;
    }
    
    /**
     *
     * @param wsmoInterface
     * @return
     */
    private ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole> createGoalInputRoles(org.wsmo.service.Interface wsmoInterface) {
        // Mirrors createWSInputRoles over the out modes: each attribute of each out mode concept
        // becomes a goal input role carrying sexpr. There is no null check on the interface, and a
        // null choreography throws NullPointerException.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface wsmoInterface="+wsmoInterface+ " - start");
        ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole> result = new ArrayList<kmi.irsIII.wsmo.GoalDescription.GoalRole>();
        org.wsmo.service.choreography.Choreography chor=
        		(org.wsmo.service.choreography.Choreography) wsmoInterface.getChoreography();
        
        String irsRoleType = "";
        String roleName = "";

        Set<Out> outModes = chor.getStateSignature().listOutModes();
        Iterator iter = outModes.iterator();
        while (iter.hasNext()) {
            Out outMode = (Out) iter.next();
            Concept concept = outMode.getConcept();
            IRSUtils.OCMLize(((IRI) concept.getIdentifier()).getLocalName());

            // Every attribute of an out mode concept becomes a goal input role
            Set<Attribute> attributes = concept.listAttributes();
            for (Attribute attribute : attributes) {
                
                IRI attIRI = (IRI) attribute.getIdentifier();
                roleName = IRSUtils.OCMLize(attIRI.getLocalName());
                
                Set<Type> types = attribute.listTypes();
                Type roleType = (Type) types.toArray()[0];
                
                // Reset per attribute, so an attribute of an unhandled Type kind gets an empty
                // type rather than the one left from the previous attribute.
                irsRoleType = "";
                if (roleType instanceof Concept) {
                    Concept conceptRole = (Concept) roleType;
                    irsRoleType = IRSUtils.OCMLize(((IRI) conceptRole.getIdentifier()).getLocalName());
                } else if (roleType instanceof WsmlDataType) {
                    WsmlDataType dataRole = (WsmlDataType) roleType;
                    irsRoleType = dataTypesMapping.get(dataRole.getIRI().toString());
                }
                
                result.add(new kmi.irsIII.wsmo.GoalDescription.GoalRole(roleName, irsRoleType, "sexpr"));
            }
        }


        if (logger.isLoggable(Level.CONFIG))
            logger.config("Interface="+wsmoInterface+ " - end - return value="+result);
        
        return result;
    }
    
    /**
     *
     * Transforms a WSML Ontology into a IRS-III Ontology.
     *
     * IRS-III ontology attributes are created from the WSML ontology parameters as follows:
     * <ul>
     * <li>name of the ontology extracted from the IRI
     * <li>classes are transformed
     * <li>instances are transformed, unless ignoreInstances is set
     * </ul>
     *
     * @param wsmoOntology
     * @param ignoreInstances
     * @return
     * @throws IRSIIIException
     * @throws Exception
     */
    public OcmlOntology wsmoOntology2IRS(Ontology wsmoOntology, boolean ignoreInstances)  throws IRSIIIException, Exception {
        // Builds an OCML ontology with one class per concept and, unless ignoreInstances is true,
        // one instance per WSMO instance. The NFP and mediator calls keep no result here, yet the
        // mediator conversion still runs in full, so a mediator that cannot be resolved makes this
        // whole call throw.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Ontology wsmoOntology="+wsmoOntology+ ", boolean ignoreInstances="+ignoreInstances+ " - start");
        String ontoName = IRSUtils.getIRSOntologyName(wsmoOntology);
        String localName = ((IRI) wsmoOntology.getIdentifier()).getLocalName();
        localName = IRSUtils.OCMLize(localName);
        
        Map<IRI, Set<Value>> wsmoNFP = wsmoOntology.listNFPValues();
        wsmoNFP2IRS(localName, ontoName, wsmoNFP);
        
        if (logger.isLoggable(Level.FINE))
            logger.config("Ontology, boolean, boolean - Getting mediators");
        
        getWsmoMediators(wsmoOntology);
        
        // The ontology is named with the IRS ontology name; localName serves only the NFP.
        OcmlOntology result = new OcmlOntology(ontoName);
        
        if (logger.isLoggable(Level.FINE))
            logger.config("Ontology, boolean, boolean - Transforming concepts");
        
        Set wsmoConcepts = wsmoOntology.listConcepts();
        Iterator iter = wsmoConcepts.iterator();
        while (iter.hasNext()) {
            Concept wsmoConcept = (Concept) iter.next();
            result.addClass(wsmoConcept2IRS(wsmoConcept));
        }
        
        // wsmoTopEntity2IRS passes false, so ontologies reached through mediators carry their
        // instances.
        if (!ignoreInstances) {
            
            if (logger.isLoggable(Level.FINE))
                logger.config("Ontology, boolean, boolean - Adding instances");
            
            Set wsmoInstances = wsmoOntology.listInstances();
            Iterator iter1 = wsmoInstances.iterator();
            while (iter1.hasNext()) {
                Instance wsmoInstance = (Instance) iter1.next();
                result.addInstance(wsmoInstance2IRS(wsmoInstance));
            }
        }

        if (logger.isLoggable(Level.CONFIG))
            logger.config("Ontology="+wsmoOntology+ ", boolean="+ignoreInstances+ " - end - return value="+result);
        
        return result;
    }
    
    /**
     * Transforms a WSMO instance into an OCML instance with its slot values.
     * 
     * @param wsmoInstance
     * @return
     */
    private OcmlInstance wsmoInstance2IRS(Instance wsmoInstance) {
        // Creates the instance from its OCMLized local name and the class of its first concept
        // only; an instance listing no concepts makes toArray()[0] throw
        // ArrayIndexOutOfBoundsException. Each attribute becomes a slot, and each value of that
        // attribute is added by its own addSlotValue call, so an attribute with two values gives
        // two calls for the same slot.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Instance wsmoInstance="+wsmoInstance+ " - start");
        
        String localName = IRSUtils.OCMLize(((IRI) wsmoInstance.getIdentifier()).getLocalName());
        OcmlInstance result = new OcmlInstance(localName);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Instance - Creating instance - localName="+localName);
        
        // I get the name of the concept of the instance
        // IMPORTANT: an instance can have many classes!
        Concept concept = (Concept) wsmoInstance.listConcepts().toArray()[0];
        String conceptName = IRSUtils.OCMLize(((IRI) concept.getIdentifier()).getLocalName());
        result.setClassName(conceptName);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Instance - Instance of class - conceptName="+conceptName);
        
        // I add all slot values
        String ocmlValue = null;
        boolean isString = false;
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Instance - Filling attribute values");
        
        Map attribValues = wsmoInstance.listAttributeValues();
        
        if (!attribValues.isEmpty())    {
            Iterator i = attribValues.entrySet().iterator();
            while(i.hasNext())  {
                Map.Entry currentEntry = (Map.Entry)i.next();
                Identifier attrId = (Identifier) currentEntry.getKey();
                // Slot names come from the facade working on the identifier string, whereas class
                // and instance names use the IRI local name directly.
                String slotName = IRSUtils.OCMLize(wsmoUtilFacade.getEntityLocalName(attrId.toString()));
                
                Set<Value> values = (Set) currentEntry.getValue();
                
                if (logger.isLoggable(Level.CONFIG))
                    logger.config("Instance - Filling values for attribute - slotName="+slotName);
                
                for (Value value : values) {
                    ocmlValue = wsmoValue2IRS(value);
                    // Reset for each value, so only a string data value is flagged; instance
                    // values and other data types are passed with false.
                    isString = false;
                    if (value instanceof DataValue) {
                        DataValue dv = (DataValue) value;
                        // wsmoValue2IRS returns string values as their raw text, so this flag is
                        // passed along to mark them. It is set only from string data values.
                        isString = (dv.getType().getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#string"))?true:false;
                    }
                    
                    result.addSlotValue(slotName, ocmlValue, isString);
                }
            }
        }

        if (logger.isLoggable(Level.CONFIG))
            logger.config("Instance="+wsmoInstance+ " - end - return value="+result);
        return result;
    }
    
    /**
     * Transforms a WSMO value (instance or data value) into its OCML string form.
     * 
     * @param value
     * @return
     */
    public String wsmoValue2IRS(Value value) {
        // Gives the OCML text of a value. An instance becomes its OCMLized local name, and a data
        // value is converted according to its WSML type IRI. Data values of types outside the
        // eight handled IRIs, and values that are neither instances nor data values, give the
        // empty string. Each branch casts getValue to the Java class it expects, so a value of
        // another class throws ClassCastException.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Value value="+value+ " - start");
        String result = "";
        if (value instanceof Instance)  {
            Instance instanceValue = (Instance) value;
            result = IRSUtils.OCMLize(((IRI) instanceValue.getIdentifier()).getLocalName());
            
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Instance - Value is an instance - ocmlValue="+result);
            
        } else if (value instanceof DataValue) {
            DataValue dataValue = (DataValue) value;
            WsmlDataType wsmlType = dataValue.getType();
            
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Instance - Value is an instance - wsmlType="+wsmlType.getIRI().toString());
            
            if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#string"))    {
                // Strings are returned without quotes; wsmoInstance2IRS marks them with the
                // isString flag instead.
                result = (String) dataValue.getValue();
            } else if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#date"))    {
                // Dates go through wsmoDate2IRS and dateTimes through wsmoDateAndTime2IRS; both
                // expect a java.util.Calendar value.
                result = wsmoDate2IRS((java.util.Calendar)dataValue.getValue());
            } else if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#dateTime"))    {
                result = wsmoDateAndTime2IRS((java.util.Calendar)dataValue.getValue());
            } else if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#integer"))    {
                // BigInteger.toString keeps every digit, with a leading minus for negatives and no
                // grouping.
                result = ((BigInteger)dataValue.getValue()).toString();
            } else if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#decimal"))    {
                // BigDecimal.toString can use exponent notation: unscaled value 1 with scale -3
                // prints as 1E+3.
                result = ((BigDecimal)dataValue.getValue()).toString();
            } else if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#float"))    {
                // Expects a java.lang.Float; Float.toString gives forms such as 1.5 or 1.0E10.
                result = ((Float)dataValue.getValue()).toString();
            } else if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#iri"))    {
                // iri and boolean values are written by toString of whatever object getValue
                // returns.
                result = dataValue.getValue().toString();
            } else if (wsmlType.getIRI().toString().equals("http://www.wsmo.org/wsml/wsml-syntax#boolean"))    {
                result = dataValue.getValue().toString();
            }
            
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Instance - Value is a data type ="+result);
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Value="+value+ " - end - return value="+result);
        return result;
    }
    
    /**
     * Takes a Calendar instance and transforms it into a list containing second, minute, hour, day, month, and year
     *
     * Such a format is required in order to allow IRS to do temporal reasoning.
     *
     * @param calendar the calendar to be transformed
     * @return the list containing the corresponding wsml values
     */
    private String wsmoDateAndTime2IRS(java.util.Calendar calendar) {
        // Writes the calendar as a parenthesised list of six numbers separated by single spaces:
        // second, minute, hour, day, month, year. Fields are read in the calendar's own time zone,
        // and HOUR_OF_DAY runs from 0 to 23. MONTH is zero-based in java.util.Calendar, hence the
        // +1: month field 0 is written 1 and 11 is written 12. Numbers are not zero-padded, so
        // five seconds is written 5.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Calendar calendar="+calendar+ " - start");
        String result;
        result = "( "+calendar.get(Calendar.SECOND)
        +" "+ calendar.get(Calendar.MINUTE)
        +" "+ calendar.get(Calendar.HOUR_OF_DAY)
        +" "+ calendar.get(Calendar.DAY_OF_MONTH)
        +" "+(calendar.get(Calendar.MONTH)+1)
        +" "+ calendar.get(Calendar.YEAR) + " )";
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Calendar="+calendar+ " - end - return value="+result);
        return result;
    }
    
    /**
     * Takes a Calendar instance and transforms it into a list containing day, month, and year.
     *
     * Such a format is required in order to allow IRS to do temporal reasoning.
     *
     * @param calendar the calendar to be transformed
     * @return the list containing the corresponding wsml values
     */
    private String wsmoDate2IRS(java.util.Calendar calendar) {
        // Same layout with three numbers: day, month and year. The month gets the same +1 for the
        // zero-based MONTH field, and the time fields are dropped.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Calendar calendar="+calendar+ " - start");
        String result;
        result = "( "
        + calendar.get(Calendar.DAY_OF_MONTH)
        +" "+(calendar.get(Calendar.MONTH)+1)
        +" "+ calendar.get(Calendar.YEAR) + " )";
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Calendar="+calendar+ " - end - return value="+result);
        return result;
    }

    /**
     * Transforms a WSMO concept into an OCML class with its super classes and slots.
     * 
     * @param wsmoConcept
     * @return
     */
    private OcmlClass wsmoConcept2IRS(Concept wsmoConcept) {
        // Produces an OCML class named by the concept's OCMLized local name, with one direct
        // superclass per super concept and one slot per attribute from wsmoAttribute2IRS. Each set
        // is read in its own iteration order, which becomes the order of the adds.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Concept wsmoConcept="+wsmoConcept+ " - start");
        
        String conceptName = IRSUtils.OCMLize(((IRI) wsmoConcept.getIdentifier()).getLocalName());
        OcmlClass result = new OcmlClass(conceptName);
        
        // I add the super concepts
        Set superConcepts = wsmoConcept.listSuperConcepts();
        Iterator iter = superConcepts.iterator();
        while (iter.hasNext()) {
            Concept superConcept = (Concept) iter.next();
            
            String superConceptName = IRSUtils.OCMLize(((IRI) superConcept.getIdentifier()).getLocalName());
            result.addDirectSubOfClass(superConceptName);
        }
        
        // I add the attributes
        Set attributes = wsmoConcept.listAttributes();
        Iterator iter1 = attributes.iterator();
        while (iter1.hasNext()) {
            Attribute attrib = (Attribute) iter1.next();
            result.addSlot(wsmoAttribute2IRS(attrib));
        }
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Concept="+wsmoConcept+ " - end - return value="+result);
        return result;
    }
    
    /**
     * Transforms a WSMO attribute into an OCML slot.
     * 
     * @param attrib
     * @return
     */
    private OcmlSlot wsmoAttribute2IRS(Attribute attrib) {
        // Turns an attribute into a slot named by its OCMLized local name and typed by its first
        // type only. A concept type gives the concept name and may copy cardinalities. A WSML data
        // type gives the mapped OCML name, null when unmapped, and sets no cardinality. An
        // attribute with no types gives a slot with only a name.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Attribute attrib="+attrib+ " - start");
        
        String attribName = IRSUtils.OCMLize(((IRI) attrib.getIdentifier()).getLocalName());
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Attribute - Transforming attribute  - attribName ="+attribName);
        
        OcmlSlot result = new OcmlSlot(attribName);
        
        // Now I transform a Type into a Slot
        Set<Type> types = attrib.listTypes();
        if (!types.isEmpty()) {
            // I take the first type only: this means that I cannot deal with n-ary attributes
            Type theType = types.iterator().next();
            
            if (theType instanceof Concept) {
                Concept concept = (Concept) theType;
                String conceptName = IRSUtils.OCMLize(((IRI) concept.getIdentifier()).getLocalName());
                result.setDataType(conceptName);
                
                if (logger.isLoggable(Level.CONFIG))
                    logger.config("Attribute");
                
                int minCard = attrib.getMinCardinality();
                int maxCard = attrib.getMaxCardinality();
                
                // Cardinalities are copied only when they differ from 0 and Integer.MAX_VALUE. An
                // attribute with min 1 and max 1 sets both, and one with min 0 and max
                // Integer.MAX_VALUE sets neither.
                if (minCard != 0) result.setMinCardinality(minCard);
                if (maxCard != Integer.MAX_VALUE) result.setMaxCardinality(maxCard);
                
            } else if (theType instanceof WsmlDataType) {
                WsmlDataType wsmlType = (WsmlDataType) theType;
                result.setDataType(dataTypesMapping.get(wsmlType.getIRI().toString()));
                
                if (logger.isLoggable(Level.CONFIG))
                    logger.config("Attribute - Slot of type - wsmlType = "+wsmlType+ " mapped to = "+dataTypesMapping.get(wsmlType.getIRI().toString()));
            }
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Attribute="+attrib+ " - end - return value="+result);
        return result;
    }
    
    /**
     *
     * Retrieves all mediators defined into a top entity and transforms each of them
     * into its IRS-III counterpart.
     *
     * @param entity
     * @return
     * @throws IRSIIIException
     * @throws Exception
     */
    private Set<Mediator> getWsmoMediators(TopEntity entity) throws IRSIIIException, Exception {
        // Resolves each mediator IRI listed on the entity through the facade, in the context of
        // that entity, and converts it with wsmoMediator2IRS. Results go into a HashSet, so
        // converted mediators equal by their equals method appear once. If the facade returns null
        // for an IRI, wsmoMediator2IRS throws TransformerException and no partial set is returned.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("TopEntity entity="+entity+ " - start");
        
        HashSet<Mediator> result = new HashSet<Mediator>();
        Set<IRI> mediators = entity.listMediators();
        for (IRI currentMedID : mediators)  {
            org.wsmo.mediator.Mediator currentMed = wsmoUtilFacade.findMediator(currentMedID, entity);
            result.add(wsmoMediator2IRS(currentMed));
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Added mediator - "+currentMed.toString());
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("TopEntity="+entity+ " - end - return value="+result);
        
        return result;
    }
    /**
     *
     * Transform a WSML {@link OOMediator} instance into a corresponding IRS-III {@link kmi.irsIII.wsmo.MediatorDescription.OOMediator} instance.
     *
     * This means creating all needed instances within the IRS-III object model.
     *
     * @param wsmoMed
     * @return
     * @throws IRSIIIException
     * @throws Exception
     */
    public kmi.irsIII.wsmo.MediatorDescription.OOMediator wsmoOOMediator2IRS(OOMediator wsmoMed) throws IRSIIIException, Exception {
        // Converts an OO mediator. Name and NFP come from the mediator and the source from its
        // first listed source only, while the target and the mediation service are resolved and
        // converted through wsmoTopEntity2IRS. Unlike the other three kinds, no nested mediators
        // are passed to the IRS object. Each converted entity is cast to the expected IRS type, so
        // a source or target that converts to another kind throws ClassCastException. A null
        // mediator returns null.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("OOMediator wsmoMed="+wsmoMed+ " - start");
        kmi.irsIII.wsmo.MediatorDescription.OOMediator irsMed = null;
        
        // Check if the mediator is null
        if (wsmoMed == null) {
            return irsMed;
        }
        String ontoName = IRSUtils.getIRSOntologyName(wsmoMed);
        String mName = ((IRI) wsmoMed.getIdentifier()).getLocalName();
        mName = IRSUtils.OCMLize(mName);
        
        Map wsmoNFP = wsmoMed.listNFPValues();
        NonFunctionalProperties mnfps = wsmoNFP2IRS(mName, ontoName, wsmoNFP);
        
        OOSource source=null;
        
        Set theSource = wsmoMed.listSources();
        if (theSource != null && !theSource.isEmpty()) {
            // Only the first source is used, and its identifier must be an IRI for this cast.
            TopEntity src = wsmoUtilFacade.findTopEntity((IRI) theSource.toArray()[0]);
            source = (OOSource) wsmoTopEntity2IRS(src);
        }
        
        // If the facade finds no entity, wsmoTopEntity2IRS returns null and the target stays null.
        TopEntity tgt = wsmoUtilFacade.findTopEntity(wsmoMed.getTarget());
        OOTarget target = (OOTarget) wsmoTopEntity2IRS(tgt);
        
        MediationService ms = null;
        Identifier usesService = wsmoMed.getMediationService();
        
        // Without a mediation service a placeholder goal named after the mediator is used.
        if (usesService != null) {
            // The service identifier is looked up only as a goal; when getGoal returns null,
            // wsmoTopEntity2IRS returns null and ms stays null without the fallback goal.
            ms = (MediationService) wsmoTopEntity2IRS(wsmoUtilFacade.getGoal(usesService));
        } else {
            // mName is already OCMLized, and createDummyIRSMediationService OCMLizes it again
            // before appending -mediation-service.
            ms = createDummyIRSMediationService(ontoName, mName);
        }
        
        MappingRules mapRules = null;
        irsMed = new kmi.irsIII.wsmo.MediatorDescription.OOMediator(mnfps, source, target, ms, mapRules, "oo-mediator");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("OOMediator="+wsmoMed+ " - end - return value="+irsMed);
        
        return irsMed;
    }
    /**
     *
     * Transform a WSML {@link GGMediator} instance into a corresponding IRS-III {@link kmi.irsIII.wsmo.MediatorDescription.GGMediator} instance.
     *
     * This means creating all needed instances within the IRS-III object model.
     *
     * @param wsmoMed
     * @return
     * @throws IRSIIIException
     * @throws Exception
     */
    public kmi.irsIII.wsmo.MediatorDescription.GGMediator wsmoGGMediator2IRS(GGMediator wsmoMed) throws IRSIIIException, Exception {
        // Same steps as wsmoOOMediator2IRS for a GG mediator, plus the mediators listed on this
        // mediator, converted by getWsmoMediators and passed to the IRS object.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("GGMediator wsmoMed="+wsmoMed+ " - start");
        kmi.irsIII.wsmo.MediatorDescription.GGMediator irsMed = null;
        
        // Check if the mediator is null
        if (wsmoMed == null) {
            return irsMed;
        }
        String ontoName = IRSUtils.getIRSOntologyName(wsmoMed);
        String mName = ((IRI) wsmoMed.getIdentifier()).getLocalName();
        mName = IRSUtils.OCMLize(mName);
        
        Map wsmoNFP = wsmoMed.listNFPValues();
        NonFunctionalProperties mnfps = wsmoNFP2IRS(mName, ontoName, wsmoNFP);
        // Nested mediators are converted before source and target, so a failure there stops the
        // conversion before any source or target lookup.
        Set<Mediator> mediators = getWsmoMediators(wsmoMed);
        
        GGSource source = null;
        Set theSource = wsmoMed.listSources();
        if (theSource != null && !theSource.isEmpty()) {
            TopEntity src = wsmoUtilFacade.findTopEntity((IRI) theSource.toArray()[0]);
            source = (GGSource) wsmoTopEntity2IRS(src);
        }
        
        TopEntity tgt = wsmoUtilFacade.findTopEntity(wsmoMed.getTarget());
        GGTarget target = (GGTarget) wsmoTopEntity2IRS(tgt);
        
        MediationService ms = null;
        Identifier usesService = wsmoMed.getMediationService();
        
        if (usesService != null) {
            ms = (MediationService) wsmoTopEntity2IRS(wsmoUtilFacade.getGoal(usesService));
        } else {
            ms = createDummyIRSMediationService(ontoName, mName);
        }
        
        MappingRules mapRules = null;
        irsMed = new kmi.irsIII.wsmo.MediatorDescription.GGMediator(mnfps, mediators, source, target, ms, mapRules, "gg-mediator");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("GGMediator="+wsmoMed+ " - end - return value="+irsMed);
        
        return irsMed;
    }
    /**
     * Splits a (nested) conjunction into the list of its operands.
     * 
     * @param expression
     * @return
     */
    private ArrayList<LogicalExpression> parseConjunction(LogicalExpression expression) {
        // Flattens left-nested conjunctions only: the left operand is recursed into and the right
        // operand is appended as it is. So (a and b) and c gives a, b and c, while a and (b and c)
        // gives a followed by the conjunction of b and c as one element. Any other expression,
        // disjunctions included, comes back as a one-element list.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("LogicalExpression expression="+expression+ " - start");
        ArrayList<LogicalExpression> ret = new ArrayList<LogicalExpression>();

        try    {
            if (expression instanceof Conjunction) {
                Conjunction conj = (Conjunction) expression;

                if (logger.isLoggable(Level.CONFIG))
                    logger.config("LogicalExpression - Left operand is: - left = "+conj.getLeftOperand().toString());

                ArrayList<LogicalExpression> leftOperands = parseConjunction(conj.getLeftOperand());
                ret.addAll(leftOperands);
                ret.add(conj.getRightOperand());
                
                if (logger.isLoggable(Level.CONFIG))
                    logger.config("LogicalExpression - end");
            } else {
                ret.add(expression);
            }

            if (logger.isLoggable(Level.CONFIG))
                logger.config("LogicalExpression="+expression+ " - end - return value="+ret);
            return ret;
        } catch (Exception ex)  {
            // After an exception the whole expression is appended behind anything already
            // collected, so the caller still receives at least one element.
            logger.severe("LogicalExpression -  : exception: "+ex+" -  : exception: "+ex);
        }
        ret.add(expression);

        if (logger.isLoggable(Level.CONFIG))
            logger.config("LogicalExpression="+expression+ " - end - return value="+ret);
        return ret;
    }

    
    /**
     *
     * Creates the IRS-III Non Functional Properties for an entity.
     *
     * Only the name of the entity and the name of the ontology are used;
     * the WSMO NFP values are not transferred.
     *
     * @param entityName the name of the entity this NFP belongs to
     * @param ontology the name of the ontology the entity refers to
     * @param wsmoNFP the WSMO NFP
     * @return the NFPs in IRS terms
     */
    private NonFunctionalProperties wsmoNFP2IRS(String entityName, String ontology, Map<IRI, Set<Value>> wsmoNFP) {
        // Builds the NFP from entityName and ontology alone, which lets callers pass a null map,
        // as the fallback interface, the fallback mediation service and the WG mediator do.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String entityName="+entityName+ ", String ontology="+ontology+ ", Map wsmoNFP="+wsmoNFP+ " - start");
        
        WsmoFactory factory = Transformer.getInstance().getFactory();
        
        NonFunctionalProperties irsNFP = new kmi.irsIII.wsmo.NonFunctionalProperties(entityName, ontology);
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String="+entityName+", String="+ontology+ ", Map="+wsmoNFP+ " - end - return value="+irsNFP);
        
        return irsNFP;
    }
    
    /**
     * Concatenates the string forms of the given values, each after ", ", behind the
     * text "null"; a null set gives null.
     * 
     * @param valuesSet
     * @return
     */
    private String getValues(Set<Value> valuesSet) {
        // Starts from null, and the first += turns it into the text null because string
        // concatenation prints a null reference that way. A set holding a and b gives null, a, b
        // in the set's iteration order. An empty set returns null, not an empty string.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Set valuesSet="+valuesSet+ " - start");
        String result = null;
        if (valuesSet != null) {
            Iterator<Value> iter = valuesSet.iterator();
            
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Set - Retrieving values ");
            
            while (iter.hasNext()) {
                Value currentValue = iter.next();
                result += ", " + currentValue.toString();
                
                if (logger.isLoggable(Level.CONFIG))
                    logger.config("Set - Adding value - currentValue = "+currentValue.toString());
            }
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Set="+valuesSet+ " - end. Result - return value="+result);
        return result;
    }

    /**
     *
     * Transform a WSML {@link WWMediator} instance into a corresponding IRS-III {@link kmi.irsIII.wsmo.MediatorDescription.WWMediator} instance.
     *
     * This means creating all needed instances within the IRS-III object model.
     *
     * @param wsmoMed
     * @return
     * @throws IRSIIIException
     * @throws Exception
     */
    public kmi.irsIII.wsmo.MediatorDescription.WWMediator wsmoWWMediator2IRS(WWMediator wsmoMed) throws IRSIIIException, Exception {
        // Same steps as wsmoGGMediator2IRS for a WW mediator: its own NFP, nested mediators, first
        // source, target, and the mediation service or its fallback goal. Each is converted
        // through wsmoTopEntity2IRS and cast to the WW types.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("WWMediator wsmoMed="+wsmoMed+ " - start");
        kmi.irsIII.wsmo.MediatorDescription.WWMediator irsMed = null;
        
        // Check if the mediator is null
        if (wsmoMed == null) {
            return irsMed;
        }
        String ontoName = IRSUtils.getIRSOntologyName(wsmoMed);
        String mName = ((IRI) wsmoMed.getIdentifier()).getLocalName();
        mName = IRSUtils.OCMLize(mName);
        
        Map wsmoNFP = wsmoMed.listNFPValues();
        NonFunctionalProperties mnfps = wsmoNFP2IRS(mName, ontoName, wsmoNFP);
        Set<Mediator> mediators = getWsmoMediators(wsmoMed);
        
        WWSource source = null;
        Set theSource = wsmoMed.listSources();
        if (theSource != null && !theSource.isEmpty()) {
            TopEntity src = wsmoUtilFacade.findTopEntity((IRI) theSource.toArray()[0]);
            source = (WWSource) wsmoTopEntity2IRS(src);
        }
        
        IRI targetID = wsmoMed.getTarget();
        TopEntity tgt = wsmoUtilFacade.findTopEntity(targetID);
        
        WWTarget target = (WWTarget) wsmoTopEntity2IRS(tgt);
        
        MediationService ms = null;
        Identifier usesService = wsmoMed.getMediationService();
        if (usesService != null) {
            ms = (MediationService) wsmoTopEntity2IRS(wsmoUtilFacade.getGoal(usesService));
        } else {
            ms = createDummyIRSMediationService(ontoName, mName);
        }
        
        MappingRules mapRules = null;
        irsMed = new kmi.irsIII.wsmo.MediatorDescription.WWMediator(
        		mnfps, mediators, source, target, ms, mapRules, "ww-mediator");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("WWMediator="+wsmoMed+ " - end - return value="+irsMed);
        
        return irsMed;
    }

    /**
     *
     * Transform a WSML {@link WGMediator} instance into a corresponding IRS-III {@link kmi.irsIII.wsmo.MediatorDescription.WGMediator} instance.
     *
     * This means creating all needed instances within the IRS-III object model.
     *
     * @param wsmoMed
     * @return
     * @throws IRSIIIException
     * @throws Exception
     */
    public kmi.irsIII.wsmo.MediatorDescription.WGMediator wsmoWGMediator2IRS(WGMediator wsmoMed) throws IRSIIIException, Exception {
        // Same outline as the other mediator kinds, with two differences: the NFP is built without
        // reading the mediator's NFP values, and no fallback mediation service is made. The source
        // is the first listed source only, and the target is resolved by the facade, converted and
        // cast to WGTarget.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("WGMediator wsmoMed="+wsmoMed+ " - start");
        kmi.irsIII.wsmo.MediatorDescription.WGMediator irsMed = null;
        
        // Check if the mediator is null
        if (wsmoMed == null) {
            return irsMed;
        }
        
        String ontoName = IRSUtils.getIRSOntologyName(wsmoMed);
        String mName = ((IRI) wsmoMed.getIdentifier()).getLocalName();
        mName = IRSUtils.OCMLize(mName);
        
        Map wsmoNFP = null;
        NonFunctionalProperties mnfps = wsmoNFP2IRS(mName, ontoName, wsmoNFP);
        Set<Mediator> mediators = null;
        WGSource source = null;
        WGTarget target = null;
        MediationService ms = null;
        Identifier usesService = null;
        
        mediators = getWsmoMediators(wsmoMed);
        
        if (logger.isLoggable(Level.FINE))
            logger.config("WGMediator, boolean - Retrieving the source");
        
        Set theSource = wsmoMed.listSources();
        if (theSource != null && !theSource.isEmpty()) {
            TopEntity src = wsmoUtilFacade.findTopEntity(
            		(IRI) theSource.toArray()[0]);
            source = (WGSource) wsmoTopEntity2IRS(src);
        }
        
        if (logger.isLoggable(Level.FINE))
            logger.config("WGMediator, boolean - Retrieving the target");
        
        TopEntity tgt = wsmoUtilFacade.findTopEntity(wsmoMed.getTarget());
        target = (WGTarget) wsmoTopEntity2IRS(tgt);
        
        usesService = wsmoMed.getMediationService();
        
        // Unlike the other mediator kinds there is no placeholder here: without a mediation
        // service ms stays null. The service is fetched through the facade, as for the other
        // kinds.
        if (usesService != null) {
            if (logger.isLoggable(Level.FINE))
                logger.config("WGMediator, boolean - Uses Mediation Service - "+usesService.toString());
            WsmoFactory factory = Transformer.getInstance().getFactory();
            ms = (MediationService) wsmoTopEntity2IRS(wsmoUtilFacade.getGoal(usesService));
            if (logger.isLoggable(Level.CONFIG))
                logger.config("WGMediator, boolean - IRS Mediation Service - "+ms.toString());
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("WGMediator, boolean - Mediation Service obtained - usesService="+usesService);
        
        MappingRules mapRules = null;
        irsMed = new kmi.irsIII.wsmo.MediatorDescription.WGMediator(mnfps, mediators, source, target, ms, mapRules, "wg-mediator");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("WGMediator="+wsmoMed+ " - end - return value="+irsMed);
        
        return irsMed;
    }
    
    /**
     * From an empty entity it takes the corresponding complete entity.
     * Returns the given entity when no complete entity is found.
     *
     * QUICK FIX - avoid using it unless you are sure about what is going on
     *
     * @param src
     * @return
     */
    private TopEntity loadEntity(TopEntity src) {
        // Looks the identifier up through the facade as a goal, web service, ontology, GG, OO, WG
        // and WW mediator, in that order, and returns the first hit, so an earlier kind wins when
        // several share the identifier. Capabilities and interfaces are never looked up and pass
        // through as given. For a non-null src the result is never null; a null src throws
        // NullPointerException at the first getIdentifier call.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("TopEntity src="+src+ " - start");
        TopEntity result = wsmoUtilFacade.getGoal(src.getIdentifier());
        if (result != null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("TopEntity="+src+ " - end - return value="+result);
            return result;
        }
        
        result = wsmoUtilFacade.getWebService(src.getIdentifier());
        if (result != null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("TopEntity="+src+ " - end - return value="+result);
            return result;
        }
        
        result = wsmoUtilFacade.getOntology(src.getIdentifier());
        if (result != null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("TopEntity="+src+ " - end - return value="+result);
            return result;
        }
        
        result = wsmoUtilFacade.getGGMediator(src.getIdentifier());
        if (result != null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("TopEntity="+src+ " - end - return value="+result);
            return result;
        }
        
        result = wsmoUtilFacade.getOOMediator(src.getIdentifier());
        if (result != null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("TopEntity="+src+ " - end - return value="+result);
            return result;
        }
        
        result = wsmoUtilFacade.getWGMediator(src.getIdentifier());
        if (result != null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("TopEntity="+src+ " - end - return value="+result);
            return result;
        }
        
        result = wsmoUtilFacade.getWWMediator(src.getIdentifier());
        if (result != null) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("TopEntity="+src+ " - end - return value="+result);
            return result;
        }
        if (logger.isLoggable(Level.CONFIG))
            logger.config("TopEntity="+src+ " - end - return value="+src);
        
        return src;
    }

    /**
     *
     * @param ontology
     * @param medName
     * @return
     */
    private MediationService createDummyIRSMediationService(String ontology, String medName) {
        // Builds the fallback goal for a mediator without a mediation service. It is named medName
        // OCMLized with -mediation-service appended and placed in the given ontology. Input roles,
        // output role and mediators are null, postcondition and effect are empty-string objects,
        // and the last argument is null.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String ontology="+ontology+ ", String medName="+medName+ " - start");
        String msName = IRSUtils.OCMLize(medName)+"-mediation-service";
        
        NonFunctionalProperties gnfp = wsmoNFP2IRS(msName, ontology, null);
        ArrayList<GoalRole> inputRoles = null;
        GoalRole outputRole = null;
        Set<kmi.irsIII.wsmo.MediatorDescription.Mediator> usedMediators = null;
        PostCondition postCond = new PostCondition("");
        Effect effect = new Effect("");
        kmi.irsIII.wsmo.GoalDescription.Goal result = new kmi.irsIII.wsmo.GoalDescription.Goal(gnfp, inputRoles, outputRole, usedMediators, postCond, effect, null);
        if (logger.isLoggable(Level.CONFIG))
            logger.config("String="+ontology+", String="+medName+ " - end - return value="+result);
        
        return result;
    }

    /**
     * <b>WARNING</b> effects are not extracted at the moment: this method always returns null.
     *
     * @param capability
     * @return
     */
    private Effect getIRSEffectsFromWsmoCapability(Capability capability) {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability capability="+capability+ " - start");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability="+capability+ " - end - return value="+null);
        return null;
    }

    /**
     * <b>WARNING</b> postconditions are not extracted at the moment: this method always returns null.
     *
     * @param capability
     * @return
     */
    private PostCondition getIRSPostConditionFromWsmoCapability(Capability capability) {
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability capability="+capability+ " - start");
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Capability="+capability+ " - end - return value="+null);
        
        return null;
    }
    /**
     * Transforms a WSML TopEntity into its corresponding IRSIII counter part.
     *
     * @param entity
     * @return
     * @throws TransformerException if the entity type is not supported
     */
    public Object wsmoTopEntity2IRS(TopEntity entity) throws IRSIIIException, Exception {
        // Resolves the entity with loadEntity and dispatches on the loaded type in this order: web
        // service, goal, ontology, WG, GG, OO, WW mediator, capability, interface. Ontologies keep
        // their instances, and capabilities and interfaces are converted without a web service, so
        // a capability carries its own mediators. A null entity returns null. An unmatched type
        // throws TransformerException naming the class of the entity as passed in. The result is
        // an Object that callers cast to the IRS type they expect.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("TopEntity entity="+entity+ " - start");
        Object result = null;
        Object returnObject = null;

        if (entity == null) {
            return result;
        }
        
        if (logger.isLoggable(Level.FINE))
            logger.config("TopEntity, boolean - src = "+entity.getClass().getName());
        
        TopEntity loadedEntity = loadEntity(entity);
        
        if (loadedEntity == null) {
            return null;
        }

        if (loadedEntity instanceof org.wsmo.service.WebService) {
            returnObject = wsmoWebService2IRS((org.wsmo.service.WebService) loadedEntity);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof org.wsmo.service.Goal) {
            returnObject = wsmoGoal2IRS((org.wsmo.service.Goal) loadedEntity);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof Ontology) {
            returnObject = wsmoOntology2IRS((Ontology) loadedEntity, false);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof org.wsmo.mediator.WGMediator) {
            returnObject = wsmoWGMediator2IRS((org.wsmo.mediator.WGMediator) loadedEntity);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof org.wsmo.mediator.GGMediator) {
            returnObject = wsmoGGMediator2IRS((org.wsmo.mediator.GGMediator) loadedEntity);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof org.wsmo.mediator.OOMediator) {
            returnObject = wsmoOOMediator2IRS((org.wsmo.mediator.OOMediator) loadedEntity);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof org.wsmo.mediator.WWMediator) {
            returnObject = wsmoWWMediator2IRS((org.wsmo.mediator.WWMediator) loadedEntity);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof org.wsmo.service.Capability) {
            returnObject = wsmoCapability2IRS((org.wsmo.service.Capability) loadedEntity, null);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        if (loadedEntity instanceof org.wsmo.service.Interface) {
            returnObject = wsmoInterface2IRS((org.wsmo.service.Interface) loadedEntity, null);
            if (logger.isLoggable(Level.FINE))
                logger.config("TopEntity="+entity+ " - end - return value="+returnObject);
            return returnObject;
        }

        throw new TransformerException("Unexpected source: "+entity.getClass().getName());
    }
    /**
     * Creates an ontology containing the essential elements of the goal,
     * i.e. its concepts (those used as input and outpour of messages).
     *
     * The goal of this method is to provide a WSML ontology including classes that can be used
     * to build instances taking values of goal role mappings, i.e. using e.g. {@link #wsmoGoal2IRS(org.wsmo.service.Goal)}
     *
     * Returns null if no interface is found.
     *
     * @param wsmoGoal
     * @return
     */
    public Ontology createGoalInterfaceOntology(org.wsmo.service.Goal wsmoGoal) throws SynchronisationException, InvalidModelException {
        // Builds a new WSMO ontology whose concepts are the message concepts of the goal's first
        // interface: every out mode concept, then every in mode concept. A null goal throws
        // NullPointerException, as does an interface without a choreography when getStateSignature
        // is reached.
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Goal wsmoGoal="+wsmoGoal+ " - start");
        Ontology result = null;
        WsmoFactory factory = Transformer.getInstance().getFactory();
        
        if (wsmoGoal.listInterfaces().isEmpty()) {
            if (logger.isLoggable(Level.CONFIG))
                logger.config("Goal="+wsmoGoal+ " - end - return value="+result);
            return result;
        }

        // Every # in the goal identifier becomes / and then #interfaceModel is appended, so a#b
        // gives a/b#interfaceModel.
        IRI ontologyIRI = factory.createIRI(wsmoGoal.getIdentifier().toString().replace('#', '/') + "#interfaceModel");
        result = factory.createOntology(ontologyIRI);

        if (logger.isLoggable(Level.CONFIG))
            logger.config("Goal - Created ontology - ontologyIRI="+ontologyIRI.toString());

        org.wsmo.service.Interface wsmoInterface = (org.wsmo.service.Interface) wsmoGoal.listInterfaces().toArray()[0];
        org.wsmo.service.choreography.Choreography chor = (org.wsmo.service.choreography.Choreography) wsmoInterface.getChoreography();

        // Dealing with out modes
        Set<Out> outModes = chor.getStateSignature().listOutModes();
        Iterator iter = outModes.iterator();
        // Out modes are added before in modes, and a concept used by both kinds of mode is passed
        // to addConcept twice.
        while (iter.hasNext()) {
            Out outMode = (Out) iter.next();
            // Out mode concepts are added as they are, as in mode concepts are.
            Concept currentConcept = outMode.getConcept();

            if (logger.isLoggable(Level.CONFIG))       {
                Set<Attribute> atts = currentConcept.listAttributes();
                for (Attribute attribute : atts) {
                    logger.config("Attribute - "+attribute.getIdentifier().toString());
                }
            }
            result.addConcept(currentConcept);

            if (logger.isLoggable(Level.CONFIG))
                logger.config("Goal - Added  - outMode="+outMode.getConcept().getIdentifier().toString());
        }

        // Dealing with in modes
        Set<In> inModes = chor.getStateSignature().listInModes();
        Iterator iter1 = inModes.iterator();
        while (iter1.hasNext()) {
            In inMode = (In) iter1.next();
            result.addConcept(inMode.getConcept());

            if (logger.isLoggable(Level.CONFIG))
                logger.config("Goal - Added  - inMode="+inMode.getConcept().getIdentifier().toString());
        }
        
        if (logger.isLoggable(Level.CONFIG))
            logger.config("Goal="+wsmoGoal+ " - end - return value="+result);

        return result;
    }
}
