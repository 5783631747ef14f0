package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

/**
 * Presents the midrange deployment team properties. The template shares its team property keys with
 * BuildDefinitionDetailsTeamXdpl, so those tables are presented as BuildDefinitionPropertyTeamXdpl does.
 */
public class BuildDefinitionPropertyTeamIdpl extends BuildDefinitionPropertyTeamXdpl {
}
