/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.model;

import java.util.List;

/**
 * The approvals of a work item.
 */
public interface IApprovals {

	/**
	 * @return the approvals
	 */
	List<IApproval> getContents();

	/**
	 * @param approval an approval of this list
	 * @return whether it is decided (approved or rejected)
	 */
	boolean isClosed(IApproval approval);
}
