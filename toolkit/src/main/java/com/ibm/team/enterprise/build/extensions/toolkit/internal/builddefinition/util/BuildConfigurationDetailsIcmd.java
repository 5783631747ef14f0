/*
 * Holds a fixed catalogue of seven build-definition property names under the
 * com.ibm.teami.build.qcmd prefix. For each one it keeps a short alias, a default value,
 * visibility and inclusion flags, an element setting and a property kind. Everything is built once
 * during class initialization and is only read afterwards through the static getters. The name
 * list fixes the order of the properties. Each map is keyed by the full property name (the alias
 * map by the short name) and has exactly one entry per listed name.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildConfigurationDetailsIcmd {
	
	/**
	 * Insertion order here is the order of the properties. The maps below are HashMaps with no
	 * defined iteration order, so an ordered walk over the properties has to go through this list.
	 */
	private static List<String> name = new ArrayList<String>() {
		// The double braces create an anonymous ArrayList subclass whose instance initializer runs
		// the add calls; because ArrayList is Serializable, the subclass declares its own
		// serialVersionUID.
		private static final long serialVersionUID = 1L;
	{
		add("com.ibm.teami.build.qcmd.buildAllMembers");
		add("com.ibm.teami.build.qcmd.command");
		add("com.ibm.teami.build.qcmd.buildEachChangedMember");
		add("com.ibm.teami.build.qcmd.currentlibrary");
		add("com.ibm.teami.build.qcmd.librarylist");
		add("com.ibm.teami.build.qcmd.postbuild");
		add("com.ibm.teami.build.qcmd.prebuild");
		
	}};

	/**
	 * Each map is assigned exactly once in the static block and wrapped by
	 * Collections.unmodifiableMap, so a put made through any getter throws
	 * UnsupportedOperationException.
	 */
	private static final Map<String, String> alias;
	private static final Map<String, String> defaults;
	private static final Map<String, Boolean> visible;
	private static final Map<String, Boolean> include;
	private static final Map<String, String> element;
	private static final Map<String, Kind> kind;

	static {
		// Keys are short names and values are full property names; here each short name is the
		// last segment of its full name, e.g. "librarylist" maps to
		// "com.ibm.teami.build.qcmd.librarylist".
		Map<String, String> aliasMap = new HashMap<String, String>();
		aliasMap.put("buildAllMembers", "com.ibm.teami.build.qcmd.buildAllMembers");
		aliasMap.put("command", "com.ibm.teami.build.qcmd.command");
		aliasMap.put("buildEachChangedMember", "com.ibm.teami.build.qcmd.buildEachChangedMember");
		aliasMap.put("currentlibrary", "com.ibm.teami.build.qcmd.currentlibrary");
		aliasMap.put("librarylist", "com.ibm.teami.build.qcmd.librarylist");
		aliasMap.put("postbuild", "com.ibm.teami.build.qcmd.postbuild");
		aliasMap.put("prebuild", "com.ibm.teami.build.qcmd.prebuild");
		
		alias = Collections.unmodifiableMap(aliasMap);

		Map<String, String> defaultsMap = new HashMap<String, String>();
		// Every default in this catalogue is the empty string, including those of the two
		// BOOLEAN-kind properties.
		defaultsMap.put("com.ibm.teami.build.qcmd.buildAllMembers", "");
		defaultsMap.put("com.ibm.teami.build.qcmd.command", "");
		defaultsMap.put("com.ibm.teami.build.qcmd.buildEachChangedMember", "");
		defaultsMap.put("com.ibm.teami.build.qcmd.currentlibrary", "");
		defaultsMap.put("com.ibm.teami.build.qcmd.librarylist", "");
		defaultsMap.put("com.ibm.teami.build.qcmd.postbuild", "");
		defaultsMap.put("com.ibm.teami.build.qcmd.prebuild", "");
		
		
		defaults = Collections.unmodifiableMap(defaultsMap);

		Map<String, Boolean> visibleMap = new HashMap<String, Boolean>();
		// All seven properties are marked visible here and also included in the next map, so
		// neither flag filters out any entry of this catalogue.
		visibleMap.put("com.ibm.teami.build.qcmd.buildAllMembers", true);
		visibleMap.put("com.ibm.teami.build.qcmd.command", true);
		visibleMap.put("com.ibm.teami.build.qcmd.buildEachChangedMember", true);
		visibleMap.put("com.ibm.teami.build.qcmd.currentlibrary", true);
		visibleMap.put("com.ibm.teami.build.qcmd.librarylist", true);
		visibleMap.put("com.ibm.teami.build.qcmd.postbuild", true);
		visibleMap.put("com.ibm.teami.build.qcmd.prebuild", true);
		
		visible = Collections.unmodifiableMap(visibleMap);

		Map<String, Boolean> includeMap = new HashMap<String, Boolean>();
		includeMap.put("com.ibm.teami.build.qcmd.buildAllMembers", true);
		includeMap.put("com.ibm.teami.build.qcmd.command", true);
		includeMap.put("com.ibm.teami.build.qcmd.buildEachChangedMember", true);
		includeMap.put("com.ibm.teami.build.qcmd.currentlibrary", true);
		includeMap.put("com.ibm.teami.build.qcmd.librarylist", true);
		includeMap.put("com.ibm.teami.build.qcmd.postbuild", true);
		includeMap.put("com.ibm.teami.build.qcmd.prebuild", true);
		
		include = Collections.unmodifiableMap(includeMap);

		Map<String, String> elementMap = new HashMap<String, String>();
		// Every entry holds the same IBuildDefinitionConstants.SETTING_NULL constant.
		elementMap.put("com.ibm.teami.build.qcmd.buildAllMembers", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("com.ibm.teami.build.qcmd.command", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("com.ibm.teami.build.qcmd.buildEachChangedMember", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("com.ibm.teami.build.qcmd.currentlibrary", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("com.ibm.teami.build.qcmd.librarylist", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("com.ibm.teami.build.qcmd.postbuild", IBuildDefinitionConstants.SETTING_NULL);
		elementMap.put("com.ibm.teami.build.qcmd.prebuild", IBuildDefinitionConstants.SETTING_NULL);
		
		element = Collections.unmodifiableMap(elementMap);

		Map<String, Kind> kindMap = new HashMap<String, Kind>();
		// Two properties are BOOLEAN, four are STRING and librarylist alone is LIBRARYLIST; apart
		// from names and aliases, these kinds are the only values that vary between entries.
		kindMap.put("com.ibm.teami.build.qcmd.buildAllMembers", Kind.BOOLEAN);
		kindMap.put("com.ibm.teami.build.qcmd.command", Kind.STRING);
		kindMap.put("com.ibm.teami.build.qcmd.buildEachChangedMember", Kind.BOOLEAN);
		kindMap.put("com.ibm.teami.build.qcmd.currentlibrary", Kind.STRING);
		kindMap.put("com.ibm.teami.build.qcmd.librarylist", Kind.LIBRARYLIST);
		kindMap.put("com.ibm.teami.build.qcmd.postbuild", Kind.STRING);
		kindMap.put("com.ibm.teami.build.qcmd.prebuild", Kind.STRING);
		
		kind = Collections.unmodifiableMap(kindMap);
	}

	/**
	 * Returns the same list instance on every call, with no copy, so a change made through it is
	 * seen by every later caller.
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
	 * get with a name that is not listed returns null, and unboxing that null Boolean throws
	 * NullPointerException.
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
	
	public static final Map<String, Kind> getKind() {
		return kind;
	}
}
