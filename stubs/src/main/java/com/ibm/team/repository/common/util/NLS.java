/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common.util;

/**
 * Message binding: replaces each {n} of a message with the n-th binding.
 */
public final class NLS {

	private NLS() {
	}

	/**
	 * Binds the message. A third argument that is an Object[] holds the bindings after the
	 * first; a {n} with no binding stays as it is, a null binding reads "null".
	 *
	 * @param message the message with {0}, {1}, ... places
	 * @param binding the binding of {0}
	 * @param bindings the bindings of {1}, {2}, ...
	 * @return the bound message
	 */
	public static String bind(final String message, final Object binding, final Object... bindings) {
		if (message == null) {
			return null;
		}
		final int more = (bindings == null) ? 0 : bindings.length;
		final StringBuilder result = new StringBuilder(message.length() + 16);
		int at = 0;
		while (at < message.length()) {
			final int close = message.indexOf('}', at);
			final int open = message.indexOf('{', at);
			if (open < 0 || close < 0 || close < open) {
				result.append(message, at, message.length());
				break;
			}
			final String index = message.substring(open + 1, close);
			result.append(message, at, open);
			if (!index.isEmpty() && index.length() < 4 && index.chars().allMatch(Character::isDigit)
					&& Integer.parseInt(index) <= more) {
				final int n = Integer.parseInt(index);
				result.append(String.valueOf(n == 0 ? binding : bindings[n - 1]));
				at = close + 1;
			} else {
				result.append('{');
				at = open + 1;
			}
		}
		return result.toString();
	}
}
