/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

import com.ibm.team.repository.common.IItem;

/**
 * A system definition: language definition, translator or data set definition.
 */
public interface ISystemDefinition extends ISystemDefinitionHandle, IItem {

	/**
	 * @return the name
	 */
	String getName();
}
