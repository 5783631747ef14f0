/*
 * Builds a simulation's build file list by treating every file of the selected workspace
 * components as changed. doGetContent first filters the workspace components through the exclude
 * and include lists. It stores the kept components and handles as two index-aligned lists. It then
 * creates one changed content item per file of each kept component, plus a map from each component
 * name to its primary names. Finally it hands the content list to BuildFileItemContent, which
 * turns it into the task's build file item list, so the component lists and content list must be
 * set on the task before BuildFileItemContent is built.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.extensions.client.util.SCMComponent;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.internal.common.BuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util.BuildFileItemContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Build task to create the build file content lists for a simulation: every file of the build
 * workspace's components (after the exclude and include lists) is built as if it had changed.
 */
public class CreateBuildFilesForSimulationsTask extends AbstractBuildFilesTask {

	@Override
	protected final void doGetContent() throws TeamRepositoryException {
		final String methodName = new MethodName() {}.getName();
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, methodName);

		Statistics.logTiming("[Create] Set component list", dbg); //$NON-NLS-1$

		// the workspace components, the exclude list applied before the include list
		List<IComponentHandle> workspaceHandleList = new ArrayList<IComponentHandle>(SCMComponent.getComponentByWorkspace(repository, wsConnection, dbg));
		// The loop below pairs components and handles by position, so this list must have the same
		// size and order as workspaceHandleList.
		List<IComponent> workspaceComponentList = new ArrayList<IComponent>(SCMComponent.getComponentList(repository, workspaceHandleList, monitor, dbg));
		List<IComponent> componentList = new ArrayList<IComponent>();
		List<IComponentHandle> comHandleList = new ArrayList<IComponentHandle>();
		for (int i = 0; i < workspaceComponentList.size(); i++) {
			String componentName = workspaceComponentList.get(i).getName();
			// Exclude wins: a component named in both lists is dropped, and with no include list
			// every component that is not excluded is kept.
			if (!getExclude().contains(componentName) && (!hasInclude() || getInclude().contains(componentName))) {
				componentList.add(workspaceComponentList.get(i));
				comHandleList.add(workspaceHandleList.get(i));
			}
		}
		setComponentList(componentList);
		setComHandleList(comHandleList);

		Statistics.logTiming("[Create] Build content list", dbg); //$NON-NLS-1$

		// every file, changed with the self changed build reason; the project map as in the
		// components task
		List<IBuildFileItemContentItem> contentList = new ArrayList<IBuildFileItemContentItem>();
		Map<String, Set<String>> componentProjectMap = new HashMap<String, Set<String>>();
		for (int i = 0; i < comHandleList.size(); i++) {
			IComponentHandle componentHandle = comHandleList.get(i);
			List<IVersionable> versionableList = new ArrayList<IVersionable>(SCMComponent.getComponentFiles(repository, wsConnection, componentHandle, monitor, dbg));
			// versionIdArray[j] is used for versionableList.get(j), so the identifiers are taken
			// in the order of the handles passed in.
			IVersionableIdentifier[] versionIdArray = wsManager.getVersionableIdentifiers(versionableList.toArray(new IVersionableHandle[versionableList.size()]), monitor);
			for (int j = 0; j < versionableList.size(); j++) {
				IBuildFileItemContentItem contentItem = new BuildFileItemContentItem(dbg);
				// Every file is marked changed with the self changed reason, whether or not it was
				// modified in the workspace.
				contentItem.setBuildReason(buildReasonSelfChanged);
				contentItem.setChanged(true);
				contentItem.setComponent(componentList.get(i));
				contentItem.setComponentHandle(componentHandle);
				contentItem.setFileVersionable(versionableList.get(j));
				contentItem.setFileVersionableIdentifier(versionIdArray[j]);
				contentList.add(contentItem);
			}
			// Keyed by component name; the HashSet drops repeated primary names.
			componentProjectMap.put(componentList.get(i).getName(),
					new HashSet<String>(SCMComponent.getComponentPrimaryNameList(repository, wsConnection, componentHandle, monitor, dbg)));
		}
		setContentList(contentList);

		Statistics.logTiming("[Create] Set file item list", dbg); //$NON-NLS-1$

		// Built only after setContentList, since it receives this task and produces the build file
		// item list from the task's content.
		BuildFileItemContent buildFileItemContent = new BuildFileItemContent(this, monitor, dbg);
		buildFileItemContent.setBuildFileItemList();
		buildFileItemContent.logBuildFileItemList();

		setComponentProjectMap(componentProjectMap);

		if (dbg.isFlow()) Debug.leave(dbg, simpleName, methodName);
	}
}
