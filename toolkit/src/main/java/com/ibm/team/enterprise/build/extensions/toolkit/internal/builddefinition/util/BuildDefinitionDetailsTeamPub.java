package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  This class provides details about all of the properties defined for the Build Publishing group
 */
@SuppressWarnings("nls")
public class BuildDefinitionDetailsTeamPub {

    /**
     * Build engine specific set of publishing build framework properties.
     */
    private static List<String> name = new ArrayList<String>() {
        // The anonymous subclass of ArrayList is Serializable, so it declares its own
        // serialVersionUID to keep the serialized form stable.
        private static final long serialVersionUID = 1L;

        {
            // These four full keys are the keys of every map below, so a key added here needs an
            // entry in each map, or lookups for it return null. The order here is the only fixed
            // order in the class, as HashMap iteration order is unspecified.
            add("team.enterprise.build.publishoutputs.batchsize");
            add("team.enterprise.build.publishoutputs");
            add("team.enterprise.build.publishoutputs.erroronly");
            add("team.enterprise.build.publishoutputs.successfulLogsAsZips");
        }
    };

    /**
     * Maps short aliases to the full keys of the publishing build framework properties.
     */
    private static final Map<String, String> alias;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Each alias is the full key minus the fixed "team.enterprise.build." prefix. For example,
        // "publishoutputs.batchsize" resolves to "team.enterprise.build.publishoutputs.batchsize".
        map.put("publishoutputs.batchsize", "team.enterprise.build.publishoutputs.batchsize");
        map.put("publishoutputs", "team.enterprise.build.publishoutputs");
        map.put("publishoutputs.erroronly", "team.enterprise.build.publishoutputs.erroronly");
        map.put("publishoutputs.successfulLogsAsZips", "team.enterprise.build.publishoutputs.successfulLogsAsZips");
        // The HashMap is reachable only through this read-only view, and a put through a getter
        // throws UnsupportedOperationException.
        alias = Collections.unmodifiableMap(map);
    }

    /**
     * Sets the default value for the Build Engine specific set of publishing build framework properties.
     */
    private static final Map<String, String> defaults;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // batchsize has kind INTEGER, so its default "10" must stay a string that parses as a
        // whole number.
        map.put("team.enterprise.build.publishoutputs.batchsize", "10");
        // The BOOLEAN defaults must stay "true" or "false". Both publishoutputs and erroronly
        // default to "true", so publishing is on but limited to errors unless changed.
        map.put("team.enterprise.build.publishoutputs", "true");
        map.put("team.enterprise.build.publishoutputs.erroronly", "true");
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", "false");
        defaults = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if the publishing build framework is visible to the end user through the build definition.
     */
    private static final Map<String, Boolean> visible;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        map.put("team.enterprise.build.publishoutputs.batchsize", true);
        map.put("team.enterprise.build.publishoutputs", true);
        map.put("team.enterprise.build.publishoutputs.erroronly", true);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", true);
        visible = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if the "user-defined" publishing build framework will be included in the build map.
     */
    private static final Map<String, Boolean> include;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        map.put("team.enterprise.build.publishoutputs.batchsize", true);
        map.put("team.enterprise.build.publishoutputs", true);
        map.put("team.enterprise.build.publishoutputs.erroronly", true);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", true);
        include = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates the build definition property group is part of the Build Engine's build definition.
     */
    private static final Map<String, String> element;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // The element is given as a class name string rather than a class reference, so the
        // compiler does not catch a rename of that interface. All four keys share the same
        // element.
        map.put("team.enterprise.build.publishoutputs.batchsize",
                "com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement");
        map.put("team.enterprise.build.publishoutputs",
                "com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement");
        map.put("team.enterprise.build.publishoutputs.erroronly",
                "com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement");
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips",
                "com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement");
        element = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates the separator to use between elements when a build property has multiple values.
     */
    private static final Map<String, String> separator;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // A single space is the separator for every key, although each of them holds a single
        // value.
        map.put("team.enterprise.build.publishoutputs.batchsize", " ");
        map.put("team.enterprise.build.publishoutputs", " ");
        map.put("team.enterprise.build.publishoutputs.erroronly", " ");
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", " ");
        separator = Collections.unmodifiableMap(map);
    }

    /**
     * Gives a description for each publishing build framework property.
     */
    private static final Map<String, String> description;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // All four descriptions come from Descriptions, unlike the promotion table, where several
        // keys keep a literal string.
        map.put("team.enterprise.build.publishoutputs.batchsize",
                Descriptions.PublishOutputBatchSizeDescription);
        map.put("team.enterprise.build.publishoutputs",
                Descriptions.PublishOutputDescription);
        map.put("team.enterprise.build.publishoutputs.erroronly",
                Descriptions.PublishOutputErrorOnlyDescription);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips",
                Descriptions.PublishOutputSuccessfulLogsAsZips);
        description = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates the data type of the build property, such as a STRING, INTEGER, BOOLEAN.
     */
    private static final Map<String, IBuildPropertyKindEnumeration.Kind> kind;
    static {
        Map<String, IBuildPropertyKindEnumeration.Kind> map = new HashMap<String, IBuildPropertyKindEnumeration.Kind>();
        // One key is INTEGER and three are BOOLEAN. The defaults table must keep matching strings.
        map.put("team.enterprise.build.publishoutputs.batchsize", IBuildPropertyKindEnumeration.Kind.INTEGER);
        map.put("team.enterprise.build.publishoutputs", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
        map.put("team.enterprise.build.publishoutputs.erroronly", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
        kind = Collections.unmodifiableMap(map);
    }

    /**
     * Friendly name for each publishing build framework property.
     */
    private static final Map<String, String> label;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Labels all use SETTING_NULL for every publishing key.
        map.put("team.enterprise.build.publishoutputs.batchsize",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.build.publishoutputs",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.build.publishoutputs.erroronly",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips",
                IBuildDefinitionConstants.SETTING_NULL);
        label = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if a build definition property is required.
     */
    private static final Map<String, Boolean> required;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // No publishing key is required, and every key has an entry in the defaults table.
        map.put("team.enterprise.build.publishoutputs.batchsize", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.erroronly", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", Boolean.FALSE);
        required = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if a publishing build framework property may be edited through the generic editor.
     */
    private static final Map<String, Boolean> genericEditAllowed;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();

        // None of the publishing keys may be edited through the generic editor.
        map.put("team.enterprise.build.publishoutputs.batchsize", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.erroronly", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", Boolean.FALSE);
        genericEditAllowed = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates a set of build properties that are well known to the Build Engine.
     */
    private static final Map<String, Boolean> wellKnown;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // No publishing key is marked as well known to the Build Engine.
        map.put("team.enterprise.build.publishoutputs.batchsize", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.erroronly", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", Boolean.FALSE);
        wellKnown = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if a build property can set a schedule override in the schedule's property group.
     */
    private static final Map<String, Boolean> scheduleOverride;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // No publishing key may set a schedule override.
        map.put("team.enterprise.build.publishoutputs.batchsize", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.erroronly", Boolean.FALSE);
        map.put("team.enterprise.build.publishoutputs.successfulLogsAsZips", Boolean.FALSE);
        scheduleOverride = Collections.unmodifiableMap(map);
    }

    /**
     * Provides access to the list of publishing build framework properties
     *
     * @return the name
     */
    public static final List<String> getName() {
        return name;
    }

    /**
     * Provides access to the list of alias for the publishing build framework properties
     *
     * @return the alias
     */
    public static final Map<String, String> getAlias() {
        // Returns the shared read-only view, not a copy, so a caller that needs to modify the
        // entries must copy them first.
        return alias;
    }

    /**
     * Provides access to the default value for the publishing build framework properties
     *
     * @return the defaults
     */
    public static final Map<String, String> getDefaults() {
        return defaults;
    }

    /**
     * Provides the visibility of publishing build framework properties to the end user through the build definition
     *
     * @return the visible
     */
    public static final Map<String, Boolean> getVisible() {
        return visible;
    }

    /**
     * Provides the inclusion of publishing build framework properties in the build map
     *
     * @return the include
     */
    public static final Map<String, Boolean> getInclude() {
        return include;
    }

    /**
     * Provides the element of publishing build framework properties
     *
     * @return the element
     */
    public static final Map<String, String> getElement() {
        return element;
    }

    /**
     * Provides the separator used in the publishing build framework properties
     *
     * @return the separator
     */
    public static final Map<String, String> getSeparator() {
        return separator;
    }

    /**
     * Provides a description of publishing build framework properties
     *
     * @return the description
     */
    public static final Map<String, String> getDescription() {
        return description;
    }

    /**
     * Provides the data type of publishing build framework properties
     *
     * @return the kind
     */
    public static final Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
        return kind;
    }

    /**
     * Provides the friendly name of the publishing build framework properties
     *
     * @return the label
     */
    public static final Map<String, String> getLabel() {
        return label;
    }

    /**
     * Indicates a publishing build framework property is required
     *
     * @return the required
     */
    public static final Map<String, Boolean> getRequired() {
        return required;
    }

    /**
     * Indicates a publishing build framework property may be edited through the generic editor.
     *
     * @return the genericEditAllowed
     */
    public static final Map<String, Boolean> getGenericEditAllowed() {
        return genericEditAllowed;
    }

    /**
     * Indicates a publishing build framework property is well known
     *
     * @return the wellKnown
     */
    public static final Map<String, Boolean> getWellKnown() {
        return wellKnown;
    }

    /**
     * Indicates a publishing build framework property can override a schedule
     *
     * @return the scheduleOverride
     */
    public static final Map<String, Boolean> getScheduleOverride() {
        return scheduleOverride;
    }
}
