/*
 * Pairs one fixed name with one type class, not a task class, through two static final constants.
 * The getters only read them and return the same values on every call.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.utilities.item;

import com.ibm.team.build.extensions.common.IBuildExtensionsTypeItem;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.utilities.type.BuildCacheBuildMapType;

/**
 * Item handler to provide <code>buildCacheBuildMap</code> type to Ant.
 */
public class BuildCacheBuildMapItem implements IBuildExtensionsTypeItem {

	/**
	 * Must match the type name in the Javadoc, because getName returns exactly this string.
	 */
	private static final String itemName = "buildCacheBuildMap"; //$NON-NLS-1$
	private static final Class<?> itemClass = BuildCacheBuildMapType.class;
	
	public String getName() {
		return itemName;
	}

	/**
	 * Returns the type's class object, not an instance of it.
	 */
	public Class<?> getItemClass() {
		return itemClass;
	}

}
