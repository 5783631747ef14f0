/*
 * Stand-in for the base build toolkit library (not this project's): build result look-ups.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.common.IBaselineSetHandle;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Build result look-ups.
 */
public class BuildResult {

	private static final String simpleName = BuildResult.class.getSimpleName();

	/**
	 * @param repository      the repository
	 * @param buildResultUUID the UUID of the build result
	 * @param monitor         the progress monitor
	 * @param dbg             the debugger
	 * @return the build result
	 * @throws TeamRepositoryException if the repository has no such build result
	 */
	public static IBuildResult getCurrentBuildResult(final ITeamRepository repository, final String buildResultUUID, final IProgressMonitor monitor,
			final IDebugger dbg) throws TeamRepositoryException {
		final IBuildResultHandle handle = (IBuildResultHandle) IBuildResult.ITEM_TYPE.createItemHandle(UUID.valueOf(buildResultUUID), null);
		final IBuildResult buildResult = (IBuildResult) repository.itemManager().fetchCompleteItem(handle, 0, monitor);
		if (buildResult == null) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_BUILDRESULT, buildResultUUID));
		}
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(buildResult));
		return buildResult;
	}

	/**
	 * @param buildResult the build result
	 * @param buildClient the build client of the repository
	 * @param monitor     the progress monitor
	 * @param dbg         the debugger
	 * @return the snapshot the build took
	 * @throws TeamRepositoryException if the build result has no snapshot
	 */
	public static IBaselineSetHandle getBuildResultSnapshotContribution(final IBuildResult buildResult, final ITeamBuildClient buildClient,
			final IProgressMonitor monitor, final IDebugger dbg) throws TeamRepositoryException {
		final IBaselineSetHandle snapshot = buildClient.getSnapshotContribution(buildResult, monitor);
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(snapshot));
		return snapshot;
	}
}
