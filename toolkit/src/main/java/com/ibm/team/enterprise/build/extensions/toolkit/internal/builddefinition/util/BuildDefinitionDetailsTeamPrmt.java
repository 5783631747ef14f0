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
 *  This class provides details about all of the properties defined for the Promotion Build.
 */
@SuppressWarnings("nls")
public class BuildDefinitionDetailsTeamPrmt {

    /**
     * Build engine specific set of promotion build framework properties.
     */
    private static List<String> name = new ArrayList<String>() {
        // The anonymous subclass of ArrayList is Serializable, so it declares its own
        // serialVersionUID. This keeps the serialized form stable and silences the compiler
        // warning.
        private static final long serialVersionUID = 1L;

        {
            // These eight full keys are the keys of every map below, so a key added here needs an
            // entry in each map, or lookups for it return null. This list is the only collection
            // in the class with a fixed order, since HashMap iteration order is unspecified.
            add("com.ibm.team.enterprise.promotion.skipTimestampCheck");
            add("team.promotion.zos.tempPdsPrefix");
            add("team.promotion.zos.script");
            add("team.promotion.filesystem");
            add("team.enterprise.promotion.promotionUserId");
            add("team.enterprise.promotion.suppressBuildMapLinks");
            add("team.enterprise.promotion.component.skipFullAnalysisTargetBuild");
            add("team.enterprise.promotion.workitem.validateIndirectDependencies");
        }
    };

