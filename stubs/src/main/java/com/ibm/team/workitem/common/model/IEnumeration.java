/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.model;

import java.util.List;

/**
 * The literals of an enumeration attribute.
 *
 * @param <T> the literal type
 */
public interface IEnumeration<T extends ILiteral> {

	/**
	 * @return the literals in order
	 */
	List<T> getEnumerationLiterals();
}
