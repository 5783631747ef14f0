/*
 * Host stand-in (not this project's): registers the buildCache task stand-in with the loader.
 */
package com.ibm.team.build.extensions.toolkit.ant;

import com.ibm.team.build.extensions.common.IBuildExtensionsTaskItem;

/**
 * The buildCache task.
 */
public class BuildCacheItem implements IBuildExtensionsTaskItem {

	@Override
	public String getName() {
		return "buildCache"; //$NON-NLS-1$
	}

	@Override
	public Class<?> getItemClass() {
		return BuildCacheTask.class;
	}
}
