/*
 * Converts IRS-III service descriptions and OCML ontologies into wsmo4j objects, using the
 * factories and IRS server returned by Transformer.getInstance() on each call. The public mediator
 * entry point hands each mediator to one of four per-kind converters. Each converter names the
 * result in the WSMO namespace of the given OCML ontology, copies the NFPs, asks the IRS server
 * for source, target and mediation service, and adds the used mediators. Goals get a capability
 * whose axioms come from their roles; web services get a capability and interface named by the IRS
 * server, with choreography modes built from their roles. Ontology conversion turns each class
 * into a concept before converting that class's instances, and fills two per-call class caches
 * that instance conversion reads.
 */
package uk.ac.obdarix.kmi.ocml2wsml.transformer;

import edu.ou.kmi.ocml.webontoservice.WebontoAccessor;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.soap.SOAPException;

import kmi.irsIII.IRSIIIServer;
import kmi.irsIII.wsmo.GoalDescription.Goal;
import kmi.irsIII.wsmo.GoalDescription.GoalRole;
import kmi.irsIII.wsmo.MediatorDescription.GGSource;
import kmi.irsIII.wsmo.MediatorDescription.GGTarget;
import kmi.irsIII.wsmo.MediatorDescription.OOSource;
import kmi.irsIII.wsmo.MediatorDescription.OOTarget;
import kmi.irsIII.wsmo.MediatorDescription.WGSource;
import kmi.irsIII.wsmo.MediatorDescription.WGTarget;
import kmi.irsIII.wsmo.MediatorDescription.WWSource;
import kmi.irsIII.wsmo.MediatorDescription.WWTarget;
import kmi.irsIII.wsmo.NonFunctionalProperties;
import kmi.irsIII.wsmo.WebServiceDescription.WSRole;

import org.apache.commons.lang.StringUtils;
import org.omwg.logicalexpression.LogicalExpression;
import org.omwg.ontology.Attribute;
import org.omwg.ontology.Axiom;
import org.omwg.ontology.Concept;
import org.omwg.ontology.Instance;
import org.omwg.ontology.Ontology;
import org.omwg.ontology.Type;
import org.omwg.ontology.Value;
import org.omwg.ontology.WsmlDataType;
import org.wsmo.common.IRI;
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
import org.wsmo.service.Choreography;
import org.wsmo.service.Interface;
import org.wsmo.service.Orchestration;
import org.wsmo.service.WebService;
import org.wsmo.service.choreography.rule.Rules;
import org.wsmo.service.choreography.signature.Grounding;
import org.wsmo.service.choreography.signature.Mode;
import org.wsmo.service.choreography.signature.StateSignature;
import org.wsmo.service.choreography.signature.WSDLGrounding;

import uk.ac.obdarix.kmi.ocml.model.OcmlClass;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstance;
import uk.ac.obdarix.kmi.ocml.model.OcmlInstanceList;
import uk.ac.obdarix.kmi.ocml.model.OcmlOntology;
import uk.ac.obdarix.kmi.ocml.model.OcmlSlot;
import uk.ac.obdarix.kmi.ocml.model.OcmlSlotValue;

/**
 * Converts IRS-III descriptions (mediators, goals, web services) and OCML ontologies into wsmo4j
 * objects. The factories and the IRS server come from Transformer.getInstance(). Every converted
 * goal, web service, mediator and ontology gets the WSML-Flight variant.
 */
public class Irs2WsmoTransformer {
	/**
	 * Tracing messages are built inside isLoggable guards, so the string concatenation only
	 * happens when the check passes.
	 */
	private static final Logger logger;
	static {
		logger = Logger.getLogger(Irs2WsmoTransformer.class.getName());
	}
	/**
	 * Maps OCML primitive type names to WSML datatype IRIs. The choreography builder uses
	 * membership in this map to choose between a datatype range and a concept range. The slot
	 * converters look up the XML data type of primitive slots here.
	 */
	private HashMap<String, String> dataTypesMapping=new HashMap<String, String>();
	/**
	 * OCML classes already turned into concepts, keyed by raw class name. A fresh map is made at
	 * the start of every irsOntology2Wsmo call and filled by irsClass2Wsmo; irsInstance2Wsmo
	 * refuses any instance whose class name is not in it.
	 */
	private HashMap<String, OcmlClass> ocmlClassesCache;
	/**
	 * Full class definitions fetched from WebOnto, keyed by class name. They are used when an
	 * instance sets a slot that its cached class does not declare. The map is also replaced for
	 * each ontology, so each class is fetched at most once per conversion.
	 */
	private HashMap<String, OcmlClass> ocmlClassesInheritedCache;
	
	/**
	 * Fills the type map, which no shown code changes afterwards. "url" maps to the WSML iri type,
	 * which irsSlotValue2Wsmo converts through createDataValueFromJavaObject instead of a
	 * dedicated factory method.
	 */
	public Irs2WsmoTransformer(){
		dataTypesMapping.put("string", "http://www.wsmo.org/wsml/wsml-syntax#string");
		dataTypesMapping.put("float", "http://www.wsmo.org/wsml/wsml-syntax#float");
		dataTypesMapping.put("integer", "http://www.wsmo.org/wsml/wsml-syntax#integer");
		dataTypesMapping.put("url", "http://www.wsmo.org/wsml/wsml-syntax#iri");
		dataTypesMapping.put("boolean", "http://www.wsmo.org/wsml/wsml-syntax#boolean");
		dataTypesMapping.put("decimal", "http://www.wsmo.org/wsml/wsml-syntax#decimal");
		dataTypesMapping.put("date", "http://www.wsmo.org/wsml/wsml-syntax#date");
		dataTypesMapping.put("list-date-and-time", "http://www.wsmo.org/wsml/wsml-syntax#dateTime");
	}
	
