package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.apache.tools.ant.BuildException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

/**
 * Runs createBuildFilesForChangeSets, createBuildFilesForComponents, createBuildFilesForFileNames and
 * generateBuildableFilesUuidXml in Ant, defined by the loader, against buildfiles-repository.xml (its
 * comment tells the history), and reads what they wrote.
 */
class BuildFileTasksTest {

	/**
	 * These connection attributes are shared by every task. Ant resolves ${repo} from the user
	 * property that AntRun sets to the resource URL.
	 */
	private static final String TEAM = " repositoryAddress=\"${repo}\" userId=\"builder\" password=\"secret\""; //$NON-NLS-1$
	/**
	 * BLD reappears as the data set prefix of the load file and as the head of every build path,
	 * as in BLD.COBOL.
	 */
	private static final String BUILD = TEAM + " workspaceUUID=\"_ws\" buildPrefix=\"BLD\" buildFolder=\"${out}\""; //$NON-NLS-1$
	private static final String CHANGESETS = "<createBuildFilesForChangeSets" + BUILD; //$NON-NLS-1$
	/**
	 * UUIDXML writes and FILENAMES reads the same uuid/Buildable.xml, so a file-names run needs
	 * the XML written earlier in the same test.
	 */
	private static final String UUIDXML = "<generateBuildableFilesUuidXml" + TEAM //$NON-NLS-1$
			+ " buildableFilesUuidXmlFolder=\"${out}/uuid\" buildableFilesUuidXml=\"Buildable.xml\""; //$NON-NLS-1$
	private static final String FILENAMES = "<createBuildFilesForFileNames" + BUILD //$NON-NLS-1$
			+ " buildableFilesUuidXmlFolder=\"${out}/uuid\" buildableFilesUuidXml=\"Buildable.xml\""; //$NON-NLS-1$

	/**
	 * Each test gets a fresh folder. Runs within one test share it, so each run writes its own
	 * output file names.
	 */
	@TempDir
	Path dir;

	private void run(String tasks) throws IOException {
		AntRun.run(dir, "/buildfiles-repository.xml", tasks); //$NON-NLS-1$
	}

	private String fails(String tasks) {
		// Returns the BuildException message so callers can compare the exact wording the task
		// produced.
		return assertThrows(BuildException.class, () -> run(tasks)).getMessage();
	}

	private String read(String file) throws IOException {
		return Files.readString(dir.resolve(file), StandardCharsets.UTF_8);
	}

	/**
	 * The bf:buildFile names of a build file, in order.
	 */
	private List<String> files(String file) throws IOException {
		List<String> files = new ArrayList<String>();
		// Matches are collected in document order, so the list follows the order the build file
		// was written in, not a sorted one.
		Matcher matcher = Pattern.compile("bf:buildFile=\"([^\"]*)\"").matcher(read(file)); //$NON-NLS-1$
		while (matcher.find()) {
			files.add(matcher.group(1));
		}
		return files;
	}

