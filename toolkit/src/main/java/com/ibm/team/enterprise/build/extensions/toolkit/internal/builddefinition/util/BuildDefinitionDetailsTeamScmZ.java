/*
 * Holds fixed metadata for the nine teamz.scm build properties that configure the fileagentjazzscm
 * build element, with one entry per property in each of thirteen maps plus an ordered name list.
 * Callers walk getName() for a stable order, resolve a short alias through getAlias() when needed,
 * and read each attribute by the full name from the other getters. All tables are filled by static
 * initializers when the class loads, so no setup call or call order is needed, and every getter
 * hands back the same shared instance. A name missing from a map yields null from get rather than
 * an error.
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
 * A property added here must go into the name list and into every map, since each map is looked up
 * by the same key and a missing entry returns null instead of a default.
 */
public class BuildDefinitionDetailsTeamScmZ
{
  // the alias map translates short property aliases to full teamz.scm property names;
  // all other maps are keyed by the full property name and are read-only
  // @formatter:off
  private static List

  <String> name = new ArrayList

  <String> () {
    
    // The anonymous subclass inherits Serializable from ArrayList, so it declares its own
    // serialVersionUID.
    private static final long serialVersionUID = 1L;
    
    {
      // Names are in alphabetical order, the same order as the entries in every map below; the
      // maps are HashMaps with no iteration order, so this list is what gives callers a fixed
      // sequence.
      add("teamz.scm.acceptBeforeFetch");
      add("teamz.scm.buildOnlyIfChanges");
      add("teamz.scm.componentLoadRules");
      add("teamz.scm.dataset.originalprefix");
      add("teamz.scm.dataset.prefix");
      add("teamz.scm.dataset.teamprefix");
      add("teamz.scm.deleteDestinationBeforeFetch");
      add("teamz.scm.fetchDestination");
      add("teamz.scm.workspaceUUID");
    }
  }

