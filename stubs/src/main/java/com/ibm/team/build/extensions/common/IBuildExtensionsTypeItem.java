/*
 * Stand-in for the base build toolkit library (not this project's): an Ant data type that the plug-in
 * offers; the loader task defines it in the project. The plug-in lists its items in
 * META-INF/services/com.ibm.team.build.extensions.common.IBuildExtensionsTypeItem.
 */
package com.ibm.team.build.extensions.common;

/**
 * An Ant data type offered by a plug-in.
 */
public interface IBuildExtensionsTypeItem {

	/**
	 * @return the type name used in build scripts
	 */
	String getName();

	/**
	 * @return the type class
	 */
	Class<?> getItemClass();
}
