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
 * Holds the fixed metadata for the promotion properties. It keeps one ordered list of names and
 * one lookup map per attribute. Every map is keyed by the full property name except alias, which
 * maps a short name to the full name. A new property must go into the list and into every map. If
 * a name is missing from a Boolean map, get returns null, and unboxing that null throws
 * NullPointerException.
 */
public class BuildDefinitionDetailsTeamIprm {

	/********************************
	 **** TRADITIONAL PROPERTIES
	 ********************************/
	
	/**
	 * This list maintains all of the build property 'names'.  A build property 'name' is the fully qualified
	 * property name including the provider such as "com.ibm.team.enterprise.build.xxxx". This is the name
	 * that is used in the build property file and in the definition. 
	 */
	private static List<String> name = new ArrayList<String>() {
			// The anonymous ArrayList subclass inherits Serializable, so it declares its own
			// serial version id.
			private static final long serialVersionUID = 1L;
		
			{
				// The list holds the only fixed order in this class; the maps are HashMaps and
				// iterate in no set order.
				add("team.enterprise.promotion.ibmi.postCommand");
				add("team.enterprise.promotion.ibmi.preCommand");
				// This name alone starts with "com.ibm."; the others start at "team.". Every map
				// below must use the name exactly as written here, or lookups for it come back
				// null.
				add("com.ibm.team.enterprise.promotion.skipTimestampCheck");
				add("team.promotion.filesystem");
				
				add("team.enterprise.promotion.promotionUserId");
				add("team.enterprise.promotion.suppressBuildMapLinks");
				add("team.enterprise.promotion.component.skipFullAnalysisTargetBuild");
				add("team.enterprise.promotion.workitem.validateIndirectDependencies");
			}
	};
	
	/**************************
	 **** COMMON PROPERTIES
	 **************************/
	
	/**
	 * This map maintains all the aliases, or shorthand, for the build properties.  These are the names
	 * that become apparent in the UI.  It allows for a shorter version of the property to become exposed 
	 * to the end user.  The developer must be careful to keep these unique.  Typically, you would take
	 * out the "com.ibm.team.enterprise" or other prefix.
	 */
	private static final Map<String, String> alias;

	/**
	 * This map maintains all of the default properties as specified per property 'name'.
	 */
	private static final Map<String, String> defaults;
	
	/**
	 * This map maintains the visibility of the property in the build definition.  If the property 
	 * is set to false, it does not show up in the UI.
	 */
	private static final Map<String, Boolean> visible;

	/**
	 * This map maintains if the property is to be included in the build property document.  If the property 
	 * is set to false, it does not show up in the build property file.
	 */
	private static final Map<String, Boolean> include;
	
	/**
	 * This map maintains the build property element that we contribute this property under.  This
	 * element specifies which section within the build result that we place the property in.
	 */
	private static final Map<String, String> element;
	
	/**
	 * This map maintains the separator for the "array" properties.  This allows what token to use 
	 * as a "split".
	 */
	private static final Map<String, String> separator;
	
	/**
	 * This map maintains all of the descriptions for the traditional and common properties that 
	 * appear in the on line help and in the UI. 
	 */
	private static final Map<String, String> description;
	
	/**
	 * This map maintains the build property kind.  This helps the parser on the property type. For
	 * example, a BOOLEAN property value will always return 'true' or 'false'.
	 */
	private static final Map<String, IBuildPropertyKindEnumeration.Kind> kind;
	
	/**
	 * This map maintains the pseudo label on the attribute properties.
	 */
	private static final Map<String, String> label;
	
	/**
	 * This map maintains if the entry is required.
	 */
	private static final Map<String, Boolean> required;
	
	/**
	 * This map maintains if the property is to be exposed in the generic editor.
	 */
	private static final Map<String, Boolean> genericEditAllowed;
	
	/**
	 * This map maintains if the property is 'well known'.
	 */
	private static final Map<String, Boolean> wellKnown;
	
	/**
	 * This map maintains if the property is 'skipped' when scheduling from the command line.   
	 */
	private static final Map<String, Boolean> scheduleOverride;

