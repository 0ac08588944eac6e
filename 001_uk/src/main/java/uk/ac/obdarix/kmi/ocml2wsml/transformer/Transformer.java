/*
 * Converts IRS descriptions to WSMO4J objects and back, through one shared instance. The first
 * call to the argument-taking getInstance builds that instance and keeps the WebOnto accessor, IRS
 * server and factories it is given; later calls return the same object whatever they pass. The
 * conversion methods hand their arguments unchanged to one of two helper transformers made in the
 * constructor, one for each direction. IRSUtils reaches the instance through the no-argument
 * getInstance to get the WSMO factory, so the argument form must have run before that.
 */
package uk.ac.obdarix.kmi.ocml2wsml.transformer;

import edu.ou.kmi.ocml.webontoservice.WebontoAccessor;

import java.util.Set;

import kmi.irsIII.IRSIIIException;
import kmi.irsIII.IRSIIIServer;
import kmi.irsIII.wsmo.WebServiceDescription.ServiceCapability;
import kmi.irsIII.wsmo.WebServiceDescription.ServiceInterface;

import org.omwg.ontology.Ontology;
import org.omwg.ontology.Value;
import org.wsmo.common.TopEntity;
import org.wsmo.common.exception.InvalidModelException;
import org.wsmo.common.exception.SynchronisationException;
import org.wsmo.factory.ChoreographyFactory;
import org.wsmo.factory.DataFactory;
import org.wsmo.factory.LogicalExpressionFactory;
import org.wsmo.factory.WsmoFactory;
import org.wsmo.mediator.GGMediator;
import org.wsmo.mediator.Mediator;
import org.wsmo.mediator.OOMediator;
import org.wsmo.mediator.WGMediator;
import org.wsmo.mediator.WWMediator;
import org.wsmo.service.Capability;
import org.wsmo.service.Goal;
import org.wsmo.service.Interface;
import org.wsmo.service.WebService;
import org.wsmo.service.choreography.signature.NotGroundedException;

import uk.ac.obdarix.kmi.ocml.model.OcmlOntology;
import uk.ac.obdarix.kmi.ocml2wsml.util.WSMOUtilFacade;

/**
 * Transforms concepts from IRS structures to WSMO4J and backwards.
 * 
 */
public class Transformer {
    
    public static final String GROUNDED_TO_HTTP = "((Grounded-To-Http ";

    public static final String GROUNDED_TO_LISP = "((Grounded-To-Lisp (Normal";

    public static final String GROUNDED_TO_JAVA = "((Grounded-To-Java (Normal";

    public static final String IRS_LISP_PROTOCOL = "irslisp";

    public static final String IRS_JAVA_PROTOCOL = "irsjava";

    /**
     * Does all WSMO-to-IRS work for this class; it is built with the WSMOUtilFacade given to the
     * constructor.
     */
    private Wsmo2IrsTransformer _wsmo2IrsTransformer;

    /**
     * Does all IRS-to-WSMO work for this class; unlike its counterpart, it is built with no
     * arguments.
     */
    private Irs2WsmoTransformer _irs2WsmoTransformer;

    /** Stores the instance of the class */
    private static Transformer theInstance;

    /** IRS server used */
    private IRSIIIServer irsServer;

    /** WebontoAccessor used */
    private WebontoAccessor webOnto;

    /** WSMO4J Factory */
    private WsmoFactory factory;

    /** WSMO4J Datafactory */
    private DataFactory dataFactory;

    /**
     * Set once in the constructor and only read afterwards, through getLeFactory.
     */
    private LogicalExpressionFactory leFactory;

    /**
     * Set once in the constructor and only read afterwards, through getChoreographyFactory.
     */
    private ChoreographyFactory choreoFactory;

    /**
     * Private, so instances come only from getInstance. The facade goes straight into the
     * WSMO-to-IRS helper and is not kept as a field.
     */
    private Transformer(WebontoAccessor webOnto, IRSIIIServer irsServer, WsmoFactory factory,
            DataFactory dataFactory, LogicalExpressionFactory leFactory, ChoreographyFactory choreoFactory, WSMOUtilFacade theWSMOUtilFacade) {
        this.factory = factory;
        this.dataFactory = dataFactory;
        this.webOnto = webOnto;
        this.irsServer = irsServer;
        // Both helpers are made here, so they live as long as the single instance.
        this._irs2WsmoTransformer = new Irs2WsmoTransformer();
        this._wsmo2IrsTransformer = new Wsmo2IrsTransformer(theWSMOUtilFacade);
        this.leFactory = leFactory;
        this.choreoFactory = choreoFactory;
    }

