/*
 * Exposes schema.org terms as ready-made Jena objects, so other code can write and match RDF
 * statements through named constants instead of URI strings. A private default model serves only
 * as a factory. The class initializer walks the fields top to bottom and creates each Property or
 * Resource constant from that model once. Lowercase names are Property objects that can act as
 * predicates; capitalised names are plain Resource objects suited to the object position, such as
 * the value of rdf:type. NS and getURI hand out the shared prefix, and NAMESPACE wraps that prefix
 * as a node of its own.
 */
package uk.ac.obdarix.kmi.msm4j.vocabulary;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument
 * one, although an instance would hold nothing. The first use of any member except the
 * compile-time constant NS starts class initialization, which builds every constant in a single
 * pass. The JVM runs that pass once and makes the finished fields visible to every thread.
 */
public class SCHEMA {
    
    /**
     * Must come before every field whose initializer calls it, because Java runs static
     * initializers in textual order; each createProperty and createResource below therefore finds
     * it already set. Moving a constant above this line is rejected as an illegal forward
     * reference when the simple name is used. Writing SCHEMA.m_model instead would compile, read
     * null and make class initialization throw ExceptionInInitializerError. Creating a resource or
     * property adds no statements, so this model stays empty unless something writes through a
     * constant's own methods.
     */
    private static Model m_model = ModelFactory.createDefaultModel();
    
    /**
     * This is a compile-time constant, so javac copies its value into every class that reads
     * SCHEMA.NS. Such reads do not initialize SCHEMA, and they do not see an edit made here until
     * those classes are recompiled. The string is 18 characters long, so for a URI in this class,
     * uri.substring(NS.length()) gives the local name; the 23-character URI of the about predicate
     * yields about.
     */
    public static final String NS = "http://schema.org/";
    
    /**
     * Returns the same string held in NS. A direct read of NS from another class is inlined by
     * javac, but this call does initialize SCHEMA, so the first caller pays for building every
     * constant below before it gets the prefix back.
     */
    public static String getURI() {
        return NS;
    }
    
    /**
     * Resource whose URI is exactly NS, including the trailing slash. Jena compares whole URIs, so
     * this node never equals any term below, even though every term's URI starts with this text.
     * SCHEMA.NAMESPACE.getURI().equals(NS) holds.
     */
    public static final Resource NAMESPACE = m_model.createResource( NS );
    
    /**
     * The predicate URIs here are written out as full literals rather than built as NS plus a
     * name, so changing NS alone would leave them on the old prefix. The field name matches the
     * text after the prefix: SCHEMA.about.getLocalName() returns about, and getNameSpace() returns
     * the same text as NS.
     */
    public static final Property about = m_model.createProperty("http://schema.org/about");
    
    /**
     * Jena resources and properties are equal when their URIs are, whatever model they came from.
     * A Property that a caller builds with createProperty(NS + "acceptedOffer") in its own model
     * therefore matches this constant in equals, contains and listStatements.
     */
    public static final Property acceptedOffer = m_model.createProperty("http://schema.org/acceptedOffer");
    
    /**
     * No range is attached to any predicate here, so Jena accepts whatever object the caller
     * supplies. res.addProperty(SCHEMA.acceptedPaymentMethod, SCHEMA.CreditCard) stores a
     * resource, while addProperty with a String stores a plain literal. The two are different
     * objects when matched later.
     */
    public static final Property acceptedPaymentMethod = m_model.createProperty("http://schema.org/acceptedPaymentMethod");
    
    /**
     * Because Property extends Resource, each constant also belongs to a model, namely the private
     * m_model. Calling a write method on the constant itself, such as
     * SCHEMA.acceptsReservations.addProperty(...), adds the statement to that hidden model, which
     * the whole JVM shares, and not to the caller's model. Writes go on the caller's own resource
     * or through callerModel.add(subject, predicate, object).
     */
    public static final Property acceptsReservations = m_model.createProperty("http://schema.org/acceptsReservations");
    
    /**
     * The list follows code-point order of the local name, so capitals sort before lowercase
     * letters. accessCode comes before accessibilityAPI because, at the seventh character, C is 67
     * and i is 105.
     */
    public static final Property accessCode = m_model.createProperty("http://schema.org/accessCode");
    
    /**
     * The all-capital suffix is kept exactly as it appears in the URI. RDF URIs are
     * case-sensitive, so a hand-built URI ending in accessibilityApi would be a different node and
     * would never match this constant.
     */
    public static final Property accessibilityAPI = m_model.createProperty("http://schema.org/accessibilityAPI");
    
    public static final Property accessibilityControl = m_model.createProperty("http://schema.org/accessibilityControl");
    
    public static final Property accessibilityFeature = m_model.createProperty("http://schema.org/accessibilityFeature");
    
    public static final Property accessibilityHazard = m_model.createProperty("http://schema.org/accessibilityHazard");
    
    public static final Property accountablePerson = m_model.createProperty("http://schema.org/accountablePerson");
    
    public static final Property acquiredFrom = m_model.createProperty("http://schema.org/acquiredFrom");
    
    /**
     * Differs from the capitalised Action resource further down only in the case of its first
     * letter, and RDF treats the two URIs as separate nodes. Since Property extends Resource,
     * passing SCHEMA.action where SCHEMA.Action was meant, for example as an rdf:type value,
     * compiles and only shows up as wrong data. The reverse slip, a Resource where a Property is
     * required, is a compile error.
     */
    public static final Property action = m_model.createProperty("http://schema.org/action");
    
    /**
     * Sorts before activityDuration because the sixth characters are e and i. Keeping this order
     * when adding a term makes a misplaced entry easy to spot; Java itself rejects a duplicate
     * field name.
     */
    public static final Property activeIngredient = m_model.createProperty("http://schema.org/activeIngredient");
    
    public static final Property activityDuration = m_model.createProperty("http://schema.org/activityDuration");
    
    public static final Property activityFrequency = m_model.createProperty("http://schema.org/activityFrequency");
    
    /**
     * Singular form; the plural actors just below is a separate URI. Writing with one predicate
     * never creates a statement with the other, so code that reads data produced either way has to
     * ask for both.
     */
    public static final Property actor = m_model.createProperty("http://schema.org/actor");
    
    /**
     * listStatements(subject, SCHEMA.actor, null) returns nothing for triples written with this
     * constant. A reader that needs both forms runs two queries, or queries with a null predicate
     * and filters on the two constants.
     */
    public static final Property actors = m_model.createProperty("http://schema.org/actors");
    
    /**
     * Placed before additionalName because O (79) sorts before i (105) at the fourth character, in
     * the same code-point order as the rest of the list.
     */
    public static final Property addOn = m_model.createProperty("http://schema.org/addOn");
    
    public static final Property additionalName = m_model.createProperty("http://schema.org/additionalName");
    
    /**
     * To Jena this is just another predicate. Values written with it are not rdf:type statements,
     * so listResourcesWithProperty(RDF.type, someClass) does not return a resource whose only link
     * to someClass goes through this property.
     */
    public static final Property additionalType = m_model.createProperty("http://schema.org/additionalType");
    
    public static final Property additionalVariable = m_model.createProperty("http://schema.org/additionalVariable");
    
    /**
     * The address-prefixed fields that follow share only the start of their local names with this
     * one. Jena sees each as an unrelated URI and this class links none of them, so any nesting of
     * one under another is decided by the code that writes the data.
     */
    public static final Property address = m_model.createProperty("http://schema.org/address");
    
    public static final Property addressCountry = m_model.createProperty("http://schema.org/addressCountry");
    
    public static final Property addressLocality = m_model.createProperty("http://schema.org/addressLocality");
    
    public static final Property addressRegion = m_model.createProperty("http://schema.org/addressRegion");
    
    public static final Property administrationRoute = m_model.createProperty("http://schema.org/administrationRoute");
    
    public static final Property advanceBookingRequirement = m_model.createProperty("http://schema.org/advanceBookingRequirement");
    
    public static final Property adverseOutcome = m_model.createProperty("http://schema.org/adverseOutcome");
    
    public static final Property affectedBy = m_model.createProperty("http://schema.org/affectedBy");
    
    public static final Property affiliation = m_model.createProperty("http://schema.org/affiliation");
    
    public static final Property agent = m_model.createProperty("http://schema.org/agent");
    
    /**
     * Lowercase predicate twin of the AggregateRating resource declared among the capitalised
     * terms. The two URIs differ only in the case of the first letter, so a capitalisation slip
     * gives a valid but different term.
     */
    public static final Property aggregateRating = m_model.createProperty("http://schema.org/aggregateRating");
    
    public static final Property album = m_model.createProperty("http://schema.org/album");
    
    /**
     * Plural twin of album. The URIs are separate, and a plain Jena model applies no rule that
     * copies statements from one to the other.
     */
    public static final Property albums = m_model.createProperty("http://schema.org/albums");
    
    public static final Property alcoholWarning = m_model.createProperty("http://schema.org/alcoholWarning");
    
    public static final Property algorithm = m_model.createProperty("http://schema.org/algorithm");
    
    public static final Property alignmentType = m_model.createProperty("http://schema.org/alignmentType");
    
    public static final Property alternateName = m_model.createProperty("http://schema.org/alternateName");
    
    public static final Property alternativeHeadline = m_model.createProperty("http://schema.org/alternativeHeadline");
    
    public static final Property alumni = m_model.createProperty("http://schema.org/alumni");
    
    /**
     * Written independently of alumni. A default Jena model does no inference, so asserting a link
     * in one direction never adds a statement in the other direction with the other predicate.
     */
    public static final Property alumniOf = m_model.createProperty("http://schema.org/alumniOf");
    
    public static final Property amountOfThisGood = m_model.createProperty("http://schema.org/amountOfThisGood");
    
    public static final Property antagonist = m_model.createProperty("http://schema.org/antagonist");
    
    public static final Property applicableLocation = m_model.createProperty("http://schema.org/applicableLocation");
    
    public static final Property applicationCategory = m_model.createProperty("http://schema.org/applicationCategory");
    
    public static final Property applicationSubCategory = m_model.createProperty("http://schema.org/applicationSubCategory");
    
    public static final Property applicationSuite = m_model.createProperty("http://schema.org/applicationSuite");
    
    public static final Property appliesToDeliveryMethod = m_model.createProperty("http://schema.org/appliesToDeliveryMethod");
    
    public static final Property appliesToPaymentMethod = m_model.createProperty("http://schema.org/appliesToPaymentMethod");
    
    public static final Property area = m_model.createProperty("http://schema.org/area");
    
    public static final Property areaServed = m_model.createProperty("http://schema.org/areaServed");
    
    public static final Property arterialBranch = m_model.createProperty("http://schema.org/arterialBranch");
    
    public static final Property articleBody = m_model.createProperty("http://schema.org/articleBody");
    
    public static final Property articleSection = m_model.createProperty("http://schema.org/articleSection");
    
    public static final Property aspect = m_model.createProperty("http://schema.org/aspect");
    
    public static final Property assembly = m_model.createProperty("http://schema.org/assembly");
    
    public static final Property assemblyVersion = m_model.createProperty("http://schema.org/assemblyVersion");
    
    public static final Property associatedAnatomy = m_model.createProperty("http://schema.org/associatedAnatomy");
    
    public static final Property associatedArticle = m_model.createProperty("http://schema.org/associatedArticle");
    
    public static final Property associatedMedia = m_model.createProperty("http://schema.org/associatedMedia");
    
    public static final Property associatedPathophysiology = m_model.createProperty("http://schema.org/associatedPathophysiology");
    
    public static final Property attendee = m_model.createProperty("http://schema.org/attendee");
    
    /**
     * Plural counterpart of attendee two entries up. A statement written with either one is found
     * only by queries that name that same constant.
     */
    public static final Property attendees = m_model.createProperty("http://schema.org/attendees");
    
    /**
     * Twin of the Audience resource apart from the case of the first letter. The Java types differ
     * as well: this one is a Property and the other a plain Resource, so only this one can be
     * passed to API methods that require a Property.
     */
    public static final Property audience = m_model.createProperty("http://schema.org/audience");
    
    public static final Property audienceType = m_model.createProperty("http://schema.org/audienceType");
    
    public static final Property audio = m_model.createProperty("http://schema.org/audio");
    
    public static final Property author = m_model.createProperty("http://schema.org/author");
    
    public static final Property availability = m_model.createProperty("http://schema.org/availability");
    
    /**
     * Declared before availabilityStarts because E sorts before S. The two are independent
     * predicates and these constants compare no values, so how the two times relate is up to the
     * data.
     */
    public static final Property availabilityEnds = m_model.createProperty("http://schema.org/availabilityEnds");
    
    public static final Property availabilityStarts = m_model.createProperty("http://schema.org/availabilityStarts");
    
    public static final Property availableAtOrFrom = m_model.createProperty("http://schema.org/availableAtOrFrom");
    
    public static final Property availableChannel = m_model.createProperty("http://schema.org/availableChannel");
    
    public static final Property availableDeliveryMethod = m_model.createProperty("http://schema.org/availableDeliveryMethod");
    
    public static final Property availableFrom = m_model.createProperty("http://schema.org/availableFrom");
    
    public static final Property availableIn = m_model.createProperty("http://schema.org/availableIn");
    
    public static final Property availableLanguage = m_model.createProperty("http://schema.org/availableLanguage");
    
    public static final Property availableService = m_model.createProperty("http://schema.org/availableService");
    
    public static final Property availableStrength = m_model.createProperty("http://schema.org/availableStrength");
    
    public static final Property availableTest = m_model.createProperty("http://schema.org/availableTest");
    
    public static final Property availableThrough = m_model.createProperty("http://schema.org/availableThrough");
    
    public static final Property award = m_model.createProperty("http://schema.org/award");
    
    /**
     * Plural twin of award. A reader that expects one spelling does not see values stored under
     * the other.
     */
    public static final Property awards = m_model.createProperty("http://schema.org/awards");
    
    public static final Property background = m_model.createProperty("http://schema.org/background");
    
    public static final Property baseSalary = m_model.createProperty("http://schema.org/baseSalary");
    
    public static final Property benefits = m_model.createProperty("http://schema.org/benefits");
    
    /**
     * Paired by name with worstRating near the end of the list. They are separate predicates, and
     * these constants only name URIs, so any numeric relation between the two values is left to
     * the data.
     */
    public static final Property bestRating = m_model.createProperty("http://schema.org/bestRating");
    
    public static final Property billingAddress = m_model.createProperty("http://schema.org/billingAddress");
    
    public static final Property billingIncrement = m_model.createProperty("http://schema.org/billingIncrement");
    
    public static final Property biomechnicalClass = m_model.createProperty("http://schema.org/biomechnicalClass");
    
    /**
     * A predicate only; the type of the value comes from the literal the caller builds. A plain
     * String becomes an untyped literal, while Model.createTypedLiteral gives a typed one, and
     * Jena treats the two as different literals when matching.
     */
    public static final Property birthDate = m_model.createProperty("http://schema.org/birthDate");
    
    public static final Property bitrate = m_model.createProperty("http://schema.org/bitrate");
    
    public static final Property blogPost = m_model.createProperty("http://schema.org/blogPost");
    
    /**
     * Plural twin of blogPost. As separate URIs they are looked up separately.
     */
    public static final Property blogPosts = m_model.createProperty("http://schema.org/blogPosts");
    
    public static final Property bloodSupply = m_model.createProperty("http://schema.org/bloodSupply");
    
    public static final Property bodyLocation = m_model.createProperty("http://schema.org/bodyLocation");
    
    public static final Property bookEdition = m_model.createProperty("http://schema.org/bookEdition");
    
    public static final Property bookFormat = m_model.createProperty("http://schema.org/bookFormat");
    
    /**
     * Paired by name with lender, which appears further down; nothing in this class links the two.
     * Each role is recorded only by the predicate the writer chose.
     */
    public static final Property borrower = m_model.createProperty("http://schema.org/borrower");
    
    public static final Property box = m_model.createProperty("http://schema.org/box");
    
    public static final Property branch = m_model.createProperty("http://schema.org/branch");
    
    /**
     * branch sorts first because a string that is a prefix of another comes before it in
     * code-point order. The two are distinct predicates with no link between them here.
     */
    public static final Property branchOf = m_model.createProperty("http://schema.org/branchOf");
    
    /**
     * Predicate twin of the Brand resource. The two differ only in the case of the first letter,
     * so they are separate nodes; SCHEMA.brand used as an rdf:type object would compile but name
     * the predicate URI.
     */
    public static final Property brand = m_model.createProperty("http://schema.org/brand");
    
    public static final Property breadcrumb = m_model.createProperty("http://schema.org/breadcrumb");
    
    public static final Property breastfeedingWarning = m_model.createProperty("http://schema.org/breastfeedingWarning");
    
    public static final Property broadcaster = m_model.createProperty("http://schema.org/broadcaster");
    
    public static final Property browserRequirements = m_model.createProperty("http://schema.org/browserRequirements");
    
    /**
     * Differs from the BusinessFunction resource only in its lowercase first letter. Since RDF
     * URIs are case-sensitive, the two are distinct nodes.
     */
    public static final Property businessFunction = m_model.createProperty("http://schema.org/businessFunction");
    
    /**
     * Paired by name with seller, but the two predicates are independent URIs.
     */
    public static final Property buyer = m_model.createProperty("http://schema.org/buyer");
    
    public static final Property byArtist = m_model.createProperty("http://schema.org/byArtist");
    
    public static final Property calories = m_model.createProperty("http://schema.org/calories");
    
    public static final Property candidate = m_model.createProperty("http://schema.org/candidate");
    
    public static final Property caption = m_model.createProperty("http://schema.org/caption");
    
    public static final Property carbohydrateContent = m_model.createProperty("http://schema.org/carbohydrateContent");
    
    public static final Property carrier = m_model.createProperty("http://schema.org/carrier");
    
    public static final Property carrierRequirements = m_model.createProperty("http://schema.org/carrierRequirements");
    
    public static final Property catalog = m_model.createProperty("http://schema.org/catalog");
    
    public static final Property category = m_model.createProperty("http://schema.org/category");
    
