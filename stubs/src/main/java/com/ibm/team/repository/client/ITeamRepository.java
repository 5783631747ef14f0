/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A repository, reached by its address. Its content is read from the repository file that the
 * address names (see README.md, "Repository file"). Calls that read content need a login.
 */
public interface ITeamRepository {

	/**
	 * Logs in with a user and password listed in the repository file.
	 *
	 * @param userId the user id
	 * @param password the password
	 * @param monitor the progress monitor, may be null
	 * @throws TeamRepositoryException if the file can't be read or the user or password is wrong
	 */
	void login(String userId, String password, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @return whether a login succeeded
	 */
	boolean loggedIn();

	/**
	 * @return the address the repository was obtained for
	 */
	String getRepositoryURI();

	/**
	 * @return the id of the repository, from the repository file
	 */
	UUID getId();

	/**
	 * @return the item manager, which fetches items by handle
	 */
	IItemManager itemManager();

	/**
	 * Returns a client library of the repository: IWorkItemClient, ITeamBuildClient,
	 * ISystemDefinitionModelClient, IProcessClientService or IBuildMapClient.
	 *
	 * @param clientLibraryClass the interface of the client library
	 * @return the client library, or null for an unknown interface
	 */
	Object getClientLibrary(Class<?> clientLibraryClass);
}
