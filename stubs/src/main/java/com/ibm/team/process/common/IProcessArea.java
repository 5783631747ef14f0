/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IItem;

/**
 * A process area; in this stand-in every process area is a project area.
 */
public interface IProcessArea extends IProcessAreaHandle, IItem {

	/**
	 * @return the repository the area was fetched from (an ITeamRepository)
	 */
	Object getOrigin();

	/**
	 * @return the project area of the process area
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * @return the name
	 */
	String getName();
}
