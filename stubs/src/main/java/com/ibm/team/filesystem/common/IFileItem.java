/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.filesystem.common;

import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.scm.common.IVersionable;

import java.util.Date;

/**
 * A file in one state.
 */
public interface IFileItem extends IVersionable, IFileItemHandle {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.FILE;

	/**
	 * @return the content of this state
	 */
	IFileContent getContent();

	/**
	 * @return the time of this state
	 */
	Date getFileTimestamp();
}
