/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

/**
 * A DD allocation of a translator.
 */
public interface IDDAllocation {

	/**
	 * @return whether the allocation is an output
	 */
	boolean isOutput();

	/**
	 * @return the data set the allocation names
	 */
	IDataDefinitionEntry getDataDefinitionEntry();
}
