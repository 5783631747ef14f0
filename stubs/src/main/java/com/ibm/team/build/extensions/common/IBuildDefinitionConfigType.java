/*
 * Stand-in for the base build toolkit library (not this project's): a nested Ant type that gives a
 * property value of a configuration element inside the createBuildDefinition task.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.extensions.common.debug.IDebugger;

/**
 * A nested Ant type of the createBuildDefinition task.
 */
public interface IBuildDefinitionConfigType {

	/**
	 * Sets the debugger. Hosts call it before Ant sets the attributes.
	 *
	 * @param dbg the debugger
	 */
	void setDebugger(IDebugger dbg);
}
