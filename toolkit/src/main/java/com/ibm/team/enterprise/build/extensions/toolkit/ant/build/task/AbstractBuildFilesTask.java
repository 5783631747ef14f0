package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.extensions.client.util.CCMChangeSetItems;
import com.ibm.team.build.extensions.client.util.SCMChangeset;
import com.ibm.team.build.extensions.client.util.SCMProperties;
import com.ibm.team.build.extensions.client.util.SCMVersionable;
import com.ibm.team.build.extensions.client.util.SCMWorkspace;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.FileUtilities;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.build.extensions.toolkit.ant.AbstractExtensionsTeamTask;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFilesTask;
import com.ibm.team.enterprise.build.extensions.internal.common.BuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util.BuildFileItemContent;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util.GenerateBuildFiles;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util.GenerateBuildFilesReport;
import com.ibm.team.enterprise.systemdefinition.client.ISystemDefinitionModelClient;
import com.ibm.team.enterprise.systemdefinition.common.model.IDataSetDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.IResourceDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ITranslator;
import com.ibm.team.filesystem.common.IFileItem;
import com.ibm.team.process.client.IProcessClientService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.client.IVersionableManager;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolder;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.tools.ant.Project;

/**
 * Base of the build file tasks: connects to the build workspace, lets the subclass gather the
 * content (doGetContent), then writes the build file, the load file, the build report and the
 * work item reports.
 */
public abstract class AbstractBuildFilesTask extends AbstractExtensionsTeamTask implements IBuildFilesTask {

	//
	// Buildable files XML element and attribute names, shared with SaxHandler
	//

	public static final String		elementBuildableFiles			= "buildableFiles";					//$NON-NLS-1$
	public static final String		elementComponent				= "component";						//$NON-NLS-1$
	public static final String		elementFile						= "file";							//$NON-NLS-1$
	public static final String		attributeComponentId			= "id";								//$NON-NLS-1$
	public static final String		attributeComponentName			= "name";							//$NON-NLS-1$
	public static final String		attributeComponentUuid			= "uuid";							//$NON-NLS-1$
	/**
	 * The file attributes use the same strings as the component attributes, so which one is meant
	 * follows from the element being read.
	 */
	public static final String		attributeFileId					= "id";								//$NON-NLS-1$
	public static final String		attributeFileName				= "name";							//$NON-NLS-1$
	public static final String		attributeFileUuid				= "uuid";							//$NON-NLS-1$
	public static final String		attributeBFUuidXml				= "buildableFilesUuidXml";			//$NON-NLS-1$
	public static final String		attributeBFUuidXmlFolder		= "buildableFilesUuidXmlFolder";	//$NON-NLS-1$
	public static final String		attributeBuildFileName			= "fileName";						//$NON-NLS-1$
	public static final String		literalTextComponent			= "Component";						//$NON-NLS-1$

	//
	// Build reasons written to the build file
	//

	public static final String		buildReasonSelfChanged			= "selfChanged";					//$NON-NLS-1$
	public static final String		buildReasonNoBuildMap			= "noBuildMap";						//$NON-NLS-1$

	//
	// Ant attributes
	//

	private String					workspaceUUID;
	private String					buildResultUUID;
	private boolean					personalBuild					= false;
	private String					projectArea;
	private String					buildPrefix;
	private boolean					createFolders					= false;
	private String					buildFolder;
	private String					buildFile;
	private String					buildLoadFolder;
	private String					buildLoadFile;
	private boolean					fetchWorkspace					= false;
	private String					fetchDestination;
	private String					reportFolder;
	private String					reportFile;
	private String					workItemReportFolder;
	private String					workItemReportFile;
	private String					workItemReportHtmlFolder;
	private String					workItemReportHtmlFile;
	private String					workItemReportHtmlTitle;
	/**
	 * Exclude and include are filled only through setExclude and setInclude and are never cleared,
	 * so each attribute setting adds to what earlier ones gave.
	 */
	private final List<String>		exclude							= new ArrayList<String>();
	private final List<String>		include							= new ArrayList<String>();
	private boolean					checkContent					= false;
	private boolean					optionBuildOutputs				= false;
	private boolean					optionCondensedReport			= false;
	private boolean					optionFileLoadFile				= false;
	private boolean					optionFindWorkItem				= false;
	private boolean					optionSetVariables				= false;

	//
	// State
	//

