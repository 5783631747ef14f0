/*
 * Stand-in for the base build toolkit library (not this project's): a check of the value of a team
 * (build definition) property.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.extensions.common.debug.IDebugger;

/**
 * A check of a team property value.
 */
public interface IBuildDefinitionTeamPropertyDetails {

	/**
	 * @param name          the property name
	 * @param value         the value
	 * @param rule          the name of the rule, for messages
	 * @param dataCollector the collector of the element, or null
	 * @param dbg           the debugger
	 * @return <code>true</code> if the value is valid; otherwise the reason is logged
	 */
	boolean validate(String name, String value, String rule, IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg);
}
