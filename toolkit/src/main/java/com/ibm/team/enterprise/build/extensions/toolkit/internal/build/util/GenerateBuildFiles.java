package com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util;

import com.ibm.team.build.extensions.client.util.SCMProperties;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFilesTask;
import com.ibm.team.enterprise.systemdefinition.common.model.IDataSetDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.IResourceDefinition;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.common.IComponent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class generates the build files suitable for consumption by the
 * dependency build processor. Plus a build file for fetching the sources or
 * data sets. The resulting build file (.xml) should be similar to one generated
 * by the DependencyScanner utility and named by the built file option. The
 * resulting fetch build file (.xml) should be similar to ones used for
 * DependencyLoader operation and named by the fetch build file option.
 * 
 */
public class GenerateBuildFiles {

	/* Debugging */
	private final IDebugger						dbg;
	/**
	 * Cached once so every debug enter and leave call carries the same class name.
	 */
	private final String						simpleName;
	/* Task */
	private final IBuildFilesTask				task;

	/* XML Literals */
	// build file literals
	private static String						xmlLiteralSelf				= "SELF";						//$NON-NLS-1$
	/**
	 * Written as the text of bf:rebuild and loadHFS.
	 */
	private static String						xmlLiteralTrue				= "true";						//$NON-NLS-1$
	private static String						xmlLiteralFetchedFile		= "/fetchedFiles.xml";			//$NON-NLS-1$
	/**
	 * Produces an unresolved property reference such as "${" + prefix + "}." for the consumer to
	 * expand. A resource named LOAD becomes "${" + prefix + "}.LOAD" in the promotion build path
	 * elements.
	 */
	private static String						xmlLiteralPfxProperty		= "${"							//$NON-NLS-1$
																				+ SCMProperties.SCM_RESOURCEPREFIX_STRING
																				+ "}."; 					 //$NON-NLS-1$

