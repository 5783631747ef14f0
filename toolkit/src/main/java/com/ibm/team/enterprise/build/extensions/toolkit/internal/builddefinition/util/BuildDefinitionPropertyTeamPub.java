package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

/**
 * Presents the publishing team property tables of BuildDefinitionDetailsTeamPub through the
 * IBuildDefinitionTeamProperty interface. All instances expose the same static data.
 */
public class BuildDefinitionPropertyTeamPub implements IBuildDefinitionTeamProperty {

	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		// These properties define no custom kinds. Callers receive null here, not an empty map,
		// and must check for it.
		return null;
	}
	@Override
	public List<String> getName() {
		// The name list gives the property names. The maps below are keyed by these names.
		return BuildDefinitionDetailsTeamPub.getName();
	}
	@Override
	public Map<String, String> getAlias() {
		// The keys here are aliases and the values are the property names they stand for, as
		// BuildDetailsTables.selectAlias reads them.
		return BuildDefinitionDetailsTeamPub.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		// Defaults are strings for every property, whatever its kind in getKind.
		return BuildDefinitionDetailsTeamPub.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		// A name missing from a Boolean table gives null from get, not false. Unboxing that null
		// throws a NullPointerException.
		return BuildDefinitionDetailsTeamPub.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamPub.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		return BuildDefinitionDetailsTeamPub.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamPub.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamPub.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return BuildDefinitionDetailsTeamPub.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamPub.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamPub.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamPub.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamPub.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamPub.getScheduleOverride();
	}
	/**
	 * Validation details are not supplied for these properties. Null is returned, so callers must
	 * handle a missing validation map.
	 */
	@Override
	public Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() {
		return null;
	}
}
