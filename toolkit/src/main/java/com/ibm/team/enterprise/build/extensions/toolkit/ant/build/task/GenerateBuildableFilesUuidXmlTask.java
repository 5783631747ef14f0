/*
 * Writes an XML file that lists, for each component of a repository workspace, every file it holds
 * with an identifier, a name and a UUID. doProcess takes the workspace UUID from the attribute or
 * from a project property, checks the required attributes and connects to the workspace. It then
 * narrows the components through setComponentList, gathers each component's versionables into
 * contentMap, and writes the document from the static format templates. comHandleList and
 * componentList are parallel lists matched by index, and doneIdList is shared across all
 * components so that an identifier is written only once.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.extensions.client.util.SCMComponent;
import com.ibm.team.build.extensions.client.util.SCMProperties;
import com.ibm.team.build.extensions.client.util.SCMWorkspace;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.FileUtilities;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.build.extensions.toolkit.ant.AbstractExtensionsTeamTask;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generate file list to OS filesystem (UUID + identifier)
 */
public class GenerateBuildableFilesUuidXmlTask extends AbstractExtensionsTeamTask {
	
	/**
	 * Platform line separator, so the generated file's line endings depend on the system running
	 * the build.
	 */
	private static String			xmlSyntaxLine		= System.getProperty("line.separator");
	private static String			xmlSyntaxTab		= "\t";
	private static String			xmlSyntaxTab2		= xmlSyntaxTab + xmlSyntaxTab;
	
	/**
	 * Written first; it declares UTF-8, which matches the writer's encoding in doProcess.
	 */
	private static String 			tagXml				= new StringBuilder()
			.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
			.append(xmlSyntaxLine)
			.toString();
	
