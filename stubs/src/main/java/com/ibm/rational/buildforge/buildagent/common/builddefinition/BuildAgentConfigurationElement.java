/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.rational.buildforge.buildagent.common.builddefinition;

import com.ibm.team.build.common.model.BuildPhase;

/**
 * The build agent command line configuration element.
 */
public final class BuildAgentConfigurationElement {

	/**
	 * The build phase of the element.
	 */
	public static final BuildPhase BUILD_PHASE = BuildPhase.BUILD;

	private BuildAgentConfigurationElement() {
	}
}
