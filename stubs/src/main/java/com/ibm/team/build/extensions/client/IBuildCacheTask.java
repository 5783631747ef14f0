/*
 * Stand-in for the base build toolkit library (not this project's): what the buildCache task offers
 * to the cache element items: its log and its repositories.
 */
package com.ibm.team.build.extensions.client;

import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * The buildCache task, as the cache element items see it.
 */
public interface IBuildCacheTask {

	/**
	 * Logs a message at the Ant information level.
	 *
	 * @param message the message
	 */
	void log(String message);

	/**
	 * @return the address of the task's repository
	 */
	String getRepositoryAddress();

	/**
	 * @return the task's repository, logged in
	 * @throws TeamRepositoryException if the login fails
	 */
	ITeamRepository getTeamRepository() throws TeamRepositoryException;

	/**
	 * @param repositoryAddress a repository address
	 * @return the repository at that address, logged in with the task's credentials
	 * @throws TeamRepositoryException if the login fails
	 */
	ITeamRepository getTeamRepository(String repositoryAddress) throws TeamRepositoryException;

	/**
	 * @param repositoryAddress a repository address
	 * @return the id (UUID) of the repository at that address, the key of its cache entries
	 * @throws TeamRepositoryException if the login fails
	 */
	Object getTeamRepositoryUuid(String repositoryAddress) throws TeamRepositoryException;
}
