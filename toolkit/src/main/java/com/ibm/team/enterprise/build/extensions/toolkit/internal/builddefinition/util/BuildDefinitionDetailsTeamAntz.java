/*
 * Holds fixed metadata for two build properties under the teamz.build.ant prefix, one string and
 * one boolean, as a name list plus thirteen read-only maps. The static initializer fills each map
 * keyed by full property name, except alias, which maps a short name to the full one. A caller
 * resolves a short name through getAlias and then reads any other attribute map with the result.
 * All state is static and set once at class load, so every getter returns the same object on each
 * call.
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

public class BuildDefinitionDetailsTeamAntz {

	/**
	 * Insertion order of this list is the only order the class gives; the HashMap-backed maps
	 * iterate in no set order. Each entry must also be a key of every attribute map below, or
	 * lookups for it return null.
	 */
	private static List<String> name = new ArrayList<String>() {
		// ArrayList is Serializable, so the anonymous subclass declares its own serialVersionUID.
		private static final long serialVersionUID = 1L;
		{
			this.add("teamz.build.ant.bpxwdyn.options");
			this.add("teamz.build.ant.reuseISPFSession");
		}
	};
	/**
	 * Each final map is assigned exactly once in the static block, which runs after the name
	 * initializer because it comes later in the source.
	 */
	private static final Map<String, String> alias;
	private static final Map<String, String> defaults;
	private static final Map<String, Boolean> visible;
	private static final Map<String, Boolean> include;
	private static final Map<String, String> element;
	private static final Map<String, String> separator;
	private static final Map<String, String> description;
	private static final Map<String, Kind> kind;
	private static final Map<String, String> label;
	private static final Map<String, Boolean> required;
	private static final Map<String, Boolean> genericEditAllowed;
	private static final Map<String, Boolean> wellKnown;
	private static final Map<String, Boolean> scheduleOverride;

	static {
		// Keys are short names and values full names, the opposite direction from every other map:
		// resolving "reuseISPFSession" yields "teamz.build.ant.reuseISPFSession", which is then
		// the key for defaults, kind and the rest.
		Map<String, String> AliasMap = new HashMap<String, String>();
		AliasMap.put("bpxwdyn.options", "teamz.build.ant.bpxwdyn.options");
		AliasMap.put("reuseISPFSession", "teamz.build.ant.reuseISPFSession");
		// A put through the unmodifiable view throws UnsupportedOperationException, and the local
		// HashMap is referenced nowhere else.
		alias = Collections.unmodifiableMap(AliasMap);

		// Defaults are strings whatever the kind, so the boolean reuseISPFSession holds the text
		// "false" rather than a Boolean.
		Map<String, String> DefaultsMap = new HashMap<String, String>();
		DefaultsMap.put("teamz.build.ant.bpxwdyn.options", "msg(1)");
		DefaultsMap.put("teamz.build.ant.reuseISPFSession", "false");
		defaults = Collections.unmodifiableMap(DefaultsMap);

		Map<String, Boolean> VisibleMap = new HashMap<String, Boolean>();
		VisibleMap.put("teamz.build.ant.bpxwdyn.options", true);
		VisibleMap.put("teamz.build.ant.reuseISPFSession", true);
		visible = Collections.unmodifiableMap(VisibleMap);

		Map<String, Boolean> IncludeMap = new HashMap<String, Boolean>();
		IncludeMap.put("teamz.build.ant.bpxwdyn.options", true);
		IncludeMap.put("teamz.build.ant.reuseISPFSession", true);
		include = Collections.unmodifiableMap(IncludeMap);

		Map<String, String> ElementMap = new HashMap<String, String>();
		ElementMap.put("teamz.build.ant.bpxwdyn.options", IBuildDefinitionConstants.SETTING_NULL);
		ElementMap.put("teamz.build.ant.reuseISPFSession", IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(ElementMap);

		Map<String, String> SeparatorMap = new HashMap<String, String>();
		SeparatorMap.put("teamz.build.ant.bpxwdyn.options", " ");
		SeparatorMap.put("teamz.build.ant.reuseISPFSession", " ");
		separator = Collections.unmodifiableMap(SeparatorMap);

		Map<String, String> DescriptionMap = new HashMap<String, String>();
		DescriptionMap.put("teamz.build.ant.bpxwdyn.options", Descriptions.GenericBuildPropertiesBpxwdynOptions);
		DescriptionMap.put("teamz.build.ant.reuseISPFSession", Descriptions.GenericBuildPropertiesReuseISPFSession);
		description = Collections.unmodifiableMap(DescriptionMap);

		// Pairs with defaults: bpxwdyn.options is STRING with default "msg(1)", and
		// reuseISPFSession is BOOLEAN with default "false".
		Map<String, Kind> KindMap = new HashMap<String, Kind>();
		KindMap.put("teamz.build.ant.bpxwdyn.options", Kind.STRING);
		KindMap.put("teamz.build.ant.reuseISPFSession", Kind.BOOLEAN);
		kind = Collections.unmodifiableMap(KindMap);

		Map<String, String> LabelMap = new HashMap<String, String>();
		LabelMap.put("teamz.build.ant.bpxwdyn.options", IBuildDefinitionConstants.SETTING_NULL);
		LabelMap.put("teamz.build.ant.reuseISPFSession", IBuildDefinitionConstants.SETTING_NULL);
		label = Collections.unmodifiableMap(LabelMap);

		// Both properties carry false in this map and in the generic-edit, well-known and
		// schedule-override maps below.
		Map<String, Boolean> RequiredMap = new HashMap<String, Boolean>();
		RequiredMap.put("teamz.build.ant.bpxwdyn.options", false);
		RequiredMap.put("teamz.build.ant.reuseISPFSession", false);
		required = Collections.unmodifiableMap(RequiredMap);

		Map<String, Boolean> GenericEditAllowedMap = new HashMap<String, Boolean>();
		GenericEditAllowedMap.put("teamz.build.ant.bpxwdyn.options", false);
		GenericEditAllowedMap.put("teamz.build.ant.reuseISPFSession", false);
		genericEditAllowed = Collections.unmodifiableMap(GenericEditAllowedMap);

		Map<String, Boolean> WellKnownMap = new HashMap<String, Boolean>();
		WellKnownMap.put("teamz.build.ant.bpxwdyn.options", false);
		WellKnownMap.put("teamz.build.ant.reuseISPFSession", false);
		wellKnown = Collections.unmodifiableMap(WellKnownMap);

		Map<String, Boolean> ScheduleOverrideMap = new HashMap<String, Boolean>();
		ScheduleOverrideMap.put("teamz.build.ant.bpxwdyn.options", false);
		ScheduleOverrideMap.put("teamz.build.ant.reuseISPFSession", false);
		scheduleOverride = Collections.unmodifiableMap(ScheduleOverrideMap);
	}

	/**
	 * Returns the field directly, so callers share the same list on every call.
	 */
	public final static List<String> getName() {
		return name;
	}

	public final static Map<String, String> getAlias() {
		return alias;
	}

	public final static Map<String, String> getDefaults() {
		return defaults;
	}

	/**
	 * Both properties map to true here and in include, the reverse of the gateway properties'
	 * settings.
	 */
	public final static Map<String, Boolean> getVisible() {
		return visible;
	}

	public final static Map<String, Boolean> getInclude() {
		return include;
	}

	public final static Map<String, String> getElement() {
		return element;
	}

	public final static Map<String, String> getSeparator() {
		return separator;
	}

	public final static Map<String, String> getDescription() {
		return description;
	}

	public final static Map<String, Kind> getKind() {
		return kind;
	}

	public final static Map<String, String> getLabel() {
		return label;
	}

	public final static Map<String, Boolean> getRequired() {
		return required;
	}

	public final static Map<String, Boolean> getGenericEditAllowed() {
		return genericEditAllowed;
	}

	public final static Map<String, Boolean> getWellKnown() {
		return wellKnown;
	}

	/**
	 * A get for a property name not listed returns null, and unboxing that into a boolean throws
	 * NullPointerException.
	 */
	public final static Map<String, Boolean> getScheduleOverride() {
		return scheduleOverride;
	}
}
