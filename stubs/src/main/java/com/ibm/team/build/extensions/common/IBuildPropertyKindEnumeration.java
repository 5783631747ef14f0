/*
 * Stand-in for the base build toolkit library (not this project's): the kinds of build properties.
 */
package com.ibm.team.build.extensions.common;

/**
 * Kinds of build properties.
 */
public interface IBuildPropertyKindEnumeration {

	/**
	 * The kind of a build property: what its value holds.
	 */
	enum Kind {
		/** true or false */
		BOOLEAN("com.ibm.team.build.property.boolean"), //$NON-NLS-1$
		/** a build definition */
		BUILD("com.ibm.team.build.property.build"), //$NON-NLS-1$
		/** a component */
		COMPONENT("com.ibm.team.build.property.component"), //$NON-NLS-1$
		/** a kind given by a {@link BuildPropertyKindCustom} */
		CUSTOM("com.ibm.team.build.property.custom"), //$NON-NLS-1$
		/** a file item */
		FILEITEM("com.ibm.team.build.property.fileitem"), //$NON-NLS-1$
		/** a whole number */
		INTEGER("com.ibm.team.build.property.integer"), //$NON-NLS-1$
		/** a language definition */
		LANGUAGE("com.ibm.team.build.property.language"), //$NON-NLS-1$
		/** a list of libraries */
		LIBRARYLIST("com.ibm.team.build.property.librarylist"), //$NON-NLS-1$
		/** a property that build scripts cannot set */
		NOTDEFINABLE("com.ibm.team.build.property.notdefinable"), //$NON-NLS-1$
		/** a text */
		STRING("com.ibm.team.build.property.string"), //$NON-NLS-1$
		/** a list of texts */
		STRINGLIST("com.ibm.team.build.property.stringlist"), //$NON-NLS-1$
		/** a list of pairs of texts */
		STRINGPAIRLIST("com.ibm.team.build.property.stringpairlist"), //$NON-NLS-1$
		/** a point in time */
		TIMESTAMP("com.ibm.team.build.property.timestamp"), //$NON-NLS-1$
		/** a work item */
		WORKITEM("com.ibm.team.build.property.workitem"), //$NON-NLS-1$
		/** a workspace */
		WORKSPACE("com.ibm.team.build.property.workspace"); //$NON-NLS-1$

		private final String kind;

		private Kind(final String kind) {
			this.kind = kind;
		}

		/**
		 * @param custom the custom details of a CUSTOM property, or null
		 * @return the property kind id: for CUSTOM with details, the id the details give
		 */
		public String getKind(final BuildPropertyKindCustom custom) {
			return this == CUSTOM && custom != null ? custom.getPropertyKind() : kind;
		}
	}
}
