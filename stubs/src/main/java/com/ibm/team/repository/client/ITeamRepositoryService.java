/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client;

/**
 * Gives the repository for an address.
 */
public interface ITeamRepositoryService {

	/**
	 * Returns the repository for the address: the same instance for the same address.
	 *
	 * @param repositoryURI a file: URL or path of the repository file
	 * @return the repository, not yet logged in the first time
	 */
	ITeamRepository getTeamRepository(String repositoryURI);
}
