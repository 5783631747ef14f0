/*
 * Describes eight team.scm build properties as static lookup tables: a list of full property
 * names, a map from short aliases to those names, and twelve maps keyed by full name. Those maps
 * give each property's default value, kind, description, label, element id, separator and several
 * boolean flags. Resolving a short alias through getAlias yields the key that every other map
 * uses. The tables are filled once when the class loads, and the getters hand out the stored
 * objects themselves. The twelve maps and the alias values hold the same eight names as the list,
 * so a property added to one table needs an entry in each of them.
 */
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
 * Every member is static, so the class is used through its getters without creating an instance.
 */
public class BuildDefinitionDetailsTeamScmI {

	/**
	 * Ordered list of the full property names. Unlike the HashMap tables below, whose iteration
	 * order is unspecified, it keeps insertion order, so a caller walking getName sees the
	 * properties in this sequence. It is neither final nor wrapped read-only, so any change made
	 * through getName is seen by every later caller.
	 */
	private static List<String> name = new ArrayList<String>() {
				// Double-brace initialization creates an anonymous subclass of a serializable
				// collection, so it declares its own serialVersionUID to avoid the serialization
				// warning; every table below repeats this pattern.
				private static final long serialVersionUID = 1L;
				{
	                add("team.scm.acceptBeforeFetch");
	                add("team.scm.buildOnlyIfChanges");
	                add("team.scm.clearDestinationBeforeFetch");
	                add("team.scm.componentLoadRules");
	                add("team.scm.deleteDestinationBeforeFetch");
	                add("team.scm.fetchChangesOnly");
	                add("team.scm.fetchDestination");
	                add("team.scm.workspaceUUID");
				}
			};

