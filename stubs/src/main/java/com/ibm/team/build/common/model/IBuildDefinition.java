/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.build.common.model;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;

import java.util.List;

/**
 * A build definition. A copy: changes are stored by ITeamBuildClient.save.
 */
public interface IBuildDefinition extends IBuildDefinitionHandle, IItem {

	/** @return the id */
	String getId();

	/** @param id the id */
	void setId(String id);

	/** @return the process area, or null */
	IProcessAreaHandle getProcessArea();

	/** @param processArea the process area */
	void setProcessArea(IProcessAreaHandle processArea);

	/** @return the configuration elements, a live list */
	List<IBuildConfigurationElement> getConfigurationElements();

	/**
	 * @param elementId the element id
	 * @return the configuration element, or null
	 */
	IBuildConfigurationElement getConfigurationElement(String elementId);

	/**
	 * Sets a property of a configuration element, adding the property when absent.
	 *
	 * @param elementId the element id of an element of this definition
	 * @param name the property name
	 * @param value the value
	 */
	void setConfigurationProperty(String elementId, String name, String value);

	/** @return the properties, a live list */
	List<IBuildProperty> getProperties();

	/**
	 * @param name the name
	 * @return the property, or null
	 */
	IBuildProperty getProperty(String name);

	/**
	 * Sets a property, adding it when absent.
	 *
	 * @param name the name
	 * @param value the value
	 */
	void setProperty(String name, String value);
}
