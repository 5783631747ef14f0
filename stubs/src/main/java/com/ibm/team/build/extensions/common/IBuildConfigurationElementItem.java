/*
 * Stand-in for the base build toolkit library (not this project's): a configuration element that a
 * plug-in adds to build definitions. The plug-in lists its items in
 * META-INF/services/com.ibm.team.build.extensions.common.IBuildConfigurationElementItem.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

/**
 * A configuration element of build definitions, with its nested Ant type and its processing.
 *
 * @param <T> the nested Ant type that gives property values for the element
 */
public interface IBuildConfigurationElementItem<T> extends IBuildConfigurationDetails {

	/**
	 * @return the license the element needs, or {@link IBuildDefinitionConstants#BUILD_LICENSE_NULL}
	 */
	String getLicenseId();

	/**
	 * @return the names of the build properties the element adds
	 */
	List<String> getBuildPropertyList();

	/**
	 * @return the comment written before the element's properties in XML
	 */
	String getXmlComment();

	/**
	 * @return the name of the nested element that gives property values, or null
	 */
	String getXmlElement();

	/**
	 * @return the class of the nested Ant type, or null
	 */
	Class<?> getDataTypeClass();

	/**
	 * @param templateId the build definition template id
	 * @return the team properties the element brings to that template, or null
	 */
	IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String templateId);

	/**
	 * @param name a property name
	 * @param dbg  the debugger
	 * @return the details of the property, with its default as value, or null
	 */
	IBuildDefinitionProperty newConfigProperty(String name, IDebugger dbg);

	/**
	 * @param task the createBuildDefinition task
	 * @return a new collector for the nested types of this element
	 */
	IBuildDefinitionDataCollector<T> newDataInstance(IBuildDefinitionTask task);

	/**
	 * Checks the collected nested types. Called before {@link #process}.
	 *
	 * @param dataCollector the collector made by {@link #newDataInstance}
	 * @param dbg           the debugger
	 * @throws TeamRepositoryException if a name or value is not valid
	 */
	void validate(IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg) throws TeamRepositoryException;

	/**
	 * Adds, updates or removes the element in the definition.
	 *
	 * @param definition    the build definition
	 * @param dataCollector the collector made by {@link #newDataInstance}
	 * @param dbg           the debugger
	 * @throws TeamRepositoryException if the element is not supported or cannot be changed
	 */
	void process(IBuildDefinition definition, IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg) throws TeamRepositoryException;
}
