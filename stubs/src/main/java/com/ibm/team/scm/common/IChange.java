/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common;

import java.util.List;

/**
 * A change to one file or folder within a change set.
 */
public interface IChange {

	/**
	 * @return the kind: 0 none, 1 add, 2 modify, 4 rename, 8 reparent, 16 delete, or a sum of them
	 */
	int kind();

	/**
	 * @return the changed file or folder
	 */
	IVersionableHandle item();

	/**
	 * @return the state before the change, null for an addition
	 */
	IVersionableHandle beforeState();

	/**
	 * @return the state after the change, null for a deletion
	 */
	IVersionableHandle afterState();

	/**
	 * @return the states merged into the change
	 */
	List<IVersionableHandle> mergeStates();
}