	static {

		// This map is keyed by alias, the reverse of every other map. A repeated alias would
		// silently replace the earlier entry, so each alias must stay unique. Example:
		// "team.enterprise.promotion.component.skipFullAnalysisTargetBuild" drops both
		// "team.enterprise.promotion." and "component." and becomes "skipFullAnalysisTargetBuild".
		Map<String, String> aliasTemp = new HashMap<String, String>();
		aliasTemp.put("ibmi.postCommand","team.enterprise.promotion.ibmi.postCommand");	
		aliasTemp.put("ibmi.preCommand","team.enterprise.promotion.ibmi.preCommand");
		aliasTemp.put("skipTimestampCheck","com.ibm.team.enterprise.promotion.skipTimestampCheck");
		aliasTemp.put("filesystem","team.promotion.filesystem");
		
		aliasTemp.put("promotionUserId","team.enterprise.promotion.promotionUserId");
		aliasTemp.put("suppressBuildMapLinks","team.enterprise.promotion.suppressBuildMapLinks");
		aliasTemp.put("skipFullAnalysisTargetBuild","team.enterprise.promotion.component.skipFullAnalysisTargetBuild");
		// This alias keeps the "workitem." segment, unlike the "component." segment dropped above,
		// so the two short forms are not built the same way.
		aliasTemp.put("workitem.validateIndirectDependencies","team.enterprise.promotion.workitem.validateIndirectDependencies");
		// The unmodifiable view makes a put through a getter throw UnsupportedOperationException,
		// so this static block is the only place the maps are filled.
		alias = Collections.unmodifiableMap(aliasTemp);

		Map<String, String> defaultsTemp = new HashMap<String, String>();
		defaultsTemp.put("team.enterprise.promotion.ibmi.postCommand", "");
		defaultsTemp.put("team.enterprise.promotion.ibmi.preCommand", "");
		defaultsTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", "");	
		defaultsTemp.put("team.promotion.filesystem", "ibmi");
		
		defaultsTemp.put("team.enterprise.promotion.promotionUserId", "");	
		defaultsTemp.put("team.enterprise.promotion.suppressBuildMapLinks", "true");
		defaultsTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", "false");
		defaultsTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", "false");
		defaults = Collections.unmodifiableMap(defaultsTemp);

		Map<String, Boolean> visibleTemp = new HashMap<String, Boolean>();
		visibleTemp.put("team.enterprise.promotion.ibmi.postCommand", true);
		visibleTemp.put("team.enterprise.promotion.ibmi.preCommand", true);
		visibleTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", true);	
		// filesystem is hidden from the UI and the generic editor but still included, so its
		// value, "ibmi" by default, reaches the build property file without ever being shown for
		// editing.
		visibleTemp.put("team.promotion.filesystem", false);
		
		visibleTemp.put("team.enterprise.promotion.promotionUserId", true);
		visibleTemp.put("team.enterprise.promotion.suppressBuildMapLinks", true);
		visibleTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", true);
		// validateIndirectDependencies is hidden from the UI yet stays open to the generic editor
		// and is skipped when scheduling from the command line.
		visibleTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", false);
		visible = Collections.unmodifiableMap(visibleTemp);

		Map<String, Boolean> includeTemp = new HashMap<String, Boolean>();
		// The pre and post commands are visible in the UI but excluded from the build property
		// file.
		includeTemp.put("team.enterprise.promotion.ibmi.postCommand", false);
		includeTemp.put("team.enterprise.promotion.ibmi.preCommand", false);
		includeTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", true);	
		includeTemp.put("team.promotion.filesystem", true);
		
		includeTemp.put("team.enterprise.promotion.promotionUserId", true);
		includeTemp.put("team.enterprise.promotion.suppressBuildMapLinks", true);
		includeTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", true);
		includeTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", true);
		include = Collections.unmodifiableMap(includeTemp);

		Map<String, String> elementTemp = new HashMap<String, String>();
		// No property here names an element; each one uses SETTING_NULL.
		elementTemp.put("team.enterprise.promotion.ibmi.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		elementTemp.put("team.enterprise.promotion.ibmi.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		elementTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", IBuildDefinitionConstants.SETTING_NULL);	
		elementTemp.put("team.promotion.filesystem", IBuildDefinitionConstants.SETTING_NULL);
		
		elementTemp.put("team.enterprise.promotion.promotionUserId", IBuildDefinitionConstants.SETTING_NULL);
		elementTemp.put("team.enterprise.promotion.suppressBuildMapLinks", IBuildDefinitionConstants.SETTING_NULL);
		elementTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", IBuildDefinitionConstants.SETTING_NULL);
		elementTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(elementTemp);

		Map<String, String> separatorTemp = new HashMap<String, String>();
		separatorTemp.put("team.enterprise.promotion.ibmi.postCommand", " ");
		separatorTemp.put("team.enterprise.promotion.ibmi.preCommand", " ");
		separatorTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", " ");	
		separatorTemp.put("team.promotion.filesystem", " ");
		
		separatorTemp.put("team.enterprise.promotion.promotionUserId", " ");
		separatorTemp.put("team.enterprise.promotion.suppressBuildMapLinks", " ");
		separatorTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", " ");
		separatorTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", " ");
		separator = Collections.unmodifiableMap(separatorTemp);

		Map<String, String> descriptionTemp = new HashMap<String, String>();
		descriptionTemp.put("team.enterprise.promotion.ibmi.postCommand", "");
		descriptionTemp.put("team.enterprise.promotion.ibmi.preCommand", "");
		descriptionTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", "");	
		descriptionTemp.put("team.promotion.filesystem", "");
		
		descriptionTemp.put("team.enterprise.promotion.promotionUserId", Descriptions.PromotionBuildConfigurationElementPromotionUserId);
		descriptionTemp.put("team.enterprise.promotion.suppressBuildMapLinks", "");
		descriptionTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", "");
		descriptionTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", "");
		description = Collections.unmodifiableMap(descriptionTemp);

		Map<String, IBuildPropertyKindEnumeration.Kind> kindTemp = new HashMap<String, IBuildPropertyKindEnumeration.Kind>();
		kindTemp.put("team.enterprise.promotion.ibmi.postCommand", IBuildPropertyKindEnumeration.Kind.STRING);
		kindTemp.put("team.enterprise.promotion.ibmi.preCommand", IBuildPropertyKindEnumeration.Kind.STRING);
		kindTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", IBuildPropertyKindEnumeration.Kind.BOOLEAN);	
		kindTemp.put("team.promotion.filesystem", IBuildPropertyKindEnumeration.Kind.STRING);
		
		kindTemp.put("team.enterprise.promotion.promotionUserId", IBuildPropertyKindEnumeration.Kind.STRING);
		kindTemp.put("team.enterprise.promotion.suppressBuildMapLinks", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
		kindTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
		kindTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
		kind = Collections.unmodifiableMap(kindTemp);

		Map<String, String> labelTemp = new HashMap<String, String>();
		labelTemp.put("team.enterprise.promotion.ibmi.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		labelTemp.put("team.enterprise.promotion.ibmi.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		labelTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", IBuildDefinitionConstants.SETTING_NULL);	
		labelTemp.put("team.promotion.filesystem", IBuildDefinitionConstants.SETTING_NULL);
		
		labelTemp.put("team.enterprise.promotion.promotionUserId", IBuildDefinitionConstants.SETTING_NULL);
		labelTemp.put("team.enterprise.promotion.suppressBuildMapLinks", IBuildDefinitionConstants.SETTING_NULL);
		labelTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", IBuildDefinitionConstants.SETTING_NULL);
		labelTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", IBuildDefinitionConstants.SETTING_NULL);
		label = Collections.unmodifiableMap(labelTemp);

		Map<String, Boolean> requiredTemp = new HashMap<String, Boolean>();
		requiredTemp.put("team.enterprise.promotion.ibmi.postCommand", false);
		requiredTemp.put("team.enterprise.promotion.ibmi.preCommand", false);
		requiredTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", false);	
		requiredTemp.put("team.promotion.filesystem", false);
		
		requiredTemp.put("team.enterprise.promotion.promotionUserId", false);
		requiredTemp.put("team.enterprise.promotion.suppressBuildMapLinks", false);
		requiredTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", false);
		requiredTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", false);
		required = Collections.unmodifiableMap(requiredTemp);

		Map<String, Boolean> genericEditAllowedTemp = new HashMap<String, Boolean>();
		genericEditAllowedTemp.put("team.enterprise.promotion.ibmi.postCommand", true);
		genericEditAllowedTemp.put("team.enterprise.promotion.ibmi.preCommand", true);
		genericEditAllowedTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", false);	
		genericEditAllowedTemp.put("team.promotion.filesystem", false);
		
		genericEditAllowedTemp.put("team.enterprise.promotion.promotionUserId", true);
		genericEditAllowedTemp.put("team.enterprise.promotion.suppressBuildMapLinks", true);
		genericEditAllowedTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", true);
		genericEditAllowedTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", true);
		genericEditAllowed = Collections.unmodifiableMap(genericEditAllowedTemp);

		Map<String, Boolean> wellKnownTemp = new HashMap<String, Boolean>();
		wellKnownTemp.put("team.enterprise.promotion.ibmi.postCommand", false);
		wellKnownTemp.put("team.enterprise.promotion.ibmi.preCommand", false);
		wellKnownTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", false);	
		wellKnownTemp.put("team.promotion.filesystem", false);
		
		wellKnownTemp.put("team.enterprise.promotion.promotionUserId", false);
		wellKnownTemp.put("team.enterprise.promotion.suppressBuildMapLinks", false);
		wellKnownTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", false);
		wellKnownTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", false);
		wellKnown = Collections.unmodifiableMap(wellKnownTemp);

		Map<String, Boolean> scheduleOverrideTemp = new HashMap<String, Boolean>();
		scheduleOverrideTemp.put("team.enterprise.promotion.ibmi.postCommand", false);
		scheduleOverrideTemp.put("team.enterprise.promotion.ibmi.preCommand", false);
		scheduleOverrideTemp.put("com.ibm.team.enterprise.promotion.skipTimestampCheck", false);	
		scheduleOverrideTemp.put("team.promotion.filesystem", false);
		
		scheduleOverrideTemp.put("team.enterprise.promotion.promotionUserId", false);
		scheduleOverrideTemp.put("team.enterprise.promotion.suppressBuildMapLinks", false);
		// Only this entry and the next are skipped when scheduling from the command line; every
		// other property is false.
		scheduleOverrideTemp.put("team.enterprise.promotion.component.skipFullAnalysisTargetBuild", true);
		scheduleOverrideTemp.put("team.enterprise.promotion.workitem.validateIndirectDependencies", true);
		scheduleOverride = Collections.unmodifiableMap(scheduleOverrideTemp);

	}

	/**
	 * Returns the shared list itself, not a copy or an unmodifiable view, so an add or remove by
	 * one caller is seen by every later caller.
	 */
	public static final List<String> getName() {
		return name;
	}

	/**
	 * Each map getter returns the same unmodifiable instance on every call.
	 */
	public static final Map<String, String> getAlias() {
		return alias;
	}

	public static final Map<String, String> getDefaults() {
		return defaults;
	}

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

	public static final Map<String, String> getDescription() {
		return description;
	}

	public static final Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return kind;
	}

	public static final Map<String, String> getLabel() {
		return label;
	}

	public static final Map<String, Boolean> getRequired() {
		return required;
	}

	public static final Map<String, Boolean> getGenericEditAllowed() {
		return genericEditAllowed;
	}

	public static final Map<String, Boolean> getWellKnown() {
		return wellKnown;
	}

	public static final Map<String, Boolean> getScheduleOverride() {
		return scheduleOverride;
	}
}
