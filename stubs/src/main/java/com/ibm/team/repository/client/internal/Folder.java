/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IFolder;

import java.util.Map;

/**
 * A folder (in its one state).
 */
public final class Folder extends Versionable implements IFolder {

	Folder(final Node node, final UUID stateId, final Map<String, String> userProperties) {
		super(ItemType.FOLDER, node, stateId, 1, userProperties);
	}
}
