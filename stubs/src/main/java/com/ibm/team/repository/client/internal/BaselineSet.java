/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IBaselineSet;

/**
 * A snapshot (baseline set) of a stream or workspace.
 */
public final class BaselineSet extends Item implements IBaselineSet {

	final String name;
	final Workspace owner;
	final Config config = new Config();

	BaselineSet(final UUID itemId, final UUID stateId, final String name, final Workspace owner) {
		super(ItemType.BASELINE_SET, itemId, stateId);
		this.name = name;
		this.owner = owner;
	}

	@Override
	public String toString() {
		return "BaselineSet[" + name + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
