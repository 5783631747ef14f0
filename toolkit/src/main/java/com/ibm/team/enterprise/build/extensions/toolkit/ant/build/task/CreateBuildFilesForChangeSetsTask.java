package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.extensions.client.util.BuildResult;
import com.ibm.team.build.extensions.client.util.SCMProperties;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IBaselineSet;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IBaselineSetSearchCriteria;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.tools.ant.Project;

/**
 * Build task to create the build file content lists based on change sets.
 * 
 * <p>
 * The change sets are taken from one of the following comparisons:
 * <ul>
 * <li>snapshotBefore and snapshotAfter - named snapshots of the stream given by streamName</li>
 * <li>snapshotUUIDBefore and snapshotUUIDAfter - snapshots given by UUID</li>
 * <li>buildResultUUID and snapshotUUID - the build result snapshot against the prior snapshot (non-personal builds)</li>
 * <li>streamName - the build workspace against the stream (personal builds)</li>
 * </ul>
 * 
 * <p>
 * The optional attributes includeIncomingChangeSets (default=false) and includeOutgoingChangeSets (default=true)
 * select which change sets of the comparison are processed.
 */
public class CreateBuildFilesForChangeSetsTask extends AbstractBuildFilesTask {
	
	private static final String MSG_BASELINE = Common.COMMON_STATUS_SNAPSHOT_BASELINES;
	private static final String MSG_BSL_INCOMING = Common.COMMON_STATUS_SNAPSHOT_BASELINES_INCOMING;
	private static final String MSG_BSL_OUTGOING = Common.COMMON_STATUS_SNAPSHOT_BASELINES_OUTGOING;
	private static final String MSG_SNAPSHOT = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS;
	private static final String MSG_SNP_B4ANDAFT = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS_B4ANDAFT;
	private static final String MSG_SNP_INCOMING = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS_INCOMING;
	private static final String MSG_SNP_OUTGOING = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS_OUTGOING;

	private boolean includeIncomingChangeSets = false;
	private boolean includeOutgoingChangeSets = true;
	private String snapshotAfter;
	private String snapshotBefore;
	private String snapshotUUID;
	private String snapshotUUIDAfter;
	private String snapshotUUIDBefore;
	private String streamName;
	