	protected ITeamRepository		repository;
	protected IWorkspaceManager		wsManager;
	protected IWorkspaceConnection	wsConnection;
	protected ISystemDefinitionModelClient systemDefinitionClient;
	private IProjectAreaHandle		projectAreaHandle;
	/**
	 * componentList and comHandleList are each replaced whole by setChangeSetContent and filled by
	 * the same adds. Index i of one therefore belongs with index i of the other.
	 */
	private List<IComponent>		componentList					= new ArrayList<IComponent>();
	private List<IComponentHandle>	comHandleList					= new ArrayList<IComponentHandle>();
	private List<IBuildFileItemContentItem> contentList				= new ArrayList<IBuildFileItemContentItem>();
	private List<IBuildFileItem>	buildFileItemList				= new ArrayList<IBuildFileItem>();
	private Map<String, Set<String>> componentProjectMap			= new HashMap<String, Set<String>>();
	/**
	 * Handles collected from all change sets. The work items themselves are fetched only when
	 * setWorkItemMap runs.
	 */
	private final Set<IWorkItemHandle> workItemSet					= new HashSet<IWorkItemHandle>();
	/**
	 * Insertion order is kept, and setWorkItemMap inserts in ascending id order, so the first
	 * value is the work item with the lowest id. doProcess reads that item's project area when
	 * none was named.
	 */
	private final Map<String, IWorkItem> workItemMap				= new LinkedHashMap<String, IWorkItem>();
	/**
	 * These caches are created once per task and handed to the helpers through the getters. They
	 * are never cleared here, so one lookup serves every file that shares the key.
	 */
	private final Map<String, String> filePathMap					= new HashMap<String, String>();
	private final Map<String, IFolder> folderMap					= new HashMap<String, IFolder>();
	private final Map<String, ILanguageDefinition> languageDefinitionMap = new HashMap<String, ILanguageDefinition>();
	private final Map<String, List<IResourceDefinition>> languageDefinitionOutputMap = new HashMap<String, List<IResourceDefinition>>();
	private final Map<String, IDataSetDefinition> resourceDefinitionMap = new HashMap<String, IDataSetDefinition>();
	private final Map<String, ITranslator> translatorMap			= new HashMap<String, ITranslator>();

	/**
	 * Gathers the content: the subclass sets the component lists, the content list, the build
	 * file items and the component to project map.
	 * 
	 * @throws TeamRepositoryException
	 */
	protected abstract void doGetContent() throws TeamRepositoryException;

	/**
	 * Validates the attributes, connects to the build workspace, gathers the content and writes
	 * the build file, the load file (option), the build report (when a report file is given) and
	 * the work item reports (when their files are given and work items were gathered).
	 */
	@Override
	protected void doProcess() throws TeamRepositoryException {
		final String methodName = new MethodName() {}.getName();
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, methodName);

		// The project property is read only when the attribute was never set. An attribute set to
		// an empty string is kept and then fails the blank check below.
		if (workspaceUUID == null) {
			workspaceUUID = getProject().getProperty(SCMProperties.SCM_WORKSPACE_UUID);
		}
		if (!Verification.isNonBlank(workspaceUUID)) {
			throw new TeamRepositoryException(Common.COMMON_REQUIRED_WORKSPACEUUID);
		}
		// All attribute checks run before any repository call, so a missing attribute stops the
		// task before it connects.
		requireAttribute(buildFolder, "buildFolder"); //$NON-NLS-1$
		requireAttribute(buildFile, "buildFile"); //$NON-NLS-1$
		// The load file folder and name are required only with optionFileLoadFile.
		if (optionFileLoadFile) {
			requireAttribute(buildLoadFolder, "buildLoadFolder"); //$NON-NLS-1$
			requireAttribute(buildLoadFile, "buildLoadFile"); //$NON-NLS-1$
		}
		// Each report folder is required only when its file is named. A folder given without a
		// file writes nothing.
		if (Verification.isNonBlank(reportFile)) requireAttribute(reportFolder, "reportFolder"); //$NON-NLS-1$
		if (Verification.isNonBlank(workItemReportFile)) requireAttribute(workItemReportFolder, "workItemReportFolder"); //$NON-NLS-1$
		if (Verification.isNonBlank(workItemReportHtmlFile)) requireAttribute(workItemReportHtmlFolder, "workItemReportHtmlFolder"); //$NON-NLS-1$

