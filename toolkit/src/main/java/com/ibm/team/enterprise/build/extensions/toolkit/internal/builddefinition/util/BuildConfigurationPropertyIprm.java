/*
 * Holds a single build-definition property identified by name, pairing per-instance state (value
 * and override flag) with metadata such as kind, alias, default, element, separator, visibility
 * and inclusion that is fetched from BuildConfigurationDetailsIprm's static tables on every call.
 * Because nothing but the kind is cached, renaming the property immediately redirects every
 * metadata getter. validateName stores the kind in the inherited kindEnum field, validateValue
 * sets the value to the table default, and each returns true whatever the lookup finds. The
 * debugger must be in place, through the two-argument constructor or setDebugger, before
 * validation or any setter is invoked.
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

public class BuildConfigurationPropertyIprm extends BuildConfigurationProperty implements IBuildDefinitionProperty {

    private IDebugger dbg;

    /**
     * Computed from getClass(), so a subclass instance reports its own simple name in trace
     * output.
     */
    private final String simpleName;

    private String name;

    private String value;

    /**
     * Initialised to false; only setOverride changes it, and the two getters isOverride and
     * getOverride return it unchanged.
     */
    private Boolean override = false;

    /**
     * Build Definition Property Constructor
     * @param name the property name
     * @param dbg the debugger
     */
    public BuildConfigurationPropertyIprm(String name, IDebugger dbg) {
        super();
        this.name = name;
        this.dbg = dbg;

        simpleName = getClass().getSimpleName();
    }

    /**
     * Build Definition Property Default Constructor - does not set the debugger.
     */
    public BuildConfigurationPropertyIprm() {
        super();
        // No debugger is set here; call setDebugger before validateName, validateValue or any
        // setter, since they all dereference dbg.
        simpleName = getClass().getSimpleName();
    }

    @Override
    public final boolean validateName(IBuildDefinitionDataCollector dataCollector) {
        // This is the only assignment of the inherited kindEnum in this class, so getKindEnum
        // returns this name's kind only after validation.
        kindEnum = BuildConfigurationDetailsIprm.getKind().get(name);

        if (dbg.isDebug())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {
            }.getName(), LogString.valueOf(name) });
        return true;
    }

    @Override
    public final boolean validateValue(IBuildDefinitionDataCollector dataCollector) {
        // Any value given earlier through setValue is discarded in favour of the table default;
        // set the value after validation if it must differ.
        value = getDefault();

        if (dbg.isDebug())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {
            }.getName(), LogString.valueOf(name) });
        return true;
    }

    public final IBuildPropertyKindEnumeration.Kind getKindEnum() {
        return kindEnum;
    }

    public final String getAlias() {

        return BuildConfigurationDetailsIprm.getAlias().get(name);

    }

    public final String getDefault() {

        return BuildConfigurationDetailsIprm.getDefaults().get(name);

    }

    public final String getElement() {

        return BuildConfigurationDetailsIprm.getElement().get(name);

    }

    public final String getSeparator() {

        return BuildConfigurationDetailsIprm.getSeparator().get(name);

    }

    public final String getKind() {

        // Calls getKind(null) directly on the table entry, which requires the current name to be
        // present in the kind table; it does not use the cached kindEnum.
        return BuildConfigurationDetailsIprm.getKind().get(name).getKind(null);

    }

    public final Boolean isVisible() {

        return BuildConfigurationDetailsIprm.getVisible().get(name);

    }

    public final Boolean isInclude() {

        return BuildConfigurationDetailsIprm.getInclude().get(name);

    }

    public final Boolean isOverride() {

        return override;

    }

    @Override
    public final void setDebugger(IDebugger dbg) {
        // Updates the parent's debugger and keeps a local copy, which is the one this class's
        // trace calls use.
        super.setDebugger(dbg);
        this.dbg = dbg;
    }

    /**
     * @return the name
     */
    public final String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public final void setName(String name) {
        // Metadata lookups use the new name from now on, while kindEnum still holds the previous
        // name's kind until validateName runs again.
        this.name = name;

        if (dbg.isFlow())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {
            }.getName(), this.name });
    }

    public final String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    @Override
    public final void setValue(String value) {
        this.value = value;

        if (dbg.isFlow())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {
            }.getName(), this.value });
    }

    /**
     * @return the override
     */
    public final Boolean getOverride() {
        return override;
    }

    /**
     * @param override the override to set
     */
    public final void setOverride(Boolean override) {
        this.override = override;

        // Boolean.toString accepts a primitive boolean, so passing null unboxes and throws here
        // when flow tracing is enabled; the field is already set by then.
        if (dbg.isFlow())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {
            }.getName(), Boolean.toString(this.override) });
    }
}
