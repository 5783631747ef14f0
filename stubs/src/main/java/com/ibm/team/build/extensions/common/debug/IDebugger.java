/*
 * Stand-in for the base build toolkit library (not this project's): the debugger interface that
 * tasks and types use to trace and to log through their Ant task.
 */
package com.ibm.team.build.extensions.common.debug;

/**
 * Debug control: which traces are on, and where messages go.
 */
public interface IDebugger {

	/**
	 * @return <code>true</code> to trace method entry and exit and attribute settings.
	 */
	boolean isFlow();

	/**
	 * @return <code>true</code> to trace values while working.
	 */
	boolean isDebug();

	/**
	 * @return <code>true</code> to list the items (components, files) that are processed.
	 */
	boolean isItems();

	/**
	 * @return <code>true</code> to log elapsed times ({@link Statistics}).
	 */
	boolean isTiming();

	/**
	 * Logs a message at the Ant information level.
	 *
	 * @param message the message
	 */
	void log(String message);

	/**
	 * Logs a message.
	 *
	 * @param message the message
	 * @param level   the Ant message level (0 error, 1 warning, 2 information, 3 verbose, 4 debug)
	 */
	void log(String message, int level);
}
