package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Build definition team property details of the non-sequential deployment template: the team.deploy
 * entries of BuildDefinitionDetailsTeamXdpl, read from its tables. None of them is of the custom kind
 * or needs a check beyond its kind, so the custom details and validation maps are empty.
 */
public class BuildDefinitionDetailsTeamDply {

	private static final String prefix = "team.deploy."; //$NON-NLS-1$

	private static final List<String> name = new ArrayList<String>();
	static {
		for (String property : BuildDefinitionDetailsTeamXdpl.getName()) {
			if (property.startsWith(prefix)) {
				name.add(property);
			}
		}
	}

	private static final Map<String, String> alias = new HashMap<String, String>();
	static {
		for (Map.Entry<String, String> entry : BuildDefinitionDetailsTeamXdpl.getAlias().entrySet()) {
			if (entry.getValue().startsWith(prefix)) {
				alias.put(entry.getKey(), entry.getValue());
			}
		}
	}

	private static final Map<String, BuildPropertyKindCustom> kindCustom = Collections.emptyMap();

	private static final Map<String, IBuildDefinitionTeamPropertyDetails> validate = Collections.emptyMap();

	/**
	 * @return the entries of a table of BuildDefinitionDetailsTeamXdpl whose property is a
	 *         team.deploy one
	 */
	private static final <T> Map<String, T> select(Map<String, T> table) {
		Map<String, T> selected = new HashMap<String, T>();
		for (String property : name) {
			selected.put(property, table.get(property));
		}
		return selected;
	}

	/** @return the property names */
	public static final List<String> getName() { return name; }

	/** @return the map of short alias to property name */
	public static final Map<String, String> getAlias() { return alias; }

	/** @return the map of property name to default value */
	public static final Map<String, String> getDefaults() { return select(BuildDefinitionDetailsTeamXdpl.getDefaults()); }

	/** @return the map of property name to visibility */
	public static final Map<String, Boolean> getVisible() { return select(BuildDefinitionDetailsTeamXdpl.getVisible()); }

	/** @return the map of property name to include flag */
	public static final Map<String, Boolean> getInclude() { return select(BuildDefinitionDetailsTeamXdpl.getInclude()); }

	/** @return the map of property name to element */
	public static final Map<String, String> getElement() { return select(BuildDefinitionDetailsTeamXdpl.getElement()); }

	/** @return the map of property name to separator */
	public static final Map<String, String> getSeparator() { return select(BuildDefinitionDetailsTeamXdpl.getSeparator()); }

	/** @return the map of property name to description */
	public static final Map<String, String> getDescription() { return select(BuildDefinitionDetailsTeamXdpl.getDescription()); }

	/** @return the map of property name to kind */
	public static final Map<String, Kind> getKind() { return select(BuildDefinitionDetailsTeamXdpl.getKind()); }

	/** @return the map of property name to label */
	public static final Map<String, String> getLabel() { return select(BuildDefinitionDetailsTeamXdpl.getLabel()); }

	/** @return the map of property name to required flag */
	public static final Map<String, Boolean> getRequired() { return select(BuildDefinitionDetailsTeamXdpl.getRequired()); }

	/** @return the map of property name to generic edit flag */
	public static final Map<String, Boolean> getGenericEditAllowed() { return select(BuildDefinitionDetailsTeamXdpl.getGenericEditAllowed()); }

	/** @return the map of property name to well-known flag */
	public static final Map<String, Boolean> getWellKnown() { return select(BuildDefinitionDetailsTeamXdpl.getWellKnown()); }

	/** @return the map of property name to schedule override flag */
	public static final Map<String, Boolean> getScheduleOverride() { return select(BuildDefinitionDetailsTeamXdpl.getScheduleOverride()); }

	/** @return the custom kinds (none) */
	public static final Map<String, BuildPropertyKindCustom> getKindCustom() { return kindCustom; }

	/** @return the validators (none) */
	public static final Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() { return validate; }
}
