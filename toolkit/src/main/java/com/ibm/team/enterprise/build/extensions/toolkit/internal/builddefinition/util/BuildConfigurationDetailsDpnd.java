/*
 * Defines a fixed catalogue of 19 configuration properties for the dependency build, each with a
 * full dotted name. For each name it keeps parallel lookup tables: a short alias, a default value,
 * visibility and include flags, an element setting, a value separator and a value kind. Static
 * initializers build every table once, when the class is loaded, and nothing changes them
 * afterward. A caller takes names in order from getName and uses each one as the key into the
 * other maps. Every map is keyed by the full name except the alias map, which goes the other way,
 * from short alias to full name.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static, so every caller shares the same tables. The class has no instance members.
 */
public class BuildConfigurationDetailsDpnd {

    /**
     * The master list of full property names, in a fixed order: 19 entries, added in three groups
     * of 7, 7 and 5. The order is kept because it is an ArrayList, unlike the maps below, whose
     * HashMap iteration order is undefined. Any name added here needs a matching entry in
     * defaults, visible, include, element, separator and kind, and usually in alias, or lookups
     * for it return null.
     */
    private static List<String> name = new ArrayList<String>()
    {
        // The anonymous ArrayList subclass is Serializable through ArrayList, so it declares its
        // own version id.
        private static final long serialVersionUID = 1L;

        {
            // The instance-initializer block fills the list when the static field is initialized,
            // so the order of these add calls is the order getName reports.
            add("team.enterprise.build.ant.antArgs");
            add("team.enterprise.build.ant.antHome");
            add("team.enterprise.build.ant.buildAllItems");
            add("team.enterprise.build.ant.buildFile");
            add("team.enterprise.build.ant.buildOrder");
            add("team.enterprise.build.dependency.ProcessCount");
            add("team.enterprise.build.ant.targets");
            
            add("team.enterprise.build.ant.conditionalBuild");
            add("team.enterprise.build.excludedComponents");
            add("team.enterprise.build.excludedComponentsAreIncludes");
            add("team.enterprise.build.ant.generateReports");
            add("team.enterprise.build.ant.javaHome");
            add("team.enterprise.build.ant.javaVMArgs");
            add("team.enterprise.build.buildmaps.needMigrateComponent");
            
            add("team.enterprise.build.ant.propertiesFile");
            add("team.enterprise.build.ui.requestOptionVisibility");
            add("team.enterprise.build.ant.useGeneratedBuildFile");
            add("team.enterprise.build.ant.workingDir");
            add("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies");
        }
    };
    
    /**
     * Maps a short alias to its full property name. The key is usually the last segment of the
     * full name, but not always.
     */
    private static final Map<String, String> alias;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        loadMap.put("antArgs", "team.enterprise.build.ant.antArgs");
        loadMap.put("antHome", "team.enterprise.build.ant.antHome");
        loadMap.put("buildAllItems", "team.enterprise.build.ant.buildAllItems");
        loadMap.put("buildFile", "team.enterprise.build.ant.buildFile");
        loadMap.put("buildOrder", "team.enterprise.build.ant.buildOrder");
        // The alias starts with a lowercase p while the full name ends in ProcessCount, so the
        // lookup is case-sensitive: "ProcessCount" as an alias finds nothing.
        loadMap.put("processCount", "team.enterprise.build.dependency.ProcessCount");
        loadMap.put("targets", "team.enterprise.build.ant.targets");

        loadMap.put("conditionalBuild", "team.enterprise.build.ant.conditionalBuild");
        loadMap.put("excludedComponents", "team.enterprise.build.excludedComponents");
        // The alias is shorter than the property it names: "excludesAreIncludes" resolves to the
        // full name ending in excludedComponentsAreIncludes.
        loadMap.put("excludesAreIncludes", "team.enterprise.build.excludedComponentsAreIncludes");
        loadMap.put("generateReports", "team.enterprise.build.ant.generateReports");
        loadMap.put("javaHome", "team.enterprise.build.ant.javaHome");
        loadMap.put("javaVMArgs", "team.enterprise.build.ant.javaVMArgs");
        loadMap.put("needMigrateComponent", "team.enterprise.build.buildmaps.needMigrateComponent");
        
