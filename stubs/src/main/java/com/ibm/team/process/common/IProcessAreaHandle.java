/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IItemHandle;

/**
 * Handle to a process area.
 */
public interface IProcessAreaHandle extends IItemHandle {
}
