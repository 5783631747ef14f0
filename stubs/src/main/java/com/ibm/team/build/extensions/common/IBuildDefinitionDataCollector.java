/*
 * Stand-in for the base build toolkit library (not this project's): what a configuration element
 * item collects while the createBuildDefinition task runs.
 */
package com.ibm.team.build.extensions.common;

import java.util.Map;

/**
 * The data of one configuration element while a build definition is created.
 *
 * @param <T> the nested Ant type of the element
 */
public interface IBuildDefinitionDataCollector<T> {

	/**
	 * @return the createBuildDefinition task
	 */
	IBuildDefinitionTask getTask();

	/**
	 * The map is raw so that callers holding a collector of an unknown type can read it as a map of
	 * their own type.
	 *
	 * @return the properties given in the build script and found valid: name to nested type
	 */
	@SuppressWarnings("rawtypes")
	Map getPropertySpecified();
}
