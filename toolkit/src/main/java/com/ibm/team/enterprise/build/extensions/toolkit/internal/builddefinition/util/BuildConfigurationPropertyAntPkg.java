/*
 * Represents one named build property whose alias, default, element, kind and flags are read from
 * the BuildConfigurationDetailsAntPkg tables, using this object's name as the key. It stores its
 * own value and override flag, and it traces changes through an IDebugger. validateName stores the
 * name's kind in the inherited kindEnum field. validateValue resets value to the table default.
 * Both return true in every case. The debugger must be present before any validate or set call,
 * because each one checks dbg's flags.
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

public class BuildConfigurationPropertyAntPkg extends BuildConfigurationProperty implements
		IBuildDefinitionProperty {

	private IDebugger dbg;
	private final String simpleName;
	
	private String name;
	private String value;
	private Boolean override = false;

	public BuildConfigurationPropertyAntPkg(String name, IDebugger dbg)
	{
		this.name  = name;
		this.dbg   = dbg;
		simpleName = getClass().getSimpleName();
	}
	
	/**
	 * This constructor sets only simpleName. dbg and name stay null until setDebugger and setName
	 * are called, and setDebugger must come first because setName reads dbg.
	 */
	public BuildConfigurationPropertyAntPkg()
	{
		simpleName = getClass().getSimpleName();		
	}
		
	@Override
	public final boolean validateName(IBuildDefinitionDataCollector dataCollector) {
		// Looks up and caches the kind for the current name, so getKindEnum reflects the name as
		// it was at this call, even if setName changes it afterwards.
		kindEnum = BuildConfigurationDetailsAntPkg.getKind().get(name);
		if (dbg.isDebug()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), LogString.valueOf(name));
		return true;
	}
	
	@Override
	public final boolean validateValue(IBuildDefinitionDataCollector dataCollector) {
		// Replaces whatever value was set before with the default for this name; a name with no
		// default leaves value null.
		value = getDefault();
		if (dbg.isDebug()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), LogString.valueOf(name));
		return true;
	}
	
	public final IBuildPropertyKindEnumeration.Kind getKindEnum() {
		return kindEnum;
	}

	public final String getAlias() {
		return BuildConfigurationDetailsAntPkg.getAlias().get(name);
	}
	
	public final String getDefault() {
		return BuildConfigurationDetailsAntPkg.getDefaults().get(name);
	}

	public final String getElement() {
		return BuildConfigurationDetailsAntPkg.getElement().get(name);
	}

	public final String getKind() {
		// Chains getKind(null) onto the looked-up Kind; a name absent from the table makes get
		// return null, and this line then throws NullPointerException.
		return BuildConfigurationDetailsAntPkg.getKind().get(name).getKind(null);
	}

	public final Boolean isVisible() {
		return BuildConfigurationDetailsAntPkg.getVisible().get(name);
	}

	public final Boolean isInclude() {
		return BuildConfigurationDetailsAntPkg.getInclude().get(name);
	}

	public final Boolean isOverride() {
		return override;
	}

	@Override
	public final void setDebugger(IDebugger dbg) {
		// Updates the superclass's debugger as well as this class's copy, so logging here and in
		// inherited code goes to the same place.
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
	 * The new flag is logged with Boolean.toString, which requires the boxed value to be non-null.
	 */
	public final void setOverride(Boolean override) {
		this.override = override;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName(){}.getName(), Boolean.toString(this.override));
	}

}