	/* XML Syntax */
	// general syntax
	private static String						xmlSyntaxEnd				= "\"";							//$NON-NLS-1$
	/**
	 * Uses the host's line separator, so the same inputs give CRLF line endings on Windows and LF
	 * elsewhere. Every tag constant that ends a line is built on this value.
	 */
	private static String						xmlSyntaxLine				= System.getProperty("line.separator"); //$NON-NLS-1$
	private static String						xmlSyntaxTab				= "\t";							//$NON-NLS-1$
	private static String						xmlSyntaxTab2				= xmlSyntaxTab + xmlSyntaxTab;
	private static String						xmlSyntaxTab3				= xmlSyntaxTab2 + xmlSyntaxTab;
	private static String						xmlSyntaxTab4				= xmlSyntaxTab3 + xmlSyntaxTab;
	private static String						xmlSyntaxTab5				= xmlSyntaxTab4 + xmlSyntaxTab;
	private static String						xmlSyntaxTab6				= xmlSyntaxTab5 + xmlSyntaxTab;
	/**
	 * Closes an element's start tag and ends the line, so the element's children begin on a new
	 * line.
	 */
	private static String						xmlSyntaxTagClose			= ">" + xmlSyntaxLine; //$NON-NLS-1$
	// build file syntax
	private static String						tagXml						= "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" //$NON-NLS-1$
																				+ xmlSyntaxLine;
	/**
	 * Declares every namespace prefix used below, including bf, ds, inputs, outputs and rdf. A
	 * prefix added to a tag constant must also be declared here, or the file is not
	 * namespace-valid XML.
	 */
	private static String						tagBuildableSta				= "<bf:buildable xmlns:bf=\"http://www.ibm.com/team/enterprise/build/buildablefiles/1.0/\" xmlns:buildmap=\"http://www.ibm.com/team/enterprise/build/buildmap/1.0/\" xmlns:ds=\"http://www.ibm.com/team/enterprise/build/dependencyset/1.0/\" xmlns:inputs=\"http://www.ibm.com/team/enterprise/build/buildmap/inputs/1.0/\" xmlns:outputs=\"http://www.ibm.com/team/enterprise/build/buildmap/outputs/1.0/\" xmlns:parserOutputs=\"http://www.ibm.com/team/enterprise/build/buildmap/parserOutputs/1.0/\" xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">" //$NON-NLS-1$
																				+ xmlSyntaxLine;
	private static String						tagBuildableEnd				= "</bf:buildable>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagComponentSta				= xmlSyntaxTab + "<bf:component"; //$NON-NLS-1$
	private static String						tagComponentEnd				= xmlSyntaxTab
																				+ "</bf:component>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagProjectSta				= xmlSyntaxTab2
																				+ "<bf:project"; //$NON-NLS-1$
	private static String						tagProjectEnd				= xmlSyntaxTab2
																				+ "</bf:project>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagFileSta					= xmlSyntaxTab3 + "<bf:file"; //$NON-NLS-1$
	private static String						tagFileEnd					= xmlSyntaxTab3 + "</bf:file>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagDependencySta			= xmlSyntaxTab4
																				+ "<ds:dependency-set>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagDependencyEnd			= xmlSyntaxTab4
																				+ "</ds:dependency-set>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsFileSta			= xmlSyntaxTab5
																				+ "<inputs:file rdf:parseType=\"Resource\">" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsFileEnd			= xmlSyntaxTab5
																				+ "</inputs:file>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsTypeSta			= xmlSyntaxTab6
																				+ "<inputs:type>"; //$NON-NLS-1$
	private static String						tagInputsTypeEnd			= "</inputs:type>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsCNameSta			= xmlSyntaxTab6
																				+ "<inputs:componentName>"; //$NON-NLS-1$
	private static String						tagInputsCNameEnd			= "</inputs:componentName>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsCUuidSta			= xmlSyntaxTab6
																				+ "<inputs:componentUUID>"; //$NON-NLS-1$
	private static String						tagInputsCUuidEnd			= "</inputs:componentUUID>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsPNameSta			= xmlSyntaxTab6
																				+ "<inputs:pathName>"; //$NON-NLS-1$
	private static String						tagInputsPNameEnd			= "</inputs:pathName>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsTStmpSta			= xmlSyntaxTab6
																				+ "<inputs:timestamp>"; //$NON-NLS-1$
	private static String						tagInputsTStmpEnd			= "</inputs:timestamp>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsUuidSta			= xmlSyntaxTab6
																				+ "<inputs:uuid>"; //$NON-NLS-1$
	private static String						tagInputsUuidEnd			= "</inputs:uuid>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsStateSta			= xmlSyntaxTab6
																				+ "<inputs:stateUuid>"; //$NON-NLS-1$
	private static String						tagInputsStateEnd			= "</inputs:stateUuid>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsRDIDSta			= xmlSyntaxTab6
																				+ "<inputs:resourceDefinitionID>"; //$NON-NLS-1$
	private static String						tagInputsRDIDEnd			= "</inputs:resourceDefinitionID>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsRDSIDSta			= xmlSyntaxTab6
																				+ "<inputs:resourceDefinitionStateID>"; //$NON-NLS-1$
	private static String						tagInputsRDSIDEnd			= "</inputs:resourceDefinitionStateID>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsBFileSta			= xmlSyntaxTab6
																				+ "<inputs:buildFile>"; //$NON-NLS-1$
	private static String						tagInputsBFileEnd			= "</inputs:buildFile>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsBPathSta			= xmlSyntaxTab6
																				+ "<inputs:buildPath>"; //$NON-NLS-1$
	private static String						tagInputsBPathEnd			= "</inputs:buildPath>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsPBPthSta			= xmlSyntaxTab6
																				+ "<inputs:promotionBuildPath>"; //$NON-NLS-1$
	private static String						tagInputsPBPthEnd			= "</inputs:promotionBuildPath>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsSLocSta			= xmlSyntaxTab6
																				+ "<inputs:scmLocation>"; //$NON-NLS-1$
	private static String						tagInputsSLocEnd			= "</inputs:scmLocation>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagInputsChgedSta			= xmlSyntaxTab6
																				+ "<inputs:changed>"; //$NON-NLS-1$
	private static String						tagInputsChgedEnd			= "</inputs:changed>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagOutputsSta				= xmlSyntaxTab4
																				+ "<bf:outputs>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagOutputsEnd				= xmlSyntaxTab4
																				+ "</bf:outputs>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagOutputSta				= xmlSyntaxTab5
																				+ "<outputs:file rdf:parseType=\"Resource\">" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagOutputEnd				= xmlSyntaxTab5
																				+ "</outputs:file>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagOutputsFileSta			= xmlSyntaxTab6
																				+ "<outputs:buildFile>"; //$NON-NLS-1$
	private static String						tagOutputsFileEnd			= "</outputs:buildFile>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagOutputsPathSta			= xmlSyntaxTab6
																				+ "<outputs:buildPath>"; //$NON-NLS-1$
	private static String						tagOutputsPathEnd			= "</outputs:buildPath>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagOutputsPromoSta			= xmlSyntaxTab6
																				+ "<outputs:promotionBuildPath>"; //$NON-NLS-1$
	private static String						tagOutputsPromoEnd			= "</outputs:promotionBuildPath>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagVariablesSta				= xmlSyntaxTab4
																				+ "<bf:variables>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagVariablesEnd				= xmlSyntaxTab4
																				+ "</bf:variables>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagVariableSta				= xmlSyntaxTab5
																				+ "<bf:variable>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagVariableEnd				= xmlSyntaxTab5
																				+ "</bf:variable>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagVariableNameSta			= xmlSyntaxTab6
																				+ "<bf:name>"; 				//$NON-NLS-1$
	private static String						tagVariableNameEnd			= "</bf:name>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagVariableValueSta			= xmlSyntaxTab6
																				+ "<bf:value>"; 				//$NON-NLS-1$
	private static String						tagVariableValueEnd			= "</bf:value>" + xmlSyntaxLine; //$NON-NLS-1$
	// fetch build file syntax
	private static String						tagOperationsSta			= "<operations>" //$NON-NLS-1$
																				+ xmlSyntaxLine;
	private static String						tagOperationsEnd			= "</operations>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagLoadWrkspcSta			= xmlSyntaxTab
																				+ "<loadWorkspace"; 			//$NON-NLS-1$
	/**
	 * Both load workspace and load file elements are self-closing, so neither has a matching end
	 * tag.
	 */
	private static String						tagLoadWrkspcEnd			= "/>" + xmlSyntaxLine; 		//$NON-NLS-1$
	private static String						tagLoadFilesSta				= xmlSyntaxTab
																				+ "<loadFiles"; 				//$NON-NLS-1$
	private static String						tagLoadFilesEnd				= xmlSyntaxTab
																				+ "</loadFiles>" + xmlSyntaxLine; //$NON-NLS-1$
	private static String						tagLoadFileSta				= xmlSyntaxTab2
																				+ "<file"; 					//$NON-NLS-1$
	private static String						tagLoadFileEnd				= "/>" + xmlSyntaxLine; 		//$NON-NLS-1$

