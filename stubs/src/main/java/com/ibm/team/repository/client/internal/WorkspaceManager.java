/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IVersionableManager;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IBaselineSetSearchCriteria;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Source control operations over the repository content.
 */
final class WorkspaceManager implements IWorkspaceManager, IVersionableManager {

	private final TeamRepository repository;

	WorkspaceManager(final TeamRepository repository) {
		this.repository = repository;
	}

	@Override
	public List<IWorkspaceHandle> findWorkspaces(final IWorkspaceSearchCriteria criteria, final int maxResults, final IProgressMonitor monitor) throws TeamRepositoryException {
		final WorkspaceSearchCriteria search = (WorkspaceSearchCriteria) criteria;
		final List<IWorkspaceHandle> result = new ArrayList<IWorkspaceHandle>();
		for (final Workspace workspace : repository.content().workspaces) {
			if (result.size() < maxResults && workspace.stream == (search.kind == 1)
					&& (search.exactName == null || search.exactName.equals(workspace.name))) {
				result.add((IWorkspaceHandle) workspace.getItemHandle());
			}
		}
		return result;
	}

	@Override
	public List<IBaselineSetHandle> findBaselineSets(final IBaselineSetSearchCriteria criteria, final int maxResults, final IProgressMonitor monitor) throws TeamRepositoryException {
		final BaselineSetSearchCriteria search = (BaselineSetSearchCriteria) criteria;
		final List<IBaselineSetHandle> result = new ArrayList<IBaselineSetHandle>();
		for (final BaselineSet baselineSet : repository.content().baselineSets) {
			if (result.size() < maxResults && (search.owner == null || search.owner.getItemId().equals(baselineSet.owner.getItemId()))
					&& (search.exactName == null || search.exactName.equals(baselineSet.name))) {
				result.add((IBaselineSetHandle) baselineSet.getItemHandle());
			}
		}
		return result;
	}

	@Override
	public IChangeHistorySyncReport compareBaselineSets(final IBaselineSetHandle first, final IBaselineSetHandle second,
			final Collection<? extends IComponentHandle> components, final IProgressMonitor monitor) throws TeamRepositoryException {
		final RepositoryContent content = repository.content();
		return Config.compare(content.require(first, BaselineSet.class).config, content.require(second, BaselineSet.class).config,
				components, content.changeSets);
	}

	@Override
	public IWorkspaceConnection getWorkspaceConnection(final IWorkspaceHandle workspace, final IProgressMonitor monitor) throws TeamRepositoryException {
		return new WorkspaceConnection(repository, repository.content().require(workspace, Workspace.class));
	}

	@Override
	public IVersionableIdentifier[] getVersionableIdentifiers(final IVersionableHandle[] states, final IProgressMonitor monitor) throws TeamRepositoryException {
		final RepositoryContent content = repository.content();
		final IVersionableIdentifier[] result = new IVersionableIdentifier[states.length];
		for (int i = 0; i < states.length; i++) {
			final Versionable state = content.state(states[i]);
			if (state != null) {
				final String shortId = String.valueOf(state.version);
				result[i] = () -> shortId;
			}
		}
		return result;
	}

	@Override
	public IVersionableManager versionableManager() {
		return this;
	}

	@Override
	public List<IVersionable> fetchCompleteStates(final List<? extends IVersionableHandle> states, final IProgressMonitor monitor) throws TeamRepositoryException {
		final RepositoryContent content = repository.content();
		final List<IVersionable> result = new ArrayList<IVersionable>(states.size());
		for (final IVersionableHandle state : states) {
			result.add(content.state(state));
		}
		return result;
	}
}
