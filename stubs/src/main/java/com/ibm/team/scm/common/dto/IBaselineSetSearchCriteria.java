/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.client.internal.BaselineSetSearchCriteria;
import com.ibm.team.scm.common.IWorkspaceHandle;

/**
 * Criteria of a snapshot (baseline set) search.
 */
public interface IBaselineSetSearchCriteria {

	/**
	 * Creates criteria.
	 */
	Factory FACTORY = BaselineSetSearchCriteria::new;

	/**
	 * Creates criteria.
	 */
	interface Factory {

		/**
		 * @return new criteria: any owner, any name
		 */
		IBaselineSetSearchCriteria newInstance();
	}

	/**
	 * @param owner the stream or workspace owning the snapshot, null for any
	 * @return these criteria
	 */
	IBaselineSetSearchCriteria setOwnerWorkspaceOptional(IWorkspaceHandle owner);

	/**
	 * @param name the exact name, null for any
	 * @return these criteria
	 */
	IBaselineSetSearchCriteria setExactName(String name);
}