    public static final Property cause = m_model.createProperty("http://schema.org/cause");
    
    /**
     * cause sorts before this entry because it is a prefix of it. Writing one never implies the
     * other in a model that does no inference.
     */
    public static final Property causeOf = m_model.createProperty("http://schema.org/causeOf");
    
    /**
     * Max comes before Min in the list because a (97) precedes i (105); requiredMaxAge and
     * suggestedMaxAge sort the same way. These constants only name the predicates, so how the two
     * values relate is left to the data.
     */
    public static final Property childMaxAge = m_model.createProperty("http://schema.org/childMaxAge");
    
    public static final Property childMinAge = m_model.createProperty("http://schema.org/childMinAge");
    
    public static final Property children = m_model.createProperty("http://schema.org/children");
    
    public static final Property cholesterolContent = m_model.createProperty("http://schema.org/cholesterolContent");
    
    public static final Property circle = m_model.createProperty("http://schema.org/circle");
    
    public static final Property citation = m_model.createProperty("http://schema.org/citation");
    
    public static final Property clincalPharmacology = m_model.createProperty("http://schema.org/clincalPharmacology");
    
    public static final Property clipNumber = m_model.createProperty("http://schema.org/clipNumber");
    
    /**
     * Paired by name with opens, which appears later. They are distinct predicates and put no
     * condition on the values they carry.
     */
    public static final Property closes = m_model.createProperty("http://schema.org/closes");
    
    /**
     * Case twin of the Code resource. The predicate and the resource share every letter except the
     * first, yet name different nodes.
     */
    public static final Property code = m_model.createProperty("http://schema.org/code");
    
    public static final Property codeRepository = m_model.createProperty("http://schema.org/codeRepository");
    
    public static final Property codeValue = m_model.createProperty("http://schema.org/codeValue");
    
    public static final Property codingSystem = m_model.createProperty("http://schema.org/codingSystem");
    
    public static final Property colleague = m_model.createProperty("http://schema.org/colleague");
    
    /**
     * Plural twin of colleague. Each spelling is matched only by the constant declared for it.
     */
    public static final Property colleagues = m_model.createProperty("http://schema.org/colleagues");
    
    public static final Property collection = m_model.createProperty("http://schema.org/collection");
    
    public static final Property color = m_model.createProperty("http://schema.org/color");
    
    /**
     * This is the schema.org URI, not the RDFS comment property. Jena's RDFS.comment is a
     * different node, so text written with this constant is invisible to code that asks for
     * RDFS.comment, and the other way round. It also differs only by initial case from the Comment
     * resource.
     */
    public static final Property comment = m_model.createProperty("http://schema.org/comment");
    
    public static final Property commentText = m_model.createProperty("http://schema.org/commentText");
    
    public static final Property commentTime = m_model.createProperty("http://schema.org/commentTime");
    
    public static final Property comprisedOf = m_model.createProperty("http://schema.org/comprisedOf");
    
    public static final Property confirmationNumber = m_model.createProperty("http://schema.org/confirmationNumber");
    
    public static final Property connectedTo = m_model.createProperty("http://schema.org/connectedTo");
    
    public static final Property contactOption = m_model.createProperty("http://schema.org/contactOption");
    
    public static final Property contactPoint = m_model.createProperty("http://schema.org/contactPoint");
    
    /**
     * Plural twin of contactPoint, which is itself a case twin of the ContactPoint resource; that
     * makes three distinct URIs.
     */
    public static final Property contactPoints = m_model.createProperty("http://schema.org/contactPoints");
    
    public static final Property contactType = m_model.createProperty("http://schema.org/contactType");
    
    public static final Property containedIn = m_model.createProperty("http://schema.org/containedIn");
    
    public static final Property contentLocation = m_model.createProperty("http://schema.org/contentLocation");
    
    public static final Property contentRating = m_model.createProperty("http://schema.org/contentRating");
    
    public static final Property contentSize = m_model.createProperty("http://schema.org/contentSize");
    
    public static final Property contentUrl = m_model.createProperty("http://schema.org/contentUrl");
    
    public static final Property contraindication = m_model.createProperty("http://schema.org/contraindication");
    
    public static final Property contributor = m_model.createProperty("http://schema.org/contributor");
    
    public static final Property cookTime = m_model.createProperty("http://schema.org/cookTime");
    
    public static final Property cookingMethod = m_model.createProperty("http://schema.org/cookingMethod");
    
    public static final Property copyrightHolder = m_model.createProperty("http://schema.org/copyrightHolder");
    
    public static final Property copyrightYear = m_model.createProperty("http://schema.org/copyrightYear");
    
    /**
     * The cost-prefixed predicates below, from costCategory to costPerUnit, are separate URIs that
     * merely share the start of their names. cost sorts first because it is the shortest.
     */
    public static final Property cost = m_model.createProperty("http://schema.org/cost");
    
    public static final Property costCategory = m_model.createProperty("http://schema.org/costCategory");
    
    public static final Property costCurrency = m_model.createProperty("http://schema.org/costCurrency");
    
    public static final Property costOrigin = m_model.createProperty("http://schema.org/costOrigin");
    
    public static final Property costPerUnit = m_model.createProperty("http://schema.org/costPerUnit");
    
    public static final Property countriesNotSupported = m_model.createProperty("http://schema.org/countriesNotSupported");
    
    /**
     * Follows countriesNotSupported because N sorts before S. Jena sees the two predicates as
     * unrelated, so a value listed under both is accepted.
     */
    public static final Property countriesSupported = m_model.createProperty("http://schema.org/countriesSupported");
    
    public static final Property course = m_model.createProperty("http://schema.org/course");
    
    public static final Property creator = m_model.createProperty("http://schema.org/creator");
    
    public static final Property currenciesAccepted = m_model.createProperty("http://schema.org/currenciesAccepted");
    
    public static final Property customer = m_model.createProperty("http://schema.org/customer");
    
    /**
     * Predicate twin of the Dataset resource, differing only in the case of the first letter.
     */
    public static final Property dataset = m_model.createProperty("http://schema.org/dataset");
    
    public static final Property dateCreated = m_model.createProperty("http://schema.org/dateCreated");
    
    public static final Property dateModified = m_model.createProperty("http://schema.org/dateModified");
    
    public static final Property datePosted = m_model.createProperty("http://schema.org/datePosted");
    
    public static final Property datePublished = m_model.createProperty("http://schema.org/datePublished");
    
    /**
     * Comes after the camel-case date names such as datePublished because P (80) precedes l (108);
     * in code-point order every capital precedes every lowercase letter.
     */
    public static final Property dateline = m_model.createProperty("http://schema.org/dateline");
    
    /**
     * Case twin of the DayOfWeek resource. Both are ordinary URIs, and neither is tied to any day
     * values by this class.
     */
    public static final Property dayOfWeek = m_model.createProperty("http://schema.org/dayOfWeek");
    
    public static final Property deathDate = m_model.createProperty("http://schema.org/deathDate");
    
    public static final Property deliveryAddress = m_model.createProperty("http://schema.org/deliveryAddress");
    
    public static final Property deliveryLeadTime = m_model.createProperty("http://schema.org/deliveryLeadTime");
    
    /**
     * Case twin of the DeliveryMethod resource. availableDeliveryMethod, appliesToDeliveryMethod
     * and hasDeliveryMethod are further separate URIs that only share a suffix.
     */
    public static final Property deliveryMethod = m_model.createProperty("http://schema.org/deliveryMethod");
    
    public static final Property deliveryStatus = m_model.createProperty("http://schema.org/deliveryStatus");
    
    public static final Property department = m_model.createProperty("http://schema.org/department");
    
    public static final Property dependencies = m_model.createProperty("http://schema.org/dependencies");
    
    public static final Property depth = m_model.createProperty("http://schema.org/depth");
    
    /**
     * Only this exact URI matches; description-like terms in other vocabularies Jena ships, such
     * as Dublin Core or RDFS, are different nodes.
     */
    public static final Property description = m_model.createProperty("http://schema.org/description");
    
    public static final Property device = m_model.createProperty("http://schema.org/device");
    
    public static final Property diagnosis = m_model.createProperty("http://schema.org/diagnosis");
    
    public static final Property diagram = m_model.createProperty("http://schema.org/diagram");
    
    /**
     * Case twin of the Diet resource; dietFeatures, the next entry, is one more independent
     * predicate.
     */
    public static final Property diet = m_model.createProperty("http://schema.org/diet");
    
    public static final Property dietFeatures = m_model.createProperty("http://schema.org/dietFeatures");
    
    public static final Property differentialDiagnosis = m_model.createProperty("http://schema.org/differentialDiagnosis");
    
    public static final Property director = m_model.createProperty("http://schema.org/director");
    
    /**
     * Plural twin of director, declared just above. Statements written with one are never returned
     * by queries for the other.
     */
    public static final Property directors = m_model.createProperty("http://schema.org/directors");
    
    public static final Property discount = m_model.createProperty("http://schema.org/discount");
    
    public static final Property discountCode = m_model.createProperty("http://schema.org/discountCode");
    
    public static final Property discountCurrency = m_model.createProperty("http://schema.org/discountCurrency");
    
    public static final Property discusses = m_model.createProperty("http://schema.org/discusses");
    
    public static final Property discussionUrl = m_model.createProperty("http://schema.org/discussionUrl");
    
    /**
     * Case twin of the Distance resource. Writing the wrong one compiles, because a Property is
     * also a Resource.
     */
    public static final Property distance = m_model.createProperty("http://schema.org/distance");
    
    public static final Property distinguishingSign = m_model.createProperty("http://schema.org/distinguishingSign");
    
    public static final Property distribution = m_model.createProperty("http://schema.org/distribution");
    
    /**
     * Handled like any other predicate. This class records no domain or range for its own
     * constants, and m_model holds no statements that use this term, so it adds no type checking
     * when these constants are used.
     */
    public static final Property domainIncludes = m_model.createProperty("http://schema.org/domainIncludes");
    
    public static final Property doorTime = m_model.createProperty("http://schema.org/doorTime");
    
    public static final Property dosageForm = m_model.createProperty("http://schema.org/dosageForm");
    
    /**
     * Case twin of the DoseSchedule resource. The other dose-schedule resources are separate URIs
     * again.
     */
    public static final Property doseSchedule = m_model.createProperty("http://schema.org/doseSchedule");
    
    public static final Property doseUnit = m_model.createProperty("http://schema.org/doseUnit");
    
    public static final Property doseValue = m_model.createProperty("http://schema.org/doseValue");
    
    public static final Property downloadUrl = m_model.createProperty("http://schema.org/downloadUrl");
    
    public static final Property drainsTo = m_model.createProperty("http://schema.org/drainsTo");
    
    /**
     * Case twin of the Drug resource; interactingDrug and relatedDrug are separate predicates.
     */
    public static final Property drug = m_model.createProperty("http://schema.org/drug");
    
    /**
     * Case twin of the DrugClass resource, two lines below Drug in the capitalised block.
     */
    public static final Property drugClass = m_model.createProperty("http://schema.org/drugClass");
    
    public static final Property drugUnit = m_model.createProperty("http://schema.org/drugUnit");
    
    public static final Property duns = m_model.createProperty("http://schema.org/duns");
    
    public static final Property duplicateTherapy = m_model.createProperty("http://schema.org/duplicateTherapy");
    
    /**
     * Case twin of the Duration resource. Both are ordinary URIs, not Jena datatypes, so neither
     * can serve as the datatype of a typed literal; createTypedLiteral needs an RDFDatatype object
     * for that.
     */
    public static final Property duration = m_model.createProperty("http://schema.org/duration");
    
    public static final Property durationOfWarranty = m_model.createProperty("http://schema.org/durationOfWarranty");
    
    public static final Property editor = m_model.createProperty("http://schema.org/editor");
    
    public static final Property educationRequirements = m_model.createProperty("http://schema.org/educationRequirements");
    
    public static final Property educationalAlignment = m_model.createProperty("http://schema.org/educationalAlignment");
    
    public static final Property educationalFramework = m_model.createProperty("http://schema.org/educationalFramework");
    
    public static final Property educationalRole = m_model.createProperty("http://schema.org/educationalRole");
    
    public static final Property educationalUse = m_model.createProperty("http://schema.org/educationalUse");
    
    public static final Property elevation = m_model.createProperty("http://schema.org/elevation");
    
    public static final Property eligibleCustomerType = m_model.createProperty("http://schema.org/eligibleCustomerType");
    
    public static final Property eligibleDuration = m_model.createProperty("http://schema.org/eligibleDuration");
    
    public static final Property eligibleQuantity = m_model.createProperty("http://schema.org/eligibleQuantity");
    
    public static final Property eligibleRegion = m_model.createProperty("http://schema.org/eligibleRegion");
    
    public static final Property eligibleTransactionVolume = m_model.createProperty("http://schema.org/eligibleTransactionVolume");
    
    public static final Property email = m_model.createProperty("http://schema.org/email");
    
    public static final Property embedUrl = m_model.createProperty("http://schema.org/embedUrl");
    
    public static final Property employee = m_model.createProperty("http://schema.org/employee");
    
    /**
     * Plural twin of employee. It is a separate URI with no link to the singular form.
     */
    public static final Property employees = m_model.createProperty("http://schema.org/employees");
    
    public static final Property employmentType = m_model.createProperty("http://schema.org/employmentType");
    
    public static final Property encodesCreativeWork = m_model.createProperty("http://schema.org/encodesCreativeWork");
    
    public static final Property encoding = m_model.createProperty("http://schema.org/encoding");
    
    public static final Property encodingFormat = m_model.createProperty("http://schema.org/encodingFormat");
    
    /**
     * encodingFormat sits between encoding and encodings because F (70) sorts before s (115). The
     * plural is its own URI, distinct from encoding.
     */
    public static final Property encodings = m_model.createProperty("http://schema.org/encodings");
    
    /**
     * The end-prefixed predicates and their start counterparts, startDate and startTime, lie far
     * apart in this ordering. They are independent URIs, and nothing here relates their values.
     */
    public static final Property endDate = m_model.createProperty("http://schema.org/endDate");
    
    public static final Property endTime = m_model.createProperty("http://schema.org/endTime");
    
    public static final Property endorsee = m_model.createProperty("http://schema.org/endorsee");
    
    /**
     * endorsee, just above, is singular and this one is plural. Each is used exactly as declared,
     * and the two are independent URIs.
     */
    public static final Property endorsers = m_model.createProperty("http://schema.org/endorsers");
    
    /**
     * Case twin of the EntertainmentBusiness resource.
     */
    public static final Property entertainmentBusiness = m_model.createProperty("http://schema.org/entertainmentBusiness");
    
    public static final Property epidemiology = m_model.createProperty("http://schema.org/epidemiology");
    
    public static final Property episode = m_model.createProperty("http://schema.org/episode");
    
    public static final Property episodeNumber = m_model.createProperty("http://schema.org/episodeNumber");
    
    /**
     * Plural of episode, which in turn differs only by case from the Episode resource. Jena never
     * treats these three URIs as related.
     */
    public static final Property episodes = m_model.createProperty("http://schema.org/episodes");
    
    /**
     * Paired by name with nonEqual and with the greater and lesser entries. These are separate
     * predicates, and the constants perform no comparison.
     */
    public static final Property equal = m_model.createProperty("http://schema.org/equal");
    
    public static final Property estimatesRiskOf = m_model.createProperty("http://schema.org/estimatesRiskOf");
    
    /**
     * Case twin of the Event resource. A slip between the two compiles and only shows up in the
     * data.
     */
    public static final Property event = m_model.createProperty("http://schema.org/event");
    
    public static final Property eventStatus = m_model.createProperty("http://schema.org/eventStatus");
    
    /**
     * Plural twin of event. A query for one form misses statements written with the other.
     */
    public static final Property events = m_model.createProperty("http://schema.org/events");
    
    public static final Property evidenceLevel = m_model.createProperty("http://schema.org/evidenceLevel");
    
    public static final Property evidenceOrigin = m_model.createProperty("http://schema.org/evidenceOrigin");
    
    /**
     * Case twin of the ExercisePlan resource.
     */
    public static final Property exercisePlan = m_model.createProperty("http://schema.org/exercisePlan");
    
    public static final Property exerciseType = m_model.createProperty("http://schema.org/exerciseType");
    
    public static final Property exifData = m_model.createProperty("http://schema.org/exifData");
    
    public static final Property expectedArrivalFrom = m_model.createProperty("http://schema.org/expectedArrivalFrom");
    
    public static final Property expectedArrivalUntil = m_model.createProperty("http://schema.org/expectedArrivalUntil");
    
    public static final Property expectedPrognosis = m_model.createProperty("http://schema.org/expectedPrognosis");
    
    public static final Property experienceRequirements = m_model.createProperty("http://schema.org/experienceRequirements");
    
    public static final Property expertConsiderations = m_model.createProperty("http://schema.org/expertConsiderations");
    
    public static final Property expires = m_model.createProperty("http://schema.org/expires");
    
    public static final Property familyName = m_model.createProperty("http://schema.org/familyName");
    
    public static final Property fatContent = m_model.createProperty("http://schema.org/fatContent");
    
    public static final Property faxNumber = m_model.createProperty("http://schema.org/faxNumber");
    
    public static final Property featureList = m_model.createProperty("http://schema.org/featureList");
    
    public static final Property fiberContent = m_model.createProperty("http://schema.org/fiberContent");
    
    public static final Property fileFormat = m_model.createProperty("http://schema.org/fileFormat");
    
    public static final Property fileSize = m_model.createProperty("http://schema.org/fileSize");
    
    public static final Property followee = m_model.createProperty("http://schema.org/followee");
    
    /**
     * Follows followee because e (101) precedes s (115) at the seventh character. The two
     * predicates are independent.
     */
    public static final Property follows = m_model.createProperty("http://schema.org/follows");
    
    public static final Property followup = m_model.createProperty("http://schema.org/followup");
    
    /**
     * Case twin of the FoodEstablishment resource. The predicate and the resource URIs differ in
     * one letter's case.
     */
    public static final Property foodEstablishment = m_model.createProperty("http://schema.org/foodEstablishment");
    
