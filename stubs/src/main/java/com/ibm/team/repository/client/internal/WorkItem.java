/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.XMLString;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IPriority;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A work item.
 */
public final class WorkItem extends Item implements IWorkItem {

	final int id;
	final ProjectArea projectArea;
	String type;
	String state;
	String summary = ""; //$NON-NLS-1$
	String priority;
	String severity;
	Contributor owner;
	Contributor creator;
	Iteration target;
	Timestamp dueDate;
	Timestamp resolutionDate;
	final List<IApproval> approvals = new ArrayList<IApproval>();

	/** The other attributes are set by the reader of the repository file. */
	WorkItem(final UUID itemId, final UUID stateId, final int id, final ProjectArea projectArea) {
		super(ItemType.WORK_ITEM, itemId, stateId);
		this.id = id;
		this.projectArea = projectArea;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public boolean isPropertySet(final String property) {
		switch (property) {
		case APPROVALS_PROPERTY:
		case PROJECT_AREA_PROPERTY:
			return true;
		case CREATOR_PROPERTY:
			return creator != null;
		case OWNER_PROPERTY:
			return owner != null;
		case TARGET_PROPERTY:
			return target != null;
		default:
			return false;
		}
	}

	@Override
	public IApprovals getApprovals() {
		return new Approvals(Collections.unmodifiableList(approvals));
	}

	@Override
	public IContributorHandle getCreator() {
		return (creator == null) ? null : (IContributorHandle) creator.getItemHandle();
	}

	@Override
	public IContributorHandle getOwner() {
		return (owner == null) ? null : (IContributorHandle) owner.getItemHandle();
	}

	@Override
	public Timestamp getDueDate() {
		return (dueDate == null) ? null : new Timestamp(dueDate.getTime());
	}

	@Override
	public Timestamp getResolutionDate() {
		return (resolutionDate == null) ? null : new Timestamp(resolutionDate.getTime());
	}

	@Override
	public String getWorkItemType() {
		return type;
	}

	@Override
	public Identifier<IPriority> getPriority() {
		return (priority == null) ? null : Identifier.create(IPriority.class, priority);
	}

	@Override
	public Identifier<ISeverity> getSeverity() {
		return (severity == null) ? null : Identifier.create(ISeverity.class, severity);
	}

	@Override
	public Identifier<IState> getState2() {
		return (state == null) ? null : Identifier.create(IState.class, state);
	}

	@Override
	public XMLString getHTMLSummary() {
		return XMLString.createFromPlainText(summary);
	}

	@Override
	public IProjectAreaHandle getProjectArea() {
		return projectArea.getProjectArea();
	}

	@Override
	public IIterationHandle getTarget() {
		return (target == null) ? null : (IIterationHandle) target.getItemHandle();
	}

	@Override
	public String toString() {
		return "WorkItem[" + id + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** An approval: closed when approved or rejected. */
	record Approval(String state, boolean closed) implements IApproval {
	}

	/** The approvals of a work item. */
	private record Approvals(List<IApproval> getContents) implements IApprovals {

		@Override
		public boolean isClosed(final IApproval approval) {
			return approval instanceof Approval && ((Approval) approval).closed();
		}
	}
}
