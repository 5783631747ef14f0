/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.filesystem.common;

import com.ibm.team.scm.common.IVersionableHandle;

/**
 * Handle to a file, optionally to one of its states.
 */
public interface IFileItemHandle extends IVersionableHandle {
}
