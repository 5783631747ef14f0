/*
 * Stand-in for the base build toolkit library (not this project's): elapsed-time lines written
 * when the timing flag of the debugger is on.
 */
package com.ibm.team.build.extensions.common.debug;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Logs timing marks. Each debugger (one per task) has its own clock, started by its first mark: a
 * step mark gives the time since the previous step mark and since the first; a subset mark gives the
 * time since the previous mark.
 */
public class Statistics {

	/** first, last step, last subset (milliseconds) per debugger */
	private static final Map<IDebugger, long[]> clocks = new WeakHashMap<IDebugger, long[]>();

	/**
	 * Logs a step mark.
	 *
	 * @param label the step
	 * @param dbg   the debugger
	 */
	public static synchronized void logTiming(final String label, final IDebugger dbg) {
		if (dbg.isTiming()) {
			final long now = System.currentTimeMillis();
			final long[] clock = clock(dbg, now);
			dbg.log("[timing] " + label + " (+" + (now - clock[1]) + " ms, total " + (now - clock[0]) + " ms)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			clock[1] = now;
			clock[2] = now;
		}
	}

	/**
	 * Logs a subset mark, inside a step.
	 *
	 * @param label the part
	 * @param dbg   the debugger
	 */
	public static synchronized void logTimingSubset(final String label, final IDebugger dbg) {
		if (dbg.isTiming()) {
			final long now = System.currentTimeMillis();
			final long[] clock = clock(dbg, now);
			dbg.log("[timing]   " + label + " (+" + (now - clock[2]) + " ms)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			clock[2] = now;
		}
	}

	private static long[] clock(final IDebugger dbg, final long now) {
		long[] clock = clocks.get(dbg);
		if (clock == null) {
			clock = new long[] { now, now, now };
			clocks.put(dbg, clock);
		}
		return clock;
	}
}
