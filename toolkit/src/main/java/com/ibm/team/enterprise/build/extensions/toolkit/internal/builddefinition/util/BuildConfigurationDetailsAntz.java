package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.List;
import java.util.Map;

/**
 * Property tables of the Ant configuration element com.ibm.teamz.build.ant: the Ant entries of the
 * promotion element, read from BuildConfigurationDetailsPrmt.
 */
public class BuildConfigurationDetailsAntz {

	/**
	 * Must stay declared above the tables below, which read it during class initialization. Static
	 * fields initialize in textual order, so moving it down would hand them null.
	 */
	private static final List<String> name = BuildDetailsTables.select(BuildConfigurationDetailsPrmt.getName(),
			property -> property.startsWith("teamz.build.ant.")); //$NON-NLS-1$

	/**
	 * The alias map is keyed by short alias, not by property name, so it goes through selectAlias
	 * rather than select.
	 */
	private static final Map<String, String> alias = BuildDetailsTables.selectAlias(BuildConfigurationDetailsPrmt.getAlias(), name);
	private static final Map<String, String> defaults = BuildDetailsTables.select(BuildConfigurationDetailsPrmt.getDefaults(), name);
	private static final Map<String, Boolean> visible = BuildDetailsTables.select(BuildConfigurationDetailsPrmt.getVisible(), name);
	private static final Map<String, Boolean> include = BuildDetailsTables.select(BuildConfigurationDetailsPrmt.getInclude(), name);
	private static final Map<String, String> element = BuildDetailsTables.select(BuildConfigurationDetailsPrmt.getElement(), name);
	private static final Map<String, String> separator = BuildDetailsTables.select(BuildConfigurationDetailsPrmt.getSeparator(), name);
	/**
	 * Every table here is cut from the matching promotion table using this same name list.
	 */
	private static final Map<String, Kind> kind = BuildDetailsTables.select(BuildConfigurationDetailsPrmt.getKind(), name);

	/** @return the property names */
	public static final List<String> getName() { return name; }

	/** @return the map of short alias to property name */
	public static final Map<String, String> getAlias() { return alias; }

	/** @return the map of property name to default value */
	public static final Map<String, String> getDefaults() { return defaults; }

	/** @return the map of property name to visibility */
	public static final Map<String, Boolean> getVisible() { return visible; }

	/** @return the map of property name to include flag */
	public static final Map<String, Boolean> getInclude() { return include; }

	/** @return the map of property name to element */
	public static final Map<String, String> getElement() { return element; }

	/** @return the map of property name to separator */
	public static final Map<String, String> getSeparator() { return separator; }

	/** @return the map of property name to kind */
	public static final Map<String, Kind> getKind() { return kind; }
}