	/**
	 * Dispatches on the runtime kind of the IRS mediator to the matching converter. A null
	 * ontology or name falls back to the mediator's own NFPs, which must then be present. A
	 * mediator of none of the four kinds yields null rather than an exception, and that null is
	 * logged and returned.
	 */
	public Mediator irsMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.Mediator med, String ontology, String medName) throws TransformerException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Mediator med=" + med + ", String ontology=" + ontology + ", String medName=" + medName + " - start");
		}
		Mediator result = null;
		if(ontology==null){
			ontology=med.getNonFunctionalProperties().getOntology();
		}
		if(medName==null){
			medName=med.getNonFunctionalProperties().getName();
		}
		if(med instanceof kmi.irsIII.wsmo.MediatorDescription.GGMediator){
			kmi.irsIII.wsmo.MediatorDescription.GGMediator ggMed=(kmi.irsIII.wsmo.MediatorDescription.GGMediator)med;
			result=irsGGMediator2Wsmo(ggMed, ontology, medName);
		}
		else if(med instanceof kmi.irsIII.wsmo.MediatorDescription.OOMediator){
			kmi.irsIII.wsmo.MediatorDescription.OOMediator ooMed=(kmi.irsIII.wsmo.MediatorDescription.OOMediator)med;
			result=irsOOMediator2Wsmo(ooMed, ontology, medName);
		}
		else if(med instanceof kmi.irsIII.wsmo.MediatorDescription.WGMediator){
			kmi.irsIII.wsmo.MediatorDescription.WGMediator wgMed=(kmi.irsIII.wsmo.MediatorDescription.WGMediator)med;
			result=irsWGMediator2Wsmo(wgMed, ontology, medName);
		}
		else if(med instanceof kmi.irsIII.wsmo.MediatorDescription.WWMediator){
			kmi.irsIII.wsmo.MediatorDescription.WWMediator wwMed=(kmi.irsIII.wsmo.MediatorDescription.WWMediator)med;
			result=irsWWMediator2Wsmo(wwMed, ontology, medName);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Mediator=" + med + ", String=" + ontology + ", String=" + medName + " - end - return value=" + result);
		}
		return result;
	}
	
	/**
	 * Builds the WW mediator named medName in the WSMO namespace of ontology and sets that
	 * namespace as default. Source, target and mediation service are not read from med; they are
	 * fetched from the IRS server by ontology and medName. med only decides whether a source or
	 * target is looked up at all, and of which kind it is. Any exception inside the try block is
	 * logged and wrapped in a TransformerException, so a partly filled mediator is not returned.
	 */
	public WWMediator irsWWMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.WWMediator med, String ontology, String medName) throws TransformerException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WWMediator med=" + med + ", String ontology=" + ontology + ", String medName=" + medName + " - start");
		}
		
		IRSIIIServer irsServer=Transformer.getInstance().getIrsServer();
		WsmoFactory factory=Transformer.getInstance().getFactory();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI defNamespace=factory.createIRI(wsmoNS);
		IRI medIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(medName));
		WWMediator result=factory.createWWMediator(medIRI);
		result.setDefaultNamespace(defNamespace);
		addWsmoNFPs(result, med.getNonFunctionalProperties());
		WWSource source=med.getSourceComponent();
		WWTarget target=med.getTargetComponent();
		try{
			if(source!=null){
				// The server answer is read as ontology at index 0 and name at index 1. The
				// literal "NIL" in either position means no source is recorded, and nothing is
				// added.
				String sourceInfo[]=irsServer.getInfoMediatorSource(ontology, medName);
				if((!sourceInfo[0].equals("NIL"))&&(!sourceInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("Adding a Source "+sourceInfo[0]+", "+sourceInfo[1]);
					}
					// Web service and WW mediator sources give the same IRI from sourceInfo. A
					// source of any other kind adds nothing.
					if (source instanceof kmi.irsIII.wsmo.WebServiceDescription.WebService) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    } 
					else if (source instanceof kmi.irsIII.wsmo.MediatorDescription.WWMediator) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    }
				}
			}
			if(target!=null){
				// Same lookup as for the source, but a WW mediator has a single target, so it is
				// set rather than added.
				String targetInfo[]=irsServer.getInfoMediatorTarget(ontology, medName);
				if((!targetInfo[0].equals("NIL"))&&(!targetInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("Adding a Target "+targetInfo[0]+", "+targetInfo[1]);
					}
					if (target instanceof kmi.irsIII.wsmo.WebServiceDescription.WebService) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    } 
					else if (target instanceof kmi.irsIII.wsmo.MediatorDescription.WWMediator) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    }
				}
			}
			// This answer is checked for null as well as for "NIL" below; either case leaves the
			// mediation service unset.
			String msInfo[]=irsServer.getInfoMediationService(ontology, medName);
			if (msInfo!=null && logger.isLoggable(Level.CONFIG)) {
				logger.config("WWMediator, String, String - Mediation Service information "+msInfo[0]+" "+msInfo[1]);
			}
			if((msInfo!=null)&&(!msInfo[0].equals("NIL"))&&(!msInfo[1].equals("NIL"))){
				// Built the same way as constructIRI: the namespace of msInfo[0] plus the
				// deOCMLized msInfo[1].
				result.setMediationService(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(msInfo[0])+IRSUtils.deOCMLize(msInfo[1])));
			}
			// Used mediators come from med itself, not from the server; each entry's own NFPs give
			// its IRI.
			addUsedMediators(result, med.getUsesMediators(), ontology, medName);
			result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		}
		catch (SynchronisationException e) {
			logger.severe("WWMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (InvalidModelException e) {
			logger.severe("WWMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (IOException e) {
			logger.severe("WWMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (SOAPException e) {
			logger.severe("WWMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		catch(Exception e){
			logger.severe("WWMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WWMediator=" + med + ", String=" + ontology + ", String=" + medName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Creates a WW mediator that carries only an identifier and the WSML-Flight variant: no NFPs,
	 * source, target, mediation service or default namespace. A null ontology or name gives null.
	 */
	private WWMediator createDummyWsmoWWMediator(String ontology, String name){
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology=" + ontology + ", String name=" + name + " - start");
		}
		
		if(ontology==null||name==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology + ", String=" + name + " - end - return value=" + null);
			}
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		WWMediator returnWWMediator=factory.createWWMediator(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(name)));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String, String - end");
		}
		returnWWMediator.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		return returnWWMediator;
	}
	
	/**
	 * Builds a web service that has only an identifier in the namespace of ontology and the flight
	 * variant, with no capability or interface attached. Returns null when either argument is
	 * null.
	 */
	private WebService createDummyWsmoWs(String ontology, String name){
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology=" + ontology + ", String name=" + name + " - start");
		}
		
		if(ontology==null||name==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology + ", String=" + name + " - end - return value=" + null);
			}
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		WebService returnWebService=factory.createWebService(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(name)));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String, String - end");
		}
		returnWebService.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		return returnWebService;
	}

	/**
	 * The IRS NFPs hold the OCML name of the description and the OCML ontology it comes from; they
	 * become the entity's Dublin Core title and source. Null NFPs add nothing.
	 */
	private void addWsmoNFPs(TopEntity entity, NonFunctionalProperties nonFunctionalProperties){
		if(nonFunctionalProperties==null){
			return;
		}
		WsmoFactory factory=Transformer.getInstance().getFactory();
		DataFactory dataFactory=Transformer.getInstance().getDataFactory();
		// Both values are stored as the raw OCML strings; unlike the IRIs built elsewhere in this
		// class, they are not passed through deOCMLize.
		entity.addNFPValue(factory.createIRI("http://purl.org/dc/elements/1.1#title"), dataFactory.createWsmlString(nonFunctionalProperties.getName()));
		entity.addNFPValue(factory.createIRI("http://purl.org/dc/elements/1.1#source"), dataFactory.createWsmlString(nonFunctionalProperties.getOntology()));
	}
	
	/**
	 * Same steps as for WW mediators, but the accepted source and target kinds are web services,
	 * WG mediators, GG mediators and goals. Every exception from the server lookups is rethrown as a
	 * TransformerException.
	 */
	public WGMediator irsWGMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.WGMediator med, String ontology, String medName) throws TransformerException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WGMediator med=" + med + ", String ontology=" + ontology + ", String medName=" + medName + " - start");
		}
		
		IRSIIIServer irsServer=Transformer.getInstance().getIrsServer();
		WsmoFactory factory=Transformer.getInstance().getFactory();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI defNamespace=factory.createIRI(wsmoNS);
		IRI medIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(medName));
		WGMediator result=factory.createWGMediator(medIRI);
		result.setDefaultNamespace(defNamespace);
		addWsmoNFPs(result, med.getNonFunctionalProperties());
		WGSource source=med.getSourceComponent();
		WGTarget target=med.getTargetComponent();
		try{
			if(source!=null){
				String sourceInfo[]=irsServer.getInfoMediatorSource(ontology, medName);
				if((!sourceInfo[0].equals("NIL"))&&(!sourceInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("Adding a Source "+sourceInfo[0]+", "+sourceInfo[1]);
					}
					// Only the kind check depends on the source object; the IRI itself comes
					// entirely from the server's sourceInfo answer.
					if (source instanceof kmi.irsIII.wsmo.WebServiceDescription.WebService) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    } 
					else if (source instanceof kmi.irsIII.wsmo.MediatorDescription.WGMediator) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    }
					else if (source instanceof kmi.irsIII.wsmo.MediatorDescription.GGMediator) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    }
					else if (source instanceof kmi.irsIII.wsmo.GoalDescription.Goal) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    }
				}
			}
			if(target!=null){
				// As with the source, the target object only selects the kind, and targetInfo
				// supplies the IRI. A target of an unlisted kind adds nothing.
				String targetInfo[]=irsServer.getInfoMediatorTarget(ontology, medName);
				if((!targetInfo[0].equals("NIL"))&&(!targetInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("Adding a Target "+targetInfo[0]+", "+targetInfo[1]);
					}
					if (target instanceof kmi.irsIII.wsmo.WebServiceDescription.WebService) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    } 
					else if (target instanceof kmi.irsIII.wsmo.MediatorDescription.WGMediator) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    }
					else if (target instanceof kmi.irsIII.wsmo.MediatorDescription.GGMediator) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    }
					else if (target instanceof kmi.irsIII.wsmo.GoalDescription.Goal) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    }
				}
			}
			// Mediation service lookup identical to the other mediator converters: a null answer
			// or "NIL" in either position leaves it unset.
			String msInfo[]=irsServer.getInfoMediationService(ontology, medName);
			if (msInfo!=null && logger.isLoggable(Level.CONFIG)) {
				logger.config("WGMediator, String, String - Mediation Service information "+msInfo[0]+" "+msInfo[1]);
			}
			if((msInfo!=null)&&(!msInfo[0].equals("NIL"))&&(!msInfo[1].equals("NIL"))){
				result.setMediationService(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(msInfo[0])+IRSUtils.deOCMLize(msInfo[1])));
			}
			addUsedMediators(result, med.getUsesMediators(), ontology, medName);
			result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		}
		catch (SynchronisationException e) {
			logger.severe("WGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (InvalidModelException e) {
			logger.severe("WGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (IOException e) {
			logger.severe("WGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (SOAPException e) {
			logger.severe("WGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		catch(Exception e){
			logger.severe("WGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WGMediator=" + med + ", String=" + ontology + ", String=" + medName + " - end - return value=" + result);
		}
		return result;
	}
	
	/**
	 * Joins the WSMO namespace of an OCML ontology with the deOCMLized name. The mediator, goal
	 * and web service converters name their results in the same shape, so a reference built here
	 * carries the same IRI the referenced entity gets when it is converted itself.
	 */
	private IRI constructIRI(String ontology, String medName, WsmoFactory factory){
		return factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(medName));
	}
	
	/**
	 * Creates a goal that has only an identifier and the flight variant, with no capability,
	 * interface or NFPs. Null arguments give null.
	 */
	private org.wsmo.service.Goal createDummyWsmoGoal(String ontology, String name){
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology=" + ontology + ", String name=" + name + " - start");
		}
		
		if(ontology==null||name==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology + ", String=" + name + " - end - return value=" + null);
			}
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		org.wsmo.service.Goal returnGoal=factory.createGoal(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(name)));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String, String - end");
		}
		returnGoal.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		return returnGoal;
	}

	/**
	 * Creates a GG mediator that has only an identifier and the flight variant. Null ontology or
	 * name returns null.
	 */
	private GGMediator createDummyWsmoGGMediator(String ontology, String name){
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology=" + ontology + ", String name=" + name + " - start");
		}
		
		if(ontology==null||name==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology + ", String=" + name + " - end - return value=" + null);
			}
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		GGMediator returnGGMediator=factory.createGGMediator(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(name)));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String, String - end");
		}
		returnGGMediator.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		return returnGGMediator;
	}

	/**
	 * Creates a WG mediator that has only an identifier and the flight variant, without sources or
	 * target. Null ontology or name returns null.
	 */
	private WGMediator createDummyWsmoWGMediator(String ontology, String name){
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology=" + ontology + ", String name=" + name + " - start");
		}
		
		if(ontology==null||name==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology + ", String=" + name + " - end - return value=" + null);
			}
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		WGMediator returnWGMediator=factory.createWGMediator(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(name)));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String, String - end");
		}
		returnWGMediator.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		return returnWGMediator;
	}

	/**
	 * Converts an OO mediator in the same steps as the other mediator converters, but with
	 * different accepted kinds. Sources may be ontologies or OO mediators. A target is set only
	 * when it is an ontology; any other target kind adds nothing. Exceptions inside the lookups
	 * are wrapped in TransformerException.
	 */
	public OOMediator irsOOMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.OOMediator med, String ontology, String medName) throws TransformerException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OOMediator med=" + med + ", String ontology=" + ontology + ", String medName=" + medName + " - start");
		}
		
		IRSIIIServer irsServer=Transformer.getInstance().getIrsServer();
		WsmoFactory factory=Transformer.getInstance().getFactory();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI defNamespace=factory.createIRI(wsmoNS);
		IRI medIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(medName));
		OOMediator result=factory.createOOMediator(medIRI);
		result.setDefaultNamespace(defNamespace);
		addWsmoNFPs(result, med.getNonFunctionalProperties());
		OOSource source=med.getSourceComponent();
		OOTarget target=med.getTargetComponent();
		try{
			if(source!=null){
				String sourceInfo[]=irsServer.getInfoMediatorSource(ontology, medName);
				if((!sourceInfo[0].equals("NIL"))&&(!sourceInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.FINE)) {
						logger.config("Adding a Source "+sourceInfo[0]+", "+sourceInfo[1]);
					}
					// For an ontology source the IRI is the ontology's own, built from sourceInfo[0]
					// as irsOntology2Wsmo builds it; sourceInfo[1] is not used. It must still differ
					// from "NIL" to pass the check above.
					if (source instanceof kmi.irsIII.wsmo.OntologyDescription.Ontology) {
						result.addSource(IRSUtils.getWsmoIdentifier(sourceInfo[0], sourceInfo[0]));
				    } 
					else if (source instanceof kmi.irsIII.wsmo.MediatorDescription.OOMediator) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    }
				}
			}
			if(target!=null){
				String targetInfo[]=irsServer.getInfoMediatorTarget(ontology, medName);
				if((!targetInfo[0].equals("NIL"))&&(!targetInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("Adding a Target "+targetInfo[0]+", "+targetInfo[1]);
					}
					if (target instanceof kmi.irsIII.wsmo.OntologyDescription.Ontology) {
						// The target ontology IRI is built exactly like the ontology source above,
						// from targetInfo[0] alone.
						result.setTarget(IRSUtils.getWsmoIdentifier(targetInfo[0], targetInfo[0]));
				    }
				}
			}
			String msInfo[]=irsServer.getInfoMediationService(ontology, medName);
			if (msInfo!=null && logger.isLoggable(Level.CONFIG)) {
				logger.config("OOMediator, String, String - Mediation Service information "+msInfo[0]+" "+msInfo[1]);
			}
			if((msInfo!=null)&&(!msInfo[0].equals("NIL"))&&(!msInfo[1].equals("NIL"))){
				result.setMediationService(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(msInfo[0])+IRSUtils.deOCMLize(msInfo[1])));
			}
			addUsedMediators(result, med.getUsesMediators(), ontology, medName);
			result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		}
		catch (SynchronisationException e) {
			logger.severe("OOMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (InvalidModelException e) {
			logger.severe("OOMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (IOException e) {
			logger.severe("OOMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (SOAPException e) {
			logger.severe("OOMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		catch(Exception e){
			logger.severe("OOMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OOMediator=" + med + ", String=" + ontology + ", String=" + medName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Creates an OO mediator that has only an identifier and the flight variant. Null ontology or
	 * name returns null.
	 */
	private OOMediator createDummyWsmoOOMediator(String ontology, String name){
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontology=" + ontology + ", String name=" + name + " - start");
		}
		
		if(ontology==null||name==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontology + ", String=" + name + " - end - return value=" + null);
			}
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		OOMediator returnOOMediator=factory.createOOMediator(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(name)));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String, String - end");
		}
		returnOOMediator.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		return returnOOMediator;
	}

	/**
	 * The ontology IRI is getWsmoOntologyNamespace(name) itself, with no local name appended. No
	 * concepts or instances are added. A null name returns null without the end log.
	 */
	private Ontology createDummyWsmoOntology(String name) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String name=" + name + " - start");
		}
		
		if(name==null){
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		Ontology result=factory.createOntology(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(name)));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String - end");
		}
		result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		return result;
	}

	/**
	 * Converts a GG mediator with the same server lookups as the other mediator converters; only
	 * GG mediators and goals are accepted as source or target kinds. Lookup failures are logged
	 * and wrapped in TransformerException.
	 */
	public GGMediator irsGGMediator2Wsmo(kmi.irsIII.wsmo.MediatorDescription.GGMediator med, String ontology, String medName) throws TransformerException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("GGMediator med=" + med + ", String ontology=" + ontology + ", String medName=" + medName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		IRSIIIServer irsServer=Transformer.getInstance().getIrsServer();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI defNamespace=factory.createIRI(wsmoNS);
		IRI medIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(medName));
		GGMediator result=factory.createGGMediator(medIRI);
		result.setDefaultNamespace(defNamespace);
		addWsmoNFPs(result, med.getNonFunctionalProperties());
		GGSource source=med.getSourceComponent();
		GGTarget target=med.getTargetComponent();
		try{
			if(source!=null){
				String sourceInfo[]=irsServer.getInfoMediatorSource(ontology, medName);
				if((!sourceInfo[0].equals("NIL"))&&(!sourceInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("Adding a Source "+sourceInfo[0]+", "+sourceInfo[1]);
					}
					// Both accepted source kinds produce the same IRI from sourceInfo; the branch
					// only filters out other kinds.
					if (source instanceof kmi.irsIII.wsmo.MediatorDescription.GGMediator) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    }
					else if (source instanceof kmi.irsIII.wsmo.GoalDescription.Goal) {
				        result.addSource(constructIRI(sourceInfo[0], sourceInfo[1], factory));
				    }
				}
			}
			if(target!=null){
				String targetInfo[]=irsServer.getInfoMediatorTarget(ontology, medName);
				if((!targetInfo[0].equals("NIL"))&&(!targetInfo[1].equals("NIL"))){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("Adding a Target "+targetInfo[0]+", "+targetInfo[1]);
					}
					if (target instanceof kmi.irsIII.wsmo.MediatorDescription.GGMediator) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    }
					else if (target instanceof kmi.irsIII.wsmo.GoalDescription.Goal) {
				        result.setTarget(constructIRI(targetInfo[0], targetInfo[1], factory));
				    }
				}
			}
			String msInfo[]=irsServer.getInfoMediationService(ontology, medName);
			if (msInfo!=null && logger.isLoggable(Level.CONFIG)) {
				logger.config("GGMediator, String, String - Mediation Service information "+msInfo[0]+" "+msInfo[1]);
			}
			if((msInfo!=null)&&(!msInfo[0].equals("NIL"))&&(!msInfo[1].equals("NIL"))){
				result.setMediationService(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(msInfo[0])+IRSUtils.deOCMLize(msInfo[1])));
			}
			addUsedMediators(result, med.getUsesMediators(), ontology, medName);
			result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		}
		catch (SynchronisationException e) {
			logger.severe("GGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (InvalidModelException e) {
			logger.severe("GGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (IOException e) {
			logger.severe("GGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (SOAPException e) {
			logger.severe("GGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		catch(Exception e){
			logger.severe("GGMediator, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("GGMediator=" + med + ", String=" + ontology + ", String=" + medName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Adds an IRI for each used mediator, in its own ontology's namespace (the caller's when its
	 * NFPs name none), to entity. A null
	 * collection adds nothing and returns before the end log. conceptName is only logged.
	 */
	private void addUsedMediators(TopEntity entity, Collection usedMeds, String ontology, String conceptName) throws TransformerException{
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("TopEntity entity=" + entity + ", Collection usedMeds=" + usedMeds + ", String ontology=" + ontology + ", String conceptName=" + conceptName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		if(usedMeds==null){
			return;
		}
		IRI medIRI=null;
		// Each element is cast to an IRS Mediator; any other element type fails with a
		// ClassCastException. The mediator converters' catch-all clauses wrap that exception in a
		// TransformerException.
		for(Iterator iter=usedMeds.iterator();iter.hasNext();){
			kmi.irsIII.wsmo.MediatorDescription.Mediator element=(kmi.irsIII.wsmo.MediatorDescription.Mediator) iter.next();
			NonFunctionalProperties nfps=element.getNonFunctionalProperties();
			if(nfps!=null&&nfps.getName()!=null){
				// As in constructIRI, the mediator name is deOCMLized.
				// Entries without NFPs or without a name are skipped.
				medIRI=factory.createIRI(IRSUtils.getWsmoOntologyNamespace(nfps.getOntology()!=null?nfps.getOntology():ontology)+IRSUtils.deOCMLize(nfps.getName()));
				entity.addMediator(medIRI);
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("Added used mediator: " + medIRI.toString());
				}
			}
		}
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("TopEntity=" + entity + ", Collection=" + usedMeds + ", String=" + ontology + ", String=" + conceptName + " - end");
		}
	}
	
	/**
	 * Builds an IRI from IRSUtils.DEFAULT_HOST, the deOCMLized ontology name, a '#' and the
	 * deOCMLized name. That shape differs from the getWsmoOntologyNamespace-based IRIs the
	 * converters build. nfps must not be null.
	 */
	private IRI createIRI(NonFunctionalProperties nfps) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("NonFunctionalProperties nfps=" + nfps + " - start");
		}
		WsmoFactory factory=Transformer.getInstance().getFactory();
		IRI theIRI=factory.createIRI(IRSUtils.DEFAULT_HOST+IRSUtils.deOCMLize(nfps.getOntology())+"#"+IRSUtils.deOCMLize(nfps.getName()));
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("NonFunctionalProperties=" + nfps + " - end - return value=" + theIRI);
		}
		return theIRI;
	}

	/**
	 * Builds a goal from the IRS goal: its NFPs, a capability whose pre- and postcondition come
	 * from the goal's roles, an interface whose parts are named from goalName, and the used
	 * mediators. No IRS server call is made. An InvalidModelException from the interface becomes a
	 * TransformerException, while the capability's exceptions propagate as declared.
	 */
	public org.wsmo.service.Goal irsGoal2Wsmo(kmi.irsIII.wsmo.GoalDescription.Goal goal,
			String ontology, String goalName) throws TransformerException, SynchronisationException, InvalidModelException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal goal=" + goal + ", String ontology=" + ontology + ", String goalName=" + goalName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI defNamespace=factory.createIRI(wsmoNS);
		IRI goalIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(goalName));
		org.wsmo.service.Goal result=factory.createGoal(goalIRI);
		result.setDefaultNamespace(defNamespace);
		addWsmoNFPs(result, goal.getNonFunctionalProperties());
		Capability cap=createCapabilityFromGoal(goal, ontology, goalName);
		result.setCapability(cap);
		try{
			Interface inter=createInterfaceFromGoal(goal, ontology, goalName);
			result.addInterface(inter);
		} catch (InvalidModelException e) {
			logger.severe("Goal, String, String -  : exception: " +e);
			throw new TransformerException("Error creating interface: "+e);
		}
		addUsedMediators(result, goal.getGoalUsedMediators(), ontology, goalName);
		result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal=" + goal + ", String=" + ontology + ", String=" + goalName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Builds a goal interface whose IRIs are all the ontology namespace plus the deOCMLized goal
	 * name plus a fixed suffix: Interface, Choreography, StateSignature, TransitionRules, Request,
	 * Response and Orchestration. The choreography gets an empty rule set and a state signature
	 * with one in mode and one out mode. The Request and Response concepts get no attributes here.
	 */
	private Interface createInterfaceFromGoal(Goal goal, String ontology,
			String goalName) throws InvalidModelException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal goal=" + goal + ", String ontology=" + ontology + ", String goalName=" + goalName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		ChoreographyFactory chorFactory=Transformer.getInstance().getChoreographyFactory();
		String nameSpace=IRSUtils.getWsmoOntologyNamespace(ontology);
		// goalName is replaced by its deOCMLized form from here on, so the end log shows the
		// converted name and not the argument.
		goalName=IRSUtils.deOCMLize(goalName);
		
		Interface result = factory.createInterface(factory.createIRI(nameSpace+goalName+"Interface"));
		
		IRI chorIRI=factory.createIRI(nameSpace+goalName+"Choreography");
		IRI sSigID=factory.createIRI(nameSpace+goalName+"StateSignature");
		IRI rulesID=factory.createIRI(nameSpace+goalName+"TransitionRules");
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Creating State Signature - "+sSigID.toString());
		}
		StateSignature stateSig=chorFactory.containers.createStateSignature(sSigID);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Creating Rules Container - "+rulesID.toString());
		}
		// The rule set starts empty and no shown code adds rules later, so the goal choreography
		// has no transitions.
		Rules rulesContainer=chorFactory.containers.createRules(rulesID, new HashSet());
		
		IRI reqIRI=factory.createIRI(nameSpace+goalName+"Request");
		IRI respIRI=factory.createIRI(nameSpace+goalName+"Response");
		
		Concept request=factory.createConcept(reqIRI);
		Concept response=factory.createConcept(respIRI);
		
		// The directions mirror irsChoreography2Wsmo. Here Response is the in mode and Request the
		// out mode, with no grounding; the web service side has Request in and Response out, both
		// grounded.
		Mode inMode=chorFactory.modes.createIn(response);
		stateSig.addMode(inMode);
		Mode outMode=chorFactory.modes.createOut(request);
		stateSig.addMode(outMode);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Creating the Choreography - "+chorIRI.toString());
		}
		Choreography chor=chorFactory.containers.createChoreography(chorIRI, stateSig, rulesContainer);
		
		IRI orchIRI=factory.createIRI(nameSpace+goalName+"Orchestration");
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Creating the Orchestration - "+orchIRI.toString());
		}
		// The orchestration is created through the interface and then also set on it explicitly.
		Orchestration orch=result.createOrchestration(orchIRI);
		
		result.setChoreography(chor);
		result.setOrchestration(orch);
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal=" + goal + ", String=" + ontology + ", String=" + goalName + " - end. Result - return value=" + result.toString());
		}
		return result;
	}

	/**
	 * Names the capability goalName plus Capability and adds exactly one precondition axiom and
	 * one postcondition axiom. The precondition axiom has no definition when the goal has no input
	 * roles.
	 */
	private Capability createCapabilityFromGoal(Goal goal, String ontology,
			String goalName) throws SynchronisationException, InvalidModelException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal goal=" + goal + ", String ontology=" + ontology + ", String goalName=" + goalName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		Capability result = factory.createCapability(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(goalName)+"Capability"));
		Axiom preCondition=createPreConditionFromGoal(goal, ontology, goalName);
		Axiom postCondition=createPostConditionFromGoal(goal, ontology, goalName);
		result.addPreCondition(preCondition);
		result.addPostCondition(postCondition);
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal=" + goal + ", String=" + ontology + ", String=" + goalName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Builds one membership molecule: a variable named from the deOCMLized output role name is a
	 * member of the concept named from the deOCMLized role type in the ontology namespace. The
	 * role type is always treated as a concept IRI, even when it appears in the type map. The goal
	 * must have an output role.
	 */
	private Axiom createPostConditionFromGoal(Goal goal, String ontology,
			String goalName) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal goal=" + goal + ", String ontology=" + ontology + ", String goalName=" + goalName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		LogicalExpressionFactory leFactory=Transformer.getInstance().getLeFactory();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI theIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(goalName)+"PostCondition");
		Axiom result=factory.createAxiom(theIRI);
		
		GoalRole outputRole=goal.getOutputGoalRole();
		String roleName=IRSUtils.deOCMLize(outputRole.getName());
		String roleType=IRSUtils.deOCMLize(outputRole.getType());
		LogicalExpression exp=leFactory.createMemberShipMolecule(factory.createVariable(roleName), factory.createIRI(wsmoNS+roleType));
		result.addDefinition(exp);
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal=" + goal + ", String=" + ontology + ", String=" + goalName + " - end - return value=" + result);
		}
		return result;
	}

	private Axiom createPreConditionFromGoal(Goal goal, String ontology,
			String goalName) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal goal=" + goal + ", String ontology=" + ontology + ", String goalName=" + goalName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		LogicalExpressionFactory leFactory=Transformer.getInstance().getLeFactory();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI theIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(goalName)+"PreCondition");
		Axiom result=factory.createAxiom(theIRI);
		LogicalExpression definition=null;
		
		// the input role memberships are joined into one conjunction
		boolean firstOne=true;
		// Roles are taken in the iteration order of getInputGoalRoles, which fixes the nesting
		// order of the conjunction.
		for(Iterator iter=goal.getInputGoalRoles().iterator();iter.hasNext();){
			GoalRole inputRole=(GoalRole) iter.next();
			String roleName=IRSUtils.deOCMLize(inputRole.getName());
			String roleType=IRSUtils.deOCMLize(inputRole.getType());
			LogicalExpression exp=leFactory.createMemberShipMolecule(factory.createVariable(roleName), factory.createIRI(wsmoNS+roleType));
			if(firstOne){
				definition=exp;
				firstOne=false;
			}
			else{
				// The conjunction nests to the left. Roles a, b and c give ((a and b) and c). With
				// no input roles the axiom gets no definition.
				definition=leFactory.createConjunction(definition, exp);
			}
		}
		// With no input roles, definition stays null; the axiom is still returned and attached as
		// a precondition by createCapabilityFromGoal.
		if(definition!=null){
			result.addDefinition(definition);
		}
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("Goal=" + goal + ", String=" + ontology + ", String=" + goalName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * The capability and interface are looked up on the IRS server by the web service name; the
	 * raw name is used for the server lookups.
	 */
	public WebService irsWebService2Wsmo(kmi.irsIII.wsmo.WebServiceDescription.WebService ws,
			String ontology, String wsName) throws TransformerException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WebService ws=" + ws + ", String ontology=" + ontology + ", String wsName=" + wsName + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		String wsmoNS=IRSUtils.getWsmoOntologyNamespace(ontology);
		IRI defNamespace=factory.createIRI(wsmoNS);
		IRI wsIRI=factory.createIRI(wsmoNS+IRSUtils.deOCMLize(wsName));
		WebService result=factory.createWebService(wsIRI);
		result.setDefaultNamespace(defNamespace);
		addWsmoNFPs(result, ws.getNonFunctionalProperties());
		// The capability and interface steps each query the IRS server and wrap failures in
		// TransformerException. A server error therefore stops the conversion before any used
		// mediators are added.
		Capability cap=createCapabilityFromWebService(ws, ontology, wsName);
		result.setCapability(cap);
		Interface inter=createInterfaceFromWebService(ws, ontology, wsName);
		result.addInterface(inter);
		addUsedMediators(result, ws.getUsesMediators(), ontology, wsName);
		result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WebService=" + ws + ", String=" + ontology + ", String=" + wsName + " - end - return value=" + result);
		}
		return result;
	}


	/**
	 * Asks the server for the interface name of wsName, names the interface after it, then fetches
	 * the interface description. Whether ws has a service interface decides the next step. If it
	 * has one, the choreography, orchestration and used mediators come from that description. If
	 * not, they are built with null input, and the choreography then holds only an empty state
	 * signature and rules.
	 */
	private Interface createInterfaceFromWebService(kmi.irsIII.wsmo.WebServiceDescription.WebService ws, String ontology,String wsName) throws TransformerException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WebService ws=" + ws + ", String ontology=" + ontology + ", String wsName=" + wsName + " - start");
		}
		
		IRSIIIServer irsServer=Transformer.getInstance().getIrsServer();
		WsmoFactory factory=Transformer.getInstance().getFactory();
		Interface result=null;
		try{
			String intName=irsServer.getInterfaceName(ontology, wsName);
			result=factory.createInterface(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(intName)));
			
			// The description is fetched with arguments in the order interface name then ontology,
			// the reverse of getInterfaceName.
			kmi.irsIII.wsmo.WebServiceDescription.ServiceInterface irsInterface=irsServer.getInterfaceDescription(intName, ontology);
			
			// The test is on the web service's own interface, but the data used afterwards comes
			// from the server's description.
			if(ws.getServiceInterface()!=null){
				result.setChoreography(irsChoreography2Wsmo(irsInterface.getChoreography(), ontology, wsName, ws));
				result.setOrchestration(irsOrchestration2Wsmo(irsInterface.getOrchestration(), ontology, wsName));
				addUsedMediators(result, irsInterface.getUsedMediators(), ontology, wsName);
			}
			else{
				result.setChoreography(irsChoreography2Wsmo(null, ontology, wsName, ws));
				result.setOrchestration(irsOrchestration2Wsmo(null, ontology, wsName));
				// Passing null makes addUsedMediators return at once, so this interface gets no
				// used mediators.
				addUsedMediators(result, null, ontology, wsName);
			}
			result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		} catch (IOException e) {
			logger.severe("WebService, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (SOAPException e) {
			logger.severe("WebService, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		catch(Exception e){
			logger.severe("WebService, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}

		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WebService=" + ws + ", String=" + ontology + ", String=" + wsName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Only logs the IRS orchestration text when one is given, and returns null in every case, so
	 * setOrchestration on the interface receives null.
	 */
	private Orchestration irsOrchestration2Wsmo(kmi.irsIII.wsmo.WebServiceDescription.Orchestration orchestration, String ontology,String wsName) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("kmi.irsIII.wsmo.WebServiceDescription.Orchestration orchestration=" + orchestration + ", String ontology=" + ontology + ", String wsName=" + wsName + " - start");
		}
		
		if(orchestration!=null&&logger.isLoggable(Level.CONFIG)){
			logger.config("Orchestration : "+orchestration.getOrchestration());
		}
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("kmi.irsIII.wsmo.WebServiceDescription.Orchestration=" + orchestration + ", String=" + ontology + ", String=" + wsName + " - end - return value=" + null);
		}
		return null;
	}

	/**
	 * Builds a WSMO choreography for a web service. With an IRS choreography, the state signature
	 * holds a Request concept with one attribute per input role and a Response concept with one
	 * output attribute. Both modes share one WSDL grounding parsed from the IRS grounding string.
	 * Without an IRS choreography, only an empty state signature is made. In both cases the
	 * transition rules are an empty set.
	 */
	private Choreography irsChoreography2Wsmo(kmi.irsIII.wsmo.WebServiceDescription.Choreography choreography,
			String ontology, String wsName, kmi.irsIII.wsmo.WebServiceDescription.WebService ws) throws InvalidModelException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("kmi.irsIII.wsmo.WebServiceDescription.Choreography choreography=" + choreography + ", String ontology=" + ontology + ", String wsName=" + wsName + ", WebService ws=" + ws + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		DataFactory dataFactory=Transformer.getInstance().getDataFactory();
		ChoreographyFactory chorFactory=Transformer.getInstance().getChoreographyFactory();
		String nameSpace=IRSUtils.getWsmoOntologyNamespace(ontology);
		// From here wsName is the deOCMLized name, and all concept and attribute IRIs below are
		// built from it.
		wsName=IRSUtils.deOCMLize(wsName);
		
		String chorName;
		Choreography result;
		IRI chorIRI, sSigID;
		StateSignature stateSig;
		if(choreography!=null){
			// The choreography IRI comes from the IRS choreography's own name when it has one.
			// Otherwise it is the service name plus Choreography, the same name the null branch
			// uses.
			if (choreography.getName()!=null) {
				chorName=IRSUtils.deOCMLize(choreography.getName());
			}
			else{
				chorName=wsName+"Choreography";
			}
			chorIRI=factory.createIRI(nameSpace+chorName);
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("Creating a choreography "+chorIRI.toString());
			}
			// The signature IRI here appends to the full choreography IRI. For an unnamed
			// choreography of service s this gives namespace + s + ChoreographyStateSignature,
			// while the null branch gives namespace + s + StateSignature.
			sSigID=factory.createIRI(chorIRI.toString()+"StateSignature");
			stateSig=chorFactory.containers.createStateSignature(sSigID);
			
			
			IRI reqIRI=factory.createIRI(nameSpace+wsName+"Request");
			IRI respIRI=factory.createIRI(nameSpace+wsName+"Response");
			
			Concept request=factory.createConcept(reqIRI);
			Concept response=factory.createConcept(respIRI);
			
			// Each input role becomes a Request attribute with minimum and maximum cardinality 1,
			// so every input is required exactly once.
			for (Iterator inputRoleIter = ws.getInputWSRoles().iterator(); inputRoleIter.hasNext();) {
				WSRole inRole=(WSRole)inputRoleIter.next();
				// Attribute IRIs use the role name alone, not prefixed by the service name, so two
				// services in one ontology with the same role name get the same attribute IRI.
				IRI attribIRI=factory.createIRI(nameSpace+IRSUtils.deOCMLize(inRole.getName()));
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("Adding Goal Input Role - "+attribIRI.toString());
				}
				Attribute attrib=request.createAttribute(attribIRI);
				attrib.setMaxCardinality(1);
				attrib.setMinCardinality(1);
				// The raw OCML type is the lookup key. A type in the map, such as integer, becomes
				// its WSML datatype; any other name is taken as a concept in the service's
				// ontology namespace.
				if(dataTypesMapping.containsKey(inRole.getType())){
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("It is a data type - "+inRole.getType());
					}
					attrib.addType(dataFactory.createWsmlDataType(dataTypesMapping.get(inRole.getType())));
				}
				else{
					if (logger.isLoggable(Level.CONFIG)) {
						logger.config("It is a concept type - "+inRole.getType());
					}
					attrib.addType(factory.createConcept(factory.createIRI(nameSpace+IRSUtils.deOCMLize(inRole.getType()))));
				}
			}	
			
			// The output attribute is named after the service plus OutputRole, not after the role.
			// Unlike the inputs, it gets no cardinality.
			IRI attribIRI=factory.createIRI(nameSpace+wsName+"OutputRole");
			Attribute attrib=response.createAttribute(attribIRI);
			if(dataTypesMapping.containsKey(ws.getOutputWSRole().getType())){
				attrib.addType(dataFactory.createWsmlDataType(dataTypesMapping.get(ws.getOutputWSRole().getType())));
			}
			else{
				attrib.addType(factory.createConcept(factory.createIRI(nameSpace+IRSUtils.deOCMLize(ws.getOutputWSRole().getType()))));
			}
			
			// One grounding IRI is shared by the in and out modes through the same set.
			IRI groundingIRI=irsGrounding2Wsmo(choreography.getGrounding(), ontology);
			WSDLGrounding grounding=chorFactory.modes.createWSDLGrounding(groundingIRI);
			Set<Grounding> groundingSet=new HashSet<Grounding>();
			groundingSet.add(grounding);
			
			Mode inMode=chorFactory.modes.createIn(request, groundingSet);
			stateSig.addMode(inMode);
			Mode outMode=chorFactory.modes.createOut(response, groundingSet);
			stateSig.addMode(outMode);
		}
		else{
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("No choreography. Create a dummy one");
			}
			
			chorIRI=factory.createIRI(nameSpace+wsName+"Choreography");
			sSigID=factory.createIRI(nameSpace+wsName+"StateSignature");
			stateSig=chorFactory.containers.createStateSignature(sSigID);
		}
		
		// In both branches the rules are named after the choreography IRI. The set is empty, so no
		// transitions are produced.
		IRI rulesID=factory.createIRI(chorIRI.toString()+"TransitionRules");
		Rules rulesContainer=chorFactory.containers.createRules(rulesID, new HashSet());
		
		result=chorFactory.containers.createChoreography(chorIRI, stateSig, rulesContainer);
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("kmi.irsIII.wsmo.WebServiceDescription.Choreography=" + choreography + ", String=" + ontology + ", String=" + wsName + ", WebService=" + ws + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Turns an IRS grounding string into a grounding IRI by its leading tag. A Lisp grounding
	 * keeps the function name between the tag and the closing parentheses. A Java grounding keeps
	 * the first two whitespace-separated tokens left after quotes and opening parentheses are
	 * removed. An Http grounding maps to one fixed IRI, and null, empty or unrecognised strings
	 * get the createDummyGrounding IRI.
	 */
	private IRI irsGrounding2Wsmo(String grounding, String irsOntology) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String grounding=" + grounding + ", String irsOntology=" + irsOntology + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		IRI result=null;
		// The emptiness check runs before trimming. A string of only spaces passes it, is trimmed
		// to empty, matches no tag, and so ends in the unrecognised branch.
		if(grounding!=null && !grounding.equals("")){
			grounding=grounding.trim();
			if(grounding.startsWith("((Grounded-To-Lisp (Normal")){
				// Example: ((Grounded-To-Lisp (Normal compute-price))) gives " compute-price".
				// That text is trimmed and appended after the deOCMLized ontology name on the lisp
				// SOAP base IRI.
				String functionName=StringUtils.substringBetween(grounding, "((Grounded-To-Lisp (Normal", ")))");
				result=factory.createIRI("irslisp://localhost:3001/soap/"+IRSUtils.deOCMLize(irsOntology)+"/"+functionName.trim());
			}
			else if(grounding.startsWith("((Grounded-To-Http ")){
				result=factory.createIRI("http://grounding.example/COMPLETE-THIS");
			}
			else if(grounding.startsWith("((Grounded-To-Java (Normal")){
				// Example: ((Grounded-To-Java (Normal "pkg.Cls" "run"))) leaves ` "pkg.Cls"
				// "run"`, then ` pkg.Cls run` after the quote and parenthesis removal. The split
				// then gives the two path segments pkg.Cls and run.
				grounding=StringUtils.substringBetween(grounding, "((Grounded-To-Java (Normal", ")))");
				grounding=StringUtils.remove(grounding, '\"');
				grounding=StringUtils.remove(grounding, '(');
				// Splitting on whitespace drops the leading space left after the tag. contents
				// must hold at least two tokens, because the first two form the last two path
				// segments.
				String contents[]=StringUtils.split(grounding);
				result=factory.createIRI("irsjava://localhost:8080/IRSPublisher/JavaClassRegister/"+StringUtils.strip(contents[0])+"/"+StringUtils.strip(contents[1]));
			}
			else{
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("A new kind of grounding? - "+grounding);
				}
				result=createDummyGrounding();
			}
		}
		else{
			result=createDummyGrounding();
		}
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + grounding + ", String=" + irsOntology + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Returns one fixed lisp IRI for every grounding string that is missing or of an unrecognised
	 * kind, so all such services share the same grounding IRI.
	 */
	private IRI createDummyGrounding() {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("start");
		}
		WsmoFactory factory=Transformer.getInstance().getFactory();
		IRI returnIRI=factory.createIRI("lisp://grounding.example/dummyFunction");
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("end - return value=" + returnIRI);
		}
		return returnIRI;
	}

	/**
	 * Names the capability by asking the server for the capability name of wsName and deOCMLizing
	 * it. The capability description is fetched as well but only logged, so the returned
	 * capability has no pre- or postconditions. Server failures become TransformerException.
	 */
	private Capability createCapabilityFromWebService(kmi.irsIII.wsmo.WebServiceDescription.WebService ws, String ontology,
			String wsName) throws TransformerException  {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WebService ws=" + ws + ", String ontology=" + ontology + ", String wsName=" + wsName + " - start");
		}
		
		IRSIIIServer irsServer=Transformer.getInstance().getIrsServer();
		WsmoFactory factory=Transformer.getInstance().getFactory();
		Capability result=null;
		
		try{
			String capName=irsServer.getCapabilityName(ontology, wsName);
			result=factory.createCapability(factory.createIRI(IRSUtils.getWsmoOntologyNamespace(ontology)+IRSUtils.deOCMLize(capName)));
			// Arguments go in the order capability name then ontology, the same order as
			// getInterfaceDescription.
			kmi.irsIII.wsmo.WebServiceDescription.ServiceCapability irsCapability=irsServer.getCapabilityDescription(capName, ontology);
			if(irsCapability!=null){
				if(logger.isLoggable(Level.CONFIG)){
					logger.config("WebService capability: "+irsCapability.toString());
				}
			}
			result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		}
		catch (IOException e) {
			logger.severe("WebService, String, String -  : exception: " +e);
			throw new TransformerException(e);
		} catch (SOAPException e) {
			logger.severe("WebService, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}
		catch(Exception e){
			logger.severe("WebService, String, String -  : exception: " +e);
			throw new TransformerException(e);
		}

		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("WebService=" + ws + ", String=" + ontology + ", String=" + wsName + " - end - return value=" + result);
		}
		return result;
	}

	
	/**
	 * Converts an OCML ontology. The ontology IRI and default namespace come from
	 * getWsmoIdentifier. Each imported ontology except base-ontology and wsmo is added as an empty
	 * ontology reference. Each class, in index order, becomes a concept, followed at once by its
	 * instances. importedOntologies must not be null. A null ontology returns null before the
	 * caches are touched.
	 */
	public Ontology irsOntology2Wsmo(OcmlOntology ontology, String[] importedOntologies) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlOntology ontology=" + ontology + " - start");
		}
		if(ontology==null){
			return null;
		}

		// Fresh caches on each call: an instance is accepted only if its class was converted
		// earlier in this same call, and WebOnto class definitions are fetched again for each
		// ontology.
		ocmlClassesCache=new HashMap<String, OcmlClass>();
		ocmlClassesInheritedCache=new HashMap<String, OcmlClass>();
		WsmoFactory factory=Transformer.getInstance().getFactory();
		
		String ontologyName=ontology.getName();
		IRI ontoIRI=IRSUtils.getWsmoIdentifier(ontologyName, ontologyName);
		Ontology result=factory.createOntology(ontoIRI);
		result.setDefaultNamespace(IRSUtils.getWsmoIdentifier(ontologyName, null));
		
		// The two excluded names are matched exactly and case-sensitively. Every other entry
		// becomes an ontology whose IRI has the same form as this ontology's own.
		for (String impOntoName : importedOntologies) {
			if(!impOntoName.equals("base-ontology")&&!impOntoName.equals("wsmo")){
				IRI impOntoIRI=IRSUtils.getWsmoIdentifier(impOntoName, impOntoName);
				Ontology impOnto=factory.createOntology(impOntoIRI);
				result.addOntology(impOnto);
			}
		}
		
		// Each class's instances are converted right after the class itself, so an instance listed
		// under the current class finds that class already in ocmlClassesCache.
		for(int i = 0; i < ontology.getClassCount(); i++) {
			OcmlClass currentClass = ontology.getOcmlClass(i);
			Concept concept=irsClass2Wsmo(ontologyName, currentClass);
			result.addConcept(concept);
			if(logger.isLoggable(Level.FINE)){
				logger.config("Class "+currentClass+" mapped to "+concept.getIdentifier().toString());
			}
			
			OcmlInstanceList instances=ontology.getInstancesForClass(currentClass.getClassName());
			if(instances!=null){
				if(logger.isLoggable(Level.FINE)){
					logger.config("Adding "+instances.size()+" instances of class "+currentClass);
				}
				for(Iterator iter=instances.iterator();iter.hasNext();){
					OcmlInstance instance=(OcmlInstance) iter.next();
					Instance wsmoInstance=irsInstance2Wsmo(instance, ontologyName);
					// The instance is tied to the result ontology before being added to it.
					wsmoInstance.setOntology(result);
					result.addInstance(wsmoInstance);
				}
				if(logger.isLoggable(Level.FINE)){
					logger.config("Instances added to the WSML ontology - "+concept.listInstances().size());
				}
			}else if(logger.isLoggable(Level.FINE)){
				logger.config("No instances for class: "+currentClass);
			}
		}
		
		result.setWsmlVariant("http://www.wsmo.org/wsml/wsml-syntax/wsml-flight");
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlOntology=" + ontology + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Creates an instance of the concept for the instance's class and adds one attribute value per
	 * converted slot value. Slot definitions come from the cached class. A slot the class does not
	 * declare locally is looked up in the full class definition from WebOnto, which is fetched
	 * once per class and cached. A slot found in neither gives no values.
	 */
	private Instance irsInstance2Wsmo(OcmlInstance instance, String ontologyName) throws Exception {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlInstance instance=" + instance.getInstanceName() + ", String ontologyName=" + ontologyName + " - start");
		}
		
		Instance result=null;
		WsmoFactory factory=Transformer.getInstance().getFactory();
		WebontoAccessor webOnto=Transformer.getInstance().getWebOnto();
		
		OcmlClass theClass=null;
			
		String className=instance.getClassName();
		// Class and instance IRIs use getWsmoIdentifier on the raw OCML names, the same call
		// irsClass2Wsmo used, so classIRI is the IRI of the concept made there.
		IRI classIRI=IRSUtils.getWsmoIdentifier(ontologyName, className);
		if(ocmlClassesCache.containsKey(className)){
			theClass=ocmlClassesCache.get(className);
		}
		else{
			// Reached when the instance's class name was not converted earlier in the current
			// irsOntology2Wsmo call; the conversion then stops with this exception.
			throw new TransformerException("Error creating an instance: the class definition should already exist!");
		}
		
		Concept concept=factory.getConcept(classIRI);
		String instanceName=instance.getInstanceName();
		IRI instanceIRI=IRSUtils.getWsmoIdentifier(ontologyName, instanceName);
		result=factory.createInstance(instanceIRI, concept);
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlInstance, String - Creating WSML instance - instanceIRI="+instanceIRI.toString()+" of Concept "+classIRI.toString());
		}
		
		for (int i = 0; i < instance.getSlotValuePairCount(); i++) {
			OcmlSlotValue slotValue = instance.getSlotValuePair(i);
			String slotName = slotValue.getSlotName();
			// The attribute IRI uses getWsmoIdentifier on the raw slot name, while
			// addOcmlSlot2WsmoConcept names the concept's attributes from the concept namespace
			// plus the deOCMLized slot name.
			IRI attribIRI=IRSUtils.getWsmoIdentifier(ontologyName, slotName);
			
			OcmlSlot ocmlSlot = theClass.getSlot(slotName);
			
			if(ocmlSlot==null){ //the definition of this slot exists in one of the super classes
				OcmlClass completeClassDef;
				// The lookup checks containsKey rather than the stored value, so even a null
				// definition returned by WebOnto is cached and not fetched again.
				if(!ocmlClassesInheritedCache.containsKey(className)){
					completeClassDef = webOnto.getOcmlClass(ontologyName, className);
					ocmlClassesInheritedCache.put(className, completeClassDef);
				}
				else{
					completeClassDef = ocmlClassesInheritedCache.get(className);
				}
				ocmlSlot = completeClassDef.getSlot(slotName);
			}
			
			Set<Value> wsmoAttValues=irsSlotValue2Wsmo(slotValue, ocmlSlot, ontologyName);
			// A multi-valued slot adds one attribute value per element of the set; values that are
			// equal were already merged into one.
			for (Value wsmoAttValue : wsmoAttValues) {
				result.addAttributeValue(attribIRI, wsmoAttValue);
			}
		}
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlInstance=" + instance + ", String=" + ontologyName + " - end - return value=" + result);
		}
		return result;
	}
	
	/**
	 * Converts each textual value of an OCML slot into a WSML value. Primitive slots use their XML
	 * data type through the type map; other slots become references to instances named by the
	 * value. Results go into a HashSet, so repeated values collapse to one. A null slot definition
	 * gives an empty set.
	 */
	private Set<Value> irsSlotValue2Wsmo(OcmlSlotValue slotValue, OcmlSlot ocmlSlot, String ontologyName) {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlSlotValue slotValue=" + slotValue + ", OcmlSlot ocmlSlot=" + ocmlSlot + ", String ontologyName=" + ontologyName + " - start");
		}
		WsmoFactory factory=Transformer.getInstance().getFactory();
		DataFactory dataFactory=Transformer.getInstance().getDataFactory();
		Set<Value> result=new HashSet<Value>();
		
		if(ocmlSlot==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("OcmlSlotValue=" + slotValue + ", OcmlSlot=" + ocmlSlot + ", String=" + ontologyName + " - The slot is null - return value=" + result);
			}
			return result;
		}
		
		// Values are taken one by one, and the primitive test and type lookup are repeated for
		// each value.
		String[] slotValues=slotValue.getValues();
		Value wsmoValue=null;
		for (String currValue : slotValues){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("Transforming the value - "+currValue);
			}
			if(ocmlSlot.isDataTypePrimitive()){
				String dataType = ocmlSlot.getXMLDataType();
				String wsmlTypeIRI=dataTypesMapping.get(dataType);
				Type theType=dataFactory.createWsmlDataType(wsmlTypeIRI);
				// OCML writes primitive values in double quotes (createNewInstance quotes them all);
				// the WSML value is the text inside them
				currValue=StringUtils.strip(currValue, "\"");
				
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("Primitive Data type - "+dataType+" mapped to "+wsmlTypeIRI);
				}
				
				if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#string")){
					wsmoValue=dataFactory.createWsmlString(currValue);
				}
				else if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#date")){
					// the value is a parenthesised, space separated list: (day month year) or ( day month year )
					currValue=currValue.substring(1, currValue.length()-1).trim();
					String timeValues[]=currValue.split(" ");
					// The year, month and day arguments are read from indices 2, 1 and 0, followed
					// by two zeros. Splitting on a single space means the list must use single
					// spaces between numbers.
					wsmoValue=dataFactory.createWsmlDate(Integer.parseInt(timeValues[2]), Integer.parseInt(timeValues[1]), Integer.parseInt(timeValues[0]),0,0);
					
				}
				else if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#dateTime")){
					// A dateTime value lists six numbers; after the parentheses are removed, they
					// are passed in reverse order, index 5 first, followed by two zeros.
					currValue=currValue.substring(1, currValue.length()-1).trim();
					String timeValues[]=currValue.split(" ");
					wsmoValue=dataFactory.createWsmlDateTime(Integer.parseInt(timeValues[5]), Integer.parseInt(timeValues[4]), Integer.parseInt(timeValues[3]),Integer.parseInt(timeValues[2]), Integer.parseInt(timeValues[1]), Integer.parseInt(timeValues[0]),0,0);
				}
				else if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#integer")){
					// Integer, decimal, float and boolean values are handed to the data factory as
					// the unquoted text, so that factory's parsing rules decide what is accepted.
					wsmoValue=dataFactory.createWsmlInteger(currValue);
				}
				else if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#decimal")){
					wsmoValue=dataFactory.createWsmlDecimal(currValue);
				}
				else if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#float")){
					wsmoValue=dataFactory.createWsmlFloat(currValue);
				}
				else if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#iri")){
					// theType, built above for every primitive value, is only used in this iri
					// branch, where it is passed with the text to createDataValueFromJavaObject.
					wsmoValue=dataFactory.createDataValueFromJavaObject((WsmlDataType)theType, currValue);
				}
				else if(wsmlTypeIRI.equals("http://www.wsmo.org/wsml/wsml-syntax#boolean")){
					wsmoValue=dataFactory.createWsmlBoolean(currValue);
				}
			}
			else{
				// A non-primitive slot holds instance names. Each value becomes an IRI from
				// getWsmoIdentifier on the raw value and an instance reference created without a
				// concept.
				IRI instanceIRI=IRSUtils.getWsmoIdentifier(ontologyName, currValue);
				wsmoValue=factory.createInstance(instanceIRI);
				if (logger.isLoggable(Level.CONFIG)) {
					logger.config("It is an instance - "+instanceIRI);
				}
			}
			result.add(wsmoValue);
		}

		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlSlotValue=" + slotValue + ", OcmlSlot=" + ocmlSlot + ", String=" + ontologyName + " - end - return value=" + result);
		}
		return result;
	}

	/**
	 * Creates the concept for an OCML class, adds a superconcept for each direct superclass and an
	 * attribute for each local slot, then records the class in ocmlClassesCache so its instances
	 * can be converted. A null class gives null.
	 */
	private Concept irsClass2Wsmo(String ontologyName, OcmlClass theClass) throws Exception{
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String ontologyName=" + ontologyName + ", OcmlClass theClass=" + theClass + " - start");
		}
		
		if(theClass==null){
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("String=" + ontologyName + ", OcmlClass=" + theClass + " - end - return value=" + null);
			}
			return null;
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		
		Concept result=null;

		IRI classIRI=IRSUtils.getWsmoIdentifier(ontologyName, theClass.getClassName());
		
		if(logger.isLoggable(Level.FINE)){
			logger.config("String, String - Creating the class - classIRI="+classIRI);
		}
		result=factory.createConcept(classIRI);
		if(logger.isLoggable(Level.FINE)){
			logger.config("String, String - Obtained a Concept instance - result="+result.getIdentifier().toString());
		}
		
		// Only direct superclasses are added, each referred to by an IRI built with
		// getWsmoIdentifier from its raw name.
		if(theClass.hasSuperClasses()){
			int numSuper=theClass.getDirectSuperClassCount();
			if(logger.isLoggable(Level.FINE)){
				logger.config("String, String - Adding all the super classes - numSuper="+numSuper);
			}
			for(int i=0;i<numSuper;i++){
				String nameSuper=theClass.getSuperClassName(i);
				IRI superIRI=IRSUtils.getWsmoIdentifier(ontologyName, nameSuper);
				// Superconcepts are obtained by IRI through factory.getConcept; their slots are
				// not copied into this concept.
				Concept superConcept=factory.getConcept(superIRI);
				result.addSuperConcept(superConcept);
				if(logger.isLoggable(Level.FINEST)){
					logger.config("String, String - Added super class - superIRI="+superIRI.toString());
				}
			}
		}
		
		int numSlots=theClass.getSlotsCount();
		if(logger.isLoggable(Level.FINE)){
			logger.config("String, String - Adding the slots - numSlots="+numSlots);
		}
		for(int i=0;i<numSlots;i++){
			OcmlSlot slot=theClass.getSlot(i);
			addOcmlSlot2WsmoConcept(slot, result);
		}
		
		// The class is cached only after all its slots are added, so an exception from a slot
		// leaves the class out of the cache.
		ocmlClassesCache.put(theClass.getClassName(), theClass);
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("String=" + ontologyName + ", OcmlClass=" + theClass + " - end - return value=" + result);
		}
		return result;
	}
	
	/**
	 * Adds one constraining attribute to the concept for an OCML slot, named in the concept's
	 * namespace. Primitive slots get the mapped WSML datatype and no cardinality. Other slots get
	 * one concept type, or several for an (or ...) range, plus their cardinalities when given. A
	 * non-primitive slot without a data type adds no attribute.
	 */
	private void addOcmlSlot2WsmoConcept(OcmlSlot slot, Concept concept) throws InvalidModelException {
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlSlot slot=" + slot + ", Concept concept=" + concept + " - start");
		}
		
		WsmoFactory factory=Transformer.getInstance().getFactory();
		DataFactory dataFactory=Transformer.getInstance().getDataFactory();
		
		// The namespace comes from the concept's own IRI, so the attribute and its range concepts
		// share it. Example: a concept in namespace ns and slot has-title give ns plus
		// deOCMLize("has-title").
		IRI attribIRI=factory.createIRI(((IRI) concept.getIdentifier()).getNamespace()+IRSUtils.deOCMLize(slot.getSlotName()));
		if(logger.isLoggable(Level.CONFIG)){
			logger.config("OcmlSlot, Concept - Creating the slot - attribIRI = "+attribIRI);
		}
		Attribute attrib=null;
		if(slot.isDataTypePrimitive()){
			String dataType = slot.getXMLDataType();
			if(logger.isLoggable(Level.CONFIG)){
				logger.config("Primitive Data type - "+dataType);
			}
			String wsmlTypeIRI=dataTypesMapping.get(dataType);
			Type theType=dataFactory.createWsmlDataType(wsmlTypeIRI);
			attrib=concept.createAttribute(attribIRI);
			attrib.setConstraining(true);
			attrib.addType(theType);
			if (logger.isLoggable(Level.CONFIG)) {
				logger.config("Mapped to - "+wsmlTypeIRI);
			}
		}
		else{
			String dataType = slot.getDataType();
			if(logger.isLoggable(Level.CONFIG)){
				logger.config("Concept Data type - "+dataType);
			}
			if(dataType!=null){
				attrib=concept.createAttribute(attribIRI);
				// Example: "(or person organization)" becomes " person organization" after "(or"
				// and every ")" are removed. Splitting on whitespace then gives two names, each
				// added as a concept range in the concept's namespace.
				if(dataType.startsWith("(or")){
					if(logger.isLoggable(Level.CONFIG)){
						logger.config("OcmlSlot, Concept - The attribute range is a disjunction of concepts");
					}
					dataType=StringUtils.remove(dataType, "(or");
					dataType=StringUtils.remove(dataType, ')');
					String types[]=StringUtils.split(dataType);
					IRI typeIRI=null;
					for (String currentType : types) {
						typeIRI=factory.createIRI(((IRI) concept.getIdentifier()).getNamespace()+IRSUtils.deOCMLize(currentType));
						attrib.addType(factory.createConcept(typeIRI));
						attrib.setConstraining(true);
						if(logger.isLoggable(Level.CONFIG)){
							logger.config("OcmlSlot, Concept - Adding concept type - "+typeIRI.toString());
						}
					}
				}
				else{
					IRI typeIRI=factory.createIRI(((IRI) concept.getIdentifier()).getNamespace()+IRSUtils.deOCMLize(dataType));
					attrib.addType(factory.createConcept(typeIRI));
					attrib.setConstraining(true);
					if(logger.isLoggable(Level.CONFIG)){
						logger.config("OcmlSlot, Concept - Adding concept type - "+typeIRI.toString());
					}
				}
				// Cardinalities must be integer text. A value that is not throws
				// NumberFormatException, which propagates out of irsOntology2Wsmo through its
				// throws Exception.
				if(!slot.isMinCardinalityEmpty()){
					attrib.setMinCardinality(Integer.parseInt(slot.getMinCardinality()));
				}
				if(!slot.isMaxCardinalityEmpty()){
					attrib.setMaxCardinality(Integer.parseInt(slot.getMaxCardinality()));
				}
			}
		}
		
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config("OcmlSlot=" + slot + ", Concept=" + concept + " - end");
		}
	}

}
