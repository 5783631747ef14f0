package com.ibm.team.enterprise.build.extensions.toolkit.internal.utilities.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Messages class for this package.
 */
public class Messages extends NLS {

    /**
     * Bundle name of Messages properties.
     */
    private static final String BUNDLE_NAME = "com.ibm.team.enterprise.build.extensions.toolkit.internal.utilities.nls.messages"; //$NON-NLS-1$

    /**
     * message string.
     */
    public static String BC_CACHE_CLEARED;
    /**
     * message string.
     */
    public static String BC_CACHE_CREATED;
    /**
     * message string.
     */
    public static String BC_CACHE_DELETED;

    /**
     * message string.
     */
    public static String BC_INVALID_DATATYPE;

    static {
        // Fills each public static String field from the bundle entry of the same name, so the
        // field names must match the keys in the properties file.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
        new Messages();
    }

    /**
     * Default Construction. This method is marked private so that no Messages instance is
     * created outside this class
     */
    private Messages() {
    }
}
