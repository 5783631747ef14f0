/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.common.model.IBuildDefinitionHandle;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.enterprise.build.buildmap.common.model.IBuildMap;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.List;

/**
 * A build result: label, personal flag, snapshot and the build maps it produced.
 */
public final class BuildResult extends Item implements IBuildResult {

	private final String label;
	private final boolean personal;
	final BaselineSet snapshot;
	private final UUID definition;
	final List<IBuildMap> buildMaps = new ArrayList<IBuildMap>();

	BuildResult(final UUID itemId, final UUID stateId, final String label, final boolean personal, final BaselineSet snapshot, final UUID definition) {
		super(ItemType.BUILD_RESULT, itemId, stateId);
		this.label = label;
		this.personal = personal;
		this.snapshot = snapshot;
		this.definition = definition;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public boolean isPersonalBuild() {
		return personal;
	}

	@Override
	public IBuildDefinitionHandle getBuildDefinition() {
		return (definition == null) ? null : (IBuildDefinitionHandle) ItemType.BUILD_DEFINITION.createItemHandle(definition, null);
	}

	@Override
	public String toString() {
		return "BuildResult[" + label + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
