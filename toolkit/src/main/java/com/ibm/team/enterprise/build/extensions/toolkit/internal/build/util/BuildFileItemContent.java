/*
 * Turns the task's content list of versioned SCM items into build file items, working out each
 * file's folder, path, data set definition and language definition, then hands the finished list
 * back to the task. setBuildFileItemList drives the work. It uses the task's shared maps as caches
 * for folders, folder paths, data set definitions, language definitions and their outputs, so a
 * lookup made for one file is reused by later files and stays in the task afterwards.
 * getLanguageDefinitionOutputList collects a language definition's output data sets from the
 * output DD allocations of its translators. logBuildFileItemList prints whatever list the task
 * holds, so calling it after setBuildFileItemList shows the items built here.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util;

import com.ibm.team.build.extensions.client.util.SCMFileUtils;
import com.ibm.team.build.extensions.client.util.SCMProperties;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.FileUtilities;
import com.ibm.team.build.extensions.common.util.StringUtil;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFilesTask;
import com.ibm.team.enterprise.build.extensions.internal.common.BuildFileItem;
import com.ibm.team.enterprise.systemdefinition.client.ISystemDefinitionModelClient;
import com.ibm.team.enterprise.systemdefinition.common.model.IDDAllocation;
import com.ibm.team.enterprise.systemdefinition.common.model.IDataDefinitionEntry;
import com.ibm.team.enterprise.systemdefinition.common.model.IDataSetDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.IResourceDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ISystemDefinitionHandle;
import com.ibm.team.enterprise.systemdefinition.common.model.ITranslator;
import com.ibm.team.enterprise.systemdefinition.common.model.ITranslatorEntry;
import com.ibm.team.enterprise.systemdefinition.common.model.IZosTranslator;
import com.ibm.team.filesystem.common.IFileItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolder;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.eclipse.core.runtime.IProgressMonitor;

public class BuildFileItemContent {
	
	/**
	 * Gates tracing: isFlow controls the enter and leave traces, and isDebug controls the timing
	 * and per-file detail.
	 */
	private final IDebugger dbg;
	/**
	 * Supplies every input (content list, clients, caches, options, Ant project) and receives the
	 * resulting list.
	 */
	private final IBuildFilesTask task;
	private final IProgressMonitor monitor;
	
	/**
	 * Class simple name, used as the first element of every Debug trace label.
	 */
	private final String simpleName;
	
	//
	// Constructors
	//
	
	public BuildFileItemContent(IBuildFilesTask task, IProgressMonitor monitor, IDebugger dbg) {

		this.task = task;
		this.monitor = monitor;
		this.dbg = dbg;
		
		simpleName = getClass().getSimpleName();

		// Set up debugger
		if (dbg.isFlow()) {
			// Debug setup happens once per instance, and only when flow tracing is on.
			Debug.setup(dbg, new String[] {simpleName});
		}
	}
	
	//
	// Methods
	//
	
	public final void setBuildFileItemList() throws TeamRepositoryException {
		
		// methodName labels the enter, debug and leave trace entries of this method.
		final String methodName = new MethodName() {}.getName();
		
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] {simpleName, methodName});
		}
		
		Statistics.logTimingSubset("[Content] Initialization", dbg);
		
		// Get objects
		final String buildPrefix = task.getBuildPrefix();
		// When true, file paths start with the component name, which moves the project segment one
		// place to the right.
		final boolean createFolders = task.getCreateFolders();
		final ISystemDefinitionModelClient sdClient = (ISystemDefinitionModelClient)task.getSystemDefinitionClient();
		final IWorkspaceConnection wsConnection = (IWorkspaceConnection)task.getWSConnection();
		final List<IBuildFileItemContentItem> contentList = task.getContentList();
		// These maps belong to the task and act as caches shared by every iteration below and by
		// other users of the same task; entries added here remain after the method returns.
		final Map<String, String> filePathMap = task.getFilePathMap();
		final Map<String, IFolder> folderMap = task.getFolderMap();
		final Map<String, ILanguageDefinition> languageDefinitionMap = task.getLanguageDefinitionMap();
		final Map<String, List<IResourceDefinition>> languageDefinitionOutputMap = task.getLanguageDefinitionOutputMap();
		final Map<String, IDataSetDefinition> resourceDefinitionMap = task.getResourceDefinitionMap();
		
		// List of Build File Items
		final List<IBuildFileItem> buildFileItemList = new ArrayList<>(contentList.size());
		
		// An item is dropped with continue when it has no extension, its folder is hidden, its
		// folder has no resource UUID property, or no default language exists for its type;
		// dropped items leave no entry in the result.
		for (final IBuildFileItemContentItem contentItem : contentList) {

			// Gather content item
			final IVersionable versionable = contentItem.getFileVersionable();
			final IComponentHandle componentHandle = contentItem.getComponentHandle();
			final String versionableName = versionable.getName();

			// Verbose
			if (dbg.isDebug()) { Statistics.logTimingSubset("[Content] Get content item: " + versionableName, dbg); }
	
			// Check if file
			if (!StringUtil.stripBoth(versionableName, "\\.").contains(".")) {
				// StringUtil.stripBoth first removes the dot pattern from both ends of the name,
				// and a name with no dot left is treated as not a file.
				dbg.log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_FILETYPE, versionableName), Project.MSG_VERBOSE);
				continue;
			}
			
			if (dbg.isDebug()) { Debug.debug(dbg, new String[] {simpleName, methodName, "file", versionableName}); }

			//
			// Gather file properties
			//
			
			// file, fileName, fileType, fileUuid
			final String file = versionableName;
			final String fileName = FileUtilities.toFileNameUpperCase(file);
			final String fileType = FileUtilities.toFileTypeLowerCase(file);
			final String fileUuid =  versionable.getItemId().getUuidValue();
			// The item id identifies the file across versions, while the state id identifies this
			// particular state of it.
			final String fileStateUuid =  versionable.getStateId().getUuidValue();
			
			// fileComponent
			final IComponent fileComponent = contentItem.getComponent();
						
			// Verbose
			if (dbg.isDebug()) { Statistics.logTimingSubset("[Content] Get file folder", dbg); }
			
			// fileFolder, cached by folder UUID
			final IFolderHandle fileFolderHandle = versionable.getParent();
			IFolder fileFolder = null;
			// Folders are cached by the parent folder's item UUID, so files sharing a folder fetch
			// it from the repository once.
			final String fileFolderKey = fileFolderHandle.getItemId().getUuidValue();
			
			if (folderMap.containsKey(fileFolderKey)) {
				
				fileFolder = folderMap.get(fileFolderKey);
			}
			else {
				
				// On a cache miss the complete folder is fetched from the configuration of the
				// item's component in the workspace connection.
				fileFolder = (IFolder)wsConnection.configuration(componentHandle).fetchCompleteItem(fileFolderHandle, monitor);
				folderMap.put(fileFolderKey, fileFolder);
			}
			
			// Verbose
			if (dbg.isDebug()) { Statistics.logTimingSubset("[Content] Gather file item", dbg); }
			
			// filePath
			final IFileItem fileItem = (IFileItem)versionable;
			
			String filePath = null;
			
			// filePathMap stores the folder path, not the file path, keyed by the same folder
			// UUID; a hit appends "/" and the file name, so "C/P/src" plus "A.cbl" gives
			// "C/P/src/A.cbl".
			if (filePathMap.containsKey(fileFolderKey)) {
				
				filePath = filePathMap.get(fileFolderKey) + "/" + file;
			}
			else {

				// filePath: full path of the file, under a folder of the component when the load
				// creates component folders
				filePath = (createFolders ? fileComponent.getName() + "/" : "") + SCMFileUtils.getFileAncestors(wsConnection, componentHandle, fileItem); //$NON-NLS-1$ //$NON-NLS-2$
				
				// fileFolderPath: path of the containing folder
				filePathMap.put(fileFolderKey, filePath.substring(0, filePath.lastIndexOf("/")));
			}
			
			// fileProject, filePathInner
			final String fileProject = createFolders ? filePath.split("/")[1] : filePath.split("/")[0];
			// The inner path is everything after the project segment and its following "/". For
			// "C/P/src/A.cbl" this gives "src/A.cbl".
			final String filePathInner = filePath.substring((createFolders ? filePath.indexOf("/") + 1 : 0) + fileProject.length() + 1);
			
			// fileTimestamp
			final Date fileTimestamp = fileItem.getFileTimestamp();
			
			// Make sure that the directory is not a hidden directory
			if (FileUtilities.isDirHidden(fileFolder.getName())) {
				// The hidden check comes after the path has been computed and cached, so a hidden
				// folder's path still stays in filePathMap.
				dbg.log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_HIDDEN, file), Project.MSG_VERBOSE); // Skip the file
				continue;
			}
			
			// Check for resource ID specified on artifact folder
			if (!fileFolder.getUserProperties().containsKey(SCMProperties.SCM_RESOURCE_UUID)) {
				// The folder's resource UUID property links the file to its data set definition;
				// without it the file cannot be mapped to a resource.
				dbg.log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_RESOURCEUUID, file, fileFolder.getName()), Project.MSG_VERBOSE);
				continue;
			}
			
			// Verbose
			if (dbg.isDebug()) { Statistics.logTimingSubset("[Content] Gather file resource", dbg); }
			
			//
			// Gather resource properties
			//
			
			// fileArtifactResourceId, fileResourceName, fileResourcePath, fileResourceStateId
			final String fileArtifactResourceId = fileFolder.getUserProperties().get(SCMProperties.SCM_RESOURCE_UUID);
			IDataSetDefinition resourceDefinition = null;
			
			// Data set definitions are cached by resource UUID in the same map that
			// getLanguageDefinitionOutputList fills for output data sets, so either path reuses
			// the other's fetches.
			if (resourceDefinitionMap.containsKey(fileArtifactResourceId)) {
				
				resourceDefinition = resourceDefinitionMap.get(fileArtifactResourceId);
			}
			else {
				
				// A cache miss fetches the complete data set definition through a handle built
				// from the resource UUID and caches it for later files.
				resourceDefinition = (IDataSetDefinition)sdClient.fetchSystemDefinitionComplete((ISystemDefinitionHandle)IDataSetDefinition.ITEM_TYPE.createItemHandle(UUID.valueOf(fileArtifactResourceId), null), false, monitor);
				resourceDefinitionMap.put(fileArtifactResourceId, resourceDefinition);
			}
						
			final String fileResourceName = resourceDefinition.getDsName();
			// The resource path is the build prefix, a dot and the data set name; prefix "BLD" and
			// data set "SRC.COBOL" give "BLD.SRC.COBOL".
			final String fileResourcePath = buildPrefix + "." + fileResourceName;
			// A missing state id becomes an empty string rather than null.
			final String fileResourceStateId = (resourceDefinition.getStateId() == null) ? "" : resourceDefinition.getStateId().getUuidValue();
			
			// Verbose
			if (dbg.isDebug()) { Statistics.logTimingSubset("[Content] Gather file language", dbg); }
			
			//
			// Gather language properties
			//
			
			// languageDefinition, fileLanguageOutputList
			ILanguageDefinition languageDefinition = null;
			List<IResourceDefinition> fileLanguageOutputList = null;
			
			// A file without its own language property falls back to the default language for its
			// lower-case file type, cached by that type; a file with the property uses the
			// assigned definition, cached by its UUID. Both kinds of key share
			// languageDefinitionMap and languageDefinitionOutputMap.
			if (!versionable.getUserProperties().containsKey(SCMProperties.SCM_LANGUAGEDEFINITION_STRING)) {
				
				if (languageDefinitionMap.containsKey(fileType)) {
					
					languageDefinition = languageDefinitionMap.get(fileType);
					// Outputs are attached only when the build-outputs option is on; otherwise the
					// item gets null.
					fileLanguageOutputList = task.isOptionBuildOutputs() ? languageDefinitionOutputMap.get(fileType) : null;
				}
				else {
					
					// DefaultLanguageDefinition definition
					languageDefinition = sdClient.getDefaultLanguageDefinition(fileType, monitor);
					
					if (languageDefinition == null) {
						// This skip is logged through the task, not dbg, and nothing is cached, so
						// the next file of the same type asks the client again.
						task.log(NLS.bind(Common.COMMON_FILE_NOTPROCESSED_NOLANGUAGE, file), Project.MSG_VERBOSE);
						continue;
					}
					
					languageDefinitionMap.put(fileType, languageDefinition);
					// The output list is computed and cached whenever a definition is first
					// fetched, whatever the build-outputs option; the option only decides whether
					// this item receives it.
					languageDefinitionOutputMap.put(fileType, getLanguageDefinitionOutputList(sdClient, languageDefinition, resourceDefinitionMap));
					
					if (task.isOptionBuildOutputs()) {
						fileLanguageOutputList = languageDefinitionOutputMap.get(fileType);
					}
				}
			}
			else {
				
				String languageUUID = versionable.getUserProperties().get(SCMProperties.SCM_LANGUAGEDEFINITION_STRING);
				
				if (languageDefinitionMap.containsKey(languageUUID)) {
					
					languageDefinition = languageDefinitionMap.get(languageUUID);
					fileLanguageOutputList = task.isOptionBuildOutputs() ? languageDefinitionOutputMap.get(languageUUID) : null;
				}
				else {
					
					// Language definition assigned to the file
					languageDefinition = (ILanguageDefinition)sdClient.fetchSystemDefinitionComplete((ISystemDefinitionHandle)ILanguageDefinition.ITEM_TYPE.createItemHandle(UUID.valueOf(languageUUID), null), false, monitor);
					
					if (languageDefinition == null) {
						// Unlike the default-language case, an assigned language that cannot be
						// found aborts the whole method instead of skipping the file, and no list
						// is handed to the task.
						throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_LANGUAGE, languageUUID));
					}
					
					languageDefinitionMap.put(languageUUID, languageDefinition);
					// Caching under the language UUID lets later files with the same assignment
					// skip both the fetch and the translator walk.
					languageDefinitionOutputMap.put(languageUUID, getLanguageDefinitionOutputList(sdClient, languageDefinition, resourceDefinitionMap));
					
					if (task.isOptionBuildOutputs()) {
						fileLanguageOutputList = languageDefinitionOutputMap.get(languageUUID);
					}
				}
			}
			
			final String fileLanguageCode = languageDefinition.getLanguageCode();
			final String fileLanguageName = languageDefinition.getName();
			final String fileLanguageUuid = languageDefinition.getItemId().getUuidValue();

			// Verbose
			if (dbg.isDebug()) { Statistics.logTimingSubset("[Content] Create new file item", dbg); }
			
			// buildFileItem
			final IBuildFileItem buildFileItem = new BuildFileItem(dbg);
			
			// Set properties
			buildFileItem.setFile(file);
			// Build reason, change, changed flag and versionable identifier come straight from the
			// content item; every other value was gathered above.
			buildFileItem.setFileBuildReason(contentItem.getBuildReason());
			buildFileItem.setFileChange(contentItem.getChange());
			buildFileItem.setFileChanged(contentItem.isChanged());
			buildFileItem.setFileComponent(fileComponent);
			buildFileItem.setFileName(fileName);
			buildFileItem.setFileLanguage(languageDefinition);
			buildFileItem.setFileLanguageCode(fileLanguageCode);
			buildFileItem.setFileLanguageName(fileLanguageName);
			buildFileItem.setFileLanguageOutputList(fileLanguageOutputList);
			buildFileItem.setFileLanguageUuid(fileLanguageUuid);
			buildFileItem.setFilePath(filePath);
			buildFileItem.setFilePathInner(filePathInner);
			buildFileItem.setFileProject(fileProject);
			buildFileItem.setFileResourceId(fileArtifactResourceId);
			buildFileItem.setFileResourceName(fileResourceName);
			buildFileItem.setFileResourcePath(fileResourcePath);
			buildFileItem.setFileResourceStateId(fileResourceStateId);
			buildFileItem.setFileStateUuid(fileStateUuid);
			buildFileItem.setFileTimestamp(fileTimestamp);
			buildFileItem.setFileType(fileType);
			buildFileItem.setFileUuid(fileUuid);
			buildFileItem.setFileVersionable(versionable);
			buildFileItem.setFileVersionableIdentifier(contentItem.getFileVersionableIdentifier());
			
			// Only files that pass every check reach the list, so it can be shorter than the
			// content list.
			buildFileItemList.add(buildFileItem);
		}
		
		Statistics.logTimingSubset("[Content] Set file item list", dbg);
		// The finished list is handed to the task, where logBuildFileItemList and later steps read
		// it.
		task.setBuildFileItemList(buildFileItemList);
		
		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] {simpleName, methodName});
		}
	}
	
	public final void logBuildFileItemList() throws TeamRepositoryException {
		
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] {simpleName, new MethodName() {}.getName()});
		}
		
		// Nothing is built or logged unless debug level is on; flow tracing alone only records
		// enter and leave.
		if (dbg.isDebug()) {
			
			// Get objects
			final StringBuilder display = new StringBuilder();
			final String newLine = System.getProperty("line.separator");
			
			// Display list of files
			for (final IBuildFileItem buildFileItem : task.getBuildFileItemList()) {
				
				// Clear display
				display.setLength(0);
				
				// Display file
				display.append(newLine);
				// Each item produces one block: a header line with the file name, then one padded
				// line per field, each value rendered through LogString.valueOf.
				display.append(buildFileItem.getFile()+":" + newLine);
				display.append("  file:                   " + LogString.valueOf(buildFileItem.getFile()) + newLine);
				display.append("  fileBuildReason:        " + LogString.valueOf(buildFileItem.getFileBuildReason()) + newLine);
				display.append("  fileChange:             " + LogString.valueOf(buildFileItem.getFileChange()) + newLine);
				display.append("  fileChanged:            " + LogString.valueOf(buildFileItem.isFileChanged()) + newLine);
				display.append("  fileComponent:          " + LogString.valueOf(buildFileItem.getFileComponent()) + newLine);
				// Unlike the other lines, this one calls getName on the component directly rather
				// than passing an object to LogString.valueOf.
				display.append("  fileComponentName:      " + LogString.valueOf(buildFileItem.getFileComponent().getName()) + newLine);
				display.append("  fileLanguageCode:       " + LogString.valueOf(buildFileItem.getFileLanguageCode()) + newLine);
				display.append("  fileLanguageName:       " + LogString.valueOf(buildFileItem.getFileLanguageName()) + newLine);
				display.append("  fileLanguageOutputList: " + LogString.valueOf(buildFileItem.getFileLanguageOutputList()) + newLine);
				display.append("  fileLanguageUuid:       " + LogString.valueOf(buildFileItem.getFileLanguageUuid()) + newLine);
				display.append("  fileName:               " + LogString.valueOf(buildFileItem.getFileName()) + newLine);
				display.append("  filePath:               " + LogString.valueOf(buildFileItem.getFilePath()) + newLine);
				display.append("  filePathInner:          " + LogString.valueOf(buildFileItem.getFilePathInner()) + newLine);
				display.append("  fileProject:            " + LogString.valueOf(buildFileItem.getFileProject()) + newLine);
				display.append("  fileResourceId:         " + LogString.valueOf(buildFileItem.getFileResourceId()) + newLine);
				display.append("  fileResourceName:       " + LogString.valueOf(buildFileItem.getFileResourceName()) + newLine);
				display.append("  fileResourcePath:       " + LogString.valueOf(buildFileItem.getFileResourcePath()) + newLine);
				display.append("  fileResourceStateId:    " + LogString.valueOf(buildFileItem.getFileResourceStateId()) + newLine);
				display.append("  fileStateUuid:          " + LogString.valueOf(buildFileItem.getFileStateUuid()) + newLine);
				display.append("  fileTimestamp:          " + LogString.valueOf(buildFileItem.getFileTimestamp()) + newLine);
				display.append("  fileType:               " + LogString.valueOf(buildFileItem.getFileType()) + newLine);
				display.append("  fileUuid:               " + LogString.valueOf(buildFileItem.getFileUuid()) + newLine);
				display.append("  fileVersionable:        " + LogString.valueOf(buildFileItem.getFileVersionable()) + newLine);
				display.append("  fileVersionableId:      " + LogString.valueOf(buildFileItem.getFileVersionableIdentifier()) + newLine);
				display.append("  processed:              " + LogString.valueOf(buildFileItem.isProcessed()) + newLine);
				
				// Each item is logged as its own message, and a blank message follows the last
				// one.
				dbg.log(display.toString());
			}
			
			dbg.log("");
		}
		
		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] {simpleName, new MethodName() {}.getName()});
		}
	}
	
	/**
	 * Collects, in translator order and then allocation order, the data set definition of every
	 * output DD allocation of each translator in the language definition. The task's translator
	 * map and the given resource map serve as caches. Throws when a translator UUID cannot be
	 * resolved or its translator is null.
	 */
	private final List<IResourceDefinition> getLanguageDefinitionOutputList(ISystemDefinitionModelClient systemDefinitionClient, ILanguageDefinition languageDefinition, Map<String, IDataSetDefinition> resourceDefinitionMap) throws TeamRepositoryException {

		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] {simpleName, new MethodName() {}.getName()});
		}
		
		// List of output resource definitions
		final List<IResourceDefinition> languageDefinitionOutputList = new ArrayList<IResourceDefinition>();

		// Get translator list
		final List<ITranslatorEntry> translatorEntryList = languageDefinition.getTranslators();
		// Translator cache shared through the task and keyed by translator UUID.
		final Map<String, ITranslator> translatorMap = task.getTranslatorMap();
		
		// Loop in translator list
		for (final ITranslatorEntry translatorEntry : translatorEntryList) {

			// Get the UUID of the translator: substitution var or basic entry
			String translatorUUID = null;
			// A substitution-variable entry holds a reference such as "${trans}"; the first "$"
			// and all braces are removed and the rest is read as an Ant project property, so
			// "${trans}" reads the property "trans".
			if (translatorEntry.getKind().equals("com.ibm.team.enterprise.systemdefinition.entry.substitution_variable")) {
				
				final String translatorProperty = translatorEntry.getValue().replaceFirst("\\$", "").replace("{", "").replace("}", "");
				translatorUUID = ((Project)task.getProject()).getProperty(translatorProperty);
			}
			else {
				// Any other entry kind holds the translator UUID directly.
				translatorUUID = translatorEntry.getValue();
			}
			
			if (translatorUUID == null) {
				// A null UUID here means the Ant project property was not set, or the entry value
				// itself was null.
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_TRANSLATOR, translatorEntry.getValue(), translatorEntry.getKind()));
			}
			
			// ZosTranslator definition
			ITranslator translator = null;
			
			if (translatorMap.containsKey(translatorUUID)) {
				
				translator = translatorMap.get(translatorUUID);
			}
			else {
				
				// Fetch the ZosTranslator by UUID
				translator = (ITranslator)systemDefinitionClient.fetchSystemDefinitionComplete((ISystemDefinitionHandle)IZosTranslator.ITEM_TYPE.createItemHandle(UUID.valueOf(translatorUUID), null), false, monitor);
				// The fetched value is cached before the null check below, so a null result is
				// stored too and a later lookup of the same UUID reaches the same exception.
				translatorMap.put(translatorUUID, translator);
			}
			
			if (translator == null) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_INVALID_ZOSTRANSLATOR, translatorUUID));
			}
			
			// Get translator allocations
			for (final IDDAllocation allocation : ((IZosTranslator)translator).getDDAllocations()) {
				
				// The translator is cast to IZosTranslator to read its DD allocations; only
				// allocations marked as output contribute to the list.
				if (allocation.isOutput()) {
					
					IDataSetDefinition resourceDefinition = null;
					final IDataDefinitionEntry ddEntry = allocation.getDataDefinitionEntry();
					
					// The DD entry value serves both as the data set definition UUID and as the
					// key in resourceDefinitionMap, the same map setBuildFileItemList fills from
					// folder resource UUIDs.
					if (resourceDefinitionMap.containsKey(ddEntry.getValue())) {
						resourceDefinition = resourceDefinitionMap.get(ddEntry.getValue());
					}
					else {
						
						resourceDefinition = (IDataSetDefinition)systemDefinitionClient.fetchSystemDefinitionComplete((ISystemDefinitionHandle)IDataSetDefinition.ITEM_TYPE.createItemHandle(UUID.valueOf(ddEntry.getValue()), null), false, monitor);
						resourceDefinitionMap.put(ddEntry.getValue(), resourceDefinition);
					}
					
					// Duplicates are kept: two output allocations naming the same data set add it
					// twice.
					languageDefinitionOutputList.add(resourceDefinition);
				}
			}
		}
		
		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] {simpleName, new MethodName() {}.getName()});
		}
		
		// The list is empty when no translator has output allocations.
		return languageDefinitionOutputList;
	}
}
