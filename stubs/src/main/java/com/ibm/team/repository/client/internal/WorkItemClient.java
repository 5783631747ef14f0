/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Work item queries over the repository content.
 */
final class WorkItemClient implements IWorkItemClient {

	/** Attributes every project area has. */
	private static final List<String> BUILT_IN = Arrays.asList("priority", "severity"); //$NON-NLS-1$ //$NON-NLS-2$

	private final TeamRepository repository;

	WorkItemClient(final TeamRepository repository) {
		this.repository = repository;
	}

	@Override
	public IWorkItem findWorkItemById(final int id, final IProgressMonitor monitor) throws TeamRepositoryException {
		for (final WorkItem workItem : repository.content().workItems) {
			if (workItem.id == id) {
				return workItem;
			}
		}
		return null;
	}

	@Override
	public List<IChangeSetHandle> findChangeSets(final IWorkItemHandle workItem, final IProgressMonitor monitor) throws TeamRepositoryException {
		final List<IChangeSetHandle> result = new ArrayList<IChangeSetHandle>();
		for (final ChangeSet changeSet : repository.content().changeSets) {
			if (changeSet.workItems.contains(workItem)) {
				result.add((IChangeSetHandle) changeSet.getItemHandle());
			}
		}
		return result;
	}

	@Override
	public List<IWorkItemHandle> findWorkItems(final IChangeSetHandle changeSet, final IProgressMonitor monitor) throws TeamRepositoryException {
		final List<IWorkItemHandle> result = new ArrayList<IWorkItemHandle>();
		for (final WorkItem workItem : repository.content().require(changeSet, ChangeSet.class).workItems) {
			result.add((IWorkItemHandle) workItem.getItemHandle());
		}
		return result;
	}

	@Override
	public IAttribute findAttribute(final IProjectAreaHandle projectArea, final String attributeId, final IProgressMonitor monitor) throws TeamRepositoryException {
		final ProjectArea area = repository.content().require(projectArea, ProjectArea.class);
		return (BUILT_IN.contains(attributeId) || area.literals.containsKey(attributeId)) ? new Attribute(area, attributeId) : null;
	}

	@Override
	public IEnumeration<? extends ILiteral> resolveEnumeration(final IAttribute attribute, final IProgressMonitor monitor) throws TeamRepositoryException {
		repository.content();
		final Attribute known = (Attribute) attribute;
		final List<ILiteral> literals = Collections.unmodifiableList(known.projectArea().literals.getOrDefault(known.id(), new ArrayList<ILiteral>()));
		return () -> literals;
	}

	@Override
	public List<IWorkItemType> findWorkItemTypes(final IProjectAreaHandle projectArea, final IProgressMonitor monitor) throws TeamRepositoryException {
		return new ArrayList<IWorkItemType>(repository.content().require(projectArea, ProjectArea.class).workItemTypes);
	}

	@Override
	public IWorkflowInfo findWorkflowInfo(final IWorkItem workItem, final IProgressMonitor monitor) throws TeamRepositoryException {
		final ProjectArea area = repository.content().require(workItem, WorkItem.class).projectArea;
		return state -> (state == null) ? null : area.stateNames.get(state.getStringIdentifier());
	}

	/** An attribute of the work items of a project area. */
	private record Attribute(ProjectArea projectArea, String id) implements IAttribute {
	}
}
