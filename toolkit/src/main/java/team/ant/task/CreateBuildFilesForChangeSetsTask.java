/*
 * Compares two SCM configurations, walks the file changes in the chosen incoming and outgoing
 * change sets, and stores one content item for each changed file that survives filtering, together
 * with the affected components and a component-to-project map. doGetContent does all the work: it
 * first builds a sync report from one of four sources, then filters change sets by component name
 * and each change by kind, duplicate and content, then fetches the changed items per component and
 * drops null, hidden and untyped files. The changed and deleted UUID lists and change maps span
 * every change set of one run, so the first change set that touches a file decides its recorded
 * change. After the loop it publishes the component and content lists, lets BuildFileItemContent
 * build the file item list, and derives the project and work item mappings from it. The properties
 * set through the setters must be in place before doGetContent runs.
 */
package team.ant.task;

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
 * Collects the files changed by the incoming and/or outgoing change sets of a
 * comparison and stores them as build file content, together with the list of
 * affected components and their projects. Components in a non-empty exclude
 * list, or missing from a non-empty include list, are skipped.
 * <p>
 * The comparison source is chosen in this order:
 * <ul>
 * <li>snapshotBefore and snapshotAfter (snapshot names) within stream streamName
 * <li>snapshotUUIDBefore and snapshotUUIDAfter
 * <li>the build result snapshot against snapshotUUID (non-personal builds)
 * <li>the build workspace against stream streamName (personal builds)
 * </ul>
 */

public class CreateBuildFilesForChangeSetsTask extends AbstractBuildFilesTask
{
	/**
	 * Message templates for the sync report counts; each log call binds direction, source label
	 * and count into one of these.
	 */
	private static final String MSG_BASELINE = Common.COMMON_STATUS_SNAPSHOT_BASELINES;
	private static final String MSG_BSL_INCOMING = Common.COMMON_STATUS_SNAPSHOT_BASELINES_INCOMING;
	private static final String MSG_BSL_OUTGOING = Common.COMMON_STATUS_SNAPSHOT_BASELINES_OUTGOING;
	private static final String MSG_SNAPSHOT = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS;
	private static final String MSG_SNP_B4ANDAFT = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS_B4ANDAFT;
	private static final String MSG_SNP_INCOMING = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS_INCOMING;
	private static final String MSG_SNP_OUTGOING = Common.COMMON_STATUS_SNAPSHOT_CHANGESETS_OUTGOING;
	
    /**
     * Incoming change sets are off and outgoing ones are on by default, so an unconfigured task
     * reads only the outgoing side of the sync report.
     */
    private boolean				includeIncomingChangeSets	= false;
	private boolean				includeOutgoingChangeSets	= true;
	/**
	 * Snapshot names looked up inside the stream named by streamName; setting snapshotBefore
	 * selects the first comparison branch and then requires snapshotAfter.
	 */
	private String snapshotAfter;
	private String snapshotBefore;
	/**
	 * Prior snapshot UUID for the build result comparison; if unset, doGetContent fills it from
	 * the Ant project property before any branch is chosen.
	 */
	private String	snapshotUUID;
	/**
	 * Snapshot UUIDs compared directly, with no stream lookup; they are consulted only when
	 * snapshotBefore is null.
	 */
	private String	snapshotUUIDAfter;
	private String	snapshotUUIDBefore;
	/**
	 * Exact stream name, used both to scope the snapshot name search and, for personal builds, as
	 * the workspace to compare against.
	 */
	private String	streamName;
    
