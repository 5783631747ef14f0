package com.ibm.team.enterprise.build.extensions.common;

/**
 * Marks the item of the configuration element {@code com.ibm.rational.buildforge.buildagent.precmdline}. It declares no members: the item's
 * members come from the base toolkit's IBuildConfigurationElementItem.
 */
public interface IBuildConfigurationElementItemZpre {
}