    /**
     * Case twin of the FoodEvent resource, declared right after FoodEstablishment in the
     * capitalised block.
     */
    public static final Property foodEvent = m_model.createProperty("http://schema.org/foodEvent");
    
    public static final Property foodWarning = m_model.createProperty("http://schema.org/foodWarning");
    
    public static final Property founder = m_model.createProperty("http://schema.org/founder");
    
    /**
     * Plural twin of founder. It is a separate URI.
     */
    public static final Property founders = m_model.createProperty("http://schema.org/founders");
    
    public static final Property foundingDate = m_model.createProperty("http://schema.org/foundingDate");
    
    public static final Property free = m_model.createProperty("http://schema.org/free");
    
    public static final Property frequency = m_model.createProperty("http://schema.org/frequency");
    
    /**
     * Paired by name with toLocation near the end of the list; nothing links the two predicates.
     */
    public static final Property fromLocation = m_model.createProperty("http://schema.org/fromLocation");
    
    public static final Property function = m_model.createProperty("http://schema.org/function");
    
    public static final Property functionalClass = m_model.createProperty("http://schema.org/functionalClass");
    
    public static final Property gender = m_model.createProperty("http://schema.org/gender");
    
    public static final Property genre = m_model.createProperty("http://schema.org/genre");
    
    public static final Property geo = m_model.createProperty("http://schema.org/geo");
    
    public static final Property geographicArea = m_model.createProperty("http://schema.org/geographicArea");
    
    public static final Property givenName = m_model.createProperty("http://schema.org/givenName");
    
    public static final Property globalLocationNumber = m_model.createProperty("http://schema.org/globalLocationNumber");
    
    public static final Property greater = m_model.createProperty("http://schema.org/greater");
    
    /**
     * greater sorts first because it is a prefix of this name. lesser and lesserOrEqual later
     * follow the same pattern.
     */
    public static final Property greaterOrEqual = m_model.createProperty("http://schema.org/greaterOrEqual");
    
    /**
     * The local name contains digits after its first letter. Jena still splits the URI just after
     * the slash, so getLocalName() returns gtin13, because the name begins with a letter.
     */
    public static final Property gtin13 = m_model.createProperty("http://schema.org/gtin13");
    
    public static final Property gtin14 = m_model.createProperty("http://schema.org/gtin14");
    
    /**
     * Sorts after gtin14 because strings compare character by character, and at the fifth
     * character 8 follows 1. The order is textual, not numeric.
     */
    public static final Property gtin8 = m_model.createProperty("http://schema.org/gtin8");
    
    public static final Property guideline = m_model.createProperty("http://schema.org/guideline");
    
    public static final Property guidelineDate = m_model.createProperty("http://schema.org/guidelineDate");
    
    public static final Property guidelineSubject = m_model.createProperty("http://schema.org/guidelineSubject");
    
    public static final Property hasDeliveryMethod = m_model.createProperty("http://schema.org/hasDeliveryMethod");
    
    /**
     * The trailing capitals match the URI exactly; any other casing would be a different node.
     */
    public static final Property hasPOS = m_model.createProperty("http://schema.org/hasPOS");
    
    public static final Property headline = m_model.createProperty("http://schema.org/headline");
    
    public static final Property healthCondition = m_model.createProperty("http://schema.org/healthCondition");
    
    public static final Property height = m_model.createProperty("http://schema.org/height");
    
    /**
     * Paired by name with lowPrice. The two sort far apart and share no link in this class.
     */
    public static final Property highPrice = m_model.createProperty("http://schema.org/highPrice");
    
    public static final Property hiringOrganization = m_model.createProperty("http://schema.org/hiringOrganization");
    
    public static final Property homeLocation = m_model.createProperty("http://schema.org/homeLocation");
    
    public static final Property honorificPrefix = m_model.createProperty("http://schema.org/honorificPrefix");
    
    public static final Property honorificSuffix = m_model.createProperty("http://schema.org/honorificSuffix");
    
    public static final Property hospitalAffiliation = m_model.createProperty("http://schema.org/hospitalAffiliation");
    
    public static final Property hoursAvailable = m_model.createProperty("http://schema.org/hoursAvailable");
    
    public static final Property howPerformed = m_model.createProperty("http://schema.org/howPerformed");
    
    public static final Property identifyingExam = m_model.createProperty("http://schema.org/identifyingExam");
    
    public static final Property identifyingTest = m_model.createProperty("http://schema.org/identifyingTest");
    
    public static final Property illustrator = m_model.createProperty("http://schema.org/illustrator");
    
    public static final Property image = m_model.createProperty("http://schema.org/image");
    
    public static final Property imagingTechnique = m_model.createProperty("http://schema.org/imagingTechnique");
    
    public static final Property inAlbum = m_model.createProperty("http://schema.org/inAlbum");
    
    public static final Property inLanguage = m_model.createProperty("http://schema.org/inLanguage");
    
    public static final Property inPlaylist = m_model.createProperty("http://schema.org/inPlaylist");
    
    public static final Property incentives = m_model.createProperty("http://schema.org/incentives");
    
    public static final Property includedRiskFactor = m_model.createProperty("http://schema.org/includedRiskFactor");
    
    public static final Property includesObject = m_model.createProperty("http://schema.org/includesObject");
    
    public static final Property increasesRiskOf = m_model.createProperty("http://schema.org/increasesRiskOf");
    
    public static final Property indication = m_model.createProperty("http://schema.org/indication");
    
    public static final Property industry = m_model.createProperty("http://schema.org/industry");
    
    public static final Property infectiousAgent = m_model.createProperty("http://schema.org/infectiousAgent");
    
    /**
     * Case twin of the InfectiousAgentClass resource. The lowercase one is the predicate.
     */
    public static final Property infectiousAgentClass = m_model.createProperty("http://schema.org/infectiousAgentClass");
    
    public static final Property ingredients = m_model.createProperty("http://schema.org/ingredients");
    
    public static final Property insertion = m_model.createProperty("http://schema.org/insertion");
    
    public static final Property installUrl = m_model.createProperty("http://schema.org/installUrl");
    
    public static final Property instrument = m_model.createProperty("http://schema.org/instrument");
    
    public static final Property intensity = m_model.createProperty("http://schema.org/intensity");
    
    public static final Property interactingDrug = m_model.createProperty("http://schema.org/interactingDrug");
    
    public static final Property interactionCount = m_model.createProperty("http://schema.org/interactionCount");
    
    public static final Property interactivityType = m_model.createProperty("http://schema.org/interactivityType");
    
    public static final Property inventoryLevel = m_model.createProperty("http://schema.org/inventoryLevel");
    
    public static final Property isAccessoryOrSparePartFor = m_model.createProperty("http://schema.org/isAccessoryOrSparePartFor");
    
    public static final Property isAvailableGenerically = m_model.createProperty("http://schema.org/isAvailableGenerically");
    
    public static final Property isBasedOnUrl = m_model.createProperty("http://schema.org/isBasedOnUrl");
    
    public static final Property isConsumableFor = m_model.createProperty("http://schema.org/isConsumableFor");
    
    public static final Property isFamilyFriendly = m_model.createProperty("http://schema.org/isFamilyFriendly");
    
    public static final Property isGift = m_model.createProperty("http://schema.org/isGift");
    
    public static final Property isPartOf = m_model.createProperty("http://schema.org/isPartOf");
    
    public static final Property isProprietary = m_model.createProperty("http://schema.org/isProprietary");
    
    public static final Property isRelatedTo = m_model.createProperty("http://schema.org/isRelatedTo");
    
    public static final Property isSimilarTo = m_model.createProperty("http://schema.org/isSimilarTo");
    
    public static final Property isVariantOf = m_model.createProperty("http://schema.org/isVariantOf");
    
    /**
     * Follows isVariantOf because V (86) sorts before b (98) at the third character, so names with
     * a lowercase letter after is come after all names with a capital there.
     */
    public static final Property isbn = m_model.createProperty("http://schema.org/isbn");
    
    /**
     * The mix of letters and a trailing digit is kept as it appears in the URI. Splitting off the
     * local name still yields the whole name, since it begins with a letter.
     */
    public static final Property isicV4 = m_model.createProperty("http://schema.org/isicV4");
    
    public static final Property issuedBy = m_model.createProperty("http://schema.org/issuedBy");
    
    public static final Property issuedThrough = m_model.createProperty("http://schema.org/issuedThrough");
    
    public static final Property itemCondition = m_model.createProperty("http://schema.org/itemCondition");
    
    public static final Property itemListElement = m_model.createProperty("http://schema.org/itemListElement");
    
    public static final Property itemListOrder = m_model.createProperty("http://schema.org/itemListOrder");
    
    public static final Property itemOffered = m_model.createProperty("http://schema.org/itemOffered");
    
    public static final Property itemReviewed = m_model.createProperty("http://schema.org/itemReviewed");
    
    public static final Property itemShipped = m_model.createProperty("http://schema.org/itemShipped");
    
    public static final Property jobLocation = m_model.createProperty("http://schema.org/jobLocation");
    
    public static final Property jobTitle = m_model.createProperty("http://schema.org/jobTitle");
    
    public static final Property keywords = m_model.createProperty("http://schema.org/keywords");
    
    public static final Property knows = m_model.createProperty("http://schema.org/knows");
    
    public static final Property labelDetails = m_model.createProperty("http://schema.org/labelDetails");
    
    public static final Property landlord = m_model.createProperty("http://schema.org/landlord");
    
    /**
     * Case twin of the Language resource. inLanguage and availableLanguage are further separate
     * predicates.
     */
    public static final Property language = m_model.createProperty("http://schema.org/language");
    
    public static final Property lastReviewed = m_model.createProperty("http://schema.org/lastReviewed");
    
    /**
     * latitude and longitude are independent predicates. A number becomes a typed literal only if
     * the caller builds it that way: createTypedLiteral(51.5) gives an xsd:double, and a plain
     * string "51.5" does not match it.
     */
    public static final Property latitude = m_model.createProperty("http://schema.org/latitude");
    
    public static final Property learningResourceType = m_model.createProperty("http://schema.org/learningResourceType");
    
    public static final Property legalName = m_model.createProperty("http://schema.org/legalName");
    
    public static final Property legalStatus = m_model.createProperty("http://schema.org/legalStatus");
    
    /**
     * Counterpart by name of borrower. Neither implies the other.
     */
    public static final Property lender = m_model.createProperty("http://schema.org/lender");
    
    public static final Property lesser = m_model.createProperty("http://schema.org/lesser");
    
    /**
     * lesser sorts just before this entry because it is a prefix of it, mirroring greater and
     * greaterOrEqual.
     */
    public static final Property lesserOrEqual = m_model.createProperty("http://schema.org/lesserOrEqual");
    
    public static final Property line = m_model.createProperty("http://schema.org/line");
    
    public static final Property location = m_model.createProperty("http://schema.org/location");
    
    public static final Property logo = m_model.createProperty("http://schema.org/logo");
    
    public static final Property longitude = m_model.createProperty("http://schema.org/longitude");
    
    /**
     * Paired by name with winner near the end of the list. The two are unrelated URIs to Jena.
     */
    public static final Property loser = m_model.createProperty("http://schema.org/loser");
    
    public static final Property lowPrice = m_model.createProperty("http://schema.org/lowPrice");
    
    public static final Property mainContentOfPage = m_model.createProperty("http://schema.org/mainContentOfPage");
    
    public static final Property makesOffer = m_model.createProperty("http://schema.org/makesOffer");
    
    public static final Property manufacturer = m_model.createProperty("http://schema.org/manufacturer");
    
    /**
     * Case twin of the Map resource and singular partner of maps on the next entry; three separate
     * URIs.
     */
    public static final Property map = m_model.createProperty("http://schema.org/map");
    
    /**
     * Plural twin of map. A query on one form does not return data written with the other.
     */
    public static final Property maps = m_model.createProperty("http://schema.org/maps");
    
    /**
     * Paired with minPrice, just as maxValue is paired with minValue; max sorts first because a
     * precedes i.
     */
    public static final Property maxPrice = m_model.createProperty("http://schema.org/maxPrice");
    
    public static final Property maxValue = m_model.createProperty("http://schema.org/maxValue");
    
    public static final Property maximumIntake = m_model.createProperty("http://schema.org/maximumIntake");
    
    public static final Property mechanismOfAction = m_model.createProperty("http://schema.org/mechanismOfAction");
    
    /**
     * Case twin of the MedicalSpecialty resource. relevantSpecialty and specialty are other
     * independent predicates.
     */
    public static final Property medicalSpecialty = m_model.createProperty("http://schema.org/medicalSpecialty");
    
    /**
     * Case twin of the MedicineSystem resource.
     */
    public static final Property medicineSystem = m_model.createProperty("http://schema.org/medicineSystem");
    
    public static final Property member = m_model.createProperty("http://schema.org/member");
    
    public static final Property memberOf = m_model.createProperty("http://schema.org/memberOf");
    
    /**
     * Sorts after memberOf because O (79) precedes s (115). member, memberOf and members are three
     * separate URIs.
     */
    public static final Property members = m_model.createProperty("http://schema.org/members");
    
    public static final Property memoryRequirements = m_model.createProperty("http://schema.org/memoryRequirements");
    
    public static final Property mentions = m_model.createProperty("http://schema.org/mentions");
    
    public static final Property menu = m_model.createProperty("http://schema.org/menu");
    
    public static final Property merchant = m_model.createProperty("http://schema.org/merchant");
    
    public static final Property minPrice = m_model.createProperty("http://schema.org/minPrice");
    
    public static final Property minValue = m_model.createProperty("http://schema.org/minValue");
    
    /**
     * A public predicate unrelated to the private m_model field. Despite its name, it is a
     * Property for statements and gives no access to the factory model.
     */
    public static final Property model = m_model.createProperty("http://schema.org/model");
    
    public static final Property mpn = m_model.createProperty("http://schema.org/mpn");
    
    public static final Property musicBy = m_model.createProperty("http://schema.org/musicBy");
    
    public static final Property musicGroupMember = m_model.createProperty("http://schema.org/musicGroupMember");
    
    public static final Property naics = m_model.createProperty("http://schema.org/naics");
    
    /**
     * The schema.org name predicate is a different node from RDFS.label in Jena's vocabulary
     * classes, so a tool that reads labels through RDFS.label sees nothing written with this
     * constant.
     */
    public static final Property name = m_model.createProperty("http://schema.org/name");
    
    public static final Property nationality = m_model.createProperty("http://schema.org/nationality");
    
    public static final Property naturalProgression = m_model.createProperty("http://schema.org/naturalProgression");
    
    /**
     * Case twin of the Nerve resource. Only the first letter differs.
     */
    public static final Property nerve = m_model.createProperty("http://schema.org/nerve");
    
    public static final Property nerveMotor = m_model.createProperty("http://schema.org/nerveMotor");
    
    /**
     * Paired by name with equal. Both are plain predicates.
     */
    public static final Property nonEqual = m_model.createProperty("http://schema.org/nonEqual");
    
    public static final Property nonProprietaryName = m_model.createProperty("http://schema.org/nonProprietaryName");
    
    public static final Property normalRange = m_model.createProperty("http://schema.org/normalRange");
    
    /**
     * Precedes numberOfEpisodes because T (84) sorts before b (98) at the fourth character.
     */
    public static final Property numTracks = m_model.createProperty("http://schema.org/numTracks");
    
    public static final Property numberOfEpisodes = m_model.createProperty("http://schema.org/numberOfEpisodes");
    
    public static final Property numberOfPages = m_model.createProperty("http://schema.org/numberOfPages");
    
    public static final Property numberOfSeasons = m_model.createProperty("http://schema.org/numberOfSeasons");
    
    public static final Property numberofEmployees = m_model.createProperty("http://schema.org/numberofEmployees");
    
    public static final Property nutrition = m_model.createProperty("http://schema.org/nutrition");
    
    /**
     * A predicate whose name matches the object slot of a triple but has no tie to
     * Statement.getObject(). listStatements(null, SCHEMA.object, null) matches only triples whose
     * predicate is this URI.
     */
    public static final Property object = m_model.createProperty("http://schema.org/object");
    
    public static final Property occupationalCategory = m_model.createProperty("http://schema.org/occupationalCategory");
    
    public static final Property offerCount = m_model.createProperty("http://schema.org/offerCount");
    
    public static final Property offers = m_model.createProperty("http://schema.org/offers");
    
    public static final Property openingHours = m_model.createProperty("http://schema.org/openingHours");
    
    /**
     * Case twin of the OpeningHoursSpecification resource. openingHours sorts just before it
     * because it is a prefix of this name.
     */
    public static final Property openingHoursSpecification = m_model.createProperty("http://schema.org/openingHoursSpecification");
    
    /**
     * Paired by name with closes, declared earlier. Neither constrains the other.
     */
    public static final Property opens = m_model.createProperty("http://schema.org/opens");
    
    public static final Property operatingSystem = m_model.createProperty("http://schema.org/operatingSystem");
    
    public static final Property oponent = m_model.createProperty("http://schema.org/oponent");
    
    public static final Property option = m_model.createProperty("http://schema.org/option");
    
    public static final Property orderDate = m_model.createProperty("http://schema.org/orderDate");
    
    public static final Property orderNumber = m_model.createProperty("http://schema.org/orderNumber");
    
    /**
     * Case twin of the OrderStatus resource. Order and OrderAction are further unrelated
     * resources.
     */
    public static final Property orderStatus = m_model.createProperty("http://schema.org/orderStatus");
    
    public static final Property orderedItem = m_model.createProperty("http://schema.org/orderedItem");
    
    public static final Property origin = m_model.createProperty("http://schema.org/origin");
    
    public static final Property originAddress = m_model.createProperty("http://schema.org/originAddress");
    
    public static final Property originatesFrom = m_model.createProperty("http://schema.org/originatesFrom");
    
    public static final Property outcome = m_model.createProperty("http://schema.org/outcome");
    
    public static final Property overdosage = m_model.createProperty("http://schema.org/overdosage");
    
