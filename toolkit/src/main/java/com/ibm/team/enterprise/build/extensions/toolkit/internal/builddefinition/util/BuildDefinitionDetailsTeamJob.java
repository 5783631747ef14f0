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
 * Holds the fixed metadata for the two job output publishing flags. It keeps one ordered list of
 * names and one lookup map per attribute, keyed by full name except alias. Each name in the list
 * must appear as a key in every map, or lookups for it return null.
 */
public class BuildDefinitionDetailsTeamJob {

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
		
				// The list holds the only fixed order here; the maps are HashMaps with no set
				// iteration order.
				add("teamz.build.publishoutputs");
				add("teamz.build.publishoutputs.erroronly");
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

		/************************************
		 ***** TRADITIONAL PROPERTIES
		 ************************************/
		
		Map<String, String> aliasTemp = new HashMap<String, String>();
		// Alias keys drop the "teamz.build." prefix, so "teamz.build.publishoutputs.erroronly"
		// becomes "publishoutputs.erroronly". A repeated key would overwrite the earlier entry.
		aliasTemp.put("publishoutputs","teamz.build.publishoutputs");
		aliasTemp.put("publishoutputs.erroronly","teamz.build.publishoutputs.erroronly");
		// Wrapped as unmodifiable, so a put through a getter throws UnsupportedOperationException;
		// only this block fills the maps.
		alias = Collections.unmodifiableMap(aliasTemp);

				
		Map <String, String> defaultsTemp = new HashMap <String, String>();
		// Defaults are the strings "true" and "false", matching the BOOLEAN kind given below.
		// Publishing starts on and erroronly starts off.
		defaultsTemp.put("teamz.build.publishoutputs","true");
		defaultsTemp.put("teamz.build.publishoutputs.erroronly","false");
		defaults = Collections.unmodifiableMap(defaultsTemp);
		
		Map <String, Boolean> visibleTemp = new HashMap <String, Boolean>();
		visibleTemp.put("teamz.build.publishoutputs", true);
		visibleTemp.put("teamz.build.publishoutputs.erroronly", true);
		visible = Collections.unmodifiableMap(visibleTemp);
		
		Map <String, Boolean> includeTemp = new HashMap <String, Boolean>();
		includeTemp.put("teamz.build.publishoutputs", true);
		includeTemp.put("teamz.build.publishoutputs.erroronly", true);
		include = Collections.unmodifiableMap(includeTemp);
		
		Map <String, String> elementTemp = new HashMap <String, String>();
		// Both flags go under the same element, so they are contributed to the same section of the
		// build result.
		elementTemp.put("teamz.build.publishoutputs", "com.ibm.teamz.build.joboutput.publishing");
		elementTemp.put("teamz.build.publishoutputs.erroronly", "com.ibm.teamz.build.joboutput.publishing");
		element = Collections.unmodifiableMap(elementTemp);
		
		Map <String, String> separatorTemp = new HashMap <String, String>();
		separatorTemp.put("teamz.build.publishoutputs", " ");
		separatorTemp.put("teamz.build.publishoutputs.erroronly", " ");
		separator = Collections.unmodifiableMap(separatorTemp);

		Map <String, String> descriptionTemp = new HashMap <String, String> ();
		descriptionTemp.put("teamz.build.publishoutputs", Descriptions.PublishOutputDescription);
		descriptionTemp.put("teamz.build.publishoutputs.erroronly", Descriptions.PublishOutputErrorOnlyDescription);
		description = Collections.unmodifiableMap(descriptionTemp);
		
		Map <String, IBuildPropertyKindEnumeration.Kind> kindTemp = new HashMap <String, IBuildPropertyKindEnumeration.Kind>  ();
		kindTemp.put("teamz.build.publishoutputs", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
		kindTemp.put("teamz.build.publishoutputs.erroronly", IBuildPropertyKindEnumeration.Kind.BOOLEAN);
		kind = Collections.unmodifiableMap(kindTemp);
		
		Map <String, String> labelTemp = new HashMap <String, String> ();
		labelTemp.put("teamz.build.publishoutputs", IBuildDefinitionConstants.SETTING_NULL);
		labelTemp.put("teamz.build.publishoutputs.erroronly", IBuildDefinitionConstants.SETTING_NULL);
		label = Collections.unmodifiableMap(labelTemp);
		
		Map <String, Boolean> requiredTemp = new HashMap <String, Boolean>();
		requiredTemp.put("teamz.build.publishoutputs", false);
		requiredTemp.put("teamz.build.publishoutputs.erroronly", false);
		required = Collections.unmodifiableMap(requiredTemp);
		
		Map <String, Boolean> genericEditAllowedTemp = new HashMap <String, Boolean>();
		// Both flags are visible in the definition and included in the property file, but neither
		// is offered in the generic editor.
		genericEditAllowedTemp.put("teamz.build.publishoutputs", false);
		genericEditAllowedTemp.put("teamz.build.publishoutputs.erroronly", false);
		genericEditAllowed = Collections.unmodifiableMap(genericEditAllowedTemp);
		
		Map <String, Boolean> wellKnownTemp = new HashMap <String, Boolean>();
		wellKnownTemp.put("teamz.build.publishoutputs", false);
		wellKnownTemp.put("teamz.build.publishoutputs.erroronly", false);
		wellKnown = Collections.unmodifiableMap(wellKnownTemp);
		
		Map <String, Boolean> scheduleOverrideTemp = new HashMap <String, Boolean>();
		scheduleOverrideTemp.put("teamz.build.publishoutputs", false);
		scheduleOverrideTemp.put("teamz.build.publishoutputs.erroronly", false);
		scheduleOverride = Collections.unmodifiableMap(scheduleOverrideTemp);
	}

	/**
	 * Returns the shared list itself, not a copy or an unmodifiable view, so changes made by any
	 * caller are seen by all later callers.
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
