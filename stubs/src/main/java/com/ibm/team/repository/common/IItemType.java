/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common;

/**
 * The type of an item; creates handles to items of the type.
 */
public interface IItemType {

	/**
	 * Creates a handle to an item of this type.
	 *
	 * @param itemId the item id
	 * @param stateId the state id, or null for no particular state
	 * @return the handle
	 */
	IItemHandle createItemHandle(UUID itemId, UUID stateId);
}
