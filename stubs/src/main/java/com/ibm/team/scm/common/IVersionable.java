/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItem;

import java.util.Map;

/**
 * A file or folder in one state.
 */
public interface IVersionable extends IVersionableHandle, IItem {

	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @return the folder holding the item, null for the root folder of a component
	 */
	IFolderHandle getParent();

	/**
	 * @return the user properties of this state
	 */
	Map<String, String> getUserProperties();

	@Override
	IVersionableHandle getItemHandle();
}
