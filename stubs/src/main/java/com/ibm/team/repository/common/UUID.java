/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common;

/**
 * Identifier of an item or of an item state: a string, compared by value.
 */
public final class UUID {

	private final String value;

	private UUID(final String value) {
		this.value = value;
	}

	/**
	 * Returns the identifier with the given string value.
	 *
	 * @param value the string form, not blank
	 * @return the identifier
	 */
	public static UUID valueOf(final String value) {
		// Any non-blank string passes; the real class parses only its own format.
		if (value == null || value.trim().isEmpty()) {
			throw new IllegalArgumentException("blank UUID value"); //$NON-NLS-1$
		}
		return new UUID(value);
	}

	/**
	 * Returns a new random identifier.
	 *
	 * @return the identifier
	 */
	public static UUID generate() {
		return new UUID(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Returns the string form of the identifier.
	 *
	 * @return the string form
	 */
	public String getUuidValue() {
		return value;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof UUID && value.equals(((UUID) other).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
