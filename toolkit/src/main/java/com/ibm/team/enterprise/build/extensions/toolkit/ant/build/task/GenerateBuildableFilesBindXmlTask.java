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
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.internal.common.BuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util.BuildFileItemContent;
import com.ibm.team.enterprise.systemdefinition.client.ISystemDefinitionModelClient;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Generates the buildable files bind XML: per component of the build workspace, each buildable
 * file with its id, name and uuid as in the buildable files UUID XML, plus the name of its
 * language definition and its build path (the data set name of its folder's data set definition).
 * The files are resolved by {@link BuildFileItemContent}, so the files it skips are left out.
 */
public class GenerateBuildableFilesBindXmlTask extends AbstractExtensionsTeamTask {

	/**
	 * The platform line separator, so the line ends in the written file depend on the OS that runs
	 * the task.
	 */
	private static final String		xmlSyntaxLine			= System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * The header declares UTF-8, which must match the writer's encoding below.
	 */
	private static final String		tagBuildableSta			= "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xmlSyntaxLine //$NON-NLS-1$
			+ "<" + AbstractBuildFilesTask.elementBuildableFiles //$NON-NLS-1$
			+ " xmlns=\"com.ibm.team.enterprise.build.extensions.toolkit.buildgeneration\">" + xmlSyntaxLine; //$NON-NLS-1$
	private static final String		tagBuildableEnd			= "</" + AbstractBuildFilesTask.elementBuildableFiles + ">" + xmlSyntaxLine; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Positional arguments: 1 is the id, 2 the name and 3 the uuid. The task passes the component
	 * name as both the id and the name.
	 */
	private static final String		tagComponentSta			= "\t<" + AbstractBuildFilesTask.elementComponent //$NON-NLS-1$
			+ " " + AbstractBuildFilesTask.attributeComponentId + "=\"%1$s\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " " + AbstractBuildFilesTask.attributeComponentName + "=\"%2$s\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " " + AbstractBuildFilesTask.attributeComponentUuid + "=\"%3$s\">" + xmlSyntaxLine; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String		tagComponentEnd			= "\t</" + AbstractBuildFilesTask.elementComponent + ">" + xmlSyntaxLine; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Five positional arguments. The uuid at 3 is written unescaped, and the other four pass
	 * through escape.
	 */
	private static final String		tagFileEntry			= "\t\t<" + AbstractBuildFilesTask.elementFile //$NON-NLS-1$
			+ " " + AbstractBuildFilesTask.attributeFileId + "=\"%1$s\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " " + AbstractBuildFilesTask.attributeFileName + "=\"%2$s\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " " + AbstractBuildFilesTask.attributeFileUuid + "=\"%3$s\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " langDefName=\"%4$s\" buildPath=\"%5$s\"/>" + xmlSyntaxLine; //$NON-NLS-1$

	private String					buildableFilesBindXml;
	private String					buildableFilesBindXmlFolder;
	/**
	 * Names are kept as split, without trimming, so ' A' does not match a component named 'A'.
	 */
	private final List<String>		exclude					= new ArrayList<String>();
	private final List<String>		include					= new ArrayList<String>();
	private String					workspaceUUID;

	/**
	 * Validates the attributes, gathers the files of the selected components, resolves them and
	 * writes the XML.
	 */
	@Override
	protected final void doProcess() throws TeamRepositoryException {
		final String methodName = new MethodName() {}.getName();
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, methodName);

		// The attribute wins, and the project property is read only when no attribute was set. A
		// blank attribute is kept and fails the check below.
		if (workspaceUUID == null) {
			workspaceUUID = getProject().getProperty(SCMProperties.SCM_WORKSPACE_UUID);
		}
		if (!Verification.isNonBlank(buildableFilesBindXml)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "buildableFilesBindXml")); //$NON-NLS-1$
		}
		if (!Verification.isNonBlank(buildableFilesBindXmlFolder)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "buildableFilesBindXmlFolder")); //$NON-NLS-1$
		}
		if (!Verification.isNonBlank(workspaceUUID)) {
			throw new TeamRepositoryException(Common.COMMON_REQUIRED_WORKSPACEUUID);
		}

		Statistics.logTiming("Initialization", dbg); //$NON-NLS-1$

		// BuildFileItemContent resolves the files, and leaves out those it skips, exactly as for a
		// build file: here against a build files task that holds only the connection, the system
		// definition client, the content and the lookup caches
		ITeamRepository repository = getTeamRepository();
		// Its doGetContent does nothing, because the content list is set from this task, not
		// gathered by the resolver.
		AbstractBuildFilesTask resolver = new AbstractBuildFilesTask() {
			@Override
			protected void doGetContent() {
			}
		};
		resolver.bindToOwner(this);
		resolver.wsConnection = SCMWorkspace.getWorkspaceConnectionByUUID(repository, workspaceUUID, monitor, dbg);
		resolver.systemDefinitionClient = (ISystemDefinitionModelClient) repository.getClientLibrary(ISystemDefinitionModelClient.class);

		Statistics.logTiming("Set component list", dbg); //$NON-NLS-1$

		// the workspace components, the exclude list applied before the include list
		List<IComponentHandle> comHandleList = new ArrayList<IComponentHandle>(SCMComponent.getComponentByWorkspace(repository, resolver.wsConnection, dbg));
		List<IComponent> componentList = new ArrayList<IComponent>(SCMComponent.getComponentList(repository, comHandleList, monitor, dbg));
		// The loop walks backwards so that removing index i never shifts an index still to be
		// visited. Both lists drop the same index, so they stay paired.
		for (int i = componentList.size() - 1; i >= 0; i--) {
			String componentName = componentList.get(i).getName();
			// Exclusion wins, and an empty include list keeps every component that is not
			// excluded.
			if (exclude.contains(componentName) || (!include.isEmpty() && !include.contains(componentName))) {
				componentList.remove(i);
				comHandleList.remove(i);
			}
		}

		Statistics.logTiming("Build content list", dbg); //$NON-NLS-1$

		List<IBuildFileItemContentItem> contentList = new ArrayList<IBuildFileItemContentItem>();
		for (int i = 0; i < comHandleList.size(); i++) {
			if (dbg.isItems()) Debug.items(dbg, simpleName, methodName, AbstractBuildFilesTask.literalTextComponent, componentList.get(i).getName());
			// No build reason, changed flag or versionable identifier is set on these items.
			for (IVersionable versionable : SCMComponent.getComponentFiles(repository, resolver.wsConnection, comHandleList.get(i), monitor, dbg)) {
				IBuildFileItemContentItem contentItem = new BuildFileItemContentItem(dbg);
				contentItem.setComponent(componentList.get(i));
				contentItem.setComponentHandle(comHandleList.get(i));
				contentItem.setFileVersionable(versionable);
				contentList.add(contentItem);
			}
		}
		resolver.setContentList(contentList);
		// Runs after setContentList on the resolver it is given.
		new BuildFileItemContent(resolver, monitor, dbg).setBuildFileItemList();

		Statistics.logTiming("Write bind XML", dbg); //$NON-NLS-1$

		File xmlFolder = new File(buildableFilesBindXmlFolder);
		File xmlFile = new File(xmlFolder, buildableFilesBindXml);
		try {
			// A missing folder is created, and so is a missing file. An existing file is truncated
			// when the stream opens.
			if (!xmlFolder.exists() && !xmlFolder.mkdirs()) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, buildableFilesBindXmlFolder));
			}
			if (!xmlFile.exists() && !xmlFile.createNewFile()) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, buildableFilesBindXml));
			}
			if (!xmlFile.canWrite()) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, buildableFilesBindXml));
			}
			// the file id is unique over all components, as in the UUID XML: the first one wins
			Set<String> doneIdList = new HashSet<String>();
			// The writer is closed even when a write fails, but the partly written file stays on
			// disk.
			try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(xmlFile), "UTF-8"))) { //$NON-NLS-1$
				bw.write(tagBuildableSta);
				for (IComponent component : componentList) {
					// The component name fills both the id and the name attributes. The uuid is
					// written as is.
					bw.write(String.format(tagComponentSta, escape(component.getName()), escape(component.getName()), component.getItemId().getUuidValue()));
					// the items carry the component objects of componentList
					for (IBuildFileItem buildFileItem : resolver.getBuildFileItemList()) {
						if (buildFileItem.getFileComponent() != component) continue;
						// This is the same id rule the file-names task uses for its lookups:
						// 'PAY$01' becomes 'pay_01'.
						String fileId = buildFileItem.getFile().replace("$", "_").replace("@", "_").replace("#", "_").toLowerCase(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						if (!doneIdList.add(fileId)) {
							// A later file with an id already written is logged and left out, so
							// the XML holds only the first file for each id.
							log(NLS.bind(Common.COMMON_DUPLICATE_ID_SKIPPED, buildFileItem.getFile()));
							continue;
						}
						bw.write(String.format(tagFileEntry, escape(fileId), escape(FileUtilities.toFileName(buildFileItem.getFile())), buildFileItem.getFileUuid(),
								escape(buildFileItem.getFileLanguageName()), escape(buildFileItem.getFileResourceName())));
					}
					bw.write(tagComponentEnd);
				}
				bw.write(tagBuildableEnd);
			}
		} catch (IOException e) {
			// Any write failure, including one on close, is wrapped in a TeamRepositoryException.
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_IO, simpleName), e);
		}

		Statistics.logTiming("Termination", dbg); //$NON-NLS-1$

		if (dbg.isFlow()) Debug.leave(dbg, simpleName, methodName);
	}

	/**
	 * Escapes a value for an XML attribute.
	 */
	private static final String escape(String value) {
		// The ampersand is replaced first so the entities added after it are not escaped again:
		// 'a<b' gives 'a&lt;b', not 'a&amp;lt;b'. Single quotes are left as is, since the
		// attributes are double-quoted.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}

	//
	// Ant task setter methods
	//

	/**
	 * The file name of the bind XML (required).
	 * 
	 * @param buildableFilesBindXml
	 *            the file name
	 */
	public final void setBuildableFilesBindXml(String buildableFilesBindXml) {
		this.buildableFilesBindXml = buildableFilesBindXml;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(buildableFilesBindXml));
	}

	/**
	 * The folder of the bind XML (required).
	 * 
	 * @param buildableFilesBindXmlFolder
	 *            the folder
	 */
	public final void setBuildableFilesBindXmlFolder(String buildableFilesBindXmlFolder) {
		this.buildableFilesBindXmlFolder = buildableFilesBindXmlFolder;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(buildableFilesBindXmlFolder));
	}

	/**
	 * Components to leave out, comma separated; repeated values add up.
	 * 
	 * @param exclude
	 *            the component names
	 */
	public final void setExclude(String exclude) {
		// Repeated calls add to the list, and a blank value adds nothing.
		if (Verification.isNonBlank(exclude)) this.exclude.addAll(Arrays.asList(exclude.split(","))); //$NON-NLS-1$
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(this.exclude));
	}

	/**
	 * Components to keep, comma separated; repeated values add up.
	 * 
	 * @param include
	 *            the component names
	 */
	public final void setInclude(String include) {
		if (Verification.isNonBlank(include)) this.include.addAll(Arrays.asList(include.split(","))); //$NON-NLS-1$
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(this.include));
	}

	/**
	 * The build workspace UUID; defaults to the project property of the build workspace.
	 * 
	 * @param workspaceUUID
	 *            the workspace UUID
	 */
	public final void setWorkspaceUUID(String workspaceUUID) {
		this.workspaceUUID = workspaceUUID;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(workspaceUUID));
	}
}
