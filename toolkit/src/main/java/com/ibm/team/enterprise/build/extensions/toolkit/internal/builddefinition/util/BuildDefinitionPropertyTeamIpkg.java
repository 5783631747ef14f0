package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

/**
 * Presents the midrange packaging team properties. The template shares its team property keys with
 * BuildDefinitionDetailsTeamPkg, so those tables are presented as BuildDefinitionPropertyTeamPkg does.
 */
public class BuildDefinitionPropertyTeamIpkg extends BuildDefinitionPropertyTeamPkg {
}
