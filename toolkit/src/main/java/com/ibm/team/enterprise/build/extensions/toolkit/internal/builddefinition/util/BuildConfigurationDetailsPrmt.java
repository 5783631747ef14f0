/*
 * Holds a fixed table of build property settings: one ordered list of full property names and
 * seven static maps. Six maps are keyed by the full name and give each property's preset text,
 * visibility flag, include flag, element setting, separator and value kind. The seventh maps a
 * short alias to the full name. Everything is filled by static initialization when the class
 * loads, so no call order is needed before using the getters. A typical lookup resolves an alias
 * to the full name first, then reads any of the other maps with that name.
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
 * BuildConfigurationDetails Properties class. This class contains all information
 * related to all properties defined for this Build Agent Configuration. It provides static
 * Map data structures (alias, defaults, visible, include, element, separator, kind) keyed by
 * property name, the list of property names, and accessor methods for each.
 */

public class BuildConfigurationDetailsPrmt {

	/**
	 * Ordered list of the 27 full property names. The maps are HashMap-backed and iterate in no
	 * defined order, so walking this list is how a caller gets the properties in a fixed sequence.
	 * getName hands out this same object, so an add or remove made through it is seen by every
	 * later caller.
	 */
	private static List<String> name = new ArrayList<String>() {
		// Needed because the double-brace initializer creates an anonymous subclass of ArrayList,
		// which is Serializable.
		private static final long serialVersionUID = 1L;
		{
			// Every name added here is also a key in the defaults, visible, include, element,
			// separator and kind maps, and a value in alias. Each of those maps holds exactly
			// these 27 names, so a new property has to be added in all seven places.
			add("teamz.build.ant.antArgs");
			add("teamz.build.ant.antHome");
			add("teamz.build.ant.buildFile");
			add("teamz.build.ant.buildTarget");
			// Prefixes differ between properties (teamz.build.ant, team.enterprise.promotion,
			// com.ibm.team.enterprise.promotion). Keys are plain strings, so a lookup must use the
			// exact full text, prefix included.
			add("team.enterprise.promotion.componentList");
			add("com.ibm.team.enterprise.promotion.createSnapshot");
			add("team.enterprise.promotion.destinationPath");
			add("teamz.build.ant.javaVMArgs");
			add("teamz.build.ant.javaHome");
			add("teamz.build.ant.propertiesFile");
			add("team.enterprise.promotion.sourceBuildResult");
			add("team.enterprise.promotion.sourceDefinition");
			add("team.enterprise.promotion.targetDefinition");
			// The three type properties are boolean flags; the defaults map sets type.both to true
			// and type.comp and type.wi to false.
			add("com.ibm.team.enterprise.promotion.type.both");
			add("com.ibm.team.enterprise.promotion.type.comp");
			add("com.ibm.team.enterprise.promotion.type.wi");
			// Each decide.* property has a partner without the decide segment, for example
			// decide.include.children and include.children. They are separate keys with opposite
			// defaults.
			add("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes");
			add("com.ibm.team.enterprise.promotion.workitem.decide.include.children");
			add("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted");
			add("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion");
			add("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files");
			add("com.ibm.team.enterprise.promotion.workitem.ignore.changes");
			add("com.ibm.team.enterprise.promotion.workitem.include.children");
			add("com.ibm.team.enterprise.promotion.workitem.include.impacted");
			add("com.ibm.team.enterprise.promotion.workitem.sourceonly");
			add("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files");
			add("teamz.build.ant.workingDir");
		}
	};

