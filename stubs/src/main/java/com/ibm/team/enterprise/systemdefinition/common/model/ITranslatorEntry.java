/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

/**
 * A translator of a language definition: a translator id, or a substitution variable naming one.
 */
public interface ITranslatorEntry {

	/**
	 * @return "com.ibm.team.enterprise.systemdefinition.entry.substitution_variable" for a
	 *		 variable, "com.ibm.team.enterprise.systemdefinition.entry.basic" for a translator id
	 */
	String getKind();

	/**
	 * @return the translator id, or the variable (e.g. "${translator}")
	 */
	String getValue();
}
