/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.build.common;

import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.repository.client.internal.BuildConfigurationElement;
import com.ibm.team.repository.client.internal.BuildDefinition;
import com.ibm.team.repository.common.UUID;

/**
 * Creates build definitions and their parts.
 */
public final class BuildItemFactory {

	private BuildItemFactory() {
	}

	/**
	 * @return a new, empty build definition with a new item id
	 */
	public static IBuildDefinition createBuildDefinition() {
		return new BuildDefinition(UUID.generate());
	}

	/**
	 * @return a new, empty configuration element
	 */
	public static IBuildConfigurationElement createBuildConfigurationElement() {
		return new BuildConfigurationElement();
	}
}
