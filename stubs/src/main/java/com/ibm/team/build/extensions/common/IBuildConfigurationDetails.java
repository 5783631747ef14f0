/*
 * Stand-in for the base build toolkit library (not this project's): what describes a build
 * configuration element: its identity and the names of its properties.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.common.model.BuildPhase;

import java.util.List;

/**
 * A build configuration element: identity, build phase and property names.
 */
public interface IBuildConfigurationDetails {

	/**
	 * @return the id under which the element's properties are stored
	 */
	String getId();

	/**
	 * @return the configuration element id
	 */
	String getElementId();

	/**
	 * @return the element name
	 */
	String getName();

	/**
	 * @return the element description
	 */
	String getDescription();

	/**
	 * @return the build phase the element runs in
	 */
	BuildPhase getBuildPhase();

	/**
	 * @return <code>true</code> if the element's property values may hold variables
	 */
	boolean getSubstitution();

	/**
	 * @return the names of the element's properties
	 */
	List<String> getPropertyNameList();
}
