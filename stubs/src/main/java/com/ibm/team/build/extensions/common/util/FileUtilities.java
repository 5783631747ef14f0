/*
 * Stand-in for the base build toolkit library (not this project's): checks and parts of file and
 * folder names. A file name is "name.type": the type follows the last dot.
 */
package com.ibm.team.build.extensions.common.util;

import java.util.Locale;

/**
 * Checks and parts of file and folder names.
 */
public class FileUtilities {

	/**
	 * @param fileName a file name
	 * @return <code>true</code> if the file is hidden (its name starts with a dot)
	 */
	public static boolean isHidden(final String fileName) {
		return fileName.startsWith("."); //$NON-NLS-1$
	}

	/**
	 * @param folderName a folder name
	 * @return <code>true</code> if the folder is hidden (its name starts with a dot)
	 */
	public static boolean isDirHidden(final String folderName) {
		return folderName.startsWith("."); //$NON-NLS-1$
	}

	/**
	 * @param fileName a file name
	 * @return <code>true</code> if the name has no file type: no dot after its first character, or a dot at its end
	 */
	public static boolean isNoType(final String fileName) {
		final int dot = fileName.lastIndexOf('.');
		return dot <= 0 || dot == fileName.length() - 1;
	}

	/**
	 * @param fileName a file name
	 * @return the name without its type ("PAY01.cbl" gives "PAY01")
	 */
	public static String toFileName(final String fileName) {
		final int dot = fileName.lastIndexOf('.');
		return dot > 0 ? fileName.substring(0, dot) : fileName;
	}

	/**
	 * @param fileName a file name
	 * @return the name without its type, in upper case ("pay01.cbl" gives "PAY01")
	 */
	public static String toFileNameUpperCase(final String fileName) {
		return toFileName(fileName).toUpperCase(Locale.ROOT);
	}

	/**
	 * @param fileName a file name
	 * @return the file type in lower case ("PAY01.CBL" gives "cbl"), or "" if there is none
	 */
	public static String toFileTypeLowerCase(final String fileName) {
		final int dot = fileName.lastIndexOf('.');
		return dot > 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : ""; //$NON-NLS-1$
	}
}
