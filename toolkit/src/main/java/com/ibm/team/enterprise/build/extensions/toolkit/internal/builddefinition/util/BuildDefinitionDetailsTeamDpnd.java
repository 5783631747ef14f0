/*
 * Holds a fixed catalogue of 36 build-definition property names and the metadata for each, and
 * hands every table out through static getters. The ordered list gives the full property names.
 * The alias map turns a shorter key into that full name. Each of the twelve other maps, keyed by
 * full name, records one attribute: default text, visibility, inclusion, element, separator,
 * description, kind, label, required, generic editing, well-known and schedule override. All
 * tables are filled once, in the order written, when the class is initialised, and the maps are
 * then wrapped read-only. Every table holds the same 36 names, so a property added to one must be
 * added to all.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BuildDefinitionDetailsTeamDpnd is the Java representation of a the metadata
 * used for a build definition for this build engine.
 */
public class BuildDefinitionDetailsTeamDpnd {

    /**
     * Ordered list of the 36 full property names. It is the only view here that keeps a fixed
     * order, because every map is a HashMap and iterates in no defined order. It is built as an
     * anonymous ArrayList subclass whose instance initialiser adds the names. Unlike the maps it
     * is not wrapped read-only, and getName returns this same object, so a change made by any
     * caller is seen by every later caller.
     */
    private static List<String> name = new ArrayList<String>() {

        // The anonymous subclass inherits Serializable from ArrayList, so it declares its own
        // version id; this keeps the compiler from warning and gives the subclass a stable
        // serialised form.
        private static final long serialVersionUID = 1L;

        {
            // This initialiser block runs when the anonymous list is constructed, which happens as
            // the static field above is initialised, before any of the static blocks below. The
            // order of these adds is the order callers see through getName, and it matches the
            // order used in every map below.
            add("team.enterprise.build.subset.cleanup.allowedInPersonal");
            add("team.enterprise.build.subset.cleanup.allowedInPreview");
            add("team.enterprise.build.ant.alwaysRunPostBuildFile");
            add("team.enterprise.build.ant.buildableSubset");
            add("team.enterprise.build.subset.cleanupPolicy");
            add("team.enterprise.build.ant.buildableSubsetSlug");
            add("team.enterprise.build.ant.buildChangesOnly");
            add("team.enterprise.build.ant.createAllDependencySets");
            add("team.enterprise.build.mandatorySubset.cleanupPolicy");
            add("team.enterprise.build.ant.mandatorySubsetIsTransitory");
            add("team.enterprise.build.ant.mandatorySubset");
            add("team.enterprise.build.ant.mandatorySubset.useInPersonal");
            add("team.enterprise.build.dependency.needToDeleteOutputs");
            add("team.enterprise.build.ant.postBuildFile");
            add("team.enterprise.build.ant.postBuildPropReturns");
            add("team.enterprise.build.ant.postCompileFile");
            add("team.enterprise.build.ant.postCompilePublish");
            add("team.enterprise.build.ant.postCompileReturn");
            add("team.enterprise.build.dependency.preprocessUpdateF");
            add("team.enterprise.build.ant.preBuildFile");
            add("team.enterprise.build.ant.preBuildPropReturns");
            add("team.enterprise.build.dependency.realToDeleteOutputs");
            add("team.enterprise.build.impacts.disableAlwaysBuildQueries");
            add("team.enterprise.build.impacts.disableInputQueries");
            add("team.enterprise.build.impacts.disableParserOutputQueries");
            add("team.enterprise.build.dependency.trustInputs");
            add("team.enterprise.build.dependency.trustOutputs");
            add("team.enterprise.build.ant.bpxwdyn.options");
            add("team.enterprise.build.ant.simulationModeBinaryCheck");
            // The only name whose alias key is identical to the full name; see the alias table
            // below.
            add("team.enterprise.build.hfsEnabled");
            add("team.enterprise.build.ant.fullMinimumLoad");
            add("team.enterprise.build.hfs.outputdir");
            add("team.enterprise.build.dependency.previewBuild");
            add("team.enterprise.build.ant.reuseISPFSession");
            add("team.enterprise.build.suppressBuildMapLinks");
            add("team.enterprise.build.loadOnlySelf");

        }
    };

    /**
     * Maps a short key to its full property name. For every entry but one, the key is the full
     * name with the leading "team.enterprise.build." removed. It is the only table not keyed by
     * full name, so a caller holding a short key must resolve it here before using any other map.
     */
    private static final Map<String, String> alias;
    /**
     * Default value for each property, kept as text whatever the property's kind, so "true", "100"
     * and "msg(1)" are all strings.
     */
    private static final Map<String, String> defaults;
    /**
     * Per-property flag; 20 properties are true and 16 are false. It differs from include for
     * exactly three properties.
     */
    private static final Map<String, Boolean> visible;
    /**
     * Second per-property flag, set independently of visible. Every property that is visible is
     * also included, but three included properties are not visible.
     */
    private static final Map<String, Boolean> include;
    /**
     * Per-property element string; all but one entry hold the shared SETTING_NULL constant.
     */
    private static final Map<String, String> element;
    /**
     * Per-property separator string; a single space for all but one property.
     */
    private static final Map<String, String> separator;
    /**
     * Per-property description text, either a constant from Descriptions or the empty string.
     */
    private static final Map<String, String> description;
    /**
     * Value kind of each property, taken from the Kind enumeration: NOTDEFINABLE, BOOLEAN, STRING
     * or INTEGER in this table.
     */
    private static final Map<String, Kind> kind;
    /**
     * Per-property label; every entry holds SETTING_NULL, so the table carries no
     * property-specific text.
     */
    private static final Map<String, String> label;
    /**
     * Per-property required flag; every entry is false.
     */
    private static final Map<String, Boolean> required;
    /**
     * Per-property flag, true for exactly five properties, all of them pre-build, post-build or
     * post-compile settings.
     */
    private static final Map<String, Boolean> genericEditAllowed;
    /**
     * Per-property flag; every entry is false.
     */
    private static final Map<String, Boolean> wellKnown;
    /**
     * Per-property flag; every entry is false.
     */
    private static final Map<String, Boolean> scheduleOverride;

