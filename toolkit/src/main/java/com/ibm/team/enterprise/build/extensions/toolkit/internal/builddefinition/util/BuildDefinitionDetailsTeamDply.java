package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Build definition team property details of the non-sequential deployment template: the team.deploy
 * entries of BuildDefinitionDetailsTeamXdpl, read from its tables. None of them is of the custom kind
 * or needs a check beyond its kind, so the custom details and validation maps are empty.
 */
public class BuildDefinitionDetailsTeamDply {

	/**
	 * Every table below reads this list in its initializer, so it must stay declared first; moved
	 * below them it would be an illegal forward reference and not compile. The prefix includes the
	 * trailing dot, so "team.deploy" itself and names like "team.deployment.x" are not selected.
	 */
	private static final List<String> name = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getName(),
			property -> property.startsWith("team.deploy.")); //$NON-NLS-1$

	/**
	 * As getAlias documents, this map is keyed by short alias rather than by property name, so it
	 * is filtered with selectAlias instead of select.
	 */
	private static final Map<String, String> alias = BuildDetailsTables.selectAlias(BuildDefinitionDetailsTeamXdpl.getAlias(), name);

	private static final Map<String, String> defaults = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getDefaults(), name);
	private static final Map<String, Boolean> visible = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getVisible(), name);
	private static final Map<String, Boolean> include = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getInclude(), name);
	private static final Map<String, String> element = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getElement(), name);
	private static final Map<String, String> separator = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getSeparator(), name);
	private static final Map<String, String> description = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getDescription(), name);
	private static final Map<String, Kind> kind = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getKind(), name);
	private static final Map<String, String> label = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getLabel(), name);
	private static final Map<String, Boolean> required = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getRequired(), name);
	private static final Map<String, Boolean> genericEditAllowed = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getGenericEditAllowed(), name);
	private static final Map<String, Boolean> wellKnown = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getWellKnown(), name);
	private static final Map<String, Boolean> scheduleOverride = BuildDetailsTables.select(BuildDefinitionDetailsTeamXdpl.getScheduleOverride(), name);

	/**
	 * Collections.emptyMap is immutable: a put on it throws UnsupportedOperationException, and
	 * every get returns null.
	 */
	private static final Map<String, BuildPropertyKindCustom> kindCustom = Collections.emptyMap();

	/**
	 * Likewise empty, so looking up any deploy property in getValidate finds no validator.
	 */
	private static final Map<String, IBuildDefinitionTeamPropertyDetails> validate = Collections.emptyMap();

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

	/** @return the map of property name to description */
	public static final Map<String, String> getDescription() { return description; }

	/** @return the map of property name to kind */
	public static final Map<String, Kind> getKind() { return kind; }

	/** @return the map of property name to label */
	public static final Map<String, String> getLabel() { return label; }

	/** @return the map of property name to required flag */
	public static final Map<String, Boolean> getRequired() { return required; }

	/** @return the map of property name to generic edit flag */
	public static final Map<String, Boolean> getGenericEditAllowed() { return genericEditAllowed; }

	/** @return the map of property name to well-known flag */
	public static final Map<String, Boolean> getWellKnown() { return wellKnown; }

	/** @return the map of property name to schedule override flag */
	public static final Map<String, Boolean> getScheduleOverride() { return scheduleOverride; }

	/** @return the custom kinds (none) */
	public static final Map<String, BuildPropertyKindCustom> getKindCustom() { return kindCustom; }

	/** @return the validators (none) */
	public static final Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() { return validate; }
}
