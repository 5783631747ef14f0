/*
 * Describes five team.scm build properties in a fixed table layout: a name list, a short-alias
 * map, and twelve maps keyed by full name. Those maps give each property's default, kind,
 * description, label, element id, separator and boolean flags. An alias such as workspaceUUID
 * resolves through getAlias to team.scm.workspaceUUID, which is the key for every other map. The
 * tables are filled once at class load, and the getters return the stored objects. Each of the
 * twelve maps holds exactly the five names in the list, so adding or removing a property means
 * editing every table.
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
 * Every member is static, so the class is used only through its getters.
 */
public class BuildDefinitionDetailsTeamScmP {

	/**
	 * Keeps the five names in declaration order, which the HashMap tables do not preserve. The
	 * list is not wrapped read-only, so any change made through getName is seen by every later
	 * caller.
	 */
	private static List<String> name = new ArrayList<String>() {
				// The anonymous serializable subclass from double-brace initialization declares
				// its own serialVersionUID; each table below does the same.
				private static final long serialVersionUID = 1L;
				{
					add("team.scm.acceptBeforeFetch");
					add("team.scm.buildOnlyIfChanges");
					add("team.scm.clearDestinationBeforeFetch");
					add("team.scm.fetchChangesOnly");
					add("team.scm.workspaceUUID");
				}
			};

