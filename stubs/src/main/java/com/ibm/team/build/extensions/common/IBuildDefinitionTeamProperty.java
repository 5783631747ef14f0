/*
 * Stand-in for the base build toolkit library (not this project's): the team (build definition)
 * properties that a configuration element brings to a template, as tables keyed by property name.
 */
package com.ibm.team.build.extensions.common;

import java.util.List;
import java.util.Map;

/**
 * Team properties of a configuration element: each table maps a property name to a setting.
 */
public interface IBuildDefinitionTeamProperty {

	/**
	 * @return the property names
	 */
	List<String> getName();

	/**
	 * @return the property kinds
	 */
	Map<String, IBuildPropertyKindEnumeration.Kind> getKind();

	/**
	 * @return the details of CUSTOM properties, or null
	 */
	Map<String, BuildPropertyKindCustom> getKindCustom();

	/**
	 * @return the checks of property values, or null
	 */
	Map<String, IBuildDefinitionTeamPropertyDetails> getValidate();

	/**
	 * @return the aliases
	 */
	Map<String, String> getAlias();

	/**
	 * @return the default values
	 */
	Map<String, String> getDefaults();

	/**
	 * @return the elements (beans) that define the properties
	 */
	Map<String, String> getElement();

	/**
	 * @return the separators of list values
	 */
	Map<String, String> getSeparator();

	/**
	 * @return the descriptions
	 */
	Map<String, String> getDescription();

	/**
	 * @return the labels
	 */
	Map<String, String> getLabel();

	/**
	 * @return whether each property is visible
	 */
	Map<String, Boolean> getVisible();

	/**
	 * @return whether each property is included in a new definition
	 */
	Map<String, Boolean> getInclude();

	/**
	 * @return whether each property needs a value
	 */
	Map<String, Boolean> getRequired();

	/**
	 * @return whether each property may be edited as plain text
	 */
	Map<String, Boolean> getGenericEditAllowed();

	/**
	 * @return whether each property is well known to the build
	 */
	Map<String, Boolean> getWellKnown();

	/**
	 * @return whether each property may be overridden when a build is scheduled
	 */
	Map<String, Boolean> getScheduleOverride();
}
