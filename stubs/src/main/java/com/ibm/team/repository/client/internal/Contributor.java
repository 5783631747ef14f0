/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.UUID;

/**
 * A contributor; one with a password is a user who can log in.
 */
public final class Contributor extends Item implements IContributor {

	final String userId;
	final String password;
	private final String name;

	Contributor(final UUID itemId, final UUID stateId, final String userId, final String name, final String password) {
		super(ItemType.CONTRIBUTOR, itemId, stateId);
		this.userId = userId;
		this.name = name;
		this.password = password;
	}

	@Override
	public String getName() {
		return name;
	}
}
