/*
 * Stand-in for the base build toolkit library (not this project's): string trimming.
 */
package com.ibm.team.build.extensions.common.util;

import java.util.regex.Pattern;

/**
 * String trimming.
 */
public class StringUtil {

	/**
	 * @param value a text, such as a padded column of a report
	 * @return the text without its trailing white space
	 */
	public static String strip(final String value) {
		return value.replaceAll("\\s+$", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @param value a text
	 * @param strip a regular expression for the characters to strip, such as "\\." for dots
	 * @return the text without the leading and trailing runs of those characters
	 */
	public static String stripBoth(final String value, final String strip) {
		final Pattern pattern = Pattern.compile("^(?:" + strip + ")+|(?:" + strip + ")+$"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return pattern.matcher(value).replaceAll(""); //$NON-NLS-1$
	}
}