    static {
        // Builds the alias table in a local map and publishes it only once it is complete. For
        // example, the key "ant.postBuildFile" yields "team.enterprise.build.ant.postBuildFile".
        // Looking up a full name here returns null for every property except hfsEnabled, whose key
        // already is its full name.
        Map<String, String> aliasMap = new HashMap<String, String>();
        aliasMap.put("subset.cleanup.allowedInPersonal",
                "team.enterprise.build.subset.cleanup.allowedInPersonal");
        aliasMap.put("subset.cleanup.allowedInPreview",
                "team.enterprise.build.subset.cleanup.allowedInPreview");
        aliasMap.put("ant.alwaysRunPostBuildFile",
                "team.enterprise.build.ant.alwaysRunPostBuildFile");
        aliasMap.put("ant.buildableSubset",
                "team.enterprise.build.ant.buildableSubset");
        aliasMap.put("subset.cleanupPolicy",
                "team.enterprise.build.subset.cleanupPolicy");
        aliasMap.put("ant.buildableSubsetSlug",
                "team.enterprise.build.ant.buildableSubsetSlug");
        aliasMap.put("ant.buildChangesOnly",
                "team.enterprise.build.ant.buildChangesOnly");
        aliasMap.put("ant.createAllDependencySets",
                "team.enterprise.build.ant.createAllDependencySets");
        aliasMap.put("mandatorySubset.cleanupPolicy",
                "team.enterprise.build.mandatorySubset.cleanupPolicy");
        aliasMap.put("ant.mandatorySubsetIsTransitory",
                "team.enterprise.build.ant.mandatorySubsetIsTransitory");
        aliasMap.put("ant.mandatorySubset",
                "team.enterprise.build.ant.mandatorySubset");
        aliasMap.put("ant.mandatorySubset.useInPersonal",
                "team.enterprise.build.ant.mandatorySubset.useInPersonal");
        aliasMap.put("dependency.needToDeleteOutputs",
                "team.enterprise.build.dependency.needToDeleteOutputs");
        aliasMap.put("ant.postBuildFile",
                "team.enterprise.build.ant.postBuildFile");
        aliasMap.put("ant.postBuildPropReturns",
                "team.enterprise.build.ant.postBuildPropReturns");
        aliasMap.put("ant.postCompileFile",
                "team.enterprise.build.ant.postCompileFile");
        aliasMap.put("ant.postCompilePublish",
                "team.enterprise.build.ant.postCompilePublish");
        aliasMap.put("ant.postCompileReturn",
                "team.enterprise.build.ant.postCompileReturn");
        aliasMap.put("dependency.preprocessUpdateF",
                "team.enterprise.build.dependency.preprocessUpdateF");
        aliasMap.put("ant.preBuildFile",
                "team.enterprise.build.ant.preBuildFile");
        aliasMap.put("ant.preBuildPropReturns",
                "team.enterprise.build.ant.preBuildPropReturns");
        aliasMap.put("dependency.realToDeleteOutputs",
                "team.enterprise.build.dependency.realToDeleteOutputs");
        aliasMap.put("impacts.disableAlwaysBuildQueries",
                "team.enterprise.build.impacts.disableAlwaysBuildQueries");
        aliasMap.put("impacts.disableInputQueries",
                "team.enterprise.build.impacts.disableInputQueries");
        aliasMap.put("impacts.disableParserOutputQueries",
                "team.enterprise.build.impacts.disableParserOutputQueries");
        aliasMap.put("dependency.trustInputs",
                "team.enterprise.build.dependency.trustInputs");
        aliasMap.put("dependency.trustOutputs",
                "team.enterprise.build.dependency.trustOutputs");
        aliasMap.put("ant.bpxwdyn.options",
                "team.enterprise.build.ant.bpxwdyn.options");
        aliasMap.put("ant.simulationModeBinaryCheck",
                "team.enterprise.build.ant.simulationModeBinaryCheck");
        // Unlike every other entry, the key keeps the full prefix and maps to itself, so the short
        // form "hfsEnabled" is not a key and looking it up returns null.
        aliasMap.put("team.enterprise.build.hfsEnabled", "team.enterprise.build.hfsEnabled");
        aliasMap.put("ant.fullMinimumLoad", "team.enterprise.build.ant.fullMinimumLoad");
        aliasMap.put("hfs.outputdir", "team.enterprise.build.hfs.outputdir");
        aliasMap.put("dependency.previewBuild", "team.enterprise.build.dependency.previewBuild");
        aliasMap.put("ant.reuseISPFSession", "team.enterprise.build.ant.reuseISPFSession");
        // These two names and loadOnlySelf have no middle segment, so removing the prefix leaves a
        // single word as the alias.
        aliasMap.put("suppressBuildMapLinks", "team.enterprise.build.suppressBuildMapLinks");
        aliasMap.put("loadOnlySelf", "team.enterprise.build.loadOnlySelf");
        // The wrapper rejects put, remove and clear with UnsupportedOperationException. No other
        // reference to the local map leaves this block, so the published contents cannot change
        // after this point. Each of the following blocks repeats this build-then-wrap pattern, and
        // each final field is assigned exactly once, as Java requires for a static final.
        alias = Collections.unmodifiableMap(aliasMap);
    }

