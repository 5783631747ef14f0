/*
 * Stand-in for the base build toolkit library (not this project's): the base of the properties that
 * are made from a configuration element's tables (name, default, kind, ...).
 */
package com.ibm.team.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;
import com.ibm.team.build.extensions.common.debug.IDebugger;

/**
 * Base of the table-made properties: holds the debugger and the kind of the named property, which
 * a subclass sets from its element's tables.
 */
public abstract class BuildConfigurationProperty {

	/** the kind of the named property, null until a subclass sets it */
	protected Kind kindEnum;

	/** the debugger, set by the host (subclasses keep their own copy too) */
	@SuppressWarnings("unused")
	private IDebugger dbg;

	/**
	 * Creates the property.
	 */
	public BuildConfigurationProperty() {
		super();
	}

	/**
	 * @param dbg the debugger
	 */
	public void setDebugger(final IDebugger dbg) {
		this.dbg = dbg;
	}

	/**
	 * @return the debugger
	 */
	protected IDebugger getDebugger() {
		return dbg;
	}
}
