package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

/**
 * Presents the promotion team property tables of BuildDefinitionDetailsTeamPrmt through the
 * IBuildDefinitionTeamProperty interface. All instances expose the same static data.
 */
public class BuildDefinitionPropertyTeamPrmt implements IBuildDefinitionTeamProperty {

	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		// These properties define no custom kinds. Callers receive null here, not an empty map,
		// and must check for it.
		return null;
	}
	@Override
	public List<String> getName() {
		// The name list gives the property names. The maps below are keyed by these names.
		return BuildDefinitionDetailsTeamPrmt.getName();
	}
	@Override
	public Map<String, String> getAlias() {
		// Alias maps an alias to a property name, the reverse of the name-keyed tables.
		// BuildDetailsTables.selectAlias reads it in that direction.
		return BuildDefinitionDetailsTeamPrmt.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		// Every default is held as a string, whatever kind getKind gives the property.
		return BuildDefinitionDetailsTeamPrmt.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		// A name without an entry gives null from get rather than false. Unboxing it to boolean
		// throws a NullPointerException.
		return BuildDefinitionDetailsTeamPrmt.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamPrmt.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		return BuildDefinitionDetailsTeamPrmt.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamPrmt.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamPrmt.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return BuildDefinitionDetailsTeamPrmt.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamPrmt.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamPrmt.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamPrmt.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamPrmt.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamPrmt.getScheduleOverride();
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