	/**
	 * Maps each short alias to its full name by adding the team.scm prefix. For example,
	 * acceptBeforeFetch resolves to team.scm.acceptBeforeFetch, which is then the key for the
	 * other maps. The unmodifiable wrapper makes put or remove on the returned map throw
	 * UnsupportedOperationException.
	 */
	private static final Map<String, String> alias = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("acceptBeforeFetch", "team.scm.acceptBeforeFetch");
	                put("buildOnlyIfChanges", "team.scm.buildOnlyIfChanges");
	                put("clearDestinationBeforeFetch", "team.scm.clearDestinationBeforeFetch");
	                put("componentLoadRules", "team.scm.componentLoadRules");
	                put("deleteDestinationBeforeFetch", "team.scm.deleteDestinationBeforeFetch");
	                put("fetchChangesOnly", "team.scm.fetchChangesOnly");
	                put("fetchDestination", "team.scm.fetchDestination");
	                put("workspaceUUID", "team.scm.workspaceUUID");
				}
			});

    /**
     * Defaults are kept as strings even for the boolean properties, so "true" and "false" must be
     * parsed by whoever reads them. The three properties that are not BOOLEAN in the kind map
     * default to an empty string.
     */
    private static final Map<String, String> defaults = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", "true");
	                put("team.scm.buildOnlyIfChanges", "true");
	                put("team.scm.clearDestinationBeforeFetch", "false");
	                // Empty default, one of the three non-boolean properties along with
	                // fetchDestination and workspaceUUID.
	                put("team.scm.componentLoadRules", "");
	                put("team.scm.deleteDestinationBeforeFetch", "false");
	                put("team.scm.fetchChangesOnly", "true");
	                put("team.scm.fetchDestination", "");
	                put("team.scm.workspaceUUID", "");
				}
			});

    /**
     * Visibility flag per property. Three of the eight are false (componentLoadRules,
     * deleteDestinationBeforeFetch and fetchDestination); the other five are true.
     */
    private static final Map<String, Boolean> visible = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", true);
    	            put("team.scm.buildOnlyIfChanges", true);
    	            put("team.scm.clearDestinationBeforeFetch", true);
    	            put("team.scm.componentLoadRules", false);
    	            put("team.scm.deleteDestinationBeforeFetch", false);
    	            put("team.scm.fetchChangesOnly", true);
    	            put("team.scm.fetchDestination", false);
    	            put("team.scm.workspaceUUID", true);
				}
			});

    /**
     * Inclusion flag, true for every one of the eight properties, including the three hidden ones.
     */
    private static final Map<String, Boolean> include = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", true);
    	            put("team.scm.buildOnlyIfChanges", true);
    	            put("team.scm.clearDestinationBeforeFetch", true);
    	            put("team.scm.componentLoadRules", true);
    	            put("team.scm.deleteDestinationBeforeFetch", true);
    	            put("team.scm.fetchChangesOnly", true);
    	            put("team.scm.fetchDestination", true);
    	            put("team.scm.workspaceUUID", true);
				}
			});

    /**
     * Every property carries the same element id string, so an edit to the id has to be made on
     * all eight lines.
     */
    private static final Map<String, String> element = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", "com.ibm.teami.build.jazzscm");
    	            put("team.scm.buildOnlyIfChanges", "com.ibm.teami.build.jazzscm");
    	            put("team.scm.clearDestinationBeforeFetch", "com.ibm.teami.build.jazzscm");
    	            put("team.scm.componentLoadRules", "com.ibm.teami.build.jazzscm");
    	            put("team.scm.deleteDestinationBeforeFetch", "com.ibm.teami.build.jazzscm");
    	            put("team.scm.fetchChangesOnly", "com.ibm.teami.build.jazzscm");
    	            put("team.scm.fetchDestination", "com.ibm.teami.build.jazzscm");
    	            put("team.scm.workspaceUUID", "com.ibm.teami.build.jazzscm");
				}
			});

    /**
     * Separator per property, a single space for each of the eight.
     */
    private static final Map<String, String> separator = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", " ");
	                put("team.scm.buildOnlyIfChanges", " ");
	                put("team.scm.clearDestinationBeforeFetch", " ");
	                put("team.scm.componentLoadRules", " ");
	                put("team.scm.deleteDestinationBeforeFetch", " ");
	                put("team.scm.fetchChangesOnly", " ");
	                put("team.scm.fetchDestination", " ");
	                put("team.scm.workspaceUUID", " ");
				}
			});

    /**
     * The description text comes from the Descriptions message constants, one per property, so the
     * wording is maintained there rather than in this table.
     */
    private static final Map<String, String> description = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", Descriptions.SCMI_JazzScmAcceptBeforeFetch);
	                put("team.scm.buildOnlyIfChanges", Descriptions.SCMI_JazzScmBuildOnlyIfChanges);
	                put("team.scm.clearDestinationBeforeFetch", Descriptions.SCMI_JazzScmClearDestinationBeforeFetch);
	                put("team.scm.componentLoadRules", Descriptions.SCMI_JazzScmComponentLoadRules);
	                put("team.scm.deleteDestinationBeforeFetch", Descriptions.SCMI_JazzScmDeleteDestinationBeforeFetch);
	                put("team.scm.fetchChangesOnly", Descriptions.SCMI_JazzScmFetchChangesOnly);
	                put("team.scm.fetchDestination", Descriptions.SCMI_JazzScmFetchDestination);
	                put("team.scm.workspaceUUID", Descriptions.SCMI_JazzScmWorkspaceUUID);
				}
			});

    /**
     * Value kind per property. Five are BOOLEAN, matching their "true"/"false" defaults;
     * componentLoadRules is FILEITEM, fetchDestination is STRING and workspaceUUID is WORKSPACE.
     * These three non-boolean kinds are exactly the entries with empty defaults.
     */
    private static final Map<String, IBuildPropertyKindEnumeration.Kind> kind = Collections
			.unmodifiableMap(new HashMap<String, IBuildPropertyKindEnumeration.Kind>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.buildOnlyIfChanges", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.clearDestinationBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.componentLoadRules", IBuildPropertyKindEnumeration.Kind.FILEITEM);
	                put("team.scm.deleteDestinationBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.fetchChangesOnly", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.fetchDestination", IBuildPropertyKindEnumeration.Kind.STRING);
	                put("team.scm.workspaceUUID", IBuildPropertyKindEnumeration.Kind.WORKSPACE);
				}
			});

    /**
     * Every label is the shared SETTING_NULL constant, so no property carries label text of its
     * own here.
     */
    private static final Map<String, String> label = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.buildOnlyIfChanges", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.clearDestinationBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.componentLoadRules", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.deleteDestinationBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.fetchChangesOnly", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.fetchDestination", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.workspaceUUID", IBuildDefinitionConstants.SETTING_NULL);
				}
			});

    /**
     * Required flag. Only componentLoadRules is marked false; the hidden
     * deleteDestinationBeforeFetch and fetchDestination are still required.
     */
    private static final Map<String, Boolean> required = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", true);
    	            put("team.scm.buildOnlyIfChanges", true);
    	            put("team.scm.clearDestinationBeforeFetch", true);
    	            put("team.scm.componentLoadRules", false);
    	            put("team.scm.deleteDestinationBeforeFetch", true);
    	            put("team.scm.fetchChangesOnly", true);
    	            put("team.scm.fetchDestination", true);
    	            put("team.scm.workspaceUUID", true);
				}
			});

    /**
     * Generic editing is false for all eight properties.
     */
    private static final Map<String, Boolean> genericEditAllowed = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", false);
	                put("team.scm.buildOnlyIfChanges", false);
	                put("team.scm.clearDestinationBeforeFetch", false);
	                put("team.scm.componentLoadRules", false);
	                put("team.scm.deleteDestinationBeforeFetch", false);
	                put("team.scm.fetchChangesOnly", false);
	                put("team.scm.fetchDestination", false);
	                put("team.scm.workspaceUUID", false);
				}
			});

    /**
     * No property in this table is flagged as well known.
     */
    private static final Map<String, Boolean> wellKnown = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", false);
	                put("team.scm.buildOnlyIfChanges", false);
	                put("team.scm.clearDestinationBeforeFetch", false);
	                put("team.scm.componentLoadRules", false);
	                put("team.scm.deleteDestinationBeforeFetch", false);
	                put("team.scm.fetchChangesOnly", false);
	                put("team.scm.fetchDestination", false);
	                put("team.scm.workspaceUUID", false);
				}
			});

    /**
     * No property in this table is flagged for schedule override.
     */
    private static final Map<String, Boolean> scheduleOverride = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", false);
	                put("team.scm.buildOnlyIfChanges", false);
	                put("team.scm.clearDestinationBeforeFetch", false);
	                put("team.scm.componentLoadRules", false);
	                put("team.scm.deleteDestinationBeforeFetch", false);
	                put("team.scm.fetchChangesOnly", false);
	                put("team.scm.fetchDestination", false);
	                put("team.scm.workspaceUUID", false);
				}
			});

    /**
     * Returns the live list itself, not a copy, in the order declared above.
     */
    public static final List<String> getName() {
		return name;
	}

	/**
	 * Returns the read-only alias map; get on an alias that is not listed returns null.
	 */
	public static final Map<String, String> getAlias() {
		return alias;
	}

	/**
	 * Returns the read-only defaults, which are keyed by full name, so an alias must be resolved
	 * through getAlias first.
	 */
	public static final Map<String, String> getDefaults() {
		return defaults;
	}

	/**
	 * Returns the visibility flags; three of the eight are false.
	 */
	public static final Map<String, Boolean> getVisible() {
		return visible;
	}

	public static final Map<String, Boolean> getInclude() {
		return include;
	}

	/**
	 * Returns the element ids, which are identical for every key.
	 */
	public static final Map<String, String> getElement() {
		return element;
	}

	public static final Map<String, String> getSeparator() {
		return separator;
	}

	public static final Map<String, String> getDescription() {
		return description;
	}

	/**
	 * Returns the kinds; the BOOLEAN entries are the ones whose defaults are "true" or "false".
	 */
	public static final Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return kind;
	}

	public static final Map<String, String> getLabel() {
		return label;
	}

	/**
	 * Returns the required flags, where componentLoadRules is the only false entry.
	 */
	public static final Map<String, Boolean> getRequired() {
		return required;
	}

	public static final Map<String, Boolean> getGenericEditAllowed() {
		return genericEditAllowed;
	}

	public static final Map<String, Boolean> getWellKnown() {
		return wellKnown;
	}

	/**
	 * Returns the schedule-override flags, which are false for every property.
	 */
	public static final Map<String, Boolean> getScheduleOverride() {
		return scheduleOverride;
	}

}
