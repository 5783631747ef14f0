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
 * Provides information about each property in the Team SCM category
 * defined in the Build Definition details for the toolkit family.
 *
 */
public class BuildDefinitionDetailsTeamScmD {

	/**
	 * An ordered list containing the build definition ids of the Team SCM properties.
	 */
	static private List<String> name =  new ArrayList<String>(){
		// ArrayList is Serializable, so this anonymous subclass, created by the double-brace
		// initializer, declares its own serial version id.
		private static final long serialVersionUID = 1L;
	{
                // This list is the only ordered view of the properties. Every map below is a
                // HashMap and iterates in no fixed order, so anything that must follow the
                // category's order should walk this list and look each id up in the maps. The 18
                // ids here must match the keys of every id-keyed map in this class exactly.
                // Adding, renaming or removing a property therefore means changing this list, all
                // twelve id-keyed maps and the values of the alias map together.
                add("team.enterprise.scm.acceptBeforeFetch");
                add("team.enterprise.scm.alwaysLoadComponents");
                add("team.enterprise.scm.buildOnlyIfChanges");
                add("team.enterprise.scm.componentLoadRules");
                add("team.enterprise.scm.createFoldersForComponents");
                add("team.enterprise.scm.deleteDestinationBeforeFetch");
                // Two ids sit under team.enterprise.build.ant rather than team.enterprise.scm. Ids
                // are used verbatim as keys in every map, so these must be spelled exactly the
                // same everywhere.
                add("team.enterprise.build.ant.fetchAll");
                add("team.enterprise.scm.fetchDestination");
                add("team.enterprise.build.ant.fetchWorkspaceBeforeBuild");
                add("team.enterprise.scm.includeComponents");
                add("team.enterprise.scm.loadComponents");
                add("team.enterprise.scm.log.loading");
                add("team.enterprise.scm.maxContentThreads");
                add("team.enterprise.scm.resourcePrefix");
                add("team.enterprise.scm.resourceTeamPrefix");
                add("team.enterprise.scm.teamWorkspaceUUID");
                add("team.enterprise.scm.workspaceUUID");
                // This id has its own teamz.scm prefix and is a separate property from
                // team.enterprise.scm.workspaceUUID. Both are listed, and both carry a full set of
                // entries in each map.
                add("teamz.scm.workspaceUUID");
	}};


	/**
	 * Read only map of java simple name mapped to build definition Id.
	 * 
	 * The java simple names respect the java naming standards so that they 
	 * can be used to generate code.
	 * 
	 * The build definition Ids can be used to access and manipulate values showing 
	 * on the UI fields.
	 * 
	 */
        static private final Map<String,String> alias;
        /**
         * Static blocks run once, in textual order, during class initialization. None of them
         * reads another's map, so their order does not matter, but each final field must be
         * assigned exactly once, in its own block.
         */
        static
        {
			// Keys must be unique, because a second put with the same simple name replaces the
			// first without error and leaves one id with no alias. Each value must be an id from
			// the name list, spelled the same way.
			Map<String, String> tempAlias = new HashMap<String,String>();
                tempAlias.put("acceptBeforeFetch", "team.enterprise.scm.acceptBeforeFetch");
                tempAlias.put("alwaysLoadComponents", "team.enterprise.scm.alwaysLoadComponents");
                tempAlias.put("buildOnlyIfChanges", "team.enterprise.scm.buildOnlyIfChanges");
                tempAlias.put("componentLoadRules", "team.enterprise.scm.componentLoadRules");
                tempAlias.put("createFoldersForComponents", "team.enterprise.scm.createFoldersForComponents");
                tempAlias.put("deleteDestinationBeforeFetch", "team.enterprise.scm.deleteDestinationBeforeFetch");
                tempAlias.put("fetchAll", "team.enterprise.build.ant.fetchAll");
                tempAlias.put("fetchDestination", "team.enterprise.scm.fetchDestination");
                tempAlias.put("fetchWorkspaceBeforeBuild", "team.enterprise.build.ant.fetchWorkspaceBeforeBuild");
                tempAlias.put("includeComponents", "team.enterprise.scm.includeComponents");
                tempAlias.put("loadComponents", "team.enterprise.scm.loadComponents");
                // The simple name drops the dot of the id's log.loading segment, so an alias is
                // not always a copy of the id's last segment.
                tempAlias.put("logloading", "team.enterprise.scm.log.loading");
                tempAlias.put("maxContentThreads", "team.enterprise.scm.maxContentThreads");
                tempAlias.put("resourcePrefix", "team.enterprise.scm.resourcePrefix");
                tempAlias.put("resourceTeamPrefix", "team.enterprise.scm.resourceTeamPrefix");
                tempAlias.put("teamWorkspaceUUID", "team.enterprise.scm.teamWorkspaceUUID");
                tempAlias.put("workspaceUUID", "team.enterprise.scm.workspaceUUID");
                // The plain key workspaceUUID already belongs to
                // team.enterprise.scm.workspaceUUID, so this id gets its own key that keeps its
                // teamz prefix.
                tempAlias.put("teamz.workspaceUUID", "teamz.scm.workspaceUUID");
            
            // The temporary map is local to this block, so once wrapped, the unmodifiable view is
            // the only reference to it. A put or remove through the view throws
            // UnsupportedOperationException. Every map below follows the same pattern.
            alias =
                    Collections.unmodifiableMap(tempAlias);
        }