    static {
        // Defaults are strings for every kind, so a caller that needs a boolean or number must
        // convert the text itself. Fifteen properties default to the empty string. Nine hold
        // "true" or "false". Only preprocessUpdateF and bpxwdyn.options hold other text.
        Map<String, String> defaultsMap = new HashMap<String, String>();
        defaultsMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", "");
        defaultsMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", "");
        defaultsMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", "");
        defaultsMap.put("team.enterprise.build.ant.buildableSubset", "");
        defaultsMap.put("team.enterprise.build.subset.cleanupPolicy", "");
        defaultsMap.put("team.enterprise.build.ant.buildableSubsetSlug", "");
        // buildChangesOnly is one of three properties that default to "true"; the other two are
        // trustOutputs and suppressBuildMapLinks.
        defaultsMap.put("team.enterprise.build.ant.buildChangesOnly", "true");
        defaultsMap.put("team.enterprise.build.ant.createAllDependencySets", "false");
        defaultsMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", "");
        defaultsMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", "");
        defaultsMap.put("team.enterprise.build.ant.mandatorySubset", "");
        defaultsMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", "false");
        defaultsMap.put("team.enterprise.build.dependency.needToDeleteOutputs", "");
        defaultsMap.put("team.enterprise.build.ant.postBuildFile", "");
        defaultsMap.put("team.enterprise.build.ant.postBuildPropReturns", "");
        defaultsMap.put("team.enterprise.build.ant.postCompileFile", "");
        defaultsMap.put("team.enterprise.build.ant.postCompilePublish", "");
        defaultsMap.put("team.enterprise.build.ant.postCompileReturn", "");
        // The only numeric default, and preprocessUpdateF is the only property of kind INTEGER in
        // the kind table, so the text "100" is what a caller would convert to an integer.
        defaultsMap.put("team.enterprise.build.dependency.preprocessUpdateF", "100");
        defaultsMap.put("team.enterprise.build.ant.preBuildFile", "");
        defaultsMap.put("team.enterprise.build.ant.preBuildPropReturns", "");
        defaultsMap.put("team.enterprise.build.dependency.realToDeleteOutputs", "");
        defaultsMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", "false");
        defaultsMap.put("team.enterprise.build.impacts.disableInputQueries", "false");
        defaultsMap.put("team.enterprise.build.impacts.disableParserOutputQueries", "false");
        defaultsMap.put("team.enterprise.build.dependency.trustInputs", "");
        defaultsMap.put("team.enterprise.build.dependency.trustOutputs", "true");
        // The only default that is neither empty, a boolean word nor a number. It is kept as
        // written for a property of kind STRING.
        defaultsMap.put("team.enterprise.build.ant.bpxwdyn.options", "msg(1)");
        defaultsMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", "false");
        defaultsMap.put("team.enterprise.build.hfsEnabled", "");
        defaultsMap.put("team.enterprise.build.ant.fullMinimumLoad", "");
        defaultsMap.put("team.enterprise.build.hfs.outputdir", "");
        defaultsMap.put("team.enterprise.build.dependency.previewBuild", "false");
        defaultsMap.put("team.enterprise.build.ant.reuseISPFSession", "false");
        defaultsMap.put("team.enterprise.build.suppressBuildMapLinks", "true");
        defaultsMap.put("team.enterprise.build.loadOnlySelf", "");
        defaults = Collections.unmodifiableMap(defaultsMap);
    }

    static {
        // Visibility flags. The three properties where this table and include differ all have
        // false here and true in include: buildableSubsetSlug, createAllDependencySets and
        // previewBuild. All eight NOTDEFINABLE properties are false here, as are trustInputs,
        // loadOnlySelf and the three post-compile settings.
        Map<String, Boolean> visibleMap = new HashMap<String, Boolean>();
        visibleMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", false);
        visibleMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", false);
        visibleMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", true);
        visibleMap.put("team.enterprise.build.ant.buildableSubset", true);
        visibleMap.put("team.enterprise.build.subset.cleanupPolicy", false);
        // Hidden here but true in include, so a caller that filters on include keeps this property
        // while one that filters on visible drops it.
        visibleMap.put("team.enterprise.build.ant.buildableSubsetSlug", false);
        visibleMap.put("team.enterprise.build.ant.buildChangesOnly", true);
        // Also hidden yet included; see the include table.
        visibleMap.put("team.enterprise.build.ant.createAllDependencySets", false);
        visibleMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", false);
        visibleMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", false);
        visibleMap.put("team.enterprise.build.ant.mandatorySubset", true);
        visibleMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", true);
        visibleMap.put("team.enterprise.build.dependency.needToDeleteOutputs", true);
        visibleMap.put("team.enterprise.build.ant.postBuildFile", true);
        visibleMap.put("team.enterprise.build.ant.postBuildPropReturns", false);
        visibleMap.put("team.enterprise.build.ant.postCompileFile", false);
        visibleMap.put("team.enterprise.build.ant.postCompilePublish", false);
        visibleMap.put("team.enterprise.build.ant.postCompileReturn", false);
        visibleMap.put("team.enterprise.build.dependency.preprocessUpdateF", true);
        visibleMap.put("team.enterprise.build.ant.preBuildFile", true);
        visibleMap.put("team.enterprise.build.ant.preBuildPropReturns", false);
        visibleMap.put("team.enterprise.build.dependency.realToDeleteOutputs", false);
        visibleMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", true);
        visibleMap.put("team.enterprise.build.impacts.disableInputQueries", true);
        visibleMap.put("team.enterprise.build.impacts.disableParserOutputQueries", true);
        visibleMap.put("team.enterprise.build.dependency.trustInputs", false);
        visibleMap.put("team.enterprise.build.dependency.trustOutputs", true);
        visibleMap.put("team.enterprise.build.ant.bpxwdyn.options", true);
        visibleMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", true);
        visibleMap.put("team.enterprise.build.hfsEnabled", true);
        visibleMap.put("team.enterprise.build.ant.fullMinimumLoad", true);
        visibleMap.put("team.enterprise.build.hfs.outputdir", true);
        // The third property that is hidden but included, so every mismatch between the two tables
        // runs the same way.
        visibleMap.put("team.enterprise.build.dependency.previewBuild", false);
        visibleMap.put("team.enterprise.build.ant.reuseISPFSession", true);
        visibleMap.put("team.enterprise.build.suppressBuildMapLinks", true);
        visibleMap.put("team.enterprise.build.loadOnlySelf", false);
        visible = Collections.unmodifiableMap(visibleMap);
    }

