/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.common;

/**
 * A failure reported by the repository or its client library.
 */
public class TeamRepositoryException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 */
	public TeamRepositoryException(final String message) {
		super(message);
	}

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public TeamRepositoryException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