    public static final Property overview = m_model.createProperty("http://schema.org/overview");
    
    public static final Property ownedFrom = m_model.createProperty("http://schema.org/ownedFrom");
    
    /**
     * Paired by name with ownedFrom; F sorts before T, so ownedFrom comes first.
     */
    public static final Property ownedThrough = m_model.createProperty("http://schema.org/ownedThrough");
    
    public static final Property owns = m_model.createProperty("http://schema.org/owns");
    
    public static final Property parent = m_model.createProperty("http://schema.org/parent");
    
    /**
     * Sits between parent and parents because S (83) sorts before s (115). All three are distinct
     * URIs.
     */
    public static final Property parentService = m_model.createProperty("http://schema.org/parentService");
    
    /**
     * Plural twin of parent. Data written with one is invisible to queries for the other.
     */
    public static final Property parents = m_model.createProperty("http://schema.org/parents");
    
    public static final Property partOfEpisode = m_model.createProperty("http://schema.org/partOfEpisode");
    
    public static final Property partOfOrder = m_model.createProperty("http://schema.org/partOfOrder");
    
    public static final Property partOfSeason = m_model.createProperty("http://schema.org/partOfSeason");
    
    public static final Property partOfSeries = m_model.createProperty("http://schema.org/partOfSeries");
    
    public static final Property partOfSystem = m_model.createProperty("http://schema.org/partOfSystem");
    
    public static final Property partOfTVSeries = m_model.createProperty("http://schema.org/partOfTVSeries");
    
    public static final Property participant = m_model.createProperty("http://schema.org/participant");
    
    public static final Property pathophysiology = m_model.createProperty("http://schema.org/pathophysiology");
    
    public static final Property paymentAccepted = m_model.createProperty("http://schema.org/paymentAccepted");
    
    public static final Property paymentDue = m_model.createProperty("http://schema.org/paymentDue");
    
    /**
     * Case twin of the PaymentMethod resource. paymentMethodId on the next entry is a separate
     * predicate.
     */
    public static final Property paymentMethod = m_model.createProperty("http://schema.org/paymentMethod");
    
    public static final Property paymentMethodId = m_model.createProperty("http://schema.org/paymentMethodId");
    
    public static final Property paymentUrl = m_model.createProperty("http://schema.org/paymentUrl");
    
    public static final Property performer = m_model.createProperty("http://schema.org/performer");
    
    public static final Property performerIn = m_model.createProperty("http://schema.org/performerIn");
    
    public static final Property performers = m_model.createProperty("http://schema.org/performers");
    
    public static final Property permissions = m_model.createProperty("http://schema.org/permissions");
    
    public static final Property permitAudience = m_model.createProperty("http://schema.org/permitAudience");
    
    public static final Property phase = m_model.createProperty("http://schema.org/phase");
    
    public static final Property photo = m_model.createProperty("http://schema.org/photo");
    
    /**
     * Plural twin of photo. Each is matched only by its own constant.
     */
    public static final Property photos = m_model.createProperty("http://schema.org/photos");
    
    public static final Property physiologicalBenefits = m_model.createProperty("http://schema.org/physiologicalBenefits");
    
    public static final Property playerType = m_model.createProperty("http://schema.org/playerType");
    
    public static final Property polygon = m_model.createProperty("http://schema.org/polygon");
    
    public static final Property population = m_model.createProperty("http://schema.org/population");
    
    public static final Property position = m_model.createProperty("http://schema.org/position");
    
    public static final Property possibleComplication = m_model.createProperty("http://schema.org/possibleComplication");
    
    public static final Property possibleTreatment = m_model.createProperty("http://schema.org/possibleTreatment");
    
    public static final Property postOfficeBoxNumber = m_model.createProperty("http://schema.org/postOfficeBoxNumber");
    
    /**
     * Paired by name with preOp two entries below. postOp sorts earlier because o precedes r at
     * the second character.
     */
    public static final Property postOp = m_model.createProperty("http://schema.org/postOp");
    
    public static final Property postalCode = m_model.createProperty("http://schema.org/postalCode");
    
    public static final Property preOp = m_model.createProperty("http://schema.org/preOp");
    
    /**
     * Paired by name with successorOf, declared far below. Writing one adds no statement with the
     * other.
     */
    public static final Property predecessorOf = m_model.createProperty("http://schema.org/predecessorOf");
    
    public static final Property pregnancyCategory = m_model.createProperty("http://schema.org/pregnancyCategory");
    
    public static final Property pregnancyWarning = m_model.createProperty("http://schema.org/pregnancyWarning");
    
    public static final Property prepTime = m_model.createProperty("http://schema.org/prepTime");
    
    public static final Property preparation = m_model.createProperty("http://schema.org/preparation");
    
    public static final Property prescribingInfo = m_model.createProperty("http://schema.org/prescribingInfo");
    
    public static final Property prescriptionStatus = m_model.createProperty("http://schema.org/prescriptionStatus");
    
    public static final Property previousStartDate = m_model.createProperty("http://schema.org/previousStartDate");
    
    /**
     * resource.addLiteral(SCHEMA.price, 9.5) stores an xsd:double typed literal, while
     * addProperty(SCHEMA.price, "9.5") stores a plain string. The two do not match each other in
     * listStatements.
     */
    public static final Property price = m_model.createProperty("http://schema.org/price");
    
    public static final Property priceCurrency = m_model.createProperty("http://schema.org/priceCurrency");
    
    public static final Property priceRange = m_model.createProperty("http://schema.org/priceRange");
    
    /**
     * Case twin of the PriceSpecification resource.
     */
    public static final Property priceSpecification = m_model.createProperty("http://schema.org/priceSpecification");
    
    public static final Property priceType = m_model.createProperty("http://schema.org/priceType");
    
    public static final Property priceValidUntil = m_model.createProperty("http://schema.org/priceValidUntil");
    
    public static final Property primaryImageOfPage = m_model.createProperty("http://schema.org/primaryImageOfPage");
    
    public static final Property primaryPrevention = m_model.createProperty("http://schema.org/primaryPrevention");
    
    public static final Property printColumn = m_model.createProperty("http://schema.org/printColumn");
    
    public static final Property printEdition = m_model.createProperty("http://schema.org/printEdition");
    
    public static final Property printPage = m_model.createProperty("http://schema.org/printPage");
    
    public static final Property printSection = m_model.createProperty("http://schema.org/printSection");
    
    public static final Property procedure = m_model.createProperty("http://schema.org/procedure");
    
    public static final Property procedureType = m_model.createProperty("http://schema.org/procedureType");
    
    public static final Property processingTime = m_model.createProperty("http://schema.org/processingTime");
    
    public static final Property processorRequirements = m_model.createProperty("http://schema.org/processorRequirements");
    
    public static final Property producer = m_model.createProperty("http://schema.org/producer");
    
    public static final Property produces = m_model.createProperty("http://schema.org/produces");
    
    /**
     * The capitalised suffix is kept as it appears in the URI, as with taxID and vatID further
     * down; a hand-typed productId would be a different node.
     */
    public static final Property productID = m_model.createProperty("http://schema.org/productID");
    
    public static final Property productSupported = m_model.createProperty("http://schema.org/productSupported");
    
    public static final Property productionCompany = m_model.createProperty("http://schema.org/productionCompany");
    
    public static final Property proficiencyLevel = m_model.createProperty("http://schema.org/proficiencyLevel");
    
    public static final Property programmingLanguage = m_model.createProperty("http://schema.org/programmingLanguage");
    
    public static final Property programmingModel = m_model.createProperty("http://schema.org/programmingModel");
    
    public static final Property proprietaryName = m_model.createProperty("http://schema.org/proprietaryName");
    
    public static final Property proteinContent = m_model.createProperty("http://schema.org/proteinContent");
    
    public static final Property provider = m_model.createProperty("http://schema.org/provider");
    
    public static final Property providesService = m_model.createProperty("http://schema.org/providesService");
    
    public static final Property publication = m_model.createProperty("http://schema.org/publication");
    
    public static final Property publicationType = m_model.createProperty("http://schema.org/publicationType");
    
    public static final Property publishedOn = m_model.createProperty("http://schema.org/publishedOn");
    
    public static final Property publisher = m_model.createProperty("http://schema.org/publisher");
    
    public static final Property publishingPrinciples = m_model.createProperty("http://schema.org/publishingPrinciples");
    
    public static final Property purpose = m_model.createProperty("http://schema.org/purpose");
    
    public static final Property qualifications = m_model.createProperty("http://schema.org/qualifications");
    
    public static final Property query = m_model.createProperty("http://schema.org/query");
    
    public static final Property question = m_model.createProperty("http://schema.org/question");
    
    /**
     * An ordinary predicate constant like domainIncludes. No range information is recorded for any
     * term defined here.
     */
    public static final Property rangeIncludes = m_model.createProperty("http://schema.org/rangeIncludes");
    
    /**
     * A count written with addLiteral(SCHEMA.ratingCount, 4L) becomes an xsd:long literal, and one
     * written with createTypedLiteral(4) becomes xsd:int. Jena matches literals by lexical form
     * and datatype, so values written through different overloads are not guaranteed to match.
     */
    public static final Property ratingCount = m_model.createProperty("http://schema.org/ratingCount");
    
    public static final Property ratingValue = m_model.createProperty("http://schema.org/ratingValue");
    
    /**
     * Case twin of the RealEstateAgent resource.
     */
    public static final Property realEstateAgent = m_model.createProperty("http://schema.org/realEstateAgent");
    
    /**
     * Case twin of the Recipe resource. The recipe-prefixed entries that follow are independent
     * predicates.
     */
    public static final Property recipe = m_model.createProperty("http://schema.org/recipe");
    
    public static final Property recipeCategory = m_model.createProperty("http://schema.org/recipeCategory");
    
    public static final Property recipeCuisine = m_model.createProperty("http://schema.org/recipeCuisine");
    
    public static final Property recipeInstructions = m_model.createProperty("http://schema.org/recipeInstructions");
    
    public static final Property recipeYield = m_model.createProperty("http://schema.org/recipeYield");
    
    /**
     * Paired by name with sender, which appears later; the two are independent URIs.
     */
    public static final Property recipient = m_model.createProperty("http://schema.org/recipient");
    
    public static final Property recognizingAuthority = m_model.createProperty("http://schema.org/recognizingAuthority");
    
    public static final Property recommendationStrength = m_model.createProperty("http://schema.org/recommendationStrength");
    
    public static final Property recommendedIntake = m_model.createProperty("http://schema.org/recommendedIntake");
    
    public static final Property regionDrained = m_model.createProperty("http://schema.org/regionDrained");
    
    public static final Property regionsAllowed = m_model.createProperty("http://schema.org/regionsAllowed");
    
    public static final Property relatedAnatomy = m_model.createProperty("http://schema.org/relatedAnatomy");
    
    public static final Property relatedCondition = m_model.createProperty("http://schema.org/relatedCondition");
    
    public static final Property relatedDrug = m_model.createProperty("http://schema.org/relatedDrug");
    
    public static final Property relatedLink = m_model.createProperty("http://schema.org/relatedLink");
    
    public static final Property relatedStructure = m_model.createProperty("http://schema.org/relatedStructure");
    
    public static final Property relatedTherapy = m_model.createProperty("http://schema.org/relatedTherapy");
    
    public static final Property relatedTo = m_model.createProperty("http://schema.org/relatedTo");
    
    public static final Property releaseDate = m_model.createProperty("http://schema.org/releaseDate");
    
    public static final Property releaseNotes = m_model.createProperty("http://schema.org/releaseNotes");
    
    public static final Property relevantSpecialty = m_model.createProperty("http://schema.org/relevantSpecialty");
    
    public static final Property repetitions = m_model.createProperty("http://schema.org/repetitions");
    
    public static final Property replacee = m_model.createProperty("http://schema.org/replacee");
    
    /**
     * Sorts after replacee because e precedes r in the last character. The two predicates carry no
     * link.
     */
    public static final Property replacer = m_model.createProperty("http://schema.org/replacer");
    
    public static final Property replyToUrl = m_model.createProperty("http://schema.org/replyToUrl");
    
    public static final Property representativeOfPage = m_model.createProperty("http://schema.org/representativeOfPage");
    
    public static final Property requiredGender = m_model.createProperty("http://schema.org/requiredGender");
    
    /**
     * Declared before requiredMinAge, because a sorts before i. Nothing here relates the two
     * values.
     */
    public static final Property requiredMaxAge = m_model.createProperty("http://schema.org/requiredMaxAge");
    
    public static final Property requiredMinAge = m_model.createProperty("http://schema.org/requiredMinAge");
    
    public static final Property requirements = m_model.createProperty("http://schema.org/requirements");
    
    public static final Property requiresSubscription = m_model.createProperty("http://schema.org/requiresSubscription");
    
    public static final Property responsibilities = m_model.createProperty("http://schema.org/responsibilities");
    
    public static final Property restPeriods = m_model.createProperty("http://schema.org/restPeriods");
    
    public static final Property result = m_model.createProperty("http://schema.org/result");
    
    public static final Property resultReview = m_model.createProperty("http://schema.org/resultReview");
    
    /**
     * Case twin of the capitalised resource with the same letters, and singular partner of the
     * plural entry a few lines below. All three are separate URIs.
     */
    public static final Property review = m_model.createProperty("http://schema.org/review");
    
    public static final Property reviewBody = m_model.createProperty("http://schema.org/reviewBody");
    
    public static final Property reviewCount = m_model.createProperty("http://schema.org/reviewCount");
    
    public static final Property reviewRating = m_model.createProperty("http://schema.org/reviewRating");
    
    public static final Property reviewedBy = m_model.createProperty("http://schema.org/reviewedBy");
    
    /**
     * Plural form of the singular predicate a few entries up. A reader has to ask for both forms
     * to see data written either way.
     */
    public static final Property reviews = m_model.createProperty("http://schema.org/reviews");
    
    public static final Property riskFactor = m_model.createProperty("http://schema.org/riskFactor");
    
    public static final Property risks = m_model.createProperty("http://schema.org/risks");
    
    public static final Property runsTo = m_model.createProperty("http://schema.org/runsTo");
    
    public static final Property runtime = m_model.createProperty("http://schema.org/runtime");
    
    public static final Property safetyConsideration = m_model.createProperty("http://schema.org/safetyConsideration");
    
    public static final Property salaryCurrency = m_model.createProperty("http://schema.org/salaryCurrency");
    
    /**
     * The schema.org URI, not OWL.sameAs from Jena's vocabulary classes; the two are different
     * nodes. A plain Jena model also does no reasoning, so a statement with this predicate never
     * merges the properties of the two resources it links.
     */
    public static final Property sameAs = m_model.createProperty("http://schema.org/sameAs");
    
    public static final Property sampleType = m_model.createProperty("http://schema.org/sampleType");
    
    public static final Property saturatedFatContent = m_model.createProperty("http://schema.org/saturatedFatContent");
    
    public static final Property scheduledTime = m_model.createProperty("http://schema.org/scheduledTime");
    
    public static final Property screenshot = m_model.createProperty("http://schema.org/screenshot");
    
    /**
     * Case twin of the Season resource and singular partner of seasons.
     */
    public static final Property season = m_model.createProperty("http://schema.org/season");
    
    public static final Property seasonNumber = m_model.createProperty("http://schema.org/seasonNumber");
    
    /**
     * Plural twin of season. It is a separate URI.
     */
    public static final Property seasons = m_model.createProperty("http://schema.org/seasons");
    
    /**
     * Paired by name with primaryPrevention, which appears earlier. Both are plain predicates.
     */
    public static final Property secondaryPrevention = m_model.createProperty("http://schema.org/secondaryPrevention");
    
    public static final Property seeks = m_model.createProperty("http://schema.org/seeks");
    
    public static final Property seller = m_model.createProperty("http://schema.org/seller");
    
    /**
     * Sorts after seller because n follows l at the third character.
     */
    public static final Property sender = m_model.createProperty("http://schema.org/sender");
    
    public static final Property sensoryUnit = m_model.createProperty("http://schema.org/sensoryUnit");
    
    public static final Property serialNumber = m_model.createProperty("http://schema.org/serialNumber");
    
    public static final Property seriousAdverseOutcome = m_model.createProperty("http://schema.org/seriousAdverseOutcome");
    
    public static final Property servesCuisine = m_model.createProperty("http://schema.org/servesCuisine");
    
    public static final Property serviceArea = m_model.createProperty("http://schema.org/serviceArea");
    
    public static final Property serviceAudience = m_model.createProperty("http://schema.org/serviceAudience");
    
    public static final Property serviceLocation = m_model.createProperty("http://schema.org/serviceLocation");
    
    public static final Property serviceOperator = m_model.createProperty("http://schema.org/serviceOperator");
    
    public static final Property servicePhone = m_model.createProperty("http://schema.org/servicePhone");
    
    public static final Property servicePostalAddress = m_model.createProperty("http://schema.org/servicePostalAddress");
    
    public static final Property serviceSmsNumber = m_model.createProperty("http://schema.org/serviceSmsNumber");
    
    public static final Property serviceType = m_model.createProperty("http://schema.org/serviceType");
    
    public static final Property serviceUrl = m_model.createProperty("http://schema.org/serviceUrl");
    
    public static final Property servingSize = m_model.createProperty("http://schema.org/servingSize");
    
    public static final Property sibling = m_model.createProperty("http://schema.org/sibling");
    
    /**
     * Plural twin of sibling. Each form is queried separately.
     */
    public static final Property siblings = m_model.createProperty("http://schema.org/siblings");
    
    public static final Property signDetected = m_model.createProperty("http://schema.org/signDetected");
    
    public static final Property signOrSymptom = m_model.createProperty("http://schema.org/signOrSymptom");
    
    public static final Property significance = m_model.createProperty("http://schema.org/significance");
    
    public static final Property significantLink = m_model.createProperty("http://schema.org/significantLink");
    
    /**
     * Plural twin of significantLink, which is declared just above.
     */
    public static final Property significantLinks = m_model.createProperty("http://schema.org/significantLinks");
    