    static {
        // Inclusion flags. Sixteen properties are false in visible, but only thirteen are false
        // here, because buildableSubsetSlug, createAllDependencySets and previewBuild switch from
        // false to true. No property is visible but excluded, so include is a superset of visible.
        Map<String, Boolean> includeMap = new HashMap<String, Boolean>();
        includeMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", false);
        includeMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", false);
        includeMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", true);
        includeMap.put("team.enterprise.build.ant.buildableSubset", true);
        includeMap.put("team.enterprise.build.subset.cleanupPolicy", false);
        // True here although false in visible; one of the three mismatches described above.
        includeMap.put("team.enterprise.build.ant.buildableSubsetSlug", true);
        includeMap.put("team.enterprise.build.ant.buildChangesOnly", true);
        // True here although false in visible, with a default of "false" in the defaults table.
        includeMap.put("team.enterprise.build.ant.createAllDependencySets", true);
        includeMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", false);
        includeMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", false);
        includeMap.put("team.enterprise.build.ant.mandatorySubset", true);
        includeMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", true);
        includeMap.put("team.enterprise.build.dependency.needToDeleteOutputs", true);
        includeMap.put("team.enterprise.build.ant.postBuildFile", true);
        includeMap.put("team.enterprise.build.ant.postBuildPropReturns", false);
        includeMap.put("team.enterprise.build.ant.postCompileFile", false);
        includeMap.put("team.enterprise.build.ant.postCompilePublish", false);
        includeMap.put("team.enterprise.build.ant.postCompileReturn", false);
        includeMap.put("team.enterprise.build.dependency.preprocessUpdateF", true);
        includeMap.put("team.enterprise.build.ant.preBuildFile", true);
        includeMap.put("team.enterprise.build.ant.preBuildPropReturns", false);
        includeMap.put("team.enterprise.build.dependency.realToDeleteOutputs", false);
        includeMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", true);
        includeMap.put("team.enterprise.build.impacts.disableInputQueries", true);
        includeMap.put("team.enterprise.build.impacts.disableParserOutputQueries", true);
        includeMap.put("team.enterprise.build.dependency.trustInputs", false);
        includeMap.put("team.enterprise.build.dependency.trustOutputs", true);
        includeMap.put("team.enterprise.build.ant.bpxwdyn.options", true);
        includeMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", true);
        includeMap.put("team.enterprise.build.hfsEnabled", true);
        includeMap.put("team.enterprise.build.ant.fullMinimumLoad", true);
        includeMap.put("team.enterprise.build.hfs.outputdir", true);
        // True here although false in visible; the last of the three mismatches.
        includeMap.put("team.enterprise.build.dependency.previewBuild", true);
        includeMap.put("team.enterprise.build.ant.reuseISPFSession", true);
        includeMap.put("team.enterprise.build.suppressBuildMapLinks", true);
        includeMap.put("team.enterprise.build.loadOnlySelf", false);
        include = Collections.unmodifiableMap(includeMap);
    }

