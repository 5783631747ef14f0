/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.enterprise.build.buildmap.client.IBuildMapClient;
import com.ibm.team.enterprise.build.buildmap.common.model.IBuildMap;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IBaselineSetHandle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Build results, build maps and build definitions of the repository content.
 */
final class BuildClient implements ITeamBuildClient, IBuildMapClient {

	private final TeamRepository repository;

	BuildClient(final TeamRepository repository) {
		this.repository = repository;
	}

	@Override
	public IBaselineSetHandle getSnapshotContribution(final IBuildResultHandle buildResult, final IProgressMonitor monitor) throws TeamRepositoryException {
		final BaselineSet snapshot = repository.content().require(buildResult, BuildResult.class).snapshot;
		return (snapshot == null) ? null : (IBaselineSetHandle) snapshot.getItemHandle();
	}

	@Override
	public IBuildDefinition getBuildDefinition(final String id, final IProgressMonitor monitor) throws TeamRepositoryException {
		final RepositoryContent content = repository.content();
		synchronized (content) {
			final BuildDefinition definition = content.buildDefinitions.get(id);
			// The copy returned here can be changed and saved directly, unlike in the team server
			// client library, where a fetched build definition is immutable until getWorkingCopy
			// is called on it.
			return (definition == null) ? null : definition.copy();
		}
	}

	@Override
	public IBuildDefinition save(final IBuildDefinition definition, final IProgressMonitor monitor) throws TeamRepositoryException {
		final RepositoryContent content = repository.content();
		if (definition.getId() == null || definition.getId().trim().isEmpty()) {
			throw new TeamRepositoryException("build definition " + definition.getItemId() + " has no id"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		final BuildDefinition stored = ((BuildDefinition) definition).copy();
		synchronized (content) {
			content.buildDefinitions.values().removeIf(old -> old.getItemId().equals(stored.getItemId()));
			content.buildDefinitions.put(stored.getId(), stored);
		}
		return stored.copy();
	}

	@Override
	public List<IBuildMap> getBuildMaps(final IBuildResultHandle buildResult, final IProgressMonitor monitor) throws TeamRepositoryException {
		return new ArrayList<IBuildMap>(repository.content().require(buildResult, BuildResult.class).buildMaps);
	}
}
