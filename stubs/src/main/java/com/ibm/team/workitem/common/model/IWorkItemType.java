/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.model;

/**
 * A work item type of a project area.
 */
public interface IWorkItemType {

	/**
	 * @return the id
	 */
	String getIdentifier();

	/**
	 * @return the display name
	 */
	String getDisplayName();
}