	//alias string -- Name
	private final static Map<String, String> alias;
	static {
		// Built in a local HashMap and then wrapped, so once the block ends the only reference to
		// the entries is the read-only view. A put or remove on alias throws
		// UnsupportedOperationException.
		Map<String, String> loadMap = new HashMap<String, String>();
		loadMap.put("antArgs", "teamz.build.ant.antArgs");
		loadMap.put("antHome", "teamz.build.ant.antHome");
		loadMap.put("buildFile", "teamz.build.ant.buildFile");
		loadMap.put("buildTarget", "teamz.build.ant.buildTarget");
		loadMap.put("componentList", "team.enterprise.promotion.componentList");
		loadMap.put("createSnapshot", "com.ibm.team.enterprise.promotion.createSnapshot");
		loadMap.put("destinationPath", "team.enterprise.promotion.destinationPath");
		loadMap.put("javaVMArgs", "teamz.build.ant.javaVMArgs");
		loadMap.put("javaHome", "teamz.build.ant.javaHome");
		loadMap.put("propertiesFile", "teamz.build.ant.propertiesFile");
		loadMap.put("sourceBuildResult", "team.enterprise.promotion.sourceBuildResult");
		loadMap.put("sourceDefinition", "team.enterprise.promotion.sourceDefinition");
		loadMap.put("targetDefinition", "team.enterprise.promotion.targetDefinition");
		// An alias is the tail of the full name after its prefix; for example type.both resolves
		// to com.ibm.team.enterprise.promotion.type.both.
		loadMap.put("type.both", "com.ibm.team.enterprise.promotion.type.both");
		loadMap.put("type.comp", "com.ibm.team.enterprise.promotion.type.comp");
		loadMap.put("type.wi", "com.ibm.team.enterprise.promotion.type.wi");
		loadMap.put("decide.ignore.changes", "com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes");
		loadMap.put("decide.include.children", "com.ibm.team.enterprise.promotion.workitem.decide.include.children");
		loadMap.put("decide.include.impacted", "com.ibm.team.enterprise.promotion.workitem.decide.include.impacted");
		loadMap.put("decide.in.promotion", "com.ibm.team.enterprise.promotion.workitem.decide.in.promotion");
		loadMap.put("decide.ignore.validation.error.for.impacted.files", "com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files");
		// For work item properties the alias also drops the workitem segment. As a result,
		// ignore.changes and decide.ignore.changes are distinct aliases for two different full
		// names.
		loadMap.put("ignore.changes", "com.ibm.team.enterprise.promotion.workitem.ignore.changes");
		loadMap.put("include.children", "com.ibm.team.enterprise.promotion.workitem.include.children");
		loadMap.put("include.impacted", "com.ibm.team.enterprise.promotion.workitem.include.impacted");
		loadMap.put("sourceonly", "com.ibm.team.enterprise.promotion.workitem.sourceonly");
		loadMap.put("ignore.validation.error.for.impacted.files", "com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files");
		loadMap.put("workingDir", "teamz.build.ant.workingDir");
		// An alias that is not a key here makes get return null. Passing that null on as a key to
		// any other map also returns null, since a HashMap lookup accepts a null key and none is
		// stored.
		alias = Collections.unmodifiableMap(loadMap);
	}

