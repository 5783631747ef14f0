/*
 * Stand-in for the base build toolkit library (not this project's): a property of a build
 * configuration element: given in a build script (nested type) or made from the element's tables.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.extensions.common.debug.IDebugger;

/**
 * A property of a build configuration element, with the details its element's tables give for it.
 */
public interface IBuildDefinitionProperty {

	/**
	 * Sets the debugger. Hosts call it before any other member.
	 *
	 * @param dbg the debugger
	 */
	void setDebugger(IDebugger dbg);

	/**
	 * Checks the name and, if it is valid, records the property in the collector.
	 *
	 * @param dataCollector the collector of the element, or null for a property made from the tables
	 * @return <code>true</code> if the name is valid
	 */
	boolean validateName(IBuildDefinitionDataCollector<?> dataCollector);

	/**
	 * Checks the value (a property made from the tables takes its default here).
	 *
	 * @param dataCollector the collector of the element, or null for a property made from the tables
	 * @return <code>true</code> if the value is valid
	 */
	boolean validateValue(IBuildDefinitionDataCollector<?> dataCollector);

	/**
	 * @return the property name
	 */
	String getName();

	/**
	 * @return the property value
	 */
	String getValue();

	/**
	 * @param value the property value
	 */
	void setValue(String value);

	/**
	 * @return the alias of the property name
	 */
	String getAlias();

	/**
	 * @return the default value
	 */
	String getDefault();

	/**
	 * @return the element (bean) that defines the property
	 */
	String getElement();

	/**
	 * @return the property kind id
	 */
	String getKind();

	/**
	 * @return <code>true</code> if the property is visible
	 */
	Boolean isVisible();

	/**
	 * @return <code>true</code> if the property is included in a new definition
	 */
	Boolean isInclude();

	/**
	 * @return <code>true</code> if a hidden property may be given or an existing value overridden
	 */
	Boolean isOverride();
}
