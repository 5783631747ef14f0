package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

/**
 * Property tables of the Ant configuration element com.ibm.team.build.ant, required by the
 * packaging templates. They hold the same Ant entries as BuildConfigurationDetailsAntz, whose tables
 * they are.
 */
public class BuildConfigurationDetailsAntPkg extends BuildConfigurationDetailsAntz {
}
