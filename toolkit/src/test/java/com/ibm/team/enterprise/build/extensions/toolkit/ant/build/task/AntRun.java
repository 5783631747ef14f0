package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Runs task elements in Ant the way users do: in a target that first calls the loader task, which
 * defines the registered tasks. In the elements, ${repo} names the repository file and ${out} the
 * output folder.
 */
final class AntRun {

	private AntRun() {
	}

	/**
	 * Writes a build file into the folder and runs its target.
	 * 
	 * @param dir        the output folder
	 * @param repository the repository file, a test resource ("/name.xml")
	 * @param tasks      the task elements
	 */
	static void run(Path dir, String repository, String tasks) throws IOException {
		Path buildFile = dir.resolve("ant-build.xml"); //$NON-NLS-1$
		// Tasks are spliced in unescaped, so they must be well-formed elements. The loader element
		// comes first because it is what defines them.
		Files.writeString(buildFile, "<project default=\"run\">" //$NON-NLS-1$
				+ "<taskdef name=\"extensions\" classname=\"com.ibm.team.build.extensions.toolkit.ant.LoadExtensionsTask\"/>" //$NON-NLS-1$
				+ "<target name=\"run\"><extensions/>" + tasks + "</target></project>"); //$NON-NLS-1$ //$NON-NLS-2$
		Project project = new Project();
		project.init();
		// getResource returns null for a missing resource, so a wrong name fails here before Ant
		// runs.
		project.setUserProperty("repo", AntRun.class.getResource(repository).toString()); //$NON-NLS-1$
		project.setUserProperty("out", dir.toString()); //$NON-NLS-1$
		ProjectHelper.configureProject(project, buildFile.toFile());
		project.executeTarget("run"); //$NON-NLS-1$
	}
}
