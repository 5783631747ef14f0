/*
 * Holds a fixed catalogue of nineteen build-definition property names, with per-property tables
 * for a short alias, a default value, visibility and inclusion flags, an element setting, a value
 * separator and a property kind. All tables are filled once during class initialization, wrapped
 * as read-only maps and then handed out by static getters. The name list gives the property order,
 * and each map is keyed by the full property name (the alias map by the short name). Every map has
 * exactly one entry per listed name. Unlike the flat entries of the qcmd catalogue, these entries
 * vary: defaults, visibility, inclusion, separators and kinds differ from one property to another.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildConfigurationDetailsIdpn {

	/**
	 * Insertion order fixes the property order, because the HashMaps below iterate in no defined
	 * order. The names do not share a single prefix: most sit under team.enterprise.build.ant, but
	 * others sit directly under team.enterprise.build or under its buildmaps, ui and dependency
	 * segments.
	 */
	private static List<String> name = new ArrayList<String>() {
		// The double-brace idiom makes an anonymous ArrayList subclass whose initializer runs the
		// add calls; the subclass declares serialVersionUID because ArrayList is Serializable.
		private static final long serialVersionUID = 1L;
	{
		add("team.enterprise.build.ant.antArgs");
		add("team.enterprise.build.ant.antHome");
		add("team.enterprise.build.ant.buildAllItems");
		add("team.enterprise.build.ant.buildFile");
		add("team.enterprise.build.ant.buildOrder");
		add("team.enterprise.build.ant.targets");
		add("team.enterprise.build.ant.conditionalBuild");
		add("team.enterprise.build.ant.createBuildMaps");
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
	}};

	/**
	 * Each map is assigned exactly once in the static block and wrapped by
	 * Collections.unmodifiableMap, so a put through a getter throws UnsupportedOperationException.
	 */
	private static final Map<String, String> alias;
	private static final Map<String, String> defaults;
	private static final Map<String, Boolean> visible;
	private static final Map<String, Boolean> include;
	private static final Map<String, String> element;
	/**
	 * Gives the separator string recorded for each property; of the two catalogues, only this one
	 * has such a map.
	 */
	private static final Map<String, String> separator;
	private static final Map<String, Kind> kind;

	static {
		// Keys are short names and values are full property names; most short names equal the last
		// segment of the full name, e.g. "antHome" maps to "team.enterprise.build.ant.antHome".
		Map<String, String> aliasMap = new HashMap<String, String>();
		aliasMap.put("antArgs", "team.enterprise.build.ant.antArgs");
		aliasMap.put("antHome", "team.enterprise.build.ant.antHome");
		aliasMap.put("buildAllItems", "team.enterprise.build.ant.buildAllItems");
		aliasMap.put("buildFile", "team.enterprise.build.ant.buildFile");
		aliasMap.put("buildOrder", "team.enterprise.build.ant.buildOrder");
		aliasMap.put("targets", "team.enterprise.build.ant.targets");
		aliasMap.put("conditionalBuild", "team.enterprise.build.ant.conditionalBuild");
		aliasMap.put("createBuildMaps", "team.enterprise.build.ant.createBuildMaps");
		aliasMap.put("excludedComponents", "team.enterprise.build.excludedComponents");
		// Here the alias is "excludesAreIncludes" while the name ends in
		// "excludedComponentsAreIncludes", so an alias cannot be derived by trimming the prefix;
		// it has to be looked up in this map.
		aliasMap.put("excludesAreIncludes", "team.enterprise.build.excludedComponentsAreIncludes");
		aliasMap.put("generateReports", "team.enterprise.build.ant.generateReports");
		aliasMap.put("javaHome", "team.enterprise.build.ant.javaHome");
		aliasMap.put("javaVMArgs", "team.enterprise.build.ant.javaVMArgs");
		aliasMap.put("needMigrateComponent", "team.enterprise.build.buildmaps.needMigrateComponent");
		aliasMap.put("propertiesFile", "team.enterprise.build.ant.propertiesFile");
		aliasMap.put("requestOptionVisibility", "team.enterprise.build.ui.requestOptionVisibility");
		aliasMap.put("useGeneratedBuildFile", "team.enterprise.build.ant.useGeneratedBuildFile");
		aliasMap.put("workingDir", "team.enterprise.build.ant.workingDir");
		// Another alias that differs from the last name segment: "allowAdditionalFlows" maps to
		// the name ending in resolveAdditionalFlowsDependencies.
		aliasMap.put("allowAdditionalFlows", "team.enterprise.build.dependency.resolveAdditionalFlowsDependencies");
		alias = Collections.unmodifiableMap(aliasMap);

		// Defaults are stored as strings even for BOOLEAN-kind properties, which hold "true",
		// "false" or the empty string.
		Map<String, String> defaultsMap = new HashMap<String, String>();
		// Seven entries have non-empty defaults: antArgs ("-verbose"), buildAllItems,
		// createBuildMaps, javaVMArgs ("-Xquickstart"), needMigrateComponent ("false"),
		// useGeneratedBuildFile and resolveAdditionalFlowsDependencies. The remaining twelve are
		// empty.
		defaultsMap.put("team.enterprise.build.ant.antArgs", "-verbose");
		defaultsMap.put("team.enterprise.build.ant.antHome", "");
		defaultsMap.put("team.enterprise.build.ant.buildAllItems", "true");
		defaultsMap.put("team.enterprise.build.ant.buildFile", "");
		defaultsMap.put("team.enterprise.build.ant.buildOrder", "");
		defaultsMap.put("team.enterprise.build.ant.targets", "");
		// conditionalBuild, excludedComponentsAreIncludes and generateReports are BOOLEAN kind yet
		// default to the empty string, unlike buildAllItems, whose default is "true".
		defaultsMap.put("team.enterprise.build.ant.conditionalBuild", "");
		defaultsMap.put("team.enterprise.build.ant.createBuildMaps", "true");
		defaultsMap.put("team.enterprise.build.excludedComponents", "");
		defaultsMap.put("team.enterprise.build.excludedComponentsAreIncludes", "");
		defaultsMap.put("team.enterprise.build.ant.generateReports", "");
		defaultsMap.put("team.enterprise.build.ant.javaHome", "");
		defaultsMap.put("team.enterprise.build.ant.javaVMArgs", "-Xquickstart");
		defaultsMap.put("team.enterprise.build.buildmaps.needMigrateComponent", "false");
		defaultsMap.put("team.enterprise.build.ant.propertiesFile", "");
		defaultsMap.put("team.enterprise.build.ui.requestOptionVisibility", "");
		defaultsMap.put("team.enterprise.build.ant.useGeneratedBuildFile", "true");
		defaultsMap.put("team.enterprise.build.ant.workingDir", "");
		defaultsMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", "true");
		
		defaults = Collections.unmodifiableMap(defaultsMap);

		// Exactly three names are marked not visible: conditionalBuild, createBuildMaps and
		// needMigrateComponent.
		Map<String, Boolean> visibleMap = new HashMap<String, Boolean>();
		visibleMap.put("team.enterprise.build.ant.antArgs", true);
		visibleMap.put("team.enterprise.build.ant.antHome", true);
		visibleMap.put("team.enterprise.build.ant.buildAllItems", true);
		visibleMap.put("team.enterprise.build.ant.buildFile", true);
		visibleMap.put("team.enterprise.build.ant.buildOrder", true);
		visibleMap.put("team.enterprise.build.ant.targets", true);
		visibleMap.put("team.enterprise.build.ant.conditionalBuild", false);
		visibleMap.put("team.enterprise.build.ant.createBuildMaps", false);
		visibleMap.put("team.enterprise.build.excludedComponents", true);
		visibleMap.put("team.enterprise.build.excludedComponentsAreIncludes", true);
		visibleMap.put("team.enterprise.build.ant.generateReports", true);
		visibleMap.put("team.enterprise.build.ant.javaHome", true);
		visibleMap.put("team.enterprise.build.ant.javaVMArgs", true);
		visibleMap.put("team.enterprise.build.buildmaps.needMigrateComponent", false);
		visibleMap.put("team.enterprise.build.ant.propertiesFile", true);
		visibleMap.put("team.enterprise.build.ui.requestOptionVisibility", true);
		visibleMap.put("team.enterprise.build.ant.useGeneratedBuildFile", true);
		visibleMap.put("team.enterprise.build.ant.workingDir", true);
		visibleMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", true);
		visible = Collections.unmodifiableMap(visibleMap);

		// Only createBuildMaps is false here, so visibility and inclusion are separate flags. For
		// example, conditionalBuild and needMigrateComponent are hidden but still included.
		Map<String, Boolean> includeMap = new HashMap<String, Boolean>();
		includeMap.put("team.enterprise.build.ant.antArgs", true);
		includeMap.put("team.enterprise.build.ant.antHome", true);
		includeMap.put("team.enterprise.build.ant.buildAllItems", true);
		includeMap.put("team.enterprise.build.ant.buildFile", true);
		includeMap.put("team.enterprise.build.ant.buildOrder", true);
		includeMap.put("team.enterprise.build.ant.targets", true);
		includeMap.put("team.enterprise.build.ant.conditionalBuild", true);
		// createBuildMaps is hidden, not included and of NOTDEFINABLE kind, although its default
		// above is "true".
		includeMap.put("team.enterprise.build.ant.createBuildMaps", false);
		includeMap.put("team.enterprise.build.excludedComponents", true);
		includeMap.put("team.enterprise.build.excludedComponentsAreIncludes", true);
		includeMap.put("team.enterprise.build.ant.generateReports", true);
		includeMap.put("team.enterprise.build.ant.javaHome", true);
		includeMap.put("team.enterprise.build.ant.javaVMArgs", true);
		includeMap.put("team.enterprise.build.buildmaps.needMigrateComponent", true);
		includeMap.put("team.enterprise.build.ant.propertiesFile", true);
		includeMap.put("team.enterprise.build.ui.requestOptionVisibility", true);
		includeMap.put("team.enterprise.build.ant.useGeneratedBuildFile", true);
		includeMap.put("team.enterprise.build.ant.workingDir", true);
		includeMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", true);
		
		include = Collections.unmodifiableMap(includeMap);

		// Every entry holds the same IBuildDefinitionConstants.SETTING_NULL constant.
		Map<String, String> elementMap = new HashMap<String, String>();
		elementMap.put("team.enterprise.build.ant.antArgs", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.antHome", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.buildAllItems", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.buildFile", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.buildOrder", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.targets", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.conditionalBuild", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.createBuildMaps", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.excludedComponents", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.excludedComponentsAreIncludes", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.generateReports", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.javaHome", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.javaVMArgs", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.buildmaps.needMigrateComponent", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.propertiesFile", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ui.requestOptionVisibility", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.useGeneratedBuildFile", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.ant.workingDir", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", IBuildDefinitionConstants.SETTING_NULL);
		
		element = Collections.unmodifiableMap(elementMap);

		// Every separator is a single space except the one for buildOrder.
		Map<String, String> separatorMap = new HashMap<String, String>();
		separatorMap.put("team.enterprise.build.ant.antArgs", " ");
		separatorMap.put("team.enterprise.build.ant.antHome", " ");
		separatorMap.put("team.enterprise.build.ant.buildAllItems", " ");
		separatorMap.put("team.enterprise.build.ant.buildFile", " ");
		// buildOrder is the only property with ";" as its separator and the only one of LANGUAGE
		// kind.
		separatorMap.put("team.enterprise.build.ant.buildOrder", ";");
		separatorMap.put("team.enterprise.build.ant.targets", " ");
		separatorMap.put("team.enterprise.build.ant.conditionalBuild", " ");
		separatorMap.put("team.enterprise.build.ant.createBuildMaps", " ");
		separatorMap.put("team.enterprise.build.excludedComponents", " ");
		separatorMap.put("team.enterprise.build.excludedComponentsAreIncludes", " ");
		separatorMap.put("team.enterprise.build.ant.generateReports", " ");
		separatorMap.put("team.enterprise.build.ant.javaHome", " ");
		separatorMap.put("team.enterprise.build.ant.javaVMArgs", " ");
		separatorMap.put("team.enterprise.build.buildmaps.needMigrateComponent", " ");
		separatorMap.put("team.enterprise.build.ant.propertiesFile", " ");
		separatorMap.put("team.enterprise.build.ui.requestOptionVisibility", " ");
		separatorMap.put("team.enterprise.build.ant.useGeneratedBuildFile", " ");
		separatorMap.put("team.enterprise.build.ant.workingDir", " ");
		separatorMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", " ");
		
		separator = Collections.unmodifiableMap(separatorMap);

		// The split is nine STRING, seven BOOLEAN and one each of LANGUAGE, NOTDEFINABLE and
		// COMPONENT, which together make up all nineteen names.
		Map<String, Kind> kindMap = new HashMap<String, Kind>();
		kindMap.put("team.enterprise.build.ant.antArgs", Kind.STRING);
		kindMap.put("team.enterprise.build.ant.antHome", Kind.STRING);
		kindMap.put("team.enterprise.build.ant.buildAllItems", Kind.BOOLEAN);
		kindMap.put("team.enterprise.build.ant.buildFile", Kind.STRING);
		kindMap.put("team.enterprise.build.ant.buildOrder", Kind.LANGUAGE);
		kindMap.put("team.enterprise.build.ant.targets", Kind.STRING);
		kindMap.put("team.enterprise.build.ant.conditionalBuild", Kind.BOOLEAN);
		kindMap.put("team.enterprise.build.ant.createBuildMaps", Kind.NOTDEFINABLE);
		// excludedComponents is the only COMPONENT-kind entry; it sits beside the BOOLEAN
		// excludedComponentsAreIncludes entry that follows it.
		kindMap.put("team.enterprise.build.excludedComponents", Kind.COMPONENT);
		kindMap.put("team.enterprise.build.excludedComponentsAreIncludes", Kind.BOOLEAN);
		kindMap.put("team.enterprise.build.ant.generateReports", Kind.BOOLEAN);
		kindMap.put("team.enterprise.build.ant.javaHome", Kind.STRING);
		kindMap.put("team.enterprise.build.ant.javaVMArgs", Kind.STRING);
		kindMap.put("team.enterprise.build.buildmaps.needMigrateComponent", Kind.BOOLEAN);
		kindMap.put("team.enterprise.build.ant.propertiesFile", Kind.STRING);
		kindMap.put("team.enterprise.build.ui.requestOptionVisibility", Kind.STRING);
		kindMap.put("team.enterprise.build.ant.useGeneratedBuildFile", Kind.BOOLEAN);
		kindMap.put("team.enterprise.build.ant.workingDir", Kind.STRING);
		kindMap.put("team.enterprise.build.dependency.resolveAdditionalFlowsDependencies", Kind.BOOLEAN);
		
		kind = Collections.unmodifiableMap(kindMap);
	}

	/**
	 * Returns the same list instance on every call, with no copy, so a change made through it is
	 * seen by all later callers.
	 */
	public static final List<String> getName() {
		return name;
	}

	public static final Map<String, String> getAlias() {
		return alias;
	}

	public static final Map<String, String> getDefaults() {
		return defaults;
	}

	/**
	 * For a name that is not listed, get returns null, and unboxing that Boolean throws
	 * NullPointerException; the same holds for getInclude.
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
	
	/**
	 * For a listed name the result is either " " or ";"; for any other key, get returns null.
	 */
	public static final Map<String, String> getSeparator() {
		return separator;
	}
	
	public static final Map<String, Kind> getKind() {
		return kind;
	}

}