    static {
        // Element table. Thirty-five entries share the SETTING_NULL constant from
        // IBuildDefinitionConstants. Only fullMinimumLoad names something of its own.
        Map<String, String> elementMap = new HashMap<String, String>();
        elementMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.buildableSubset", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.subset.cleanupPolicy", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.buildableSubsetSlug", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.buildChangesOnly", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.createAllDependencySets", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.mandatorySubset", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.dependency.needToDeleteOutputs", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.postBuildFile", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.postBuildPropReturns", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.postCompileFile", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.postCompilePublish", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.postCompileReturn", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.dependency.preprocessUpdateF", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.preBuildFile", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.preBuildPropReturns", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.dependency.realToDeleteOutputs", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.impacts.disableInputQueries", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.impacts.disableParserOutputQueries", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.dependency.trustInputs", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.dependency.trustOutputs", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.bpxwdyn.options", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.hfsEnabled", IBuildDefinitionConstants.SETTING_NULL);
        // The one entry that differs: a fully qualified interface name written as a plain string,
        // not a class literal. Nothing ties it to that type at compile time, so renaming or moving
        // the type will not update this text or cause a build error.
        elementMap.put("team.enterprise.build.ant.fullMinimumLoad", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
        elementMap.put("team.enterprise.build.hfs.outputdir", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.dependency.previewBuild", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.ant.reuseISPFSession", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.suppressBuildMapLinks", IBuildDefinitionConstants.SETTING_NULL);
        elementMap.put("team.enterprise.build.loadOnlySelf", IBuildDefinitionConstants.SETTING_NULL);
        element = Collections.unmodifiableMap(elementMap);
    }

    static {
        // Separator table. Every entry is a single space except postCompileReturn. A caller that
        // splits or joins multi-part values on these strings would use a space for all other
        // properties.
        Map<String, String> separatorMap = new HashMap<String, String>();
        separatorMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", " ");
        separatorMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", " ");
        separatorMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", " ");
        separatorMap.put("team.enterprise.build.ant.buildableSubset", " ");
        separatorMap.put("team.enterprise.build.subset.cleanupPolicy", " ");
        separatorMap.put("team.enterprise.build.ant.buildableSubsetSlug", " ");
        separatorMap.put("team.enterprise.build.ant.buildChangesOnly", " ");
        separatorMap.put("team.enterprise.build.ant.createAllDependencySets", " ");
        separatorMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", " ");
        separatorMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", " ");
        separatorMap.put("team.enterprise.build.ant.mandatorySubset", " ");
        separatorMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", " ");
        separatorMap.put("team.enterprise.build.dependency.needToDeleteOutputs", " ");
        separatorMap.put("team.enterprise.build.ant.postBuildFile", " ");
        separatorMap.put("team.enterprise.build.ant.postBuildPropReturns", " ");
        separatorMap.put("team.enterprise.build.ant.postCompileFile", " ");
        separatorMap.put("team.enterprise.build.ant.postCompilePublish", " ");
        // The only separator that is a semicolon. postCompileReturn is of kind STRING and is one
        // of the five properties flagged true in genericEditAllowed.
        separatorMap.put("team.enterprise.build.ant.postCompileReturn", ";");
        separatorMap.put("team.enterprise.build.dependency.preprocessUpdateF", " ");
        separatorMap.put("team.enterprise.build.ant.preBuildFile", " ");
        separatorMap.put("team.enterprise.build.ant.preBuildPropReturns", " ");
        separatorMap.put("team.enterprise.build.dependency.realToDeleteOutputs", " ");
        separatorMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", " ");
        separatorMap.put("team.enterprise.build.impacts.disableInputQueries", " ");
        separatorMap.put("team.enterprise.build.impacts.disableParserOutputQueries", " ");
        separatorMap.put("team.enterprise.build.dependency.trustInputs", " ");
        separatorMap.put("team.enterprise.build.dependency.trustOutputs", " ");
        separatorMap.put("team.enterprise.build.ant.bpxwdyn.options", " ");
        separatorMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", " ");
        separatorMap.put("team.enterprise.build.hfsEnabled", " ");
        separatorMap.put("team.enterprise.build.ant.fullMinimumLoad", " ");
        separatorMap.put("team.enterprise.build.hfs.outputdir", " ");
        separatorMap.put("team.enterprise.build.dependency.previewBuild", " ");
        separatorMap.put("team.enterprise.build.ant.reuseISPFSession", " ");
        separatorMap.put("team.enterprise.build.suppressBuildMapLinks", " ");
        separatorMap.put("team.enterprise.build.loadOnlySelf", " ");
        separator = Collections.unmodifiableMap(separatorMap);
    }

    static {
        // Description table. Twenty-five properties take a constant from the Descriptions class
        // and eleven hold the empty string. Each constant's value is read when this block runs, so
        // the map keeps whatever the constant held at class initialisation.
        Map<String, String> descriptionMap = new HashMap<String, String>();
        // Seven of the eight NOTDEFINABLE properties have an empty description here;
        // realToDeleteOutputs is the exception and has a Descriptions constant.
        descriptionMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", "");
        descriptionMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", "");
        descriptionMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", Descriptions.DependencyBuildPropertyAlwaysRunPostBuildFile);
        descriptionMap.put("team.enterprise.build.ant.buildableSubset", Descriptions.DependencyBuildPropertyBuildableSubset);
        descriptionMap.put("team.enterprise.build.subset.cleanupPolicy", "");
        descriptionMap.put("team.enterprise.build.ant.buildableSubsetSlug", Descriptions.DependencyBuildPropertyBuildableSubsetSlug);
        descriptionMap.put("team.enterprise.build.ant.buildChangesOnly", Descriptions.DependencyBuildPropertyBuildChangesOnly);
        descriptionMap.put("team.enterprise.build.ant.createAllDependencySets", Descriptions.DependencyBuildPropertyCreateAllDependencySets);
        descriptionMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", "");
        descriptionMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", "");
        descriptionMap.put("team.enterprise.build.ant.mandatorySubset", Descriptions.DependencyBuildPropertyMandatorySubset);
        descriptionMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", Descriptions.DependencyBuildPropertyMandatorySubsetUseInPersonal);
        descriptionMap.put("team.enterprise.build.dependency.needToDeleteOutputs", Descriptions.DependencyBuildPropertyNeedToDeleteOutputs);
        descriptionMap.put("team.enterprise.build.ant.postBuildFile", Descriptions.DependencyBuildPropertyPostBuildFile);
        descriptionMap.put("team.enterprise.build.ant.postBuildPropReturns", "");
        descriptionMap.put("team.enterprise.build.ant.postCompileFile", Descriptions.DependencyBuildPropertyPostCompileFile);
        descriptionMap.put("team.enterprise.build.ant.postCompilePublish", Descriptions.DependencyBuildPropertyPostCompilePublish);
        descriptionMap.put("team.enterprise.build.ant.postCompileReturn", Descriptions.DependencyBuildPropertyPostCompileReturn);
        descriptionMap.put("team.enterprise.build.dependency.preprocessUpdateF", Descriptions.DependencyBuildPropertyPreprocessUpdateF);
        descriptionMap.put("team.enterprise.build.ant.preBuildFile", Descriptions.DependencyBuildPropertyPreBuildFile);
        // preBuildPropReturns has an empty description here, while its partner preBuildFile takes
        // one from Descriptions.
        descriptionMap.put("team.enterprise.build.ant.preBuildPropReturns", "");
        descriptionMap.put("team.enterprise.build.dependency.realToDeleteOutputs", Descriptions.DependencyBuildPropertyRealToDeleteOutputs);
        descriptionMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", Descriptions.DependencyBuildPropertyDisableAlwaysBuildQueries);
        descriptionMap.put("team.enterprise.build.impacts.disableInputQueries", Descriptions.DependencyBuildPropertyDisableInputQueries);
        descriptionMap.put("team.enterprise.build.impacts.disableParserOutputQueries", Descriptions.DependencyBuildPropertyDisableParserOutputQueries);
        // trustInputs has an empty description, unlike trustOutputs, and is also hidden and
        // excluded in the two flag tables.
        descriptionMap.put("team.enterprise.build.dependency.trustInputs", "");
        descriptionMap.put("team.enterprise.build.dependency.trustOutputs", Descriptions.DependencyBuildPropertyTrustOutputs);
        // From here on several properties take constants in the GenericBuildProperties group
        // instead of the DependencyBuildProperty group used above; the map itself treats both the
        // same.
        descriptionMap.put("team.enterprise.build.ant.bpxwdyn.options", Descriptions.GenericBuildPropertiesBpxwdynOptions);
        descriptionMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", Descriptions.GenericBuildPropertiesSimulationModeBinaryCheck);
        // hfsEnabled, hfs.outputdir and suppressBuildMapLinks are visible and included yet have
        // empty descriptions.
        descriptionMap.put("team.enterprise.build.hfsEnabled", "");
        descriptionMap.put("team.enterprise.build.ant.fullMinimumLoad", Descriptions.GenericBuildPropertiesFullMinimumLoad);
        descriptionMap.put("team.enterprise.build.hfs.outputdir", "");
        descriptionMap.put("team.enterprise.build.dependency.previewBuild", Descriptions.GenericBuildPropertiesPreviewBuild);
        descriptionMap.put("team.enterprise.build.ant.reuseISPFSession", Descriptions.GenericBuildPropertiesReuseISPFSession);
        descriptionMap.put("team.enterprise.build.suppressBuildMapLinks", "");
        // loadOnlySelf draws its text from a constant outside both naming groups used above.
        descriptionMap.put("team.enterprise.build.loadOnlySelf", Descriptions.LoadOnlySelfDescription);
        description = Collections.unmodifiableMap(descriptionMap);
    }

    static {
        // Kind table: 18 properties are BOOLEAN, 9 are STRING, 1 is INTEGER and 8 are
        // NOTDEFINABLE. Each NOTDEFINABLE property is also false in both visible and include. The
        // kind does not change how the default is stored; defaults stay text in every case.
        Map<String, Kind> kindMap = new HashMap<String, Kind>();
        // First of the eight NOTDEFINABLE entries. The others are allowedInPreview, both
        // cleanupPolicy settings, mandatorySubsetIsTransitory, postBuildPropReturns,
        // preBuildPropReturns and realToDeleteOutputs.
        kindMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", Kind.NOTDEFINABLE);
        kindMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", Kind.NOTDEFINABLE);
        kindMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.ant.buildableSubset", Kind.STRING);
        kindMap.put("team.enterprise.build.subset.cleanupPolicy", Kind.NOTDEFINABLE);
        kindMap.put("team.enterprise.build.ant.buildableSubsetSlug", Kind.STRING);
        kindMap.put("team.enterprise.build.ant.buildChangesOnly", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.ant.createAllDependencySets", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", Kind.NOTDEFINABLE);
        // Both mandatory-subset flags differ in kind: mandatorySubsetIsTransitory is NOTDEFINABLE,
        // while useInPersonal is BOOLEAN with a default of "false".
        kindMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", Kind.NOTDEFINABLE);
        kindMap.put("team.enterprise.build.ant.mandatorySubset", Kind.STRING);
        kindMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.dependency.needToDeleteOutputs", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.ant.postBuildFile", Kind.STRING);
        kindMap.put("team.enterprise.build.ant.postBuildPropReturns", Kind.NOTDEFINABLE);
        kindMap.put("team.enterprise.build.ant.postCompileFile", Kind.STRING);
        kindMap.put("team.enterprise.build.ant.postCompilePublish", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.ant.postCompileReturn", Kind.STRING);
        // The only INTEGER entry, matching the numeric default "100".
        kindMap.put("team.enterprise.build.dependency.preprocessUpdateF", Kind.INTEGER);
        kindMap.put("team.enterprise.build.ant.preBuildFile", Kind.STRING);
        kindMap.put("team.enterprise.build.ant.preBuildPropReturns", Kind.NOTDEFINABLE);
        kindMap.put("team.enterprise.build.dependency.realToDeleteOutputs", Kind.NOTDEFINABLE);
        kindMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.impacts.disableInputQueries", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.impacts.disableParserOutputQueries", Kind.BOOLEAN);
        // trustInputs is BOOLEAN with an empty default, while trustOutputs is BOOLEAN with the
        // default "true".
        kindMap.put("team.enterprise.build.dependency.trustInputs", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.dependency.trustOutputs", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.ant.bpxwdyn.options", Kind.STRING);
        kindMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", Kind.BOOLEAN);
        // hfsEnabled, fullMinimumLoad and loadOnlySelf are BOOLEAN but default to the empty
        // string, not "true" or "false".
        kindMap.put("team.enterprise.build.hfsEnabled", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.ant.fullMinimumLoad", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.hfs.outputdir", Kind.STRING);
        kindMap.put("team.enterprise.build.dependency.previewBuild", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.ant.reuseISPFSession", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.suppressBuildMapLinks", Kind.BOOLEAN);
        kindMap.put("team.enterprise.build.loadOnlySelf", Kind.BOOLEAN);
        kind = Collections.unmodifiableMap(kindMap);
    }

