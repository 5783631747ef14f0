/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.build.buildmap.common.model;

import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.repository.common.IItem;

/**
 * The build map of one built file, produced by a build.
 */
public interface IBuildMap extends IItem {

	/**
	 * @return the build result that produced it
	 */
	IBuildResultHandle getBuildResult();

	/**
	 * @return the name of the build file it maps
	 */
	String getFileName();
}