	//defaults string -- Name
	private final static Map<String, String> defaults;
	static {
		// Preset text per full name, held as strings even for boolean flags, where it is "true" or
		// "false".
		Map<String, String> loadMap = new HashMap<String, String>();
		// Worked example: getAlias().get("antArgs") gives teamz.build.ant.antArgs, and
		// getDefaults().get on that name gives -verbose.
		loadMap.put("teamz.build.ant.antArgs", "-verbose");
		// Only antArgs, javaVMArgs and the type and workitem flags are given preset text; the
		// other entries are set to an empty string.
		loadMap.put("teamz.build.ant.antHome", "");
		loadMap.put("teamz.build.ant.buildFile", "");
		loadMap.put("teamz.build.ant.buildTarget", "");
		loadMap.put("team.enterprise.promotion.componentList", "");
		loadMap.put("com.ibm.team.enterprise.promotion.createSnapshot", "");
		loadMap.put("team.enterprise.promotion.destinationPath", "");
		loadMap.put("teamz.build.ant.javaVMArgs", "-Xquickstart");
		loadMap.put("teamz.build.ant.javaHome", "");
		loadMap.put("teamz.build.ant.propertiesFile", "");
		loadMap.put("team.enterprise.promotion.sourceBuildResult", "");
		loadMap.put("team.enterprise.promotion.sourceDefinition", "");
		loadMap.put("team.enterprise.promotion.targetDefinition", "");
		// Of the three type flags only type.both defaults to "true", so by default exactly one of
		// them is set.
		loadMap.put("com.ibm.team.enterprise.promotion.type.both", "true");
		loadMap.put("com.ibm.team.enterprise.promotion.type.comp", "false");
		loadMap.put("com.ibm.team.enterprise.promotion.type.wi", "false");
		// Every decide.* flag defaults to "true" and its partner without decide defaults to
		// "false". For example, decide.include.children is "true" and include.children is "false".
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", "true");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", "true");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", "true");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", "true");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", "true");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", "false");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.children", "false");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", "false");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", "false");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", "false");
		loadMap.put("teamz.build.ant.workingDir", "");

		// Wrapped like alias, so these defaults cannot be changed after class initialization.
		defaults = Collections.unmodifiableMap(loadMap);
	}

	//visible string -- Name
	private final static Map<String, Boolean> visible;
	static {
		// Values are autoboxed Booleans. A get on a name missing from this map returns null, and
		// unboxing that null into a boolean throws NullPointerException.
		Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
		loadMap.put("teamz.build.ant.antArgs", true);
		loadMap.put("teamz.build.ant.antHome", true);
		loadMap.put("teamz.build.ant.buildFile", true);
		loadMap.put("teamz.build.ant.buildTarget", true);
		loadMap.put("team.enterprise.promotion.componentList", true);
		loadMap.put("com.ibm.team.enterprise.promotion.createSnapshot", true);
		loadMap.put("team.enterprise.promotion.destinationPath", true);
		loadMap.put("teamz.build.ant.javaVMArgs", true);
		loadMap.put("teamz.build.ant.javaHome", true);
		loadMap.put("teamz.build.ant.propertiesFile", true);
		// sourceBuildResult is the only property set to false here. It is also false in include
		// and has kind NOTDEFINABLE, so these three entries agree for the one property that is
		// neither visible nor included.
		loadMap.put("team.enterprise.promotion.sourceBuildResult", false);
		loadMap.put("team.enterprise.promotion.sourceDefinition", true);
		loadMap.put("team.enterprise.promotion.targetDefinition", true);
		loadMap.put("com.ibm.team.enterprise.promotion.type.both", true);
		loadMap.put("com.ibm.team.enterprise.promotion.type.comp", true);
		loadMap.put("com.ibm.team.enterprise.promotion.type.wi", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.children", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", true);
		loadMap.put("teamz.build.ant.workingDir", true);

		visible = Collections.unmodifiableMap(loadMap);
	}

	//include string -- Name
	private final static Map<String, Boolean> include;
	static {
		// Holds the same true and false values as visible for all 27 names. The two maps are
		// separate, so changing one property's flag in one map leaves the other unchanged.
		Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
		loadMap.put("teamz.build.ant.antArgs", true);
		loadMap.put("teamz.build.ant.antHome", true);
		loadMap.put("teamz.build.ant.buildFile", true);
		loadMap.put("teamz.build.ant.buildTarget", true);
		loadMap.put("team.enterprise.promotion.componentList", true);
		loadMap.put("com.ibm.team.enterprise.promotion.createSnapshot", true);
		loadMap.put("team.enterprise.promotion.destinationPath", true);
		loadMap.put("teamz.build.ant.javaVMArgs", true);
		loadMap.put("teamz.build.ant.javaHome", true);
		loadMap.put("teamz.build.ant.propertiesFile", true);
		loadMap.put("team.enterprise.promotion.sourceBuildResult", false);
		loadMap.put("team.enterprise.promotion.sourceDefinition", true);
		loadMap.put("team.enterprise.promotion.targetDefinition", true);
		loadMap.put("com.ibm.team.enterprise.promotion.type.both", true);
		loadMap.put("com.ibm.team.enterprise.promotion.type.comp", true);
		loadMap.put("com.ibm.team.enterprise.promotion.type.wi", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.children", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", true);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", true);
		loadMap.put("teamz.build.ant.workingDir", true);

		include = Collections.unmodifiableMap(loadMap);
	}

	//element string -- Name
	private final static Map<String, String> element;
	static {
		// All 27 names map to the same constant IBuildDefinitionConstants.SETTING_NULL. A get here
		// therefore returns that constant for any listed name and null for any other.
		Map<String, String> loadMap = new HashMap<String, String>();
		loadMap.put("teamz.build.ant.antArgs", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("teamz.build.ant.antHome", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("teamz.build.ant.buildFile", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("teamz.build.ant.buildTarget", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("team.enterprise.promotion.componentList", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.createSnapshot", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("team.enterprise.promotion.destinationPath", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("teamz.build.ant.javaVMArgs", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("teamz.build.ant.javaHome", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("teamz.build.ant.propertiesFile", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("team.enterprise.promotion.sourceBuildResult", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("team.enterprise.promotion.sourceDefinition", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("team.enterprise.promotion.targetDefinition", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.type.both", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.type.comp", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.type.wi", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.children", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", IBuildDefinitionConstants.SETTING_NULL);
		loadMap.put("teamz.build.ant.workingDir", IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(loadMap);
	}

	//separator string -- Name
	private final static Map<String, String> separator;
	static {
		// Separator text per full name: a single space for every property except componentList.
		Map<String, String> loadMap = new HashMap<String, String>();
		loadMap.put("teamz.build.ant.antArgs", " ");
		loadMap.put("teamz.build.ant.antHome", " ");
		loadMap.put("teamz.build.ant.buildFile", " ");
		loadMap.put("teamz.build.ant.buildTarget", " ");
		// componentList is the only entry whose separator is not a space, and it is also the only
		// property of kind COMPONENT.
		loadMap.put("team.enterprise.promotion.componentList", ";");
		loadMap.put("com.ibm.team.enterprise.promotion.createSnapshot", " ");
		loadMap.put("team.enterprise.promotion.destinationPath", " ");
		loadMap.put("teamz.build.ant.javaVMArgs", " ");
		loadMap.put("teamz.build.ant.javaHome", " ");
		loadMap.put("teamz.build.ant.propertiesFile", " ");
		loadMap.put("team.enterprise.promotion.sourceBuildResult", " ");
		loadMap.put("team.enterprise.promotion.sourceDefinition", " ");
		loadMap.put("team.enterprise.promotion.targetDefinition", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.type.both", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.type.comp", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.type.wi", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.children", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", " ");
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", " ");
		loadMap.put("teamz.build.ant.workingDir", " ");
		separator = Collections.unmodifiableMap(loadMap);
	}

	//kind string -- Name
	private final static Map<String, Kind> kind;
	static {
		// Value kind per full name, from the Kind enum: STRING for the ant settings and
		// destinationPath; BOOLEAN for createSnapshot and the type and workitem flags; BUILD for
		// sourceDefinition and targetDefinition; COMPONENT for componentList; NOTDEFINABLE for
		// sourceBuildResult.
		Map<String, Kind> loadMap = new HashMap<String, Kind>();
		loadMap.put("teamz.build.ant.antArgs", Kind.STRING);
		loadMap.put("teamz.build.ant.antHome", Kind.STRING);
		loadMap.put("teamz.build.ant.buildFile", Kind.STRING);
		loadMap.put("teamz.build.ant.buildTarget", Kind.STRING);
		loadMap.put("team.enterprise.promotion.componentList", Kind.COMPONENT);
		loadMap.put("com.ibm.team.enterprise.promotion.createSnapshot", Kind.BOOLEAN);
		loadMap.put("team.enterprise.promotion.destinationPath", Kind.STRING);
		loadMap.put("teamz.build.ant.javaVMArgs", Kind.STRING);
		loadMap.put("teamz.build.ant.javaHome", Kind.STRING);
		loadMap.put("teamz.build.ant.propertiesFile", Kind.STRING);
		loadMap.put("team.enterprise.promotion.sourceBuildResult", Kind.NOTDEFINABLE);
		loadMap.put("team.enterprise.promotion.sourceDefinition", Kind.BUILD);
		loadMap.put("team.enterprise.promotion.targetDefinition", Kind.BUILD);
		loadMap.put("com.ibm.team.enterprise.promotion.type.both", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.type.comp", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.type.wi", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.children", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", Kind.BOOLEAN);
		loadMap.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", Kind.BOOLEAN);
		loadMap.put("teamz.build.ant.workingDir", Kind.STRING);
		kind = Collections.unmodifiableMap(loadMap);
	}

	/**
	 * @return the name
	 */
	public final static List<String> getName() {
		// Returns the live list, not a copy, in the order it was filled. It is the only member
		// here with a defined iteration order.
		return name;
	}

	/**
	 * @return the alias
	 */
	public final static Map<String, String> getAlias() {
		// Returns the read-only alias view. Resolve an alias here before using any other map,
		// since they are keyed only by full name.
		return alias;
	}

	/**
	 * @return the defaults
	 */
	public final static Map<String, String> getDefaults() {
		// Returns preset text keyed by full name. Using an alias such as antHome directly as the
		// key gives null.
		return defaults;
	}

	/**
	 * Returns the read-only visibility flags. get yields a Boolean that is null for any name
	 * outside the 27 listed.
	 */
	public final static Map<String, Boolean> getVisible() {
		return visible;
	}

	/**
	 * Returns a map with the same shape and values as getVisible, but backed by a separate map.
	 */
	public final static Map<String, Boolean> getInclude() {
		return include;
	}

	/**
	 * @return the element
	 */
	public final static Map<String, String> getElement() {
		// Returns the read-only element map, whose every value is the same SETTING_NULL constant.
		return element;
	}

	/**
	 * @return the separator
	 */
	public final static Map<String, String> getSeparator() {
		// Returns separators keyed by full name. For example,
		// get("team.enterprise.promotion.componentList") gives ";" and
		// get("teamz.build.ant.antHome") gives a single space.
		return separator;
	}

	/**
	 * @return the kind
	 */
	public final static Map<String, Kind> getKind() {
		// Returns the Kind for each full name. The values are enum constants, so they can be
		// compared with == or used in a switch.
		return kind;
	}
}