    /**
     * Only the first call uses its arguments. After theInstance is set, each later call returns it
     * and drops what it was given, so a second call with another factory still gets the first
     * factory.
     */
    public static Transformer getInstance(WebontoAccessor webOnto, IRSIIIServer irsServer,
            WsmoFactory factory, DataFactory dataFactory, LogicalExpressionFactory leFactory,
            ChoreographyFactory choreoFactory, WSMOUtilFacade theWSMOUtilFacade) {
        // Null means no instance has been built yet.
        if (Transformer.theInstance == null) {
            Transformer.theInstance = new Transformer(webOnto, irsServer, factory, dataFactory, leFactory, choreoFactory, theWSMOUtilFacade);
        }
        return Transformer.theInstance;
    }

    /**
     * Returns null until the public getInstance has run. IRSUtils.getLocalName calls getFactory on
     * the result straight away, so that call needs the instance in place. Protected access still
     * lets IRSUtils use it from the same package.
     */
    protected static Transformer getInstance() {
        return (Transformer.theInstance);
    }

    /**
     * The factory passed to the first getInstance call. IRSUtils.getLocalName uses it to turn
     * strings into IRIs.
     */
    public WsmoFactory getFactory() {
        return (this.factory);
    }

    public DataFactory getDataFactory() {
        return (this.dataFactory);
    }

    public IRSIIIServer getIrsServer() {
        return this.irsServer;
    }

    public WebontoAccessor getWebOnto() {
        return this.webOnto;
    }

    public LogicalExpressionFactory getLeFactory() {
        return this.leFactory;
    }

    public ChoreographyFactory getChoreographyFactory() {
        return this.choreoFactory;
    }

    ////////////////////////////////////////////
    //IRS 2 WSMO methods
    ////////////////////////////////////////////

