/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Fetches states of files and folders.
 */
public interface IVersionableManager {

	/**
	 * @param states handles naming states (item and state id)
	 * @param monitor the progress monitor, may be null
	 * @return the states in request order, null for a state not found
	 * @throws TeamRepositoryException if not logged in
	 */
	List<IVersionable> fetchCompleteStates(List<? extends IVersionableHandle> states, IProgressMonitor monitor) throws TeamRepositoryException;
}
