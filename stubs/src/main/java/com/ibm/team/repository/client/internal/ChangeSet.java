/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A change set and the work items linked to it.
 */
public final class ChangeSet extends Item implements IChangeSet {

	final Component component;
	final List<IChange> changes = new ArrayList<IChange>();
	final List<WorkItem> workItems = new ArrayList<WorkItem>();

	ChangeSet(final UUID itemId, final UUID stateId, final Component component) {
		super(ItemType.CHANGE_SET, itemId, stateId);
		this.component = component;
	}

	@Override
	public List<IChange> changes() {
		return Collections.unmodifiableList(changes);
	}

	@Override
	public IComponentHandle getComponent() {
		return (IComponentHandle) component.getItemHandle();
	}

	/** A change to a file or folder. */
	record Change(int kind, Node node, Versionable before, Versionable after, List<Versionable> merges) implements IChange {

		@Override
		public IVersionableHandle item() {
			return node.handle();
		}

		@Override
		public IVersionableHandle beforeState() {
			return (before == null) ? null : before.getItemHandle();
		}

		@Override
		public IVersionableHandle afterState() {
			return (after == null) ? null : after.getItemHandle();
		}

		@Override
		public List<IVersionableHandle> mergeStates() {
			final List<IVersionableHandle> handles = new ArrayList<IVersionableHandle>();
			for (final Versionable merge : merges) {
				handles.add(merge.getItemHandle());
			}
			return handles;
		}
	}
}
