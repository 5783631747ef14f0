/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

/**
 * The data set of a DD allocation.
 */
public interface IDataDefinitionEntry {

	/**
	 * @return the id of the data set definition
	 */
	String getValue();
}