        loadMap.put("propertiesFile", "team.enterprise.build.ant.propertiesFile");
        loadMap.put("requestOptionVisibility", "team.enterprise.build.ui.requestOptionVisibility");
        loadMap.put("useGeneratedBuildFile", "team.enterprise.build.ant.useGeneratedBuildFile");
        loadMap.put("workingDir", "team.enterprise.build.ant.workingDir");
        // The alias "allowAdditionalFlows" has a different name from its target, the property
        // ending in resolveAdditionalFlowsDependencies.
        loadMap.put("allowAdditionalFlows", "team.enterprise.build.dependency.resolveAdditionalFlowsDependencies");
        // Wrapping the map read-only makes any put or remove through getAlias throw
        // UnsupportedOperationException. The filled local HashMap is then reachable only through
        // this view.
        alias = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Default value for each full name, always held as a String whatever its kind. For example,
     * the default for the INTEGER property ProcessCount is the text "1", not a number.
     */
    private static final Map<String, String> defaults;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        // Only a few properties have a non-empty default: antArgs, buildAllItems, ProcessCount,
        // javaVMArgs, needMigrateComponent, useGeneratedBuildFile and
        // resolveAdditionalFlowsDependencies.
        loadMap.put("team.enterprise.build.ant.antArgs", "-verbose");
        loadMap.put("team.enterprise.build.ant.antHome", "");
        loadMap.put("team.enterprise.build.ant.buildAllItems", "true");
        loadMap.put("team.enterprise.build.ant.buildFile", "");
        loadMap.put("team.enterprise.build.ant.buildOrder", "");
        loadMap.put("team.enterprise.build.dependency.ProcessCount", "1");
        loadMap.put("team.enterprise.build.ant.targets", "");
        
        loadMap.put("team.enterprise.build.ant.conditionalBuild", "");
        loadMap.put("team.enterprise.build.excludedComponents", "");
        loadMap.put("team.enterprise.build.excludedComponentsAreIncludes", "");
        loadMap.put("team.enterprise.build.ant.generateReports", "");
        loadMap.put("team.enterprise.build.ant.javaHome", "");
        loadMap.put("team.enterprise.build.ant.javaVMArgs", "-Xquickstart");
        loadMap.put("team.enterprise.build.buildmaps.needMigrateComponent", "false");

