package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.extensions.client.util.BuildResult;
import com.ibm.team.build.extensions.client.util.CCMChangeSetItems;
import com.ibm.team.build.extensions.client.util.SCMChangeset;
import com.ibm.team.build.extensions.client.util.SCMProperties;
import com.ibm.team.build.extensions.client.util.SCMVersionable;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.FileUtilities;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.internal.common.BuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util.BuildFileItemContent;
import com.ibm.team.filesystem.common.IFileItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.client.IVersionableManager;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IBaselineSet;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IBaselineSetSearchCriteria;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
		IVersionableManager vaManager = SCMPlatform.getWorkspaceManager(repository).versionableManager();
		IWorkspaceManager wsManager = SCMPlatform.getWorkspaceManager(repository);

		// initialize the local variables
		List<String> componentUUID = new ArrayList<String>();
		List<IComponent> componentList = new ArrayList<IComponent>();
		List<IComponentHandle> comHandleList = new ArrayList<IComponentHandle>();
		List<Object> changeSetHandleList = new ArrayList<Object>();

		List<String> changedVersionableUUIDList = new ArrayList<String>();
		Map<String, IChange> changedVersionableChangeMap = new HashMap<String, IChange>();
		List<String> deletedVersionableUUIDList = new ArrayList<String>();
		Map<String, IChange> deletedVersionableChangeMap = new HashMap<String, IChange>();

		// initialize the content list
		List<IBuildFileItemContentItem> contentList = new ArrayList<IBuildFileItemContentItem>();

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
			IWorkspaceHandle streamWorkspaceHandle = (IWorkspaceHandle) streamWorkspaceHandles.get(0);

			// fetch "before" baseline handle
			IBaselineSetSearchCriteria searchCriteriaBefore = IBaselineSetSearchCriteria.FACTORY.newInstance();
			searchCriteriaBefore.setOwnerWorkspaceOptional(streamWorkspaceHandle);
			searchCriteriaBefore.setExactName(snapshotBefore);
			// The search returns at most one result, so the not-unique branch below cannot trigger
			// from this call.
			List<IBaselineSetHandle> searchBeforeList = wsManager.findBaselineSets(searchCriteriaBefore, 1, monitor);
			if (searchBeforeList.size() == 0) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, snapshotBefore, new Object[] {}));
			} else if (searchBeforeList.size() > 1) {
				throw new TeamRepositoryException(
						NLS.bind(Common.COMMON_NOTUNIQUE_SNAPSHOT, snapshotBefore, new Object[] { Integer.valueOf(searchBeforeList.size()) }));
			}
			IBaselineSetHandle beforeBaselineSetHandle = (IBaselineSetHandle) searchBeforeList.get(0);

			// fetch "after" baseline handle
			IBaselineSetSearchCriteria searchCriteriaAfter = IBaselineSetSearchCriteria.FACTORY.newInstance();
			searchCriteriaAfter.setOwnerWorkspaceOptional(streamWorkspaceHandle);
			searchCriteriaAfter.setExactName(snapshotAfter);
			List<IBaselineSetHandle> searchAfterList = wsManager.findBaselineSets(searchCriteriaAfter, 1, monitor);
			if (searchAfterList.size() == 0) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, snapshotAfter, new Object[] {}));
			} else if (searchAfterList.size() > 1) {
				throw new TeamRepositoryException(
						NLS.bind(Common.COMMON_NOTUNIQUE_SNAPSHOT, snapshotAfter, new Object[] { Integer.valueOf(searchAfterList.size()) }));
			}
			IBaselineSetHandle afterBaselineSetHandle = (IBaselineSetHandle) searchAfterList.get(0);

			// generate the change set comparison
			syncReport = SCMPlatform.getWorkspaceManager(getTeamRepository()).compareBaselineSets(
					afterBaselineSetHandle, beforeBaselineSetHandle,
					Arrays.asList(new IComponentHandle[0]),
					monitor);

			// log the snapshot and baselines
			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingBaselines().size()) }), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingBaselines().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingChangeSets().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingChangeSets().size()) }), 2);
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
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingBaselines().size()) }), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingBaselines().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.outgoingChangeSets().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] {MSG_SNP_B4ANDAFT, Integer.valueOf(syncReport.incomingChangeSets().size()) }), 2);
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
					new Object[] {buildResult.getLabel(), Integer.valueOf(syncReport.outgoingBaselines().size()) }), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] {buildResult.getLabel(), Integer.valueOf(syncReport.incomingBaselines().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] { buildResult.getLabel(), Integer.valueOf(syncReport.outgoingChangeSets().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] { buildResult.getLabel(), Integer.valueOf(syncReport.incomingChangeSets().size()) }), 2);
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
			IWorkspaceHandle streamWorkspaceHandle = (IWorkspaceHandle) streamWorkspaceHandles.get(0);
			IWorkspace streamWorkspace = (IWorkspace)repository.itemManager().fetchCompleteItem(streamWorkspaceHandle, 0,
					this.monitor);
			IWorkspaceConnection streamWorkspaceConnection = wsManager.getWorkspaceConnection(streamWorkspace, monitor);

			// generate the change set comparison
			syncReport = wsConnection.compareTo(streamWorkspaceConnection, 0,Collections.emptyList(), monitor);
			// log the changes
			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING,
					new Object[] {wsConnection.getName(), Integer.valueOf(syncReport.outgoingBaselines().size()) }), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING,
					new Object[] { wsConnection.getName(), Integer.valueOf(syncReport.incomingBaselines().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING,
					new Object[] { wsConnection.getName(), Integer.valueOf(syncReport.outgoingChangeSets().size()) }), 2);
			log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING,
					new Object[] { wsConnection.getName(), Integer.valueOf(syncReport.incomingChangeSets().size()) }), 2);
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

		// verify the change set list
		if (changeSetHandleList.size() == 0) {
			throw new TeamRepositoryException(Common.COMMON_REQUIRED_CHANGESET);
		}

		Statistics.logTiming("[Create] Get change content", dbg);

		// super set of changes from all change set for a component
		for (Object changeSetHandle : changeSetHandleList) {
			// A sync report may hold entries that are not change set handles; those are ignored.
			if (!(changeSetHandle instanceof IChangeSetHandle)) {
				continue;
			}

			//super set of equal change set file changes
			List<IVersionableHandle> changedVersionableHandleList = new ArrayList<IVersionableHandle>();
			List<IVersionableHandle> deletedVersionableHandleList = new ArrayList<IVersionableHandle>();

			// get the change set information
			IChangeSet changeSet = SCMChangeset.getSnapshotChangeset(repository, (IChangeSetHandle) changeSetHandle, dbg);
			List<IChange> changes = changeSet.changes();
			IComponentHandle componentHandle = changeSet.getComponent();
			IComponent component = (IComponent) repository.itemManager().fetchCompleteItem(componentHandle, 0, monitor);
			// add the change set contents and map of changes to list
			Boolean componentContentFound = false;

			// skip the component if excluded or not included
			if ((hasExclude() && !getExclude().isEmpty() && getExclude().contains(component.getName()))
					|| (hasInclude() && !getInclude().isEmpty() && !getInclude().contains(component.getName()))) {
				// Skipping here comes after the change set has been fetched, so work items for an
				// excluded component are never gathered either.
				continue;
			}

			// get changed items from versionable handles
			for (IChange change : changes) {

				IVersionableHandle versionableHandle = change.item();
				// Only file-level changes are processed; a null item or a folder contributes
				// nothing to the changed or deleted lists.
				if (versionableHandle == null || versionableHandle instanceof IFolderHandle) {
					continue;
				}
				switch (change.kind()) {

				// no change
				case 0:
					log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_NOCHANGE, versionableHandle.getItemId().getUuidValue(), new Object[] { })
							, 3);
					break;

				// add to the changed lists
				case 1:
					// Deduplication is by item UUID across all change sets, so the first change
					// seen for a file wins. Later changes to the same file are dropped; for kind 1
					// they are dropped silently.
					if (!changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue())) {
						changedVersionableUUIDList.add(versionableHandle.getItemId().getUuidValue());
						changedVersionableHandleList.add(versionableHandle);
						changedVersionableChangeMap.put(versionableHandle.getItemId().getUuidValue(), change);
					}
					break;

				// add the other change types (except delete) handles to the changed lists
				case 2:
				case 4:
				case 6:
				case 8:
				case 10:
				case 12:
				case 14:
					// Every non-delete kind from 2 to 14 must carry an after state; a missing one
					// aborts the whole task with an exception instead of skipping the file.
					if (change.afterState() != null) {
						if (!changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue())) {

							// match snapshot sync report and change set contents
							if (isCheckContent()) {
								List<IVersionableHandle> contentVersionableHandleList = new ArrayList<IVersionableHandle>();
								contentVersionableHandleList.add(change.beforeState());
								contentVersionableHandleList.add(change.afterState());
								List<IVersionable> contentVersionableList = vaManager.fetchCompleteStates(contentVersionableHandleList, monitor);
								// fetchCompleteStates returns items in request order, so index 0
								// is the before state and index 1 is the after state. The casts
								// assume the item is a file.
								IFileItem beforeState = (IFileItem) contentVersionableList.get(0);
								IFileItem afterState = (IFileItem) contentVersionableList.get(1);
								// The break exits the switch, not the loop, so the file is skipped
								// and not recorded. A later change to the same file can still add
								// it, because its UUID was never listed.
								if (beforeState.getContent().sameContent(afterState.getContent())) {
									log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_CONTENT, beforeState.getName(), new Object[] { })
											, 3);
									break;
								}
								// match change set and merged change set contents
								if (change.mergeStates().size() > 0) {
									List<IVersionableHandle> mergedVersionableHandleList = new ArrayList<IVersionableHandle>();
									// Only the last merge state is compared. If the after state
									// equals the latest merge result, the file is skipped as
									// already covered.
									mergedVersionableHandleList.add((IVersionableHandle) change.mergeStates().get(change.mergeStates().size() - 1));
									List<IVersionable> mergedVersionableList = vaManager.fetchCompleteStates(mergedVersionableHandleList, monitor);
									IFileItem mergedAfterState = (IFileItem) mergedVersionableList.get(0);
									if (afterState.getContent().sameContent(mergedAfterState.getContent())) {
										log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_CONTENT, beforeState.getName(), new Object[] { })
												, 3);
										break;
									}
								}
							}

							changedVersionableUUIDList.add(versionableHandle.getItemId().getUuidValue());
							changedVersionableHandleList.add(versionableHandle);
							changedVersionableChangeMap.put(versionableHandle.getItemId().getUuidValue(), change);
						} else {
							// error duplicate
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_DUPLICATE, versionableHandle.getItemId().getUuidValue(), new Object[] { })
									, 3);
						}
					} else {
						throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_AFTERSTATE, versionableHandle.getItemId().getUuidValue(), new Object[] { })
						);
					}
					break;

				// remove delete change handles from the changed lists and add them to the deleted lists
				case 16:
					// A delete after an earlier add or modify takes the file out of this change
					// set's handle list and out of the change map. Its UUID stays in
					// changedVersionableUUIDList, so a later change to the same file in another
					// change set is treated as a duplicate.
					if (changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue())) {
						// This removal only reaches the current change set's handle list. A handle
						// added by an earlier change set stays in that set's list, which has
						// already been processed.
						changedVersionableHandleList.remove(versionableHandle);
						changedVersionableChangeMap.remove(versionableHandle.getItemId().getUuidValue());
					}
					if (!deletedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue())) {
						deletedVersionableUUIDList.add(versionableHandle.getItemId().getUuidValue());
						deletedVersionableHandleList.add(versionableHandle);
						deletedVersionableChangeMap.put(versionableHandle.getItemId().getUuidValue(), change);
					}
					break;

				default:
					// Any change kind not handled above stops the task. The item is fetched only
					// so the error message can name the file.
					IVersionable defaultFileItem = wsConnection.configuration(componentHandle).fetchCompleteItem(versionableHandle, monitor);
					throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_UNKNOWN_CHANGETYPE,
							defaultFileItem.getName(), new Object[] { Integer.valueOf(change.kind()) }));
				}
			}
			// add versionable items to change list
			if (!changedVersionableHandleList.isEmpty()) {

				// super set of versionable items for a component
				IConfiguration configuration = wsConnection.configuration(componentHandle);
				List<IVersionable> componentContentList = configuration.fetchCompleteItems(changedVersionableHandleList, monitor);
				IVersionableIdentifier[] versionIdArray = wsManager
						.getVersionableIdentifiers(componentContentList.toArray(new IVersionableHandle[componentContentList.size()]), monitor);

				// arrayLocation tracks the index shared by componentContentList and
				// versionIdArray. It is advanced before any continue so the two stay aligned. For
				// example, the third item uses versionIdArray[2] even if the first item was null.
				int arrayLocation = -1;
				// add the content item to the version file list
				for (IVersionable fileVersionable : componentContentList) {
					arrayLocation = arrayLocation + 1;
					// null implies unauthorized which means there were more changes reported than we can see
					if (fileVersionable == null) {
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_NOPERMISSION, "null",
								new Object[] { }
						)
								, 3);
						continue;
					}
					// skip hidden files
					try {
						if (FileUtilities.isHidden(fileVersionable.getName())) {
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_HIDDEN, fileVersionable.getName(), new Object[] { })
									, 3);
							continue;
						}
					} catch (Exception e) {
						SCMVersionable.log(fileVersionable, dbg);
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_EXCEPTION,
								SCMVersionable.getMessageBinding(fileVersionable),
								new Object[] { e }
						)
								, 3);
						continue;
					}

					try {
						// filter out files with no type
						if (FileUtilities.isNoType(fileVersionable.getName())) {
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_FILETYPE, fileVersionable.getName(), new Object[] { })
									, 3);
							continue;
						}
					} catch (Exception e) {
						SCMVersionable.log(fileVersionable, dbg);
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_EXCEPTION,
								SCMVersionable.getMessageBinding(fileVersionable),
								new Object[] { e }
						)
								, 3);
						continue;
					}
					// create the content item and add it to the content list
					IBuildFileItemContentItem contentItem = new BuildFileItemContentItem(dbg);
					contentItem.setBuildReason(buildReasonSelfChanged);
					contentItem.setChange(changedVersionableChangeMap.get(fileVersionable.getItemHandle().getItemId().getUuidValue()));
					contentItem.setChanged(true);
					contentItem.setComponent(component);
					contentItem.setComponentHandle(componentHandle);
					contentItem.setFileVersionable(fileVersionable);
					contentItem.setFileVersionableIdentifier(versionIdArray[arrayLocation]);
					contentList.add(contentItem);

					componentContentFound = true;
				}
			}

			// add the component and handle to the project-component list if there is a file item
			if (componentContentFound && !componentUUID.contains(component.getItemId().getUuidValue())) {
				componentUUID.add(component.getItemId().getUuidValue());
				componentList.add(component);
				comHandleList.add(componentHandle);
			}

			// populate change set - work item map
			if (this.isOptionFindWorkItem()) {
				// Work items are collected for every change set that gets here, including ones
				// whose files were all filtered out.
				getWorkItemSet().addAll(CCMChangeSetItems.getWorkItems(repository, wsManager, (IChangeSetHandle) changeSetHandle, monitor, dbg));
			}
		} // for change sets

		Statistics.logTiming("[Create] Set component lists", dbg);

		// set the component list
		setComponentList(componentList);
		setComHandleList(comHandleList);

		Statistics.logTiming("[Create] Log final components", dbg);

		// log contents of project/components list
		for (IComponent component : componentList) {
			log(Debug.items(new String[] {simpleName, methodName, literalTextComponent, component.getName()}), 3);
		}

		Statistics.logTiming("[Create] Store content list", dbg);

		// set the content list
		setContentList(contentList);

		Statistics.logTiming("[Create] Set file item list", dbg);

		// get the build file item content
		BuildFileItemContent buildFileItemContent = new BuildFileItemContent(this, monitor,dbg);
		buildFileItemContent.setBuildFileItemList();
		buildFileItemContent.logBuildFileItemList();

		Statistics.logTiming("[Create] Set project mapping", dbg);

		// generate the project-component mapping
		List<IBuildFileItem> buildFileItemList = getBuildFileItemList();
		Map<String, Set<String>> componentProjectList = new HashMap<String, Set<String>>();
		// For each listed component, this gathers the distinct projects of the build file items
		// whose component name matches. A component with no such items maps to an empty set.
		for (IComponent component : componentList) {
			Set<String> projectList = new HashSet<String>();
			for (IBuildFileItem buildFileItem : buildFileItemList) {
				if (component.getName().equals(buildFileItem.getFileComponent().getName())) {
					projectList.add(buildFileItem.getFileProject());
				}
			}
			componentProjectList.put(component.getName(), projectList);
		}
		setComponentProjectMap(componentProjectList);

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
