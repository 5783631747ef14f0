/*
 * Stand-in for the base build toolkit library (not this project's): names of the build properties
 * and of the source control user properties that the enterprise build reads.
 */
package com.ibm.team.build.extensions.client.util;

/**
 * Build property names (Ant properties set by the build) and user property names (kept on
 * folders and files in source control).
 */
public class SCMProperties {

	/** build property: the UUID of the build workspace */
	public static final String SCM_WORKSPACE_UUID = "team.enterprise.scm.workspaceUUID"; //$NON-NLS-1$

	/** build property: the UUID of the snapshot taken by the build */
	public static final String SCM_SNAPSHOT_UUID = "team.enterprise.scm.snapshotUUID"; //$NON-NLS-1$

	/** build property: the data set prefix of the build, written as ${name}. before data set names */
	public static final String SCM_RESOURCEPREFIX_STRING = "team.enterprise.scm.resourcePrefix"; //$NON-NLS-1$

	/** folder user property: the UUID of the data set definition the folder is bound to */
	public static final String SCM_RESOURCE_UUID = "team.enterprise.resource.definition"; //$NON-NLS-1$

	/** file user property: the UUID of the language definition the file is bound to */
	public static final String SCM_LANGUAGEDEFINITION_STRING = "team.enterprise.language.definition"; //$NON-NLS-1$

	/** file user property prefix: a key "prefix" + NAME gives the build variable NAME */
	public static final String SCM_BUILDVARIABLE_STRING = "team.enterprise.build.variable."; //$NON-NLS-1$
}
