/*
 * Exposes the team build properties of the z/OS dependency template through
 * IBuildDefinitionTeamProperty, forwarding each getter to the static method of the same name on
 * BuildDefinitionDetailsTeamDpnd. No state is kept here, so each call reflects that class's shared
 * data at the moment it is made. Custom kinds and validation details are not delegated and come
 * back as null, as in the Antz variant and unlike the deployment one.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

public class BuildDefinitionPropertyTeamDpnd implements IBuildDefinitionTeamProperty {

	/**
	 * Null rather than an empty map, so a caller iterating custom kinds for this template must
	 * check for null first.
	 */
	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		return null;
	}
	@Override
	public List<String> getName() {
		return BuildDefinitionDetailsTeamDpnd.getName();
	}
	@Override
	public Map<String, String> getAlias() {
		return BuildDefinitionDetailsTeamDpnd.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		return BuildDefinitionDetailsTeamDpnd.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		return BuildDefinitionDetailsTeamDpnd.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamDpnd.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		return BuildDefinitionDetailsTeamDpnd.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamDpnd.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamDpnd.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return BuildDefinitionDetailsTeamDpnd.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamDpnd.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamDpnd.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamDpnd.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamDpnd.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamDpnd.getScheduleOverride();
	}
	/**
	 * Validation details are not offered for this template; the null return must be checked before
	 * any per-property lookup.
	 */
	@Override
	public Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() {
		return null;
	}
}
