/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * A z/OS translator.
 */
public interface IZosTranslator extends ITranslator {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.TRANSLATOR;

	/**
	 * @return the DD allocations, in order
	 */
	List<IDDAllocation> getDDAllocations();
}
