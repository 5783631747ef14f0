/*
 * Validates one command build property that an Ant script supplies as a nested element, so it can
 * be written into a build definition's command configuration. Ant sets name, value and override
 * through the setters or addText, and then validateName and validateValue run against the shared
 * data collector. validateName checks the name against the BuildConfigurationDetailsIcmd tables,
 * stores the property kind and registers this instance in the collector's specified-property map,
 * keyed by name. validateValue checks the value against its kind and rejects buildAllMembers and
 * buildEachChangedMember both set true, a conflict it can only see among instances already
 * registered in that map. The other getters read per-name metadata from the same tables.
 */
package team.ant.type;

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
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsIcmd;
import com.ibm.team.repository.common.util.NLS;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.Project;

import team.ant.data.CreateBuildDefinitionConfigIcmdData;

/**
 * Build definition configuration type for the command build properties.
 * This element type allows setting or overriding a command build property,
 * validating both the property name and its value, including the conflict
 * check between building all members and building each changed member.
 */
public class CreateBuildDefinitionConfigIcmdType extends AbstractBuildDefinitionConfigType
                                                 implements IBuildDefinitionProperty
{

	// Locals
	private static final String rule  = Messages.CBD_TYPE_ICMDBUILDPROPERTY;
	/**
	 * Assigned only by setDebugger, which must therefore run before any setter or validator that
	 * logs through it.
	 */
	private IDebugger           dbg;
	private final String        simpleName;
	private final Project       project;

	private String name;
	private String value;
	/**
	 * Lets an internal property name pass validateName; it is false by default.
	 */
	private Boolean override = false;
	
	// Constructor
	public CreateBuildDefinitionConfigIcmdType(Project project)
	{
		this.simpleName = this.getClass().getSimpleName();
		this.project    = project;
	}
	
	// Verify correct property name ================================================
	
	public final boolean validateName(IBuildDefinitionDataCollector dataCollector)
	{
        // Cast to the command data class; a collector of another type fails here before any check
        // runs.
        CreateBuildDefinitionConfigIcmdData dataCollectorIcmd =
            (CreateBuildDefinitionConfigIcmdData) dataCollector;

		// Determine if have valid property name
		if (name == null) {
			// Each check logs one message and returns at once, so only the first problem with a
			// name is reported.
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NONBLANK, rule, new Object[0]), 0);
			return false;
        }

        if (name.equals("")) {
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NONBLANK, rule, new Object[0]), 0);
			return false;
		}

        // Rejects a name left as an unresolved Ant property reference, such as "${cmd.name}".
        if ((name.startsWith("${")) || (name.startsWith("${{"))) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_PROPERTY, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
        }

        // Look for whitespace.
        Pattern p = Pattern.compile("\\s");
        Matcher m = p.matcher(name);
        // Whitespace anywhere in the name fails, e.g. a trailing space.
        if (m.find()) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_WHITESPC, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
        }

        // Only names in the command property table pass, so the later table lookups use a listed
        // key.
        if (!BuildConfigurationDetailsIcmd.getName().contains(name)) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTFOUND, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
		}

        // Check if a supported property.
        kindEnum = (IBuildPropertyKindEnumeration.Kind) BuildConfigurationDetailsIcmd.getKind().get(name);
        // The kind is stored before these inherited checks run, and getKindEnum returns it
        // afterwards.
        if (isKindNotDefinable()) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTRSRVD, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
        }
        if (isKindNotSupported()) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTVALID, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
			return false;
		}

        // Disallow internal properties that can't be overriden.
        if (!isVisible() & !isOverride()) {
            // An internal name passes only with override set to true; a visible name passes either
            // way.
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_INTERNAL, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
        }

        // Add attribute to list of those specified on type for subsequent check against required attributes.
        dataCollectorIcmd.getPropertySpecified().put(name, this);

		// Optional Debug
		if (dbg.isDebug())
		{
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(),
					LogString.valueOf(name));
		}
		return true;
	}
	
	// Verify correct property value ===============================================
	
	public final boolean validateValue(IBuildDefinitionDataCollector dataCollector)
	{
        // Same cast as in validateName; the collector's specified-property map is needed for the
        // conflict check below.
        CreateBuildDefinitionConfigIcmdData dataCollectorIcmd =
            (CreateBuildDefinitionConfigIcmdData) dataCollector;

		// Determine if have valid property value
		if (value == null) {
			// Only null is rejected here; an empty string goes on to the kind checks.
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NONNULL, rule,
					new Object[]{LogString.valueOf(name)}), 0);
			return false;
        }

        // A value that fails the test for its kind is rejected before the conflict check.
        if (isKindBoolean() && !Verification.isTrueFalseEmpty(value)) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTBOOLEAN, rule,
                    new Object[]{LogString.valueOf(name), LogString.valueOf(value)}), 0);
            return false;
        }

        if (isKindInteger() && !Numerics.isInteger(value)) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTINTEGER, rule,
                    new Object[]{LogString.valueOf(name), LogString.valueOf(value)}), 0);
            return false;
        }

        // Check context sensitive attributes.
        if ("com.ibm.teami.build.qcmd.buildAllMembers".equals(name) &&
            Verification.isTrue(value) &&
            dataCollectorIcmd.getPropertySpecified().containsKey("com.ibm.teami.build.qcmd.buildEachChangedMember") &&
            Verification.isTrue(((CreateBuildDefinitionConfigIcmdType) dataCollectorIcmd.getPropertySpecified().
                                get("com.ibm.teami.build.qcmd.buildEachChangedMember")).getValue())) {
            // The other property is seen only if its own validateName call already registered it,
            // so all names must be validated before values; in that order, with "true" for both,
            // each of the pair fails here, while "false" for either lets both pass.
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_CONFLICT, "com.ibm.teami.build.qcmd.buildAllMembers",
                    new Object[]{"com.ibm.teami.build.qcmd.buildEachChangedMember"}), 0);
            return false;
        }
        // Mirror of the check above from the other side; it logs the same message with the same
        // two names, so the log reads identically whichever property was being checked.
        if ("com.ibm.teami.build.qcmd.buildEachChangedMember".equals(name) &&
            Verification.isTrue(value) &&
            dataCollectorIcmd.getPropertySpecified().containsKey("com.ibm.teami.build.qcmd.buildAllMembers") &&
            Verification.isTrue(((CreateBuildDefinitionConfigIcmdType) dataCollectorIcmd.getPropertySpecified().
                                get("com.ibm.teami.build.qcmd.buildAllMembers")).getValue())) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_CONFLICT, "com.ibm.teami.build.qcmd.buildAllMembers",
                    new Object[]{"com.ibm.teami.build.qcmd.buildEachChangedMember"}), 0);
            return false;
        }

		// Optional Debug
		if (dbg.isDebug())
		{
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(),
					LogString.valueOf(name));
		}
		// True means the value matched its kind and caused no conflict.
		return true;
	}

    /**
     * Returns the kind recorded by the last validateName call that reached the kind lookup.
     */
    public final IBuildPropertyKindEnumeration.Kind getKindEnum() {
        return kindEnum;
    }

    // Each of the following getters provides a property-specific value for the property key.

	public final String getAlias() {
        // These lookups read per-name tables in BuildConfigurationDetailsIcmd keyed by the current
        // name, and are meaningful once validateName has accepted it.
        return (String) BuildConfigurationDetailsIcmd.getAlias().get(name);
	}

	public final String getDefault() {
        return (String) BuildConfigurationDetailsIcmd.getDefaults().get(name);
	}

	public final String getElement() {
        return (String) BuildConfigurationDetailsIcmd.getElement().get(name);
	}

	public final String getKind() {
        // Reads the kind from the table again and converts it with getKind(null).
        return ((IBuildPropertyKindEnumeration.Kind) BuildConfigurationDetailsIcmd.getKind().get(name)).getKind(null);
	}

	public final String getElementId() {
        // Fixed element id, the same for every command property.
        return "com.ibm.teami.build.qcmd";
    }

    public final Boolean isVisible() {
        // Combined with override in validateName.
        return (Boolean) BuildConfigurationDetailsIcmd.getVisible().get(name);
    }

    public final Boolean isInclude() {
        return (Boolean) BuildConfigurationDetailsIcmd.getInclude().get(name);
    }

    public final Boolean isOverride() {
		return override;
	}
	
	// Getters/setters =============================================================
	
	@Override
    public final void setDebugger(IDebugger dbg)
	{
		super.setDebugger(dbg);
		// The local copy is the one this class logs through.
		this.dbg = dbg;
	}

	/**
	 * Returns the property name.
	 * @return String - property name
	 */
	public final String getName()
	{
		return name;
	}

	/**
	 * Sets the property name;
	 * @param name - name of the property
	 */
	public final void setName(String name)
	{
		this.name = name;
		// Flow tracing records the new value on each setter call.
		if ( dbg.isFlow() )
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(), this.name);
	}
	
	/**
	 * Returns the property value as a String.
	 * @return String - property value
	 */
	public final String getValue()
	{
		return value;
	}

	/**
	 * Sets the property value;
	 * @param value - the property value as a String.
	 */
	public final void setValue(String value)
	{
		this.value = value;
		if ( dbg.isFlow() )
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(), this.value);
	}


	public final Boolean getOverride()
	{
	    return override;
	}

	public final void setOverride(Boolean override)
	{
	    this.override = override;
		if ( dbg.isFlow() )
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(),
						Boolean.toString(this.override));
	}

	// Text handling ===============================================================
	
    public void addText(String text)
	{
        // Nested text is expanded by Ant, so "${lib}" becomes the value of property lib, and the
        // result replaces any value set through setValue.
        value = project.replaceProperties(text);
		if ( dbg.isFlow() )
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(), value);
	}
}