    /**
     * Maps short aliases to the full keys of the promotion build framework properties.
     */
    private static final Map<String, String> alias;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Each alias is the full key with a leading part dropped, but the dropped part varies. For
        // example "component." is removed for skipFullAnalysisTargetBuild while "workitem." is
        // kept for validateIndirectDependencies, so an alias cannot be computed from its key and
        // must be listed here.
        map.put("skipTimestampCheck", "com.ibm.team.enterprise.promotion.skipTimestampCheck");
        map.put("zos.tempPdsPrefix", "team.promotion.zos.tempPdsPrefix");
        map.put("zos.script", "team.promotion.zos.script");
        map.put("filesystem", "team.promotion.filesystem");
        map.put("promotionUserId", "team.enterprise.promotion.promotionUserId");
        map.put("suppressBuildMapLinks", "team.enterprise.promotion.suppressBuildMapLinks");
        map.put("skipFullAnalysisTargetBuild", "team.enterprise.promotion.component.skipFullAnalysisTargetBuild");
        map.put("workitem.validateIndirectDependencies",
                "team.enterprise.promotion.workitem.validateIndirectDependencies");
        // The HashMap is reachable only through this read-only view, so the table cannot change
        // after class initialisation, and a put through a getter throws
        // UnsupportedOperationException.
        alias = Collections.unmodifiableMap(map);
    }

    /**
     * Sets the default value for the Build Engine specific set of promotion build framework properties.
     */
    private static final Map<String, String> defaults;
    static {
        // Defaults are kept as strings whatever the kind of the property. A BOOLEAN key's default
        // must read as "true" or "false", as suppressBuildMapLinks does with "true".
        Map<String, String> map = new HashMap<String, String>();
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", "");
        map.put("team.promotion.zos.tempPdsPrefix", "");
        map.put("team.promotion.zos.script", "/etc/jazz/ccm/startispf.sh");
        // The filesystem key is hidden from the build definition (visible is false) but is still
        // included in the build map. Its "zos" default is the only value this class supplies for
        // it.
        map.put("team.promotion.filesystem", "zos");
        map.put("team.enterprise.promotion.promotionUserId", "");
        map.put("team.enterprise.promotion.suppressBuildMapLinks", "true");
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", "false");
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", "false");
        defaults = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if the promotion build framework is visible to the end user through the build definition.
     */
    private static final Map<String, Boolean> visible;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // The primitive true is autoboxed to Boolean.TRUE, so these values compare equal to the
        // Boolean.TRUE and Boolean.FALSE used in the other tables.
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", true);
        map.put("team.promotion.zos.tempPdsPrefix", true);
        map.put("team.promotion.zos.script", true);
        map.put("team.promotion.filesystem", false);
        map.put("team.enterprise.promotion.promotionUserId", true);
        map.put("team.enterprise.promotion.suppressBuildMapLinks", true);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", true);
        // validateIndirectDependencies is hidden here, while genericEditAllowed and
        // scheduleOverride are TRUE for it. A change to any of these three flags should be weighed
        // against the other two.
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", false);
        visible = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if the "user-defined" promotion build framework will be included in the build map.
     */
    private static final Map<String, Boolean> include;
    static {
        // Every promotion key is included in the build map, the hidden ones as well.
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", true);
        map.put("team.promotion.zos.tempPdsPrefix", true);
        map.put("team.promotion.zos.script", true);
        map.put("team.promotion.filesystem", true);
        map.put("team.enterprise.promotion.promotionUserId", true);
        map.put("team.enterprise.promotion.suppressBuildMapLinks", true);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", true);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", true);
        include = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates the build definition property group is part of the Build Engine's build definition.
     */
    private static final Map<String, String> element;
    static {
        // Every key maps to the same SETTING_NULL constant, so none of them names a configuration
        // element class the way the publishing keys do.
        Map<String, String> map = new HashMap<String, String>();
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.promotion.zos.tempPdsPrefix",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.promotion.zos.script",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.promotion.filesystem",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.promotionUserId",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.suppressBuildMapLinks",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies",
                IBuildDefinitionConstants.SETTING_NULL);
        element = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates the separator to use between elements when a build property has multiple values.
     */
    private static final Map<String, String> separator;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // A single space is the separator for every key, even the BOOLEAN ones that hold one
        // value.
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", " ");
        map.put("team.promotion.zos.tempPdsPrefix", " ");
        map.put("team.promotion.zos.script", " ");
        map.put("team.promotion.filesystem", " ");
        map.put("team.enterprise.promotion.promotionUserId", " ");
        map.put("team.enterprise.promotion.suppressBuildMapLinks", " ");
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", " ");
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", " ");
        separator = Collections.unmodifiableMap(map);
    }

    /**
     * Gives a description for each promotion build framework property.
     */
    private static final Map<String, String> description;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Only tempPdsPrefix, script and promotionUserId take their text from Descriptions. The
        // other keys keep a literal string here instead.
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck",
                "");
        map.put("team.promotion.zos.tempPdsPrefix",
                Descriptions.PromotionBuildConfigurationElementZosTempPdsPrefix);
        map.put("team.promotion.zos.script",
                Descriptions.PromotionBuildConfigurationElementZosScript);
        map.put("team.promotion.filesystem",
                "");
        map.put("team.enterprise.promotion.promotionUserId",
                Descriptions.PromotionBuildConfigurationElementPromotionUserId);
        map.put("team.enterprise.promotion.suppressBuildMapLinks",
                "");
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild",
                "");
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies",
                "");
        description = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates the data type of the build property, such as a STRING, INTEGER, BOOLEAN.
     */
    private static final Map<String, IBuildPropertyKindEnumeration.Kind> kind;
    static {
        // The kind tells how the string default is to be read. Four keys are BOOLEAN and four are
        // STRING.
        Map<String, IBuildPropertyKindEnumeration.Kind> map = new HashMap<String, IBuildPropertyKindEnumeration.Kind>();
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
        map.put("team.promotion.zos.tempPdsPrefix", IBuildPropertyKindEnumeration.Kind.STRING);
        map.put("team.promotion.zos.script", IBuildPropertyKindEnumeration.Kind.STRING);
        map.put("team.promotion.filesystem", IBuildPropertyKindEnumeration.Kind.STRING);
        map.put("team.enterprise.promotion.promotionUserId", IBuildPropertyKindEnumeration.Kind.STRING);
        map.put("team.enterprise.promotion.suppressBuildMapLinks", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild",
                IBuildPropertyKindEnumeration.Kind.BOOLEAN);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies",
                IBuildPropertyKindEnumeration.Kind.BOOLEAN);
        kind = Collections.unmodifiableMap(map);
    }

    /**
     * Friendly name for each promotion build framework property.
     */
    private static final Map<String, String> label;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Labels all use SETTING_NULL, the same constant as the element table.
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.promotion.zos.tempPdsPrefix",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.promotion.zos.script",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.promotion.filesystem",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.promotionUserId",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.suppressBuildMapLinks",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild",
                IBuildDefinitionConstants.SETTING_NULL);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies",
                IBuildDefinitionConstants.SETTING_NULL);
        label = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if a build definition property is required.
     */
    private static final Map<String, Boolean> required;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // No promotion key is required, which fits every key having an entry in the defaults
        // table.
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", Boolean.FALSE);
        map.put("team.promotion.zos.tempPdsPrefix", Boolean.FALSE);
        map.put("team.promotion.zos.script", Boolean.FALSE);
        map.put("team.promotion.filesystem", Boolean.FALSE);
        map.put("team.enterprise.promotion.promotionUserId", Boolean.FALSE);
        map.put("team.enterprise.promotion.suppressBuildMapLinks", Boolean.FALSE);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", Boolean.FALSE);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", Boolean.FALSE);
        required = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if a promotion build framework property may be edited through the generic editor.
     */
    private static final Map<String, Boolean> genericEditAllowed;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();

        // Only the four keys from promotionUserId onward may be edited through the generic editor;
        // the first four are FALSE.
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", Boolean.FALSE);
        map.put("team.promotion.zos.tempPdsPrefix", Boolean.FALSE);
        map.put("team.promotion.zos.script", Boolean.FALSE);
        map.put("team.promotion.filesystem", Boolean.FALSE);
        map.put("team.enterprise.promotion.promotionUserId", Boolean.TRUE);
        map.put("team.enterprise.promotion.suppressBuildMapLinks", Boolean.TRUE);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", Boolean.TRUE);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", Boolean.TRUE);
        genericEditAllowed = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates a set of build properties that are well known to the Build Engine.
     */
    private static final Map<String, Boolean> wellKnown;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // No promotion key is marked as well known to the Build Engine.
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", Boolean.FALSE);
        map.put("team.promotion.zos.tempPdsPrefix", Boolean.FALSE);
        map.put("team.promotion.zos.script", Boolean.FALSE);
        map.put("team.promotion.filesystem", Boolean.FALSE);
        map.put("team.enterprise.promotion.promotionUserId", Boolean.FALSE);
        map.put("team.enterprise.promotion.suppressBuildMapLinks", Boolean.FALSE);
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", Boolean.FALSE);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", Boolean.FALSE);
        wellKnown = Collections.unmodifiableMap(map);
    }

    /**
     * Indicates if a build property can set a schedule override in the schedule's property group.
     */
    private static final Map<String, Boolean> scheduleOverride;
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        map.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", Boolean.FALSE);
        map.put("team.promotion.zos.tempPdsPrefix", Boolean.FALSE);
        map.put("team.promotion.zos.script", Boolean.FALSE);
        map.put("team.promotion.filesystem", Boolean.FALSE);
        map.put("team.enterprise.promotion.promotionUserId", Boolean.FALSE);
        map.put("team.enterprise.promotion.suppressBuildMapLinks", Boolean.FALSE);
        // Only skipFullAnalysisTargetBuild and validateIndirectDependencies may set a schedule
        // override.
        map.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", Boolean.TRUE);
        map.put("team.enterprise.promotion.workitem.validateIndirectDependencies", Boolean.TRUE);
        scheduleOverride = Collections.unmodifiableMap(map);
    }

    /**
     * Provides access to the list of promotion build framework properties
     *
     * @return the name
     */
    public static final List<String> getName() {
        return name;
    }

    /**
     * Provides access to the list of alias for the promotion build framework properties
     *
     * @return the alias
     */
    public static final Map<String, String> getAlias() {
        // Returns the shared read-only view, not a copy, so a caller that needs to modify the
        // entries must copy them first.
        return alias;
    }

    /**
     * Provides access to the default value for the promotion build framework properties
     *
     * @return the defaults
     */
    public static final Map<String, String> getDefaults() {
        return defaults;
    }

    /**
     * Provides the visibility of promotion build framework properties to the end user through the build definition
     *
     * @return the visible
     */
    public static final Map<String, Boolean> getVisible() {
        return visible;
    }

    /**
     * Provides the inclusion of promotion build framework properties in the build map
     *
     * @return the include
     */
    public static final Map<String, Boolean> getInclude() {
        return include;
    }

    /**
     * Provides the element of promotion build framework properties
     *
     * @return the element
     */
    public static final Map<String, String> getElement() {
        return element;
    }

    /**
     * Provides the separator used in the promotion build framework properties
     *
     * @return the separator
     */
    public static final Map<String, String> getSeparator() {
        return separator;
    }

    /**
     * Provides a description of promotion build framework properties
     *
     * @return the description
     */
    public static final Map<String, String> getDescription() {
        return description;
    }

    /**
     * Provides the data type of promotion build framework properties
     *
     * @return the kind
     */
    public static final Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
        return kind;
    }

    /**
     * Provides the friendly name of the promotion build framework properties
     *
     * @return the label
     */
    public static final Map<String, String> getLabel() {
        return label;
    }

    /**
     * Indicates a promotion build framework property is required
     *
     * @return the required
     */
    public static final Map<String, Boolean> getRequired() {
        return required;
    }

    /**
     * Indicates a promotion build framework property may be edited through the generic editor.
     *
     * @return the genericEditAllowed
     */
    public static final Map<String, Boolean> getGenericEditAllowed() {
        return genericEditAllowed;
    }

    /**
     * Indicates a promotion build framework property is well known
     *
     * @return the wellKnown
     */
    public static final Map<String, Boolean> getWellKnown() {
        return wellKnown;
    }

    /**
     * Indicates a promotion build framework property can override a schedule
     *
     * @return the scheduleOverride
     */
    public static final Map<String, Boolean> getScheduleOverride() {
        return scheduleOverride;
    }

}