	/**
	 * Read only map of build definition Id mapped to default values.
	 * 
	 * Map the build definition Id to its corresponding default value.
	 */
        static private final Map<String,String> defaults;
        static
        {
			// Defaults are held as text, even for boolean and integer properties. Ids whose kind
			// is BOOLEAN get "true" or "false", and every other kind in this category gets an
			// empty string. Looking up an id that is not listed returns null, not an empty string.
			Map<String,String> tempDefaults = new HashMap<String,String>();
                // Only acceptBeforeFetch and buildOnlyIfChanges default to "true"; every other
                // boolean property defaults to "false".
                tempDefaults.put("team.enterprise.scm.acceptBeforeFetch", "true");
                tempDefaults.put("team.enterprise.scm.alwaysLoadComponents", "");
                tempDefaults.put("team.enterprise.scm.buildOnlyIfChanges", "true");
                tempDefaults.put("team.enterprise.scm.componentLoadRules", "");
                tempDefaults.put("team.enterprise.scm.createFoldersForComponents", "false");
                tempDefaults.put("team.enterprise.scm.deleteDestinationBeforeFetch", "false");
                tempDefaults.put("team.enterprise.build.ant.fetchAll", "false");
                tempDefaults.put("team.enterprise.scm.fetchDestination", "");
                tempDefaults.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", "false");
                tempDefaults.put("team.enterprise.scm.includeComponents", "false");
                tempDefaults.put("team.enterprise.scm.loadComponents", "");
                tempDefaults.put("team.enterprise.scm.log.loading", "false");
                tempDefaults.put("team.enterprise.scm.maxContentThreads", "");
                tempDefaults.put("team.enterprise.scm.resourcePrefix", "");
                tempDefaults.put("team.enterprise.scm.resourceTeamPrefix", "");
                tempDefaults.put("team.enterprise.scm.teamWorkspaceUUID", "");
                tempDefaults.put("team.enterprise.scm.workspaceUUID", "");
                tempDefaults.put("teamz.scm.workspaceUUID", "");
            
            defaults =
                    Collections.unmodifiableMap(tempDefaults);
        }

