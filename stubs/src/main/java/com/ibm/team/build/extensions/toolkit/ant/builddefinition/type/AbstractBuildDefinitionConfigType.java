/*
 * Stand-in for the base build toolkit library (not this project's): the base of the nested Ant
 * types that give configuration element properties inside the createBuildDefinition task.
 */
package com.ibm.team.build.extensions.toolkit.ant.builddefinition.type;

import com.ibm.team.build.extensions.common.IBuildDefinitionConfigType;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;
import com.ibm.team.build.extensions.common.debug.IDebugger;

import org.apache.tools.ant.types.DataType;

/**
 * Base of the nested property types: holds the debugger and the kind of the named property, which
 * a subclass sets when it has found the name in its element's tables.
 */
public abstract class AbstractBuildDefinitionConfigType extends DataType implements IBuildDefinitionConfigType {

	/** the kind of the named property, null until the name is found */
	protected Kind kindEnum;

	/** the debugger, set by the host (subclasses keep their own copy too) */
	@SuppressWarnings("unused")
	private IDebugger dbg;

	/**
	 * Creates the type; the host sets the debugger before Ant sets the attributes.
	 */
	public AbstractBuildDefinitionConfigType() {
		super();
	}

	@Override
	public void setDebugger(final IDebugger dbg) {
		this.dbg = dbg;
	}

	/**
	 * @return <code>true</code> if the property cannot be set by a build script (kind NOTDEFINABLE)
	 */
	protected final boolean isKindNotDefinable() {
		return kindEnum == Kind.NOTDEFINABLE;
	}

	/**
	 * @return <code>true</code> if the property's kind has no rule for a value given as text (no
	 *         kind, or CUSTOM)
	 */
	protected final boolean isKindNotSupported() {
		return kindEnum == null || kindEnum == Kind.CUSTOM;
	}

	/**
	 * @return <code>true</code> if the property holds true or false
	 */
	protected final boolean isKindBoolean() {
		return kindEnum == Kind.BOOLEAN;
	}

	/**
	 * @return <code>true</code> if the property holds a whole number
	 */
	protected final boolean isKindInteger() {
		return kindEnum == Kind.INTEGER;
	}
}
