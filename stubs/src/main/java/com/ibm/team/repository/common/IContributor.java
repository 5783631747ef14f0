/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common;

/**
 * A contributor (a user of the repository).
 */
public interface IContributor extends IContributorHandle, IItem {

	/**
	 * @return the display name
	 */
	String getName();
}
