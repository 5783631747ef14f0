/*
 * Stand-in for the base build toolkit library (not this project's): checks of attribute values and
 * of z/OS names.
 */
package com.ibm.team.build.extensions.common.util;

import java.util.Collection;

/**
 * Checks of attribute values and of z/OS names (member, data set, account number).
 */
public class Verification {

	private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; //$NON-NLS-1$
	private static final String DIGITS = "0123456789"; //$NON-NLS-1$
	private static final String NATIONAL = "@#$"; //$NON-NLS-1$

	/**
	 * @param value a text
	 * @return <code>true</code> if the text is null, empty or only white space
	 */
	public static boolean isBlank(final String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * @param value a text
	 * @return <code>true</code> if the text has a character other than white space
	 */
	public static boolean isNonBlank(final String value) {
		return !isBlank(value);
	}

	/**
	 * @param values a collection
	 * @return <code>true</code> if the collection is not null and has an element
	 */
	public static boolean isNonEmpty(final Collection<?> values) {
		return values != null && !values.isEmpty();
	}

	/**
	 * @param value a text
	 * @return <code>true</code> if the text is "true" in any letter case
	 */
	public static boolean isTrue(final String value) {
		return "true".equalsIgnoreCase(value); //$NON-NLS-1$
	}

	/**
	 * @param value a text
	 * @return <code>true</code> if the text is null, empty, "true" or "false" (any letter case)
	 */
	public static boolean isTrueFalseEmpty(final String value) {
		return value == null || value.isEmpty() || "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @param value a text
	 * @return <code>true</code> if the text is a member name: 1 to 8 characters, a letter or national
	 *         character (@ # $) first, then letters, digits or national characters
	 */
	public static boolean isMemberName(final String value) {
		return isName(value, ""); //$NON-NLS-1$
	}

	/**
	 * @param value a text
	 * @return <code>true</code> if the text is a data set name: at most 44 characters, qualifiers
	 *         separated by dots, each qualifier a member name that may also hold hyphens
	 */
	public static boolean isDatasetName(final String value) {
		if (value == null || value.isEmpty() || value.length() > 44) {
			return false;
		}
		for (final String qualifier : value.split("\\.", -1)) { //$NON-NLS-1$
			if (!isName(qualifier, "-")) { //$NON-NLS-1$
				return false;
			}
		}
		return true;
	}

	/**
	 * @param value              a text
	 * @param nationalCharacters the national characters allowed besides letters and digits
	 * @return <code>true</code> if the text is an account number: 1 to 142 letters, digits or
	 *         national characters
	 */
	public static boolean isAccountNumber(final String value, final String nationalCharacters) {
		if (value == null || value.isEmpty() || value.length() > 142) {
			return false;
		}
		final String allowed = LETTERS + DIGITS + (nationalCharacters == null ? NATIONAL : nationalCharacters);
		for (final char c : value.toCharArray()) {
			if (allowed.indexOf(c) < 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 1 to 8 characters: a letter or national character, then letters, digits, national characters or extra characters.
	 */
	private static boolean isName(final String value, final String extra) {
		if (value == null || value.isEmpty() || value.length() > 8 || (LETTERS + NATIONAL).indexOf(value.charAt(0)) < 0) {
			return false;
		}
		for (final char c : value.toCharArray()) {
			if ((LETTERS + DIGITS + NATIONAL + extra).indexOf(c) < 0) {
				return false;
			}
		}
		return true;
	}
}
