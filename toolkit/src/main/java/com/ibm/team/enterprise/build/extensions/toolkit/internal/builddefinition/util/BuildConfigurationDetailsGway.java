/*
 * Defines a fixed catalogue of six gateway configuration properties, all under the
 * team.enterprise.gateway prefix. It pairs each name with the same set of lookup tables as the
 * dependency catalogue: alias, default, visibility, include, element, separator and kind. Static
 * initializers fill every table once, when the class loads, and each map is wrapped read-only.
 * Callers walk getName in order and look each name up in the maps, which are keyed by the full
 * name except alias.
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
 * All members are static, so one set of tables is shared by every caller.
 */
public class BuildConfigurationDetailsGway {

    /**
     * An ordered list of the six full names. Each one needs an entry in every map below, or
     * lookups for it return null.
     */
    private static List<String> name = new ArrayList<String>()
    {
        private static final long serialVersionUID = 1L;

        {
            add("team.enterprise.gateway.acctnum");
            add("team.enterprise.gateway.enabled");
            add("team.enterprise.gateway.groupid");
            add("team.enterprise.gateway.procname");
            add("team.enterprise.gateway.regionsz");
            add("team.enterprise.gateway.steplib");
        }
    };
    
    /**
     * Each alias is the full name with the leading "team.enterprise." removed. For example,
     * "gateway.acctnum" maps to "team.enterprise.gateway.acctnum".
     */
    private static final Map<String, String> alias;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        loadMap.put("gateway.acctnum", "team.enterprise.gateway.acctnum");
        loadMap.put("gateway.enabled", "team.enterprise.gateway.enabled");
        loadMap.put("gateway.groupid", "team.enterprise.gateway.groupid");
        loadMap.put("gateway.procname", "team.enterprise.gateway.procname");
        loadMap.put("gateway.regionsz", "team.enterprise.gateway.regionsz");
        loadMap.put("gateway.steplib", "team.enterprise.gateway.steplib");
        alias = Collections.unmodifiableMap(loadMap);
    }

    /**
     * The only non-empty default is "false", for enabled. It is stored as text, even though that
     * property's kind is BOOLEAN.
     */
    private static final Map<String, String> defaults;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        loadMap.put("team.enterprise.gateway.acctnum", "");
        loadMap.put("team.enterprise.gateway.enabled", "false");
        loadMap.put("team.enterprise.gateway.groupid", "");
        loadMap.put("team.enterprise.gateway.procname", "");
        loadMap.put("team.enterprise.gateway.regionsz", "");
        loadMap.put("team.enterprise.gateway.steplib", "");
        defaults = Collections.unmodifiableMap(loadMap);
    }

    /**
     * All six properties are visible.
     */
    private static final Map<String, Boolean> visible;
    static {
        Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
        loadMap.put("team.enterprise.gateway.acctnum", true);
        loadMap.put("team.enterprise.gateway.enabled", true);
        loadMap.put("team.enterprise.gateway.groupid", true);
        loadMap.put("team.enterprise.gateway.procname", true);
        loadMap.put("team.enterprise.gateway.regionsz", true);
        loadMap.put("team.enterprise.gateway.steplib", true);
        visible = Collections.unmodifiableMap(loadMap);
    }

    /**
     * All six properties are included.
     */
    private static final Map<String, Boolean> include;
    static {
        Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
        loadMap.put("team.enterprise.gateway.acctnum", true);
        loadMap.put("team.enterprise.gateway.enabled", true);
        loadMap.put("team.enterprise.gateway.groupid", true);
        loadMap.put("team.enterprise.gateway.procname", true);
        loadMap.put("team.enterprise.gateway.regionsz", true);
        loadMap.put("team.enterprise.gateway.steplib", true);
        include = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Every property shares the same IBuildDefinitionConstants.SETTING_NULL element setting.
     */
    private static final Map<String, String> element;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        loadMap.put("team.enterprise.gateway.acctnum", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.gateway.enabled", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.gateway.groupid", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.gateway.procname", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.gateway.regionsz", IBuildDefinitionConstants.SETTING_NULL);
        loadMap.put("team.enterprise.gateway.steplib", IBuildDefinitionConstants.SETTING_NULL);
        element = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Every property uses a single space as its separator.
     */
    private static final Map<String, String> separator;
    static {
        Map<String, String> loadMap = new HashMap<String, String>();
        loadMap.put("team.enterprise.gateway.acctnum", " ");
        loadMap.put("team.enterprise.gateway.enabled", " ");
        loadMap.put("team.enterprise.gateway.groupid", " ");
        loadMap.put("team.enterprise.gateway.procname", " ");
        loadMap.put("team.enterprise.gateway.regionsz", " ");
        loadMap.put("team.enterprise.gateway.steplib", " ");
        separator = Collections.unmodifiableMap(loadMap);
    }

    /**
     * enabled is the only BOOLEAN property; the other five, regionsz included, are STRING.
     */
    private static final Map<String, Kind> kind;
    static {
        Map<String, Kind> loadMap = new HashMap<String, Kind>();
        loadMap.put("team.enterprise.gateway.acctnum", Kind.STRING);
        loadMap.put("team.enterprise.gateway.enabled", Kind.BOOLEAN);
        loadMap.put("team.enterprise.gateway.groupid", Kind.STRING);
        loadMap.put("team.enterprise.gateway.procname", Kind.STRING);
        loadMap.put("team.enterprise.gateway.regionsz", Kind.STRING);
        loadMap.put("team.enterprise.gateway.steplib", Kind.STRING);
        kind = Collections.unmodifiableMap(loadMap);
    }

    /**
     * Returns the shared list instance in its fixed order.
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
     * A key outside the six names yields null from these Boolean maps, and unboxing that null
     * throws NullPointerException.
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
