/*
 * Stand-in for the base build toolkit library (not this project's): number checks.
 */
package com.ibm.team.build.extensions.common.util;

/**
 * Number checks.
 */
public class Numerics {

	/**
	 * @param value a text
	 * @return <code>true</code> if the text is a whole number that fits in an int (an optional sign, then digits)
	 */
	public static boolean isInteger(final String value) {
		if (value == null) {
			return false;
		}
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
