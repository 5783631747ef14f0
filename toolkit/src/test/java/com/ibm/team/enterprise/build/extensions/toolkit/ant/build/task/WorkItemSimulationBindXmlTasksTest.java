/*
 * Exercises three Ant tasks against the repository described by workitems-repository.xml. Each
 * test builds one task element as text and hands it to AntRun together with the temporary
 * directory and that resource. It then reads the files the task wrote and searches their text. The
 * REPOSITORY attribute string and the dir field tie every run to the same repository and output
 * place. Because read resolves names against dir, the tests rely on the ${out} folders ending up
 * there.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.BuildException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs createBuildFilesForWorkItems, createBuildFilesForSimulations and generateBuildableFilesBindXml
 * in Ant, defined by the loader, against workitems-repository.xml, and reads what they wrote.
 */
class WorkItemSimulationBindXmlTasksTest {

	/**
	 * The leading space lets this be appended straight after a task name; ${repo} is left for Ant
	 * to expand during the run.
	 */
	private static final String REPOSITORY = " repositoryAddress=\"${repo}\" userId=\"builder\" password=\"secret\" workspaceUUID=\"_ws\""; //$NON-NLS-1$

	/**
	 * Each test gets a fresh directory, but both runs inside one test share it, so each run writes
	 * under its own file name.
	 */
	@TempDir
	Path dir;

	private void run(String task) throws IOException {
		AntRun.run(dir, "/workitems-repository.xml", task); //$NON-NLS-1$
	}

	/**
	 * A file the task did not write makes readString throw, which fails the test.
	 */
	private String read(String file) throws IOException {
		return Files.readString(dir.resolve(file), StandardCharsets.UTF_8);
	}

	@Test
	void workItemsBuildTheirChangeSetsAndReportTheWorkItems() throws IOException {
		run("<createBuildFilesForWorkItems" + REPOSITORY + " workItems=\"101\" buildPrefix=\"BLD\"" //$NON-NLS-1$ //$NON-NLS-2$
				+ " buildFolder=\"${out}\" buildFile=\"WorkItems-build.xml\" workItemReportFolder=\"${out}\" workItemReportFile=\"WorkItems-report.txt\"/>"); //$NON-NLS-1$
		String build = read("WorkItems-build.xml"); //$NON-NLS-1$
		// Work item 101 leads to PAY01, built because it changed itself, while PAY$02 must stay
		// out of this build file.
		assertTrue(build.contains("bf:buildFile=\"PAY01\""), build); //$NON-NLS-1$
		assertTrue(build.contains("bf:reason=\"selfChanged\""), build); //$NON-NLS-1$
		assertFalse(build.contains("PAY$02"), build); //$NON-NLS-1$
		String report = read("WorkItems-report.txt"); //$NON-NLS-1$
		assertTrue(report.contains("101") && report.contains("Fix the tax rounding"), report); //$NON-NLS-1$ //$NON-NLS-2$
		// The report names only the requested work item, so no other id such as 102 may appear.
		assertFalse(report.contains("102"), report); //$NON-NLS-1$
		// Without a title, the HTML report is headed by its file name, here one without a dot.
		run("<createBuildFilesForWorkItems" + REPOSITORY + " workItems=\"101\" buildFolder=\"${out}\" buildFile=\"WorkItems-html.xml\"" //$NON-NLS-1$ //$NON-NLS-2$
				+ " workItemReportHtmlFolder=\"${out}\" workItemReportHtmlFile=\"WorkItems\"/>"); //$NON-NLS-1$
		String html = read("WorkItems"); //$NON-NLS-1$
		assertTrue(html.contains("<div>WorkItems"), html); //$NON-NLS-1$
	}

	@Test
	void unknownWorkItemIdFailsNamingIt() {
		// One known and one unknown id still fail the task as a whole, and the message names the
		// missing id.
		BuildException e = assertThrows(BuildException.class, () -> run("<createBuildFilesForWorkItems" + REPOSITORY //$NON-NLS-1$
				+ " workItems=\"101,999\" buildFolder=\"${out}\" buildFile=\"WorkItems-unknown.xml\"/>")); //$NON-NLS-1$
		assertEquals("Work item 999 not found.", e.getMessage()); //$NON-NLS-1$
	}

	@Test
	void simulationBuildsEveryFileOfTheIncludedComponentsAsChanged() throws IOException {
		run("<createBuildFilesForSimulations" + REPOSITORY + " exclude=\"TOOLS\" buildPrefix=\"BLD\"" //$NON-NLS-1$ //$NON-NLS-2$
				+ " buildFolder=\"${out}\" buildFile=\"Simulations-build.xml\"/>"); //$NON-NLS-1$
		String build = read("Simulations-build.xml"); //$NON-NLS-1$
		assertTrue(build.contains("bf:buildFile=\"PAY01\"") && build.contains("bf:buildFile=\"PAY$02\""), build); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(build.contains("<bf:project bf:name=\"PAY\">"), build); //$NON-NLS-1$
		// exclude="TOOLS" keeps TOOL01 out, and readme is never listed.
		assertFalse(build.contains("TOOL01") || build.contains("readme"), build); //$NON-NLS-1$ //$NON-NLS-2$
		// A simulation treats every included file as changed, so no input is marked unchanged and
		// none is skipped for lacking a build map.
		assertFalse(build.contains("<inputs:changed>false"), build); //$NON-NLS-1$
		assertFalse(build.contains("bf:reason=\"noBuildMap\""), build); //$NON-NLS-1$
	}

	@Test
	void bindXmlListsTheBuildableFilesWithLanguageAndBuildPath() throws IOException {
		// The folder attribute holds a subpath, so the bind file is read from bind under the
		// output directory.
		run("<generateBuildableFilesBindXml" + REPOSITORY + " buildableFilesBindXmlFolder=\"${out}/bind\" buildableFilesBindXml=\"Bind.xml\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
		String xml = read("bind/Bind.xml"); //$NON-NLS-1$
		assertTrue(xml.contains("<component id=\"PAYROLL\" name=\"PAYROLL\" uuid=\"_comp\">"), xml); //$NON-NLS-1$
		assertTrue(xml.contains("<file id=\"pay01.cbl\" name=\"PAY01\" uuid=\"_PAY01\" langDefName=\"COBOL\" buildPath=\"COBOL\"/>"), xml); //$NON-NLS-1$
		assertTrue(xml.contains("<file id=\"pay_02.cbl\" name=\"PAY$02\" uuid=\"_PAY02\" langDefName=\"COBOL\" buildPath=\"COBOL\"/>"), xml); //$NON-NLS-1$
		// With no exclude here, TOOL01 is listed with its own build path, TOOLS.COBOL.
		assertTrue(xml.contains("<file id=\"tool01.cob\" name=\"TOOL01\" uuid=\"_TOOL01\" langDefName=\"COBOL\" buildPath=\"TOOLS.COBOL\"/>"), xml); //$NON-NLS-1$
		assertFalse(xml.contains("readme"), xml); //$NON-NLS-1$
	}
}