    public static final Property skills = m_model.createProperty("http://schema.org/skills");
    
    public static final Property sku = m_model.createProperty("http://schema.org/sku");
    
    public static final Property sodiumContent = m_model.createProperty("http://schema.org/sodiumContent");
    
    public static final Property softwareVersion = m_model.createProperty("http://schema.org/softwareVersion");
    
    public static final Property source = m_model.createProperty("http://schema.org/source");
    
    public static final Property sourceOrganization = m_model.createProperty("http://schema.org/sourceOrganization");
    
    public static final Property sourcedFrom = m_model.createProperty("http://schema.org/sourcedFrom");
    
    public static final Property spatial = m_model.createProperty("http://schema.org/spatial");
    
    public static final Property specialCommitments = m_model.createProperty("http://schema.org/specialCommitments");
    
    /**
     * Case twin of the Specialty resource.
     */
    public static final Property specialty = m_model.createProperty("http://schema.org/specialty");
    
    public static final Property sponsor = m_model.createProperty("http://schema.org/sponsor");
    
    /**
     * Case twin of the SportsActivityLocation resource.
     */
    public static final Property sportsActivityLocation = m_model.createProperty("http://schema.org/sportsActivityLocation");
    
    /**
     * Case twin of the SportsEvent resource.
     */
    public static final Property sportsEvent = m_model.createProperty("http://schema.org/sportsEvent");
    
    /**
     * Case twin of the SportsTeam resource.
     */
    public static final Property sportsTeam = m_model.createProperty("http://schema.org/sportsTeam");
    
    public static final Property spouse = m_model.createProperty("http://schema.org/spouse");
    
    public static final Property stage = m_model.createProperty("http://schema.org/stage");
    
    public static final Property stageAsNumber = m_model.createProperty("http://schema.org/stageAsNumber");
    
    public static final Property startDate = m_model.createProperty("http://schema.org/startDate");
    
    public static final Property startTime = m_model.createProperty("http://schema.org/startTime");
    
    public static final Property status = m_model.createProperty("http://schema.org/status");
    
    public static final Property storageRequirements = m_model.createProperty("http://schema.org/storageRequirements");
    
    public static final Property streetAddress = m_model.createProperty("http://schema.org/streetAddress");
    
    public static final Property strengthUnit = m_model.createProperty("http://schema.org/strengthUnit");
    
    public static final Property strengthValue = m_model.createProperty("http://schema.org/strengthValue");
    
    public static final Property structuralClass = m_model.createProperty("http://schema.org/structuralClass");
    
    public static final Property study = m_model.createProperty("http://schema.org/study");
    
    public static final Property studyDesign = m_model.createProperty("http://schema.org/studyDesign");
    
    public static final Property studyLocation = m_model.createProperty("http://schema.org/studyLocation");
    
    public static final Property studySubject = m_model.createProperty("http://schema.org/studySubject");
    
    public static final Property subEvent = m_model.createProperty("http://schema.org/subEvent");
    
    /**
     * Plural of subEvent. superEvent, further down, is a third independent URI, and writing one
     * never adds the others.
     */
    public static final Property subEvents = m_model.createProperty("http://schema.org/subEvents");
    
    public static final Property subOrganization = m_model.createProperty("http://schema.org/subOrganization");
    
    public static final Property subStageSuffix = m_model.createProperty("http://schema.org/subStageSuffix");
    
    public static final Property subStructure = m_model.createProperty("http://schema.org/subStructure");
    
    public static final Property subTest = m_model.createProperty("http://schema.org/subTest");
    
    /**
     * All lowercase, so it sorts after the names that have a capital after sub, such as subTest,
     * because t (116) follows T (84).
     */
    public static final Property subtype = m_model.createProperty("http://schema.org/subtype");
    
    /**
     * Paired by name with predecessorOf. The two are independent URIs.
     */
    public static final Property successorOf = m_model.createProperty("http://schema.org/successorOf");
    
    public static final Property sugarContent = m_model.createProperty("http://schema.org/sugarContent");
    
    public static final Property suggestedGender = m_model.createProperty("http://schema.org/suggestedGender");
    
    /**
     * Max sorts before Min here as well, and the two values are not compared.
     */
    public static final Property suggestedMaxAge = m_model.createProperty("http://schema.org/suggestedMaxAge");
    
    public static final Property suggestedMinAge = m_model.createProperty("http://schema.org/suggestedMinAge");
    
    /**
     * Has no link to subEvent or subEvents in this class; each direction is a separate predicate.
     */
    public static final Property superEvent = m_model.createProperty("http://schema.org/superEvent");
    
    public static final Property supplyTo = m_model.createProperty("http://schema.org/supplyTo");
    
    public static final Property targetDescription = m_model.createProperty("http://schema.org/targetDescription");
    
    public static final Property targetName = m_model.createProperty("http://schema.org/targetName");
    
    public static final Property targetPlatform = m_model.createProperty("http://schema.org/targetPlatform");
    
    public static final Property targetPopulation = m_model.createProperty("http://schema.org/targetPopulation");
    
    public static final Property targetProduct = m_model.createProperty("http://schema.org/targetProduct");
    
    public static final Property targetUrl = m_model.createProperty("http://schema.org/targetUrl");
    
    /**
     * The capitalised suffix matches the URI exactly, as with vatID.
     */
    public static final Property taxID = m_model.createProperty("http://schema.org/taxID");
    
    public static final Property telephone = m_model.createProperty("http://schema.org/telephone");
    
    public static final Property temporal = m_model.createProperty("http://schema.org/temporal");
    
    public static final Property text = m_model.createProperty("http://schema.org/text");
    
    public static final Property thumbnail = m_model.createProperty("http://schema.org/thumbnail");
    
    public static final Property thumbnailUrl = m_model.createProperty("http://schema.org/thumbnailUrl");
    
    public static final Property tickerSymbol = m_model.createProperty("http://schema.org/tickerSymbol");
    
    public static final Property timeRequired = m_model.createProperty("http://schema.org/timeRequired");
    
    public static final Property tissueSample = m_model.createProperty("http://schema.org/tissueSample");
    
    /**
     * A different node from DC.title in Jena's Dublin Core vocabulary class, so data written with
     * one is not found under the other.
     */
    public static final Property title = m_model.createProperty("http://schema.org/title");
    
    /**
     * Paired by name with fromLocation. Both are plain predicates.
     */
    public static final Property toLocation = m_model.createProperty("http://schema.org/toLocation");
    
    public static final Property totalTime = m_model.createProperty("http://schema.org/totalTime");
    
    public static final Property track = m_model.createProperty("http://schema.org/track");
    
    public static final Property trackingNumber = m_model.createProperty("http://schema.org/trackingNumber");
    
    public static final Property trackingUrl = m_model.createProperty("http://schema.org/trackingUrl");
    
    /**
     * track, trackingNumber, trackingUrl and tracks are four separate predicates. The plural sorts
     * last because s follows i.
     */
    public static final Property tracks = m_model.createProperty("http://schema.org/tracks");
    
    public static final Property trailer = m_model.createProperty("http://schema.org/trailer");
    
    public static final Property transFatContent = m_model.createProperty("http://schema.org/transFatContent");
    
    public static final Property transcript = m_model.createProperty("http://schema.org/transcript");
    
    public static final Property transmissionMethod = m_model.createProperty("http://schema.org/transmissionMethod");
    
    public static final Property trialDesign = m_model.createProperty("http://schema.org/trialDesign");
    
    public static final Property tributary = m_model.createProperty("http://schema.org/tributary");
    
    public static final Property typeOfGood = m_model.createProperty("http://schema.org/typeOfGood");
    
    public static final Property typicalAgeRange = m_model.createProperty("http://schema.org/typicalAgeRange");
    
    public static final Property typicalTest = m_model.createProperty("http://schema.org/typicalTest");
    
    public static final Property unitCode = m_model.createProperty("http://schema.org/unitCode");
    
    public static final Property unsaturatedFatContent = m_model.createProperty("http://schema.org/unsaturatedFatContent");
    
    public static final Property uploadDate = m_model.createProperty("http://schema.org/uploadDate");
    
    /**
     * contentUrl, embedUrl, installUrl and the similar entries are separate predicates from this
     * one. A URL value can be stored as a literal string or as a resource made with
     * createResource(urlString). Jena treats these as different objects, so a query using one form
     * misses data written in the other.
     */
    public static final Property url = m_model.createProperty("http://schema.org/url");
    
    public static final Property usedToDiagnose = m_model.createProperty("http://schema.org/usedToDiagnose");
    
    public static final Property usesDevice = m_model.createProperty("http://schema.org/usesDevice");
    
    public static final Property validFor = m_model.createProperty("http://schema.org/validFor");
    
    public static final Property validFrom = m_model.createProperty("http://schema.org/validFrom");
    
    public static final Property validIn = m_model.createProperty("http://schema.org/validIn");
    
    public static final Property validThrough = m_model.createProperty("http://schema.org/validThrough");
    
    /**
     * validFor, validFrom, validIn, validThrough and this entry are five independent predicates
     * that only share a prefix.
     */
    public static final Property validUntil = m_model.createProperty("http://schema.org/validUntil");
    
    public static final Property value = m_model.createProperty("http://schema.org/value");
    
    public static final Property valueAddedTaxIncluded = m_model.createProperty("http://schema.org/valueAddedTaxIncluded");
    
    public static final Property valueReference = m_model.createProperty("http://schema.org/valueReference");
    
    /**
     * Capitals kept as in the URI, like taxID and productID.
     */
    public static final Property vatID = m_model.createProperty("http://schema.org/vatID");
    
    public static final Property vendor = m_model.createProperty("http://schema.org/vendor");
    
    public static final Property version = m_model.createProperty("http://schema.org/version");
    
    public static final Property video = m_model.createProperty("http://schema.org/video");
    
    public static final Property videoFrameSize = m_model.createProperty("http://schema.org/videoFrameSize");
    
    public static final Property videoQuality = m_model.createProperty("http://schema.org/videoQuality");
    
    public static final Property warning = m_model.createProperty("http://schema.org/warning");
    
    public static final Property warranty = m_model.createProperty("http://schema.org/warranty");
    
    /**
     * Case twin of the WarrantyPromise resource.
     */
    public static final Property warrantyPromise = m_model.createProperty("http://schema.org/warrantyPromise");
    
    /**
     * Case twin of the WarrantyScope resource.
     */
    public static final Property warrantyScope = m_model.createProperty("http://schema.org/warrantyScope");
    
    public static final Property weight = m_model.createProperty("http://schema.org/weight");
    
    public static final Property width = m_model.createProperty("http://schema.org/width");
    
    /**
     * Paired by name with loser. Both are plain predicates.
     */
    public static final Property winner = m_model.createProperty("http://schema.org/winner");
    
    /**
     * addLiteral(SCHEMA.wordCount, 1200L) stores an xsd:long literal. Code that reads it back
     * should ask for the same typed form, since a plain "1200" string is a different object.
     */
    public static final Property wordCount = m_model.createProperty("http://schema.org/wordCount");
    
    public static final Property workHours = m_model.createProperty("http://schema.org/workHours");
    
    public static final Property workLocation = m_model.createProperty("http://schema.org/workLocation");
    
    public static final Property workload = m_model.createProperty("http://schema.org/workload");
    
    public static final Property worksFor = m_model.createProperty("http://schema.org/worksFor");
    
    /**
     * Paired by name with bestRating. Neither is checked against the other.
     */
    public static final Property worstRating = m_model.createProperty("http://schema.org/worstRating");
    
    public static final Property yearlyRevenue = m_model.createProperty("http://schema.org/yearlyRevenue");
    
    /**
     * Last predicate. From here on every constant is created with createResource and typed as
     * Resource, so none of them can be used where the Jena API asks for a Property.
     */
    public static final Property yearsInOperation = m_model.createProperty("http://schema.org/yearsInOperation");
    
    /**
     * First of the resource block, which follows the same code-point order: APIReference precedes
     * AboutPage because P (80) sorts before b (98). The leading capitals are part of both the URI
     * and the field name.
     */
    public static final Resource APIReference = m_model.createResource("http://schema.org/APIReference");
    
    public static final Resource AboutPage = m_model.createResource("http://schema.org/AboutPage");
    
    /**
     * Each name ending in Action, from this one to WriteAction, is an independent Resource.
     * m_model holds no subclass statements and a default Jena model does no inference, so a
     * resource typed AcceptAction is not found by listResourcesWithProperty(RDF.type,
     * SCHEMA.Action).
     */
    public static final Resource AcceptAction = m_model.createResource("http://schema.org/AcceptAction");
    
    public static final Resource AccountingService = m_model.createResource("http://schema.org/AccountingService");
    
    public static final Resource AchieveAction = m_model.createResource("http://schema.org/AchieveAction");
    
    /**
     * Case twin of the action predicate. It is a Resource here, so it fits the object of rdf:type
     * but cannot be a predicate unless rebuilt through createProperty(SCHEMA.Action.getURI()).
     */
    public static final Resource Action = m_model.createResource("http://schema.org/Action");
    
    public static final Resource AddAction = m_model.createResource("http://schema.org/AddAction");
    
    public static final Resource AdministrativeArea = m_model.createResource("http://schema.org/AdministrativeArea");
    
    public static final Resource AdultEntertainment = m_model.createResource("http://schema.org/AdultEntertainment");
    
    public static final Resource AggregateOffer = m_model.createResource("http://schema.org/AggregateOffer");
    
    /**
     * Case twin of the aggregateRating predicate. AggregateOffer, just above, is unrelated.
     */
    public static final Resource AggregateRating = m_model.createResource("http://schema.org/AggregateRating");
    
    public static final Resource AgreeAction = m_model.createResource("http://schema.org/AgreeAction");
    
    public static final Resource Airport = m_model.createResource("http://schema.org/Airport");
    
    public static final Resource AlignmentObject = m_model.createResource("http://schema.org/AlignmentObject");
    
    public static final Resource AllocateAction = m_model.createResource("http://schema.org/AllocateAction");
    
    public static final Resource AmusementPark = m_model.createResource("http://schema.org/AmusementPark");
    
    public static final Resource AnatomicalStructure = m_model.createResource("http://schema.org/AnatomicalStructure");
    
    public static final Resource AnatomicalSystem = m_model.createResource("http://schema.org/AnatomicalSystem");
    
    public static final Resource AnimalShelter = m_model.createResource("http://schema.org/AnimalShelter");
    
    public static final Resource ApartmentComplex = m_model.createResource("http://schema.org/ApartmentComplex");
    
    public static final Resource AppendAction = m_model.createResource("http://schema.org/AppendAction");
    
    public static final Resource ApplyAction = m_model.createResource("http://schema.org/ApplyAction");
    
    public static final Resource ApprovedIndication = m_model.createResource("http://schema.org/ApprovedIndication");
    
    public static final Resource Aquarium = m_model.createResource("http://schema.org/Aquarium");
    
    public static final Resource ArriveAction = m_model.createResource("http://schema.org/ArriveAction");
    
    public static final Resource ArtGallery = m_model.createResource("http://schema.org/ArtGallery");
    
    public static final Resource Artery = m_model.createResource("http://schema.org/Artery");
    
    public static final Resource Article = m_model.createResource("http://schema.org/Article");
    
    public static final Resource AskAction = m_model.createResource("http://schema.org/AskAction");
    
    public static final Resource AssessAction = m_model.createResource("http://schema.org/AssessAction");
    
    public static final Resource AssignAction = m_model.createResource("http://schema.org/AssignAction");
    
    public static final Resource Attorney = m_model.createResource("http://schema.org/Attorney");
    
    /**
     * Case twin of the audience predicate. BusinessAudience, MedicalAudience and the other
     * audience resources are separate URIs.
     */
    public static final Resource Audience = m_model.createResource("http://schema.org/Audience");
    
    public static final Resource AudioObject = m_model.createResource("http://schema.org/AudioObject");
    
    public static final Resource AuthorizeAction = m_model.createResource("http://schema.org/AuthorizeAction");
    
    public static final Resource AutoBodyShop = m_model.createResource("http://schema.org/AutoBodyShop");
    
    public static final Resource AutoDealer = m_model.createResource("http://schema.org/AutoDealer");
    
    public static final Resource AutoPartsStore = m_model.createResource("http://schema.org/AutoPartsStore");
    
    public static final Resource AutoRental = m_model.createResource("http://schema.org/AutoRental");
    
    public static final Resource AutoRepair = m_model.createResource("http://schema.org/AutoRepair");
    
    public static final Resource AutoWash = m_model.createResource("http://schema.org/AutoWash");
    
    /**
     * Follows AutoWash because W (87) sorts before m (109) at the fifth character.
     */
    public static final Resource AutomatedTeller = m_model.createResource("http://schema.org/AutomatedTeller");
    
    /**
     * Nothing links AutoBodyShop, AutoDealer or the other Auto entries to this resource; any
     * grouping has to be stated in the caller's data.
     */
    public static final Resource AutomotiveBusiness = m_model.createResource("http://schema.org/AutomotiveBusiness");
    
    public static final Resource Bakery = m_model.createResource("http://schema.org/Bakery");
    
    public static final Resource BankOrCreditUnion = m_model.createResource("http://schema.org/BankOrCreditUnion");
    
    public static final Resource BarOrPub = m_model.createResource("http://schema.org/BarOrPub");
    
    public static final Resource Beach = m_model.createResource("http://schema.org/Beach");
    
    public static final Resource BeautySalon = m_model.createResource("http://schema.org/BeautySalon");
    
    public static final Resource BedAndBreakfast = m_model.createResource("http://schema.org/BedAndBreakfast");
    
    public static final Resource BefriendAction = m_model.createResource("http://schema.org/BefriendAction");
    
    public static final Resource BikeStore = m_model.createResource("http://schema.org/BikeStore");
    
    public static final Resource Blog = m_model.createResource("http://schema.org/Blog");
    
    public static final Resource BlogPosting = m_model.createResource("http://schema.org/BlogPosting");
    
    public static final Resource BloodTest = m_model.createResource("http://schema.org/BloodTest");
    
