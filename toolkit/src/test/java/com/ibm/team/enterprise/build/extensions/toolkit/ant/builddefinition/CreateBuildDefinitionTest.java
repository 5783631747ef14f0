/*
 * Exercises the createBuildDefinition Ant task through the definitions it logs. run writes a build
 * file whose single target first runs the loader task, then createBuildDefinition with the given
 * attributes and nested property elements. It points the repo property at builddef-repository.xml
 * and executes that target in a fresh Project. A listener copies messages of info priority or
 * higher into the log field, and tests search that text for properties and configuration elements.
 * fails runs the same way but expects a BuildException and joins its message with the log.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Runs createBuildDefinition in Ant, defined by the loader, against builddef-repository.xml, and reads
 * the definitions it logs.
 */
class CreateBuildDefinitionTest {

	/**
	 * Fresh for each test; a second run in the same test overwrites the build file written by the
	 * first.
	 */
	@TempDir
	Path dir;

	/** the log messages of the last run */
	private final StringBuilder log = new StringBuilder();

	/**
	 * Runs createBuildDefinition with these attributes and nested elements, in a build file whose target
	 * first calls the loader.
	 * 
	 * @return the log of the run
	 */
	private String run(String attributes, String nested) throws IOException {
		File buildFile = dir.resolve("builddef-build.xml").toFile(); //$NON-NLS-1$
		// The attributes and nested text are spliced in verbatim, so they must already be
		// well-formed XML; the CSV rows quote values with single quotes for that reason.
		Files.writeString(buildFile.toPath(), "<project default=\"run\">" //$NON-NLS-1$
				+ "<taskdef name=\"extensions\" classname=\"com.ibm.team.build.extensions.toolkit.ant.LoadExtensionsTask\"/>" //$NON-NLS-1$
				+ "<target name=\"run\"><extensions/><createBuildDefinition repositoryAddress=\"${repo}\" userId=\"builder\" password=\"secret\" " //$NON-NLS-1$
				+ attributes + ">" + nested + "</createBuildDefinition></target></project>"); //$NON-NLS-1$ //$NON-NLS-2$
		Project project = new Project();
		// Only messageLogged is overridden, and it only records into log, so the run prints
		// nothing.
		project.addBuildListener(new DefaultLogger() {
			@Override
			public void messageLogged(BuildEvent event) {
				// Ant's priorities run from MSG_ERR 0 to MSG_DEBUG 4, so the bound MSG_INFO 2
				// keeps errors, warnings and info and drops verbose and debug.
				if (event.getPriority() <= Project.MSG_INFO) {
					log.append(event.getMessage()).append('\n');
				}
			}
		});
		// init must come first so the core tasks, taskdef among them, exist before the file is
		// parsed.
		project.init();
		// As a user property, repo cannot be overridden by the build file; a missing resource
		// would fail here with a NullPointerException.
		project.setUserProperty("repo", getClass().getResource("/builddef-repository.xml").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		ProjectHelper.configureProject(project, buildFile);
		// A failure of the task surfaces here as a BuildException thrown out of run.
		project.executeTarget("run"); //$NON-NLS-1$
		return log.toString();
	}

	/**
	 * @return the message of the build failure and the log of the run
	 */
	private String fails(String attributes, String nested) {
		BuildException e = assertThrows(BuildException.class, () -> run(attributes, nested));
		// log is never cleared, so it also holds messages of earlier runs in the same test;
		// callers only test for containment.
		return e.getMessage() + '\n' + log;
	}

	@Test
	void newDefinitionStoresTheNestedValuesDefaultsTheRestAndAddsTheTemplatesElements() throws IOException {
		String out = run("definitionId=\"payroll.dep.new\" template=\"dpnd\" projectAreaName=\"Payroll\"", //$NON-NLS-1$
				"<dpndBuildProperty name=\"team.enterprise.build.ant.buildFile\" value=\"build/payroll.xml\"/>" //$NON-NLS-1$
						+ "<dpndBuildProperty name=\"team.enterprise.build.dependency.ProcessCount\" value=\"4\"/>" //$NON-NLS-1$
						+ "<dpndBuildProperty name=\"team.enterprise.build.ant.buildAllItems\" value=\"FALSE\"/>"); //$NON-NLS-1$
		// The short template name dpnd is logged as the full template id.
		assertTrue(out.contains("Build definition payroll.dep.new created from template com.ibm.team.enterprise.zos.build.dependency.template in Payroll."), out); //$NON-NLS-1$
		assertTrue(out.contains("team.enterprise.build.ant.buildFile = build/payroll.xml"), out); //$NON-NLS-1$
		assertTrue(out.contains("team.enterprise.build.dependency.ProcessCount = 4"), out); //$NON-NLS-1$
		// FALSE was given and false is logged, so boolean values are normalised to lower case.
		assertTrue(out.contains("team.enterprise.build.ant.buildAllItems = false"), out); //$NON-NLS-1$
		// javaVMArgs was not given; a new definition receives its default -Xquickstart.
		assertTrue(out.contains("team.enterprise.build.ant.javaVMArgs = -Xquickstart"), out); //$NON-NLS-1$
		assertTrue(out.contains("Element com.ibm.team.enterprise.build.preprocess.buildfiles"), out); //$NON-NLS-1$
		assertTrue(out.contains("Element com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement"), out); //$NON-NLS-1$
		assertTrue(out.contains("Element com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement"), out); //$NON-NLS-1$
		assertFalse(out.contains("IEnterpriseGatewayConfigurationElement"), out); //$NON-NLS-1$
	}

	@Test
	void teamPropertiesGetTheirDefaultsAndTheGivenValuesAndTheVersionNameConventionIsChecked() throws IOException {
		String out = run("definitionId=\"payroll.pkg\" template=\"pkg\" projectAreaName=\"Payroll\"", //$NON-NLS-1$
				"<buildProperty name=\"ucd.versionName.convention\" value=\"WORKITEM\"/>"); //$NON-NLS-1$
		// buildProperty takes a short team property name, logged in full, for example
		// ucd.versionName.convention as team.package.ucd.versionName.convention.
		assertTrue(out.contains("Element com.ibm.team.enterprise.packaging.nonseq"), out); //$NON-NLS-1$
		assertTrue(out.contains("team.package.common.filesystem = zos"), out); //$NON-NLS-1$
		assertTrue(out.contains("team.package.ucd.versionName.convention = WORKITEM"), out); //$NON-NLS-1$
		String failed = fails("definitionId=\"payroll.pkg.daily\" template=\"pkg\" projectAreaName=\"Payroll\"", //$NON-NLS-1$
				"<buildProperty name=\"team.package.ucd.versionName.convention\" value=\"DAILY\"/>"); //$NON-NLS-1$
		// DAILY fails the allowed-values check.
		assertTrue(failed.contains("the value DAILY of the property team.package.ucd.versionName.convention must be PROMPT, TIMESTAMP, WORKITEM or empty"), failed); //$NON-NLS-1$
	}

	@Test
	void updateOnlySetsTheGivenValuesAndLeavesDefaultsAndElementsAlone() throws IOException {
		// With updateOnly no template or project area is passed, so payroll.dependency must
		// already exist in the repository.
		String out = run("definitionId=\"payroll.dependency\" updateOnly=\"true\"", //$NON-NLS-1$
				"<dpndBuildProperty name=\"team.enterprise.build.ant.buildFile\" value=\"build/update.xml\"/>" //$NON-NLS-1$
						+ "<buildProperty name=\"ant.createAllDependencySets\" value=\"true\"/>"); //$NON-NLS-1$
		assertTrue(out.contains("Build definition payroll.dependency updated"), out); //$NON-NLS-1$
		assertTrue(out.contains("team.enterprise.build.ant.buildFile = build/update.xml"), out); //$NON-NLS-1$
		// antArgs and ProcessCount 2 are not set by this run, so they show the values the
		// definition already holds.
		assertTrue(out.contains("team.enterprise.build.ant.antArgs = -quiet"), out); //$NON-NLS-1$
		assertTrue(out.contains("team.enterprise.build.dependency.ProcessCount = 2"), out); //$NON-NLS-1$
		// No defaults are filled in on update, so javaVMArgs stays absent.
		assertFalse(out.contains("team.enterprise.build.ant.javaVMArgs"), out); //$NON-NLS-1$
		assertTrue(out.contains("com.ibm.rational.buildforge.buildagent.precmdline.command = echo pre"), out); //$NON-NLS-1$
		assertTrue(out.contains("team.enterprise.build.ant.buildChangesOnly = false"), out); //$NON-NLS-1$
		assertTrue(out.contains("team.enterprise.build.ant.createAllDependencySets = true"), out); //$NON-NLS-1$
	}

	/**
	 * Each row gives template, project area, nested elements and a fragment of the expected
	 * failure; the empty last column of the disabled-gateway row becomes null, meaning the run
	 * must pass.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', quoteCharacter = '"', value = {
			"dpnd | Payroll | <dpndBuildProperty name='team.enterprise.build.ant.nothing' value='x'/> | dpndBuildProperty: team.enterprise.build.ant.nothing is not a property of this configuration element.",
			"dpnd | Payroll | <dpndBuildProperty name='team.enterprise.build.buildmaps.needMigrateComponent' value='true'/> | the property team.enterprise.build.buildmaps.needMigrateComponent is internal",
			"dpnd | Payroll | <buildProperty name='nothing' value='x'/> | buildProperty: nothing is not a team property",
			"dpnd | Payroll | <dpndBuildProperty name='team.enterprise.build.ant.buildAllItems' value='maybe'/> | the value maybe of the property team.enterprise.build.ant.buildAllItems must be true, false or empty",
			"dpnd | Payroll | <buildProperty name='ant.buildChangesOnly' value='maybe'/> | team property team.enterprise.build.ant.buildChangesOnly is not a boolean: maybe",
			"dpnd | Payroll | <dpndBuildProperty name='team.enterprise.build.dependency.ProcessCount' value='four'/> | the value four of the property team.enterprise.build.dependency.ProcessCount must be an integer",
			"dpnd | Payroll | <gwayBuildProperty name='team.enterprise.gateway.enabled' value='true'/><gwayBuildProperty name='team.enterprise.gateway.acctnum' value='A*1'/> | the value A*1 of the property team.enterprise.gateway.acctnum is not valid",
			"dpnd | Payroll | <gwayBuildProperty name='team.enterprise.gateway.regionsz' value='big'/> | the value big of the property team.enterprise.gateway.regionsz is not valid",
			"dpnd | Payroll | <gwayBuildProperty name='team.enterprise.gateway.enabled' value='false'/><gwayBuildProperty name='team.enterprise.gateway.regionsz' value=''/> | ",
			"dpnd | Payroll | <gwayBuildProperty name='team.enterprise.gateway.groupid' value='GRP1'/><gwayBuildProperty value='x'/> | gwayBuildProperty: the name attribute must not be blank.",
			"icmd | Ledger | <dpndBuildProperty name='team.enterprise.build.ant.buildFile' value='build.xml'/> | is not supported by the build definition template" })
	void rulesFailTheTaskWithTheirMessageOrLetTheValuePass(String template, String projectArea, String nested, String message) throws IOException {
		// For example, template dpnd gives definitionId="rules.dpnd".
		String attributes = "definitionId=\"rules." + template + "\" template=\"" + template + "\" projectAreaName=\"" + projectArea + "\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if (message == null) {
			run(attributes, nested);
			return;
		}
		// The fragment may appear in the exception message or in the logged text.
		String failed = fails(attributes, nested);
		assertTrue(failed.contains(message), failed);
	}
}
