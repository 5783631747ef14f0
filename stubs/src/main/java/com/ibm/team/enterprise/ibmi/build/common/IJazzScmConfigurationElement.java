/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.ibmi.build.common;

import com.ibm.team.build.common.model.BuildPhase;

/**
 * The midrange source fetch configuration element.
 */
public interface IJazzScmConfigurationElement {

	/**
	 * The build phase of the element.
	 */
	BuildPhase BUILD_PHASE = BuildPhase.PRE_BUILD;
}
