/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.filesystem.common;

/**
 * The content of a file state.
 */
public interface IFileContent {

	/**
	 * @param other other content
	 * @return whether both have the same text
	 */
	boolean sameContent(IFileContent other);
}
