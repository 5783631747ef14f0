/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.ibmi.build.common.builddefinition;

import com.ibm.team.build.common.model.BuildPhase;

/**
 * The midrange automatic load configuration element.
 */
public final class AutoLoadConfigurationElement {

	/**
	 * The build phase of the element.
	 */
	public static final BuildPhase BUILD_PHASE = BuildPhase.PRE_BUILD;

	private AutoLoadConfigurationElement() {
	}
}
