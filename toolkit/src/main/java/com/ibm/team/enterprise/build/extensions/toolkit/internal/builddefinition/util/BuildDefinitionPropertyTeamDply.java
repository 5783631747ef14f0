/*
 * Exposes the team build properties of the deployment template through the
 * IBuildDefinitionTeamProperty interface, each getter forwarding to the static method of the same
 * name on BuildDefinitionDetailsTeamDply. Because those calls are static, the results come from
 * that class's shared data rather than from the object that receives the call. Unlike the Antz and
 * Dpnd variants beside it, custom kinds and validation details are delegated too instead of
 * answering null, so callers get whatever that class provides for them.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;

import java.util.List;
import java.util.Map;

public class BuildDefinitionPropertyTeamDply implements IBuildDefinitionTeamProperty {

	BuildDefinitionDetailsTeamDply details = new BuildDefinitionDetailsTeamDply();
	
	/**
	 * Delegated here, whereas the sibling Antz and Dpnd classes return null, so code that treats
	 * all team properties alike must handle both a map and null from this query.
	 */
	@Override
	public Map<String, BuildPropertyKindCustom> getKindCustom() {
		return BuildDefinitionDetailsTeamDply.getKindCustom();
	}
	@Override
	public List<String> getName() {
		return BuildDefinitionDetailsTeamDply.getName();
	}
	@Override
	public Map<String, String> getAlias() {
		return BuildDefinitionDetailsTeamDply.getAlias();
	}
	@Override
	public Map<String, String> getDefaults() {
		return BuildDefinitionDetailsTeamDply.getDefaults();
	}
	@Override
	public Map<String, Boolean> getVisible() {
		return BuildDefinitionDetailsTeamDply.getVisible();
	}
	@Override
	public Map<String, Boolean> getInclude() {
		return BuildDefinitionDetailsTeamDply.getInclude();
	}
	@Override
	public Map<String, String> getElement() {
		return BuildDefinitionDetailsTeamDply.getElement();
	}
	@Override
	public Map<String, String> getSeparator() {
		return BuildDefinitionDetailsTeamDply.getSeparator();
	}
	@Override
	public Map<String, String> getDescription() {
		return BuildDefinitionDetailsTeamDply.getDescription();
	}
	@Override
	public Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return BuildDefinitionDetailsTeamDply.getKind();
	}
	@Override
	public Map<String, String> getLabel() {
		return BuildDefinitionDetailsTeamDply.getLabel();
	}
	@Override
	public Map<String, Boolean> getRequired() {
		return BuildDefinitionDetailsTeamDply.getRequired();
	}
	@Override
	public Map<String, Boolean> getGenericEditAllowed() {
		return BuildDefinitionDetailsTeamDply.getGenericEditAllowed();
	}
	@Override
	public Map<String, Boolean> getWellKnown() {
		return BuildDefinitionDetailsTeamDply.getWellKnown();
	}
	@Override
	public Map<String, Boolean> getScheduleOverride() {
		return BuildDefinitionDetailsTeamDply.getScheduleOverride();
	}
	/**
	 * Delegated like the other getters, which makes the deployment template the only one of these
	 * three that can hand back per-property validation details.
	 */
	@Override
	public Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() {
		return BuildDefinitionDetailsTeamDply.getValidate();
	}
}
