/*
 * Validates one gateway build property that an Ant script supplies as a nested element, so it can
 * be written into a build definition's gateway configuration. Ant fills name, value and override
 * through the setters or addText, and then validateName and validateValue are called with the
 * shared data collector. validateName checks the name against the BuildConfigurationDetailsGway
 * tables, stores the property kind and registers this instance in the collector's
 * specified-property map, keyed by name. validateValue checks the value against that kind and, for
 * some gateway keys, against the gateway enabled flag read from the other instances the collector
 * holds. The remaining getters look up per-name metadata in the same tables.
 */
package team.ant.type;

import com.ibm.team.build.extensions.common.IBuildConfigurationDataCollector;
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
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsGway;
import com.ibm.team.enterprise.common.common.IEnterpriseConfiguration;
import com.ibm.team.enterprise.internal.common.client.EnterpriseConfigurationCache;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.Project;

import team.ant.data.CreateBuildDefinitionConfigGwayData;

/**
 * Build definition configuration type for the enterprise gateway properties.
 * This element type allows setting or overriding a gateway build property,
 * validating both the property name and its value, including the context
 * sensitive checks of the gateway values.
 */
public class CreateBuildDefinitionConfigGwayType extends AbstractBuildDefinitionConfigType
                                                 implements IBuildDefinitionProperty
{

	// Locals
	private static final String rule  = Messages.CBD_TYPE_GWAYBUILDPROPERTY;
	/**
	 * Assigned only by setDebugger; every setter and both validators dereference it, so
	 * setDebugger has to be called before any of them.
	 */
	private IDebugger           dbg;
	private final String        simpleName;
	private final Project       project;

	/**
	 * Property key, and also the lookup key for every metadata getter below.
	 */
	private String name;
	/**
	 * Comes from setValue, or from nested text after Ant property expansion when addText is used;
	 * whichever of the two calls runs later wins.
	 */
	private String value;
	/**
	 * When true, an internal (not visible) property name is still accepted by validateName; it
	 * starts false, so internal names are rejected unless the script sets it.
	 */
	private Boolean override = false;
	
	// Constructor
	public CreateBuildDefinitionConfigGwayType(Project project)
	{
		// Class name used as the tag on every debug trace line.
		this.simpleName = this.getClass().getSimpleName();
		// Kept so that addText can expand property references in nested text.
		this.project    = project;
	}
	
	// Verify correct property name ================================================
	
	public final boolean validateName(IBuildDefinitionDataCollector dataCollector)
	{
        // The cast ties this type to the gateway data class; a collector of any other type throws
        // ClassCastException here, before any check runs.
        CreateBuildDefinitionConfigGwayData dataCollectorGway = (CreateBuildDefinitionConfigGwayData) dataCollector;

		// Determine if have valid property name
		if (name == null) {
			// Each failed check logs one message and returns false at once, so only the first
			// problem with a name is reported.
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NONBLANK, rule, new Object[0]), 0);
			return false;
        }

        if (name.equals("")) {
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NONBLANK, rule, new Object[0]), 0);
			return false;
		}

        // A name that still starts with "${" is an Ant property reference that was never resolved,
        // so it is rejected instead of being looked up.
        if ((name.startsWith("${")) || (name.startsWith("${{"))) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_PROPERTY, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
        }

        // Look for whitespace.
        Pattern p = Pattern.compile("\\s");
        Matcher m = p.matcher(name);
        // find reports a single whitespace character anywhere in the name, e.g.
        // "team.enterprise.gateway. enabled" fails.
        if (m.find()) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_WHITESPC, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
        }

        // Only names listed in the gateway property table pass, so every later table lookup uses a
        // listed key.
        if (!BuildConfigurationDetailsGway.getName().contains(name)) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTFOUND, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
		}

        // Check if a supported property.
        kindEnum = (IBuildPropertyKindEnumeration.Kind) BuildConfigurationDetailsGway.getKind().get(name);
        // The kind is stored in the inherited kindEnum field before these inherited checks run;
        // getKindEnum returns the same value afterwards.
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
            // Example: a name whose visible flag is false passes only when override was set to
            // true, while a visible name passes whatever override holds.
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_INTERNAL, rule,
                    new Object[]{LogString.valueOf(name)}), 0);
            return false;
        }

        // Add attribute to list of those specified on type for subsequent check against required attributes.
        dataCollectorGway.getPropertySpecified().put(name, this);

		// Optional Debug
		if (dbg.isDebug())
		{
			// Reached only when every check passed and this instance has been registered in the
			// collector.
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(),
                        LogString.valueOf(name));
		}
		return true;
	}
	
	// Verify correct property value ===============================================
	
	public final boolean validateValue(IBuildDefinitionDataCollector dataCollector)
	{
		// Determine if have valid property value
		if (value == null) {
			// Null means neither setValue nor addText supplied a value; an empty string is not
			// rejected here.
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NONNULL, rule,
					new Object[]{LogString.valueOf(name)}), 0);
			return false;
        }

        // A value that fails the test for its kind is rejected before any of the key-specific
        // checks below.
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
        boolean enabled = false;
        // The enabled flag is taken from whichever instance in the collector's list carries the
        // gateway enabled key, so it reflects the script's setting rather than this property's own
        // value.
        List<CreateBuildDefinitionConfigGwayType> types =
            ((IBuildConfigurationDataCollector) dataCollector).getDataTypeInstances();
        for (CreateBuildDefinitionConfigGwayType type : types) {
            if (type.getName().equals("team.enterprise.gateway.enabled")) {
                // parseBoolean gives true only for "true" in any case; "yes", an empty value or a
                // missing enabled entry all leave enabled false.
                enabled = Boolean.parseBoolean(type.getValue());
                break;
            }
        }
        // Account number, group id, proc name and region size are checked when the gateway is
        // enabled or when a value is given anyway; a blank value with the gateway disabled passes.
        if ("team.enterprise.gateway.acctnum".equals(name)) {
            if (enabled || !Verification.isBlank(value)) {
                // The repository and project area are taken from the task's process area so the
                // project's enterprise configuration can be fetched.
                IProcessArea processArea = dataCollector.getTask().getProcessArea();
                ITeamRepository repository = (ITeamRepository) processArea.getOrigin();
                IProjectAreaHandle projectArea = processArea.getProjectArea();
                IEnterpriseConfiguration configuration;
                try {
                    configuration =
                        EnterpriseConfigurationCache.getInstance().fetch(repository, projectArea);
                } catch (TeamRepositoryException e) {
                    // If the fetch fails with a repository error, a default configuration for the
                    // project area supplies the national characters, so the check still runs.
                    configuration =
                        EnterpriseConfigurationCache.getInstance().createDefault(projectArea);
                }
                // The account number check uses the national characters from that configuration.
                if (!Verification.isAccountNumber(value, configuration.getNationalCharacters())) {
                    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule,
                            new Object[]{LogString.valueOf(name), LogString.valueOf(value)}), 0);
                    return false;
                }
            }
        }
        // Group id and proc name share the same member-name rule.
        if ("team.enterprise.gateway.groupid".equals(name)) {
            if (enabled || !Verification.isBlank(value)) {
                if (!Verification.isMemberName(value)) {
                    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule,
                            new Object[]{LogString.valueOf(name), LogString.valueOf(value)}), 0);
                    return false;
                }
            }
        }
        if ("team.enterprise.gateway.procname".equals(name)) {
            if (enabled || !Verification.isBlank(value)) {
                if (!Verification.isMemberName(value)) {
                    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule,
                            new Object[]{LogString.valueOf(name), LogString.valueOf(value)}), 0);
                    return false;
                }
            }
        }
        if ("team.enterprise.gateway.regionsz".equals(name)) {
            if (enabled || !Verification.isBlank(value)) {
                // Allowed range is 0 to 2096128 inclusive: "4096" passes, while "-1" and "2096129"
                // fail.
                if (Integer.parseInt(value) < 0 || Integer.parseInt(value) > 2096128) {
                    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule,
                            new Object[]{LogString.valueOf(name), LogString.valueOf(value)}), 0);
                    return false;
                }
            }
        }
        // Step libraries are checked only when a value is given; the enabled flag is not consulted
        // here.
        if ("team.enterprise.gateway.steplib".equals(name)) {
            if (!Verification.isBlank(value)) {
                // The value is a colon-separated list: "A.LOAD:B.LOAD" yields two names, each
                // checked on its own, and since split drops trailing empty parts, "A.LOAD:" checks
                // just one.
                String[] datasets = value.split(":");
                for (String dataset : datasets) {
                    if (!Verification.isDatasetName(dataset)) {
                        dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule,
                                new Object[]{LogString.valueOf(name), LogString.valueOf(value)}), 0);
                        return false;
                    }
                }
            }
        }
		
		// Optional Debug
		if (dbg.isDebug())
		{
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(),
					LogString.valueOf(name));
		}
		// True means the value passed every check that applies to its name and kind.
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
        // These lookups read per-name tables in BuildConfigurationDetailsGway keyed by the current
        // name, and are meaningful once validateName has accepted that name.
        return (String) BuildConfigurationDetailsGway.getAlias().get(name);
	}

	public final String getDefault() {
        return (String) BuildConfigurationDetailsGway.getDefaults().get(name);
	}

	public final String getElement() {
        return (String) BuildConfigurationDetailsGway.getElement().get(name);
	}

    public final String getSeparator() {
        return (String) BuildConfigurationDetailsGway.getSeparator().get(name);
    }

	public final String getKind() {
        // Reads the kind from the table again rather than from kindEnum, and converts it to its
        // string form with getKind(null).
        return ((IBuildPropertyKindEnumeration.Kind) BuildConfigurationDetailsGway.getKind().get(name)).getKind(null);
	}

	public final String getElementId() {
		// Fixed element id for the gateway configuration element, the same for every property
		// name.
		return "com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement";
    }

    public final Boolean isVisible() {
        // Visibility comes from the table per name; validateName combines it with override.
        return (Boolean) BuildConfigurationDetailsGway.getVisible().get(name);
    }

    public final Boolean isInclude() {
        return (Boolean) BuildConfigurationDetailsGway.getInclude().get(name);
    }

    public final Boolean isOverride() {
		// Same flag as getOverride; this is the form validateName uses.
		return override;
	}
	
	// Getters/setters =============================================================
	
	@Override
    public final void setDebugger(IDebugger dbg)
	{
		super.setDebugger(dbg);
		// The local copy is the one this class logs through; the superclass receives the same
		// debugger.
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
		// Flow tracing records each setter call with its new value.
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
        // Nested element text goes through Ant property expansion, so "${x}" becomes the value of
        // property x, and the result replaces any value set earlier.
        value = project.replaceProperties(text);
		if ( dbg.isFlow() )
			Debug.inout(dbg, simpleName, new MethodName(){}.getName(), value);
	}
}