  /**
   * Ends the field declaration begun with the anonymous class body.
   */
  ;
  // @formatter:on
  private static final Map<String, String> alias;
  static
  {
    // Each map is built in a local HashMap and only then wrapped, so the final field is assigned
    // once, already complete. The short keys are not uniform: "dataset.prefix" keeps its dataset
    // segment while "originalprefix" and "teamprefix" drop it, so looking up "prefix" returns null
    // while "teamprefix" resolves to "teamz.scm.dataset.teamprefix".
    Map<String, String> loadMap = new HashMap<String, String>();
    loadMap.put("acceptBeforeFetch", "teamz.scm.acceptBeforeFetch");
    loadMap.put("buildOnlyIfChanges", "teamz.scm.buildOnlyIfChanges");
    loadMap.put("componentLoadRules", "teamz.scm.componentLoadRules");
    loadMap.put("originalprefix", "teamz.scm.dataset.originalprefix");
    loadMap.put("dataset.prefix", "teamz.scm.dataset.prefix");
    loadMap.put("teamprefix", "teamz.scm.dataset.teamprefix");
    loadMap.put("deleteDestinationBeforeFetch", "teamz.scm.deleteDestinationBeforeFetch");
    loadMap.put("fetchDestination", "teamz.scm.fetchDestination");
    loadMap.put("workspaceUUID", "teamz.scm.workspaceUUID");
    alias = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, String> defaults;
  static
  {
    // Defaults are text even for flags: the three BOOLEAN-kind properties hold "true" or "false",
    // and the other six hold the empty string.
    Map<String, String> loadMap = new HashMap<String, String>();
    loadMap.put("teamz.scm.acceptBeforeFetch", "true");
    loadMap.put("teamz.scm.buildOnlyIfChanges", "true");
    loadMap.put("teamz.scm.componentLoadRules", "");
    loadMap.put("teamz.scm.dataset.originalprefix", "");
    loadMap.put("teamz.scm.dataset.prefix", "");
    loadMap.put("teamz.scm.dataset.teamprefix", "");
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", "false");
    loadMap.put("teamz.scm.fetchDestination", "");
    loadMap.put("teamz.scm.workspaceUUID", "");
    defaults = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, Boolean> visible;
  static
  {
    // The three hidden properties, componentLoadRules, originalprefix and teamprefix, are exactly
    // the three whose kind is NOTDEFINABLE.
    Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
    loadMap.put("teamz.scm.acceptBeforeFetch", true);
    loadMap.put("teamz.scm.buildOnlyIfChanges", true);
    loadMap.put("teamz.scm.componentLoadRules", false);
    loadMap.put("teamz.scm.dataset.originalprefix", false);
    loadMap.put("teamz.scm.dataset.prefix", true);
    loadMap.put("teamz.scm.dataset.teamprefix", false);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", true);
    loadMap.put("teamz.scm.fetchDestination", true);
    loadMap.put("teamz.scm.workspaceUUID", true);
    visible = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, Boolean> include;
  static
  {
    // Matches visible entry for entry, so a property is included exactly when it is shown.
    Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
    loadMap.put("teamz.scm.acceptBeforeFetch", true);
    loadMap.put("teamz.scm.buildOnlyIfChanges", true);
    loadMap.put("teamz.scm.componentLoadRules", false);
    loadMap.put("teamz.scm.dataset.originalprefix", false);
    loadMap.put("teamz.scm.dataset.prefix", true);
    loadMap.put("teamz.scm.dataset.teamprefix", false);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", true);
    loadMap.put("teamz.scm.fetchDestination", true);
    loadMap.put("teamz.scm.workspaceUUID", true);
    include = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, String> element;
  static
  {
    // Every property maps to the same element id, which the Antz template lists among both its
    // supported and its defaulted elements.
    Map<String, String> loadMap = new HashMap<String, String>();
    loadMap.put("teamz.scm.acceptBeforeFetch", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.buildOnlyIfChanges", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.componentLoadRules", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.dataset.originalprefix", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.dataset.prefix", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.dataset.teamprefix", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.fetchDestination", "com.ibm.teamz.build.fileagentjazzscm");
    loadMap.put("teamz.scm.workspaceUUID", "com.ibm.teamz.build.fileagentjazzscm");
    element = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, String> separator;
  static
  {
    // A single space for every property.
    Map<String, String> loadMap = new HashMap<String, String>();
    loadMap.put("teamz.scm.acceptBeforeFetch", " ");
    loadMap.put("teamz.scm.buildOnlyIfChanges", " ");
    loadMap.put("teamz.scm.componentLoadRules", " ");
    loadMap.put("teamz.scm.dataset.originalprefix", " ");
    loadMap.put("teamz.scm.dataset.prefix", " ");
    loadMap.put("teamz.scm.dataset.teamprefix", " ");
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", " ");
    loadMap.put("teamz.scm.fetchDestination", " ");
    loadMap.put("teamz.scm.workspaceUUID", " ");
    separator = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, String> description;
  static
  {
    // The texts come from the nls Descriptions constants, read when this class initializes;
    // dataset.prefix takes the ResourcePrefix text rather than one named after its dataset key.
    Map<String, String> loadMap = new HashMap<String, String>();
    loadMap.put("teamz.scm.acceptBeforeFetch", Descriptions.FileAgentJazzScmAcceptBeforeFetch);
    loadMap.put("teamz.scm.buildOnlyIfChanges", Descriptions.FileAgentJazzScmBuildOnlyIfChanges);
    loadMap.put("teamz.scm.componentLoadRules", Descriptions.FileAgentJazzScmComponentLoadRules);
    loadMap.put("teamz.scm.dataset.originalprefix", Descriptions.FileAgentJazzScmDatasetOriginalPrefix);
    loadMap.put("teamz.scm.dataset.prefix", Descriptions.FileAgentJazzScmResourcePrefix);
    loadMap.put("teamz.scm.dataset.teamprefix", Descriptions.FileAgentJazzScmDatasetTeamPrefix);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", Descriptions.FileAgentJazzScmDeleteDestinationBeforeFetch);
    loadMap.put("teamz.scm.fetchDestination", Descriptions.FileAgentJazzScmFetchDestination);
    loadMap.put("teamz.scm.workspaceUUID", Descriptions.FileAgentJazzScmWorkspaceUUID);
    description = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, IBuildPropertyKindEnumeration.Kind> kind;
  static
  {
    // Three kinds are BOOLEAN and two are STRING; workspaceUUID alone has WORKSPACE, and the three
    // NOTDEFINABLE entries match the hidden properties in visible.
    Map<String, IBuildPropertyKindEnumeration.Kind> loadMap = new HashMap<String, IBuildPropertyKindEnumeration.Kind>();
    loadMap.put("teamz.scm.acceptBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
    loadMap.put("teamz.scm.buildOnlyIfChanges", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
    loadMap.put("teamz.scm.componentLoadRules", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
    loadMap.put("teamz.scm.dataset.originalprefix", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
    loadMap.put("teamz.scm.dataset.prefix", IBuildPropertyKindEnumeration.Kind.STRING);
    loadMap.put("teamz.scm.dataset.teamprefix", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
    loadMap.put("teamz.scm.fetchDestination", IBuildPropertyKindEnumeration.Kind.STRING);
    loadMap.put("teamz.scm.workspaceUUID", IBuildPropertyKindEnumeration.Kind.WORKSPACE);
    kind = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, String> label;
  static
  {
    // Every property gets the same SETTING_NULL constant from IBuildDefinitionConstants.
    Map<String, String> loadMap = new HashMap<String, String>();
    loadMap.put("teamz.scm.acceptBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.buildOnlyIfChanges", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.componentLoadRules", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.dataset.originalprefix", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.dataset.prefix", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.dataset.teamprefix", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.fetchDestination", IBuildDefinitionConstants.SETTING_NULL);
    loadMap.put("teamz.scm.workspaceUUID", IBuildDefinitionConstants.SETTING_NULL);
    label = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, Boolean> required;
  static
  {
    // Required follows visible: each shown property is required and each hidden one is not.
    Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
    loadMap.put("teamz.scm.acceptBeforeFetch", true);
    loadMap.put("teamz.scm.buildOnlyIfChanges", true);
    loadMap.put("teamz.scm.componentLoadRules", false);
    loadMap.put("teamz.scm.dataset.originalprefix", false);
    loadMap.put("teamz.scm.dataset.prefix", true);
    loadMap.put("teamz.scm.dataset.teamprefix", false);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", true);
    loadMap.put("teamz.scm.fetchDestination", true);
    loadMap.put("teamz.scm.workspaceUUID", true);
    required = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, Boolean> genericEditAllowed;
  static
  {
    // This map, wellKnown and scheduleOverride hold false for all nine properties.
    Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
    loadMap.put("teamz.scm.acceptBeforeFetch", false);
    loadMap.put("teamz.scm.buildOnlyIfChanges", false);
    loadMap.put("teamz.scm.componentLoadRules", false);
    loadMap.put("teamz.scm.dataset.originalprefix", false);
    loadMap.put("teamz.scm.dataset.prefix", false);
    loadMap.put("teamz.scm.dataset.teamprefix", false);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", false);
    loadMap.put("teamz.scm.fetchDestination", false);
    loadMap.put("teamz.scm.workspaceUUID", false);
    genericEditAllowed = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, Boolean> wellKnown;
  static
  {
    Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
    loadMap.put("teamz.scm.acceptBeforeFetch", false);
    loadMap.put("teamz.scm.buildOnlyIfChanges", false);
    loadMap.put("teamz.scm.componentLoadRules", false);
    loadMap.put("teamz.scm.dataset.originalprefix", false);
    loadMap.put("teamz.scm.dataset.prefix", false);
    loadMap.put("teamz.scm.dataset.teamprefix", false);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", false);
    loadMap.put("teamz.scm.fetchDestination", false);
    loadMap.put("teamz.scm.workspaceUUID", false);
    wellKnown = Collections.unmodifiableMap(loadMap);
  }
  private static final Map<String, Boolean> scheduleOverride;
  static
  {
    Map<String, Boolean> loadMap = new HashMap<String, Boolean>();
    loadMap.put("teamz.scm.acceptBeforeFetch", false);
    loadMap.put("teamz.scm.buildOnlyIfChanges", false);
    loadMap.put("teamz.scm.componentLoadRules", false);
    loadMap.put("teamz.scm.dataset.originalprefix", false);
    loadMap.put("teamz.scm.dataset.prefix", false);
    loadMap.put("teamz.scm.dataset.teamprefix", false);
    loadMap.put("teamz.scm.deleteDestinationBeforeFetch", false);
    loadMap.put("teamz.scm.fetchDestination", false);
    loadMap.put("teamz.scm.workspaceUUID", false);
    scheduleOverride = Collections.unmodifiableMap(loadMap);
  }

  /**
   * Returns the list itself rather than a copy, so callers share its contents.
   */
  public static final List

  <String> getName()
  {
    return name;
  }

  /**
   * A typical lookup resolves an alias first:
   * getDefaults().get(getAlias().get("acceptBeforeFetch")) gives "true", while an unknown alias
   * gives null and the second get then also returns null.
   */
  public static final Map<String, String> getAlias()
  {
    return alias;
  }

  /**
   * The map returned here, like those from the other map getters, rejects put and remove with
   * UnsupportedOperationException.
   */
  public static final Map<String, String> getDefaults()
  {
    return defaults;
  }

  public static final Map<String, Boolean> getVisible()
  {
    return visible;
  }

  public static final Map<String, Boolean> getInclude()
  {
    return include;
  }

  public static final Map<String, String> getElement()
  {
    return element;
  }

  public static final Map<String, String> getSeparator()
  {
    return separator;
  }

  public static final Map<String, String> getDescription()
  {
    return description;
  }

  public static final Map<String, IBuildPropertyKindEnumeration.Kind> getKind()
  {
    return kind;
  }

  public static final Map<String, String> getLabel()
  {
    return label;
  }

  public static final Map<String, Boolean> getRequired()
  {
    return required;
  }

  public static final Map<String, Boolean> getGenericEditAllowed()
  {
    return genericEditAllowed;
  }

  public static final Map<String, Boolean> getWellKnown()
  {
    return wellKnown;
  }

  public static final Map<String, Boolean> getScheduleOverride()
  {
    return scheduleOverride;
  }
}
