/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.model;

import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.model.XMLString;

import java.sql.Timestamp;

/**
 * A work item.
 */
public interface IWorkItem extends IWorkItemHandle, IItem {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.WORK_ITEM;
	/** Property name of the approvals. */
	String APPROVALS_PROPERTY = "approvals"; //$NON-NLS-1$
	/** Property name of the creator. */
	String CREATOR_PROPERTY = "creator"; //$NON-NLS-1$
	/** Property name of the owner. */
	String OWNER_PROPERTY = "owner"; //$NON-NLS-1$
	/** Property name of the project area. */
	String PROJECT_AREA_PROPERTY = "projectArea"; //$NON-NLS-1$
	/** Property name of the planned-for iteration. */
	String TARGET_PROPERTY = "target"; //$NON-NLS-1$

	/**
	 * @return the number of the work item
	 */
	int getId();

	/**
	 * @param property one of the property names above
	 * @return whether the work item has a value for the property
	 */
	boolean isPropertySet(String property);

	/**
	 * @return the approvals
	 */
	IApprovals getApprovals();

	/**
	 * @return the creator, or null
	 */
	IContributorHandle getCreator();

	/**
	 * @return the owner, or null
	 */
	IContributorHandle getOwner();

	/**
	 * @return the due date, or null
	 */
	Timestamp getDueDate();

	/**
	 * @return the resolution date, or null
	 */
	Timestamp getResolutionDate();

	/**
	 * @return the id of the work item type
	 */
	String getWorkItemType();

	/**
	 * @return the priority literal
	 */
	Identifier<IPriority> getPriority();

	/**
	 * @return the severity literal
	 */
	Identifier<ISeverity> getSeverity();

	/**
	 * @return the workflow state
	 */
	Identifier<IState> getState2();

	/**
	 * @return the summary
	 */
	XMLString getHTMLSummary();

	/**
	 * @return the project area
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * @return the planned-for iteration, or null
	 */
	IIterationHandle getTarget();
}
