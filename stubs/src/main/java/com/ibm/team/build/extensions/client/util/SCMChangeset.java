/*
 * Stand-in for the base build toolkit library (not this project's): change set look-ups.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IChangeSetHandle;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Change set look-ups.
 */
public class SCMChangeset {

	private static final String simpleName = SCMChangeset.class.getSimpleName();

	/**
	 * @param repository      the repository
	 * @param changeSetHandle a change set (of a snapshot comparison)
	 * @param dbg             the debugger
	 * @return the change set with its changes
	 * @throws TeamRepositoryException if the repository has no such change set
	 */
	public static IChangeSet getSnapshotChangeset(final ITeamRepository repository, final IChangeSetHandle changeSetHandle, final IDebugger dbg)
			throws TeamRepositoryException {
		final IChangeSet changeSet = (IChangeSet) repository.itemManager().fetchCompleteItem(changeSetHandle, 0, new NullProgressMonitor());
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), changeSet.getItemId().getUuidValue(),
				String.valueOf(changeSet.changes().size()));
		return changeSet;
	}
}
