/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.common.common;

/**
 * The enterprise configuration of a project area.
 */
public interface IEnterpriseConfiguration {

	/**
	 * @return the national characters allowed in names, e.g. "$#@"
	 */
	String getNationalCharacters();
}
