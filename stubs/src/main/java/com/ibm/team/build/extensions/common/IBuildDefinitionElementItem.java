/*
 * Stand-in for the base build toolkit library (not this project's): a build definition template
 * that a plug-in offers. The plug-in lists its templates in
 * META-INF/services/com.ibm.team.build.extensions.common.IBuildDefinitionElementItem.
 */
package com.ibm.team.build.extensions.common;

import java.util.List;

/**
 * A build definition template.
 */
public interface IBuildDefinitionElementItem {

	/**
	 * @return the template id
	 */
	String getId();

	/**
	 * @return the template element id
	 */
	String getElementId();

	/**
	 * @return the template name
	 */
	String getName();

	/**
	 * @return the template description
	 */
	String getDescription();

	/**
	 * @return the build engine the template runs on
	 */
	IBuildEngineDetailsEnumeration.EngineTemplate getEngineTemplate();

	/**
	 * @return other names by which build scripts may choose the template
	 */
	List<String> getAliasList();

	/**
	 * @return <code>true</code> if the template supports a build folder
	 */
	boolean hasBuildFolderSupport();

	/**
	 * @return <code>true</code> if the definition needs system definition data
	 */
	boolean isDefinitionDataRequired();

	/**
	 * @return <code>true</code> if the definition needs midrange system definition data
	 */
	boolean isIbmiDefinitionDataRequired();

	/**
	 * @return the id of the configuration element the template requires
	 */
	String getRequiredElement();

	/**
	 * @return the class name of the properties the required element needs, or null
	 */
	String getRequiredDetails();

	/**
	 * @return the ids of the configuration elements the template supports
	 */
	List<String> getSupportedElements();

	/**
	 * @return the ids of the configuration elements a new definition gets
	 */
	List<String> getDefaultedElements();
}
