/*
 * Stand-in for the base build toolkit library (not this project's): the text of a value in trace
 * and log lines.
 */
package com.ibm.team.build.extensions.common.debug;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

/**
 * Turns values into log text: "null" for null, lists as "[a, b]", dates as "yyyy-MM-dd HH:mm:ss".
 */
public class LogString {

	/**
	 * @param value a string or null
	 * @return the string, or "null"
	 */
	public static String valueOf(final String value) {
		return String.valueOf(value);
	}

	/**
	 * @param value a flag
	 * @return "true" or "false"
	 */
	public static String valueOf(final boolean value) {
		return String.valueOf(value);
	}

	/**
	 * @param value any value or null
	 * @return the log text of the value; a collection gives the text of each element
	 */
	public static String valueOf(final Object value) {
		if (value instanceof Collection<?>) {
			final StringBuilder text = new StringBuilder("["); //$NON-NLS-1$
			for (final Object element : (Collection<?>) value) {
				text.append(text.length() > 1 ? ", " : "").append(valueOf(element)); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return text.append(']').toString();
		}
		if (value instanceof Date) {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value); //$NON-NLS-1$
		}
		return String.valueOf(value);
	}
}
