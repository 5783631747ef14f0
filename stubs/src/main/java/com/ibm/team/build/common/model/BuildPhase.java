/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.build.common.model;

/**
 * The phase of a build that a configuration element belongs to.
 */
public enum BuildPhase {
	/** Before the build. */
	PRE_BUILD,
	/** The build. */
	BUILD,
	/** After the build. */
	POST_BUILD,
	/** No particular phase. */
	UNSPECIFIED
}
