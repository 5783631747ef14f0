package com.ibm.team.enterprise.build.extensions.common;

/**
 * Marks the item of the configuration element {@code com.ibm.team.enterprise.deployment.nonseq}. It declares no members: the item's
 * members come from the base toolkit's IBuildConfigurationElementItem.
 */
public interface IBuildConfigurationElementItemDply {
}