		Statistics.logTiming("[Process] Initialization", dbg); //$NON-NLS-1$

		// Order matters: the workspace manager, the workspace connection and the system definition
		// client all come from this repository.
		repository = getTeamRepository();
		wsManager = SCMPlatform.getWorkspaceManager(repository);
		wsConnection = SCMWorkspace.getWorkspaceConnectionByUUID(repository, workspaceUUID, monitor, dbg);
		systemDefinitionClient = (ISystemDefinitionModelClient) repository.getClientLibrary(ISystemDefinitionModelClient.class);
		// The project area is optional. When it is blank, the work item reports use the project
		// area of the lowest-numbered work item.
		if (Verification.isNonBlank(projectArea)) {
			IProcessArea processArea = ((IProcessClientService) repository.getClientLibrary(IProcessClientService.class)).findProcessArea(projectArea, monitor);
			// A name that is given but not found stops the task; there is no fallback to the work
			// item's project area.
			if (processArea == null) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_PROJECTAREA, projectArea));
			}
			projectAreaHandle = processArea.getProjectArea();
		}

		Statistics.logTiming("[Process] Get content", dbg); //$NON-NLS-1$

		// Runs after the connection is made, since setChangeSetContent uses repository, wsManager
		// and wsConnection.
		doGetContent();

		try {
			Statistics.logTiming("[Process] Generate build file", dbg); //$NON-NLS-1$
			// The build file is written on every run, even when the content is empty.
			new GenerateBuildFiles(this, dbg).generateBuildFile();

			// The report writer is made even when no report is asked for; it writes only in the
			// calls below.
			GenerateBuildFilesReport report = new GenerateBuildFilesReport(this, repository, monitor, dbg);
			if (Verification.isNonBlank(reportFile)) {
				Statistics.logTiming("[Process] Generate build report", dbg); //$NON-NLS-1$
				if (optionCondensedReport) {
					report.createCondensedBuildReport();
				} else {
					report.createFullBuildReport();
				}
			}
			// workItemMap is filled only by setWorkItemMap. If the subclass never calls it, or no
			// work items were found, no work item report is written even when its file is named.
			if (!workItemMap.isEmpty()) {
				// The reports read priorities, severities and types of a project area: the one
				// given, else that of the first work item.
				if (projectAreaHandle == null) {
					projectAreaHandle = workItemMap.values().iterator().next().getProjectArea();
				}
				Statistics.logTiming("[Process] Generate work item reports", dbg); //$NON-NLS-1$
				if (Verification.isNonBlank(workItemReportFile)) {
					report.createWorkItemReport();
				}
				if (Verification.isNonBlank(workItemReportHtmlFile)) {
					report.createWorkItemReportHtml();
				}
			}
		} catch (IOException e) {
			// Only I/O failures of the writers are wrapped; repository failures pass through
			// unchanged.
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_IO, simpleName), e);
		}

		Statistics.logTiming("[Process] Termination", dbg); //$NON-NLS-1$

		if (dbg.isFlow()) Debug.leave(dbg, simpleName, methodName);
	}

	/**
	 * Throws the required attribute message when the value is blank.
	 */
	private static final void requireAttribute(String value, String attribute) throws TeamRepositoryException {
		if (!Verification.isNonBlank(value)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, attribute));
		}
	}

	/**
	 * Turns the gathered work item set into the report map, keyed by work item id in id order.
	 * 
	 * @throws TeamRepositoryException
	 */
	protected final void setWorkItemMap() throws TeamRepositoryException {
		List<IWorkItem> workItems = new ArrayList<IWorkItem>();
		for (IWorkItemHandle workItemHandle : workItemSet) {
			// One repository fetch per handle. HashSet iteration order is not fixed, so the sort
			// below sets the final order.
			workItems.add((IWorkItem) repository.itemManager().fetchCompleteItem(workItemHandle, 0, monitor));
		}
		// Sorted by numeric id, so 9 comes before 10; a sort on the string keys would put 10
		// first.
		workItems.sort(Comparator.comparingInt(IWorkItem::getId));
		// Cleared first, so a second call rebuilds the map from the current set instead of adding
		// to it.
		workItemMap.clear();
		for (IWorkItem workItem : workItems) {
			// Two handles of the same work item give the same key, and the later put replaces the
			// earlier one.
			workItemMap.put(String.valueOf(workItem.getId()), workItem);
		}
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(workItemMap.keySet().toString()));
	}

	/**
	 * Turns the changes of the given change sets into the content: applies the component exclude and
	 * include lists, the change kinds, duplicates, the content check and the hidden and no-type
	 * filters, gathers the work items of the change sets with optionFindWorkItem, then sets the
	 * component lists, the content list, the build file items and the component to project map.
	 * 
	 * @param changeSetHandleList
	 *            The change set handles, in the order their changes take precedence.
	 * @throws TeamRepositoryException
	 */
	protected final void setChangeSetContent(List<?> changeSetHandleList) throws TeamRepositoryException {
		final String methodName = new MethodName() {}.getName();
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, methodName);

		// initialize the versionable manager
		IVersionableManager vaManager = SCMPlatform.getWorkspaceManager(repository).versionableManager();

		// initialize the local variables
		List<String> componentUUID = new ArrayList<String>();
		// These locals shadow the fields and are stored only at the end. A failure part way
		// through leaves the previous component lists and content untouched.
		List<IComponent> componentList = new ArrayList<IComponent>();
		List<IComponentHandle> comHandleList = new ArrayList<IComponentHandle>();

		// The UUID lists and change maps span all change sets, while the handle lists below are
		// made afresh for each change set. Duplicates are therefore caught across change sets.
		List<String> changedVersionableUUIDList = new ArrayList<String>();
		Map<String, IChange> changedVersionableChangeMap = new HashMap<String, IChange>();
		List<String> deletedVersionableUUIDList = new ArrayList<String>();
		Map<String, IChange> deletedVersionableChangeMap = new HashMap<String, IChange>();

		// initialize the content list
		List<IBuildFileItemContentItem> contentList = new ArrayList<IBuildFileItemContentItem>();

		// verify the change set list
		if (changeSetHandleList.size() == 0) {
			// Only a fully empty list fails here. A list whose entries are all skipped as non
			// change sets passes and yields no content.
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
			// The component is fetched before the exclude and include tests because they match on
			// its name. A name in both lists is left out.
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
				// Any kind not listed, such as 3 or 18, reaches default and stops the task.
				switch (change.kind()) {

				// no change
				case 0:
					// A kind 0 change is only logged. The file is not recorded as changed, deleted
					// or duplicate.
					log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_NOCHANGE, versionableHandle.getItemId().getUuidValue(), new Object[] { })
							, Project.MSG_VERBOSE);
					break;

				// add to the changed lists
				case 1:
					// Deduplication is by item UUID across all change sets, so the first change
					// seen for a file wins. Later changes to the same file are dropped; for kind 1
					// they are dropped silently.
					if (!changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue())) {
						// Kind 1 skips the after-state check and the content check that the kinds
						// below go through.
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
						// Only a file not yet listed is content-checked, so a duplicate costs no
						// state fetch.
						if (!changedVersionableUUIDList.contains(versionableHandle.getItemId().getUuidValue())) {

							// match snapshot sync report and change set contents
							if (isCheckContent()) {
								// Both states go into one fetch, and the list order fixes which
								// result is which.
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
											, Project.MSG_VERBOSE);
									break;
								}
								// match change set and merged change set contents
								if (change.mergeStates().size() > 0) {
									List<IVersionableHandle> mergedVersionableHandleList = new ArrayList<IVersionableHandle>();
									// Only the last merge state is compared. If the after state
									// equals the latest merge result, the file is skipped as
									// already covered.
									mergedVersionableHandleList.add(change.mergeStates().get(change.mergeStates().size() - 1));
									List<IVersionable> mergedVersionableList = vaManager.fetchCompleteStates(mergedVersionableHandleList, monitor);
									IFileItem mergedAfterState = (IFileItem) mergedVersionableList.get(0);
									if (afterState.getContent().sameContent(mergedAfterState.getContent())) {
										log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_CONTENT, beforeState.getName(), new Object[] { })
												, Project.MSG_VERBOSE);
										break;
									}
								}
							}

							// Reached only when the content check is off or it found a difference.
							changedVersionableUUIDList.add(versionableHandle.getItemId().getUuidValue());
							changedVersionableHandleList.add(versionableHandle);
							changedVersionableChangeMap.put(versionableHandle.getItemId().getUuidValue(), change);
						} else {
							// error duplicate
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_DUPLICATE, versionableHandle.getItemId().getUuidValue(), new Object[] { })
									, Project.MSG_VERBOSE);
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
					// A file deleted in several change sets is recorded once, with the change of
					// its first delete.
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
				// Only this change set's remaining handles are fetched, through the build
				// workspace's configuration of the component. An item the user cannot read comes
				// back as null.
				List<IVersionable> componentContentList = configuration.fetchCompleteItems(changedVersionableHandleList, monitor);
				// The array is made from the whole list, nulls included, so it has one identifier
				// slot per fetched item.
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
						// The name is bound as the text null, since there is no item to take a
						// name from.
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_NOPERMISSION, "null",
								new Object[] { }
						)
								, Project.MSG_VERBOSE);
						continue;
					}
					// skip hidden files
					try {
						if (FileUtilities.isHidden(fileVersionable.getName())) {
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_HIDDEN, fileVersionable.getName(), new Object[] { })
									, Project.MSG_VERBOSE);
							continue;
						}
					} catch (Exception e) {
						// The failure is logged and only this file is skipped; the task goes on
						// with the next one.
						SCMVersionable.log(fileVersionable, dbg);
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_EXCEPTION,
								SCMVersionable.getMessageBinding(fileVersionable),
								new Object[] { e }
						)
								, Project.MSG_VERBOSE);
						continue;
					}

					try {
						// filter out files with no type
						if (FileUtilities.isNoType(fileVersionable.getName())) {
							log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_FILETYPE, fileVersionable.getName(), new Object[] { })
									, Project.MSG_VERBOSE);
							continue;
						}
					} catch (Exception e) {
						SCMVersionable.log(fileVersionable, dbg);
						log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_EXCEPTION,
								SCMVersionable.getMessageBinding(fileVersionable),
								new Object[] { e }
						)
								, Project.MSG_VERBOSE);
						continue;
					}
					// create the content item and add it to the content list
					IBuildFileItemContentItem contentItem = new BuildFileItemContentItem(dbg);
					contentItem.setBuildReason(buildReasonSelfChanged);
					// The change is looked up by the fetched item's UUID, the same key used when
					// the handle was listed. It is therefore the change that first listed the
					// file.
					contentItem.setChange(changedVersionableChangeMap.get(fileVersionable.getItemHandle().getItemId().getUuidValue()));
					contentItem.setChanged(true);
					contentItem.setComponent(component);
					contentItem.setComponentHandle(componentHandle);
					contentItem.setFileVersionable(fileVersionable);
					contentItem.setFileVersionableIdentifier(versionIdArray[arrayLocation]);
					contentList.add(contentItem);

					// Set only when a file passes every filter, so a component whose files were
					// all skipped is not listed.
					componentContentFound = true;
				}
			}

			// add the component and handle to the project-component list if there is a file item
			if (componentContentFound && !componentUUID.contains(component.getItemId().getUuidValue())) {
				// A component is listed once, by UUID, in the order its first kept file was found.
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
		// Both lists come from the same adds and stay parallel.
		setComHandleList(comHandleList);

		Statistics.logTiming("[Create] Log final components", dbg);

		// log contents of project/components list
		for (IComponent component : componentList) {
			log(Debug.items(new String[] {simpleName, methodName, literalTextComponent, component.getName()}), Project.MSG_VERBOSE);
		}

		Statistics.logTiming("[Create] Store content list", dbg);

		// set the content list
		setContentList(contentList);

		Statistics.logTiming("[Create] Set file item list", dbg);

		// get the build file item content
		BuildFileItemContent buildFileItemContent = new BuildFileItemContent(this, monitor,dbg);
		// The helper is given this task, whose component lists and content list were set just
		// above.
		buildFileItemContent.setBuildFileItemList();
		buildFileItemContent.logBuildFileItemList();

		Statistics.logTiming("[Create] Set project mapping", dbg);

		// generate the project-component mapping
		List<IBuildFileItem> buildFileItemList = getBuildFileItemList();
		Map<String, Set<String>> componentProjectMap = new HashMap<String, Set<String>>();
		// For each listed component, this gathers the distinct projects of the build file items
		// whose component name matches. A component with no such items maps to an empty set.
		for (IComponent component : componentList) {
			// Projects are matched by component name, not UUID, and gathered in a set, so each
			// project appears once per component.
			Set<String> projectList = new HashSet<String>();
			for (IBuildFileItem buildFileItem : buildFileItemList) {
				if (component.getName().equals(buildFileItem.getFileComponent().getName())) {
					projectList.add(buildFileItem.getFileProject());
				}
			}
			componentProjectMap.put(component.getName(), projectList);
		}
		setComponentProjectMap(componentProjectMap);

		if (dbg.isFlow()) Debug.leave(dbg, simpleName, methodName);
	}

	/**
	 * Returns the build client of the repository.
	 */
	protected final ITeamBuildClient getTeamBuildClient() {
		return (ITeamBuildClient) repository.getClientLibrary(ITeamBuildClient.class);
	}

	/**
	 * Splits a comma separated list, without trimming, into the given list.
	 */
	private final void addList(List<String> list, String names, String methodName) {
		if (Verification.isNonBlank(names)) {
			// String.split drops trailing empty strings, so "A,B," gives two names while "A,,B"
			// gives three, one of them empty. No name is trimmed.
			list.addAll(Arrays.asList(names.split(","))); //$NON-NLS-1$
		}
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, methodName, LogString.valueOf(list));
	}

	/**
	 * Traces an attribute setter.
	 */
	private final void trace(String methodName, Object value) {
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, methodName, String.valueOf(value));
	}

	//
	// State accessors
	//

	public final boolean hasExclude() {
		// True once any entry was added, including an empty name from a value such as "A,,B".
		return !exclude.isEmpty();
	}

	public final List<String> getExclude() {
		return exclude;
	}

	public final boolean hasInclude() {
		return !include.isEmpty();
	}

	public final List<String> getInclude() {
		return include;
	}

	@Override
	public final List<IComponent> getComponentList() {
		return componentList;
	}

	/**
	 * The components to build, parallel to {@link #setComHandleList(List)}.
	 */
	public final void setComponentList(List<IComponent> componentList) {
		this.componentList = componentList;
	}

	public final List<IComponentHandle> getComHandleList() {
		return comHandleList;
	}

	public final void setComHandleList(List<IComponentHandle> comHandleList) {
		this.comHandleList = comHandleList;
	}

	@Override
	public final List<IBuildFileItemContentItem> getContentList() {
		return contentList;
	}

	public final void setContentList(List<IBuildFileItemContentItem> contentList) {
		this.contentList = contentList;
	}

	@Override
	public final List<IBuildFileItem> getBuildFileItemList() {
		return buildFileItemList;
	}

	@Override
	public final void setBuildFileItemList(List<IBuildFileItem> buildFileItemList) {
		this.buildFileItemList = buildFileItemList;
	}

	@Override
	public final Map<String, Set<String>> getComponentProjectMap() {
		return componentProjectMap;
	}

	public final void setComponentProjectMap(Map<String, Set<String>> componentProjectMap) {
		this.componentProjectMap = componentProjectMap;
	}

	public final Set<IWorkItemHandle> getWorkItemSet() {
		return workItemSet;
	}

	@Override
	public final Map<String, IWorkItem> getWorkItemMap() {
		return workItemMap;
	}

	@Override
	public final Object getSystemDefinitionClient() {
		return systemDefinitionClient;
	}

	@Override
	public final Object getWSConnection() {
		return wsConnection;
	}

	@Override
	public final IProjectAreaHandle getProjectAreaHandle() {
		return projectAreaHandle;
	}

	@Override
	public final Map<String, String> getFilePathMap() {
		return filePathMap;
	}

	@Override
	public final Map<String, IFolder> getFolderMap() {
		return folderMap;
	}

	@Override
	public final Map<String, ILanguageDefinition> getLanguageDefinitionMap() {
		return languageDefinitionMap;
	}

	@Override
	public final Map<String, List<IResourceDefinition>> getLanguageDefinitionOutputMap() {
		return languageDefinitionOutputMap;
	}

	@Override
	public final Map<String, IDataSetDefinition> getResourceDefinitionMap() {
		return resourceDefinitionMap;
	}

	@Override
	public final Map<String, ITranslator> getTranslatorMap() {
		return translatorMap;
	}

	//
	// Ant attributes
	//

	@Override
	public final String getWorkspaceUUID() {
		return workspaceUUID;
	}

	/**
	 * The build workspace UUID; defaults to the project property of the build workspace.
	 */
	public final void setWorkspaceUUID(String workspaceUUID) {
		// Setting null keeps the project-property fallback in doProcess; an empty string does not.
		this.workspaceUUID = workspaceUUID;
		trace(new MethodName() {}.getName(), workspaceUUID);
	}

	public final String getBuildResultUUID() {
		return buildResultUUID;
	}

	/**
	 * The build result UUID.
	 */
	public final void setBuildResultUUID(String buildResultUUID) {
		this.buildResultUUID = buildResultUUID;
		trace(new MethodName() {}.getName(), buildResultUUID);
	}

	public final boolean isPersonalBuild() {
		return personalBuild;
	}

	/**
	 * Whether this is a personal build, default is false.
	 */
	public final void setPersonalBuild(boolean personalBuild) {
		this.personalBuild = personalBuild;
		trace(new MethodName() {}.getName(), personalBuild);
	}

	public final String getProjectArea() {
		return projectArea;
	}

	/**
	 * The project area name whose work item attributes the work item reports read.
	 */
	public final void setProjectArea(String projectArea) {
		this.projectArea = projectArea;
		trace(new MethodName() {}.getName(), projectArea);
	}

	@Override
	public final String getBuildPrefix() {
		return buildPrefix;
	}

	/**
	 * The data set prefix of the build.
	 */
	public final void setBuildPrefix(String buildPrefix) {
		this.buildPrefix = buildPrefix;
		trace(new MethodName() {}.getName(), buildPrefix);
	}

	@Override
	public final boolean getCreateFolders() {
		return createFolders;
	}

	/**
	 * Whether component folders were created on load, default is false.
	 */
	public final void setCreateFolders(boolean createFolders) {
		this.createFolders = createFolders;
		trace(new MethodName() {}.getName(), createFolders);
	}

	@Override
	public final String getBuildFolder() {
		return buildFolder;
	}

	/**
	 * The folder of the build file (required).
	 */
	public final void setBuildFolder(String buildFolder) {
		this.buildFolder = buildFolder;
		trace(new MethodName() {}.getName(), buildFolder);
	}

	@Override
	public final String getBuildFile() {
		return buildFile;
	}

	/**
	 * The name of the build file (required).
	 */
	public final void setBuildFile(String buildFile) {
		this.buildFile = buildFile;
		trace(new MethodName() {}.getName(), buildFile);
	}

	@Override
	public final String getBuildLoadFolder() {
		return buildLoadFolder;
	}

	/**
	 * The folder of the load file, required with optionFileLoadFile.
	 */
	public final void setBuildLoadFolder(String buildLoadFolder) {
		this.buildLoadFolder = buildLoadFolder;
		trace(new MethodName() {}.getName(), buildLoadFolder);
	}

	@Override
	public final String getBuildLoadFile() {
		return buildLoadFile;
	}

	/**
	 * The name of the load file, required with optionFileLoadFile.
	 */
	public final void setBuildLoadFile(String buildLoadFile) {
		this.buildLoadFile = buildLoadFile;
		trace(new MethodName() {}.getName(), buildLoadFile);
	}

	@Override
	public final boolean getFetchWorkspace() {
		return fetchWorkspace;
	}

	/**
	 * Whether the load file first loads the whole workspace, default is false.
	 */
	public final void setFetchWorkspace(boolean fetchWorkspace) {
		this.fetchWorkspace = fetchWorkspace;
		trace(new MethodName() {}.getName(), fetchWorkspace);
	}

	@Override
	public final String getFetchDestination() {
		return fetchDestination;
	}

	/**
	 * The load destination of the load file.
	 */
	public final void setFetchDestination(String fetchDestination) {
		this.fetchDestination = fetchDestination;
		trace(new MethodName() {}.getName(), fetchDestination);
	}

	@Override
	public final String getReportFolder() {
		return reportFolder;
	}

	/**
	 * The folder of the build report.
	 */
	public final void setReportFolder(String reportFolder) {
		this.reportFolder = reportFolder;
		trace(new MethodName() {}.getName(), reportFolder);
	}

	@Override
	public final String getReportFile() {
		return reportFile;
	}

	/**
	 * The name of the build report; no report is written without it.
	 */
	public final void setReportFile(String reportFile) {
		this.reportFile = reportFile;
		trace(new MethodName() {}.getName(), reportFile);
	}

	@Override
	public final String getWorkItemReportFolder() {
		return workItemReportFolder;
	}

	/**
	 * The folder of the work item report.
	 */
	public final void setWorkItemReportFolder(String workItemReportFolder) {
		this.workItemReportFolder = workItemReportFolder;
		trace(new MethodName() {}.getName(), workItemReportFolder);
	}

	@Override
	public final String getWorkItemReportFile() {
		return workItemReportFile;
	}

	/**
	 * The name of the work item report; no report is written without it.
	 */
	public final void setWorkItemReportFile(String workItemReportFile) {
		this.workItemReportFile = workItemReportFile;
		trace(new MethodName() {}.getName(), workItemReportFile);
	}

	@Override
	public final String getWorkItemReportHtmlFolder() {
		return workItemReportHtmlFolder;
	}

	/**
	 * The folder of the HTML work item report.
	 */
	public final void setWorkItemReportHtmlFolder(String workItemReportHtmlFolder) {
		this.workItemReportHtmlFolder = workItemReportHtmlFolder;
		trace(new MethodName() {}.getName(), workItemReportHtmlFolder);
	}

	@Override
	public final String getWorkItemReportHtmlFile() {
		return workItemReportHtmlFile;
	}

	/**
	 * The name of the HTML work item report; no report is written without it.
	 */
	public final void setWorkItemReportHtmlFile(String workItemReportHtmlFile) {
		this.workItemReportHtmlFile = workItemReportHtmlFile;
		trace(new MethodName() {}.getName(), workItemReportHtmlFile);
	}

	@Override
	public final String getWorkItemReportHtmlTitle() {
		return workItemReportHtmlTitle;
	}

	/**
	 * The title of the HTML work item report; defaults to the file name.
	 */
	public final void setWorkItemReportHtmlTitle(String workItemReportHtmlTitle) {
		this.workItemReportHtmlTitle = workItemReportHtmlTitle;
		trace(new MethodName() {}.getName(), workItemReportHtmlTitle);
	}

	/**
	 * Components to leave out, comma separated; repeated values add up.
	 */
	public final void setExclude(String exclude) {
		addList(this.exclude, exclude, new MethodName() {}.getName());
	}

	/**
	 * Components to keep, comma separated; repeated values add up.
	 */
	public final void setInclude(String include) {
		addList(this.include, include, new MethodName() {}.getName());
	}

	public final boolean isCheckContent() {
		return checkContent;
	}

	/**
	 * Whether a changed file whose content is unchanged is skipped, default is false.
	 */
	public final void setCheckContent(boolean checkContent) {
		this.checkContent = checkContent;
		trace(new MethodName() {}.getName(), checkContent);
	}

	@Override
	public final boolean isOptionBuildOutputs() {
		return optionBuildOutputs;
	}

	/**
	 * Whether the build file lists the outputs of each file, default is false.
	 */
	public final void setOptionBuildOutputs(boolean optionBuildOutputs) {
		this.optionBuildOutputs = optionBuildOutputs;
		trace(new MethodName() {}.getName(), optionBuildOutputs);
	}

	public final boolean isOptionCondensedReport() {
		return optionCondensedReport;
	}

	/**
	 * Whether the build report is the condensed one instead of the full one, default is false.
	 */
	public final void setOptionCondensedReport(boolean optionCondensedReport) {
		this.optionCondensedReport = optionCondensedReport;
		trace(new MethodName() {}.getName(), optionCondensedReport);
	}

	@Override
	public final boolean isOptionFileLoadFile() {
		return optionFileLoadFile;
	}

	/**
	 * Whether the load file is written, default is false.
	 */
	public final void setOptionFileLoadFile(boolean optionFileLoadFile) {
		this.optionFileLoadFile = optionFileLoadFile;
		trace(new MethodName() {}.getName(), optionFileLoadFile);
	}

	public final boolean isOptionFindWorkItem() {
		return optionFindWorkItem;
	}

	/**
	 * Whether the work items of the change sets are gathered for the work item reports, default
	 * is false.
	 */
	public final void setOptionFindWorkItem(boolean optionFindWorkItem) {
		this.optionFindWorkItem = optionFindWorkItem;
		trace(new MethodName() {}.getName(), optionFindWorkItem);
	}

	@Override
	public final boolean isOptionSetVariables() {
		return optionSetVariables;
	}

	/**
	 * Whether the build file lists the build variables of each file, default is false.
	 */
	public final void setOptionSetVariables(boolean optionSetVariables) {
		this.optionSetVariables = optionSetVariables;
		trace(new MethodName() {}.getName(), optionSetVariables);
	}
}
