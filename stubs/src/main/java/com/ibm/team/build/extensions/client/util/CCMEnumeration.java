/*
 * Stand-in for the base build toolkit library (not this project's): the literals of enumerated work
 * item attributes.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Literals of enumerated work item attributes.
 */
public class CCMEnumeration {

	private static final String simpleName = CCMEnumeration.class.getSimpleName();

	/**
	 * @param workItemClient the work item client
	 * @param attribute      an enumerated attribute (priority, severity)
	 * @param monitor        the progress monitor
	 * @param dbg            the debugger
	 * @return the enumeration of the attribute's literals
	 * @throws TeamRepositoryException if the enumeration cannot be read
	 */
	public static IEnumeration<? extends ILiteral> getLiteral(final IWorkItemClient workItemClient, final IAttribute attribute,
			final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), String.valueOf(attribute));
		return workItemClient.resolveEnumeration(attribute, monitor);
	}
}
