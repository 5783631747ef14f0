/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;

/**
 * A snapshot (baseline set).
 */
public interface IBaselineSet extends IBaselineSetHandle, IItem {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.BASELINE_SET;
}