	private static String			tagBuildableSta		= new StringBuilder()
			.append("<")
			.append(AbstractBuildFilesTask.elementBuildableFiles)
			.append(" xmlns=\"com.ibm.team.enterprise.build.extensions.toolkit.buildgeneration\"")
			.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"")
			.append(" xsi:schemaLocation=\"com.ibm.team.enterprise.build.extensions.toolkit.buildgeneration buildableFilesUuid.xsd\"")
			.append(">")
			.append(xmlSyntaxLine)
			.toString();
	
	private static String 			tagBuildableEnd		= new StringBuilder()
			.append("</")
			.append(AbstractBuildFilesTask.elementBuildableFiles)
			.append(">")
			.append(xmlSyntaxLine)
			.toString();
	
	/**
	 * Template for String.format with positional arguments 1 to 3 (id, name, uuid); "-1s" means
	 * left-justified with a minimum width of 1, so an empty value becomes a single space.
	 */
	private static String			tagComponentSta		= new StringBuilder()
			.append(xmlSyntaxTab)
			.append("<")
			.append(AbstractBuildFilesTask.elementComponent)
			.append(" ")
			.append(AbstractBuildFilesTask.attributeComponentId)
			.append("=\"%1$-1s\"")
			.append(" ")
			.append(AbstractBuildFilesTask.attributeComponentName)
			.append("=\"%2$-1s\"")
			.append(" ")
			.append(AbstractBuildFilesTask.attributeComponentUuid)
			.append("=\"%3$-1s\"")
			.append(">")
			.append(xmlSyntaxLine)
			.toString();
	
	private static String 			tagComponentEnd		= new StringBuilder()
			.append(xmlSyntaxTab)
			.append("</")
			.append(AbstractBuildFilesTask.elementComponent)
			.append(">")
			.append(xmlSyntaxLine)
			.toString();
	
	/**
	 * File entry template, indented two tabs and self-closing; its arguments are the identifier,
	 * the file name and the file UUID.
	 */
	private static String 			tagFileEntryOne		= new StringBuilder()
			.append(xmlSyntaxTab2)
			.append("<")
			.append(AbstractBuildFilesTask.elementFile)
			.append(" ")
			.append(AbstractBuildFilesTask.attributeFileId)
			.append("=\"%1$-1s\"")
			.append(" ")
			.append(AbstractBuildFilesTask.attributeFileName)
			.append("=\"%2$-1s\"")
			.append(" ")
			.append(AbstractBuildFilesTask.attributeFileUuid)
			.append("=\"%3$-1s\"")
			.append("/>")
			.append(xmlSyntaxLine)
			.toString();
	
	private ITeamRepository			repository;
	
	private IWorkspaceConnection	wsConnection;
	
	private String					buildableFilesUuidXml;
	private String					buildableFilesUuidXmlFolder;
	
	/**
	 * Filled only by setExclude and setInclude, which append to it.
	 */
	private final List<String>		exclude							= new ArrayList<String>();
	private final List<String>		include							= new ArrayList<String>();
	
	/**
	 * Stays null unless the attribute is set; doProcess then falls back to the project property.
	 */
	private String					workspaceUUID;
	
	// keep track of file ids processed to avoid duplicates
	private final List<String> 		doneIdList 						= new ArrayList<String>();
	
	/**
	 * Kept parallel to componentList: index i in each refers to the same component, and both
	 * filters in setComponentList rebuild the two lists together to keep that pairing.
	 */
	private List<IComponentHandle>	comHandleList;
	private List<IComponent>		componentList;
	
	/**
	 * Content of workspace.
	 */
	private Map<IComponentHandle, List<IVersionable>> contentMap;
	
	@Override
	protected final void doProcess() throws TeamRepositoryException {
		if (dbg.isFlow()) { Debug.enter(dbg, new String[] {simpleName}); }
		
		//
		// Initialization
		//
		
		if (workspaceUUID == null) {
			// An explicit workspaceUUID attribute takes precedence; the project property is read
			// only when the attribute was never set.
			workspaceUUID = getProject().getProperty(SCMProperties.SCM_WORKSPACE_UUID);
		}
		
		// Checks run in order (file name, folder, workspace UUID), and the first missing value
		// aborts the task before any repository work.
		if (!Verification.isNonBlank(buildableFilesUuidXml)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, AbstractBuildFilesTask.attributeBFUuidXml));
		}
		
		if (!Verification.isNonBlank(buildableFilesUuidXmlFolder)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, AbstractBuildFilesTask.attributeBFUuidXmlFolder));
		}
		
		if (!Verification.isNonBlank(workspaceUUID)) {
			throw new TeamRepositoryException(Common.COMMON_REQUIRED_WORKSPACEUUID);
		}

		Statistics.logTiming("Initialization", dbg);

		repository  = getTeamRepository();
		// This connection is used by setComponentList and by the content loop below, so it must be
		// set before either runs.
		wsConnection = SCMWorkspace.getWorkspaceConnectionByUUID(repository, workspaceUUID, monitor, dbg);

		//
		// Build component list
		//
		
		Statistics.logTiming("Set component list", dbg);
		
		// Must run before the content loop, which iterates the filtered comHandleList.
		setComponentList();

		//
		// Build file list
		//
		
		Statistics.logTiming("Build content list", dbg);
		
		contentMap = new HashMap<IComponentHandle, List<IVersionable>>();
		
		for (IComponentHandle componentHandle : comHandleList) {
			List<IVersionable> versionableList = new ArrayList<IVersionable>(SCMComponent.getComponentFiles(repository, wsConnection, componentHandle, monitor, dbg));
			contentMap.put(componentHandle, versionableList);
		}
		
		//
		// Create file
		//
		
		String work = buildableFilesUuidXmlFolder;
		String file = buildableFilesUuidXml;
		File xmlFolder = new File(work);
		File xmlFile = new File(work, file);
		
		StringBuilder line = new StringBuilder();
		try {
			// mkdirs runs only when the folder is missing; if creation fails, the task stops.
			if (!xmlFolder.exists() && !xmlFolder.mkdirs()) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, work));
			}
			// An existing file is reused; FileOutputStream below opens it without append, so its
			// old content is replaced.
			if (!xmlFile.exists() && !xmlFile.createNewFile()) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, file));
			}
			if (!xmlFile.canWrite()) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, file));
			}
			// try-with-resources closes and flushes the writer even when a write fails; any
			// IOException is rewrapped in the catch below.
			try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(xmlFile), "UTF-8"))) {
				bw.write(tagXml);
				bw.write(tagBuildableSta);
				// HashMap key order is unspecified, so components may appear in a different order
				// than in comHandleList.
				for (IComponentHandle componentHandle : contentMap.keySet()) {
					List<IVersionable> versionableList = contentMap.get(componentHandle);
					
					String componentHandleUuid = componentHandle.getItemId().getUuidValue();
					// indexOf finds the handle's position in comHandleList, and the same index in
					// componentList yields its name.
					String componentName = componentList.get(comHandleList.indexOf(componentHandle)).getName();
					// The component name fills both the id and the name attributes; the uuid
					// attribute comes from the handle.
					bw.write(String.format(tagComponentSta, componentName, componentName, componentHandleUuid));
					
					// The buffer is shared by every component and cleared here, so entries from
					// the previous component are not written again.
					line.setLength(0);
					
					for (IVersionable versionable : versionableList) {
						// The identifier is derived from the raw name; for example, "PAY$01"
						// becomes "PAY_01" here and "pay_01" when it is written below.
						String fileId = toFileNameId(versionable.getName());
						String fileName = FileUtilities.toFileName(versionable.getName());
						String fileUuid = versionable.getItemHandle().getItemId().getUuidValue();
						
						// check for duplicated file id
						if (doneIdList.contains(fileId)) {
							// notify we skipped file.
							log(NLS.bind(Common.COMMON_DUPLICATE_ID_SKIPPED, versionable.getName()));
						} else {
							// The first occurrence wins; a later file with the same identifier, in
							// this or any later component, is logged and left out.
							doneIdList.add(fileId);
							line.append(String.format(tagFileEntryOne, fileId.toLowerCase(), fileName, fileUuid));
						}
					}
					
					// Entries are buffered and written after the loop; a component whose files
					// were all skipped still gets an empty element.
					bw.write(line.toString());
					bw.write(tagComponentEnd);
				}
				bw.write(tagBuildableEnd);
			}
		} catch (IOException e) {
			// Every I/O failure, from file creation or from writing, surfaces as a
			// TeamRepositoryException that carries the cause.
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_IO, simpleName), e);
		}
		
		Statistics.logTiming("Termination", dbg);
		
		if (dbg.isFlow()) {Debug.leave(dbg, new String[] {simpleName});}
	}
	
	/**
	 * Filters components by exact name: excludes first, then includes. For example, with
	 * components A, B and C, exclude "B" and include "B,C", the exclude step leaves A and C, and
	 * the include step leaves only C.
	 */
	private final void setComponentList() throws TeamRepositoryException {
		final String methodName = new MethodName(){}.getName();
		if (dbg.isFlow()) { Debug.enter(dbg, new String[] {simpleName, methodName}); }
		
		// get list of components by workspace
		Statistics.logTimingSubset("Get component lists", dbg);
		comHandleList = new ArrayList<IComponentHandle>(SCMComponent.getComponentByWorkspace(repository, wsConnection, dbg));
		componentList = new ArrayList<IComponent>(SCMComponent.getComponentList(repository, comHandleList, monitor, dbg));

		// first process excludes
		Statistics.logTimingSubset("Process exclude list", dbg);
		// An empty exclude list keeps every component.
		if (exclude.size() > 0) {
			List<IComponent> tempComponentList 		= new ArrayList<IComponent>();
			List<IComponentHandle> tempComHandleList 	= new ArrayList<IComponentHandle>();
			
			for (int i=0; i<componentList.size(); i++) {
				if (!exclude.contains(componentList.get(i).getName())) {
					tempComponentList.add(componentList.get(i));
					tempComHandleList.add(comHandleList.get(i));
				}
			}
			
			componentList 	= tempComponentList;
			comHandleList 	= tempComHandleList;
		}
		
		// then process includes
		Statistics.logTimingSubset("Process include list", dbg);
		// An empty include list means no restriction; otherwise, only the named components
		// survive.
		if (include.size() > 0) {
			List<IComponent> tempComponentList 		= new ArrayList<IComponent>();
			List<IComponentHandle> tempComHandleList 	= new ArrayList<IComponentHandle>();
			
			for (int i=0; i<componentList.size(); i++) {
				if (include.contains(componentList.get(i).getName())) {
					tempComponentList.add(componentList.get(i));
					tempComHandleList.add(comHandleList.get(i));
				}
			}
			
			componentList 	= tempComponentList;
			comHandleList 	= tempComHandleList;
		}

		Statistics.logTimingSubset("Log final components", dbg);
		
		// log final components
		for (IComponent component : componentList) {
			Debug.items(dbg, new String[] {simpleName, methodName, AbstractBuildFilesTask.literalTextComponent, component.getName()});
		}

		if (dbg.isFlow()) { Debug.leave(dbg, new String[] {simpleName, methodName}); }
	}
	
	/**
	 * Replace "$", "@", "#" for "_" in a file name and transform the file name to identifier
	 * 
	 * @param in file name to transform
	 *  
	 * @return new string file name normalized
	 */
	private final static String toFileNameId(String in) {
		// Each "$", "@" and "#" becomes "_", so "A@B#C" yields "A_B_C"; other characters and the
		// case are unchanged.
		return in.replace("$", "_").replace("@", "_").replace("#", "_");
	}
	
	
	//
	// Ant task setter methods
	//
	
	public final String getBuildableFilesUuidXml() {
		return buildableFilesUuidXml;
	}
	
	/**
	 * Attribute file name of list of file.
	 * 
	 * @param buildableFilesUuidXml file name of xml list of files with uuid
	 */
	public final void setBuildableFilesUuidXml(String buildableFilesUuidXml) {
		this.buildableFilesUuidXml = buildableFilesUuidXml;
		if (dbg.isFlow()) { Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), LogString.valueOf(this.buildableFilesUuidXml)}); }
	}
	
	public final String getBuildableFilesUuidXmlFolder() {
		return buildableFilesUuidXmlFolder;
	}
	
	/**
	 * Attribute folder where to write the xml file.
	 * 
	 * @param buildableFilesUuidXmlFolder folder of the xml file
	 */
	public final void setBuildableFilesUuidXmlFolder(String buildableFilesUuidXmlFolder) {
		this.buildableFilesUuidXmlFolder = buildableFilesUuidXmlFolder;
		if (dbg.isFlow()) { Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), LogString.valueOf(this.buildableFilesUuidXmlFolder)}); }
	}
	
	/**
	 * Returns the live list that setExclude appends to and the filter reads.
	 */
	public final List<String> getExclude() {
		return exclude;
	}
	
	/**
	 * List of component to exclude from the component list in workspace.
	 * 
	 * @param exclude comma separated component names
	 */
	public final void setExclude(String exclude) {
		if (Verification.isNonBlank(exclude)) {
			// Each call appends, so repeated calls accumulate names; entries are split on commas
			// without trimming, so "A, B" yields " B", which matches no component named "B".
			this.exclude.addAll(new ArrayList<String>(Arrays.asList(exclude.split(","))));
		}
		if (dbg.isFlow()) { Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), LogString.valueOf(this.exclude)}); }
	}
	
	public final List<String> getInclude() {
		return include;
	}
	
	/**
	 * List of component to restrict the component list in workspace.
	 * 
	 * @param include comma separated component names
	 */
	public final void setInclude(String include) {
		if (Verification.isNonBlank(include)) {
			// Same rules as setExclude: blank input is ignored, calls accumulate, and entries are
			// not trimmed.
			this.include.addAll(new ArrayList<String>(Arrays.asList(include.split(","))));
		}
		if (dbg.isFlow()) { Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), LogString.valueOf(this.include)}); }
	}
	
	public final String getWorkspaceUUID() {
		return workspaceUUID;
	}
	
	/**
	 * Attribute workspaceUUID of workspace.
	 * 
	 * @param workspaceUUID workspace uuid
	 */
	public final void setWorkspaceUUID(String workspaceUUID) {
		// A value set here stops doProcess from reading the project property.
		this.workspaceUUID = workspaceUUID;
		if (dbg.isFlow()) { Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), LogString.valueOf(this.workspaceUUID)}); }
	}
	
}