        loadMap.put("team.enterprise.build.ant.propertiesFile", "");
        loadMap.put("team.enterprise.build.ui.requestOptionVisibility", "");
        loadMap.put("team.enterprise.build.ant.useGeneratedBuildFile", "true");
        loadMap.put("team.enterprise.build.ant.workingDir", "");
        loadMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", "true");
        defaults = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Visibility flag for each full name. Every entry is true except needMigrateComponent.
     */
    private static final Map<String, Boolean> visible;
    static {
        Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
        loadMap.put("team.enterprise.build.ant.antArgs", true);
        loadMap.put("team.enterprise.build.ant.antHome", true);
        loadMap.put("team.enterprise.build.ant.buildAllItems", true);
        loadMap.put("team.enterprise.build.ant.buildFile", true);
        loadMap.put("team.enterprise.build.ant.buildOrder", true);
        loadMap.put("team.enterprise.build.dependency.ProcessCount", true);
        loadMap.put("team.enterprise.build.ant.targets", true);
        
        loadMap.put("team.enterprise.build.ant.conditionalBuild", true);
        loadMap.put("team.enterprise.build.excludedComponents", true);
        loadMap.put("team.enterprise.build.excludedComponentsAreIncludes", true);
        loadMap.put("team.enterprise.build.ant.generateReports", true);
        loadMap.put("team.enterprise.build.ant.javaHome", true);
        // The concatenation is a compile-time constant equal to
        // "team.enterprise.build.ant.javaVMArgs". The key therefore matches the name list exactly,
        // just like the other entries.
        loadMap.put("team" +
                "" +
                ".enterprise.build.ant.javaVMArgs", true);
        // This is the single property whose flag is false here. In the include table below it is
        // still true, so the two flags vary independently.
        loadMap.put("team.enterprise.build.buildmaps.needMigrateComponent", false);

        loadMap.put("team.enterprise.build.ant.propertiesFile", true);
        loadMap.put("team.enterprise.build.ui.requestOptionVisibility", true);
        loadMap.put("team.enterprise.build.ant.useGeneratedBuildFile", true);
        loadMap.put("team.enterprise.build.ant.workingDir", true);
        loadMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", true);
        visible = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Include flag for each full name; all 19 entries are true.
     */
    private static final Map<String, Boolean> include;
    static {
        Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
        loadMap.put("team.enterprise.build.ant.antArgs", true);
        loadMap.put("team.enterprise.build.ant.antHome", true);
        loadMap.put("team.enterprise.build.ant.buildAllItems", true);
        loadMap.put("team.enterprise.build.ant.buildFile", true);
        loadMap.put("team.enterprise.build.ant.buildOrder", true);
        loadMap.put("team.enterprise.build.dependency.ProcessCount", true);
        loadMap.put("team.enterprise.build.ant.targets", true);
        
        loadMap.put("team.enterprise.build.ant.conditionalBuild", true);
        loadMap.put("team.enterprise.build.excludedComponents", true);
        loadMap.put("team.enterprise.build.excludedComponentsAreIncludes", true);
        loadMap.put("team.enterprise.build.ant.generateReports", true);
        loadMap.put("team.enterprise.build.ant.javaHome", true);
        loadMap.put("team.enterprise.build.ant.javaVMArgs", true);
        loadMap.put("team.enterprise.build.buildmaps.needMigrateComponent", true);

        loadMap.put("team.enterprise.build.ant.propertiesFile", true);
        loadMap.put("team.enterprise.build.ui.requestOptionVisibility", true);
        loadMap.put("team.enterprise.build.ant.useGeneratedBuildFile", true);
        loadMap.put("team.enterprise.build.ant.workingDir", true);
        loadMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", true);
        include = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Element setting for each full name; all 19 share the same
     * IBuildDefinitionConstants.SETTING_NULL value.
     */
    private static final Map<String, String> element;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        loadMap.put("team.enterprise.build.ant.antArgs", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.antHome", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.buildAllItems", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.buildFile", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.buildOrder", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.dependency.ProcessCount", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.targets", IBuildDefinitionConstants.SETTING_NULL);

        loadMap.put("team.enterprise.build.ant.conditionalBuild", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.excludedComponents", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.excludedComponentsAreIncludes", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.generateReports", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.javaHome", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.javaVMArgs", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.buildmaps.needMigrateComponent", IBuildDefinitionConstants.SETTING_NULL);
        
        loadMap.put("team.enterprise.build.ant.propertiesFile", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ui.requestOptionVisibility", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.useGeneratedBuildFile", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.ant.workingDir", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", IBuildDefinitionConstants.SETTING_NULL);
        element = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Separator for each full name, used where a value holds several items. Every entry is a
     * single space except buildOrder.
     */
    private static final Map<String, String> separator;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        loadMap.put("team.enterprise.build.ant.antArgs", " ");
        loadMap.put("team.enterprise.build.ant.antHome", " ");
        loadMap.put("team.enterprise.build.ant.buildAllItems", " ");
        loadMap.put("team.enterprise.build.ant.buildFile", " ");
        // buildOrder alone uses a semicolon; this matches its kind below, LANGUAGE, the only
        // property of that kind.
        loadMap.put("team.enterprise.build.ant.buildOrder", ";");
        loadMap.put("team.enterprise.build.dependency.ProcessCount", " ");
        loadMap.put("team.enterprise.build.ant.targets", " ");

        loadMap.put("team.enterprise.build.ant.conditionalBuild", " ");
        loadMap.put("team.enterprise.build.excludedComponents", " ");
        loadMap.put("team.enterprise.build.excludedComponentsAreIncludes", " ");
        loadMap.put("team.enterprise.build.ant.generateReports", " ");
        loadMap.put("team.enterprise.build.ant.javaHome", " ");
        loadMap.put("team.enterprise.build.ant.javaVMArgs", " ");
        loadMap.put("team.enterprise.build.buildmaps.needMigrateComponent", " ");

        loadMap.put("team.enterprise.build.ant.propertiesFile", " ");
        loadMap.put("team.enterprise.build.ui.requestOptionVisibility", " ");
        loadMap.put("team.enterprise.build.ant.useGeneratedBuildFile", " ");
        loadMap.put("team.enterprise.build.ant.workingDir", " ");
        loadMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", " ");
        separator = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Value kind for each full name, drawn from the shared Kind enumeration.
     */
    private static final Map<String, Kind> kind;
    static {
        Map<String, Kind> loadMap = new HashMap<String, Kind>();
        loadMap.put("team.enterprise.build.ant.antArgs", Kind.STRING);
        loadMap.put("team.enterprise.build.ant.antHome", Kind.STRING);
        loadMap.put("team.enterprise.build.ant.buildAllItems", Kind.BOOLEAN);
        loadMap.put("team.enterprise.build.ant.buildFile", Kind.STRING);
        // Of the 19 properties, only buildOrder is LANGUAGE, only ProcessCount is INTEGER and only
        // excludedComponents is COMPONENT. The others are STRING or BOOLEAN.
        loadMap.put("team.enterprise.build.ant.buildOrder", Kind.LANGUAGE);
        loadMap.put("team.enterprise.build.dependency.ProcessCount", Kind.INTEGER);
        loadMap.put("team.enterprise.build.ant.targets", Kind.STRING);
        
        loadMap.put("team.enterprise.build.ant.conditionalBuild", Kind.BOOLEAN);
        loadMap.put("team.enterprise.build.excludedComponents", Kind.COMPONENT);
        loadMap.put("team.enterprise.build.excludedComponentsAreIncludes", Kind.BOOLEAN);
        loadMap.put("team.enterprise.build.ant.generateReports", Kind.BOOLEAN);
        loadMap.put("team.enterprise.build.ant.javaHome", Kind.STRING);
        loadMap.put("team.enterprise.build.ant.javaVMArgs", Kind.STRING);
        loadMap.put("team.enterprise.build.buildmaps.needMigrateComponent", Kind.BOOLEAN);
        
        loadMap.put("team.enterprise.build.ant.propertiesFile", Kind.STRING);
        loadMap.put("team.enterprise.build.ui.requestOptionVisibility", Kind.STRING);
        loadMap.put("team.enterprise.build.ant.useGeneratedBuildFile", Kind.BOOLEAN);
        loadMap.put("team.enterprise.build.ant.workingDir", Kind.STRING);
        loadMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", Kind.BOOLEAN);
        kind = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Returns the shared list itself, not a copy, so every caller sees the same instance in its
     * fixed order.
     */
    public static final List<String> getName() {
        return name;
    }

    /**
     * Looking up a full name here finds nothing, because this map's keys are aliases. Convert an
     * alias to a full name with this map first, then use the result in the other maps.
     */
    public static final Map<String, String> getAlias() {
        return alias;
    }

    public static final Map<String, String> getDefaults() {
        return defaults;
    }

    /**
     * Calling get with a key that is not one of the 19 names returns null. Unboxing that result to
     * a boolean throws NullPointerException. The same holds for getInclude.
     */
    public static final Map<String, Boolean> getVisible() {
        return visible;
    }

    public static final Map<String, Boolean> getInclude() {
        return include;
    }

    public static final Map<String, String> getElement() {
        return element;
    }

    public static final Map<String, String> getSeparator() {
        return separator;
    }

    public static final Map<String, Kind> getKind() {
        return kind;
    }
}
