/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;

/**
 * Criteria of a workspace or stream search.
 */
public final class WorkspaceSearchCriteria implements IWorkspaceSearchCriteria {

	int kind;
	String exactName;

	@Override
	public IWorkspaceSearchCriteria setKind(final int kind) {
		this.kind = kind;
		return this;
	}

	@Override
	public IWorkspaceSearchCriteria setExactName(final String name) {
		this.exactName = name;
		return this;
	}
}