    public GGMediator irsGGMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.GGMediator med, String ontology, String medName) throws TransformerException {
        // The mediator, ontology name and mediator name go to the IRS-to-WSMO helper unchanged,
        // and its result is returned as is; the methods below follow the same pattern.
        return this._irs2WsmoTransformer.irsGGMediator2Wsmo(med, ontology, medName);
    }

    public Goal irsGoal2Wsmo(kmi.irsIII.wsmo.GoalDescription.Goal goal, String ontology, String goalName) throws TransformerException, SynchronisationException, InvalidModelException {
        return this._irs2WsmoTransformer.irsGoal2Wsmo(goal, ontology, goalName);
    }

    public Mediator irsMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.Mediator med, String ontology, String medName) throws TransformerException {
        return this._irs2WsmoTransformer.irsMediator2Wsmo(med, ontology, medName);
    }

    /**
     * Declares any Exception, not just TransformerException, so whatever the helper throws passes
     * through to the caller.
     */
    public Ontology irsOntology2Wsmo(OcmlOntology ontology, String[] importedOntologies) throws Exception {
        return this._irs2WsmoTransformer.irsOntology2Wsmo(ontology, importedOntologies);
    }

    public OOMediator irsOOMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.OOMediator med, String ontology, String medName) throws TransformerException {
        return this._irs2WsmoTransformer.irsOOMediator2Wsmo(med, ontology, medName);
    }

    public WebService irsWebService2Wsmo(kmi.irsIII.wsmo.WebServiceDescription.WebService ws, String ontology, String wsName) throws TransformerException {
        return this._irs2WsmoTransformer.irsWebService2Wsmo(ws, ontology, wsName);
    }

    public WGMediator irsWGMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.WGMediator med, String ontology, String medName) throws TransformerException {
        return this._irs2WsmoTransformer.irsWGMediator2Wsmo(med, ontology, medName);
    }

    public WWMediator irsWWMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.WWMediator med, String ontology, String medName) throws TransformerException {
        return this._irs2WsmoTransformer.irsWWMediator2Wsmo(med, ontology, medName);
    }

    //////////////////////////////////////////////////
    //WSMO 2 IRS Methods
    //////////////////////////////////////////////////

    public ServiceCapability wsmoCapability2IRS(Capability wsmoCap, WebService ws) throws IRSIIIException, Exception {
        // Takes the owning web service along with the capability, so the helper has both.
        return this._wsmo2IrsTransformer.wsmoCapability2IRS(wsmoCap, ws);
    }

    public kmi.irsIII.wsmo.MediatorDescription.GGMediator wsmoGGMediator2IRS(org.wsmo.mediator.GGMediator wsmoMed) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoGGMediator2IRS(wsmoMed);
    }

    public kmi.irsIII.wsmo.GoalDescription.Goal wsmoGoal2IRS(org.wsmo.service.Goal wsmoGoal) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoGoal2IRS(wsmoGoal);
    }

    /**
     * The only WSMO-to-IRS method here that declares just NotGroundedException. The caller's
     * usedMediators set goes to the helper together with the interfaces.
     */
    public ServiceInterface wsmoInterfaces2IRS(Set<Interface> wsmoInterfaces, Set<kmi.irsIII.wsmo.MediatorDescription.Mediator> usedMediators) throws NotGroundedException {
        return this._wsmo2IrsTransformer.wsmoInterfaces2IRS(wsmoInterfaces, usedMediators);
    }

    public kmi.irsIII.wsmo.MediatorDescription.Mediator wsmoMediator2IRS(org.wsmo.mediator.Mediator wsmoMed) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoMediator2IRS(wsmoMed);
    }

    /**
     * ignoreInstances is passed to the helper unchanged; its effect is decided there.
     */
    public OcmlOntology wsmoOntology2IRS(Ontology wsmoOntology, boolean ignoreInstances) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoOntology2IRS(wsmoOntology, ignoreInstances);
    }

    public kmi.irsIII.wsmo.MediatorDescription.OOMediator wsmoOOMediator2IRS(org.wsmo.mediator.OOMediator wsmoMed) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoOOMediator2IRS(wsmoMed);
    }

    public kmi.irsIII.wsmo.WebServiceDescription.WebService wsmoWebService2IRS(org.wsmo.service.WebService wsmoWS) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoWebService2IRS(wsmoWS);
    }

    public kmi.irsIII.wsmo.MediatorDescription.WGMediator wsmoWGMediator2IRS(org.wsmo.mediator.WGMediator wsmoMed) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoWGMediator2IRS(wsmoMed);
    }

    public kmi.irsIII.wsmo.MediatorDescription.WWMediator wsmoWWMediator2IRS(org.wsmo.mediator.WWMediator wsmoMed) throws IRSIIIException, Exception {
        return this._wsmo2IrsTransformer.wsmoWWMediator2IRS(wsmoMed);
    }

    /**
     * Convert a WSMO interface into the equivalent IRS service interface.
     *
     * @param wsmoInterface the WSMO interface description
     * @param wsmoWS the WSMO web service the interface belongs to
     *
     * @return the IRS service interface
     */
    public ServiceInterface wsmoInterface2IRS(Interface wsmoInterface, WebService wsmoWS) throws NotGroundedException {
        // Converts one interface in the context of its web service, while wsmoInterfaces2IRS takes
        // a whole set plus the mediators.
        return this._wsmo2IrsTransformer.wsmoInterface2IRS(wsmoInterface, wsmoWS);
    }

    ////////////////////////////////
    //General Transformer methods
    ////////////////////////////////

    /**
     * Returns the IRS Ontology name of the passed TopEntity
     *
     * @param entity the entity
     *
     * @return the IRS name
     */
    public String getIRSOntologyName(TopEntity entity) {
        return IRSUtils.getIRSOntologyName(entity);
    }

    public Ontology createGoalInterfaceOntology(Goal goal) throws SynchronisationException, InvalidModelException {
        // Builds a WSMO ontology for the goal through the WSMO-to-IRS helper, which may throw the
        // WSMO4J model exceptions declared here.
        return this._wsmo2IrsTransformer.createGoalInterfaceOntology(goal);
    }

    public String wsmoValue2IRS(Value value) {
        // Gives the IRS text form of a WSMO value, as produced by the WSMO-to-IRS helper.
        return this._wsmo2IrsTransformer.wsmoValue2IRS(value);
    }
}
