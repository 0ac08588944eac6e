/*
 * Stand-in for the IRS-III client's mediator description (the IRS-III client API is not on any
 * registry here): the four mediator kinds keep what the transformers read back; the source, target and
 * mediation-service types are interfaces that the descriptions which may fill them implement.
 */
package kmi.irsIII.wsmo;

import java.util.Collection;

/**
 * Mediator keeps the uses-mediators, source, target and mediation service that its getters return;
 * every constructor drops the mapping rules it is given, and OOMediator passes null
 * uses-mediators, so its getUsesMediators() returns null.
 */
public class MediatorDescription {

	public interface GGSource {
	}

	public interface GGTarget {
	}

	public interface OOSource {
	}

	public interface OOTarget {
	}

	public interface WGSource {
	}

	public interface WGTarget {
	}

	public interface WWSource {
	}

	public interface WWTarget {
	}

	public interface MediationService {
	}

	public interface MappingRules {
	}

	/** A mediator with source of type S and target of type T. */
	public abstract static class Mediator<S, T> extends Description {
		private final Collection<?> usesMediators;
		private final S source;
		private final T target;
		private final MediationService mediationService;

		Mediator(NonFunctionalProperties nfp, Collection<?> usesMediators, S source, T target,
				MediationService mediationService, MappingRules mappingRules, String kind) {
			super(nfp, kind);
			this.usesMediators = usesMediators;
			this.source = source;
			this.target = target;
			this.mediationService = mediationService;
		}

		public Collection<?> getUsesMediators() {
			return usesMediators;
		}

		public S getSourceComponent() {
			return source;
		}

		public T getTargetComponent() {
			return target;
		}

		public MediationService getMediationService() {
			return mediationService;
		}
	}

	public static class GGMediator extends Mediator<GGSource, GGTarget>
			implements GGSource, GGTarget, WGSource, WGTarget {
		public GGMediator(NonFunctionalProperties nfp, Collection<?> usesMediators, GGSource source,
				GGTarget target, MediationService mediationService, MappingRules mappingRules, String kind) {
			super(nfp, usesMediators, source, target, mediationService, mappingRules, kind);
		}
	}

	public static class OOMediator extends Mediator<OOSource, OOTarget> implements OOSource {
		public OOMediator(NonFunctionalProperties nfp, OOSource source, OOTarget target,
				MediationService mediationService, MappingRules mappingRules, String kind) {
			super(nfp, null, source, target, mediationService, mappingRules, kind);
		}
	}

	public static class WGMediator extends Mediator<WGSource, WGTarget> implements WGSource, WGTarget {
		public WGMediator(NonFunctionalProperties nfp, Collection<?> usesMediators, WGSource source,
				WGTarget target, MediationService mediationService, MappingRules mappingRules, String kind) {
			super(nfp, usesMediators, source, target, mediationService, mappingRules, kind);
		}
	}

	public static class WWMediator extends Mediator<WWSource, WWTarget> implements WWSource, WWTarget {
		public WWMediator(NonFunctionalProperties nfp, Collection<?> usesMediators, WWSource source,
				WWTarget target, MediationService mediationService, MappingRules mappingRules, String kind) {
			super(nfp, usesMediators, source, target, mediationService, mappingRules, kind);
		}
	}
}
