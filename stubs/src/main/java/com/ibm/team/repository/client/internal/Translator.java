/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.enterprise.systemdefinition.common.model.IDDAllocation;
import com.ibm.team.enterprise.systemdefinition.common.model.IDataDefinitionEntry;
import com.ibm.team.enterprise.systemdefinition.common.model.IZosTranslator;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A translator and its DD allocations.
 */
public final class Translator extends Item implements IZosTranslator {

	private final String name;
	final List<IDDAllocation> allocations = new ArrayList<IDDAllocation>();

	Translator(final UUID itemId, final UUID stateId, final String name) {
		super(ItemType.TRANSLATOR, itemId, stateId);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<IDDAllocation> getDDAllocations() {
		return Collections.unmodifiableList(allocations);
	}

	@Override
	public String toString() {
		return "Translator[" + name + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** A DD allocation naming a data set definition. */
	record DDAllocation(boolean isOutput, String dataSetDefinition) implements IDDAllocation {

		@Override
		public IDataDefinitionEntry getDataDefinitionEntry() {
			return () -> dataSetDefinition;
		}
	}
}
