/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common;

/**
 * A complete item as fetched from the repository; it is also a handle to itself.
 */
public interface IItem extends IItemHandle {

	/**
	 * @return a handle to this item in this state
	 */
	IItemHandle getItemHandle();
}
