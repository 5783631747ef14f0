/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.process.client;

import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Finds process areas.
 */
public interface IProcessClientService {

	/**
	 * @param name the name of the project area
	 * @param monitor the progress monitor, may be null
	 * @return the process area, or null if there is none of that name
	 * @throws TeamRepositoryException if not logged in
	 */
	IProcessArea findProcessArea(String name, IProgressMonitor monitor) throws TeamRepositoryException;
}