	/**
	 * Maps each short alias to its full name for the five properties. The unmodifiable wrapper
	 * makes put or remove throw UnsupportedOperationException.
	 */
	private static final Map<String, String> alias = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("acceptBeforeFetch", "team.scm.acceptBeforeFetch");
	                put("buildOnlyIfChanges", "team.scm.buildOnlyIfChanges");
	                put("clearDestinationBeforeFetch", "team.scm.clearDestinationBeforeFetch");
					put("fetchChangesOnly", "team.scm.fetchChangesOnly");
					put("workspaceUUID", "team.scm.workspaceUUID");
				}
			});

    /**
     * Boolean defaults are stored as the strings "true" or "false". workspaceUUID, the only
     * non-boolean property, defaults to an empty string.
     */
    private static final Map<String, String> defaults = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", "true");
	                put("team.scm.buildOnlyIfChanges", "true");
	                put("team.scm.clearDestinationBeforeFetch", "false");
					put("team.scm.fetchChangesOnly", "true");
					put("team.scm.workspaceUUID", "");
				}
			});

    /**
     * Only workspaceUUID is visible. The four boolean properties are hidden, yet they are still
     * included and required below.
     */
    private static final Map<String, Boolean> visible = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", false);
    	            put("team.scm.buildOnlyIfChanges", false);
    	            put("team.scm.clearDestinationBeforeFetch", false);
    	            put("team.scm.fetchChangesOnly", false);
    	            put("team.scm.workspaceUUID", true);
				}
			});

    /**
     * Inclusion is true for all five properties, hidden ones included.
     */
    private static final Map<String, Boolean> include = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", true);
    	            put("team.scm.buildOnlyIfChanges", true);
    	            put("team.scm.clearDestinationBeforeFetch", true);
    	            put("team.scm.fetchChangesOnly", true);
    	            put("team.scm.workspaceUUID", true);
				}
			});

    /**
     * All five carry the same element id, which differs from the id BuildDefinitionDetailsTeamScmI
     * gives these same keys.
     */
    private static final Map<String, String> element = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", "com.ibm.teami.build.autoloadprebuild");
    	            put("team.scm.buildOnlyIfChanges", "com.ibm.teami.build.autoloadprebuild");
    	            put("team.scm.clearDestinationBeforeFetch", "com.ibm.teami.build.autoloadprebuild");
    	            put("team.scm.fetchChangesOnly", "com.ibm.teami.build.autoloadprebuild");
    	            put("team.scm.workspaceUUID", "com.ibm.teami.build.autoloadprebuild");
				}
			});

    /**
     * Separator per property, a single space for each of the five.
     */
    private static final Map<String, String> separator = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", " ");
	                put("team.scm.buildOnlyIfChanges", " ");
	                put("team.scm.clearDestinationBeforeFetch", " ");
	                put("team.scm.fetchChangesOnly", " ");
	                put("team.scm.workspaceUUID", " ");
				}
			});

    /**
     * Descriptions reuse the SCMI_ message constants, so for each key the text matches the one in
     * BuildDefinitionDetailsTeamScmI.
     */
    private static final Map<String, String> description = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", Descriptions.SCMI_JazzScmAcceptBeforeFetch);
	                put("team.scm.buildOnlyIfChanges", Descriptions.SCMI_JazzScmBuildOnlyIfChanges);
	                put("team.scm.clearDestinationBeforeFetch", Descriptions.SCMI_JazzScmClearDestinationBeforeFetch);
	                put("team.scm.fetchChangesOnly", Descriptions.SCMI_JazzScmFetchChangesOnly);
	                put("team.scm.workspaceUUID", Descriptions.SCMI_JazzScmWorkspaceUUID);
				}
			});

    /**
     * Four BOOLEAN kinds match the string booleans in defaults; workspaceUUID is WORKSPACE,
     * matching its empty string default.
     */
    private static final Map<String, IBuildPropertyKindEnumeration.Kind> kind = Collections
			.unmodifiableMap(new HashMap<String, IBuildPropertyKindEnumeration.Kind>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.buildOnlyIfChanges", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.clearDestinationBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.fetchChangesOnly", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
	                put("team.scm.workspaceUUID", IBuildPropertyKindEnumeration.Kind.WORKSPACE);
				}
			});

    /**
     * Every label is the shared SETTING_NULL constant.
     */
    private static final Map<String, String> label = Collections
			.unmodifiableMap(new HashMap<String, String>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.buildOnlyIfChanges", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.clearDestinationBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.fetchChangesOnly", IBuildDefinitionConstants.SETTING_NULL);
	                put("team.scm.workspaceUUID", IBuildDefinitionConstants.SETTING_NULL);
				}
			});

    /**
     * Every one of the five properties is required here, whereas BuildDefinitionDetailsTeamScmI
     * marks componentLoadRules, a key absent from this class, as not required.
     */
    private static final Map<String, Boolean> required = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
    	            put("team.scm.acceptBeforeFetch", true);
    	            put("team.scm.buildOnlyIfChanges", true);
    	            put("team.scm.clearDestinationBeforeFetch", true);
    	            put("team.scm.fetchChangesOnly", true);
    	            put("team.scm.workspaceUUID", true);
				}
			});

    /**
     * Generic editing is false for all five properties.
     */
    private static final Map<String, Boolean> genericEditAllowed = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				private static final long serialVersionUID = 1L;
				{
	                put("team.scm.acceptBeforeFetch", false);
	                put("team.scm.buildOnlyIfChanges", false);
	                put("team.scm.clearDestinationBeforeFetch", false);
	                put("team.scm.fetchChangesOnly", false);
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
	                put("team.scm.fetchChangesOnly", false);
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
	                put("team.scm.fetchChangesOnly", false);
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
	 * Returns the read-only alias map; get on an alias that is not listed, such as
	 * componentLoadRules, returns null.
	 */
	public static final Map<String, String> getAlias() {
		return alias;
	}

	/**
	 * Returns the read-only defaults, keyed by full name rather than by alias.
	 */
	public static final Map<String, String> getDefaults() {
		return defaults;
	}

	/**
	 * Returns the visibility flags, where workspaceUUID is the only true entry.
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
	 * Returns the kinds: four BOOLEAN entries and one WORKSPACE entry.
	 */
	public static final Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return kind;
	}

	public static final Map<String, String> getLabel() {
		return label;
	}

	/**
	 * Returns the required flags, which are true for every property.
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
