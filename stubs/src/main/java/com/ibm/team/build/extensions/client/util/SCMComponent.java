/*
 * Stand-in for the base build toolkit library (not this project's): components of a workspace and
 * their content.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Components of a workspace and their content.
 */
public class SCMComponent {

	private static final String simpleName = SCMComponent.class.getSimpleName();

	/**
	 * @param repository the repository
	 * @param connection the workspace
	 * @param dbg        the debugger
	 * @return the components of the workspace
	 * @throws TeamRepositoryException if the workspace cannot be read
	 */
	public static Collection<IComponentHandle> getComponentByWorkspace(final ITeamRepository repository, final IWorkspaceConnection connection,
			final IDebugger dbg) throws TeamRepositoryException {
		final List<IComponentHandle> components = connection.getComponents();
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), connection.getName(), String.valueOf(components.size()));
		return components;
	}

	/**
	 * @param repository the repository
	 * @param handles    components
	 * @param monitor    the progress monitor
	 * @param dbg        the debugger
	 * @return the components, in the order of the handles
	 * @throws TeamRepositoryException if a component cannot be read
	 */
	@SuppressWarnings("unchecked")
	public static Collection<IComponent> getComponentList(final ITeamRepository repository, final List<IComponentHandle> handles,
			final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		final List<IComponent> components = repository.itemManager().fetchCompleteItems(handles, 0, monitor);
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(components));
		return components;
	}

	/**
	 * @param repository the repository
	 * @param connection the workspace
	 * @param component  a component of the workspace
	 * @param monitor    the progress monitor
	 * @param dbg        the debugger
	 * @return the files of the component, folder by folder, in name order
	 * @throws TeamRepositoryException if the component cannot be read
	 */
	public static Collection<IVersionable> getComponentFiles(final ITeamRepository repository, final IWorkspaceConnection connection,
			final IComponentHandle component, final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		final IConfiguration configuration = connection.configuration(component);
		final List<IVersionableHandle> files = new ArrayList<IVersionableHandle>();
		addFiles(configuration, configuration.rootFolderHandle(monitor), files, monitor);
		final List<IVersionable> versionables = configuration.fetchCompleteItems(files, monitor);
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), String.valueOf(versionables.size()));
		return versionables;
	}

	/**
	 * @param repository the repository
	 * @param connection the workspace
	 * @param component  a component of the workspace
	 * @param monitor    the progress monitor
	 * @param dbg        the debugger
	 * @return the names of the component's projects (the folders at its root)
	 * @throws TeamRepositoryException if the component cannot be read
	 */
	public static Collection<String> getComponentPrimaryNameList(final ITeamRepository repository, final IWorkspaceConnection connection,
			final IComponentHandle component, final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		final IConfiguration configuration = connection.configuration(component);
		final List<String> names = new ArrayList<String>();
		for (final Map.Entry<String, IVersionableHandle> entry : configuration.childEntries(configuration.rootFolderHandle(monitor), monitor).entrySet()) {
			if (entry.getValue() instanceof IFolderHandle) {
				names.add(entry.getKey());
			}
		}
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(names));
		return names;
	}

	/**
	 * Adds the files below a folder, depth first.
	 */
	private static void addFiles(final IConfiguration configuration, final IFolderHandle folder, final List<IVersionableHandle> files,
			final IProgressMonitor monitor) throws TeamRepositoryException {
		for (final IVersionableHandle child : configuration.childEntries(folder, monitor).values()) {
			if (child instanceof IFolderHandle) {
				addFiles(configuration, (IFolderHandle) child, files, monitor);
			} else {
				files.add(child);
			}
		}
	}
}
