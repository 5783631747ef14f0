package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.Map;

/**
 * Property tables of the Ant configuration element com.ibm.team.build.ant, required by the
 * deployment templates. They hold the same Ant entries as BuildConfigurationDetailsAntz, whose tables
 * they read.
 */
public class BuildConfigurationDetailsAntDply {

	/**
	 * @return the map of short alias to property name
	 */
	public static final Map<String, String> getAlias() {
		return BuildConfigurationDetailsAntz.getAlias();
	}

	/**
	 * @return the map of property name to default value
	 */
	public static final Map<String, String> getDefaults() {
		return BuildConfigurationDetailsAntz.getDefaults();
	}

	/**
	 * @return the map of property name to visibility
	 */
	public static final Map<String, Boolean> getVisible() {
		return BuildConfigurationDetailsAntz.getVisible();
	}

	/**
	 * @return the map of property name to include flag
	 */
	public static final Map<String, Boolean> getInclude() {
		return BuildConfigurationDetailsAntz.getInclude();
	}

	/**
	 * @return the map of property name to element
	 */
	public static final Map<String, String> getElement() {
		return BuildConfigurationDetailsAntz.getElement();
	}

	/**
	 * @return the map of property name to kind
	 */
	public static final Map<String, Kind> getKind() {
		return BuildConfigurationDetailsAntz.getKind();
	}
}
