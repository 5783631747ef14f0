/*
 * Binds each public static String field to the same-named key in the messages bundle when the
 * class loads, through the Eclipse NLS mechanism.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.build.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.ibm.team.enterprise.build.extensions.toolkit.internal.build.nls.messages"; //$NON-NLS-1$
	
	public static String TASKNAME_PLACEHOLDER;

	//
	// Constructor
	//
	
	private Messages() {
	}

	//
	// Message population
	//
	
	static {
		// Initialize resource bundle.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
		new Messages();
	}
}
