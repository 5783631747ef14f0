/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IWorkspace;

/**
 * A stream or repository workspace.
 */
public final class Workspace extends Item implements IWorkspace {

	final String name;
	final boolean stream;
	final Config config = new Config();

	Workspace(final UUID itemId, final UUID stateId, final String name, final boolean stream) {
		super(ItemType.WORKSPACE, itemId, stateId);
		this.name = name;
		this.stream = stream;
	}

	@Override
	public String toString() {
		return (stream ? "Stream[" : "Workspace[") + name + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
