/*
 * Stand-in for the base build toolkit library (not this project's): work item attributes of a
 * project area.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IAttribute;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Work item attributes of a project area.
 */
public class CCMAttribute {

	private static final String simpleName = CCMAttribute.class.getSimpleName();

	/** attribute id of the priority */
	private static final String PRIORITY = "priority"; //$NON-NLS-1$

	/** attribute id of the severity */
	private static final String SEVERITY = "severity"; //$NON-NLS-1$

	/**
	 * @param workItemClient the work item client
	 * @param projectArea    the project area
	 * @param monitor        the progress monitor
	 * @param dbg            the debugger
	 * @return the priority attribute of the project area
	 * @throws TeamRepositoryException if the attribute cannot be read
	 */
	public static IAttribute getPriority(final IWorkItemClient workItemClient, final IProjectAreaHandle projectArea, final IProgressMonitor monitor,
			final IDebugger dbg) throws TeamRepositoryException {
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), PRIORITY);
		return workItemClient.findAttribute(projectArea, PRIORITY, monitor);
	}

	/**
	 * @param workItemClient the work item client
	 * @param projectArea    the project area
	 * @param monitor        the progress monitor
	 * @param dbg            the debugger
	 * @return the severity attribute of the project area
	 * @throws TeamRepositoryException if the attribute cannot be read
	 */
	public static IAttribute getSeverity(final IWorkItemClient workItemClient, final IProjectAreaHandle projectArea, final IProgressMonitor monitor,
			final IDebugger dbg) throws TeamRepositoryException {
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), SEVERITY);
		return workItemClient.findAttribute(projectArea, SEVERITY, monitor);
	}
}
