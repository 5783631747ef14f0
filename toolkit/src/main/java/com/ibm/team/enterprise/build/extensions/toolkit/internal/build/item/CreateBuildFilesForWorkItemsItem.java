/*
 * Pairs one fixed name with one task class through two static final constants. The getters only
 * read them, so every call returns the same non-null values.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.build.item;

import com.ibm.team.build.extensions.common.IBuildExtensionsTaskItem;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task.CreateBuildFilesForWorkItemsTask;

/**
 * Item handler to provide <code>createBuildFilesForWorkItems</code> task to Ant.
 */
public class CreateBuildFilesForWorkItemsItem implements IBuildExtensionsTaskItem {

	/**
	 * Must match the task name in the Javadoc, because getName returns exactly this string.
	 */
	private static final String itemName = "createBuildFilesForWorkItems"; //$NON-NLS-1$
	private static final Class<?> itemClass = CreateBuildFilesForWorkItemsTask.class;
	
	public String getName() {
		return itemName;
	}

	/**
	 * Returns the class object itself, not an instance of it.
	 */
	public Class<?> getItemClass() {
		return itemClass;
	}

}