	@Test
	void changeSetsBetweenSnapshotNamesBuildTheChangedFilesAndWriteTheReports() throws IOException {
		run(CHANGESETS + " snapshotBefore=\"build_1\" snapshotAfter=\"build_2\" streamName=\"Payroll Stream\" checkContent=\"true\"" //$NON-NLS-1$
				+ " buildFile=\"cs.xml\" optionBuildOutputs=\"true\" optionSetVariables=\"true\"" //$NON-NLS-1$
				+ " optionFileLoadFile=\"true\" buildLoadFolder=\"${out}\" buildLoadFile=\"load.xml\" reportFolder=\"${out}\" reportFile=\"report.txt\"" //$NON-NLS-1$
				+ " optionFindWorkItem=\"true\" workItemReportFolder=\"${out}\" workItemReportFile=\"wi.txt\"" //$NON-NLS-1$
				+ " workItemReportHtmlFolder=\"${out}\" workItemReportHtmlFile=\"wi.html\" workItemReportHtmlTitle=\"Build 2\"/>"); //$NON-NLS-1$
		// Built: the modified, the added and the one buildable TOOLS file. Not built: PAY03 (deleted),
		// PAY04 (saved with the same content), and .hidden.cbl, NOTYPE, TOOL03.xyz (no language) and
		// copy/TOOL02.cbl (folder without data set definition).
		assertEquals(List.of("PAY01", "PAY$02", "TOOL01"), files("cs.xml")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		String build = read("cs.xml"); //$NON-NLS-1$
		// (?s) lets the dot cross lines. The pattern pins PAYROLL before TOOLS, each with its
		// project directly inside.
		assertTrue(build.matches("(?s).*<bf:component bf:name=\"PAYROLL\">\\s*<bf:project bf:name=\"PAY\">.*PAY\\$02.*" //$NON-NLS-1$
				+ "<bf:component bf:name=\"TOOLS\">\\s*<bf:project bf:name=\"TLS\">.*TOOL01.*"), build); //$NON-NLS-1$
		assertTrue(build.contains("bf:buildFile=\"PAY01\" bf:buildMacro=\"_langCobol\" bf:buildPath=\"BLD.COBOL\""), build); //$NON-NLS-1$
		assertTrue(build.contains("bf:langDefName=\"COBOL\"") && build.contains("bf:languageCode=\"COB\" bf:objLib=\"\" bf:reason=\"selfChanged\""), build); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(build.contains("bf:stateID=\"_PAY01s2\" bf:uuid=\"_PAY01\" bf:versionId=\"2\""), build); //$NON-NLS-1$
		assertTrue(build.contains("<inputs:pathName>COBOL/PAY01.cbl</inputs:pathName>"), build); //$NON-NLS-1$
		assertTrue(build.contains("bf:buildFile=\"TOOL01\" bf:buildMacro=\"_langCobol\" bf:buildPath=\"BLD.TOOLS.COBOL\""), build); //$NON-NLS-1$
		assertFalse(build.contains("<inputs:changed>false"), build); //$NON-NLS-1$
		assertTrue(build.contains("<outputs:buildPath>BLD.OBJ</outputs:buildPath>"), build); //$NON-NLS-1$
		assertTrue(build.matches("(?s).*<bf:name>OPT</bf:name>\\s*<bf:value>LIB</bf:value>.*"), build); //$NON-NLS-1$
		String load = read("load.xml"); //$NON-NLS-1$
		assertTrue(load.contains("<loadFiles dataSetPrefix=\"BLD\" workspaceUUID=\"_ws\">"), load); //$NON-NLS-1$
		assertTrue(load.contains("<file componentName=\"PAYROLL\" dataSetDefinitionUUID=\"_dsCobol\" filePath=\"/PAY/COBOL/PAY01.cbl\"" //$NON-NLS-1$
				+ " fileStateUUID=\"_PAY01s2\" fileUUID=\"_PAY01\"/>"), load); //$NON-NLS-1$
		assertTrue(load.contains("filePath=\"/TLS/COBOL/TOOL01.cob\""), load); //$NON-NLS-1$
		String report = read("report.txt"); //$NON-NLS-1$
		assertTrue(report.startsWith("Build File Item Report"), report); //$NON-NLS-1$
		// The report keeps the path's own case, Pay$02, while the build file name is upper case,
		// PAY$02.
		assertTrue(report.contains("  Path...........  PAY/COBOL/Pay$02.cbl") && report.contains("  Change Type....  1"), report); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(report.contains("  Build Path.....  BLD.TOOLS.COBOL"), report); //$NON-NLS-1$
		String workItems = read("wi.txt"); //$NON-NLS-1$
		// The columns are fixed width, so the spacing is part of what is checked.
		assertTrue(workItems.contains("101     Defect      Resolved      H M Y  Fix the tax rounding"), workItems); //$NON-NLS-1$
		assertTrue(workItems.contains("102     Task        New           L N N  Add PAY02"), workItems); //$NON-NLS-1$
		String html = read("wi.html"); //$NON-NLS-1$
		assertTrue(html.contains("<div>Build 2") && html.contains("2 Work Items"), html); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(html.contains("<td class=\"attribute\">Fix the tax rounding</td>"), html); //$NON-NLS-1$
	}

	@Test
	void changeSetsFromSnapshotUuidsBuildResultAndPersonalBuild() throws IOException {
		// Without checkContent, PAY04 saved unchanged is built; the excluded TOOLS component is not.
		run(CHANGESETS + " snapshotUUIDBefore=\"_snap1\" snapshotUUIDAfter=\"_snap3\" exclude=\"TOOLS\" buildFile=\"uuids.xml\"/>"); //$NON-NLS-1$
		assertEquals(List.of("PAY01", "PAY$02", "PAY04"), files("uuids.xml")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The prior snapshot comes from the project property.
		run("<property name=\"team.enterprise.scm.snapshotUUID\" value=\"_snap2\"/>" + CHANGESETS //$NON-NLS-1$
				+ " buildResultUUID=\"_br3\" buildFile=\"result.xml\" reportFolder=\"${out}\" reportFile=\"result.txt\" optionCondensedReport=\"true\"/>"); //$NON-NLS-1$
		assertEquals(List.of("PAY04"), files("result.xml")); //$NON-NLS-1$ //$NON-NLS-2$
		String build = read("result.xml"); //$NON-NLS-1$
		assertTrue(build.contains("bf:stateID=\"_PAY04s3\" bf:uuid=\"_PAY04\" bf:versionId=\"3\""), build); //$NON-NLS-1$
		String report = read("result.txt"); //$NON-NLS-1$
		assertTrue(report.contains("Name               Language      Code  Build path"), report); //$NON-NLS-1$
		assertTrue(report.contains("PAY04.cbl          COBOL         COB   BLD.COBOL                                     PAY/COBOL/PAY04.cbl"), report); //$NON-NLS-1$
		// The condensed report is one table row per file and carries no change type.
		assertFalse(report.contains("Change Type"), report); //$NON-NLS-1$
		// A personal build compares the build workspace with the stream: only cs7 is outgoing.
		run(CHANGESETS + " personalBuild=\"true\" streamName=\"Payroll Stream\" buildFile=\"personal.xml\"/>"); //$NON-NLS-1$
		assertEquals(List.of("PAY$02"), files("personal.xml")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void componentsBuildEveryFileOfTheKeptComponents() throws IOException {
		run("<createBuildFilesForComponents" + BUILD + " exclude=\"TOOLS\" buildFile=\"components.xml\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
		// The files of the build workspace: PAY03 is deleted there, PAY04 is at its third state.
		assertEquals(List.of("PAY01", "PAY$02", "PAY04"), files("components.xml")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		String build = read("components.xml"); //$NON-NLS-1$
		assertTrue(build.matches("(?s).*<bf:component bf:name=\"PAYROLL\">\\s*<bf:project bf:name=\"PAY\">.*"), build); //$NON-NLS-1$
		assertFalse(build.contains("TOOLS") || build.contains("selfChanged") || build.contains("<inputs:changed>true"), build); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(build.contains("bf:languageCode=\"COB\" bf:objLib=\"\" bf:reason=\"noBuildMap\""), build); //$NON-NLS-1$
		assertTrue(build.contains("bf:stateID=\"_PAY04s3\" bf:uuid=\"_PAY04\" bf:versionId=\"3\""), build); //$NON-NLS-1$
	}

	@Test
	void uuidXmlListsTheFilesOfTheIncludedComponents() throws IOException, SAXException {
		// The workspace comes from the project property.
		run("<property name=\"team.enterprise.scm.workspaceUUID\" value=\"_ws\"/>" + UUIDXML + " include=\"PAYROLL\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
		String xml = read("uuid/Buildable.xml"); //$NON-NLS-1$
		// The writer ends lines with the platform separator, so the expected text is built with
		// it.
		String n = System.lineSeparator();
		// Ids are the lower-cased file names with $ turned into _: Pay$02.cbl becomes pay_02.cbl.
		// The name attribute drops the extension.
		assertTrue(xml.contains("<component id=\"PAYROLL\" name=\"PAYROLL\" uuid=\"_comp\">" + n //$NON-NLS-1$
				+ "\t\t<file id=\"pay01.cbl\" name=\"PAY01\" uuid=\"_PAY01\"/>" + n //$NON-NLS-1$
				+ "\t\t<file id=\"pay_02.cbl\" name=\"Pay$02\" uuid=\"_PAY02\"/>" + n //$NON-NLS-1$
				+ "\t\t<file id=\"pay04.cbl\" name=\"PAY04\" uuid=\"_PAY04\"/>" + n //$NON-NLS-1$
				+ "\t</component>" + n + "</buildableFiles>"), xml); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(xml.contains("TOOL"), xml); //$NON-NLS-1$
		// Throws a SAXException if the written XML does not match the schema resource.
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(getClass().getResource("/schema/buildableFilesUuid.xsd")) //$NON-NLS-1$
				.newValidator().validate(new StreamSource(dir.resolve("uuid/Buildable.xml").toFile())); //$NON-NLS-1$
	}

	@Test
	void fileNamesBuildTheNamedFilesFoundInTheUuidXml() throws IOException {
		// Both tasks run in one target, in order, so the UUID XML exists before the file names are
		// looked up in it.
		run(UUIDXML + " workspaceUUID=\"_ws\" include=\"PAYROLL\"/>" + FILENAMES //$NON-NLS-1$
				+ " fileNames=\"Pay$02.cbl\" fileName=\"PAY04.cbl\" buildFile=\"names.xml\" reportFolder=\"${out}\" reportFile=\"names.txt\"/>"); //$NON-NLS-1$
		assertEquals(List.of("PAY$02", "PAY04"), files("names.xml")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String build = read("names.xml"); //$NON-NLS-1$
		assertTrue(build.matches("(?s).*<bf:component bf:name=\"PAYROLL\">\\s*<bf:project bf:name=\"PAY\">.*"), build); //$NON-NLS-1$
		assertTrue(build.contains("bf:reason=\"noBuildMap\"") && !build.contains("<inputs:changed>true"), build); //$NON-NLS-1$ //$NON-NLS-2$
		String report = read("names.txt"); //$NON-NLS-1$
		assertTrue(report.contains("  Name...........  PAY$02") && report.contains("  Change Type....  n/a"), report); //$NON-NLS-1$ //$NON-NLS-2$
		// TOOL01.cob is in the workspace but not in the UUID XML, which lists PAYROLL only.
		String message = fails(FILENAMES + " fileName=\"TOOL01.cob\" buildFile=\"tool.xml\"/>"); //$NON-NLS-1$
		// The lookup uses the lower-cased id, which is why the message shows tool01.cob.
		assertTrue(message.endsWith("File tool01.cob not found in the buildable files list."), message); //$NON-NLS-1$
	}

	@Test
	void requiredAttributesAreChecked() {
		assertEquals("A workspace UUID is required.", fails(CHANGESETS.replace(" workspaceUUID=\"_ws\"", "") + " buildFile=\"x.xml\"/>")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("Attribute buildFile is required.", fails("<createBuildFilesForComponents" + BUILD + "/>")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// These checks show how the mode is chosen. A before snapshot name or UUID needs an after
		// one, and snapshot names also need a stream. With neither, a build result UUID and then
		// the snapshot UUID property are required.
		assertEquals("A snapshot to compare with is required (snapshotAfter or snapshotUUIDAfter).", //$NON-NLS-1$
				fails(CHANGESETS + " snapshotBefore=\"build_1\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$
		assertEquals("A stream name is required.", fails(CHANGESETS + " snapshotBefore=\"build_1\" snapshotAfter=\"build_2\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("A snapshot to compare with is required (snapshotAfter or snapshotUUIDAfter).", //$NON-NLS-1$
				fails(CHANGESETS + " snapshotUUIDBefore=\"_snap1\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$
		assertEquals("A build result UUID is required.", fails(CHANGESETS + " buildFile=\"x.xml\"/>")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("A snapshot UUID is required.", fails(CHANGESETS + " buildResultUUID=\"_br3\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("A stream name is required.", fails(CHANGESETS + " personalBuild=\"true\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Attribute buildableFilesUuidXmlFolder is required.", //$NON-NLS-1$
				fails("<generateBuildableFilesUuidXml" + TEAM + " workspaceUUID=\"_ws\" buildableFilesUuidXml=\"Buildable.xml\"/>")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Attribute fileName is required.", fails(FILENAMES + " buildFile=\"x.xml\"/>")); //$NON-NLS-1$ //$NON-NLS-2$
		String message = fails(FILENAMES + " fileName=\"PAY01.cbl\" buildFile=\"x.xml\"/>"); //$NON-NLS-1$
		// The message holds the full path of the missing XML, so only its ending is fixed.
		assertTrue(message.matches("File .*Buildable.xml does not exist."), message); //$NON-NLS-1$
	}

	@Test
	void streamsSnapshotsAndChangeSetsMustBeFound() {
		assertEquals("Stream No Stream not found.", //$NON-NLS-1$
				fails(CHANGESETS + " snapshotBefore=\"build_1\" snapshotAfter=\"build_2\" streamName=\"No Stream\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$
		// A personal build also looks the stream up by name, and a name shared by two streams is
		// refused.
		assertEquals("Stream Twin Stream is not unique: 2 found.", //$NON-NLS-1$
				fails(CHANGESETS + " personalBuild=\"true\" streamName=\"Twin Stream\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$
		assertEquals("Snapshot build_9 not found.", //$NON-NLS-1$
				fails(CHANGESETS + " snapshotBefore=\"build_1\" snapshotAfter=\"build_9\" streamName=\"Payroll Stream\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$
		assertEquals("Snapshot nightly is not unique: 2 found.", //$NON-NLS-1$
				fails(CHANGESETS + " snapshotBefore=\"nightly\" snapshotAfter=\"build_2\" streamName=\"Payroll Stream\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$
		// Equal before and after snapshots give no change sets, which is an error rather than an
		// empty build file.
		assertEquals("No change sets to process.", //$NON-NLS-1$
				fails(CHANGESETS + " snapshotBefore=\"build_2\" snapshotAfter=\"build_2\" streamName=\"Payroll Stream\" buildFile=\"x.xml\"/>")); //$NON-NLS-1$
	}
}
