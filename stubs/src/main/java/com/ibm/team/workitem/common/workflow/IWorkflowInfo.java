/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.workflow;

import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.Identifier;

/**
 * The workflow of a work item.
 */
public interface IWorkflowInfo {

	/**
	 * @param state a workflow state
	 * @return its name, or null for an unknown state
	 */
	String getStateName(Identifier<IState> state);
}
