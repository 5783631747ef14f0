/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.build.common.model;

import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;

/**
 * The result of a build.
 */
public interface IBuildResult extends IBuildResultHandle, IItem {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.BUILD_RESULT;

	/**
	 * @return the label
	 */
	String getLabel();

	/**
	 * @return whether it was a personal build
	 */
	boolean isPersonalBuild();

	/**
	 * @return the build definition, or null
	 */
	IBuildDefinitionHandle getBuildDefinition();
}
