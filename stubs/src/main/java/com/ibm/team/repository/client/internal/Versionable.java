/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.Collections;
import java.util.Map;

/**
 * A file or folder in one state.
 */
public abstract class Versionable extends Item implements IVersionable {

	final Node node;
	final int version;
	private final Map<String, String> userProperties;

	Versionable(final ItemType type, final Node node, final UUID stateId, final int version, final Map<String, String> userProperties) {
		super(type, node.id, stateId);
		this.node = node;
		this.version = version;
		this.userProperties = Collections.unmodifiableMap(userProperties);
	}

	@Override
	public String getName() {
		return node.name;
	}

	@Override
	public IFolderHandle getParent() {
		return (node.parent == null) ? null : (IFolderHandle) node.parent.handle();
	}

	@Override
	public Map<String, String> getUserProperties() {
		return userProperties;
	}

	@Override
	public IVersionableHandle getItemHandle() {
		return (IVersionableHandle) super.getItemHandle();
	}

	@Override
	public String toString() {
		return getType() + "[" + node.name + ", " + getItemId() + "@" + getStateId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
