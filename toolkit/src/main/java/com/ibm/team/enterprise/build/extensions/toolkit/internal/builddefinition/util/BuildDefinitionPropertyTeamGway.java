package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

/**
 * Presents the gateway team property tables of BuildDefinitionDetailsTeamGway through the
 * IBuildDefinitionTeamProperty interface. All instances expose the same static data.
 */
public class BuildDefinitionPropertyTeamGway implements IBuildDefinitionTeamProperty {

	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		// These properties define no custom kinds. Callers receive null here, not an empty map,
		// and must check for it.
		return null;
	}
	@Override
	public List<String> getName() {
		// The name list gives the property names. The maps below are keyed by these names.
		return BuildDefinitionDetailsTeamGway.getName();
	}
	/**
	 * Each getter from here on returns the BuildDefinitionDetailsTeamGway table as given and keeps
	 * no state of its own, so a property is added or changed in that class alone.
	 */
	@Override
	public Map<String, String> getAlias() {
		return BuildDefinitionDetailsTeamGway.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		return BuildDefinitionDetailsTeamGway.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		return BuildDefinitionDetailsTeamGway.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamGway.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		// Element values pass through unchanged. This class applies no formatting or lookup to
		// them.
		return BuildDefinitionDetailsTeamGway.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamGway.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamGway.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		// These kinds can only come from the enumeration, because getKindCustom supplies no custom
		// kind table to resolve any other.
		return BuildDefinitionDetailsTeamGway.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamGway.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamGway.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamGway.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamGway.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamGway.getScheduleOverride();
	}
	/**
	 * Validation details are not supplied for these properties. Null is returned, so callers must
	 * handle a missing validation map.
	 */
	@Override
	public Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() {
		// This stays null like getKindCustom, so both optional tables give callers the same
		// missing-map case.
		return null;
	}
}
