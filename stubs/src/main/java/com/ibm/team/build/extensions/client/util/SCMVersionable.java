/*
 * Stand-in for the base build toolkit library (not this project's): log text of versionables (files
 * and folders).
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.scm.common.IVersionable;

/**
 * Log text of versionables.
 */
public class SCMVersionable {

	/**
	 * Logs the name, item UUID, state UUID and user properties of a versionable.
	 *
	 * @param versionable the versionable
	 * @param dbg         the debugger
	 */
	public static void log(final IVersionable versionable, final IDebugger dbg) {
		dbg.log("Versionable " + versionable.getName() //$NON-NLS-1$
				+ ": item " + versionable.getItemId() //$NON-NLS-1$
				+ ", state " + versionable.getStateId() //$NON-NLS-1$
				+ ", properties " + versionable.getUserProperties()); //$NON-NLS-1$
	}

	/**
	 * @param versionable the versionable
	 * @return the text that names the versionable in messages: its name and item UUID
	 */
	public static String getMessageBinding(final IVersionable versionable) {
		return versionable.getName() + " (" + versionable.getItemId() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
