/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common.model;

/**
 * Rich text of an item attribute, e.g. a work item summary.
 */
public final class XMLString {

	private final String plainText;

	private XMLString(final String plainText) {
		this.plainText = plainText;
	}

	/**
	 * @param plainText the text
	 * @return the rich text holding the plain text
	 */
	public static XMLString createFromPlainText(final String plainText) {
		// Not escaped here, unlike the real class.
		return new XMLString(plainText == null ? "" : plainText); //$NON-NLS-1$
	}

	/**
	 * @return the text without markup
	 */
	public String getPlainText() {
		return plainText;
	}

	@Override
	public String toString() {
		return plainText;
	}
}
