package com.ibm.team.enterprise.build.extensions.common;

import com.ibm.team.build.common.model.BuildPhase;

/**
 * Constants of the enterprise build definition elements.
 */
public interface IBuildDefinitionConstantsEE {

	/**
	 * Phase of the build files element of the dependency build: it runs before the build.
	 */
	BuildPhase DEPENDENCY_BUILDFILES_BUILD_PHASE = BuildPhase.PRE_BUILD;

	/**
	 * Phase of the build files element of the Ant build: it runs before the build.
	 */
	BuildPhase ANTZ_BUILDFILES_BUILD_PHASE = BuildPhase.PRE_BUILD;
}
