/*
 * Host stand-in (not this project's): registers the createBuildDefinition task stand-in with the loader.
 */
package com.ibm.team.build.extensions.toolkit.ant;

import com.ibm.team.build.extensions.common.IBuildExtensionsTaskItem;

/**
 * The createBuildDefinition task.
 */
public class CreateBuildDefinitionItem implements IBuildExtensionsTaskItem {

	@Override
	public String getName() {
		return "createBuildDefinition"; //$NON-NLS-1$
	}

	@Override
	public Class<?> getItemClass() {
		return CreateBuildDefinitionTask.class;
	}
}
