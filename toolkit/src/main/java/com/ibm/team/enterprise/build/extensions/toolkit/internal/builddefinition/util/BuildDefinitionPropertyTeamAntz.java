/*
 * Exposes the team build properties of the Ant for z/OS template through the
 * IBuildDefinitionTeamProperty interface by passing each query straight to the static method of
 * the same name on BuildDefinitionDetailsTeamAntz. The class keeps no state of its own, so every
 * call reads whatever that static class returns at the time, and any one instance answers the same
 * as another. Two queries, custom kinds and validation details, are not delegated and answer null.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

public class BuildDefinitionPropertyTeamAntz implements IBuildDefinitionTeamProperty {

	/**
	 * Returns null, not an empty map, so a caller must check for null before looking up custom
	 * kinds for this template.
	 */
	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		return null;
	}
	@Override
	public List<String> getName() {
		return BuildDefinitionDetailsTeamAntz.getName();
	}
	@Override
	public Map<String, String> getAlias() {
		return BuildDefinitionDetailsTeamAntz.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		return BuildDefinitionDetailsTeamAntz.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		return BuildDefinitionDetailsTeamAntz.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamAntz.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		return BuildDefinitionDetailsTeamAntz.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamAntz.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamAntz.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return BuildDefinitionDetailsTeamAntz.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamAntz.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamAntz.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamAntz.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamAntz.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamAntz.getScheduleOverride();
	}
	/**
	 * No validation details are supplied for this template; the null result means callers must
	 * test for null before looking up a property's validation entry.
	 */
	@Override
	public Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() {
		return null;
	}
}
