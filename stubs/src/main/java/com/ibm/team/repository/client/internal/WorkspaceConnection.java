/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A connection to a stream or repository workspace.
 */
final class WorkspaceConnection implements IWorkspaceConnection {

	private final TeamRepository repository;
	private final Workspace workspace;

	WorkspaceConnection(final TeamRepository repository, final Workspace workspace) {
		this.repository = repository;
		this.workspace = workspace;
	}

	@Override
	public String getName() {
		return workspace.name;
	}

	@Override
	public boolean isStream() {
		return workspace.stream;
	}

	@Override
	public IWorkspaceHandle getResolvedWorkspace() {
		return (IWorkspaceHandle) workspace.getItemHandle();
	}

	@Override
	public List<IComponentHandle> getComponents() throws TeamRepositoryException {
		repository.content();
		return workspace.config.componentHandles();
	}

	@Override
	public IConfiguration configuration(final IComponentHandle component) {
		return new ComponentConfiguration(component);
	}

	/**
	 * The flags and the progress monitor are ignored here, whereas the library's comparison
	 * honours the comparison flags it is given and reports progress to the monitor.
	 */
	@Override
	public IChangeHistorySyncReport compareTo(final IWorkspaceConnection other, final int flags, final Collection<? extends IComponentHandle> components,
			final IProgressMonitor monitor) throws TeamRepositoryException {
		return Config.compare(workspace.config, ((WorkspaceConnection) other).workspace.config, components, repository.content().changeSets);
	}

	@Override
	public String toString() {
		return "WorkspaceConnection[" + workspace + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The configuration of one component in the workspace. */
	private final class ComponentConfiguration implements IConfiguration {

		private final IComponentHandle component;

		ComponentConfiguration(final IComponentHandle component) {
			this.component = component;
		}

		private Config.Entry entry() throws TeamRepositoryException {
			repository.content();
			final Config.Entry entry = workspace.config.entries.get(component.getItemId());
			if (entry == null) {
				throw new TeamRepositoryException("component " + component.getItemId() + " is not in " + workspace); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return entry;
		}

		@Override
		public IFolderHandle rootFolderHandle(final IProgressMonitor monitor) throws TeamRepositoryException {
			return (IFolderHandle) entry().component.root.states.get(0).getItemHandle();
		}

		@Override
		public Map<String, IVersionableHandle> childEntries(final IFolderHandle folder, final IProgressMonitor monitor) throws TeamRepositoryException {
			final Config.Entry entry = entry();
			final Versionable parent = entry.view.get(folder.getItemId());
			if (!(parent instanceof Folder)) {
				throw new TeamRepositoryException("folder " + folder.getItemId() + " is not in " + workspace); //$NON-NLS-1$ //$NON-NLS-2$
			}
			final Map<String, IVersionableHandle> children = new LinkedHashMap<String, IVersionableHandle>();
			for (final Node child : parent.node.children) {
				final Versionable state = entry.view.get(child.id);
				if (state != null) {
					children.put(child.name, state.getItemHandle());
				}
			}
			return children;
		}

		@Override
		public IVersionable fetchCompleteItem(final IVersionableHandle item, final IProgressMonitor monitor) throws TeamRepositoryException {
			final Config.Entry entry = entry();
			return (item == null) ? null : ItemType.named(item, entry.view.get(item.getItemId()));
		}

		@Override
		public List<IVersionable> fetchCompleteItems(final List<? extends IVersionableHandle> items, final IProgressMonitor monitor) throws TeamRepositoryException {
			final Config.Entry entry = entry();
			final List<IVersionable> result = new ArrayList<IVersionable>(items.size());
			for (final IVersionableHandle item : items) {
				result.add((item == null) ? null : ItemType.named(item, entry.view.get(item.getItemId())));
			}
			return result;
		}
	}
}
