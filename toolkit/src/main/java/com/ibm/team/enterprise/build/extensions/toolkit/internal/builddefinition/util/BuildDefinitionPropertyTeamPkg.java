package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

/**
 * Presents the packaging team property tables of BuildDefinitionDetailsTeamPkg, with their custom
 * kinds and validation details.
 */
public class BuildDefinitionPropertyTeamPkg implements IBuildDefinitionTeamProperty {

	BuildDefinitionDetailsTeamPkg details = new BuildDefinitionDetailsTeamPkg();
	
	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		// Packaging defines custom property kinds. The map is read from the static details class,
		// not from the instance field above.
		return BuildDefinitionDetailsTeamPkg.getKindCustom();
	}
	/**
	 * Like every other getter here, this reads a static table, so all instances return the same
	 * data.
	 */
	@Override
	public List<String> getName() {
		return BuildDefinitionDetailsTeamPkg.getName();
	}
	@Override
	public Map<String, String> getAlias() {
		// The keys of this map are aliases and its values are property names. That runs the other
		// way from the name-keyed tables, and it is how BuildDetailsTables.selectAlias reads it.
		return BuildDefinitionDetailsTeamPkg.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		// Defaults are held as strings whatever the kind of the property.
		return BuildDefinitionDetailsTeamPkg.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		// A name with no entry gives null, not false, from get. Unboxing that null to boolean
		// throws a NullPointerException.
		return BuildDefinitionDetailsTeamPkg.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamPkg.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		return BuildDefinitionDetailsTeamPkg.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamPkg.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamPkg.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return BuildDefinitionDetailsTeamPkg.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamPkg.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamPkg.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamPkg.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamPkg.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamPkg.getScheduleOverride();
	}
	@Override
	public Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() {
		// The validation details are keyed by property name, like the other tables. The instance
		// field above registers the table's validators.
		return BuildDefinitionDetailsTeamPkg.getValidate();
	}
}
