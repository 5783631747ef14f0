/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IComponent;

/**
 * A component and its tree of files and folders.
 */
public final class Component extends Item implements IComponent {

	private final String name;
	/** The root folder. */
	Node root;

	Component(final UUID itemId, final UUID stateId, final String name) {
		super(ItemType.COMPONENT, itemId, stateId);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Component[" + name + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
