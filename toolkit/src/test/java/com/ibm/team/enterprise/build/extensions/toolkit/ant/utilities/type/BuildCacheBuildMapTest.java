package com.ibm.team.enterprise.build.extensions.toolkit.ant.utilities.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the buildCacheBuildMap type inside the buildCache task, both defined by the loader.
 */
class BuildCacheBuildMapTest {

	@TempDir
	Path dir;

	/**
	 * Messages accumulate across every buildCache call of one run, so the returned list holds all
	 * the actions in order.
	 */
	private final List<String> messages = new ArrayList<String>();

	/**
	 * Runs buildCache once for each action, on the given build result, and returns the task's
	 * messages.
	 */
	private List<String> run(String buildResultUUID, String... actions) throws Exception {
		StringBuilder tasks = new StringBuilder();
		// Each action becomes its own buildCache task in the same target, run in order, so each
		// action sees the cache left by the previous one.
		for (String action : actions) {
			tasks.append("<buildCache action=\"").append(action) //$NON-NLS-1$
					.append("\" repositoryAddress=\"${repo}\" userId=\"builder\" password=\"secret\">") //$NON-NLS-1$
					.append("<buildCacheBuildMap buildResultUUID=\"").append(buildResultUUID).append("\"/></buildCache>"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		File buildFile = dir.resolve("build.xml").toFile(); //$NON-NLS-1$
		Files.writeString(buildFile.toPath(), "<project default=\"run\">" //$NON-NLS-1$
				+ "<taskdef name=\"extensions\" classname=\"com.ibm.team.build.extensions.toolkit.ant.LoadExtensionsTask\"/>" //$NON-NLS-1$
				+ "<target name=\"run\"><extensions/>" + tasks + "</target></project>"); //$NON-NLS-1$ //$NON-NLS-2$
		Project project = new Project();
		project.addBuildListener(new DefaultLogger() {
			@Override
			public void messageLogged(BuildEvent event) {
				// Keeps only info-level or higher messages from buildCache tasks, so loader output
				// and other tasks are ignored.
				if (event.getTask() != null && "buildCache".equals(event.getTask().getTaskName()) && event.getPriority() <= Project.MSG_INFO) { //$NON-NLS-1$
					messages.add(event.getMessage());
				}
			}
		});
		project.init();
		project.setUserProperty("repo", getClass().getResource("/buildcache-repository.xml").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		ProjectHelper.configureProject(project, buildFile);
		project.executeTarget("run"); //$NON-NLS-1$
		return messages;
	}

	@Test
	void createClearAndDeleteTheEntryOfABuildResult() throws Exception {
		// The messages name the repository by the same resource URL that the run passes as
		// ${repo}.
		String repo = getClass().getResource("/buildcache-repository.xml").toString(); //$NON-NLS-1$
		// The second clear finds no entry after the delete and says nothing.
		assertEquals(List.of("BuildMap cache created for repository " + repo + ".", //$NON-NLS-1$ //$NON-NLS-2$
				"BuildMap cache cleared for repository " + repo + ".", //$NON-NLS-1$ //$NON-NLS-2$
				"BuildMap cache deleted for repository " + repo + "."), //$NON-NLS-1$ //$NON-NLS-2$
				run("_br1", "create", "clear", "delete", "clear")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	@Test
	void createFailsForABuildResultTheRepositoryDoesNotHold() {
		BuildException e = assertThrows(BuildException.class, () -> run("_unknown", "create")); //$NON-NLS-1$ //$NON-NLS-2$
		// Unlike a clear with no entry, which logs nothing, a create for a build result the
		// repository lacks fails the build.
		assertEquals("BuildResult not found: _unknown", e.getMessage()); //$NON-NLS-1$
	}
}
