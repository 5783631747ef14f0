/*
 * Builds the build-file content list from the components that SCMComponent.getComponentByWorkspace
 * returns for the workspace connection, filtered by the task's exclude and include name lists.
 * doGetContent first calls setComponentList, which stores two parallel lists in the superclass:
 * the components and their handles, kept at matching indexes. It then reads them back, fetches
 * each component's files, pairs each file with its versionable identifier in a content item, and
 * stores the items in the superclass. BuildFileItemContent then derives and logs the build file
 * items. Last, a map from component name to its primary names is stored.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.extensions.client.util.SCMComponent;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.LogString;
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
 * Content is based on a list of 1+ components
 */
public class CreateBuildFilesForComponentsTask
        extends AbstractBuildFilesTask {

    /**
     * The steps run in a fixed order. setComponentList stores the filtered lists, which are then
     * read back, and setContentList runs before BuildFileItemContent is created from this task.
     * Each Statistics.logTiming call marks the start of the next phase.
     */
    @Override
    protected final void doGetContent()
            throws TeamRepositoryException {

        if (dbg.isFlow())
            Debug.enter(dbg, new String[] { simpleName, new MethodName() {}.getName() });

        Statistics.logTiming("[Create] Initialization", dbg);

        List<IComponent> componentList = new ArrayList<IComponent>();
        List<IComponentHandle> comHandleList = new ArrayList<IComponentHandle>();
        List<IBuildFileItemContentItem> contentList = new ArrayList<IBuildFileItemContentItem>();

        Statistics.logTiming("[Create] Set component list", dbg);

        // Fills the superclass lists that the next two lines read back; the two lists are
        // parallel, so index i of one matches index i of the other.
        setComponentList();
        componentList = getComponentList();
        comHandleList = getComHandleList();

        Statistics.logTiming("[Create] Build content list", dbg);

        for (IComponentHandle componentHandle : comHandleList) {

            // indexOf gives the handle's position, and because the lists are parallel that
            // position selects its IComponent; indexOf compares with equals, so a repeated handle
            // resolves to its first position.
            IComponent componentForHandle = componentList.get(comHandleList.indexOf(componentHandle));

            List<IVersionable> versionableList = new ArrayList<IVersionable>(SCMComponent
                    .getComponentFiles(repository, wsConnection, componentHandle, monitor, dbg));

            // One call fetches identifiers for all of the component's files; the loop below reads
            // the array by position, so it relies on the array matching versionableList in length
            // and order.
            IVersionableIdentifier[] versionIdArray = wsManager.getVersionableIdentifiers(versionableList
                    .toArray(new IVersionableHandle[versionableList.size()]), monitor);

            // Starts at -1 because the pre-increment in the loop yields 0 for the first file, 1
            // for the second, and so on.
            int arrayLocation = -1;

            for (IVersionable fileVersionable : versionableList) {

                IBuildFileItemContentItem contentItem = new BuildFileItemContentItem(dbg);
                contentItem.setBuildReason(buildReasonNoBuildMap);
                contentItem.setComponent(componentForHandle);
                contentItem.setComponentHandle(componentHandle);
                contentItem.setFileVersionable(fileVersionable);
                contentItem.setFileVersionableIdentifier(versionIdArray[++arrayLocation]);
                contentList.add(contentItem);

            }

        }

        Statistics.logTiming("[Create] Store content list", dbg);

        super.setContentList(contentList);

        Statistics.logTiming("[Create] Set file item list", dbg);

        BuildFileItemContent bfic = new BuildFileItemContent(this, monitor, dbg);
        bfic.setBuildFileItemList();
        bfic.logBuildFileItemList();

        Statistics.logTiming("[Create] Set project mapping", dbg);

        Map<String, Set<String>> componentProjectMap = new HashMap<String, Set<String>>();

        // Keyed by component name, so two components sharing a name keep only the set put last;
        // the HashSet drops repeated primary names.
        for(IComponentHandle componentHandle : comHandleList) {
            componentProjectMap.put(componentList.get(comHandleList.indexOf(componentHandle)).getName(),
                    new HashSet<String>(SCMComponent.getComponentPrimaryNameList(repository,
                            wsConnection, componentHandle, monitor, dbg)));
        }

        super.setComponentProjectMap(componentProjectMap);

        Statistics.logTiming("[Create] Set required options", dbg);

        if (dbg.isFlow()) {
            Debug.leave(dbg, new String[] { simpleName, new MethodName() {}.getName() });
        }

    }

    /**
     * Both filters keep componentList and comHandleList in step by copying the entries at the same
     * index together. Exclude runs before include, so a name in both lists is dropped. With
     * neither list set, every component from the workspace query is kept. Names are matched
     * exactly through contains.
     */
    private final void setComponentList()
            throws TeamRepositoryException {

        String method = new MethodName() {}.getName();

        if (dbg.isFlow()) Debug.enter(dbg, new String[] { simpleName, method });

        Statistics.logTimingSubset("Initialization", dbg);

        List<IComponent> componentList = new ArrayList<IComponent>();
        List<IComponentHandle> comHandleList = new ArrayList<IComponentHandle>();

        Statistics.logTimingSubset("Get component lists", dbg);

        // Get list of 1 or more components

        comHandleList = new ArrayList<IComponentHandle>(SCMComponent
                .getComponentByWorkspace(repository, wsConnection, dbg));
        // The filter loops below index both lists with the same i, so they rely on this list
        // having the same order and size as comHandleList.
        componentList = new ArrayList<IComponent>(SCMComponent
                .getComponentList(repository, comHandleList, monitor, dbg));

        // Process exclude list

        Statistics.logTimingSubset("Process exclude list", dbg);

        if (this.hasExclude()) {

            List<IComponent> tempComponentList = new ArrayList<IComponent>();
            List<IComponentHandle> tempComHandleList = new ArrayList<IComponentHandle>();

            for (int i = 0; i < componentList.size(); i++) {
                if (! this.getExclude().contains(componentList.get(i).getName())) {
                    tempComponentList.add(componentList.get(i));
                    tempComHandleList.add(comHandleList.get(i));
                }
            }
            componentList = tempComponentList;
            comHandleList = tempComHandleList;

        }

        // Process include list

        Statistics.logTimingSubset("Process include list", dbg);

        if (this.hasInclude()) {

            List<IComponent> tempComponentList = new ArrayList<IComponent>();
            List<IComponentHandle> tempComHandleList = new ArrayList<IComponentHandle>();

            for (int i = 0; i < componentList.size(); i++) {
                if (this.getInclude().contains(componentList.get(i).getName())) {
                    tempComponentList.add(componentList.get(i));
                    tempComHandleList.add(comHandleList.get(i));
                }
            }

            componentList = tempComponentList;
            comHandleList = tempComHandleList;

        }

        Statistics.logTimingSubset("Set final components", dbg);

        super.setComponentList(componentList);
        super.setComHandleList(comHandleList);

        // Debugging

        Statistics.logTimingSubset("Log final components", dbg);

        // Component details are logged only when the matching debug levels are on; logging does
        // not change the stored lists.
        if (dbg.isDebug())
            Debug.debug(dbg, new String[] { simpleName, method, literalTextComponent, LogString.valueOf(componentList) });

        if (dbg.isItems())
            for ( IComponent component : componentList )
                Debug.items(dbg, new String[] { simpleName, method, literalTextComponent, component.getName() });

        if (dbg.isFlow()) Debug.leave(dbg, new String[] { simpleName, method });

    }

}
