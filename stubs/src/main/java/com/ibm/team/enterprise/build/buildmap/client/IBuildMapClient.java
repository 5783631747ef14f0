/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.build.buildmap.client;

import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.enterprise.build.buildmap.common.model.IBuildMap;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Build maps.
 */
public interface IBuildMapClient {

	/**
	 * @param buildResult the build result
	 * @param monitor the progress monitor, may be null
	 * @return the build maps the build produced
	 * @throws TeamRepositoryException if not logged in or the build result is not found
	 */
	List<IBuildMap> getBuildMaps(IBuildResultHandle buildResult, IProgressMonitor monitor) throws TeamRepositoryException;
}
