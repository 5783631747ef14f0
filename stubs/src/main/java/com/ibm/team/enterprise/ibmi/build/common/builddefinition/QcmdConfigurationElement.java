/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.ibmi.build.common.builddefinition;

import com.ibm.team.build.common.model.BuildPhase;

/**
 * The midrange command configuration element.
 */
public final class QcmdConfigurationElement {

	/**
	 * The build phase of the element.
	 */
	public static final BuildPhase BUILD_PHASE = BuildPhase.BUILD;

	private QcmdConfigurationElement() {
	}
}