    public static final Resource BodyOfWater = m_model.createResource("http://schema.org/BodyOfWater");
    
    public static final Resource Bone = m_model.createResource("http://schema.org/Bone");
    
    public static final Resource Book = m_model.createResource("http://schema.org/Book");
    
    public static final Resource BookFormatType = m_model.createResource("http://schema.org/BookFormatType");
    
    public static final Resource BookStore = m_model.createResource("http://schema.org/BookStore");
    
    public static final Resource BookmarkAction = m_model.createResource("http://schema.org/BookmarkAction");
    
    public static final Resource BorrowAction = m_model.createResource("http://schema.org/BorrowAction");
    
    public static final Resource BowlingAlley = m_model.createResource("http://schema.org/BowlingAlley");
    
    public static final Resource BrainStructure = m_model.createResource("http://schema.org/BrainStructure");
    
    /**
     * Case twin of the brand predicate. Only the first letter differs.
     */
    public static final Resource Brand = m_model.createResource("http://schema.org/Brand");
    
    public static final Resource Brewery = m_model.createResource("http://schema.org/Brewery");
    
    public static final Resource BroadcastEvent = m_model.createResource("http://schema.org/BroadcastEvent");
    
    public static final Resource BroadcastService = m_model.createResource("http://schema.org/BroadcastService");
    
    public static final Resource BuddhistTemple = m_model.createResource("http://schema.org/BuddhistTemple");
    
    public static final Resource BusStation = m_model.createResource("http://schema.org/BusStation");
    
    public static final Resource BusStop = m_model.createResource("http://schema.org/BusStop");
    
    /**
     * BusStation and BusStop come before it because S (83) sorts before i (105).
     */
    public static final Resource BusinessAudience = m_model.createResource("http://schema.org/BusinessAudience");
    
    public static final Resource BusinessEntityType = m_model.createResource("http://schema.org/BusinessEntityType");
    
    public static final Resource BusinessEvent = m_model.createResource("http://schema.org/BusinessEvent");
    
    /**
     * Case twin of the businessFunction predicate.
     */
    public static final Resource BusinessFunction = m_model.createResource("http://schema.org/BusinessFunction");
    
    public static final Resource BuyAction = m_model.createResource("http://schema.org/BuyAction");
    
    public static final Resource CafeOrCoffeeShop = m_model.createResource("http://schema.org/CafeOrCoffeeShop");
    
    public static final Resource Campground = m_model.createResource("http://schema.org/Campground");
    
    public static final Resource Canal = m_model.createResource("http://schema.org/Canal");
    
    public static final Resource CancelAction = m_model.createResource("http://schema.org/CancelAction");
    
    public static final Resource Casino = m_model.createResource("http://schema.org/Casino");
    
    public static final Resource CatholicChurch = m_model.createResource("http://schema.org/CatholicChurch");
    
    public static final Resource Cemetery = m_model.createResource("http://schema.org/Cemetery");
    
    public static final Resource CheckAction = m_model.createResource("http://schema.org/CheckAction");
    
    public static final Resource CheckInAction = m_model.createResource("http://schema.org/CheckInAction");
    
    public static final Resource CheckOutAction = m_model.createResource("http://schema.org/CheckOutAction");
    
    public static final Resource CheckoutPage = m_model.createResource("http://schema.org/CheckoutPage");
    
    public static final Resource ChildCare = m_model.createResource("http://schema.org/ChildCare");
    
    public static final Resource ChildrensEvent = m_model.createResource("http://schema.org/ChildrensEvent");
    
    public static final Resource ChooseAction = m_model.createResource("http://schema.org/ChooseAction");
    
    public static final Resource Church = m_model.createResource("http://schema.org/Church");
    
    public static final Resource City = m_model.createResource("http://schema.org/City");
    
    public static final Resource CityHall = m_model.createResource("http://schema.org/CityHall");
    
    public static final Resource CivicStructure = m_model.createResource("http://schema.org/CivicStructure");
    
    /**
     * A field named Class obscures java.lang.Class inside this class. In expression contexts Java
     * resolves the simple name to a variable before a type, so code added here must write
     * java.lang.Class to reach the reflection API. In type positions, such as a declaration, Class
     * still means java.lang.Class.
     */
    public static final Resource Class = m_model.createResource("http://schema.org/Class");
    
    public static final Resource Clip = m_model.createResource("http://schema.org/Clip");
    
    public static final Resource ClothingStore = m_model.createResource("http://schema.org/ClothingStore");
    
    /**
     * Case twin of the code predicate. codeValue and codingSystem are further separate predicates.
     */
    public static final Resource Code = m_model.createResource("http://schema.org/Code");
    
    public static final Resource CollectionPage = m_model.createResource("http://schema.org/CollectionPage");
    
    public static final Resource CollegeOrUniversity = m_model.createResource("http://schema.org/CollegeOrUniversity");
    
    public static final Resource ComedyClub = m_model.createResource("http://schema.org/ComedyClub");
    
    public static final Resource ComedyEvent = m_model.createResource("http://schema.org/ComedyEvent");
    
    /**
     * Case twin of the comment predicate. CommentAction follows it because a name sorts after any
     * of its prefixes.
     */
    public static final Resource Comment = m_model.createResource("http://schema.org/Comment");
    
    public static final Resource CommentAction = m_model.createResource("http://schema.org/CommentAction");
    
    public static final Resource CommunicateAction = m_model.createResource("http://schema.org/CommunicateAction");
    
    public static final Resource ComputerStore = m_model.createResource("http://schema.org/ComputerStore");
    
    public static final Resource ConfirmAction = m_model.createResource("http://schema.org/ConfirmAction");
    
    public static final Resource ConsumeAction = m_model.createResource("http://schema.org/ConsumeAction");
    
    public static final Resource ContactPage = m_model.createResource("http://schema.org/ContactPage");
    
    /**
     * Case twin of contactPoint. ContactPointOption, on the next entry, and the contactOption
     * predicate are separate URIs.
     */
    public static final Resource ContactPoint = m_model.createResource("http://schema.org/ContactPoint");
    
    public static final Resource ContactPointOption = m_model.createResource("http://schema.org/ContactPointOption");
    
    public static final Resource Continent = m_model.createResource("http://schema.org/Continent");
    
    public static final Resource ConvenienceStore = m_model.createResource("http://schema.org/ConvenienceStore");
    
    public static final Resource CookAction = m_model.createResource("http://schema.org/CookAction");
    
    public static final Resource Corporation = m_model.createResource("http://schema.org/Corporation");
    
    public static final Resource Country = m_model.createResource("http://schema.org/Country");
    
    public static final Resource Courthouse = m_model.createResource("http://schema.org/Courthouse");
    
    public static final Resource CreateAction = m_model.createResource("http://schema.org/CreateAction");
    
    /**
     * No statement in m_model places Article, Book, Movie or any other term under this resource,
     * so code that wants every creative work has to list the specific types it accepts.
     */
    public static final Resource CreativeWork = m_model.createResource("http://schema.org/CreativeWork");
    
    public static final Resource CreditCard = m_model.createResource("http://schema.org/CreditCard");
    
    public static final Resource Crematorium = m_model.createResource("http://schema.org/Crematorium");
    
    /**
     * Sorts before DanceEvent because D (68) precedes a (97) at the second character.
     */
    public static final Resource DDxElement = m_model.createResource("http://schema.org/DDxElement");
    
    public static final Resource DanceEvent = m_model.createResource("http://schema.org/DanceEvent");
    
    public static final Resource DanceGroup = m_model.createResource("http://schema.org/DanceGroup");
    
    public static final Resource DataCatalog = m_model.createResource("http://schema.org/DataCatalog");
    
    public static final Resource DataDownload = m_model.createResource("http://schema.org/DataDownload");
    
    /**
     * Case twin of the dataset predicate.
     */
    public static final Resource Dataset = m_model.createResource("http://schema.org/Dataset");
    
    /**
     * A plain Resource, not an XSD datatype. It can appear as a node, but a literal's datatype
     * needs an RDFDatatype such as XSDDatatype.XSDdateTime.
     */
    public static final Resource DateTime = m_model.createResource("http://schema.org/DateTime");
    
    /**
     * Case twin of the dayOfWeek predicate.
     */
    public static final Resource DayOfWeek = m_model.createResource("http://schema.org/DayOfWeek");
    
    public static final Resource DaySpa = m_model.createResource("http://schema.org/DaySpa");
    
    public static final Resource DefenceEstablishment = m_model.createResource("http://schema.org/DefenceEstablishment");
    
    public static final Resource DeleteAction = m_model.createResource("http://schema.org/DeleteAction");
    
    public static final Resource DeliveryChargeSpecification = m_model.createResource("http://schema.org/DeliveryChargeSpecification");
    
    public static final Resource DeliveryEvent = m_model.createResource("http://schema.org/DeliveryEvent");
    
    /**
     * Case twin of the deliveryMethod predicate.
     */
    public static final Resource DeliveryMethod = m_model.createResource("http://schema.org/DeliveryMethod");
    
    public static final Resource Demand = m_model.createResource("http://schema.org/Demand");
    
    public static final Resource Dentist = m_model.createResource("http://schema.org/Dentist");
    
    public static final Resource DepartAction = m_model.createResource("http://schema.org/DepartAction");
    
    public static final Resource DepartmentStore = m_model.createResource("http://schema.org/DepartmentStore");
    
    public static final Resource DiagnosticLab = m_model.createResource("http://schema.org/DiagnosticLab");
    
    public static final Resource DiagnosticProcedure = m_model.createResource("http://schema.org/DiagnosticProcedure");
    
    /**
     * Case twin of the diet predicate. DietarySupplement, two entries on, is unrelated.
     */
    public static final Resource Diet = m_model.createResource("http://schema.org/Diet");
    
    public static final Resource DietarySupplement = m_model.createResource("http://schema.org/DietarySupplement");
    
    public static final Resource DisagreeAction = m_model.createResource("http://schema.org/DisagreeAction");
    
    public static final Resource DiscoverAction = m_model.createResource("http://schema.org/DiscoverAction");
    
    public static final Resource DislikeAction = m_model.createResource("http://schema.org/DislikeAction");
    
    /**
     * Case twin of the distance predicate.
     */
    public static final Resource Distance = m_model.createResource("http://schema.org/Distance");
    
    public static final Resource DonateAction = m_model.createResource("http://schema.org/DonateAction");
    
    /**
     * Case twin of doseSchedule. MaximumDoseSchedule, RecommendedDoseSchedule and
     * ReportedDoseSchedule are independent resources that only share a suffix.
     */
    public static final Resource DoseSchedule = m_model.createResource("http://schema.org/DoseSchedule");
    
    public static final Resource DownloadAction = m_model.createResource("http://schema.org/DownloadAction");
    
    public static final Resource DrawAction = m_model.createResource("http://schema.org/DrawAction");
    
    public static final Resource DrinkAction = m_model.createResource("http://schema.org/DrinkAction");
    
    /**
     * Case twin of the drug predicate.
     */
    public static final Resource Drug = m_model.createResource("http://schema.org/Drug");
    
    /**
     * Case twin of drugClass. DrugCost and the other Drug-prefixed resources are separate URIs.
     */
    public static final Resource DrugClass = m_model.createResource("http://schema.org/DrugClass");
    
    public static final Resource DrugCost = m_model.createResource("http://schema.org/DrugCost");
    
    public static final Resource DrugCostCategory = m_model.createResource("http://schema.org/DrugCostCategory");
    
    public static final Resource DrugLegalStatus = m_model.createResource("http://schema.org/DrugLegalStatus");
    
    public static final Resource DrugPregnancyCategory = m_model.createResource("http://schema.org/DrugPregnancyCategory");
    
    public static final Resource DrugPrescriptionStatus = m_model.createResource("http://schema.org/DrugPrescriptionStatus");
    
    public static final Resource DrugStrength = m_model.createResource("http://schema.org/DrugStrength");
    
    public static final Resource DryCleaningOrLaundry = m_model.createResource("http://schema.org/DryCleaningOrLaundry");
    
    /**
     * Case twin of duration. Like DateTime, it is a node and not a literal datatype.
     */
    public static final Resource Duration = m_model.createResource("http://schema.org/Duration");
    
    public static final Resource EatAction = m_model.createResource("http://schema.org/EatAction");
    
    public static final Resource EducationEvent = m_model.createResource("http://schema.org/EducationEvent");
    
    public static final Resource EducationalAudience = m_model.createResource("http://schema.org/EducationalAudience");
    
    public static final Resource EducationalOrganization = m_model.createResource("http://schema.org/EducationalOrganization");
    
    public static final Resource Electrician = m_model.createResource("http://schema.org/Electrician");
    
    public static final Resource ElectronicsStore = m_model.createResource("http://schema.org/ElectronicsStore");
    
    public static final Resource ElementarySchool = m_model.createResource("http://schema.org/ElementarySchool");
    
    public static final Resource Embassy = m_model.createResource("http://schema.org/Embassy");
    
    public static final Resource EmergencyService = m_model.createResource("http://schema.org/EmergencyService");
    
    public static final Resource EmploymentAgency = m_model.createResource("http://schema.org/EmploymentAgency");
    
    public static final Resource EndorseAction = m_model.createResource("http://schema.org/EndorseAction");
    
    public static final Resource Energy = m_model.createResource("http://schema.org/Energy");
    
    /**
     * Case twin of the entertainmentBusiness predicate.
     */
    public static final Resource EntertainmentBusiness = m_model.createResource("http://schema.org/EntertainmentBusiness");
    
    public static final Resource Enumeration = m_model.createResource("http://schema.org/Enumeration");
    
    /**
     * Case twin of episode. TVEpisode and RadioEpisode are not linked to it.
     */
    public static final Resource Episode = m_model.createResource("http://schema.org/Episode");
    
    /**
     * Case twin of the event predicate. The many Event-suffixed resources are unlinked to it, so a
     * query for this exact type returns only nodes typed with this URI.
     */
    public static final Resource Event = m_model.createResource("http://schema.org/Event");
    
    public static final Resource EventStatusType = m_model.createResource("http://schema.org/EventStatusType");
    
    public static final Resource EventVenue = m_model.createResource("http://schema.org/EventVenue");
    
    public static final Resource ExerciseAction = m_model.createResource("http://schema.org/ExerciseAction");
    
    public static final Resource ExerciseGym = m_model.createResource("http://schema.org/ExerciseGym");
    
    /**
     * Case twin of the exercisePlan predicate.
     */
    public static final Resource ExercisePlan = m_model.createResource("http://schema.org/ExercisePlan");
    
    public static final Resource FastFoodRestaurant = m_model.createResource("http://schema.org/FastFoodRestaurant");
    
    public static final Resource Festival = m_model.createResource("http://schema.org/Festival");
    
    public static final Resource FilmAction = m_model.createResource("http://schema.org/FilmAction");
    
    public static final Resource FinancialService = m_model.createResource("http://schema.org/FinancialService");
    
    public static final Resource FindAction = m_model.createResource("http://schema.org/FindAction");
    
    public static final Resource FireStation = m_model.createResource("http://schema.org/FireStation");
    
    public static final Resource Florist = m_model.createResource("http://schema.org/Florist");
    
    public static final Resource FollowAction = m_model.createResource("http://schema.org/FollowAction");
    
    /**
     * Case twin of the foodEstablishment predicate.
     */
    public static final Resource FoodEstablishment = m_model.createResource("http://schema.org/FoodEstablishment");
    
    /**
     * Case twin of the foodEvent predicate.
     */
    public static final Resource FoodEvent = m_model.createResource("http://schema.org/FoodEvent");
    
    public static final Resource FurnitureStore = m_model.createResource("http://schema.org/FurnitureStore");
    
    public static final Resource GardenStore = m_model.createResource("http://schema.org/GardenStore");
    
    public static final Resource GasStation = m_model.createResource("http://schema.org/GasStation");
    
    public static final Resource GatedResidenceCommunity = m_model.createResource("http://schema.org/GatedResidenceCommunity");
    
    public static final Resource GeneralContractor = m_model.createResource("http://schema.org/GeneralContractor");
    
    public static final Resource GeoCoordinates = m_model.createResource("http://schema.org/GeoCoordinates");
    
    public static final Resource GeoShape = m_model.createResource("http://schema.org/GeoShape");
    
    public static final Resource GiveAction = m_model.createResource("http://schema.org/GiveAction");
    
    public static final Resource GolfCourse = m_model.createResource("http://schema.org/GolfCourse");
    
    public static final Resource GovernmentBuilding = m_model.createResource("http://schema.org/GovernmentBuilding");
    
    public static final Resource GovernmentOffice = m_model.createResource("http://schema.org/GovernmentOffice");
    
    public static final Resource GovernmentOrganization = m_model.createResource("http://schema.org/GovernmentOrganization");
    
    public static final Resource GovernmentPermit = m_model.createResource("http://schema.org/GovernmentPermit");
    
    public static final Resource GovernmentService = m_model.createResource("http://schema.org/GovernmentService");
    
    public static final Resource GroceryStore = m_model.createResource("http://schema.org/GroceryStore");
    
    /**
     * Precedes HairSalon because V (86) sorts before a (97) at the second character.
     */
    public static final Resource HVACBusiness = m_model.createResource("http://schema.org/HVACBusiness");
    
    public static final Resource HairSalon = m_model.createResource("http://schema.org/HairSalon");
    
    public static final Resource HardwareStore = m_model.createResource("http://schema.org/HardwareStore");
    
    public static final Resource HealthAndBeautyBusiness = m_model.createResource("http://schema.org/HealthAndBeautyBusiness");
    
    public static final Resource HealthClub = m_model.createResource("http://schema.org/HealthClub");
    
    public static final Resource HighSchool = m_model.createResource("http://schema.org/HighSchool");
    
    public static final Resource HinduTemple = m_model.createResource("http://schema.org/HinduTemple");
    
    public static final Resource HobbyShop = m_model.createResource("http://schema.org/HobbyShop");
    
    public static final Resource HomeAndConstructionBusiness = m_model.createResource("http://schema.org/HomeAndConstructionBusiness");
    
