/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common;

/**
 * Reference to an item of the repository, optionally to one of its states. Handles are equal when
 * they name the same item.
 */
public interface IItemHandle {

	/**
	 * @return the id of the item
	 */
	UUID getItemId();

	/**
	 * @return the id of the state the handle names, or null
	 */
	UUID getStateId();
}
