/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.client;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Work item queries.
 */
public interface IWorkItemClient {

	/**
	 * @param id the number of the work item
	 * @param monitor the progress monitor, may be null
	 * @return the work item, or null if there is none with that number
	 * @throws TeamRepositoryException if not logged in
	 */
	IWorkItem findWorkItemById(int id, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param workItem the work item
	 * @param monitor the progress monitor, may be null
	 * @return the change sets linked to it
	 * @throws TeamRepositoryException if not logged in
	 */
	List<IChangeSetHandle> findChangeSets(IWorkItemHandle workItem, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param changeSet the change set
	 * @param monitor the progress monitor, may be null
	 * @return the work items linked to it
	 * @throws TeamRepositoryException if not logged in
	 */
	List<IWorkItemHandle> findWorkItems(IChangeSetHandle changeSet, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param projectArea the project area
	 * @param attributeId the attribute id, e.g. "priority" or "severity"
	 * @param monitor the progress monitor, may be null
	 * @return the attribute, or null if the project area has no such attribute
	 * @throws TeamRepositoryException if not logged in or the project area is not found
	 */
	IAttribute findAttribute(IProjectAreaHandle projectArea, String attributeId, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param attribute an enumeration attribute
	 * @param monitor the progress monitor, may be null
	 * @return its literals
	 * @throws TeamRepositoryException if not logged in
	 */
	IEnumeration<? extends ILiteral> resolveEnumeration(IAttribute attribute, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param projectArea the project area
	 * @param monitor the progress monitor, may be null
	 * @return its work item types
	 * @throws TeamRepositoryException if not logged in or the project area is not found
	 */
	List<IWorkItemType> findWorkItemTypes(IProjectAreaHandle projectArea, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param workItem the work item
	 * @param monitor the progress monitor, may be null
	 * @return the workflow of its project area
	 * @throws TeamRepositoryException if not logged in
	 */
	IWorkflowInfo findWorkflowInfo(IWorkItem workItem, IProgressMonitor monitor) throws TeamRepositoryException;
}