	/* XML Attributes */
	// component element attributes
	private static String						attrComponentName			= " bf:name=\""; 		//$NON-NLS-1$
	// project element attributes
	private static String						attrProjectName				= " bf:name=\""; //$NON-NLS-1$
	// file element attributes
	private static String						attrFileBuildFile			= " bf:buildFile=\""; //$NON-NLS-1$
	private static String						attrFileBuildMacro			= " bf:buildMacro=\""; //$NON-NLS-1$
	private static String						attrFileBuildPath			= " bf:buildPath=\""; //$NON-NLS-1$
	private static String						attrFileChgDpndUuids		= " bf:changedDependencyUUIDs=\""; //$NON-NLS-1$
	private static String						attrFileComponentUuid		= " bf:componentUUID=\""; //$NON-NLS-1$
	private static String						attrFileInputType			= " bf:inputType=\""; //$NON-NLS-1$
	private static String						attrFileLangDefName			= " bf:langDefName=\""; //$NON-NLS-1$
	private static String						attrFileLangDefState		= " bf:langDefStateId=\""; //$NON-NLS-1$
	private static String						attrFileLanguageCode		= " bf:languageCode=\""; //$NON-NLS-1$
	private static String						attrFileObjLib				= " bf:objLib=\""; //$NON-NLS-1$
	private static String						attrFileReason				= " bf:reason=\""; //$NON-NLS-1$
	private static String						attrFileRebuild				= " bf:rebuild=\"";  //$NON-NLS-1$
	private static String						attrFileSrcLib				= " bf:srcLib=\""; //$NON-NLS-1$
	private static String						attrFileStateId				= " bf:stateID=\""; //$NON-NLS-1$
	private static String						attrFileUuid				= " bf:uuid=\""; //$NON-NLS-1$
	private static String						attrFileVersionId			= " bf:versionId=\""; //$NON-NLS-1$
	// load workspace element attributes
	private static String						attrHFSDestination			= " HFSDestination=\"";		//$NON-NLS-1$
	/**
	 * Has the same text as attrDatasetPrefix. One is used on the loadWorkspace element and the
	 * other on loadFiles.
	 */
	private static String						attrDataSetPrefix			= " dataSetPrefix=\""; 		//$NON-NLS-1$
	private static String						attrLoadHFS					= " loadHFS=\"";			//$NON-NLS-1$
	private static String						attrResultFile				= " resultFile=\"";			//$NON-NLS-1$
	private static String						attrHFSWorkspaceUUID		= " workspaceUUID=\"";		//$NON-NLS-1$
	// load files and load file element attributes
	private static String						attrDatasetPrefix			= " dataSetPrefix=\"";		//$NON-NLS-1$
	private static String						attrWorkspaceUUID			= " workspaceUUID=\""; 		//$NON-NLS-1$
	private static String						attrFileComponent			= " componentName=\"";		//$NON-NLS-1$
	private static String						attrFileDataset				= " dataSetDefinitionUUID=\"";	//$NON-NLS-1$
	private static String						attrFilePath				= " filePath=\"";			//$NON-NLS-1$
	private static String						attrFileStateUUID			= " fileStateUUID=\"";		//$NON-NLS-1$
	private static String						attrFileUUID				= " fileUUID=\"";			//$NON-NLS-1$