    static {
        // Label table. All 36 entries hold IBuildDefinitionConstants.SETTING_NULL, so any caller
        // that reads a label gets the same value for every property.
        Map<String, String> labelMap = new HashMap<String, String>();
        labelMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.buildableSubset", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.subset.cleanupPolicy", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.buildableSubsetSlug", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.buildChangesOnly", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.createAllDependencySets", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.mandatorySubset", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.dependency.needToDeleteOutputs", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.postBuildFile", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.postBuildPropReturns", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.postCompileFile", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.postCompilePublish", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.postCompileReturn", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.dependency.preprocessUpdateF", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.preBuildFile", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.preBuildPropReturns", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.dependency.realToDeleteOutputs", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.impacts.disableInputQueries", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.impacts.disableParserOutputQueries", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.dependency.trustInputs", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.dependency.trustOutputs", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.bpxwdyn.options", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.hfsEnabled", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.fullMinimumLoad", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.hfs.outputdir", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.dependency.previewBuild", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.ant.reuseISPFSession", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.suppressBuildMapLinks", IBuildDefinitionConstants.SETTING_NULL);
        labelMap.put("team.enterprise.build.loadOnlySelf", IBuildDefinitionConstants.SETTING_NULL);
        label = Collections.unmodifiableMap(labelMap);
    }

    static {
        // Required table. All 36 entries are false, so no property here is marked as one that must
        // be supplied.
        Map<String, Boolean> requiredMap = new HashMap<String, Boolean>();
        requiredMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", false);
        requiredMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", false);
        requiredMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", false);
        requiredMap.put("team.enterprise.build.ant.buildableSubset", false);
        requiredMap.put("team.enterprise.build.subset.cleanupPolicy", false);
        requiredMap.put("team.enterprise.build.ant.buildableSubsetSlug", false);
        requiredMap.put("team.enterprise.build.ant.buildChangesOnly", false);
        requiredMap.put("team.enterprise.build.ant.createAllDependencySets", false);
        requiredMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", false);
        requiredMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", false);
        requiredMap.put("team.enterprise.build.ant.mandatorySubset", false);
        requiredMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", false);
        requiredMap.put("team.enterprise.build.dependency.needToDeleteOutputs", false);
        requiredMap.put("team.enterprise.build.ant.postBuildFile", false);
        requiredMap.put("team.enterprise.build.ant.postBuildPropReturns", false);
        requiredMap.put("team.enterprise.build.ant.postCompileFile", false);
        requiredMap.put("team.enterprise.build.ant.postCompilePublish", false);
        requiredMap.put("team.enterprise.build.ant.postCompileReturn", false);
        requiredMap.put("team.enterprise.build.dependency.preprocessUpdateF", false);
        requiredMap.put("team.enterprise.build.ant.preBuildFile", false);
        requiredMap.put("team.enterprise.build.ant.preBuildPropReturns", false);
        requiredMap.put("team.enterprise.build.dependency.realToDeleteOutputs", false);
        requiredMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", false);
        requiredMap.put("team.enterprise.build.impacts.disableInputQueries", false);
        requiredMap.put("team.enterprise.build.impacts.disableParserOutputQueries", false);
        requiredMap.put("team.enterprise.build.dependency.trustInputs", false);
        requiredMap.put("team.enterprise.build.dependency.trustOutputs", false);
        requiredMap.put("team.enterprise.build.ant.bpxwdyn.options", false);
        requiredMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", false);
        requiredMap.put("team.enterprise.build.hfsEnabled", false);
        requiredMap.put("team.enterprise.build.ant.fullMinimumLoad", false);
        requiredMap.put("team.enterprise.build.hfs.outputdir", false);
        requiredMap.put("team.enterprise.build.dependency.previewBuild", false);
        requiredMap.put("team.enterprise.build.ant.reuseISPFSession", false);
        requiredMap.put("team.enterprise.build.suppressBuildMapLinks", false);
        requiredMap.put("team.enterprise.build.loadOnlySelf", false);
        required = Collections.unmodifiableMap(requiredMap);
    }

