/*
 * Stand-in for the base build toolkit library (not this project's): the kinds of build engine a
 * build definition template runs on.
 */
package com.ibm.team.build.extensions.common;

/**
 * Build engines.
 */
public interface IBuildEngineDetailsEnumeration {

	/**
	 * The build engine a template runs on.
	 */
	enum EngineTemplate {
		/** the build agent (z/OS, command line) */
		RBA,
		/** the build engine in Java (midrange command line) */
		JBE
	}
}
