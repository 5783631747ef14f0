/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.enterprise.systemdefinition.common.model.IDataSetDefinition;
import com.ibm.team.repository.common.UUID;

/**
 * A data set definition.
 */
public final class DataSetDefinition extends Item implements IDataSetDefinition {

	private final String name;
	private final String dsName;

	DataSetDefinition(final UUID itemId, final UUID stateId, final String name, final String dsName) {
		super(ItemType.DATA_SET_DEFINITION, itemId, stateId);
		this.name = name;
		this.dsName = dsName;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDsName() {
		return dsName;
	}

	@Override
	public String toString() {
		return "DataSetDefinition[" + name + ", " + dsName + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
