/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.build.common;

import com.ibm.team.build.common.model.BuildPhase;

/**
 * The output publishing configuration element.
 */
public interface IOutputPublishingConfigurationElement {

	/**
	 * The build phase of the element.
	 */
	BuildPhase BUILD_PHASE = BuildPhase.POST_BUILD;
}
