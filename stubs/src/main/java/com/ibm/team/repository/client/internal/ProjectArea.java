/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.model.Identifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A project area with its enterprise configuration and its work item process: work item types,
 * workflow state names and enumeration literals.
 */
public final class ProjectArea extends Item implements IProjectArea {

	private final String name;
	private final String nationalCharacters;
	private final ITeamRepository origin;
	final List<IWorkItemType> workItemTypes = new ArrayList<IWorkItemType>();
	final Map<String, String> stateNames = new HashMap<String, String>();
	/** Attribute id to its literals. */
	final Map<String, List<ILiteral>> literals = new HashMap<String, List<ILiteral>>();

	ProjectArea(final UUID itemId, final UUID stateId, final String name, final String nationalCharacters, final ITeamRepository origin) {
		super(ItemType.PROJECT_AREA, itemId, stateId);
		this.name = name;
		this.nationalCharacters = nationalCharacters;
		this.origin = origin;
	}

	@Override
	public Object getOrigin() {
		return origin;
	}

	@Override
	public IProjectAreaHandle getProjectArea() {
		return (IProjectAreaHandle) getItemHandle();
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * @return the national characters, or null if the project area sets none
	 */
	public String getNationalCharacters() {
		return nationalCharacters;
	}

	/** A work item type. */
	record WorkItemType(String getIdentifier, String getDisplayName) implements IWorkItemType {
	}

	/** A literal of an enumeration. */
	record Literal(Identifier<? extends ILiteral> getIdentifier2, String getName) implements ILiteral {
	}
}
