/*
 * Stand-in for the IRS-III client's web-service description (the IRS-III client API is not on any
 * registry here): a web service with its roles, capability and interface, and the parts of those;
 * each keeps what the transformers read back.
 */
package kmi.irsIII.wsmo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each description keeps only what its getters return: ServiceCapability drops every argument but
 * nfp and kind, and Choreography drops its text. WebService replaces null input roles with a new
 * empty list, so getInputWSRoles() never returns null, while other null arguments stay null.
 */
public class WebServiceDescription {

	public static class WebService extends Description implements MediatorDescription.WWSource,
			MediatorDescription.WWTarget, MediatorDescription.WGSource, MediatorDescription.WGTarget {
		private final List<WSRole> inputRoles;
		private final WSRole outputRole;
		private final ServiceCapability capability;
		private final ServiceInterface serviceInterface;
		private final Collection<?> usesMediators;

		/** Null input roles are kept as none. */
		public WebService(NonFunctionalProperties nfp, List<WSRole> inputRoles, WSRole outputRole,
				ServiceCapability capability, ServiceInterface serviceInterface, Collection<?> usesMediators,
				String kind) {
			super(nfp, kind);
			this.inputRoles = inputRoles == null ? new ArrayList<WSRole>() : inputRoles;
			this.outputRole = outputRole;
			this.capability = capability;
			this.serviceInterface = serviceInterface;
			this.usesMediators = usesMediators;
		}

		public List<WSRole> getInputWSRoles() {
			return inputRoles;
		}

		public WSRole getOutputWSRole() {
			return outputRole;
		}

		public ServiceCapability getServiceCapability() {
			return capability;
		}

		public ServiceInterface getServiceInterface() {
			return serviceInterface;
		}

		public Collection<?> getUsesMediators() {
			return usesMediators;
		}
	}

	public static class WSRole {
		private final String name;
		private final String type;

		public WSRole(String name, String type) {
			this.name = name;
			this.type = type;
		}

		public String getName() {
			return name;
		}

		public String getType() {
			return type;
		}
	}

	public static class ServiceCapability extends Description {
		public ServiceCapability(NonFunctionalProperties nfp, Collection<?> usedMediators,
				PreCondition preCondition, PostCondition postCondition, Assumption assumption, Effect effect,
				String kind) {
			super(nfp, kind);
		}
	}

	public static class ServiceInterface extends Description {
		private final Collection<?> usedMediators;
		private final Choreography choreography;
		private final Orchestration orchestration;

		public ServiceInterface(NonFunctionalProperties nfp, Collection<?> usedMediators,
				Choreography choreography, Orchestration orchestration, String kind) {
			super(nfp, kind);
			this.usedMediators = usedMediators;
			this.choreography = choreography;
			this.orchestration = orchestration;
		}

		public Choreography getChoreography() {
			return choreography;
		}

		public Orchestration getOrchestration() {
			return orchestration;
		}

		public Collection<?> getUsedMediators() {
			return usedMediators;
		}
	}

	public static class Choreography {
		private final String name;
		private final String grounding;

		/** grounding is OCML text such as ((Grounded-To-Lisp (Normal fn))). */
		public Choreography(String name, String grounding, String text) {
			this.name = name;
			this.grounding = grounding;
		}

		public String getName() {
			return name;
		}

		public String getGrounding() {
			return grounding;
		}
	}

	public static class Orchestration {
		private final String name;
		private final String text;

		public Orchestration(String name, String text) {
			this.name = name;
			this.text = text;
		}

		/** The orchestration text. */
		public String getOrchestration() {
			return text;
		}
	}

	/** OCML text of a capability part. */
	public abstract static class Text {
		private final String text;

		Text(String text) {
			this.text = text;
		}

		public String toString() {
			return text;
		}
	}

	public static class Assumption extends Text {
		public Assumption(String text) {
			super(text);
		}
	}

	public static class PreCondition extends Text {
		public PreCondition(String text) {
			super(text);
		}
	}

	public static class PostCondition extends Text {
		public PostCondition(String text) {
			super(text);
		}
	}

	public static class Effect extends Text {
		public Effect(String text) {
			super(text);
		}
	}
}