	/**
	 * Read only map of build definition Id to a boolean value indicating if the property is visible.
	 */
        static private final Map<String,Boolean> visible;
        static
        {
			// Only includeComponents and maxContentThreads are hidden; every other property in
			// this category is visible.
			Map<String,Boolean> temp = new HashMap<String,Boolean>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", true);
                temp.put("team.enterprise.scm.alwaysLoadComponents", true);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", true);
                temp.put("team.enterprise.scm.componentLoadRules", true);
                temp.put("team.enterprise.scm.createFoldersForComponents", true);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", true);
                temp.put("team.enterprise.build.ant.fetchAll", true);
                temp.put("team.enterprise.scm.fetchDestination", true);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", true);
                temp.put("team.enterprise.scm.includeComponents", false);
                temp.put("team.enterprise.scm.loadComponents", true);
                temp.put("team.enterprise.scm.log.loading", true);
                temp.put("team.enterprise.scm.maxContentThreads", false);
                temp.put("team.enterprise.scm.resourcePrefix", true);
                temp.put("team.enterprise.scm.resourceTeamPrefix", true);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", true);
                temp.put("team.enterprise.scm.workspaceUUID", true);
                temp.put("teamz.scm.workspaceUUID", true);
            
            visible =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id for property to a boolean value.
	 * The value equal true means that it should be part of the bootstrap property group.
	 */
        static private final Map<String,Boolean> include;
        static
        {
			// This flag does not follow visibility. includeComponents is hidden yet stays in the
			// bootstrap group, log.loading is visible but left out, and maxContentThreads is both
			// hidden and left out.
			Map<String,Boolean> temp = new HashMap<String,Boolean>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", true);
                temp.put("team.enterprise.scm.alwaysLoadComponents", true);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", true);
                temp.put("team.enterprise.scm.componentLoadRules", true);
                temp.put("team.enterprise.scm.createFoldersForComponents", true);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", true);
                temp.put("team.enterprise.build.ant.fetchAll", true);
                temp.put("team.enterprise.scm.fetchDestination", true);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", true);
                temp.put("team.enterprise.scm.includeComponents", true);
                temp.put("team.enterprise.scm.loadComponents", true);
                temp.put("team.enterprise.scm.log.loading", false);
                temp.put("team.enterprise.scm.maxContentThreads", false);
                temp.put("team.enterprise.scm.resourcePrefix", true);
                temp.put("team.enterprise.scm.resourceTeamPrefix", true);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", true);
                temp.put("team.enterprise.scm.workspaceUUID", true);
                temp.put("teamz.scm.workspaceUUID", true);
            
            include =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id to build toolkit element.
	 * The toolkit element is the fully qualified name of the configuration element interface.
	 */
        static private final Map<String,String> element;
        static
        {
			// Every property in this category maps to the same configuration element interface. A
			// new property still needs its own entry here, even though it shares that interface.
			Map<String,String> temp = new HashMap<String,String>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.alwaysLoadComponents", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.buildOnlyIfChanges", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.componentLoadRules", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.createFoldersForComponents", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.build.ant.fetchAll", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.fetchDestination", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.includeComponents", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.loadComponents", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.log.loading", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.maxContentThreads", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.resourcePrefix", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.resourceTeamPrefix", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.teamWorkspaceUUID", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("team.enterprise.scm.workspaceUUID", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
                temp.put("teamz.scm.workspaceUUID", "com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement");
            
            element =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id to a string.
	 * The string value represent the separator used on the UI.
	 */
        static private final Map<String,String> separator;
        static
        {
			// Every property uses a single space as its separator.
			Map<String,String> temp = new HashMap<String,String>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", " ");
                temp.put("team.enterprise.scm.alwaysLoadComponents", " ");
                temp.put("team.enterprise.scm.buildOnlyIfChanges", " ");
                temp.put("team.enterprise.scm.componentLoadRules", " ");
                temp.put("team.enterprise.scm.createFoldersForComponents", " ");
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", " ");
                temp.put("team.enterprise.build.ant.fetchAll", " ");
                temp.put("team.enterprise.scm.fetchDestination", " ");
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", " ");
                temp.put("team.enterprise.scm.includeComponents", " ");
                temp.put("team.enterprise.scm.loadComponents", " ");
                temp.put("team.enterprise.scm.log.loading", " ");
                temp.put("team.enterprise.scm.maxContentThreads", " ");
                temp.put("team.enterprise.scm.resourcePrefix", " ");
                temp.put("team.enterprise.scm.resourceTeamPrefix", " ");
                temp.put("team.enterprise.scm.teamWorkspaceUUID", " ");
                temp.put("team.enterprise.scm.workspaceUUID", " ");
                temp.put("teamz.scm.workspaceUUID", " ");
            
            separator =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id mapped to property description.
	 */
        static private final Map<String, String> description;
        static
        {
			// The teamz id reuses the description constant of team.enterprise.scm.workspaceUUID,
			// so both properties show the same text.
			Map<String, String> temp = new HashMap<String, String>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", Descriptions.FileAgentJazzScmAcceptBeforeFetch);
                temp.put("team.enterprise.scm.alwaysLoadComponents", Descriptions.FileAgentJazzScmAlwaysLoadComponents);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", Descriptions.FileAgentJazzScmBuildOnlyIfChanges);
                temp.put("team.enterprise.scm.componentLoadRules", Descriptions.FileAgentJazzScmComponentLoadRules);
                temp.put("team.enterprise.scm.createFoldersForComponents", Descriptions.FileAgentJazzScmCreateFoldersForComponents);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", Descriptions.FileAgentJazzScmDeleteDestinationBeforeFetch);
                temp.put("team.enterprise.build.ant.fetchAll", Descriptions.FileAgentJazzScmFetchAll);
                temp.put("team.enterprise.scm.fetchDestination", Descriptions.FileAgentJazzScmFetchDestination);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", Descriptions.FileAgentJazzScmFetchWorkspaceBeforeBuild);
                temp.put("team.enterprise.scm.includeComponents", Descriptions.FileAgentJazzScmIncludeComponents);
                temp.put("team.enterprise.scm.loadComponents", Descriptions.FileAgentJazzScmLoadComponents);
                temp.put("team.enterprise.scm.log.loading", Descriptions.FileAgentJazzScmLogLoading);
                temp.put("team.enterprise.scm.maxContentThreads", Descriptions.FileAgentJazzScmMaxContentThreads);
                temp.put("team.enterprise.scm.resourcePrefix", Descriptions.FileAgentJazzScmResourcePrefix);
                temp.put("team.enterprise.scm.resourceTeamPrefix", Descriptions.FileAgentJazzScmResourceTeamPrefix);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", Descriptions.FileAgentJazzScmTeamWorkspaceUUID);
                temp.put("team.enterprise.scm.workspaceUUID", Descriptions.FileAgentJazzScmWorkspaceUUID);
                temp.put("teamz.scm.workspaceUUID", Descriptions.FileAgentJazzScmWorkspaceUUID);
            
            description =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id mapped to its UI widget kind.
	 * Use the kind attribute to know if it is a BOOLEAN, INTEGER, STRING, etc.
	 */
        static private final Map<String, IBuildPropertyKindEnumeration.Kind> kind;
        static
        {
			// Each kind lines up with the default's form: BOOLEAN entries pair with "true" or
			// "false" defaults, while COMPONENT, FILEITEM, STRING, INTEGER and WORKSPACE entries
			// pair with empty defaults. If a kind changes here, its default text should change
			// with it. maxContentThreads is the only INTEGER property.
			Map<String, IBuildPropertyKindEnumeration.Kind> temp = new HashMap<String, IBuildPropertyKindEnumeration.Kind>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.scm.alwaysLoadComponents", IBuildPropertyKindEnumeration.Kind.COMPONENT);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.scm.componentLoadRules", IBuildPropertyKindEnumeration.Kind.FILEITEM);
                temp.put("team.enterprise.scm.createFoldersForComponents", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.build.ant.fetchAll", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.scm.fetchDestination", IBuildPropertyKindEnumeration.Kind.STRING);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.scm.includeComponents", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.scm.loadComponents", IBuildPropertyKindEnumeration.Kind.COMPONENT);
                temp.put("team.enterprise.scm.log.loading", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
                temp.put("team.enterprise.scm.maxContentThreads", IBuildPropertyKindEnumeration.Kind.INTEGER);
                temp.put("team.enterprise.scm.resourcePrefix", IBuildPropertyKindEnumeration.Kind.STRING);
                temp.put("team.enterprise.scm.resourceTeamPrefix", IBuildPropertyKindEnumeration.Kind.STRING);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", IBuildPropertyKindEnumeration.Kind.WORKSPACE);
                temp.put("team.enterprise.scm.workspaceUUID", IBuildPropertyKindEnumeration.Kind.WORKSPACE);
                temp.put("teamz.scm.workspaceUUID", IBuildPropertyKindEnumeration.Kind.WORKSPACE);
            
            kind =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id mapped to a label to use for the UI widget.
	 */
		static private final Map<String, String> label;
        static
        {
			// Every property uses the same SETTING_NULL constant as its label.
			Map<String, String> temp = new HashMap<String, String>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.alwaysLoadComponents", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.componentLoadRules", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.createFoldersForComponents", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.build.ant.fetchAll", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.fetchDestination", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.includeComponents", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.loadComponents", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.log.loading", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.maxContentThreads", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.resourcePrefix", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.resourceTeamPrefix", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("team.enterprise.scm.workspaceUUID", IBuildDefinitionConstants.SETTING_NULL);
                temp.put("teamz.scm.workspaceUUID", IBuildDefinitionConstants.SETTING_NULL);
            
            label =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id mapped to a boolean flag that indicate if the field is required.
	 */
        static private final Map<String,Boolean> required;
        static
        {
			// Seven properties are required. Of the two workspace id properties, only
			// team.enterprise.scm.workspaceUUID is required, while the teamz one is optional.
			Map<String,Boolean> temp = new HashMap<String,Boolean>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", true);
                temp.put("team.enterprise.scm.alwaysLoadComponents", false);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", true);
                temp.put("team.enterprise.scm.componentLoadRules", false);
                temp.put("team.enterprise.scm.createFoldersForComponents", true);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", true);
                temp.put("team.enterprise.build.ant.fetchAll", false);
                temp.put("team.enterprise.scm.fetchDestination", true);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", false);
                temp.put("team.enterprise.scm.includeComponents", false);
                temp.put("team.enterprise.scm.loadComponents", false);
                temp.put("team.enterprise.scm.log.loading", false);
                temp.put("team.enterprise.scm.maxContentThreads", false);
                temp.put("team.enterprise.scm.resourcePrefix", true);
                temp.put("team.enterprise.scm.resourceTeamPrefix", false);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", false);
                temp.put("team.enterprise.scm.workspaceUUID", true);
                temp.put("teamz.scm.workspaceUUID", false);
            
            required =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id mapped to a boolean flag that indicate if the field is allowed for edition on generic configuration.
	 */
		static private final Map<String, Boolean> genericEditAllowed;
        static
        {
			// No property in this category is editable on a generic configuration.
			Map<String, Boolean> temp = new HashMap<String, Boolean>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", false);
                temp.put("team.enterprise.scm.alwaysLoadComponents", false);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", false);
                temp.put("team.enterprise.scm.componentLoadRules", false);
                temp.put("team.enterprise.scm.createFoldersForComponents", false);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", false);
                temp.put("team.enterprise.build.ant.fetchAll", false);
                temp.put("team.enterprise.scm.fetchDestination", false);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", false);
                temp.put("team.enterprise.scm.includeComponents", false);
                temp.put("team.enterprise.scm.loadComponents", false);
                temp.put("team.enterprise.scm.log.loading", false);
                temp.put("team.enterprise.scm.maxContentThreads", false);
                temp.put("team.enterprise.scm.resourcePrefix", false);
                temp.put("team.enterprise.scm.resourceTeamPrefix", false);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", false);
                temp.put("team.enterprise.scm.workspaceUUID", false);
                temp.put("teamz.scm.workspaceUUID", false);
            
            genericEditAllowed =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id mapped to a boolean flag that indicate if the field is well known.
	 */
		static private final Map<String, Boolean> wellKnown;
        static
        {
			// No property in this category is flagged as well known.
			Map<String, Boolean> temp = new HashMap<String, Boolean>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", false);
                temp.put("team.enterprise.scm.alwaysLoadComponents", false);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", false);
                temp.put("team.enterprise.scm.componentLoadRules", false);
                temp.put("team.enterprise.scm.createFoldersForComponents", false);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", false);
                temp.put("team.enterprise.build.ant.fetchAll", false);
                temp.put("team.enterprise.scm.fetchDestination", false);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", false);
                temp.put("team.enterprise.scm.includeComponents", false);
                temp.put("team.enterprise.scm.loadComponents", false);
                temp.put("team.enterprise.scm.log.loading", false);
                temp.put("team.enterprise.scm.maxContentThreads", false);
                temp.put("team.enterprise.scm.resourcePrefix", false);
                temp.put("team.enterprise.scm.resourceTeamPrefix", false);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", false);
                temp.put("team.enterprise.scm.workspaceUUID", false);
                temp.put("teamz.scm.workspaceUUID", false);
            
            wellKnown =
                    Collections.unmodifiableMap(temp);
        }

	/**
	 * Read only map of build definition Id mapped to a boolean flag that indicate if the field is allowed to override in the build schedule.
	 * A user can define a build schedule and set properties that will override normal build definition properties.
	 */
		static private final Map<String, Boolean> scheduleOverride;
        static
        {
			// No property in this category may be overridden by a build schedule.
			Map<String, Boolean> temp = new HashMap<String, Boolean>();
                temp.put("team.enterprise.scm.acceptBeforeFetch", false);
                temp.put("team.enterprise.scm.alwaysLoadComponents", false);
                temp.put("team.enterprise.scm.buildOnlyIfChanges", false);
                temp.put("team.enterprise.scm.componentLoadRules", false);
                temp.put("team.enterprise.scm.createFoldersForComponents", false);
                temp.put("team.enterprise.scm.deleteDestinationBeforeFetch", false);
                temp.put("team.enterprise.build.ant.fetchAll", false);
                temp.put("team.enterprise.scm.fetchDestination", false);
                temp.put("team.enterprise.build.ant.fetchWorkspaceBeforeBuild", false);
                temp.put("team.enterprise.scm.includeComponents", false);
                temp.put("team.enterprise.scm.loadComponents", false);
                temp.put("team.enterprise.scm.log.loading", false);
                temp.put("team.enterprise.scm.maxContentThreads", false);
                temp.put("team.enterprise.scm.resourcePrefix", false);
                temp.put("team.enterprise.scm.resourceTeamPrefix", false);
                temp.put("team.enterprise.scm.teamWorkspaceUUID", false);
                temp.put("team.enterprise.scm.workspaceUUID", false);
                temp.put("teamz.scm.workspaceUUID", false);
            
            scheduleOverride =
                    Collections.unmodifiableMap(temp);
        }
	/**
	 * Give access to the ordered list of build definition Ids of the Team SCM properties.
	 */
	public static final List<String> getName()
	{
		// Returns the same list instance on every call, in the order of the add calls above.
		return name;
	}


	/**
	 * Give access to the read only map of java simple name mapped to build definition Id.
	 * 
	 * The java simple names respect java naming standards so that they can be used to generate code.
	 * 
	 * The build definition Ids can be used to access and manipulate values showing on the UI fields.
	 */
	public static final Map<String,String> getAlias()
	{
		// Keys here are simple names, not ids. To reach the other maps, look up the id this map
		// returns, not the simple name.
		return alias;

	}


	/**
	 * Give access to the read only map of build definition Id mapped to default values.
	 * 
	 * Map the build definition Id to its corresponding default value.
	 */
	public static final Map<String,String> getDefaults()
	{
		// A missing id yields null, not an empty string.
		return defaults;

	}

	/**
	 * Give access to the read only map of build definition Id to a boolean value indicating if the property is visible.
	 */
	public static final Map<String, Boolean> getVisible()
	{
		// A null result means the id is not a key of this map; it does not mean the property is
		// hidden.
		return visible;
	}


	/**
	 * Give access to the read only map of build definition Id for property to a boolean value.
	 * The value equal true means that it should be part of the bootstrap property group.
	 */
	public static final Map<String,Boolean> getInclude()
	{
		// Bootstrap membership must be read from this map alone, since visibility gives no hint of
		// it.
		return include;
	}


	/**
	 * Give access to the read only map of build definition Id to build toolkit element.
	 * The toolkit element is the fully qualified name of the configuration element interface.
	 */
	public static final Map<String, String> getElement()
	{
		// The value is an interface name as text, so it is the same string for every id in this
		// category.
		return element;

	}


	/**
	 * Give access to the read only map of build definition Id to a string.
	 * The string value represent the separator used on the UI.
	 */
	public static final Map<String, String> getSeparator()
	{
		return separator;
	}


	/**
	 * Give access to the read only map of build definition Id mapped to property description.
	 */
	public static final Map<String, String> getDescription()
	{
		return description;
	}


	/**
	 * Give access to the read only map of build definition Id mapped to its UI widget kind.
	 * Use the kind attribute to know if it is a BOOLEAN, INTEGER, STRING, etc.
	 */
	public static final Map<String,IBuildPropertyKindEnumeration.Kind> getKind()
	{
		// Pair the kind with the default text from getDefaults to read a default correctly.
		return kind;

	}

	/**
	 * Give access to the read only map of build definition Id mapped to a label to use for the UI widget.
	 */
	public static final Map<String, String> getLabel()
	{
		return label;
	}


	/**
	 * Give access to the read only map of build definition Id mapped to a boolean flag that indicate if the field is required.
	 */
	public static final Map<String,Boolean> getRequired()
	{
		// Returns the shared read-only view; the same map is returned on every call.
		return required;
	}


	/**
	 * Give access to the read only map of build definition Id mapped to a boolean flag that indicate if the field is allowed for edition on generic configuration.
	 */
	public static final Map<String, Boolean> getGenericEditAllowed()
	{
		return genericEditAllowed;
	}


	/**
	 * Give access to the read only map of build definition Id mapped to a boolean flag that indicate if the field is well known.
	 */
	public static final Map<String, Boolean> getWellKnown()
	{
		return wellKnown;

	}


	/**
	 * Give access to the read only map of build definition Id mapped to a boolean flag that indicate if the field is allowed to override in the build schedule.
	 * A user can define a build schedule and set properties that will override normal build definition properties.
	 */
	public static final Map<String, Boolean> getScheduleOverride()
	{
		// Every value is false, so a schedule override of any property in this category finds none
		// allowed.
		return scheduleOverride;
	}
}
