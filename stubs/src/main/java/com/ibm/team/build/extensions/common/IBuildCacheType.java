/*
 * Stand-in for the base build toolkit library (not this project's): a nested Ant type of the
 * buildCache task that names a cache entry.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.extensions.common.debug.IDebugger;

/**
 * A nested Ant type of the buildCache task.
 */
public interface IBuildCacheType {

	/**
	 * @return the element id that pairs the type with its cache element item
	 */
	String getElementId();

	/**
	 * Sets the debugger. The buildCache task calls it in its add method, before Ant sets the attributes.
	 *
	 * @param dbg the debugger
	 */
	void setDebugger(IDebugger dbg);
}
