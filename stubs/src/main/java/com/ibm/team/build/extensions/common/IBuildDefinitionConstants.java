/*
 * Stand-in for the base build toolkit library (not this project's): constants of build definitions.
 */
package com.ibm.team.build.extensions.common;

/**
 * Constants of build definitions.
 */
public interface IBuildDefinitionConstants {

	/** license id of a configuration element that needs no license */
	String BUILD_LICENSE_NULL = ""; //$NON-NLS-1$

	/** value of a property setting that is not set (no element, no label, ...) */
	String SETTING_NULL = ""; //$NON-NLS-1$
}
