package com.ibm.team.enterprise.build.extensions.common;

import com.ibm.team.enterprise.systemdefinition.common.model.IDataSetDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.IResourceDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ITranslator;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IFolder;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A build-files task as seen by the helpers that turn its content into build file items and write
 * the build file, the load file and the reports. The task owns the settings, the content and the
 * lookup caches that the helpers share.
 */
public interface IBuildFilesTask {

	/**
	 * @return the data set prefix of the build.
	 */
	String getBuildPrefix();

	/**
	 * @return whether the files are loaded into a folder per component.
	 */
	boolean getCreateFolders();

	/**
	 * @return the system definition client (an ISystemDefinitionModelClient).
	 */
	Object getSystemDefinitionClient();

	/**
	 * @return the connection to the build workspace (an IWorkspaceConnection).
	 */
	Object getWSConnection();

	/**
	 * @return the Ant project of the task.
	 */
	Object getProject();

	/**
	 * Logs a message to the Ant log.
	 * 
	 * @param message
	 *            The message.
	 * @param level
	 *            The Ant message level.
	 */
	void log(String message, int level);

	/**
	 * @return the content items found by the task.
	 */
	List<IBuildFileItemContentItem> getContentList();

	/**
	 * @return the folder path cache, keyed by folder UUID.
	 */
	Map<String, String> getFilePathMap();

	/**
	 * @return the folder cache, keyed by folder UUID.
	 */
	Map<String, IFolder> getFolderMap();

	/**
	 * @return the language definition cache, keyed by file type or language UUID.
	 */
	Map<String, ILanguageDefinition> getLanguageDefinitionMap();

	/**
	 * @return the language output cache, keyed as the language definition cache.
	 */
	Map<String, List<IResourceDefinition>> getLanguageDefinitionOutputMap();

	/**
	 * @return the data set definition cache, keyed by definition UUID.
	 */
	Map<String, IDataSetDefinition> getResourceDefinitionMap();

	/**
	 * @return the translator cache, keyed by translator UUID.
	 */
	Map<String, ITranslator> getTranslatorMap();

	/**
	 * @return whether the outputs of each file are written to the build file.
	 */
	boolean isOptionBuildOutputs();

	/**
	 * @return whether a load file is written.
	 */
	boolean isOptionFileLoadFile();

	/**
	 * @return whether the user properties of each file are written as variables.
	 */
	boolean isOptionSetVariables();

	/**
	 * @param buildFileItemList
	 *            The build file items made from the content.
	 */
	void setBuildFileItemList(List<IBuildFileItem> buildFileItemList);

	/**
	 * @return the build file items.
	 */
	List<IBuildFileItem> getBuildFileItemList();

	/**
	 * @return the components that hold content.
	 */
	List<IComponent> getComponentList();

	/**
	 * @return the project names of each component, keyed by component name.
	 */
	Map<String, Set<String>> getComponentProjectMap();

	/**
	 * @return the folder of the build file.
	 */
	String getBuildFolder();

	/**
	 * @return the name of the build file.
	 */
	String getBuildFile();

	/**
	 * @return the folder of the load file.
	 */
	String getBuildLoadFolder();

	/**
	 * @return the name of the load file.
	 */
	String getBuildLoadFile();

	/**
	 * @return whether the build file fetches the workspace.
	 */
	boolean getFetchWorkspace();

	/**
	 * @return the fetch destination.
	 */
	String getFetchDestination();

	/**
	 * @return the UUID of the build workspace.
	 */
	String getWorkspaceUUID();

	/**
	 * @return the folder of the build report.
	 */
	String getReportFolder();

	/**
	 * @return the name of the build report.
	 */
	String getReportFile();

	/**
	 * @return the work items found, keyed by work item id.
	 */
	Map<String, IWorkItem> getWorkItemMap();

	/**
	 * @return the folder of the work item report.
	 */
	String getWorkItemReportFolder();

	/**
	 * @return the name of the work item report.
	 */
	String getWorkItemReportFile();

	/**
	 * @return the folder of the HTML work item report.
	 */
	String getWorkItemReportHtmlFolder();

	/**
	 * @return the name of the HTML work item report.
	 */
	String getWorkItemReportHtmlFile();

	/**
	 * @return the title of the HTML work item report, or null.
	 */
	String getWorkItemReportHtmlTitle();

	/**
	 * @return the project area of the build.
	 */
	IProjectAreaHandle getProjectAreaHandle();
}
