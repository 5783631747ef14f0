package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Build task to create the build file content lists based on work items.
 * 
 * <p>
 * The change sets linked to the work items given by the required attribute workItems are processed as
 * createBuildFilesForChangeSets processes its change sets. The given work items are the work items of
 * the work item reports.
 */
public class CreateBuildFilesForWorkItemsTask extends AbstractBuildFilesTask {

	/**
	 * Trimmed, non-blank ids in attribute order. A repeated id is looked up again, but its change
	 * sets are added only once.
	 */
	private final List<String> workItems = new ArrayList<String>();

	@Override
	protected final void doGetContent() throws TeamRepositoryException {
		final String methodName = new MethodName() {}.getName();
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, methodName);

		// This also covers a setWorkItems value that held only commas and blanks.
		if (workItems.isEmpty()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "workItems")); //$NON-NLS-1$
		}

		Statistics.logTiming("[Create] Get work item change sets", dbg); //$NON-NLS-1$

		// find the work items and their change sets; a change set linked to several work items
		// is processed once, in the order of the first work item that names it
		IWorkItemClient workItemClient = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
		List<IChangeSetHandle> changeSetHandleList = new ArrayList<IChangeSetHandle>();
		Set<String> changeSetUUIDs = new HashSet<String>();
		for (String workItemId : workItems) {
			IWorkItem workItem = null;
			try {
				// An id with letters, or one outside int range, throws NumberFormatException and
				// is then reported as not found.
				workItem = workItemClient.findWorkItemById(Integer.parseInt(workItemId), monitor);
			} catch (NumberFormatException e) {
				// not a work item id: reported as not found below
			}
			if (workItem == null) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_WORKITEM, workItemId));
			}
			getWorkItemSet().add(workItem);
			for (IChangeSetHandle changeSetHandle : workItemClient.findChangeSets(workItem, monitor)) {
				// Set.add returns false for a UUID already seen, so each change set keeps only its
				// first position.
				if (changeSetUUIDs.add(changeSetHandle.getItemId().getUuidValue())) {
					changeSetHandleList.add(changeSetHandle);
				}
			}
		}

		// create the content of the change sets
		setChangeSetContent(changeSetHandleList);

		Statistics.logTiming("[Create] Set workItem mapping", dbg); //$NON-NLS-1$

		setWorkItemMap();

		if (dbg.isFlow()) Debug.leave(dbg, simpleName, methodName);
	}

	/**
	 * The work items whose change sets are built, comma separated work item ids (required).
	 * 
	 * @param workItems
	 *            the work item ids
	 */
	public final void setWorkItems(String workItems) {
		// Calling this again adds to the ids already set. For example, '12, ,34' yields 12 and 34.
		for (String workItemId : workItems.split(",")) { //$NON-NLS-1$
			if (!workItemId.trim().isEmpty()) this.workItems.add(workItemId.trim());
		}
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(this.workItems));
	}
}
