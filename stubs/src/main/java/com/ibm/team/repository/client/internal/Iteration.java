/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.process.common.IIteration;
import com.ibm.team.repository.common.UUID;

/**
 * An iteration of a project area.
 */
public final class Iteration extends Item implements IIteration {

	private final String name;

	Iteration(final UUID itemId, final UUID stateId, final String name) {
		super(ItemType.ITERATION, itemId, stateId);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
