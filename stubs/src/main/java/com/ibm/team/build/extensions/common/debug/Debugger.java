/*
 * Stand-in for the base build toolkit library (not this project's): the debugger that the base
 * tasks build from their debug attributes; it logs through the Ant component that owns it.
 */
package com.ibm.team.build.extensions.common.debug;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectComponent;

/**
 * {@link IDebugger} whose flags are set by the owning task and whose messages go to the Ant log of
 * the owner (a task or a type).
 */
public class Debugger implements IDebugger {

	private final ProjectComponent owner;
	private boolean flow;
	private boolean debug;
	private boolean items;
	private boolean timing;

	/**
	 * @param owner the Ant component whose log receives the messages
	 */
	public Debugger(final ProjectComponent owner) {
		this.owner = owner;
	}

	@Override
	public boolean isFlow() {
		return flow;
	}

	@Override
	public boolean isDebug() {
		return debug;
	}

	@Override
	public boolean isItems() {
		return items;
	}

	@Override
	public boolean isTiming() {
		return timing;
	}

	/**
	 * @param flow <code>true</code> to trace method entry, exit and attribute settings
	 */
	public void setFlow(final boolean flow) {
		this.flow = flow;
	}

	/**
	 * @param debug <code>true</code> to trace values
	 */
	public void setDebug(final boolean debug) {
		this.debug = debug;
	}

	/**
	 * @param items <code>true</code> to list the processed items
	 */
	public void setItems(final boolean items) {
		this.items = items;
	}

	/**
	 * @param timing <code>true</code> to log elapsed times
	 */
	public void setTiming(final boolean timing) {
		this.timing = timing;
	}

	@Override
	public void log(final String message) {
		owner.log(message, Project.MSG_INFO);
	}

	@Override
	public void log(final String message, final int level) {
		owner.log(message, level);
	}
}
