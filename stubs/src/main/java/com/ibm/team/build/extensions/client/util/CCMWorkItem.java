/*
 * Stand-in for the base build toolkit library (not this project's): work item types and links.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItemType;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Work item types and links.
 */
public class CCMWorkItem {

	private static final String simpleName = CCMWorkItem.class.getSimpleName();

	/**
	 * @param workItemClient the work item client
	 * @param projectArea    the project area
	 * @param monitor        the progress monitor
	 * @param dbg            the debugger
	 * @return the work item types of the project area
	 * @throws TeamRepositoryException if the types cannot be read
	 */
	public static List<IWorkItemType> getWorkItemTypes(final IWorkItemClient workItemClient, final IProjectAreaHandle projectArea,
			final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		final List<IWorkItemType> types = workItemClient.findWorkItemTypes(projectArea, monitor);
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), String.valueOf(types.size()));
		return types;
	}

	/**
	 * @param repository the repository
	 * @param dbg        the debugger
	 * @return the link to a work item without its number: the repository URI, then
	 *         "/workitem/"
	 */
	public static String getWorkItemUriPrefix(final ITeamRepository repository, final IDebugger dbg) {
		final String uri = repository.getRepositoryURI();
		final String prefix = uri + (uri.endsWith("/") ? "" : "/") + "workitem/"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), prefix);
		return prefix;
	}
}
