/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItem;

import java.util.List;

/**
 * A change set: changes to files and folders of one component.
 */
public interface IChangeSet extends IChangeSetHandle, IItem {

	/**
	 * @return the changes
	 */
	List<IChange> changes();

	/**
	 * @return the component
	 */
	IComponentHandle getComponent();
}
