/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The configuration of a stream, workspace or snapshot: its components, with the baseline and the
 * change sets each holds, and the state of each file and folder there.
 */
public final class Config {

	/** A component of the configuration. */
	static final class Entry {

		final Component component;
		final UUID baseline;
		final Set<ChangeSet> changeSets;
		/** Item id to state, for the files and folders the configuration holds. */
		final Map<UUID, Versionable> view = new HashMap<UUID, Versionable>();

		Entry(final Component component, final UUID baseline, final Set<ChangeSet> changeSets) {
			this.component = component;
			this.baseline = baseline;
			this.changeSets = changeSets;
		}
	}

	final Map<UUID, Entry> entries = new LinkedHashMap<UUID, Entry>();

	/**
	 * Computes the state of each file and folder: the after state of the latest change to it
	 * among the configuration's change sets (none after a deletion); without such a change its
	 * first state, unless a change adds it (then also its content is not there by default).
	 *
	 * @param history all change sets, oldest first
	 */
	void computeViews(final List<ChangeSet> history) {
		for (final Entry entry : entries.values()) {
			addDefaults(entry.view, entry.component.root);
			for (final ChangeSet changeSet : history) {
				if (entry.changeSets.contains(changeSet)) {
					for (final IChange change : changeSet.changes()) {
						final ChangeSet.Change known = (ChangeSet.Change) change;
						if (known.after() == null) {
							entry.view.remove(known.node().id);
						} else {
							entry.view.put(known.node().id, known.after());
						}
					}
				}
			}
		}
	}

	private static void addDefaults(final Map<UUID, Versionable> view, final Node node) {
		if (node.added && node.parent != null) {
			return;
		}
		view.put(node.id, node.states.get(0));
		for (final Node child : node.children) {
			addDefaults(view, child);
		}
	}

	/**
	 * @return handles to the components, in order
	 */
	List<IComponentHandle> componentHandles() {
		final List<IComponentHandle> handles = new ArrayList<IComponentHandle>();
		for (final Entry entry : entries.values()) {
			handles.add((IComponentHandle) ItemType.COMPONENT.createItemHandle(entry.component.getItemId(), null));
		}
		return handles;
	}

	/**
	 * Compares two configurations: outgoing is in the first and not in the second.
	 *
	 * @param first the first configuration
	 * @param second the second configuration
	 * @param components the components to compare, empty or null for all
	 * @param history all change sets, oldest first: the order of the result
	 * @return the difference
	 */
	static IChangeHistorySyncReport compare(final Config first, final Config second, final Collection<? extends IComponentHandle> components, final List<ChangeSet> history) {
		final Set<UUID> filter = new HashSet<UUID>();
		if (components != null) {
			for (final IComponentHandle component : components) {
				filter.add(component.getItemId());
			}
		}
		final Set<ChangeSet> firstSets = first.changeSets(filter);
		final Set<ChangeSet> secondSets = second.changeSets(filter);
		final List<IChangeSetHandle> outgoing = new ArrayList<IChangeSetHandle>();
		final List<IChangeSetHandle> incoming = new ArrayList<IChangeSetHandle>();
		for (final ChangeSet changeSet : history) {
			if (firstSets.contains(changeSet) != secondSets.contains(changeSet)) {
				(firstSets.contains(changeSet) ? outgoing : incoming).add((IChangeSetHandle) changeSet.getItemHandle());
			}
		}
		final Set<UUID> firstBaselines = first.baselines(filter);
		final Set<UUID> secondBaselines = second.baselines(filter);
		return new SyncReport(incoming, outgoing, missing(secondBaselines, firstBaselines), missing(firstBaselines, secondBaselines));
	}

	private Set<ChangeSet> changeSets(final Set<UUID> filter) {
		final Set<ChangeSet> result = new HashSet<ChangeSet>();
		for (final Entry entry : entries.values()) {
			if (filter.isEmpty() || filter.contains(entry.component.getItemId())) {
				result.addAll(entry.changeSets);
			}
		}
		return result;
	}

	private Set<UUID> baselines(final Set<UUID> filter) {
		final Set<UUID> result = new LinkedHashSet<UUID>();
		for (final Entry entry : entries.values()) {
			if (entry.baseline != null && (filter.isEmpty() || filter.contains(entry.component.getItemId()))) {
				result.add(entry.baseline);
			}
		}
		return result;
	}

	private static List<IBaselineHandle> missing(final Set<UUID> from, final Set<UUID> in) {
		final List<IBaselineHandle> result = new ArrayList<IBaselineHandle>();
		for (final UUID baseline : from) {
			if (!in.contains(baseline)) {
				result.add((IBaselineHandle) ItemType.BASELINE.createItemHandle(baseline, null));
			}
		}
		return result;
	}

	/** The result of a comparison. */
	private record SyncReport(List<IChangeSetHandle> incomingChangeSets, List<IChangeSetHandle> outgoingChangeSets,
			List<IBaselineHandle> incomingBaselines, List<IBaselineHandle> outgoingBaselines) implements IChangeHistorySyncReport {
	}
}
