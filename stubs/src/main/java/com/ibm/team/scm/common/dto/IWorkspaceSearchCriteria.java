/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.client.internal.WorkspaceSearchCriteria;

/**
 * Criteria of a workspace or stream search.
 */
public interface IWorkspaceSearchCriteria {

	/**
	 * Creates criteria.
	 */
	Factory FACTORY = WorkspaceSearchCriteria::new;

	/**
	 * Creates criteria.
	 */
	interface Factory {

		/**
		 * @return new criteria: kind 0 (workspaces), any name
		 */
		IWorkspaceSearchCriteria newInstance();
	}

	/**
	 * @param kind 1 for streams, 0 for repository workspaces
	 * @return these criteria
	 */
	IWorkspaceSearchCriteria setKind(int kind);

	/**
	 * @param name the exact name, null for any
	 * @return these criteria
	 */
	IWorkspaceSearchCriteria setExactName(String name);
}
