/*
 * Stand-in for the base build toolkit library (not this project's): the trace lines written to the
 * Ant log. Arguments are {class name, method name, values...}.
 */
package com.ibm.team.build.extensions.common.debug;

/**
 * Writes trace lines through an {@link IDebugger}. Callers test the flag (flow or debug) before
 * calling, except for {@link #items(IDebugger, String...)}, which tests the items flag itself.
 */
public class Debug {

	/**
	 * Traces that a class has set up its debugging.
	 *
	 * @param dbg   the debugger
	 * @param parts class name, then optional values
	 */
	public static void setup(final IDebugger dbg, final String... parts) {
		dbg.log(format("[setup] ", parts)); //$NON-NLS-1$
	}

	/**
	 * Traces the entry into a method.
	 *
	 * @param dbg   the debugger
	 * @param parts class name, method name, then optional values
	 */
	public static void enter(final IDebugger dbg, final String... parts) {
		dbg.log(format("[enter] ", parts)); //$NON-NLS-1$
	}

	/**
	 * Traces the exit from a method.
	 *
	 * @param dbg   the debugger
	 * @param parts class name, method name, then optional values
	 */
	public static void leave(final IDebugger dbg, final String... parts) {
		dbg.log(format("[leave] ", parts)); //$NON-NLS-1$
	}

	/**
	 * Traces a short method, such as an attribute setter, with its value.
	 *
	 * @param dbg   the debugger
	 * @param parts class name, method name, then the values
	 */
	public static void inout(final IDebugger dbg, final String... parts) {
		dbg.log(format("[inout] ", parts)); //$NON-NLS-1$
	}

	/**
	 * Traces values while working.
	 *
	 * @param dbg   the debugger
	 * @param parts class name, method name, then the values
	 */
	public static void debug(final IDebugger dbg, final String... parts) {
		dbg.log(format("[debug] ", parts)); //$NON-NLS-1$
	}

	/**
	 * Lists a processed item when the items flag is on.
	 *
	 * @param dbg   the debugger
	 * @param parts class name, method name, then the item
	 */
	public static void items(final IDebugger dbg, final String... parts) {
		if (dbg.isItems()) {
			dbg.log(items(parts));
		}
	}

	/**
	 * @param parts class name, method name, then the item
	 * @return the line that lists a processed item
	 */
	public static String items(final String... parts) {
		return format("[items] ", parts); //$NON-NLS-1$
	}

	/**
	 * Formats "prefix Class.method: value, value".
	 */
	private static String format(final String prefix, final String... parts) {
		final StringBuilder line = new StringBuilder(prefix);
		for (int i = 0; i < parts.length; i++) {
			line.append(i == 0 ? "" : i == 1 ? "." : i == 2 ? ": " : ", ").append(parts[i]); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return line.toString();
	}
}
