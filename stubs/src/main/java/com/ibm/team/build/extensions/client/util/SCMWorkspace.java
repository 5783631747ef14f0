/*
 * Stand-in for the base build toolkit library (not this project's): workspace look-ups.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.IWorkspaceHandle;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Workspace look-ups.
 */
public class SCMWorkspace {

	private static final String simpleName = SCMWorkspace.class.getSimpleName();

	/**
	 * @param repository    the repository
	 * @param workspaceUUID the UUID of a workspace or stream
	 * @param monitor       the progress monitor
	 * @param dbg           the debugger
	 * @return a connection to the workspace
	 * @throws TeamRepositoryException if the repository has no such workspace
	 */
	public static IWorkspaceConnection getWorkspaceConnectionByUUID(final ITeamRepository repository, final String workspaceUUID,
			final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		final IWorkspaceHandle workspaceHandle = (IWorkspaceHandle) IWorkspace.ITEM_TYPE.createItemHandle(UUID.valueOf(workspaceUUID), null);
		final IWorkspaceConnection connection = SCMPlatform.getWorkspaceManager(repository).getWorkspaceConnection(workspaceHandle, monitor);
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), workspaceUUID, connection.getName());
		return connection;
	}
}
