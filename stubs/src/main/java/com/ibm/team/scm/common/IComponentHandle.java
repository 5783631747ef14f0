/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;

/**
 * Handle to a component.
 */
public interface IComponentHandle extends IItemHandle {
}
