/*
 * Stand-in for the base build toolkit library (not this project's): the work items linked to change
 * sets.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Work items linked to change sets.
 */
public class CCMChangeSetItems {

	private static final String simpleName = CCMChangeSetItems.class.getSimpleName();

	/**
	 * @param repository the repository
	 * @param wsManager  the workspace manager of the repository
	 * @param changeSet  a change set
	 * @param monitor    the progress monitor
	 * @param dbg        the debugger
	 * @return the work items linked to the change set
	 * @throws TeamRepositoryException if the links cannot be read
	 */
	public static Collection<IWorkItemHandle> getWorkItems(final ITeamRepository repository, final IWorkspaceManager wsManager,
			final IChangeSetHandle changeSet, final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		final IWorkItemClient workItemClient = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
		final List<IWorkItemHandle> workItems = workItemClient.findWorkItems(changeSet, monitor);
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), changeSet.getItemId().getUuidValue(), LogString.valueOf(workItems));
		return workItems;
	}
}
