/*
 * Stand-in for the base build toolkit library (not this project's): an Ant task that the plug-in
 * offers; the loader task defines it in the project. The plug-in lists its items in
 * META-INF/services/com.ibm.team.build.extensions.common.IBuildExtensionsTaskItem.
 */
package com.ibm.team.build.extensions.common;

/**
 * An Ant task offered by a plug-in.
 */
public interface IBuildExtensionsTaskItem {

	/**
	 * @return the task name used in build scripts
	 */
	String getName();

	/**
	 * @return the task class
	 */
	Class<?> getItemClass();
}
