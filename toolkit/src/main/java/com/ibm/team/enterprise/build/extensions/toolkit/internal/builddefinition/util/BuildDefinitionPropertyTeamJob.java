package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

/**
 * Presents the job output team property tables of BuildDefinitionDetailsTeamJob through the
 * IBuildDefinitionTeamProperty interface. All instances expose the same static data.
 */
public class BuildDefinitionPropertyTeamJob implements IBuildDefinitionTeamProperty {

	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		// These properties define no custom kinds. Callers receive null here, not an empty map,
		// and must check for it.
		return null;
	}
	@Override
	public List<String> getName() {
		// The name list gives the property names. The maps below are keyed by these names.
		return BuildDefinitionDetailsTeamJob.getName();
	}
	/**
	 * Each getter from here on returns the BuildDefinitionDetailsTeamJob table as given and keeps
	 * no state of its own, so a job output property is added or changed in that class alone.
	 */
	@Override
	public Map<String, String> getAlias() {
		return BuildDefinitionDetailsTeamJob.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		return BuildDefinitionDetailsTeamJob.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		return BuildDefinitionDetailsTeamJob.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamJob.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		// Element values pass through unchanged. This class applies no formatting or lookup to
		// them.
		return BuildDefinitionDetailsTeamJob.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamJob.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamJob.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		// These kinds can only come from the enumeration, because getKindCustom supplies no custom
		// kind table to resolve any other.
		return BuildDefinitionDetailsTeamJob.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamJob.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamJob.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamJob.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamJob.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamJob.getScheduleOverride();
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
