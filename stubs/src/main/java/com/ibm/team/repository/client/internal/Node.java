/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * A file or folder of a component: its place in the tree and its states (a folder has one).
 */
public final class Node {

	final UUID id;
	final String name;
	final Node parent;
	final Component component;
	final boolean folder;
	final List<Node> children = new ArrayList<Node>();
	final List<Versionable> states = new ArrayList<Versionable>();
	/** Whether a change adds it: then only configurations holding such a change have it. */
	boolean added;

	Node(final UUID id, final String name, final Node parent, final Component component, final boolean folder) {
		this.id = id;
		this.name = name;
		this.parent = parent;
		this.component = component;
		this.folder = folder;
	}

	/**
	 * @return a handle to the file or folder, without state
	 */
	IVersionableHandle handle() {
		return (IVersionableHandle) (folder ? ItemType.FOLDER : ItemType.FILE).createItemHandle(id, null);
	}
}
