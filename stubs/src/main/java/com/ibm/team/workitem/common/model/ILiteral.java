/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.model;

/**
 * A literal of an enumeration attribute.
 */
public interface ILiteral {

	/**
	 * @return the identifier
	 */
	Identifier<? extends ILiteral> getIdentifier2();

	/**
	 * @return the display name
	 */
	String getName();
}
