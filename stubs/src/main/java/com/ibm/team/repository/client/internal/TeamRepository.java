/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.enterprise.build.buildmap.client.IBuildMapClient;
import com.ibm.team.enterprise.systemdefinition.client.ISystemDefinitionModelClient;
import com.ibm.team.process.client.IProcessClientService;
import com.ibm.team.repository.client.IItemManager;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.workitem.client.IWorkItemClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A repository of the stand-in: its content is read from the repository file its address names, at
 * the first login (or getId), and kept for later logins.
 */
public final class TeamRepository implements ITeamRepository {

	private final String uri;
	private RepositoryContent content;
	private boolean loggedIn;
	private final WorkspaceManager workspaceManager = new WorkspaceManager(this);
	private final Map<Class<?>, Object> clients = new HashMap<Class<?>, Object>();
	private final IItemManager itemManager = new IItemManager() {

		// Flags and monitor are ignored here, so every call reads the loaded file content, unlike
		// the real item manager, where a flag such as REFRESH decides whether the server is asked
		// again.
		@Override
		public IItem fetchCompleteItem(final IItemHandle handle, final int flags, final IProgressMonitor monitor) throws TeamRepositoryException {
			return content().item(handle);
		}

		@Override
		@SuppressWarnings("rawtypes")
		public List fetchCompleteItems(final List<? extends IItemHandle> handles, final int flags, final IProgressMonitor monitor) throws TeamRepositoryException {
			final RepositoryContent repositoryContent = content();
			final List<IItem> items = new ArrayList<IItem>(handles.size());
			for (final IItemHandle handle : handles) {
				items.add((handle == null) ? null : repositoryContent.item(handle));
			}
			return items;
		}
	};

	/**
	 * @param uri the address: a file: URL or path of the repository file
	 */
	public TeamRepository(final String uri) {
		this.uri = uri;
		final BuildClient buildClient = new BuildClient(this);
		clients.put(IWorkItemClient.class, new WorkItemClient(this));
		clients.put(ITeamBuildClient.class, buildClient);
		clients.put(IBuildMapClient.class, buildClient);
		clients.put(ISystemDefinitionModelClient.class, new SystemDefinitionClient(this));
		clients.put(IProcessClientService.class, (IProcessClientService) (name, monitor) -> content().projectArea(name));
	}

	@Override
	public synchronized void login(final String userId, final String password, final IProgressMonitor monitor) throws TeamRepositoryException {
		final Contributor user = load().users.get(userId);
		if (user == null || user.password == null || !user.password.equals(password)) {
			throw new TeamRepositoryException("login failed for user " + userId + " at " + uri); //$NON-NLS-1$ //$NON-NLS-2$
		}
		loggedIn = true;
	}

	@Override
	public synchronized boolean loggedIn() {
		return loggedIn;
	}

	@Override
	public String getRepositoryURI() {
		return uri;
	}

	@Override
	public UUID getId() {
		try {
			return load().id;
		} catch (final TeamRepositoryException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	@Override
	public IItemManager itemManager() {
		return itemManager;
	}

	@Override
	public Object getClientLibrary(final Class<?> clientLibraryClass) {
		return clients.get(clientLibraryClass);
	}

	/**
	 * @return the workspace manager
	 */
	public IWorkspaceManager workspaceManager() {
		return workspaceManager;
	}

	/**
	 * @return the content
	 * @throws TeamRepositoryException if not logged in
	 */
	synchronized RepositoryContent content() throws TeamRepositoryException {
		if (!loggedIn) {
			throw new TeamRepositoryException("not logged in to " + uri); //$NON-NLS-1$
		}
		return content;
	}

	private synchronized RepositoryContent load() throws TeamRepositoryException {
		if (content == null) {
			content = new RepositoryContent(uri, this);
		}
		return content;
	}

	@Override
	public String toString() {
		return "TeamRepository[" + uri + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
