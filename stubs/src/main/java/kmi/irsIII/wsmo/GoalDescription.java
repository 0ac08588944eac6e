/*
 * Stand-in for the IRS-III client's goal description (the IRS-III client API is not on any
 * registry here): a goal keeps what the transformers read back: its roles and used mediators.
 */
package kmi.irsIII.wsmo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoalDescription {

	public static class Goal extends Description implements MediatorDescription.MediationService,
			MediatorDescription.GGSource, MediatorDescription.GGTarget, MediatorDescription.WGSource,
			MediatorDescription.WGTarget {
		private final List<GoalRole> inputRoles;
		private final GoalRole outputRole;
		private final Collection<?> usedMediators;

		/** Null input roles are kept as none. */
		public Goal(NonFunctionalProperties nfp, List<GoalRole> inputRoles, GoalRole outputRole,
				Collection<?> usedMediators, WebServiceDescription.PostCondition postCondition,
				WebServiceDescription.Effect effect, String kind) {
			super(nfp, kind);
			this.inputRoles = inputRoles == null ? new ArrayList<GoalRole>() : inputRoles;
			this.outputRole = outputRole;
			this.usedMediators = usedMediators;
		}

		public List<GoalRole> getInputGoalRoles() {
			return inputRoles;
		}

		public GoalRole getOutputGoalRole() {
			return outputRole;
		}

		public Collection<?> getGoalUsedMediators() {
			return usedMediators;
		}
	}

	public static class GoalRole {
		private final String name;
		private final String type;

		/** format is "xml" or "sexpr". */
		public GoalRole(String name, String type, String format) {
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
}
