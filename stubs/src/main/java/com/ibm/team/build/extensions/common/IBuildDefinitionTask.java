/*
 * Stand-in for the base build toolkit library (not this project's): what the createBuildDefinition
 * task offers to the configuration element items while it creates or updates a build definition.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

/**
 * The createBuildDefinition task, as the configuration element items see it.
 */
public interface IBuildDefinitionTask {

	/**
	 * @return the details of the template the definition is built from
	 */
	IBuildDefinitionDetails getBuildDefinitionDetails();

	/**
	 * @return the ids of the configuration elements the definition must have (the template's defaulted elements)
	 */
	List<String> getRequiredConfigurationElements();

	/**
	 * @return <code>true</code> if only given values are set: no defaults are applied and no element is removed
	 */
	boolean isUpdateOnly();

	/**
	 * @return the process area the definition belongs to
	 */
	IProcessArea getProcessArea();

	/**
	 * @param definition the build definition
	 * @param elementId  a configuration element id
	 * @return the configuration element of the definition, or null if it has none
	 * @throws TeamRepositoryException if the definition cannot be read
	 */
	IBuildConfigurationElement findConfigurationElement(IBuildDefinition definition, String elementId) throws TeamRepositoryException;

	/**
	 * @param definition the build definition
	 * @param elementId  a configuration element id
	 * @return <code>true</code> if the definition has the configuration element
	 * @throws TeamRepositoryException if the definition cannot be read
	 */
	boolean hasConfigurationElement(IBuildDefinition definition, String elementId) throws TeamRepositoryException;

	/**
	 * Adds a configuration element to the definition.
	 *
	 * @param definition the build definition
	 * @param element    the new configuration element
	 * @throws TeamRepositoryException if the element cannot be added
	 */
	void addBuildElement(IBuildDefinition definition, IBuildConfigurationElement element) throws TeamRepositoryException;

	/**
	 * Removes a configuration element, and its properties, from the definition.
	 *
	 * @param definition the build definition
	 * @param element    the configuration element
	 * @throws TeamRepositoryException if the element cannot be removed
	 */
	void removeBuildElement(IBuildDefinition definition, IBuildConfigurationElement element) throws TeamRepositoryException;

	/**
	 * @param property a property given in the build script (a nested type)
	 * @return the value to store for it
	 * @throws TeamRepositoryException if the value cannot be derived
	 */
	String getDerivedPropertyValue(IBuildDefinitionProperty property) throws TeamRepositoryException;

	/**
	 * Sets a configuration property to its default.
	 *
	 * @param definition     the build definition
	 * @param details        the details of the configuration element that holds the property
	 * @param configProperty the property of the definition, or null to create it
	 * @param property       the property's details, whose value is the default
	 * @throws TeamRepositoryException if the property cannot be set
	 */
	void setConfigPropertyDefault(IBuildDefinition definition, IBuildConfigurationDetails details, IConfigurationProperty configProperty,
			IBuildDefinitionProperty property) throws TeamRepositoryException;
}
