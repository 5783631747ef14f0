/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common.dto;

/**
 * The version of a file or folder state.
 */
public interface IVersionableIdentifier {

	/**
	 * @return the short version id: the number of the state among the states of the item
	 */
	String getShortVersionId();
}
