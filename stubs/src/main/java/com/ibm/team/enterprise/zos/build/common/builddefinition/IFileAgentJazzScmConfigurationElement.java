/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.zos.build.common.builddefinition;

import com.ibm.team.build.common.model.BuildPhase;

/**
 * The z/OS source fetch (file agent) configuration element.
 */
public interface IFileAgentJazzScmConfigurationElement {

	/**
	 * The build phase of the element.
	 */
	BuildPhase BUILD_PHASE = BuildPhase.PRE_BUILD;
}