    public static final Resource HomeGoodsStore = m_model.createResource("http://schema.org/HomeGoodsStore");
    
    public static final Resource Hospital = m_model.createResource("http://schema.org/Hospital");
    
    public static final Resource Hostel = m_model.createResource("http://schema.org/Hostel");
    
    public static final Resource Hotel = m_model.createResource("http://schema.org/Hotel");
    
    public static final Resource HousePainter = m_model.createResource("http://schema.org/HousePainter");
    
    public static final Resource IceCreamShop = m_model.createResource("http://schema.org/IceCreamShop");
    
    public static final Resource IgnoreAction = m_model.createResource("http://schema.org/IgnoreAction");
    
    public static final Resource ImageGallery = m_model.createResource("http://schema.org/ImageGallery");
    
    public static final Resource ImageObject = m_model.createResource("http://schema.org/ImageObject");
    
    public static final Resource ImagingTest = m_model.createResource("http://schema.org/ImagingTest");
    
    public static final Resource IndividualProduct = m_model.createResource("http://schema.org/IndividualProduct");
    
    /**
     * Case twin of the infectiousAgentClass predicate.
     */
    public static final Resource InfectiousAgentClass = m_model.createResource("http://schema.org/InfectiousAgentClass");
    
    public static final Resource InfectiousDisease = m_model.createResource("http://schema.org/InfectiousDisease");
    
    public static final Resource InformAction = m_model.createResource("http://schema.org/InformAction");
    
    public static final Resource InsertAction = m_model.createResource("http://schema.org/InsertAction");
    
    public static final Resource InstallAction = m_model.createResource("http://schema.org/InstallAction");
    
    public static final Resource InsuranceAgency = m_model.createResource("http://schema.org/InsuranceAgency");
    
    public static final Resource Intangible = m_model.createResource("http://schema.org/Intangible");
    
    public static final Resource InteractAction = m_model.createResource("http://schema.org/InteractAction");
    
    public static final Resource InternetCafe = m_model.createResource("http://schema.org/InternetCafe");
    
    public static final Resource InviteAction = m_model.createResource("http://schema.org/InviteAction");
    
    public static final Resource ItemAvailability = m_model.createResource("http://schema.org/ItemAvailability");
    
    public static final Resource ItemList = m_model.createResource("http://schema.org/ItemList");
    
    public static final Resource ItemPage = m_model.createResource("http://schema.org/ItemPage");
    
    public static final Resource JewelryStore = m_model.createResource("http://schema.org/JewelryStore");
    
    public static final Resource JobPosting = m_model.createResource("http://schema.org/JobPosting");
    
    public static final Resource JoinAction = m_model.createResource("http://schema.org/JoinAction");
    
    public static final Resource Joint = m_model.createResource("http://schema.org/Joint");
    
    public static final Resource LakeBodyOfWater = m_model.createResource("http://schema.org/LakeBodyOfWater");
    
    public static final Resource Landform = m_model.createResource("http://schema.org/Landform");
    
    public static final Resource LandmarksOrHistoricalBuildings = m_model.createResource("http://schema.org/LandmarksOrHistoricalBuildings");
    
    /**
     * Case twin of the language predicate.
     */
    public static final Resource Language = m_model.createResource("http://schema.org/Language");
    
    public static final Resource LeaveAction = m_model.createResource("http://schema.org/LeaveAction");
    
    public static final Resource LegislativeBuilding = m_model.createResource("http://schema.org/LegislativeBuilding");
    
    public static final Resource LendAction = m_model.createResource("http://schema.org/LendAction");
    
    public static final Resource Library = m_model.createResource("http://schema.org/Library");
    
    public static final Resource LifestyleModification = m_model.createResource("http://schema.org/LifestyleModification");
    
    public static final Resource Ligament = m_model.createResource("http://schema.org/Ligament");
    
    public static final Resource LikeAction = m_model.createResource("http://schema.org/LikeAction");
    
    public static final Resource LiquorStore = m_model.createResource("http://schema.org/LiquorStore");
    
    public static final Resource ListenAction = m_model.createResource("http://schema.org/ListenAction");
    
    public static final Resource LiteraryEvent = m_model.createResource("http://schema.org/LiteraryEvent");
    
    /**
     * To Jena, the many shop, service and venue resources around this one are unrelated to it,
     * since no statements link them. A query for nodes typed with this resource returns only nodes
     * typed with this exact URI.
     */
    public static final Resource LocalBusiness = m_model.createResource("http://schema.org/LocalBusiness");
    
    public static final Resource LockerDelivery = m_model.createResource("http://schema.org/LockerDelivery");
    
    public static final Resource Locksmith = m_model.createResource("http://schema.org/Locksmith");
    
    public static final Resource LodgingBusiness = m_model.createResource("http://schema.org/LodgingBusiness");
    
    public static final Resource LoseAction = m_model.createResource("http://schema.org/LoseAction");
    
    public static final Resource LymphaticVessel = m_model.createResource("http://schema.org/LymphaticVessel");
    
    /**
     * Case twin of the map predicate. The field shares its simple name with java.util.Map, which
     * this file does not import; with such an import added, the field would win over the type in
     * expression contexts inside this class.
     */
    public static final Resource Map = m_model.createResource("http://schema.org/Map");
    
    public static final Resource MarryAction = m_model.createResource("http://schema.org/MarryAction");
    
    public static final Resource Mass = m_model.createResource("http://schema.org/Mass");
    
    public static final Resource MaximumDoseSchedule = m_model.createResource("http://schema.org/MaximumDoseSchedule");
    
    public static final Resource MediaObject = m_model.createResource("http://schema.org/MediaObject");
    
    public static final Resource MedicalAudience = m_model.createResource("http://schema.org/MedicalAudience");
    
    public static final Resource MedicalCause = m_model.createResource("http://schema.org/MedicalCause");
    
    public static final Resource MedicalClinic = m_model.createResource("http://schema.org/MedicalClinic");
    
    public static final Resource MedicalCode = m_model.createResource("http://schema.org/MedicalCode");
    
    public static final Resource MedicalCondition = m_model.createResource("http://schema.org/MedicalCondition");
    
    public static final Resource MedicalConditionStage = m_model.createResource("http://schema.org/MedicalConditionStage");
    
    public static final Resource MedicalContraindication = m_model.createResource("http://schema.org/MedicalContraindication");
    
    public static final Resource MedicalDevice = m_model.createResource("http://schema.org/MedicalDevice");
    
    public static final Resource MedicalDevicePurpose = m_model.createResource("http://schema.org/MedicalDevicePurpose");
    
    /**
     * The Medical-prefixed resources that follow are independent of this one. Grouping them needs
     * explicit statements in the caller's data, because m_model holds none.
     */
    public static final Resource MedicalEntity = m_model.createResource("http://schema.org/MedicalEntity");
    
    public static final Resource MedicalEnumeration = m_model.createResource("http://schema.org/MedicalEnumeration");
    
    public static final Resource MedicalEvidenceLevel = m_model.createResource("http://schema.org/MedicalEvidenceLevel");
    
    public static final Resource MedicalGuideline = m_model.createResource("http://schema.org/MedicalGuideline");
    
    public static final Resource MedicalGuidelineContraindication = m_model.createResource("http://schema.org/MedicalGuidelineContraindication");
    
    public static final Resource MedicalGuidelineRecommendation = m_model.createResource("http://schema.org/MedicalGuidelineRecommendation");
    
    public static final Resource MedicalImagingTechnique = m_model.createResource("http://schema.org/MedicalImagingTechnique");
    
    public static final Resource MedicalIndication = m_model.createResource("http://schema.org/MedicalIndication");
    
    public static final Resource MedicalIntangible = m_model.createResource("http://schema.org/MedicalIntangible");
    
    public static final Resource MedicalObservationalStudy = m_model.createResource("http://schema.org/MedicalObservationalStudy");
    
    public static final Resource MedicalObservationalStudyDesign = m_model.createResource("http://schema.org/MedicalObservationalStudyDesign");
    
    public static final Resource MedicalOrganization = m_model.createResource("http://schema.org/MedicalOrganization");
    
    public static final Resource MedicalProcedure = m_model.createResource("http://schema.org/MedicalProcedure");
    
    public static final Resource MedicalProcedureType = m_model.createResource("http://schema.org/MedicalProcedureType");
    
    public static final Resource MedicalRiskCalculator = m_model.createResource("http://schema.org/MedicalRiskCalculator");
    
    public static final Resource MedicalRiskEstimator = m_model.createResource("http://schema.org/MedicalRiskEstimator");
    
    public static final Resource MedicalRiskFactor = m_model.createResource("http://schema.org/MedicalRiskFactor");
    
    public static final Resource MedicalRiskScore = m_model.createResource("http://schema.org/MedicalRiskScore");
    
    public static final Resource MedicalScholarlyArticle = m_model.createResource("http://schema.org/MedicalScholarlyArticle");
    
    public static final Resource MedicalSign = m_model.createResource("http://schema.org/MedicalSign");
    
    public static final Resource MedicalSignOrSymptom = m_model.createResource("http://schema.org/MedicalSignOrSymptom");
    
    /**
     * Case twin of the medicalSpecialty predicate.
     */
    public static final Resource MedicalSpecialty = m_model.createResource("http://schema.org/MedicalSpecialty");
    
    public static final Resource MedicalStudy = m_model.createResource("http://schema.org/MedicalStudy");
    
    public static final Resource MedicalStudyStatus = m_model.createResource("http://schema.org/MedicalStudyStatus");
    
    public static final Resource MedicalSymptom = m_model.createResource("http://schema.org/MedicalSymptom");
    
    public static final Resource MedicalTest = m_model.createResource("http://schema.org/MedicalTest");
    
    public static final Resource MedicalTestPanel = m_model.createResource("http://schema.org/MedicalTestPanel");
    
    public static final Resource MedicalTherapy = m_model.createResource("http://schema.org/MedicalTherapy");
    
    public static final Resource MedicalTrial = m_model.createResource("http://schema.org/MedicalTrial");
    
    public static final Resource MedicalTrialDesign = m_model.createResource("http://schema.org/MedicalTrialDesign");
    
    public static final Resource MedicalWebPage = m_model.createResource("http://schema.org/MedicalWebPage");
    
    /**
     * Case twin of the medicineSystem predicate. It follows MedicalWebPage because a precedes i at
     * the sixth character.
     */
    public static final Resource MedicineSystem = m_model.createResource("http://schema.org/MedicineSystem");
    
    public static final Resource MensClothingStore = m_model.createResource("http://schema.org/MensClothingStore");
    
    public static final Resource MiddleSchool = m_model.createResource("http://schema.org/MiddleSchool");
    
    public static final Resource MobileApplication = m_model.createResource("http://schema.org/MobileApplication");
    
    public static final Resource MobilePhoneStore = m_model.createResource("http://schema.org/MobilePhoneStore");
    
    public static final Resource Mosque = m_model.createResource("http://schema.org/Mosque");
    
    public static final Resource Motel = m_model.createResource("http://schema.org/Motel");
    
    public static final Resource MotorcycleDealer = m_model.createResource("http://schema.org/MotorcycleDealer");
    
    public static final Resource MotorcycleRepair = m_model.createResource("http://schema.org/MotorcycleRepair");
    
    public static final Resource Mountain = m_model.createResource("http://schema.org/Mountain");
    
    public static final Resource MoveAction = m_model.createResource("http://schema.org/MoveAction");
    
    public static final Resource Movie = m_model.createResource("http://schema.org/Movie");
    
    public static final Resource MovieRentalStore = m_model.createResource("http://schema.org/MovieRentalStore");
    
    public static final Resource MovieTheater = m_model.createResource("http://schema.org/MovieTheater");
    
    public static final Resource MovingCompany = m_model.createResource("http://schema.org/MovingCompany");
    
    public static final Resource Muscle = m_model.createResource("http://schema.org/Muscle");
    
    public static final Resource Museum = m_model.createResource("http://schema.org/Museum");
    
    public static final Resource MusicAlbum = m_model.createResource("http://schema.org/MusicAlbum");
    
    public static final Resource MusicEvent = m_model.createResource("http://schema.org/MusicEvent");
    
    public static final Resource MusicGroup = m_model.createResource("http://schema.org/MusicGroup");
    
    public static final Resource MusicPlaylist = m_model.createResource("http://schema.org/MusicPlaylist");
    
    public static final Resource MusicRecording = m_model.createResource("http://schema.org/MusicRecording");
    
    public static final Resource MusicStore = m_model.createResource("http://schema.org/MusicStore");
    
    public static final Resource MusicVenue = m_model.createResource("http://schema.org/MusicVenue");
    
    public static final Resource MusicVideoObject = m_model.createResource("http://schema.org/MusicVideoObject");
    
    /**
     * Precedes NailSalon because G (71) sorts before a (97).
     */
    public static final Resource NGO = m_model.createResource("http://schema.org/NGO");
    
    public static final Resource NailSalon = m_model.createResource("http://schema.org/NailSalon");
    
    /**
     * Case twin of the nerve predicate. nerveMotor is another, unrelated predicate.
     */
    public static final Resource Nerve = m_model.createResource("http://schema.org/Nerve");
    
    public static final Resource NewsArticle = m_model.createResource("http://schema.org/NewsArticle");
    
    public static final Resource NightClub = m_model.createResource("http://schema.org/NightClub");
    
    public static final Resource Notary = m_model.createResource("http://schema.org/Notary");
    
    public static final Resource NutritionInformation = m_model.createResource("http://schema.org/NutritionInformation");
    
    public static final Resource OceanBodyOfWater = m_model.createResource("http://schema.org/OceanBodyOfWater");
    
    public static final Resource Offer = m_model.createResource("http://schema.org/Offer");
    
    public static final Resource OfferItemCondition = m_model.createResource("http://schema.org/OfferItemCondition");
    
    public static final Resource OfficeEquipmentStore = m_model.createResource("http://schema.org/OfficeEquipmentStore");
    
    public static final Resource OnDemandEvent = m_model.createResource("http://schema.org/OnDemandEvent");
    
    public static final Resource OnSitePickup = m_model.createResource("http://schema.org/OnSitePickup");
    
    /**
     * Case twin of the openingHoursSpecification predicate.
     */
    public static final Resource OpeningHoursSpecification = m_model.createResource("http://schema.org/OpeningHoursSpecification");
    
    public static final Resource Optician = m_model.createResource("http://schema.org/Optician");
    
    public static final Resource Order = m_model.createResource("http://schema.org/Order");
    
    public static final Resource OrderAction = m_model.createResource("http://schema.org/OrderAction");
    
    /**
     * Case twin of the orderStatus predicate.
     */
    public static final Resource OrderStatus = m_model.createResource("http://schema.org/OrderStatus");
    
    /**
     * Corporation, NGO, SportsTeam and the other organisation-like resources carry no link to this
     * one here. A reader that wants all of them must ask for each type.
     */
    public static final Resource Organization = m_model.createResource("http://schema.org/Organization");
    
    public static final Resource OrganizeAction = m_model.createResource("http://schema.org/OrganizeAction");
    
    public static final Resource OutletStore = m_model.createResource("http://schema.org/OutletStore");
    
    public static final Resource OwnershipInfo = m_model.createResource("http://schema.org/OwnershipInfo");
    
    public static final Resource PaintAction = m_model.createResource("http://schema.org/PaintAction");
    
    public static final Resource Painting = m_model.createResource("http://schema.org/Painting");
    
    public static final Resource PalliativeProcedure = m_model.createResource("http://schema.org/PalliativeProcedure");
    
    public static final Resource ParcelDelivery = m_model.createResource("http://schema.org/ParcelDelivery");
    
    public static final Resource ParcelService = m_model.createResource("http://schema.org/ParcelService");
    
    public static final Resource ParentAudience = m_model.createResource("http://schema.org/ParentAudience");
    
    public static final Resource Park = m_model.createResource("http://schema.org/Park");
    
    public static final Resource ParkingFacility = m_model.createResource("http://schema.org/ParkingFacility");
    
    public static final Resource PathologyTest = m_model.createResource("http://schema.org/PathologyTest");
    
    public static final Resource PawnShop = m_model.createResource("http://schema.org/PawnShop");
    
    public static final Resource PayAction = m_model.createResource("http://schema.org/PayAction");
    
    public static final Resource PaymentChargeSpecification = m_model.createResource("http://schema.org/PaymentChargeSpecification");
    
    /**
     * Case twin of the paymentMethod predicate.
     */
    public static final Resource PaymentMethod = m_model.createResource("http://schema.org/PaymentMethod");
    
    public static final Resource PeopleAudience = m_model.createResource("http://schema.org/PeopleAudience");
    
    public static final Resource PerformAction = m_model.createResource("http://schema.org/PerformAction");
    
    public static final Resource PerformingArtsTheater = m_model.createResource("http://schema.org/PerformingArtsTheater");
    
    public static final Resource PerformingGroup = m_model.createResource("http://schema.org/PerformingGroup");
    
    public static final Resource Permit = m_model.createResource("http://schema.org/Permit");
    
    /**
     * Shows how a Resource constant serves as a type. Model.createResource(uri, SCHEMA.Person)
     * creates the resource in the caller's model and adds its rdf:type statement in one call,
     * while SCHEMA.Person itself stays in m_model and gains nothing.
     */
    public static final Resource Person = m_model.createResource("http://schema.org/Person");
    
    public static final Resource PetStore = m_model.createResource("http://schema.org/PetStore");
    
    public static final Resource Pharmacy = m_model.createResource("http://schema.org/Pharmacy");
    
    public static final Resource Photograph = m_model.createResource("http://schema.org/Photograph");
    
    public static final Resource PhotographAction = m_model.createResource("http://schema.org/PhotographAction");
    
    public static final Resource PhysicalActivity = m_model.createResource("http://schema.org/PhysicalActivity");
    
    public static final Resource PhysicalActivityCategory = m_model.createResource("http://schema.org/PhysicalActivityCategory");
    
    public static final Resource PhysicalExam = m_model.createResource("http://schema.org/PhysicalExam");
    
    public static final Resource PhysicalTherapy = m_model.createResource("http://schema.org/PhysicalTherapy");
    