    @Override
	protected final void doGetContent() throws TeamRepositoryException
	{
		String methodName = new MethodName() {}.getName();
		if (dbg.isFlow()) { Debug.enter(dbg,	simpleName, methodName); }

		// The property fallback runs before the branch choice, but only the non-personal build
		// result branch reads snapshotUUID afterwards.
		if (getSnapshotUUID() == null)
		{
			snapshotUUID = getProject().getProperty(SCMProperties.SCM_SNAPSHOT_UUID);
		}
		
		Statistics.logTiming("[Create] Initialization", dbg); //$NON-NLS-1$

		// vaManager is used only to fetch complete before, after and merge states when content
		// checking is on.
		IVersionableManager vaManager = SCMPlatform.getWorkspaceManager(repository).versionableManager();
		IWorkspaceManager wsManager = SCMPlatform.getWorkspaceManager(repository);
		
		List<String> componentUUID = new ArrayList<String>();
		List<IComponent> componentList = new ArrayList<IComponent>();
		List<IComponentHandle> comHandleList = new ArrayList<IComponentHandle>();
		// Typed as Object because the handles come from the sync report lists and are filtered
		// with instanceof in the loop below.
		List<Object> changeSetHandleList = new ArrayList<Object>();
		
		// Reassigned for each change set, because the handles are later fetched through that
		// change set's own component configuration.
		List<IVersionableHandle> changedVersionableHandleList;
		// The UUID lists and change maps are created once and shared by all change sets, which
		// makes duplicate detection work across change sets.
		List<String> changedVersionableUUIDList = new ArrayList<String>();
		Map<String,IChange> changedVersionableChangeMap = new HashMap<String,IChange>();

		List<IVersionableHandle> deletedVersionableHandleList;
		List<String> deletedVersionableUUIDList = new ArrayList<String>();
		Map<String,IChange> deletedVersionableChangeMap = new HashMap<String,IChange>();
		
		List<IBuildFileItemContentItem> contentList = new ArrayList<IBuildFileItemContentItem>();
		
		IChangeHistorySyncReport syncReport;
		
		// Branch order is fixed: snapshot names win over snapshot UUIDs, which win over the build
		// result comparison, which is used unless this is a personal build.
		if (getSnapshotBefore() != null)
		{
			Statistics.logTiming("[Create] BeforeAndAfter syncReport", dbg); //$NON-NLS-1$
			// Both the after name and the stream are checked before any repository query, so a
			// partial configuration fails early with a specific message.
			if (!Verification.isNonBlank(getSnapshotAfter())) { throw new TeamRepositoryException(Common.COMMON_REQUIRED_SNAPSHOTAFTER); }
			if (!Verification.isNonBlank(getStreamName())) { throw new TeamRepositoryException(Common.COMMON_REQUIRED_STREAMNAME); }

			// Stream lookup by exact name; the result must contain exactly one workspace,
			// otherwise a not found or not unique error is thrown with the count.
			IWorkspaceSearchCriteria criteria = IWorkspaceSearchCriteria.FACTORY.newInstance().setKind(1);
			criteria.setExactName(getStreamName());
			List<IWorkspaceHandle> streamWorkspaceHandles = wsManager.findWorkspaces(criteria, Integer.MAX_VALUE, monitor);
			
			if (streamWorkspaceHandles.size() == 0) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_STREAMNAME, getStreamName()));
			if (streamWorkspaceHandles.size() > 1) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTUNIQUE_STREAMNAME, getStreamName(), streamWorkspaceHandles.size()));
			
			IWorkspaceHandle streamWorkspaceHandle = (IWorkspaceHandle)streamWorkspaceHandles.get(0);
			
			IBaselineSetSearchCriteria searchCriteriaBefore = IBaselineSetSearchCriteria.FACTORY.newInstance();
			// Both snapshot searches are scoped to the stream as owner, so a same-named snapshot
			// in another stream is not matched; each name must resolve to exactly one.
			searchCriteriaBefore.setOwnerWorkspaceOptional(streamWorkspaceHandle);
			searchCriteriaBefore.setExactName(getSnapshotBefore());
			List<IBaselineSetHandle> searchBeforeList = wsManager.findBaselineSets(searchCriteriaBefore, Integer.MAX_VALUE, monitor);
	    	if (searchBeforeList.size() == 0) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, getSnapshotBefore()));
	    	if (searchBeforeList.size() > 1) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTUNIQUE_SNAPSHOT, getSnapshotBefore(), searchBeforeList.size()));
			
    		IBaselineSetHandle beforeBaselineSetHandle = (IBaselineSetHandle)searchBeforeList.get(0);
			
			IBaselineSetSearchCriteria searchCriteriaAfter = IBaselineSetSearchCriteria.FACTORY.newInstance();
			searchCriteriaAfter.setOwnerWorkspaceOptional(streamWorkspaceHandle);
			searchCriteriaAfter.setExactName(getSnapshotAfter());
			List<IBaselineSetHandle> searchAfterList = wsManager.findBaselineSets(searchCriteriaAfter, Integer.MAX_VALUE, monitor);
	    	if (searchAfterList.size() == 0) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, getSnapshotAfter()));
	    	if (searchAfterList.size() > 1) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTUNIQUE_SNAPSHOT, getSnapshotAfter(), searchAfterList.size()));

			IBaselineSetHandle afterBaselineSetHandle = (IBaselineSetHandle)searchAfterList.get(0);
			
			// The after snapshot is passed first and the before snapshot second, and the empty
			// component list is passed as the component filter, so incoming and outgoing are
			// relative to the after snapshot.
			syncReport = SCMPlatform.getWorkspaceManager(getTeamRepository()).compareBaselineSets(afterBaselineSetHandle, beforeBaselineSetHandle, Arrays.asList(new IComponentHandle[0]), monitor);

			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING, MSG_SNP_B4ANDAFT, syncReport.outgoingBaselines().size()), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING, MSG_SNP_B4ANDAFT, syncReport.incomingBaselines().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING, MSG_SNP_B4ANDAFT, syncReport.outgoingChangeSets().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING, MSG_SNP_B4ANDAFT, syncReport.incomingChangeSets().size()), 2);
 		} 
		else if (getSnapshotUUIDBefore() != null)
		{
			Statistics.logTiming("[Create] BeforeAndAfter syncReport", dbg); //$NON-NLS-1$
			// Only the after UUID is checked here; the before UUID is already known to be non-null
			// because this branch was chosen.
			if (!Verification.isNonBlank(getSnapshotUUIDAfter())) { throw new TeamRepositoryException(Common.COMMON_REQUIRED_SNAPSHOTAFTER); }
            
  			// Handles are built straight from the UUID strings without a search, so no stream or
  			// name is needed in this branch.
  			IBaselineSetHandle afterBaselineSetHandle = (IBaselineSetHandle)IBaselineSet.ITEM_TYPE.createItemHandle(UUID.valueOf(getSnapshotUUIDAfter()), null);
  			IBaselineSetHandle beforeBaselineSetHandle = (IBaselineSetHandle)IBaselineSet.ITEM_TYPE.createItemHandle(UUID.valueOf(getSnapshotUUIDBefore()), null);
			syncReport = SCMPlatform.getWorkspaceManager(getTeamRepository()).compareBaselineSets(afterBaselineSetHandle, beforeBaselineSetHandle, Arrays.asList(new IComponentHandle[0]), monitor);

			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING, MSG_SNP_B4ANDAFT, syncReport.outgoingBaselines().size()), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING, MSG_SNP_B4ANDAFT, syncReport.incomingBaselines().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING, MSG_SNP_B4ANDAFT, syncReport.outgoingChangeSets().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING, MSG_SNP_B4ANDAFT, syncReport.incomingChangeSets().size()), 2);
		} 
		else if (!isPersonalBuild())
		{
			Statistics.logTiming("[Create] Snapshot syncReport", dbg); //$NON-NLS-1$
			// Both the build result UUID and a prior snapshot UUID, explicit or from the project
			// property, are required.
			if (!Verification.isNonBlank(getBuildResultUUID())) { throw new TeamRepositoryException(Common.COMMON_REQUIRED_BUILDRESULTUUID); }
       		if (!Verification.isNonBlank(getSnapshotUUID())) { throw new TeamRepositoryException(Common.COMMON_REQUIRED_SNAPSHOT); }
            
			IBuildResult buildResult = BuildResult.getCurrentBuildResult(repository, getBuildResultUUID(), monitor, dbg);
			IBaselineSetHandle priorSnapshotHandle = (IBaselineSetHandle)IBaselineSet.ITEM_TYPE.createItemHandle(UUID.valueOf(getSnapshotUUID()), null);
			// The build's own snapshot comes from the build result's snapshot contribution; if
			// none is found, the error names the build result UUID.
			IBaselineSetHandle buildSnapshotHandle = BuildResult.getBuildResultSnapshotContribution(buildResult, getTeamBuildClient(), monitor, dbg);
			
			if (buildSnapshotHandle == null) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, getBuildResultUUID()));
			if (priorSnapshotHandle == null) throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_SNAPSHOT, getSnapshotUUID()));
            
			// The build snapshot takes the first position, so outgoing change sets are those in
			// the build snapshot but not in the prior one.
			syncReport = SCMPlatform.getWorkspaceManager(getTeamRepository()).compareBaselineSets(buildSnapshotHandle, priorSnapshotHandle, Arrays.asList(new IComponentHandle[0]), monitor);
            
			// Log lines in this branch use the build result label as their source label instead of
			// the fixed before-and-after text.
			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING, buildResult.getLabel(), syncReport.outgoingBaselines().size()), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING, buildResult.getLabel(), syncReport.incomingBaselines().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING, buildResult.getLabel(), syncReport.outgoingChangeSets().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING, buildResult.getLabel(), syncReport.incomingChangeSets().size()), 2);
		}
		else
		{
			Statistics.logTiming("[Create] Workspace syncReport", dbg); //$NON-NLS-1$
			if (!Verification.isNonBlank(getStreamName())) { throw new TeamRepositoryException(Common.COMMON_REQUIRED_STREAMNAME); }

			IWorkspaceSearchCriteria criteria = IWorkspaceSearchCriteria.FACTORY.newInstance().setKind(1);
			criteria.setExactName(getStreamName());
			List<IWorkspaceHandle> streamWorkspaceHandles = wsManager.findWorkspaces(criteria, Integer.MAX_VALUE, monitor);
			if (streamWorkspaceHandles.size() == 0) 
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_STREAMNAME, getStreamName()));
			if (streamWorkspaceHandles.size() > 1) 
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTUNIQUE_STREAMNAME, getStreamName(), streamWorkspaceHandles.size()));
			
			IWorkspaceHandle streamWorkspaceHandle = (IWorkspaceHandle)streamWorkspaceHandles.get(0);

			// The stream is fetched as a complete item to open a connection, which compareTo needs
			// in place of a bare handle.
			IWorkspace streamWorkspace = (IWorkspace) repository.itemManager().fetchCompleteItem(streamWorkspaceHandle, 0, monitor);
			IWorkspaceConnection streamWorkspaceConnection = wsManager.getWorkspaceConnection(streamWorkspace, monitor);

			// wsConnection is the build workspace held by the base class; it is compared against
			// the stream connection with an empty component list.
			syncReport = wsConnection.compareTo(streamWorkspaceConnection, 0, Collections.EMPTY_LIST, monitor);

			log(NLS.bind(MSG_BASELINE, MSG_BSL_OUTGOING, wsConnection.getName(), syncReport.outgoingBaselines().size()), 2);
			log(NLS.bind(MSG_BASELINE, MSG_BSL_INCOMING, wsConnection.getName(), syncReport.incomingBaselines().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_OUTGOING, wsConnection.getName(), syncReport.outgoingChangeSets().size()), 2);
	        log(NLS.bind(MSG_SNAPSHOT, MSG_SNP_INCOMING, wsConnection.getName(), syncReport.incomingChangeSets().size()), 2);
		}
		
		// Incoming change sets are added before outgoing ones, so when both are on and a file
		// appears in both, the incoming change is the one recorded and the later one is logged as
		// a duplicate.
		if (getIncludeIncomingChangeSets()) changeSetHandleList.addAll(syncReport.incomingChangeSets());
		if (getIncludeOutgoingChangeSets()) changeSetHandleList.addAll(syncReport.outgoingChangeSets());
		// Fails the run when the selected directions yield nothing, for example only outgoing
		// enabled and a report with zero outgoing change sets.
		if (changeSetHandleList.size() == 0) throw new TeamRepositoryException(Common.COMMON_REQUIRED_CHANGESET);
		
		Statistics.logTiming("[Create] Get change content", dbg); //$NON-NLS-1$
		
		changeset: for (Object changeSetHandle:changeSetHandleList)
		{
			// Entries that are not change set handles are skipped silently.
			if (!(changeSetHandle instanceof IChangeSetHandle)) continue;
			
			changedVersionableHandleList = new ArrayList<IVersionableHandle>();
			deletedVersionableHandleList = new ArrayList<IVersionableHandle>();
			
			// The full change set is fetched to read its change list and component; every change
			// in it belongs to that one component.
			IChangeSet changeSet = SCMChangeset.getSnapshotChangeset(repository, (IChangeSetHandle) changeSetHandle, dbg);
			List<IChange> changes = changeSet.changes();
			IComponentHandle componentHandle = changeSet.getComponent();
			IComponent component = (IComponent)repository.itemManager().fetchCompleteItem(componentHandle, 0, monitor);

			Boolean componentContentFound = false;
			
			// An empty exclude or include list disables that filter; for example, include list [A]
			// and component B skips the change set entirely, including its work item collection.
			if ((hasExclude() && !getExclude().isEmpty() && getExclude().contains(component.getName()))
			|| (hasInclude() && !getInclude().isEmpty() && !getInclude().contains(component.getName())))
				continue changeset;

			changereview: for (IChange change:changes)
			{
				IVersionableHandle versionableHandle = change.item();
				// Folder changes and changes without an item are ignored, so only file-level items
				// reach the content list.
				if (versionableHandle == null || versionableHandle instanceof IFolderHandle) continue changereview;
				switch (change.kind())
				{
					// plain addition: recorded without after-state or content checks
					case 1:
					{
						// Additions are deduplicated by item UUID across all change sets, but do
						// not log the duplicate as the modification kinds do.
						if (!changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue()))
						{
							changedVersionableUUIDList.add(versionableHandle.getItemId().getUuidValue());
							changedVersionableHandleList.add(versionableHandle);
							changedVersionableChangeMap.put(versionableHandle.getItemId().getUuidValue(), change);
						}
						break;
					}
					// These seven kinds share one path: a missing after state throws, a UUID
					// already recorded is logged and skipped, and otherwise content checks may
					// still skip the file.
					case 2:
					case 4:
					case 6:
					case 8:
					case 10:
					case 12:
					case 14:
					{
						if (change.afterState() != null)							
						{
							if (changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue()))
							{
								log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_DUPLICATE, versionableHandle.getItemId().getUuidValue()), 3);
								break;
							}
					    	// With content checking on, a change whose before and after content
					    	// are equal is dropped, for example a file edited and then reverted
					    	// inside one change set.
					    	if (isCheckContent())
							{
								IFileItem beforeState;
								IFileItem afterState;
								List<IVersionable> contentVersionableList;
								List<IVersionableHandle> contentVersionableHandleList = new ArrayList<IVersionableHandle>();
								// The states are fetched in one call, and the code reads index 0
								// as the before state and index 1 as the after state, matching the
								// order added.
								contentVersionableHandleList.add(change.beforeState());
								contentVersionableHandleList.add(change.afterState());
								contentVersionableList = vaManager.fetchCompleteStates(contentVersionableHandleList, monitor);
								beforeState = (IFileItem) contentVersionableList.get(0);
								afterState = (IFileItem) contentVersionableList.get(1);
								
								if (beforeState.getContent().sameContent(afterState.getContent()))
								{
									log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_CONTENT, beforeState.getName()), 3);
									break;
								}
								// When merge states exist, only the last one is compared against
								// the after state; equal content means the file is dropped and
								// logged as unchanged.
								if (change.mergeStates().size()>0)
								{
									contentVersionableHandleList = new ArrayList<IVersionableHandle>();
									contentVersionableHandleList.add((IVersionableHandle) change.mergeStates().get(change.mergeStates().size()-1));	
									contentVersionableList = vaManager.fetchCompleteStates(contentVersionableHandleList, monitor);
									IFileItem mergedAfterState = (IFileItem) contentVersionableList.get(0);
									if (afterState.getContent().sameContent(mergedAfterState.getContent()))
									{
										log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_CONTENT, beforeState.getName()), 3);
										break;
									}
								}
							}
							changedVersionableUUIDList.add(versionableHandle.getItemId().getUuidValue());
							changedVersionableHandleList.add(versionableHandle);
							changedVersionableChangeMap.put(versionableHandle.getItemId().getUuidValue(), change);
							break;
						} 
						else throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_AFTERSTATE, versionableHandle.getItemId().getUuidValue()));
					}
					// Kind 16 takes the item out of this change set's changed handles and the
					// shared change map, then records it once in the deleted lists.
					case 16:
					{
						// The UUID stays in changedVersionableUUIDList, so a later change of
						// another kind to the same item is still treated as a duplicate.
						if (changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue()))
						{
							changedVersionableHandleList.remove(versionableHandle);
							changedVersionableChangeMap.remove(versionableHandle.getItemId().getUuidValue());
						}
						if (deletedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue())) break;
						deletedVersionableUUIDList.add(versionableHandle.getItemId().getUuidValue());
						deletedVersionableHandleList.add(versionableHandle);
						deletedVersionableChangeMap.put(versionableHandle.getItemId().getUuidValue(), change);
						break;
					}
					// Kind 0 is logged and skipped without failing the run.
					case 0: 
					{
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_NOCHANGE, versionableHandle.getItemId().getUuidValue()), 3);
						break;
					}
					// Any other kind aborts the whole run; the item is fetched through the build
					// workspace configuration only to put its name in the error message.
					default:
					{
						IVersionable defaultFileItem;
						defaultFileItem = wsConnection.configuration(componentHandle).fetchCompleteItem(versionableHandle, monitor);
						throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_UNKNOWN_CHANGETYPE, defaultFileItem.getName(), change.kind()));
					}
				}
			}
			
			if (!changedVersionableHandleList.isEmpty())
			{
				// Items are fetched through the build workspace configuration of this change set's
				// component, so the content reflects that configuration rather than the change
				// set's after state.
				IConfiguration configuration = wsConnection.configuration(componentHandle);
				List<IVersionable> componentContentList = configuration.fetchCompleteItems(changedVersionableHandleList, monitor);
				// Version identifiers are requested for the same list in the same order, so index
				// i of versionIdArray describes element i of componentContentList.
				IVersionableIdentifier[] versionIdArray = wsManager.getVersionableIdentifiers(componentContentList.toArray(new IVersionableHandle[componentContentList.size()]), monitor);
				int arrayLocation = -1;
				for (IVersionable fileVersionable : componentContentList) 
				{
					// advanced before any skip so it stays aligned with versionIdArray
					arrayLocation++;
					// A null entry is logged as not processed because of permission, with the
					// literal text null since no name is available.
					if (fileVersionable == null)
					{
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_NOPERMISSION, "null"), 3); //$NON-NLS-1$
						continue;
					}
					try 
					{
						// Hidden and untyped names are skipped, and an exception from either test
						// skips only that file after logging its details, rather than failing the
						// run.
						if (FileUtilities.isHidden(fileVersionable.getName()))
						{
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_HIDDEN, fileVersionable.getName()), 3);
							continue;
						}
					} 
					catch (Exception e) 
					{
						SCMVersionable.log(fileVersionable, dbg);
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_EXCEPTION, SCMVersionable.getMessageBinding(fileVersionable), e), 3);
						continue;
					}
					try 
					{
						if (FileUtilities.isNoType(fileVersionable.getName()))
						{
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_FILETYPE, fileVersionable.getName()), 3);
							continue;
						}
					} 
					catch (Exception e) 
					{
						SCMVersionable.log(fileVersionable, dbg);
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_EXCEPTION, SCMVersionable.getMessageBinding(fileVersionable), e), 3);
						continue;
					}
					// Each surviving file becomes one content item marked as changed for the
					// self-changed reason, carrying the change recorded for its UUID and the
					// index-aligned version identifier.
					IBuildFileItemContentItem contentItem = new BuildFileItemContentItem(dbg);
					contentItem.setBuildReason(buildReasonSelfChanged);
					contentItem.setChange(changedVersionableChangeMap.get(fileVersionable.getItemHandle().getItemId().getUuidValue()));
					contentItem.setChanged(true);
					contentItem.setComponent(component);
					contentItem.setComponentHandle(componentHandle);
					contentItem.setFileVersionable(fileVersionable);
					contentItem.setFileVersionableIdentifier(versionIdArray[arrayLocation]);
					contentList.add(contentItem);
					// Set only when at least one file survived, so a component whose changes were
					// all filtered out is not added to the component lists.
					componentContentFound = true;
				}
			}
			
			// Components are deduplicated by UUID, so several change sets in one component add it
			// once.
			if (componentContentFound && (!componentUUID.contains(component.getItemId().getUuidValue())))
			{
				componentUUID.add(component.getItemId().getUuidValue());
				componentList.add(component);
				comHandleList.add(componentHandle);
			}
			
			// Work items are gathered for every change set that passed the component filter, even
			// one that produced no content.
			if (isOptionFindWorkItem()) getWorkItemSet().addAll(CCMChangeSetItems.getWorkItems(repository, wsManager, (IChangeSetHandle) changeSetHandle, monitor, dbg));
		}
		
		Statistics.logTiming("[Create] Set component lists", dbg); //$NON-NLS-1$
		// Components and handles are published in the order they were first found with content.
		setComponentList(componentList);
		setComHandleList(comHandleList);
		Statistics.logTiming("[Create] Log final components", dbg); //$NON-NLS-1$
		for (IComponent component : componentList)
		{
			log(Debug.items(simpleName, methodName, literalTextComponent, component.getName()), 3);
		}
		
		Statistics.logTiming("[Create] Store content list", dbg); //$NON-NLS-1$
		// The content list is stored before BuildFileItemContent receives this task, and the build
		// file item list is read only after setBuildFileItemList has run.
		setContentList(contentList);
		
		Statistics.logTiming("[Create] Set file item list", dbg); //$NON-NLS-1$
		BuildFileItemContent buildFileItemContent = new BuildFileItemContent(this, monitor, dbg);
		buildFileItemContent.setBuildFileItemList();
		buildFileItemContent.logBuildFileItemList();
		
		Statistics.logTiming("[Create] Set project mapping", dbg); //$NON-NLS-1$
		List<IBuildFileItem> buildFileItemList = getBuildFileItemList();
		// Keyed by component name; for example, component A with file items in projects P1, P1 and
		// P2 maps to the set {P1, P2}, and a component whose items are not in the build file item
		// list maps to an empty set.
		Map<String, Set<String>> componentProjectList = new HashMap<String, Set<String>>();
		for (IComponent component : componentList)
		{
			Set<String> projectList = new HashSet<String>();
			for (IBuildFileItem buildFileItem : buildFileItemList)
			{
				if (component.getName().equals(buildFileItem.getFileComponent().getName()))
				{
					projectList.add(buildFileItem.getFileProject());
				}
			}
			componentProjectList.put(component.getName(), projectList);
		}
		setComponentProjectMap(componentProjectList);
		
		Statistics.logTiming("[Create] Set workItem mapping", dbg); //$NON-NLS-1$
		// Runs after the loop so the work item set holds the items from every change set that was
		// processed.
		if (isOptionFindWorkItem()) setWorkItemMap();
        
		Statistics.logTiming("[Create] Set required options", dbg); //$NON-NLS-1$

		if (dbg.isFlow()) { Debug.leave(dbg,	simpleName, methodName); }
	}

	/**
	 * @return {@link #includeIncomingChangeSets}
	 */
	public final boolean getIncludeIncomingChangeSets()
	{
		// Same field as isIncludeIncomingChangeSets; both accessor styles return it.
		return this.includeIncomingChangeSets;
	}

   /**
	 * @return {@link #includeIncomingChangeSets}
	 */
   public final boolean isIncludeIncomingChangeSets()
   {
      return this.includeIncomingChangeSets;
   }
   
   /**
	 * @param includeIncomingChangeSets {@link #includeIncomingChangeSets}
	 */
	public final void setIncludeIncomingChangeSets(boolean includeIncomingChangeSets)
	{
	   // Changing this after doGetContent has run does not alter content already stored.
	   this.includeIncomingChangeSets = includeIncomingChangeSets;
	   if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.includeIncomingChangeSets)); }
	}

   /**
	 * @return {@link #includeOutgoingChangeSets}
	 */
	public final boolean getIncludeOutgoingChangeSets()
	{
		return this.includeOutgoingChangeSets;
	}

   /**
	 * @return {@link #includeOutgoingChangeSets}
	 */
   public final boolean isIncludeOutgoingChangeSets()
   {
      return this.includeOutgoingChangeSets;
   }
   
   /**
	 * @param includeOutgoingChangeSets {@link #includeOutgoingChangeSets}
	 */
	public final void setIncludeOutgoingChangeSets(boolean includeOutgoingChangeSets)
	{
	   // Turning this off while incoming is also off makes doGetContent throw, because no change
	   // sets are collected.
	   this.includeOutgoingChangeSets = includeOutgoingChangeSets;
	   if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.includeOutgoingChangeSets)); }
	}

	/**
	 * @return {@link #snapshotAfter}
	 */
	public final String getSnapshotAfter()
	{
		return this.snapshotAfter;
	}

	/**
	 * @param snapshotNameAfter {@link #snapshotAfter}
	 */
	public final void setSnapshotAfter(String snapshotNameAfter)
	{
		// Has effect only when snapshotBefore is also set, since that field alone selects the
		// named snapshot branch.
		this.snapshotAfter = snapshotNameAfter;
		if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.snapshotAfter)); }
	}

	/**
	 * @return {@link #snapshotBefore}
	 */
	public final String getSnapshotBefore()
	{
		return this.snapshotBefore;
	}

	/**
	 * @param snapshotNameBefore {@link #snapshotBefore}
	 */
	public final void setSnapshotBefore(String snapshotNameBefore)
	{
		// Any non-null value, even blank, selects the named snapshot branch and takes priority
		// over every other comparison source.
		this.snapshotBefore = snapshotNameBefore;
		if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.snapshotBefore)); }
	}

	/**
	 * @return {@link #snapshotUUID}
	 */
	public final String getSnapshotUUID()
	{
		return this.snapshotUUID;
	}

	/**
	 * @param snapshotUUID {@link #snapshotUUID}
	 */
	public final void setSnapshotUUID(String snapshotUUID)
	{
		// A value set here suppresses the fallback to the Ant project property in doGetContent.
		this.snapshotUUID = snapshotUUID;
		if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.snapshotUUID)); }
	}

	/**
	 * @return {@link #snapshotUUIDAfter}
	 */
	public final String getSnapshotUUIDAfter()
	{
		return this.snapshotUUIDAfter;
	}

	/**
	 * @param snapshotUUIDAfter {@link #snapshotUUIDAfter}
	 */
	public final void setSnapshotUUIDAfter(String snapshotUUIDAfter)
	{
		// Read only when snapshotUUIDBefore is set and snapshotBefore is not; a blank value then
		// fails with the snapshot-after required message.
		this.snapshotUUIDAfter = snapshotUUIDAfter;
		if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.snapshotUUIDAfter)); }
	}

	/**
	 * @return {@link #snapshotUUIDBefore}
	 */
	public final String getSnapshotUUIDBefore()
	{
		return this.snapshotUUIDBefore;
	}

	/**
	 * @param snapshotUUIDBefore {@link #snapshotUUIDBefore}
	 */
	public final void setSnapshotUUIDBefore(String snapshotUUIDBefore)
	{
		// Any non-null value selects the UUID comparison unless snapshotBefore is also set.
		this.snapshotUUIDBefore = snapshotUUIDBefore;
		if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.snapshotUUIDBefore)); }
	}

	/**
	 * @return {@link #streamName}
	 */
	public final String getStreamName()
	{
		return this.streamName;
	}

	/**
	 * @param streamName {@link #streamName}
	 */
	public final void setStreamName(String streamName)
	{
		// Required by the named snapshot branch and the personal build branch; the other two
		// branches ignore it.
		this.streamName = streamName;
		if (dbg.isFlow()) { Debug.inout(dbg,	simpleName, new MethodName() {}.getName(), LogString.valueOf(this.streamName)); }
	}

}
