/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.client;

import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.internal.TeamRepository;

/**
 * Entry point of the source control client.
 */
public final class SCMPlatform {

	private SCMPlatform() {
	}

	/**
	 * @param repository the repository
	 * @return the workspace manager of the repository
	 */
	public static IWorkspaceManager getWorkspaceManager(final ITeamRepository repository) {
		return ((TeamRepository) repository).workspaceManager();
	}
}