	@Override
	protected final void doGetContent() throws TeamRepositoryException {
		final String methodName = (new MethodName() {}).getName();
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] {simpleName, methodName});
		}

		// get the snapshot UUID from the project property if not set
		if (snapshotUUID == null) {
			// The project property is used only when the attribute was not set. It is read on
			// every run, so a null property still leads to the required-snapshot error in the
			// non-personal branch.
			snapshotUUID = getProject().getProperty(SCMProperties.SCM_SNAPSHOT_UUID);
		}

		Statistics.logTiming("[Create] Initialization", dbg);

		// initialize the workspace manager
		IWorkspaceManager wsManager = SCMPlatform.getWorkspaceManager(repository);

		// initialize the local variables
		List<Object> changeSetHandleList = new ArrayList<Object>();

		// get the snapshot changeset differences
		IChangeHistorySyncReport syncReport = null;

		// create snapshot before and after comparison
		if (snapshotBefore != null) {
			Statistics.logTiming("[Create] BeforeAndAfter syncReport", dbg);

			// verify the snapshot after and stream name
			if (!Verification.isNonBlank(snapshotAfter)) {
				throw new TeamRepositoryException(Common.COMMON_REQUIRED_SNAPSHOTAFTER);
			}
			if (!Verification.isNonBlank(streamName)) {
				throw new TeamRepositoryException(Common.COMMON_REQUIRED_STREAMNAME);
			}

			// fetch the stream connection (kind 1 selects streams)
			IWorkspaceSearchCriteria criteria = IWorkspaceSearchCriteria.FACTORY.newInstance().setKind(1);
			criteria.setExactName(streamName);
			List<IWorkspaceHandle> streamWorkspaceHandles = wsManager.findWorkspaces(criteria, Integer.MAX_VALUE, monitor);
			// The stream name must match exactly one stream; zero matches or several matches are
			// both errors.
			if (streamWorkspaceHandles.size() == 0) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_STREAMNAME, streamName, new Object[] {}));
			} else if (streamWorkspaceHandles.size() > 1) {
				throw new TeamRepositoryException(
						NLS.bind(Common.COMMON_NOTUNIQUE_STREAMNAME, streamName, new Object[] { Integer.valueOf(streamWorkspaceHandles.size()) }));
			}
			IWorkspaceHandle streamWorkspaceHandle = streamWorkspaceHandles.get(0);

			// fetch "before" baseline handle
			IBaselineSetSearchCriteria searchCriteriaBefore = IBaselineSetSearchCriteria.FACTORY.newInstance();
			searchCriteriaBefore.setOwnerWorkspaceOptional(streamWorkspaceHandle);
			searchCriteriaBefore.setExactName(snapshotBefore);
			List<IBaselineSetHandle> searchBeforeList = wsManager.findBaselineSets(searchCriteriaBefore, Integer.MAX_VALUE, monitor);
			if (searchBeforeList.size() == 0) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, snapshotBefore, new Object[] {}));
			} else if (searchBeforeList.size() > 1) {
				throw new TeamRepositoryException(
						NLS.bind(Common.COMMON_NOTUNIQUE_SNAPSHOT, snapshotBefore, new Object[] { Integer.valueOf(searchBeforeList.size()) }));
			}
			IBaselineSetHandle beforeBaselineSetHandle = searchBeforeList.get(0);

			// fetch "after" baseline handle
			IBaselineSetSearchCriteria searchCriteriaAfter = IBaselineSetSearchCriteria.FACTORY.newInstance();
			searchCriteriaAfter.setOwnerWorkspaceOptional(streamWorkspaceHandle);
			searchCriteriaAfter.setExactName(snapshotAfter);
			List<IBaselineSetHandle> searchAfterList = wsManager.findBaselineSets(searchCriteriaAfter, Integer.MAX_VALUE, monitor);
			if (searchAfterList.size() == 0) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, snapshotAfter, new Object[] {}));
			} else if (searchAfterList.size() > 1) {
				throw new TeamRepositoryException(
						NLS.bind(Common.COMMON_NOTUNIQUE_SNAPSHOT, snapshotAfter, new Object[] { Integer.valueOf(searchAfterList.size()) }));
			}
			IBaselineSetHandle afterBaselineSetHandle = searchAfterList.get(0);

			// generate the change set comparison
			syncReport = SCMPlatform.getWorkspaceManager(getTeamRepository()).compareBaselineSets(
					afterBaselineSetHandle, beforeBaselineSetHandle,
					Arrays.asList(new IComponentHandle[0]),
					monitor);

			// log the snapshot and baselines
			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingChangeSets().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingChangeSets().size()) }), Project.MSG_INFO);
		} // create snapshot uuidBefore and after comparison
		else if (snapshotUUIDBefore != null) {
			Statistics.logTiming("[Create] BeforeAndAfter syncReport", dbg);

			// verify the snapshot UUID after
			if (!Verification.isNonBlank(snapshotUUIDAfter)) {
				throw new TeamRepositoryException(Common.COMMON_REQUIRED_SNAPSHOTAFTER);
			}

			// get the baseline set handle
			IBaselineSetHandle afterBaselineSetHandle = (IBaselineSetHandle) IBaselineSet.ITEM_TYPE.createItemHandle(
					UUID.valueOf(snapshotUUIDAfter),
					null);
			IBaselineSetHandle beforeBaselineSetHandle = (IBaselineSetHandle) IBaselineSet.ITEM_TYPE.createItemHandle(
					UUID.valueOf(snapshotUUIDBefore),
					null);

			// generate the change set comparison
			syncReport = SCMPlatform.getWorkspaceManager(getTeamRepository()).compareBaselineSets(
					afterBaselineSetHandle, beforeBaselineSetHandle,
					Arrays.asList(new IComponentHandle[0]),
					monitor);

			// log the snapshot and baselines
			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingChangeSets().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingChangeSets().size()) }), Project.MSG_INFO);
		} 
		else if (isPersonalBuild() == false) {

			Statistics.logTiming("[Create] Snapshot syncReport", dbg);

			// verify the build result UUID and snapshot UUID
			if (!Verification.isNonBlank(getBuildResultUUID())) {
				throw new TeamRepositoryException(Common.COMMON_REQUIRED_BUILDRESULTUUID);
			}
			if (!Verification.isNonBlank(getSnapshotUUID())) {
				throw new TeamRepositoryException(Common.COMMON_REQUIRED_SNAPSHOT);
			}

			// retrieve the build result instance
			IBuildResult buildResult = BuildResult.getCurrentBuildResult(repository, getBuildResultUUID(), monitor, dbg);

			// get the snapshot handles
			IBaselineSetHandle priorSnapshotHandle = (IBaselineSetHandle) IBaselineSet.ITEM_TYPE.createItemHandle(
					UUID.valueOf(getSnapshotUUID()),
					null);
			IBaselineSetHandle buildSnapshotHandle = BuildResult.getBuildResultSnapshotContribution(buildResult, getTeamBuildClient(), monitor, dbg);

			// verify the snapshot handles
			if (buildSnapshotHandle == null) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, getBuildResultUUID(), new Object[] {}));
			}
			// createItemHandle always returns a handle here, so in practice only the build result
			// snapshot check can fail.
			if (priorSnapshotHandle == null) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, getSnapshotUUID(), new Object[] {}));
			}

			// generate the change set comparison
			syncReport = SCMPlatform.getWorkspaceManager(getTeamRepository()).compareBaselineSets(
					buildSnapshotHandle, priorSnapshotHandle,
					Arrays.asList(new IComponentHandle[0]),
					monitor);

			// log the messages
			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING,
					new Object[] {buildResult.getLabel(), Integer.valueOf(syncReport.outgoingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] {buildResult.getLabel(), Integer.valueOf(syncReport.incomingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] { buildResult.getLabel(), Integer.valueOf(syncReport.outgoingChangeSets().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] { buildResult.getLabel(), Integer.valueOf(syncReport.incomingChangeSets().size()) }), Project.MSG_INFO);
		} 
		else {
			Statistics.logTiming("[Create] Workspace syncReport", dbg);

			// verify the stream name
			if (!Verification.isNonBlank(streamName)) {
				throw new TeamRepositoryException(Common.COMMON_REQUIRED_STREAMNAME);
			}

			// fetch the stream connection (kind 1 selects streams)
			IWorkspaceSearchCriteria criteria = IWorkspaceSearchCriteria.FACTORY.newInstance().setKind(1);
			criteria.setExactName(streamName);
			List<IWorkspaceHandle> streamWorkspaceHandles = wsManager.findWorkspaces(criteria, Integer.MAX_VALUE, monitor);
			if (streamWorkspaceHandles.size() == 0) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_STREAMNAME, streamName, new Object[] {}));
			} else if (streamWorkspaceHandles.size() > 1) {
				throw new TeamRepositoryException(
						NLS.bind(Common.COMMON_NOTUNIQUE_STREAMNAME, streamName, new Object[] {Integer.valueOf(streamWorkspaceHandles.size())}));
			}
			IWorkspaceHandle streamWorkspaceHandle = streamWorkspaceHandles.get(0);
			IWorkspace streamWorkspace = (IWorkspace)repository.itemManager().fetchCompleteItem(streamWorkspaceHandle, 0,
					this.monitor);
			IWorkspaceConnection streamWorkspaceConnection = wsManager.getWorkspaceConnection(streamWorkspace, monitor);

			// generate the change set comparison
			syncReport = wsConnection.compareTo(streamWorkspaceConnection, 0,Collections.emptyList(), monitor);
			// log the changes
			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING,
					new Object[] {wsConnection.getName(), Integer.valueOf(syncReport.outgoingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] { wsConnection.getName(), Integer.valueOf(syncReport.incomingBaselines().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] { wsConnection.getName(), Integer.valueOf(syncReport.outgoingChangeSets().size()) }), Project.MSG_INFO);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] { wsConnection.getName(), Integer.valueOf(syncReport.incomingChangeSets().size()) }), Project.MSG_INFO);
		}
		// build up the list of change sets based on flags
		if (includeIncomingChangeSets) {
			// Incoming change sets are added before outgoing ones. Because the first occurrence of
			// a file wins, this order decides which change is kept for a file that appears in
			// both.
			changeSetHandleList.addAll(syncReport.incomingChangeSets());
		}
		if (includeOutgoingChangeSets) {
			changeSetHandleList.addAll(syncReport.outgoingChangeSets());
		}

		// create the content of the change sets
		setChangeSetContent(changeSetHandleList);

		Statistics.logTiming("[Create] Set workItem mapping", dbg);

		// process the workItem property
		if (this.isOptionFindWorkItem()) {
			setWorkItemMap();
		}

		Statistics.logTiming("[Create] Set required options", dbg);

		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] {simpleName, methodName});
		}
	}

	/**
	 * Returns whether to include the incoming change sets, default is false.
	 * 
	 * @return the flag
	 */
	public final boolean getIncludeIncomingChangeSets() {
		return includeIncomingChangeSets;
	}

	/**
	 * Returns whether to include the incoming change sets, default is false.
	 * 
	 * @return the flag
	 */
	public final boolean isIncludeIncomingChangeSets() {
		return includeIncomingChangeSets;
	}

	/**
	 * The optional flag indicating to include the incoming change sets, default is false.
	 * 
	 * @param includeIncomingChangeSets
	 *            optional flag
	 */
	public final void setIncludeIncomingChangeSets(boolean includeIncomingChangeSets) {
		this.includeIncomingChangeSets = includeIncomingChangeSets;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(),
					LogString.valueOf(this.includeIncomingChangeSets)});
		}
	}

	/**
	 * Returns whether to include the outgoing change sets, default is true.
	 * 
	 * @return the flag
	 */
	public final boolean getIncludeOutgoingChangeSets() {
		return includeOutgoingChangeSets;
	}

	/**
	 * Returns whether to include the outgoing change sets, default is true.
	 * 
	 * @return the flag
	 */
	public final boolean isIncludeOutgoingChangeSets() {
		return includeOutgoingChangeSets;
	}

	/**
	 * The optional flag indicating to include the outgoing change sets, default is true.
	 * 
	 * @param includeOutgoingChangeSets
	 *            optional flag
	 */
	public final void setIncludeOutgoingChangeSets(boolean includeOutgoingChangeSets) {
		this.includeOutgoingChangeSets = includeOutgoingChangeSets;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(),
					LogString.valueOf(this.includeOutgoingChangeSets)});
		}
	}

	/**
	 * Returns the latest snapshot name.
	 * 
	 * @return the name
	 */
	public final String getSnapshotAfter() {
		return this.snapshotAfter;
	}

	/**
	 * The name of the latest snapshot, required when snapshotBefore is specified.
	 * 
	 * @param snapshotAfter
	 *            name of the latest snapshot
	 */
	public final void setSnapshotAfter(String snapshotAfter) {
		this.snapshotAfter = snapshotAfter;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(),
					LogString.valueOf(this.snapshotAfter)});
		}
	}

	/**
	 * Returns the prior snapshot name.
	 * 
	 * @return the name
	 */
	public final String getSnapshotBefore() {
		return this.snapshotBefore;
	}

	/**
	 * The name of the prior snapshot; when specified, snapshotAfter and streamName are required.
	 * 
	 * @param snapshotBefore
	 *            name of the previous snapshot
	 */
	public final void setSnapshotBefore(String snapshotBefore) {
		this.snapshotBefore = snapshotBefore;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(),
					LogString.valueOf(this.snapshotBefore)});
		}
	}

	/**
	 * Returns the prior snapshot UUID.
	 * 
	 * @return the UUID
	 */
	public final String getSnapshotUUID() {
		return this.snapshotUUID;
	}

	/**
	 * The UUID of the prior snapshot, not needed for a personal build or if snapshotBefore or snapshotUUIDBefore is specified.<br>
	 * When not set, it is taken from the project property.
	 * 
	 * @param snapshotUUID
	 *            the prior snapshot UUID
	 */
	public final void setSnapshotUUID(String snapshotUUID) {
		this.snapshotUUID = snapshotUUID;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(), LogString.valueOf(this.snapshotUUID)});
		}
	}

	/**
	 * Returns the latest snapshot UUID.
	 * 
	 * @return the UUID
	 */
	public final String getSnapshotUUIDAfter() {
		return this.snapshotUUIDAfter;
	}

	/**
	 * The UUID of the latest snapshot, required when snapshotUUIDBefore is specified.
	 * 
	 * @param snapshotUUIDAfter the latest snapshot UUID
	 */
	public final void setSnapshotUUIDAfter(String snapshotUUIDAfter) {
		this.snapshotUUIDAfter = snapshotUUIDAfter;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(), LogString.valueOf(this.snapshotUUIDAfter)});
		}
	}

	/**
	 * Returns the previous snapshot UUID.
	 * 
	 * @return the UUID
	 */
	public final String getSnapshotUUIDBefore() {
		return this.snapshotUUIDBefore;
	}

	/**
	 * The UUID of the prior snapshot; when specified, snapshotUUIDAfter is required.
	 * 
	 * @param snapshotUUIDBefore the previous snapshot UUID
	 */
	public final void setSnapshotUUIDBefore(String snapshotUUIDBefore) {
		this.snapshotUUIDBefore = snapshotUUIDBefore;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(), LogString.valueOf(this.snapshotUUIDBefore)});
		}
	}

	/**
	 * Returns the stream name.
	 * 
	 * @return the name
	 */
	public final String getStreamName() {
		return streamName;
	}

	/**
	 * The name of the stream, required for personal builds and when snapshotBefore is specified.
	 * 
	 * @param streamName
	 *            the name of the stream
	 */
	public final void setStreamName(String streamName) {
		this.streamName = streamName;
		if (dbg.isFlow()) {
			Debug.inout(dbg, new String[] {simpleName, (new MethodName() {}).getName(), LogString.valueOf(this.streamName)});
		}
	}
}
