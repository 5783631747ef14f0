/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.build.common.model;

import java.util.List;

/**
 * A configuration element of a build definition (e.g. the source control or publishing part).
 */
public interface IBuildConfigurationElement {

	/** @return the name */
	String getName();

	/** @param name the name */
	void setName(String name);

	/** @return the description */
	String getDescription();

	/** @param description the description */
	void setDescription(String description);

	/** @return the element id */
	String getElementId();

	/** @param elementId the element id */
	void setElementId(String elementId);

	/** @return the build phase */
	BuildPhase getBuildPhase();

	/** @param buildPhase the build phase */
	void setBuildPhase(BuildPhase buildPhase);

	/** @return whether variables are substituted in the property values */
	boolean isVariableSubstitutionAllowed();

	/** @param allowed whether variables are substituted in the property values */
	void setVariableSubstitutionAllowed(boolean allowed);

	/** @return the properties, a live list */
	List<IConfigurationProperty> getConfigurationProperties();

	/**
	 * @param name the property name
	 * @return the property, or null
	 */
	IConfigurationProperty getConfigurationProperty(String name);
}