    static {
        // Generic-edit table, true for exactly five properties: postBuildPropReturns,
        // postCompileFile, postCompilePublish, postCompileReturn and preBuildPropReturns. All five
        // are false in visible and include, and two of them are NOTDEFINABLE.
        Map<String, Boolean> genericEditAllowedMap = new HashMap<String, Boolean>();
        genericEditAllowedMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", false);
        genericEditAllowedMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.buildableSubset", false);
        genericEditAllowedMap.put("team.enterprise.build.subset.cleanupPolicy", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.buildableSubsetSlug", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.buildChangesOnly", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.createAllDependencySets", false);
        genericEditAllowedMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.mandatorySubset", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", false);
        genericEditAllowedMap.put("team.enterprise.build.dependency.needToDeleteOutputs", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.postBuildFile", false);
        // True here even though the property is NOTDEFINABLE, hidden and excluded, so this flag is
        // set independently of those tables.
        genericEditAllowedMap.put("team.enterprise.build.ant.postBuildPropReturns", true);
        genericEditAllowedMap.put("team.enterprise.build.ant.postCompileFile", true);
        genericEditAllowedMap.put("team.enterprise.build.ant.postCompilePublish", true);
        genericEditAllowedMap.put("team.enterprise.build.ant.postCompileReturn", true);
        genericEditAllowedMap.put("team.enterprise.build.dependency.preprocessUpdateF", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.preBuildFile", false);
        // Like postBuildPropReturns, this NOTDEFINABLE property is still flagged true here.
        genericEditAllowedMap.put("team.enterprise.build.ant.preBuildPropReturns", true);
        genericEditAllowedMap.put("team.enterprise.build.dependency.realToDeleteOutputs", false);
        genericEditAllowedMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", false);
        genericEditAllowedMap.put("team.enterprise.build.impacts.disableInputQueries", false);
        genericEditAllowedMap.put("team.enterprise.build.impacts.disableParserOutputQueries", false);
        genericEditAllowedMap.put("team.enterprise.build.dependency.trustInputs", false);
        genericEditAllowedMap.put("team.enterprise.build.dependency.trustOutputs", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.bpxwdyn.options", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", false);
        genericEditAllowedMap.put("team.enterprise.build.hfsEnabled", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.fullMinimumLoad", false);
        genericEditAllowedMap.put("team.enterprise.build.hfs.outputdir", false);
        genericEditAllowedMap.put("team.enterprise.build.dependency.previewBuild", false);
        genericEditAllowedMap.put("team.enterprise.build.ant.reuseISPFSession", false);
        genericEditAllowedMap.put("team.enterprise.build.suppressBuildMapLinks", false);
        genericEditAllowedMap.put("team.enterprise.build.loadOnlySelf", false);
        genericEditAllowed = Collections.unmodifiableMap(genericEditAllowedMap);
    }

    static {
        // Well-known table. All 36 entries are false.
        Map<String, Boolean> wellKnownMap = new HashMap<String, Boolean>();
        wellKnownMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", false);
        wellKnownMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", false);
        wellKnownMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", false);
        wellKnownMap.put("team.enterprise.build.ant.buildableSubset", false);
        wellKnownMap.put("team.enterprise.build.subset.cleanupPolicy", false);
        wellKnownMap.put("team.enterprise.build.ant.buildableSubsetSlug", false);
        wellKnownMap.put("team.enterprise.build.ant.buildChangesOnly", false);
        wellKnownMap.put("team.enterprise.build.ant.createAllDependencySets", false);
        wellKnownMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", false);
        wellKnownMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", false);
        wellKnownMap.put("team.enterprise.build.ant.mandatorySubset", false);
        wellKnownMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", false);
        wellKnownMap.put("team.enterprise.build.dependency.needToDeleteOutputs", false);
        wellKnownMap.put("team.enterprise.build.ant.postBuildFile", false);
        wellKnownMap.put("team.enterprise.build.ant.postBuildPropReturns", false);
        wellKnownMap.put("team.enterprise.build.ant.postCompileFile", false);
        wellKnownMap.put("team.enterprise.build.ant.postCompilePublish", false);
        wellKnownMap.put("team.enterprise.build.ant.postCompileReturn", false);
        wellKnownMap.put("team.enterprise.build.dependency.preprocessUpdateF", false);
        wellKnownMap.put("team.enterprise.build.ant.preBuildFile", false);
        wellKnownMap.put("team.enterprise.build.ant.preBuildPropReturns", false);
        wellKnownMap.put("team.enterprise.build.dependency.realToDeleteOutputs", false);
        wellKnownMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", false);
        wellKnownMap.put("team.enterprise.build.impacts.disableInputQueries", false);
        wellKnownMap.put("team.enterprise.build.impacts.disableParserOutputQueries", false);
        wellKnownMap.put("team.enterprise.build.dependency.trustInputs", false);
        wellKnownMap.put("team.enterprise.build.dependency.trustOutputs", false);
        wellKnownMap.put("team.enterprise.build.ant.bpxwdyn.options", false);
        wellKnownMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", false);
        wellKnownMap.put("team.enterprise.build.hfsEnabled", false);
        wellKnownMap.put("team.enterprise.build.ant.fullMinimumLoad", false);
        wellKnownMap.put("team.enterprise.build.hfs.outputdir", false);
        wellKnownMap.put("team.enterprise.build.dependency.previewBuild", false);
        wellKnownMap.put("team.enterprise.build.ant.reuseISPFSession", false);
        wellKnownMap.put("team.enterprise.build.suppressBuildMapLinks", false);
        wellKnownMap.put("team.enterprise.build.loadOnlySelf", false);
        wellKnown = Collections.unmodifiableMap(wellKnownMap);
    }

    static {
        // Schedule-override table. All 36 entries are false.
        Map<String, Boolean> scheduleOverrideMap = new HashMap<String, Boolean>();
        scheduleOverrideMap.put("team.enterprise.build.subset.cleanup.allowedInPersonal", false);
        scheduleOverrideMap.put("team.enterprise.build.subset.cleanup.allowedInPreview", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.alwaysRunPostBuildFile", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.buildableSubset", false);
        scheduleOverrideMap.put("team.enterprise.build.subset.cleanupPolicy", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.buildableSubsetSlug", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.buildChangesOnly", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.createAllDependencySets", false);
        scheduleOverrideMap.put("team.enterprise.build.mandatorySubset.cleanupPolicy", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.mandatorySubsetIsTransitory", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.mandatorySubset", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.mandatorySubset.useInPersonal", false);
        scheduleOverrideMap.put("team.enterprise.build.dependency.needToDeleteOutputs", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.postBuildFile", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.postBuildPropReturns", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.postCompileFile", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.postCompilePublish", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.postCompileReturn", false);
        scheduleOverrideMap.put("team.enterprise.build.dependency.preprocessUpdateF", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.preBuildFile", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.preBuildPropReturns", false);
        scheduleOverrideMap.put("team.enterprise.build.dependency.realToDeleteOutputs", false);
        scheduleOverrideMap.put("team.enterprise.build.impacts.disableAlwaysBuildQueries", false);
        scheduleOverrideMap.put("team.enterprise.build.impacts.disableInputQueries", false);
        scheduleOverrideMap.put("team.enterprise.build.impacts.disableParserOutputQueries", false);
        scheduleOverrideMap.put("team.enterprise.build.dependency.trustInputs", false);
        scheduleOverrideMap.put("team.enterprise.build.dependency.trustOutputs", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.bpxwdyn.options", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.simulationModeBinaryCheck", false);
        scheduleOverrideMap.put("team.enterprise.build.hfsEnabled", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.fullMinimumLoad", false);
        scheduleOverrideMap.put("team.enterprise.build.hfs.outputdir", false);
        scheduleOverrideMap.put("team.enterprise.build.dependency.previewBuild", false);
        scheduleOverrideMap.put("team.enterprise.build.ant.reuseISPFSession", false);
        scheduleOverrideMap.put("team.enterprise.build.suppressBuildMapLinks", false);
        scheduleOverrideMap.put("team.enterprise.build.loadOnlySelf", false);
        scheduleOverride = Collections.unmodifiableMap(scheduleOverrideMap);
    }

    /**
     * Returns the shared, modifiable name list itself, not a copy. Its order is the fixed
     * insertion order above, so it is the way to visit the properties in a stable sequence before
     * looking each one up in the maps.
     */
    public static final List<String> getName() {
        return name;
    }

    /**
     * Returns the read-only alias map, keyed by short name. Resolve a short key here before using
     * any other getter, because those maps are keyed by full name and return null for a short key.
     */
    public static final Map<String, String> getAlias() {
        return alias;
    }

    /**
     * Returns the read-only defaults. Every value is a String whatever the property's kind, and a
     * name not in the catalogue yields null.
     */
    public static final Map<String, String> getDefaults() {
        return defaults;
    }

    /**
     * Returns the read-only visibility flags. Looking up a name not in the catalogue returns null,
     * and unboxing that null to a primitive boolean throws NullPointerException; the same holds
     * for every Boolean map below.
     */
    public static final Map<String, Boolean> getVisible() {
        return visible;
    }

    /**
     * Returns the read-only inclusion flags. It is a superset of visible for the 36 names held
     * here.
     */
    public static final Map<String, Boolean> getInclude() {
        return include;
    }

    /**
     * Returns the read-only element map; only fullMinimumLoad holds something other than
     * SETTING_NULL.
     */
    public static final Map<String, String> getElement() {
        return element;
    }

    /**
     * Returns the read-only separator map; a space for every property except postCompileReturn,
     * which uses a semicolon.
     */
    public static final Map<String, String> getSeparator() {
        return separator;
    }

    /**
     * Returns the read-only descriptions. An empty string is a real stored value, distinct from
     * the null returned for an unknown name.
     */
    public static final Map<String, String> getDescription() {
        return description;
    }

    /**
     * Returns the read-only kind map, whose values are Kind constants.
     */
    public static final Map<String, Kind> getKind() {
        return kind;
    }

    /**
     * Returns the read-only label map, in which every value is SETTING_NULL.
     */
    public static final Map<String, String> getLabel() {
        return label;
    }

    /**
     * Returns the read-only required flags, all false.
     */
    public static final Map<String, Boolean> getRequired() {
        return required;
    }

    /**
     * Returns the read-only generic-edit flags, true for exactly the five pre-build, post-build
     * and post-compile settings listed at the table.
     */
    public static final Map<String, Boolean> getGenericEditAllowed() {
        return genericEditAllowed;
    }

    /**
     * Returns the read-only well-known flags, all false.
     */
    public static final Map<String, Boolean> getWellKnown() {
        return wellKnown;
    }

    /**
     * Returns the read-only schedule-override flags, all false. Like the other maps, it cannot be
     * changed through the returned reference.
     */
    public static final Map<String, Boolean> getScheduleOverride() {
        return scheduleOverride;
    }
}
