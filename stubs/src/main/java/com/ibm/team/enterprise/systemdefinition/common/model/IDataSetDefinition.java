/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IItemType;

/**
 * A data set definition.
 */
public interface IDataSetDefinition extends IResourceDefinition {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.DATA_SET_DEFINITION;

	/**
	 * @return the data set name (without the build prefix)
	 */
	String getDsName();
}