    public static final Resource Physician = m_model.createResource("http://schema.org/Physician");
    
    /**
     * Beach, City, Park and the other place-like resources are not linked to this one, since
     * m_model is empty and no inference runs.
     */
    public static final Resource Place = m_model.createResource("http://schema.org/Place");
    
    public static final Resource PlaceOfWorship = m_model.createResource("http://schema.org/PlaceOfWorship");
    
    public static final Resource PlanAction = m_model.createResource("http://schema.org/PlanAction");
    
    public static final Resource PlayAction = m_model.createResource("http://schema.org/PlayAction");
    
    public static final Resource Playground = m_model.createResource("http://schema.org/Playground");
    
    public static final Resource Plumber = m_model.createResource("http://schema.org/Plumber");
    
    public static final Resource PoliceStation = m_model.createResource("http://schema.org/PoliceStation");
    
    public static final Resource Pond = m_model.createResource("http://schema.org/Pond");
    
    public static final Resource PostOffice = m_model.createResource("http://schema.org/PostOffice");
    
    public static final Resource PostalAddress = m_model.createResource("http://schema.org/PostalAddress");
    
    public static final Resource PrependAction = m_model.createResource("http://schema.org/PrependAction");
    
    public static final Resource Preschool = m_model.createResource("http://schema.org/Preschool");
    
    public static final Resource PreventionIndication = m_model.createResource("http://schema.org/PreventionIndication");
    
    /**
     * Case twin of priceSpecification. UnitPriceSpecification and the other specification
     * resources are independent URIs.
     */
    public static final Resource PriceSpecification = m_model.createResource("http://schema.org/PriceSpecification");
    
    public static final Resource Product = m_model.createResource("http://schema.org/Product");
    
    public static final Resource ProductModel = m_model.createResource("http://schema.org/ProductModel");
    
    public static final Resource ProfessionalService = m_model.createResource("http://schema.org/ProfessionalService");
    
    public static final Resource ProfilePage = m_model.createResource("http://schema.org/ProfilePage");
    
    /**
     * A Resource field named Property, which obscures the imported Jena Property type in
     * expression contexts inside this class: a static call written as Property.something here
     * would resolve to this field. The predicate declarations above stay valid because a type
     * position still reads the name as the Jena interface.
     */
    public static final Resource Property = m_model.createResource("http://schema.org/Property");
    
    public static final Resource PsychologicalTreatment = m_model.createResource("http://schema.org/PsychologicalTreatment");
    
    public static final Resource PublicSwimmingPool = m_model.createResource("http://schema.org/PublicSwimmingPool");
    
    public static final Resource PublicationEvent = m_model.createResource("http://schema.org/PublicationEvent");
    
    public static final Resource QualitativeValue = m_model.createResource("http://schema.org/QualitativeValue");
    
    public static final Resource QuantitativeValue = m_model.createResource("http://schema.org/QuantitativeValue");
    
    public static final Resource Quantity = m_model.createResource("http://schema.org/Quantity");
    
    public static final Resource QuoteAction = m_model.createResource("http://schema.org/QuoteAction");
    
    /**
     * Precedes RadiationTherapy because V (86) sorts before a (97).
     */
    public static final Resource RVPark = m_model.createResource("http://schema.org/RVPark");
    
    public static final Resource RadiationTherapy = m_model.createResource("http://schema.org/RadiationTherapy");
    
    public static final Resource RadioClip = m_model.createResource("http://schema.org/RadioClip");
    
    public static final Resource RadioEpisode = m_model.createResource("http://schema.org/RadioEpisode");
    
    public static final Resource RadioSeason = m_model.createResource("http://schema.org/RadioSeason");
    
    public static final Resource RadioSeries = m_model.createResource("http://schema.org/RadioSeries");
    
    public static final Resource RadioStation = m_model.createResource("http://schema.org/RadioStation");
    
    public static final Resource Rating = m_model.createResource("http://schema.org/Rating");
    
    public static final Resource ReactAction = m_model.createResource("http://schema.org/ReactAction");
    
    public static final Resource ReadAction = m_model.createResource("http://schema.org/ReadAction");
    
    /**
     * Case twin of the realEstateAgent predicate.
     */
    public static final Resource RealEstateAgent = m_model.createResource("http://schema.org/RealEstateAgent");
    
    public static final Resource ReceiveAction = m_model.createResource("http://schema.org/ReceiveAction");
    
    /**
     * Case twin of the recipe predicate.
     */
    public static final Resource Recipe = m_model.createResource("http://schema.org/Recipe");
    
    public static final Resource RecommendedDoseSchedule = m_model.createResource("http://schema.org/RecommendedDoseSchedule");
    
    public static final Resource RecyclingCenter = m_model.createResource("http://schema.org/RecyclingCenter");
    
    public static final Resource RegisterAction = m_model.createResource("http://schema.org/RegisterAction");
    
    public static final Resource RejectAction = m_model.createResource("http://schema.org/RejectAction");
    
    public static final Resource RentAction = m_model.createResource("http://schema.org/RentAction");
    
    public static final Resource ReplaceAction = m_model.createResource("http://schema.org/ReplaceAction");
    
    public static final Resource ReplyAction = m_model.createResource("http://schema.org/ReplyAction");
    
    public static final Resource ReportedDoseSchedule = m_model.createResource("http://schema.org/ReportedDoseSchedule");
    
    public static final Resource ReserveAction = m_model.createResource("http://schema.org/ReserveAction");
    
    public static final Resource Reservoir = m_model.createResource("http://schema.org/Reservoir");
    
    public static final Resource Residence = m_model.createResource("http://schema.org/Residence");
    
    public static final Resource Restaurant = m_model.createResource("http://schema.org/Restaurant");
    
    public static final Resource ReturnAction = m_model.createResource("http://schema.org/ReturnAction");
    
    /**
     * Resource twin of the lowercase predicate with the same letters. Only the first letter's case
     * separates the two URIs.
     */
    public static final Resource Review = m_model.createResource("http://schema.org/Review");
    
    public static final Resource ReviewAction = m_model.createResource("http://schema.org/ReviewAction");
    
    public static final Resource RiverBodyOfWater = m_model.createResource("http://schema.org/RiverBodyOfWater");
    
    public static final Resource RoofingContractor = m_model.createResource("http://schema.org/RoofingContractor");
    
    public static final Resource RsvpAction = m_model.createResource("http://schema.org/RsvpAction");
    
    public static final Resource SaleEvent = m_model.createResource("http://schema.org/SaleEvent");
    
    public static final Resource ScheduleAction = m_model.createResource("http://schema.org/ScheduleAction");
    
    public static final Resource ScholarlyArticle = m_model.createResource("http://schema.org/ScholarlyArticle");
    
    public static final Resource School = m_model.createResource("http://schema.org/School");
    
    public static final Resource Sculpture = m_model.createResource("http://schema.org/Sculpture");
    
    public static final Resource SeaBodyOfWater = m_model.createResource("http://schema.org/SeaBodyOfWater");
    
    public static final Resource SearchAction = m_model.createResource("http://schema.org/SearchAction");
    
    public static final Resource SearchResultsPage = m_model.createResource("http://schema.org/SearchResultsPage");
    
    /**
     * Case twin of season. TVSeason and RadioSeason are separate resources.
     */
    public static final Resource Season = m_model.createResource("http://schema.org/Season");
    
    public static final Resource SelfStorage = m_model.createResource("http://schema.org/SelfStorage");
    
    public static final Resource SellAction = m_model.createResource("http://schema.org/SellAction");
    
    public static final Resource SendAction = m_model.createResource("http://schema.org/SendAction");
    
    public static final Resource Series = m_model.createResource("http://schema.org/Series");
    
    public static final Resource Service = m_model.createResource("http://schema.org/Service");
    
    public static final Resource ServiceChannel = m_model.createResource("http://schema.org/ServiceChannel");
    
    public static final Resource ShareAction = m_model.createResource("http://schema.org/ShareAction");
    
    public static final Resource ShoeStore = m_model.createResource("http://schema.org/ShoeStore");
    
    public static final Resource ShoppingCenter = m_model.createResource("http://schema.org/ShoppingCenter");
    
    public static final Resource SingleFamilyResidence = m_model.createResource("http://schema.org/SingleFamilyResidence");
    
    public static final Resource SiteNavigationElement = m_model.createResource("http://schema.org/SiteNavigationElement");
    
    public static final Resource SkiResort = m_model.createResource("http://schema.org/SkiResort");
    
    public static final Resource SocialEvent = m_model.createResource("http://schema.org/SocialEvent");
    
    public static final Resource SoftwareApplication = m_model.createResource("http://schema.org/SoftwareApplication");
    
    public static final Resource SomeProducts = m_model.createResource("http://schema.org/SomeProducts");
    
    /**
     * Case twin of the specialty predicate.
     */
    public static final Resource Specialty = m_model.createResource("http://schema.org/Specialty");
    
    public static final Resource SportingGoodsStore = m_model.createResource("http://schema.org/SportingGoodsStore");
    
    /**
     * Case twin of the sportsActivityLocation predicate.
     */
    public static final Resource SportsActivityLocation = m_model.createResource("http://schema.org/SportsActivityLocation");
    
    public static final Resource SportsClub = m_model.createResource("http://schema.org/SportsClub");
    
    /**
     * Case twin of the sportsEvent predicate.
     */
    public static final Resource SportsEvent = m_model.createResource("http://schema.org/SportsEvent");
    
    /**
     * Case twin of the sportsTeam predicate.
     */
    public static final Resource SportsTeam = m_model.createResource("http://schema.org/SportsTeam");
    
    public static final Resource StadiumOrArena = m_model.createResource("http://schema.org/StadiumOrArena");
    
    public static final Resource State = m_model.createResource("http://schema.org/State");
    
    /**
     * BookStore, ShoeStore and the other Store-suffixed resources are unrelated URIs to Jena.
     * Matching on this resource finds only nodes typed with exactly this URI.
     */
    public static final Resource Store = m_model.createResource("http://schema.org/Store");
    
    public static final Resource StructuredValue = m_model.createResource("http://schema.org/StructuredValue");
    
    public static final Resource SubscribeAction = m_model.createResource("http://schema.org/SubscribeAction");
    
    public static final Resource SubwayStation = m_model.createResource("http://schema.org/SubwayStation");
    
    public static final Resource SuperficialAnatomy = m_model.createResource("http://schema.org/SuperficialAnatomy");
    
    public static final Resource Synagogue = m_model.createResource("http://schema.org/Synagogue");
    
    /**
     * TVClip through TVSeries precede Table because V (86) sorts before a (97).
     */
    public static final Resource TVClip = m_model.createResource("http://schema.org/TVClip");
    
    public static final Resource TVEpisode = m_model.createResource("http://schema.org/TVEpisode");
    
    public static final Resource TVSeason = m_model.createResource("http://schema.org/TVSeason");
    
    public static final Resource TVSeries = m_model.createResource("http://schema.org/TVSeries");
    
    public static final Resource Table = m_model.createResource("http://schema.org/Table");
    
    public static final Resource TakeAction = m_model.createResource("http://schema.org/TakeAction");
    
    public static final Resource TattooParlor = m_model.createResource("http://schema.org/TattooParlor");
    
    public static final Resource TaxiStand = m_model.createResource("http://schema.org/TaxiStand");
    
    public static final Resource TechArticle = m_model.createResource("http://schema.org/TechArticle");
    
    public static final Resource TelevisionStation = m_model.createResource("http://schema.org/TelevisionStation");
    
    public static final Resource TennisComplex = m_model.createResource("http://schema.org/TennisComplex");
    
    public static final Resource TheaterEvent = m_model.createResource("http://schema.org/TheaterEvent");
    
    public static final Resource TheaterGroup = m_model.createResource("http://schema.org/TheaterGroup");
    
    public static final Resource TherapeuticProcedure = m_model.createResource("http://schema.org/TherapeuticProcedure");
    
    /**
     * The model holds no subclass statements, so a plain Jena model never infers that a node typed
     * Person or Place is also typed with this resource.
     */
    public static final Resource Thing = m_model.createResource("http://schema.org/Thing");
    
    public static final Resource TieAction = m_model.createResource("http://schema.org/TieAction");
    
    /**
     * A node, not a literal datatype. Typed time values need an RDFDatatype from XSDDatatype.
     */
    public static final Resource Time = m_model.createResource("http://schema.org/Time");
    
    public static final Resource TipAction = m_model.createResource("http://schema.org/TipAction");
    
    public static final Resource TireShop = m_model.createResource("http://schema.org/TireShop");
    
    public static final Resource TouristAttraction = m_model.createResource("http://schema.org/TouristAttraction");
    
    public static final Resource TouristInformationCenter = m_model.createResource("http://schema.org/TouristInformationCenter");
    
    public static final Resource ToyStore = m_model.createResource("http://schema.org/ToyStore");
    
    public static final Resource TrackAction = m_model.createResource("http://schema.org/TrackAction");
    
    public static final Resource TradeAction = m_model.createResource("http://schema.org/TradeAction");
    
    public static final Resource TrainStation = m_model.createResource("http://schema.org/TrainStation");
    
    public static final Resource TransferAction = m_model.createResource("http://schema.org/TransferAction");
    
    public static final Resource TravelAction = m_model.createResource("http://schema.org/TravelAction");
    
    public static final Resource TravelAgency = m_model.createResource("http://schema.org/TravelAgency");
    
    public static final Resource TreatmentIndication = m_model.createResource("http://schema.org/TreatmentIndication");
    
    public static final Resource TypeAndQuantityNode = m_model.createResource("http://schema.org/TypeAndQuantityNode");
    
    /**
     * Precedes UnitPriceSpecification because R (82) sorts before i (105) at the third character.
     */
    public static final Resource UnRegisterAction = m_model.createResource("http://schema.org/UnRegisterAction");
    
    public static final Resource UnitPriceSpecification = m_model.createResource("http://schema.org/UnitPriceSpecification");
    
    public static final Resource UpdateAction = m_model.createResource("http://schema.org/UpdateAction");
    
    public static final Resource UseAction = m_model.createResource("http://schema.org/UseAction");
    
    /**
     * The User-prefixed resources, from this one to UserTweets, are independent of UserInteraction
     * and of each other.
     */
    public static final Resource UserBlocks = m_model.createResource("http://schema.org/UserBlocks");
    
    public static final Resource UserCheckins = m_model.createResource("http://schema.org/UserCheckins");
    
    public static final Resource UserComments = m_model.createResource("http://schema.org/UserComments");
    
    public static final Resource UserDownloads = m_model.createResource("http://schema.org/UserDownloads");
    
    public static final Resource UserInteraction = m_model.createResource("http://schema.org/UserInteraction");
    
    public static final Resource UserLikes = m_model.createResource("http://schema.org/UserLikes");
    
    public static final Resource UserPageVisits = m_model.createResource("http://schema.org/UserPageVisits");
    
    public static final Resource UserPlays = m_model.createResource("http://schema.org/UserPlays");
    
    public static final Resource UserPlusOnes = m_model.createResource("http://schema.org/UserPlusOnes");
    
    public static final Resource UserTweets = m_model.createResource("http://schema.org/UserTweets");
    
    public static final Resource Vein = m_model.createResource("http://schema.org/Vein");
    
    public static final Resource Vessel = m_model.createResource("http://schema.org/Vessel");
    
    public static final Resource VeterinaryCare = m_model.createResource("http://schema.org/VeterinaryCare");
    
    public static final Resource VideoGallery = m_model.createResource("http://schema.org/VideoGallery");
    
    public static final Resource VideoObject = m_model.createResource("http://schema.org/VideoObject");
    
    public static final Resource ViewAction = m_model.createResource("http://schema.org/ViewAction");
    
    public static final Resource VisualArtsEvent = m_model.createResource("http://schema.org/VisualArtsEvent");
    
    public static final Resource Volcano = m_model.createResource("http://schema.org/Volcano");
    
    public static final Resource VoteAction = m_model.createResource("http://schema.org/VoteAction");
    
    /**
     * The WP-prefixed entries precede WantAction because P (80) sorts before a (97).
     */
    public static final Resource WPAdBlock = m_model.createResource("http://schema.org/WPAdBlock");
    
    public static final Resource WPFooter = m_model.createResource("http://schema.org/WPFooter");
    
    public static final Resource WPHeader = m_model.createResource("http://schema.org/WPHeader");
    
    public static final Resource WPSideBar = m_model.createResource("http://schema.org/WPSideBar");
    
    public static final Resource WantAction = m_model.createResource("http://schema.org/WantAction");
    
    /**
     * Case twin of the warrantyPromise predicate.
     */
    public static final Resource WarrantyPromise = m_model.createResource("http://schema.org/WarrantyPromise");
    
    /**
     * Case twin of the warrantyScope predicate.
     */
    public static final Resource WarrantyScope = m_model.createResource("http://schema.org/WarrantyScope");
    
    public static final Resource WatchAction = m_model.createResource("http://schema.org/WatchAction");
    
    public static final Resource Waterfall = m_model.createResource("http://schema.org/Waterfall");
    
    public static final Resource WearAction = m_model.createResource("http://schema.org/WearAction");
    
    public static final Resource WebApplication = m_model.createResource("http://schema.org/WebApplication");
    
    public static final Resource WebPage = m_model.createResource("http://schema.org/WebPage");
    
    public static final Resource WebPageElement = m_model.createResource("http://schema.org/WebPageElement");
    
    public static final Resource WholesaleStore = m_model.createResource("http://schema.org/WholesaleStore");
    
    public static final Resource WinAction = m_model.createResource("http://schema.org/WinAction");
    
    public static final Resource Winery = m_model.createResource("http://schema.org/Winery");
    
    public static final Resource WriteAction = m_model.createResource("http://schema.org/WriteAction");
    
    /**
     * Last constant: once this initializer returns, class initialization is complete and every
     * field above is set. A term added after it still follows m_model, which is what the ordering
     * needs; placing it by code point keeps the list easy to search.
     */
    public static final Resource Zoo = m_model.createResource("http://schema.org/Zoo");
}
