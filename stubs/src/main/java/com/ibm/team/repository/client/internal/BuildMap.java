/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.enterprise.build.buildmap.common.model.IBuildMap;
import com.ibm.team.repository.common.UUID;

/**
 * The build map of one built file.
 */
public final class BuildMap extends Item implements IBuildMap {

	private final BuildResult buildResult;
	private final String fileName;

	BuildMap(final UUID itemId, final UUID stateId, final BuildResult buildResult, final String fileName) {
		super(ItemType.BUILD_MAP, itemId, stateId);
		this.buildResult = buildResult;
		this.fileName = fileName;
	}

	@Override
	public IBuildResultHandle getBuildResult() {
		return (IBuildResultHandle) buildResult.getItemHandle();
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public String toString() {
		return "BuildMap[" + fileName + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
