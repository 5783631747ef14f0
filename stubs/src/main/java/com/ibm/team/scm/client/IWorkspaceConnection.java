/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A connection to a repository workspace or stream.
 */
public interface IWorkspaceConnection {

	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @return whether it is a stream
	 */
	boolean isStream();

	/**
	 * @return the workspace or stream
	 */
	IWorkspaceHandle getResolvedWorkspace();

	/**
	 * @return the components, in workspace order
	 * @throws TeamRepositoryException if not logged in
	 */
	List<IComponentHandle> getComponents() throws TeamRepositoryException;

	/**
	 * @param component the component
	 * @return the configuration of the component in this workspace
	 */
	IConfiguration configuration(IComponentHandle component);

	/**
	 * Compares this workspace with another: outgoing is in this one and not in the other.
	 *
	 * @param other the other workspace or stream
	 * @param flags unused, 0
	 * @param components the components to compare, empty for all
	 * @param monitor the progress monitor, may be null
	 * @return the difference
	 * @throws TeamRepositoryException if not logged in
	 */
	IChangeHistorySyncReport compareTo(IWorkspaceConnection other, int flags, Collection<? extends IComponentHandle> components, IProgressMonitor monitor) throws TeamRepositoryException;
}
