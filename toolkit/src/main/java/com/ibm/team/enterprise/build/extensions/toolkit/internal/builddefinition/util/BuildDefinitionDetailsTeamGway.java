/*
 * Holds fixed metadata for four build properties under the team.enterprise.gateway prefix, three
 * boolean and one integer, as a name list plus thirteen read-only maps. The static initializer
 * fills each map keyed by full property name, except alias, which maps a short name to the full
 * one. A caller resolves a short name through getAlias, then uses the full name to read defaults,
 * kind, visibility and the other attributes. All state is static and set once at class load, and
 * the getters hand back the same objects on every call.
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

public class BuildDefinitionDetailsTeamGway {

	/**
	 * The list keeps the four names in insertion order, which the HashMap-backed maps do not.
	 * Every name here must also be a key in each attribute map, since a missing key makes get
	 * return null.
	 */
	private static List<String> name = new ArrayList<String>() {
		// ArrayList is Serializable, so the anonymous subclass declares its own serialVersionUID.
		private static final long serialVersionUID = 1L;
		{
			this.add("team.enterprise.gateway.debug");
			this.add("team.enterprise.gateway.ispzxenv");
			this.add("team.enterprise.gateway.loglevel");
			this.add("team.enterprise.gateway.ping");
		}
	};
	/**
	 * These finals are each assigned once in the static block, which runs after the name
	 * initializer because it follows it in the source.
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
		// Three short names are the full names without the "team.enterprise." prefix, but
		// "gateway.ISPZXENV" is upper case while its full name is lower case. HashMap lookups are
		// case-sensitive, so "gateway.ispzxenv" finds nothing here.
		Map<String, String> AliasMap = new HashMap<String, String>();
		AliasMap.put("gateway.debug", "team.enterprise.gateway.debug");
		AliasMap.put("gateway.ISPZXENV", "team.enterprise.gateway.ispzxenv");
		AliasMap.put("gateway.loglevel", "team.enterprise.gateway.loglevel");
		AliasMap.put("gateway.ping", "team.enterprise.gateway.ping");
		// A put through the unmodifiable view throws UnsupportedOperationException; the local
		// HashMap is not kept anywhere else.
		alias = Collections.unmodifiableMap(AliasMap);

		// Defaults are text even for non-string kinds: loglevel, an INTEGER, defaults to "0", and
		// the three boolean properties default to "false".
		Map<String, String> DefaultsMap = new HashMap<String, String>();
		DefaultsMap.put("team.enterprise.gateway.debug", "false");
		DefaultsMap.put("team.enterprise.gateway.ispzxenv", "false");
		DefaultsMap.put("team.enterprise.gateway.loglevel", "0");
		DefaultsMap.put("team.enterprise.gateway.ping", "false");
		defaults = Collections.unmodifiableMap(DefaultsMap);

		// All four are false here and in include, the opposite of the ant properties, which set
		// both to true.
		Map<String, Boolean> VisibleMap = new HashMap<String, Boolean>();
		VisibleMap.put("team.enterprise.gateway.debug", false);
		VisibleMap.put("team.enterprise.gateway.ispzxenv", false);
		VisibleMap.put("team.enterprise.gateway.loglevel", false);
		VisibleMap.put("team.enterprise.gateway.ping", false);
		visible = Collections.unmodifiableMap(VisibleMap);

		Map<String, Boolean> IncludeMap = new HashMap<String, Boolean>();
		IncludeMap.put("team.enterprise.gateway.debug", false);
		IncludeMap.put("team.enterprise.gateway.ispzxenv", false);
		IncludeMap.put("team.enterprise.gateway.loglevel", false);
		IncludeMap.put("team.enterprise.gateway.ping", false);
		include = Collections.unmodifiableMap(IncludeMap);

		// Every gateway property maps to the same SETTING_NULL constant here and in label,
		// matching the ant properties.
		Map<String, String> ElementMap = new HashMap<String, String>();
		ElementMap.put("team.enterprise.gateway.debug", IBuildDefinitionConstants.SETTING_NULL);
		ElementMap.put("team.enterprise.gateway.ispzxenv", IBuildDefinitionConstants.SETTING_NULL);
		ElementMap.put("team.enterprise.gateway.loglevel", IBuildDefinitionConstants.SETTING_NULL);
		ElementMap.put("team.enterprise.gateway.ping", IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(ElementMap);

		// Every property uses a single space as separator, as the ant properties do.
		Map<String, String> SeparatorMap = new HashMap<String, String>();
		SeparatorMap.put("team.enterprise.gateway.debug", " ");
		SeparatorMap.put("team.enterprise.gateway.ispzxenv", " ");
		SeparatorMap.put("team.enterprise.gateway.loglevel", " ");
		SeparatorMap.put("team.enterprise.gateway.ping", " ");
		separator = Collections.unmodifiableMap(SeparatorMap);

		// Values are constants from Descriptions rather than literal text, so the wording is
		// edited there and not in this map.
		Map<String, String> DescriptionMap = new HashMap<String, String>();
		DescriptionMap.put("team.enterprise.gateway.debug", Descriptions.GenericBuildPropertiesGatewayDebug);
		DescriptionMap.put("team.enterprise.gateway.ispzxenv", Descriptions.GenericBuildPropertiesGatewayIspzenv);
		DescriptionMap.put("team.enterprise.gateway.loglevel", Descriptions.GenericBuildPropertiesGatewayLoglevel);
		DescriptionMap.put("team.enterprise.gateway.ping", Descriptions.GenericBuildPropertiesGatewayPing);
		description = Collections.unmodifiableMap(DescriptionMap);

		// Only loglevel is INTEGER; the other three are BOOLEAN, which matches their "false"
		// defaults above.
		Map<String, Kind> KindMap = new HashMap<String, Kind>();
		KindMap.put("team.enterprise.gateway.debug", Kind.BOOLEAN);
		KindMap.put("team.enterprise.gateway.ispzxenv", Kind.BOOLEAN);
		KindMap.put("team.enterprise.gateway.loglevel", Kind.INTEGER);
		KindMap.put("team.enterprise.gateway.ping", Kind.BOOLEAN);
		kind = Collections.unmodifiableMap(KindMap);

		Map<String, String> LabelMap = new HashMap<String, String>();
		LabelMap.put("team.enterprise.gateway.debug", IBuildDefinitionConstants.SETTING_NULL);
		LabelMap.put("team.enterprise.gateway.ispzxenv", IBuildDefinitionConstants.SETTING_NULL);
		LabelMap.put("team.enterprise.gateway.loglevel", IBuildDefinitionConstants.SETTING_NULL);
		LabelMap.put("team.enterprise.gateway.ping", IBuildDefinitionConstants.SETTING_NULL);
		label = Collections.unmodifiableMap(LabelMap);

		// No gateway property is required, so each maps to false.
		Map<String, Boolean> RequiredMap = new HashMap<String, Boolean>();
		RequiredMap.put("team.enterprise.gateway.debug", false);
		RequiredMap.put("team.enterprise.gateway.ispzxenv", false);
		RequiredMap.put("team.enterprise.gateway.loglevel", false);
		RequiredMap.put("team.enterprise.gateway.ping", false);
		required = Collections.unmodifiableMap(RequiredMap);

		// All four are true here, whereas both ant properties are false in their
		// genericEditAllowed map.
		Map<String, Boolean> GenericEditAllowedMap = new HashMap<String, Boolean>();
		GenericEditAllowedMap.put("team.enterprise.gateway.debug", true);
		GenericEditAllowedMap.put("team.enterprise.gateway.ispzxenv", true);
		GenericEditAllowedMap.put("team.enterprise.gateway.loglevel", true);
		GenericEditAllowedMap.put("team.enterprise.gateway.ping", true);
		genericEditAllowed = Collections.unmodifiableMap(GenericEditAllowedMap);
		
		// Both this map and scheduleOverride hold false for all four properties.
		Map<String, Boolean> WellKnownMap = new HashMap<String, Boolean>();
		WellKnownMap.put("team.enterprise.gateway.debug", false);
		WellKnownMap.put("team.enterprise.gateway.ispzxenv", false);
		WellKnownMap.put("team.enterprise.gateway.loglevel", false);
		WellKnownMap.put("team.enterprise.gateway.ping", false);
		wellKnown = Collections.unmodifiableMap(WellKnownMap);

		Map<String, Boolean> ScheduleOverrideMap = new HashMap<String, Boolean>();
		ScheduleOverrideMap.put("team.enterprise.gateway.debug", false);
		ScheduleOverrideMap.put("team.enterprise.gateway.ispzxenv", false);
		ScheduleOverrideMap.put("team.enterprise.gateway.loglevel", false);
		ScheduleOverrideMap.put("team.enterprise.gateway.ping", false);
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
