/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IChangeSetHandle;

import java.util.List;

/**
 * The difference of two configurations: outgoing is in the first and not in the second, incoming
 * the reverse.
 */
public interface IChangeHistorySyncReport {

	/**
	 * @return the change sets of the second configuration only
	 */
	List<IChangeSetHandle> incomingChangeSets();

	/**
	 * @return the change sets of the first configuration only
	 */
	List<IChangeSetHandle> outgoingChangeSets();

	/**
	 * @return the baselines of the second configuration only
	 */
	List<IBaselineHandle> incomingBaselines();

	/**
	 * @return the baselines of the first configuration only
	 */
	List<IBaselineHandle> outgoingBaselines();
}
