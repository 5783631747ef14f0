/*
 * Stand-in for the base build toolkit library (not this project's): what a build definition
 * template says about its configuration elements.
 */
package com.ibm.team.build.extensions.common;

import java.util.List;

/**
 * The configuration elements of a build definition template.
 */
public interface IBuildDefinitionDetails {

	/**
	 * @return the id of the configuration element the template requires
	 */
	String getRequiredElement();

	/**
	 * @return the ids of the configuration elements the template supports
	 */
	List<String> getSupportedElements();
}
