package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Messages class for this package.
 */
public class Messages extends NLS {

    /**
     * Bundle name of Messages properties.
     */
    private static final String BUNDLE_NAME = "com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.messages"; //$NON-NLS-1$

    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_NAME_INTERNAL;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_NAME_NONBLANK;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_NAME_NOTFOUND;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_NAME_NOTRSRVD;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_NAME_NOTVALID;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_NAME_PROPERTY;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_NAME_WHITESPC;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_VALUE_CONFLICT;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_VALUE_NONNULL;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_VALUE_NOTBOOLEAN;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_VALUE_NOTINTEGER;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_VALUE_NOTNAMECON;
    /**
     * message string.
     */
    public static String CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID;
    /**
     * message string.
     */
    public static String CBD_INVALID_BUILDELEMENT;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ANTZ_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ANTZ_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_DPND_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_DPND_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_GWAY_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_GWAY_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ICMD_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ICMD_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_IDPN_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_IDPN_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_IPRM_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_IPRM_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_PRMT_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_PRMT_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ZCMD_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ZCMD_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ZPRE_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ZPRE_VALUE;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ZPST_NAME;
    /**
     * message string.
     */
    public static String CBD_INVALID_CONFIG_ZPST_VALUE;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_ANTZBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_DPNDBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_GWAYBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_ICMDBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_IDPNBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_IPRMBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_PRMTBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_ZCMDBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_ZPREBUILDPROPERTY;
    /**
     * name of the nested property element.
     */
    public static String CBD_TYPE_ZPSTBUILDPROPERTY;

    static {
        // Fills each public static String field from the bundle entry of the same name.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Default Construction. This method is marked private so that no Messages instance is
     * created outside this class
     */
    private Messages() {
    }
}
