package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

/**
 * Presents the midrange dependency team properties. The template shares its team property keys with
 * BuildDefinitionDetailsTeamDpnd, so those tables are presented as BuildDefinitionPropertyTeamDpnd does.
 */
public class BuildDefinitionPropertyTeamIdpn extends BuildDefinitionPropertyTeamDpnd {
}
