/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client;

import com.ibm.team.repository.client.internal.TeamRepository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the client library.
 */
public final class TeamPlatform {

	private static final Map<String, ITeamRepository> REPOSITORIES = new ConcurrentHashMap<String, ITeamRepository>();
	private static final ITeamRepositoryService SERVICE = uri -> REPOSITORIES.computeIfAbsent(uri, TeamRepository::new);

	private TeamPlatform() {
	}

	/**
	 * @return the repository service
	 */
	public static ITeamRepositoryService getTeamRepositoryService() {
		return SERVICE;
	}
}
