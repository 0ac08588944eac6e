package uk.ac.obdarix.kmi.ocml2wsml.util;

import org.wsmo.common.IRI;
import org.wsmo.common.Identifier;
import org.wsmo.common.TopEntity;
import org.wsmo.mediator.Mediator;

/**
 * This Facade Class aimed at Providing Service to the Translator.
 */
public interface WSMOUtilFacade {

    public String getEntityLocalName(String entityIdentifierURI);

    /**
     * Unlike the typed getters below, this one returns a Mediator directly.
     */
    public Mediator findMediator(IRI mediatorId, TopEntity topEntity);

    public TopEntity findTopEntity(IRI topEntityId);

    /**
     * The typed getters all return TopEntity, so callers must cast to the specific kind
     * themselves.
     */
    public TopEntity getGoal(Identifier iri);

    public TopEntity getWebService(Identifier iri);

    public TopEntity getOntology(Identifier iri);

    public TopEntity getGGMediator(Identifier iri);

    public TopEntity getOOMediator(Identifier iri);

    public TopEntity getWGMediator(Identifier iri);

    public TopEntity getWWMediator(Identifier iri);
}
