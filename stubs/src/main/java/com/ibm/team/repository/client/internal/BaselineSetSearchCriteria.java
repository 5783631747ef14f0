/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IBaselineSetSearchCriteria;

/**
 * Criteria of a snapshot search.
 */
public final class BaselineSetSearchCriteria implements IBaselineSetSearchCriteria {

	IWorkspaceHandle owner;
	String exactName;

	@Override
	public IBaselineSetSearchCriteria setOwnerWorkspaceOptional(final IWorkspaceHandle owner) {
		this.owner = owner;
		return this;
	}

	@Override
	public IBaselineSetSearchCriteria setExactName(final String name) {
		this.exactName = name;
		return this;
	}
}
