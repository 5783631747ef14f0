/*
 * Host stand-in (not this project's): the part of the base build toolkit that loads a plug-in into
 * Ant. It defines every task and type that the plug-ins on its class path register in
 * META-INF/services/com.ibm.team.build.extensions.common.IBuildExtensionsTaskItem and
 * META-INF/services/com.ibm.team.build.extensions.common.IBuildExtensionsTypeItem.
 *
 * Use: <taskdef name="extensions" classname="com.ibm.team.build.extensions.toolkit.ant.LoadExtensionsTask"
 * classpath="stubs jar and plug-in jar"/> <extensions/>
 */
package com.ibm.team.build.extensions.toolkit.ant;

import com.ibm.team.build.extensions.common.IBuildExtensionsTaskItem;
import com.ibm.team.build.extensions.common.IBuildExtensionsTypeItem;

import java.util.ServiceLoader;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * Defines in the project the tasks and types that plug-ins register (java.util.ServiceLoader,
 * with the class loader of this task, which must also see the plug-in jars).
 */
public class LoadExtensionsTask extends Task {

	@Override
	public void execute() {
		final ClassLoader loader = getClass().getClassLoader();
		for (final IBuildExtensionsTaskItem item : ServiceLoader.load(IBuildExtensionsTaskItem.class, loader)) {
			getProject().addTaskDefinition(item.getName(), item.getItemClass());
			log("Task " + item.getName() + " defined: " + item.getItemClass().getName(), Project.MSG_VERBOSE); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (final IBuildExtensionsTypeItem item : ServiceLoader.load(IBuildExtensionsTypeItem.class, loader)) {
			getProject().addDataTypeDefinition(item.getName(), item.getItemClass());
			log("Type " + item.getName() + " defined: " + item.getItemClass().getName(), Project.MSG_VERBOSE); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
