/*
 * Stand-in for the base build toolkit library (not this project's): the messages shared by the tasks.
 */
package com.ibm.team.build.extensions.common.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Messages shared by the tasks (NLS bundle). The texts are in common.properties in this package.
 */
public class Common extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.team.build.extensions.common.nls.common"; //$NON-NLS-1$

	/** message string */
	public static String COMMON_DUPLICATE_ID_SKIPPED;
	/** message string */
	public static String COMMON_EXCEPTION_FILE_AFTERSTATE;
	/** message string */
	public static String COMMON_EXCEPTION_FILE_NOT_FOUND;
	/** message string */
	public static String COMMON_EXCEPTION_FILE_NO_READ;
	/** message string */
	public static String COMMON_EXCEPTION_FILE_UNKNOWN_CHANGETYPE;
	/** message string */
	public static String COMMON_EXCEPTION_IO;
	/** message string */
	public static String COMMON_EXCEPTION_SAX_SCHEMA;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_CONTENT;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_DUPLICATE;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_EXCEPTION;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_FILETYPE;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_HIDDEN;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_NOCHANGE;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_NOLANGUAGE;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_NOPERMISSION;
	/** message string */
	public static String COMMON_FILE_NOTPROCESSED_RESOURCEUUID;
	/** message string */
	public static String COMMON_INVALID_ZOSTRANSLATOR;
	/** message string */
	public static String COMMON_IOERROR_CREATE;
	/** message string */
	public static String COMMON_IOERROR_MKDIRS;
	/** message string */
	public static String COMMON_IOERROR_WRITE;
	/** message string */
	public static String COMMON_NOTFOUND_BUILDELEMENT;
	/** message string */
	public static String COMMON_NOTFOUND_BUILDRESULT;
	/** message string */
	public static String COMMON_NOTFOUND_FILE;
	/** message string */
	public static String COMMON_NOTFOUND_LANGUAGE;
	/** message string */
	public static String COMMON_NOTFOUND_PROJECTAREA;
	/** message string */
	public static String COMMON_NOTFOUND_SNAPSHOT;
	/** message string */
	public static String COMMON_NOTFOUND_STREAMNAME;
	/** message string */
	public static String COMMON_NOTFOUND_TRANSLATOR;
	/** message string */
	public static String COMMON_NOTFOUND_WORKITEM;
	/** message string */
	public static String COMMON_NOTUNIQUE_SNAPSHOT;
	/** message string */
	public static String COMMON_NOTUNIQUE_STREAMNAME;
	/** message string */
	public static String COMMON_REQUIRED_ATTRIBUTE;
	/** message string */
	public static String COMMON_REQUIRED_BUILDRESULTUUID;
	/** message string */
	public static String COMMON_REQUIRED_CHANGESET;
	/** message string */
	public static String COMMON_REQUIRED_SNAPSHOT;
	/** message string */
	public static String COMMON_REQUIRED_SNAPSHOTAFTER;
	/** message string */
	public static String COMMON_REQUIRED_STREAMNAME;
	/** message string */
	public static String COMMON_REQUIRED_WORKSPACEUUID;
	/** message string */
	public static String COMMON_REQUIRED_XMLATTRIBUTE;
	/** message string */
	public static String COMMON_STATUS_SNAPSHOT_BASELINES;
	/** message string */
	public static String COMMON_STATUS_SNAPSHOT_BASELINES_INCOMING;
	/** message string */
	public static String COMMON_STATUS_SNAPSHOT_BASELINES_OUTGOING;
	/** message string */
	public static String COMMON_STATUS_SNAPSHOT_CHANGESETS;
	/** message string */
	public static String COMMON_STATUS_SNAPSHOT_CHANGESETS_B4ANDAFT;
	/** message string */
	public static String COMMON_STATUS_SNAPSHOT_CHANGESETS_INCOMING;
	/** message string */
	public static String COMMON_STATUS_SNAPSHOT_CHANGESETS_OUTGOING;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Common.class);
	}

	private Common() {
	}
}
