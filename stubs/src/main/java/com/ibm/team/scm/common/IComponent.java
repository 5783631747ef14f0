/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;

/**
 * A component.
 */
public interface IComponent extends IComponentHandle, IItem {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.COMPONENT;

	/**
	 * @return the name
	 */
	String getName();
}
