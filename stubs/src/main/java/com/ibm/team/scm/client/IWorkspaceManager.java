/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IBaselineSetSearchCriteria;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Source control operations of a repository.
 */
public interface IWorkspaceManager {

	/**
	 * @param criteria the kind and name
	 * @param maxResults the most results to return
	 * @param monitor the progress monitor, may be null
	 * @return the matching workspaces or streams
	 * @throws TeamRepositoryException if not logged in
	 */
	List<IWorkspaceHandle> findWorkspaces(IWorkspaceSearchCriteria criteria, int maxResults, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param criteria the owner and name
	 * @param maxResults the most results to return
	 * @param monitor the progress monitor, may be null
	 * @return the matching snapshots
	 * @throws TeamRepositoryException if not logged in
	 */
	List<IBaselineSetHandle> findBaselineSets(IBaselineSetSearchCriteria criteria, int maxResults, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * Compares two snapshots: outgoing is in the first and not in the second.
	 *
	 * @param first the first (later) snapshot
	 * @param second the second (earlier) snapshot
	 * @param components the components to compare, empty for all
	 * @param monitor the progress monitor, may be null
	 * @return the difference
	 * @throws TeamRepositoryException if not logged in or a snapshot is not found
	 */
	IChangeHistorySyncReport compareBaselineSets(IBaselineSetHandle first, IBaselineSetHandle second, Collection<? extends IComponentHandle> components, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param workspace the workspace or stream
	 * @param monitor the progress monitor, may be null
	 * @return a connection to it
	 * @throws TeamRepositoryException if not logged in or the workspace is not found
	 */
	IWorkspaceConnection getWorkspaceConnection(IWorkspaceHandle workspace, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param states handles to states of files or folders
	 * @param monitor the progress monitor, may be null
	 * @return their version identifiers in request order, null for a state not found
	 * @throws TeamRepositoryException if not logged in
	 */
	IVersionableIdentifier[] getVersionableIdentifiers(IVersionableHandle[] states, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @return the manager fetching states of files and folders
	 */
	IVersionableManager versionableManager();
}
