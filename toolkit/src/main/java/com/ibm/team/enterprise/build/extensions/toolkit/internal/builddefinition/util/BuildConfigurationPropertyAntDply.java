/*
 * Represents one named build property whose metadata comes from the tables in
 * BuildConfigurationDetailsAntDply, looked up by this object's name. It holds a name, a value and
 * an override flag, and it logs each change through the IDebugger it is given. validateName caches
 * the property's kind in the inherited kindEnum field, and validateValue replaces the value with
 * the table default. Both report success in every case. dbg must be set, through the two-argument
 * constructor or setDebugger, before the validate or set methods run, because they read its flags.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionProperty;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationProperty;

public class BuildConfigurationPropertyAntDply extends BuildConfigurationProperty implements
		IBuildDefinitionProperty {

	private IDebugger dbg;
	private final String simpleName;

	private String name;
	private String value;
	private Boolean override = false;

	public BuildConfigurationPropertyAntDply(String name, IDebugger dbg)
	{
		this.name  = name;
		this.dbg   = dbg;
		simpleName = getClass().getSimpleName();
	}
	
	/**
	 * Leaves dbg and name null, so setDebugger must be called before setName, setValue,
	 * setOverride or either validate method, or those calls will throw NullPointerException.
	 */
	public BuildConfigurationPropertyAntDply()
	{
		simpleName = getClass().getSimpleName();
	}

	@Override
	public final boolean validateName(IBuildDefinitionDataCollector dataCollector) {
		// Caches the kind for this name in the inherited kindEnum field, which getKindEnum returns
		// later; an unknown name stores null.
		kindEnum = BuildConfigurationDetailsAntDply.getKind().get(name);
		if (dbg.isDebug()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), LogString.valueOf(name));
		return true;
	}

	@Override
	public final boolean validateValue(IBuildDefinitionDataCollector dataCollector) {
		// Overwrites any value stored earlier through setValue with the table default, so for a
		// timeout-style entry whose default is "0", value becomes "0".
		value = getDefault();
		if (dbg.isDebug()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), LogString.valueOf(name));
		return true;
	}

	public final IBuildPropertyKindEnumeration.Kind getKindEnum() {
		return kindEnum;
	}

	public final String getAlias() {
		return BuildConfigurationDetailsAntDply.getAlias().get(name);
	}

	public final String getDefault() {
		return BuildConfigurationDetailsAntDply.getDefaults().get(name);
	}

	public final String getElement() {
		return BuildConfigurationDetailsAntDply.getElement().get(name);
	}

	public final String getKind() {
		// If name is not a key in the kind table, get returns null and the chained getKind call
		// throws NullPointerException.
		return BuildConfigurationDetailsAntDply.getKind().get(name).getKind(null);
	}

	public final Boolean isVisible() {
		return BuildConfigurationDetailsAntDply.getVisible().get(name);
	}

	public final Boolean isInclude() {
		return BuildConfigurationDetailsAntDply.getInclude().get(name);
	}

	public final Boolean isOverride() {
		return override;
	}

	@Override
	public final void setDebugger(IDebugger dbg)
	{
		// Passes the debugger to the superclass first and then keeps a local copy, so both this
		// class and the inherited logic use the same debugger.
		super.setDebugger(dbg);
		this.dbg = dbg;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), this.name);
	}

	public final String getValue() {
		return value;
	}

	@Override
	public final void setValue(String value) {
		this.value = value;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), this.value);
	}

	public final Boolean getOverride() {
		return override;
	}

	/**
	 * isOverride and getOverride both read this field, which starts as false.
	 */
	public final void setOverride(Boolean override) {
		this.override = override;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), Boolean.toString(this.override));
	}

}
