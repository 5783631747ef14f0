/*
 * Holds one idpnBuildProperty element of the createBuildDefinition Ant task, made of a name, a
 * value and an override flag, and validates them against the BuildConfigurationDetailsIdpn tables.
 * validateName applies an ordered chain of name checks and records the looked-up kind in the
 * inherited kindEnum field. Only after the last check passes does it put this object into the
 * collector's specified-property map under the name. validateValue tests the value with the
 * inherited isKindBoolean and isKindInteger checks. The remaining lookups read the same tables
 * keyed by the current name, and getElementId returns one fixed id.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionProperty;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.util.Numerics;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.build.extensions.toolkit.ant.builddefinition.type.AbstractBuildDefinitionConfigType;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigIdpnData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsIdpn;
import com.ibm.team.repository.common.util.NLS;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.Project;

/**
 * The Ant Type providing the <b>idpnBuildProperty</b> build definition task property definition
 * implementation for the <b>createBuildDefinition</b> Ant Task.
 * 
 * 
 */
public class CreateBuildDefinitionConfigIdpnType extends AbstractBuildDefinitionConfigType
        implements IBuildDefinitionProperty {

    /**
     * Message text for this element type, bound as the first argument of each error message so
     * failures name the element kind.
     */
    private static final String rule = Messages.CBD_TYPE_IDPNBUILDPROPERTY;

    /**
     * Assigned only in setDebugger and used by every setter and validator, so setDebugger must
     * come before setName, setValue, setOverride, addText, validateName and validateValue.
     */
    private IDebugger dbg;
    /**
     * Class simple name, the label passed to every trace call.
     */
    private final String simpleName;

    /**
     * Only addText uses the project, to replace property references.
     */
    private final Project project;

    private String  name;
    private String  value;
    /**
     * Starts false, so a hidden name passes validateName only after setOverride(true).
     */
    private Boolean override = false;

    /**
     * Extension constructor.
     * @param project - The Ant Project object.
     */
    public CreateBuildDefinitionConfigIdpnType(final Project project) {
        super();
        this.simpleName = this.getClass().getSimpleName();
        this.project = project;
    }

    /**
     * Succeeds only if the name is nonblank, has no leading ${ and no whitespace, is listed, and
     * has a definable, supported kind, and is visible or overridden. The first failing check logs
     * its MSG_ERR message and returns false.
     */
    @Override
    public final boolean validateName(final IBuildDefinitionDataCollector dataCollector) {
        // The collector must be a CreateBuildDefinitionConfigIdpnData. The cast runs before any
        // check, so a different collector fails even for a valid name.
        CreateBuildDefinitionConfigIdpnData dataCollectorIdpn =
                (CreateBuildDefinitionConfigIdpnData) dataCollector;
        // A null name and an empty name give the same NONBLANK error, logged without the name.
        if (name != null && !"".equals(name)) {
            // Tested before whitespace, so "${x y}" is reported as PROPERTY, not WHITESPC.
            if (name.startsWith("${") || name.startsWith("${{")) {
                dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_PROPERTY, rule, LogString.valueOf(name)),
                        Project.MSG_ERR);
                return false;
            } else {
                // find() looks through the whole name, so "lib name" and "lib\t" both fail.
                Pattern p = Pattern.compile("\\s"); //$NON-NLS-1$
                Matcher m = p.matcher(name);
                if (m.find()) {
                    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_WHITESPC, rule, LogString.valueOf(name)),
                            Project.MSG_ERR);
                    return false;
                } else {
                    // Names absent from BuildConfigurationDetailsIdpn fail here, and kindEnum
                    // stays unchanged.
                    if (!BuildConfigurationDetailsIdpn.getName().contains(name)) {
                        dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTFOUND, rule,
                                LogString.valueOf(name)), Project.MSG_ERR);
                        return false;
                    }
                    // kindEnum is set nowhere else in the class, so getKindEnum reflects the
                    // current name only once validateName gets this far.
                    kindEnum = BuildConfigurationDetailsIdpn.getKind().get(name);
                    // A kind that is neither definable nor supported reports NOTRSRVD, because
                    // this test comes first.
                    if (isKindNotDefinable()) {
                        dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTRSRVD, rule,
                                LogString.valueOf(name)), Project.MSG_ERR);
                        return false;
                    }
                    if (isKindNotSupported()) {
                        dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTVALID, rule,
                                LogString.valueOf(name)), Project.MSG_ERR);
                        return false;
                    }
                    // Fails only when the name is not visible and override is false: visible=false
                    // with override=true is accepted. Both sides of & are always evaluated.
                    if (!isVisible() & !isOverride()) {
                        dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_INTERNAL, rule,
                                LogString.valueOf(name)), Project.MSG_ERR);
                        return false;
                    } else {
                        // Only this path records the property in the collector; every earlier
                        // return leaves the collector untouched.
                        dataCollectorIdpn.getPropertySpecified().put(name, this);
                        if (dbg.isDebug()) {
                            Debug.inout(dbg, simpleName, new MethodName() {}.getName(),
                                    LogString.valueOf(name));
                        }
                        return true;
                    }
                }
            }
        } else {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NONBLANK, rule), Project.MSG_ERR);
            return false;
        }
    }

    @Override
    public final boolean validateValue(final IBuildDefinitionDataCollector dataCollector) {
        // Null fails here, whether the value was never set or was set to null; the empty string is
        // allowed.
        if (value == null) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NONNULL, rule, LogString.valueOf(name)),
                    Project.MSG_ERR);
            return false;
        }
        // Boolean-kind values must pass Verification.isTrueFalseEmpty and integer-kind values must
        // pass Numerics.isInteger. Every other kind accepts any non-null text, and the collector
        // argument is ignored.
        if (isKindBoolean() && !Verification.isTrueFalseEmpty(value)) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTBOOLEAN, rule, LogString.valueOf(name),
                    LogString.valueOf(value)), Project.MSG_ERR);
            return false;
        }
        if (isKindInteger() && !Numerics.isInteger(value)) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTINTEGER, rule, LogString.valueOf(name),
                    LogString.valueOf(value)), Project.MSG_ERR);
            return false;
        }
        if (dbg.isDebug()) {
            Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(name));
        }
        return true;
    }

    public final IBuildPropertyKindEnumeration.Kind getKindEnum() {
        return kindEnum;
    }

    /**
     * Like the lookups below, this reads BuildConfigurationDetailsIdpn afresh on each call with
     * the current name, so a later setName changes the result.
     */
    public final String getAlias() {
        return BuildConfigurationDetailsIdpn.getAlias().get(name);
    }

    public final String getDefault() {
        return BuildConfigurationDetailsIdpn.getDefaults().get(name);
    }

    public final String getElement() {
        return BuildConfigurationDetailsIdpn.getElement().get(name);
    }

    public final String getSeparator() {
        return BuildConfigurationDetailsIdpn.getSeparator().get(name);
    }

    /**
     * Text form of the same kind entry that validateName placed in kindEnum.
     */
    public final String getKind() {
        return BuildConfigurationDetailsIdpn.getKind().get(name).getKind(null);
    }

    /**
     * Constant id shared by all instances; it does not depend on the name or on the tables.
     */
    public final String getElementId() {
        return "com.ibm.team.enterprise.ibmi.build.common.IIBMiDependencyBuildConfigurationElement"; //$NON-NLS-1$
    }

    public final Boolean isVisible() {
        return BuildConfigurationDetailsIdpn.getVisible().get(name);
    }

    public final Boolean isInclude() {
        return BuildConfigurationDetailsIdpn.getInclude().get(name);
    }

    public final Boolean isOverride() {
        return override;
    }

    @Override
    public final void setDebugger(final IDebugger debugger) {
        // The parent receives the debugger, and a copy of the reference is also kept in dbg for
        // the direct logging in this class.
        super.setDebugger(debugger);
        this.dbg = debugger;
    }

    public final String getName() {
        return name;
    }

    /**
     * The name of the IBM i dependency build property.
     * @param name - The IBM i dependency build property name.
     */
    public final void setName(final String name) {
        // Stores the name only; validation waits for validateName.
        this.name = name;
        if (dbg.isFlow()) {
            Debug.inout(dbg, simpleName, new MethodName() {}.getName(), this.name);
        }
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final void setValue(final String value) {
        // Both setValue and addText replace value, so the later call decides it.
        this.value = value;
        if (dbg.isFlow()) {
            Debug.inout(dbg, simpleName, new MethodName() {}.getName(), this.value);
        }
    }

    public final Boolean getOverride() {
        return override;
    }

    /**
     * The override value of the idpnBuildProperty definition.
     * @param override - The override value.
     */
    public final void setOverride(final Boolean override) {
        // Affects validateName only for names marked not visible.
        this.override = override;
        if (dbg.isFlow()) {
            Debug.inout(dbg, simpleName, new MethodName() {}.getName(),
                    Boolean.toString(this.override));
        }
    }

    /**
     * Sets the Text method.
     * @param text - The text from inline content
     */
    public void addText(final String text) {
        // Expands ${...} through the project before storing: with build.dir set to /tmp,
        // "${build.dir}/obj" becomes "/tmp/obj"; setValue does no expansion.
        this.value = project.replaceProperties(text);
        if (dbg.isFlow()) {
            Debug.inout(dbg, simpleName, new MethodName() {}.getName(), this.value);
        }
    }

}
