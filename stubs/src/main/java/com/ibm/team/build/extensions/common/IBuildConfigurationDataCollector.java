/*
 * Stand-in for the base build toolkit library (not this project's): the nested Ant types collected
 * for one configuration element.
 */
package com.ibm.team.build.extensions.common;

import java.util.List;

/**
 * The nested Ant types collected for one configuration element.
 *
 * @param <T> the nested Ant type of the element
 */
public interface IBuildConfigurationDataCollector<T> {

	/**
	 * Adds a nested type instance; the host calls it for each nested element of the build script.
	 *
	 * @param definitionConfig the nested type instance
	 */
	void addDataTypeInstance(IBuildDefinitionConfigType definitionConfig);

	/**
	 * @return the nested type instances, in build script order
	 */
	List<T> getDataTypeInstances();
}
