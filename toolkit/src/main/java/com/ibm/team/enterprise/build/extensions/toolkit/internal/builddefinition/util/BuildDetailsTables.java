package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Selects the entries of a property table that another table shares, so that a table holding some
 * of the entries of another reads them from it.
 */
final class BuildDetailsTables {

	private BuildDetailsTables() {
	}

	/**
	 * @return the property names that the filter accepts, in their order
	 */
	static final List<String> select(final List<String> names, final Predicate<String> filter) {
		final List<String> selected = new ArrayList<String>();
		for (final String name : names) {
			if (filter.test(name)) {
				selected.add(name);
			}
		}
		// A name that is listed twice and accepted is kept twice. Callers cannot modify the
		// returned list.
		return Collections.unmodifiableList(selected);
	}

	/**
	 * @return the aliases of the given property names
	 */
	static final Map<String, String> selectAlias(final Map<String, String> alias, final List<String> names) {
		final Map<String, String> selected = new HashMap<String, String>();
		for (final Map.Entry<String, String> entry : alias.entrySet()) {
			// Entries are chosen by value, the property name that an alias points to. So every
			// alias of a selected name is kept, and aliases of other names are dropped.
			if (names.contains(entry.getValue())) {
				selected.put(entry.getKey(), entry.getValue());
			}
		}
		return Collections.unmodifiableMap(selected);
	}

	/**
	 * @return the entries of the table for the given property names
	 */
	static final <T> Map<String, T> select(final Map<String, T> table, final List<String> names) {
		final Map<String, T> selected = new HashMap<String, T>();
		for (final String name : names) {
			// A name absent from the table is still put, with a null value, so the result has a
			// key for every name. A name listed twice collapses to one key.
			selected.put(name, table.get(name));
		}
		return Collections.unmodifiableMap(selected);
	}
}
