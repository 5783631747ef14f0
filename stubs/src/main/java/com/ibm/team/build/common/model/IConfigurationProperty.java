/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.build.common.model;

/**
 * A property of a build configuration element.
 */
public interface IConfigurationProperty {

	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @return the value
	 */
	String getValue();

	/**
	 * @param value the value
	 */
	void setValue(String value);
}
