/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.model;

/**
 * Identifier of a workflow state or an enumeration literal. Identifiers with the same string are
 * equal, whatever their type parameter.
 *
 * @param <T> what the identifier identifies
 */
public final class Identifier<T> {

	private final String id;

	private Identifier(final String id) {
		this.id = id;
	}

	/**
	 * @param <T> what the identifier identifies
	 * @param type what the identifier identifies
	 * @param id the string form
	 * @return the identifier
	 */
	public static <T> Identifier<T> create(final Class<T> type, final String id) {
		return new Identifier<T>(id);
	}

	/**
	 * @return the string form
	 */
	public String getStringIdentifier() {
		return id;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof Identifier && id.equals(((Identifier<?>) other).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
