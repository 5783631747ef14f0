/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.build.client;

import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IBaselineSetHandle;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Build results and build definitions.
 */
public interface ITeamBuildClient {

	/**
	 * @param buildResult the build result
	 * @param monitor the progress monitor, may be null
	 * @return the snapshot the build took, or null
	 * @throws TeamRepositoryException if not logged in or the build result is not found
	 */
	IBaselineSetHandle getSnapshotContribution(IBuildResultHandle buildResult, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param id the id of the build definition
	 * @param monitor the progress monitor, may be null
	 * @return a copy of the build definition, or null if there is none with that id
	 * @throws TeamRepositoryException if not logged in
	 */
	IBuildDefinition getBuildDefinition(String id, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * Stores a build definition, replacing the one with the same item id or id.
	 *
	 * @param definition the build definition, with an id
	 * @param monitor the progress monitor, may be null
	 * @return a copy of the stored build definition
	 * @throws TeamRepositoryException if not logged in or the definition has no id
	 */
	IBuildDefinition save(IBuildDefinition definition, IProgressMonitor monitor) throws TeamRepositoryException;
}
