/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.internal.common.client;

import com.ibm.team.enterprise.common.common.IEnterpriseConfiguration;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.internal.ProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Gives the enterprise configuration of project areas.
 */
public final class EnterpriseConfigurationCache {

	/** National characters of a project area that sets none. */
	private static final String DEFAULT_NATIONAL_CHARACTERS = "$#@"; //$NON-NLS-1$
	private static final EnterpriseConfigurationCache INSTANCE = new EnterpriseConfigurationCache();

	private EnterpriseConfigurationCache() {
	}

	/**
	 * @return the instance
	 */
	public static EnterpriseConfigurationCache getInstance() {
		return INSTANCE;
	}

	/**
	 * @param repository the repository
	 * @param projectArea the project area
	 * @return the configuration of the project area
	 * @throws TeamRepositoryException if not logged in or the project area is not found
	 */
	public IEnterpriseConfiguration fetch(final ITeamRepository repository, final IProjectAreaHandle projectArea) throws TeamRepositoryException {
		final IItem item = repository.itemManager().fetchCompleteItem(projectArea, 0, null);
		if (!(item instanceof ProjectArea)) {
			throw new TeamRepositoryException("project area not found: " + projectArea.getItemId()); //$NON-NLS-1$
		}
		final String characters = ((ProjectArea) item).getNationalCharacters();
		return (characters == null) ? createDefault(projectArea) : () -> characters;
	}

	/**
	 * @param projectArea the project area
	 * @return the default configuration (national characters "$#@")
	 */
	public IEnterpriseConfiguration createDefault(final IProjectAreaHandle projectArea) {
		return () -> DEFAULT_NATIONAL_CHARACTERS;
	}
}
