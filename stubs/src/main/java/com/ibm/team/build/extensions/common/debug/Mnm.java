/*
 * Stand-in for the base build toolkit library (not this project's): short form of MethodName, as
 * in "new Mnm(){}.get()".
 */
package com.ibm.team.build.extensions.common.debug;

/**
 * Subclass anonymously inside a method to get that method's name.
 */
public abstract class Mnm {

	/**
	 * @return the name of the method that encloses the anonymous subclass
	 */
	public String get() {
		return MethodName.enclosingName(getClass());
	}
}