	/**
	 * Constructor.
	 * 
	 * @param task
	 *            The {@link IBuildFilesTask}.
	 * @param dbg
	 *            The {@link IDebugger}.
	 */
	public GenerateBuildFiles(IBuildFilesTask task, IDebugger dbg) {

		this.task = task;
		this.dbg = dbg;
		// Must be set before Debug.setup below, which receives it.
		this.simpleName = getClass().getSimpleName();

		// Setup Debugging
		if (dbg.isFlow())
			Debug.setup(dbg, simpleName);
	}

	/**
	 * Generate the build file suitable for dependency build operation check and
	 * the build file suitable for dependency fetch operation.
	 * 
	 * @throws TeamRepositoryException
	 * @throws IOException
	 */
	public final void generateBuildFile() throws TeamRepositoryException, IOException {

		// Writes the build file first and then, only when the load file option is set, the fetch
		// build file. Within the build file, components follow the task's component order and
		// projects follow the set returned for each component name. Each build file item is
		// written under the first project whose name equals its file project. Its processed flag
		// is set before any of its elements are written, so a later project with the same name
		// skips it. The flag is never cleared here, so a second call on the same items writes no
		// file elements. The fetch loop does not check the processed flag and visits every item in
		// the list.
		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		// Get the Build File Item List
		List<IBuildFileItem> buildFileItemList = task.getBuildFileItemList();
		// Get the Component List
		List<IComponent> componentList = task.getComponentList();
		// Get the Component/Project Mapping
		Map<String, Set<String>> componentProjectMap = task.getComponentProjectMap();

		// Get Build File Folder
		String work = task.getBuildFolder();
		// Get Build File Name
		String file = task.getBuildFile();

		// Check Build File Folder
		File fileFolder = new File(work);
		// Check Build File
		File fileFile = new File(work, file);

		// Verify the Build Folder and File
		if (!fileFolder.exists()) {
			// mkdirs also creates any missing parent folders. A false result is reported as a
			// repository exception rather than an IOException.
			if (!fileFolder.mkdirs()) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, work));
			}
		}
		// createNewFile returns false when another process creates the file in the meantime, and
		// that is also treated as a failure. The FileOutputStream below truncates any existing
		// file, so old content is never kept.
		if (!fileFile.exists()) {
			if (!fileFile.createNewFile())
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, file));
		}
		// Checks write access before the writer opens, so a read-only file fails with a message
		// naming the file.
		if (!fileFile.canWrite())
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, file));

		// Generate the build file
		try (BufferedWriter bw =
				new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileFile), "UTF-8"))) {

			// Generate the standard <xml> line
			buildXmlElement(bw);
			// Generate the <buildable> element
			buildBuildableElement(bw);

			// Process each Component
			for (IComponent component : componentList) {
				// Generate the <component> element
				buildComponentElement(bw, component);
				// Get the Project List for this Component
				Set<String> projectList = componentProjectMap.get(component.getName());

				// Process each Project in this Component
				for (String project : projectList) {
					// Generate the <project> element for this Component
					buildProjectElement(bw, project);

					// Process the Build File List for this Project
					for (IBuildFileItem buildFileItem : buildFileItemList) {

						// Handle each unprocessed Build File for the Project
						if (!buildFileItem.isProcessed() && buildFileItem.getFileProject().equals(project)) {

							// Flag this Build File item as processed
							buildFileItem.setProcessed(true);

							// Generate the <file> element
							buildFileElement(bw, buildFileItem);
							// Generate the <dependency> set element
							buildDependencyElement(bw, buildFileItem);
							// Generate the <inputs> file element
							buildInputsFileElement(bw, buildFileItem);
							// Generate the <inputs> type element
							buildInputsTypeElement(bw, buildFileItem);
							// Terminate the <inputs> file element
							closeInputsFileElement(bw);
							// Terminate the <dependency> set element
							closeDependencyElement(bw);

							// Generate the <outputs> elements
							buildOutputsElements(bw, buildFileItem);
							// Generate the <variables> elements
							buildVariableElements(bw, buildFileItem);

							// Terminate the <file> element
							closeFileElement(bw);
						}
					}
					// Terminate the <project> element
					closeProjectElement(bw);
				}
				// Terminate the <component> element
				closeComponentElement(bw);
			}
			// Terminate the <buildable> element
			closeBuildableElement(bw);
		}

		// Generate a Fetch Build File when requested
		if (task.isOptionFileLoadFile()) {

			// Get Load File Folder
			String ldir = task.getBuildLoadFolder();
			// Get Load File Name
			String load = task.getBuildLoadFile();

			// Check Load Folder and File
			File loadFolder = new File(ldir);
			// Resolves the load file name against the load folder, not against the build folder.
			File loadFile = new File(ldir, load);

			// Verify the Load Folder and File
			if (!loadFolder.exists()) {
				if (!loadFolder.mkdirs()) {
					throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, ldir));
				}
			}
			if (!loadFile.exists()) {
				if (!loadFile.createNewFile())
					throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, load));
			}
			if (!loadFile.canWrite())
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, load));

			// Generate the fetch build file
			try (BufferedWriter lbw =
					new BufferedWriter(new OutputStreamWriter(new FileOutputStream(loadFile), "UTF-8"))) {

				// Generate the standard <xml> line
				buildXmlElement(lbw);
				// Generate the <operations> element
				buildOperationsElement(lbw);
				// Generate the <loadWorkspace> element
				buildLoadWSpaceElement(lbw);
				// Generate the <loadFiles> element
				buildLoadFilesElement(lbw);

				// Process each Build File in the Build File List
				for (IBuildFileItem buildFileItem : buildFileItemList) {
					// Generate this file element
					buildLoadFileElements(lbw, buildFileItem);
				}

				// Terminate the <loadFiles> element
				closeLoadFilesElement(lbw);
				// Terminate the <operations> element
				closeOperationsElement(lbw);
			}
		}

		// Reached only on normal return. An exception from either file skips this debug leave
		// call.
		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Writes the XML declaration. It must come first because it states UTF-8, which matches the
	 * writers' charset.
	 */
	private final void buildXmlElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Insert the standard Xml line
		 */
		bw.write(tagXml);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	private final void buildBuildableElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Buildable Starting element line
		 */
		bw.write(tagBuildableSta);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Opens a component element named after the component. It is left open for its projects and
	 * later closed by closeComponentElement.
	 */
	private final void buildComponentElement(BufferedWriter bw, IComponent component)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Component Starting element
		 */
		StringBuilder line = new StringBuilder();

		// Component element line
		line.append(tagComponentSta);
		// Component element attributes
		line.append(attrComponentName + component.getName() + xmlSyntaxEnd);

		// Close off the element line
		line.append(xmlSyntaxTagClose);

		// Add the element data
		bw.write(line.toString());

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Opens a project element. The caller closes it after scanning every build file item, so a
	 * project with no matching items is written as an empty element.
	 */
	private final void buildProjectElement(BufferedWriter bw, String project)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Project Starting element
		 */
		StringBuilder line = new StringBuilder();

		// Project element line
		line.append(tagProjectSta);
		// Project element attributes
		line.append(attrProjectName + project + xmlSyntaxEnd);

		// Close off the element line
		line.append(xmlSyntaxTagClose);

		// Add the element data
		bw.write(line.toString());

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Writes the opening file tag with its attributes in alphabetical order by attribute name.
	 * Several of the values are read through chained getters on the component, language and
	 * versionable.
	 */
	private final void buildFileElement(BufferedWriter bw, IBuildFileItem buildFileItem)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the File Starting element
		 */
		StringBuilder line = new StringBuilder();

		// File element line
		line.append(tagFileSta);
		// File element attributes
		line.append(attrFileBuildFile + buildFileItem.getFileName() + xmlSyntaxEnd);
		// bf:buildMacro carries the language's UUID, not its name, which goes in bf:langDefName.
		line.append(attrFileBuildMacro + buildFileItem.getFileLanguageUuid() + xmlSyntaxEnd);
		line.append(attrFileBuildPath + buildFileItem.getFileResourcePath() + xmlSyntaxEnd);
		// Always written as an empty attribute, as are bf:objLib and bf:srcLib.
		line.append(attrFileChgDpndUuids + xmlSyntaxEnd);
		// The same component UUID is repeated in inputs:componentUUID.
		line.append(attrFileComponentUuid + buildFileItem.getFileComponent().getItemId().getUuidValue() + xmlSyntaxEnd);
		line.append(attrFileInputType + buildFileItem.getFileType() + xmlSyntaxEnd);
		line.append(attrFileLangDefName + buildFileItem.getFileLanguageName() + xmlSyntaxEnd);
		// Takes the state id of the language object, not of the file.
		line.append(attrFileLangDefState + buildFileItem.getFileLanguage().getStateId().getUuidValue() + xmlSyntaxEnd);
		line.append(attrFileLanguageCode + buildFileItem.getFileLanguageCode() + xmlSyntaxEnd);
		line.append(attrFileObjLib + xmlSyntaxEnd);
		line.append(attrFileReason + buildFileItem.getFileBuildReason() + xmlSyntaxEnd);
		// Every file is marked for rebuild, whatever its reason or changed flag.
		line.append(attrFileRebuild + xmlLiteralTrue + xmlSyntaxEnd);
		line.append(attrFileSrcLib + xmlSyntaxEnd);
		// Matches the value written to inputs:stateUuid for the same item.
		line.append(
				attrFileStateId + buildFileItem.getFileVersionable().getStateId().getUuidValue() + xmlSyntaxEnd);
		// The same file UUID appears in inputs:uuid and in the fetch file's fileUUID.
		line.append(attrFileUuid + buildFileItem.getFileUuid() + xmlSyntaxEnd);
		line.append(
				attrFileVersionId + buildFileItem.getFileVersionableIdentifier().getShortVersionId() + xmlSyntaxEnd);

		// Close off the element line
		line.append(xmlSyntaxTagClose);

		// Add the element data
		bw.write(line.toString());

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * The item parameter is not used. It only opens the dependency set, which
	 * closeDependencyElement ends after the inputs.
	 */
	private final void buildDependencyElement(BufferedWriter bw, IBuildFileItem buildFileItem)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Dependency Starting element
		 */
		bw.write(tagDependencySta);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Opens the single inputs file entry for the item. closeInputsFileElement must be called
	 * before the dependency set is closed.
	 */
	private final void buildInputsFileElement(BufferedWriter bw, IBuildFileItem buildFileItem)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Inputs File Starting element
		 */
		bw.write(tagInputsFileSta);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Describes the item itself, with the type fixed to SELF, as a series of one-line child
	 * elements.
	 */
	private final void buildInputsTypeElement(BufferedWriter bw, IBuildFileItem buildFileItem)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Inputs Type Starting element
		 */
		StringBuilder line = new StringBuilder();

		// Get the timestamp of the build file item resource
		long unixtime = buildFileItem.getFileTimestamp().getTime();

		// Inputs Type element keys line
		line.append(tagInputsTypeSta + xmlLiteralSelf + tagInputsTypeEnd);
		// Component name and UUID are taken from the file's own component, which may differ from
		// the enclosing component element.
		line.append(tagInputsCNameSta + buildFileItem.getFileComponent().getName() + tagInputsCNameEnd);
		line.append(tagInputsCUuidSta + buildFileItem.getFileComponent().getItemId().getUuidValue() + tagInputsCUuidEnd);
		line.append(tagInputsPNameSta + buildFileItem.getFilePathInner() + tagInputsPNameEnd);
		// Date.getTime gives milliseconds since the epoch, so a time of 1.5 seconds past the epoch
		// is written as 1500.
		line.append(tagInputsTStmpSta + Long.toString(unixtime) + tagInputsTStmpEnd);
		line.append(tagInputsUuidSta + buildFileItem.getFileUuid() + tagInputsUuidEnd);
		line.append(tagInputsStateSta + buildFileItem.getFileVersionable().getStateId().getUuidValue() + tagInputsStateEnd);
		// The resource definition id also feeds dataSetDefinitionUUID in the fetch file.
		line.append(tagInputsRDIDSta + buildFileItem.getFileResourceId() + tagInputsRDIDEnd);
		line.append(tagInputsRDSIDSta + buildFileItem.getFileResourceStateId() + tagInputsRDSIDEnd);
		line.append(tagInputsBFileSta + buildFileItem.getFileName() + tagInputsBFileEnd);
		line.append(tagInputsBPathSta + buildFileItem.getFileResourcePath() + tagInputsBPathEnd);
		// Holds the unresolved prefix property followed by the resource name, for the consumer to
		// expand.
		line.append(tagInputsPBPthSta + xmlLiteralPfxProperty + buildFileItem.getFileResourceName() + tagInputsPBPthEnd);
		// The raw file path goes here. The fetch file adds a leading slash to the same value.
		line.append(tagInputsSLocSta + buildFileItem.getFilePath() + tagInputsSLocEnd);
		// Written as the lowercase text "true" or "false".
		line.append(tagInputsChgedSta + Boolean.toString(buildFileItem.isFileChanged()) + tagInputsChgedEnd);

		// Add the element data
		bw.write(line.toString());

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Writes outputs only when the build outputs option is set and the language lists at least one
	 * output. Every listed output is cast to IDataSetDefinition, so any other kind of resource
	 * definition throws a ClassCastException.
	 */
	private final void buildOutputsElements(BufferedWriter bw, IBuildFileItem buildFileItem)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		// Insert Outputs element whenever requested and we have outputs
		if (task.isOptionBuildOutputs() && buildFileItem.getFileLanguageOutputList().size() > 0) {

			/*
			 * Build the Output(s) Starting element(s)
			 */
			StringBuilder line = new StringBuilder();

			// Outputs Element line
			line.append(tagOutputsSta);

			// Process each Build File Item Output
			for (IResourceDefinition resourceDefinition : buildFileItem.getFileLanguageOutputList()) {

				// Cast the interface as a dataset definition
				IDataSetDefinition dsDefinition = (IDataSetDefinition) resourceDefinition;
				// Build the data set name with the declared prefix
				String dsname = task.getBuildPrefix() + "." + dsDefinition.getDsName(); //$NON-NLS-1$

				// Output element line
				line.append(tagOutputSta);
				// Output elements
				line.append(tagOutputsFileSta + buildFileItem.getFileName() + tagOutputsFileEnd);
				// The data set name is the build prefix, a dot and the definition's name. Prefix
				// BLD and name LOAD give BLD.LOAD.
				line.append(tagOutputsPathSta + dsname + tagOutputsPathEnd);
				// The promotion path keeps the prefix as an unexpanded property, unlike the build
				// path above.
				line.append(tagOutputsPromoSta + xmlLiteralPfxProperty + dsDefinition.getDsName() + tagOutputsPromoEnd);
				// Terminate the element
				line.append(tagOutputEnd);
			}

			// **Terminate the <outputs> element
			line.append(tagOutputsEnd);

			// Add the element data
			bw.write(line.toString());
		}

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Writes variables from the file's user properties whose keys start with the build variable
	 * prefix. The prefix is removed to form the name.
	 */
	private final void buildVariableElements(BufferedWriter bw, IBuildFileItem buildFileItem)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		// Insert Variables element whenever requested and we have user props
		// with our build variable prefix.
		if (task.isOptionSetVariables() && buildFileItem.getFileVersionable().getUserProperties().size() > 0) {

			/*
			 * Build the Variable(s) Starting element(s)
			 */
			Boolean variableFound = false;
			// The map is fetched again after the size check. Both the search below and the write
			// loop iterate its key set.
			Map<String, String> userPropertyMap = buildFileItem.getFileVersionable().getUserProperties();

			// Determine if we have a build variable user property
			for (String userProperty : userPropertyMap.keySet()) {

				// A first pass stops at the first match, so no empty variables element is written
				// when no key has the prefix.
				if (userProperty.startsWith(SCMProperties.SCM_BUILDVARIABLE_STRING)) {
					variableFound = true;
					break;
				}
			}

			// Any build variables?
			if (variableFound) {

				// Only reached when at least one prefixed key exists. A non-prefixed property
				// alone does not produce this element.
				StringBuilder line = new StringBuilder();
				line.append(tagVariablesSta);

				// Process each Build Variable property
				for (String userProperty : userPropertyMap.keySet()) {

					// Keys are matched case-sensitively. A key of the prefix followed by OPT
					// becomes the variable name OPT. A key equal to the prefix alone gives an
					// empty name.
					if (userProperty.startsWith(SCMProperties.SCM_BUILDVARIABLE_STRING)) {

						// Variable element line
						line.append(tagVariableSta);
						// Variable elements
						line.append(tagVariableNameSta + userProperty.substring(SCMProperties.SCM_BUILDVARIABLE_STRING.length())
								+ tagVariableNameEnd);
						// Variables are written in the map's key set iteration order.
						line.append(tagVariableValueSta + userPropertyMap.get(userProperty) + tagVariableValueEnd);
						// Terminate the element
						line.append(tagVariableEnd);
					}
				}

				// **Terminate the <variables> element
				line.append(tagVariablesEnd);

				// Add the element data
				bw.write(line.toString());
			}
		}

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * The close methods must run in the reverse order of their openings: inputs file, then
	 * dependency set, then file, project, component and buildable.
	 */
	private final void closeInputsFileElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the Inputs File Ending element
		 */
		bw.write(tagInputsFileEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	private final void closeDependencyElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the Dependency Ending element
		 */
		bw.write(tagDependencyEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Called after outputs and variables, so both stay inside the file element.
	 */
	private final void closeFileElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the File Ending element
		 */
		bw.write(tagFileEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	private final void closeProjectElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the Project Ending element
		 */
		bw.write(tagProjectEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	private final void closeComponentElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the Component Ending element
		 */
		bw.write(tagComponentEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Must be the last write to the build file before the writer closes.
	 */
	private final void closeBuildableElement(BufferedWriter bw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the Buildable Ending element
		 */
		bw.write(tagBuildableEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Opens the root of the fetch file. closeOperationsElement must be its last write.
	 */
	private final void buildOperationsElement(BufferedWriter lbw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Operations Starting element
		 */
		lbw.write(tagOperationsSta);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Writes nothing unless fetch workspace is requested. The loadFiles element is written either
	 * way.
	 */
	private final void buildLoadWSpaceElement(BufferedWriter lbw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());


		/*
		 * Build the Load Workspace element when requested
		 */
		if (task.getFetchWorkspace()) {
			// The destination appears twice, as the HFS destination and as the base of the result
			// file path.
			StringBuilder line = new StringBuilder();

			// Workspace element line
			line.append(tagLoadWrkspcSta);
			// Workspace element attributes
			line.append(attrHFSDestination + task.getFetchDestination() + xmlSyntaxEnd);
			line.append(attrDataSetPrefix + task.getBuildPrefix() + xmlSyntaxEnd);
			line.append(attrLoadHFS + xmlLiteralTrue + xmlSyntaxEnd);
			// Appends "/fetchedFiles.xml" to the destination without checking for a trailing
			// slash. /u/build gives /u/build/fetchedFiles.xml, and /u/build/ gives
			// /u/build//fetchedFiles.xml.
			line.append(attrResultFile + task.getFetchDestination() + xmlLiteralFetchedFile + xmlSyntaxEnd);
			line.append(attrHFSWorkspaceUUID + task.getWorkspaceUUID() + xmlSyntaxEnd);

			// Terminate the element
			line.append(tagLoadWrkspcEnd);

			// Add the element data
			lbw.write(line.toString());
		}

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Opens loadFiles with the same build prefix and workspace UUID as the workspace element.
	 */
	private final void buildLoadFilesElement(BufferedWriter lbw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Build the Load File Starting element
		 */
		StringBuilder line = new StringBuilder();

		// Load File Element line
		line.append(tagLoadFilesSta);
		// Load File Element Attributes
		line.append(attrDatasetPrefix + task.getBuildPrefix() + xmlSyntaxEnd);
		line.append(attrWorkspaceUUID + task.getWorkspaceUUID() + xmlSyntaxEnd);

		// Close off the element line
		line.append(xmlSyntaxTagClose);

		// Add the element data
		lbw.write(line.toString());

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Writes one load file entry per item. An item is skipped when its noFAOperations user
	 * property equals true in any letter case.
	 */
	private final void buildLoadFileElements(BufferedWriter lbw, IBuildFileItem buildFileItem)
			throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		// NoFaOperations property check
		if (buildFileItem.getFileVersionable().getUserProperties().containsKey("team.enterprise.build.scm.noFAOperations")) { //$NON-NLS-1$
			// The value is compared case-insensitively, so TRUE or True also skip the item, and
			// any other value, false included, still writes it.
			if (buildFileItem.getFileVersionable().getUserProperties().get("team.enterprise.build.scm.noFAOperations").equalsIgnoreCase("true")) { //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
		}

		/*
		 * Build the File Starting element
		 */
		StringBuilder line = new StringBuilder();

		// File Element line
		line.append(tagLoadFileSta);
		// File Element Attributes
		line.append(attrFileComponent + buildFileItem.getFileComponent().getName() + xmlSyntaxEnd);
		// The resource definition id is written under the dataSetDefinitionUUID attribute name.
		line.append(attrFileDataset + buildFileItem.getFileResourceId() + xmlSyntaxEnd);
		// Adds a leading slash, so the path src/a.cbl becomes /src/a.cbl.
		line.append(attrFilePath + "/" + buildFileItem.getFilePath() + xmlSyntaxEnd);
		// Uses getFileStateUuid here, where the build file reads the state through the
		// versionable.
		line.append(attrFileStateUUID + buildFileItem.getFileStateUuid() + xmlSyntaxEnd);
		line.append(attrFileUUID + buildFileItem.getFileUuid() + xmlSyntaxEnd);
		// Terminate the element
		line.append(tagLoadFileEnd);

		// Add the element data
		lbw.write(line.toString());

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	/**
	 * Closes loadFiles after every item has been visited. If all items were skipped, the element
	 * is left empty.
	 */
	private final void closeLoadFilesElement(BufferedWriter lbw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the Load File Ending element
		 */
		lbw.write(tagLoadFilesEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

	private final void closeOperationsElement(BufferedWriter lbw) throws TeamRepositoryException, IOException {

		if (dbg.isFlow())
			Debug.enter(dbg, simpleName, new MethodName() {
			}.getName());

		/*
		 * Terminate the Operations Ending element
		 */
		lbw.write(tagOperationsEnd);

		if (dbg.isFlow())
			Debug.leave(dbg, simpleName, new MethodName() {
			}.getName());

	}

}
