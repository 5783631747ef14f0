/*
 * Stand-in for the base build toolkit library (not this project's): gives the name of the method
 * in which an anonymous subclass is created, as in "new MethodName(){}.getName()".
 */
package com.ibm.team.build.extensions.common.debug;

import java.lang.reflect.Method;

/**
 * Subclass anonymously inside a method to get that method's name.
 */
public abstract class MethodName {

	/**
	 * @return the name of the method (or "&lt;init&gt;" for a constructor) that encloses the anonymous subclass
	 */
	public String getName() {
		return enclosingName(getClass());
	}

	static String enclosingName(final Class<?> anonymous) {
		final Method method = anonymous.getEnclosingMethod();
		if (method != null) {
			return method.getName();
		}
		return anonymous.getEnclosingConstructor() != null ? "<init>" : "<clinit>"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
