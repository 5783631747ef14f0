/*
 * Writes build reports from the task's state: a full per-file report and a condensed
 * one-row-per-file table built from the task's build file items, and a fixed-width text table and
 * an HTML table of the work items in the task's work item map. Each public method reads its target
 * folder and file from the task, creates them when missing, checks the file is writable and then
 * overwrites it. The two work item reports first call getWorkItemServerData, which loads the work
 * item client, the priority and severity literals, the work item types and the URI prefix once per
 * instance. Per-item lookups of contributors, project areas, iterations and workflow info are
 * cached in maps that both work item reports share, so the methods may be called in any order.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util;

import com.ibm.team.build.extensions.client.util.CCMAttribute;
import com.ibm.team.build.extensions.client.util.CCMEnumeration;
import com.ibm.team.build.extensions.client.util.CCMWorkItem;
import com.ibm.team.build.extensions.client.util.SCMProperties;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.StringUtil;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFilesTask;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

import org.apache.tools.ant.Project;

/**
 * Support class that generates reports for the buildFileList of files
 * provided:
 * 
 * A full report with detailed file metadata
 * 
 * A condensed report with filtered file metadata
 * 
 * A work item report (plain text and HTML) of the work items held by the task
 */
public class GenerateBuildFilesReport {

	// String Literals
	private static String rptLiteralNA = "n/a";
	/**
	 * Ends the rows of the text work item report; the full report's field lines use rptSyntaxLine,
	 * the platform separator, while the layout strings below embed \n directly.
	 */
	private static String rptLiteralNL = "\n";
	private static String rptLiteralWI = "Workitem";
	private static String rptSyntaxLine = System.getProperty("line.separator");
	/**
	 * Written in front of the resource name on the Promotion Path line, so the line holds a ${...}
	 * property reference built from SCMProperties.SCM_RESOURCEPREFIX_STRING, then a dot, then the
	 * name; the reference is written as text and is not expanded here.
	 */
	private static String rptLiteralPfx = "${" + SCMProperties.SCM_RESOURCEPREFIX_STRING + "}.";

	// Full Report Layout Definitions
	private static String rptHdrTop = "Build File Item Report\n\n";
	/**
	 * Header of each file block: the file name left-justified in at least 8 characters, then two
	 * spaces; longer names are not cut.
	 */
	private static String rptHeader = "%1$-8s  \n";
	private static String rptDivide = "-----------------  ------------------------------------------------------------------------  \n";
	/**
	 * Each field template pads its value to 72 characters after an 18-character label column that
	 * lines up with rptDivide; every formatted line goes through StringUtil.strip before a line
	 * separator is appended.
	 */
	private static String rptName = "  Name...........  %1$-72s";
	private static String rptType = "  Type...........  %1$-72s";
	private static String rptUUID = "  UUID...........  %1$-72s";
	private static String rptState = "  State..........  %1$-72s";
	private static String rptComponent = "  Component......  %1$-72s";
	private static String rptProject = "  Project........  %1$-72s";
	private static String rptPath = "  Path...........  %1$-72s";
	private static String rptTStamp = "  Timestamp......  %1$-72s";
	private static String rptChgType = "  Change Type....  %1$-72s";
	private static String rptResID = "  Resource ID....  %1$-72s";
	private static String rptResSID = "  Resource SID...  %1$-72s";
	private static String rptLngName = "  Language Name..  %1$-72s";
	private static String rptLngCode = "  Language Code..  %1$-72s";
	private static String rptBldMacro = "  Build Macro....  %1$-72s";
	private static String rptBldName = "  Build Name.....  %1$-72s";
	private static String rptBldPath = "  Build Path.....  %1$-72s";
	private static String rptBldRsn = "  Build Reason...  %1$-72s";
	private static String rptProPath = "  Promotion Path.  %1$-72s";

	// Condensed Report Layout Definitions
	private static String cndHeader = "Name               Language      Code  Build path                                    File path                                                          \n";
	/**
	 * The dash runs are 17, 12, 4, 44 and 65 wide; createCondensedBuildReport pads its values to
	 * 19, 14, 6, 46 and 46, which is each column width plus the two separating spaces for all but
	 * the last column.
	 */
	private static String cndDivide = "-----------------  ------------  ----  --------------------------------------------  -----------------------------------------------------------------  \n";

	// Work Item Report Layout Definitions
	private static String wiRptHdrTop = "Build Work Item Report\n\n";
	/**
	 * Columns match the widths createWorkItemReport pads to: 8 for the id, 12 for the type, 14 for
	 * the status, 2 each for P and S, 3 for A, 58 for the summary, 28 for each of the four name
	 * columns and 12 for each date.
	 */
	private static String wiRptHeader = "Item#   Type        Status        P S A  Summary                                                   Project Area                Planned For                 Owned by                    Created by                  Due date    Resolved    \n";
	private static String wiRptDivide = "------  ----------  ------------  - - -  --------------------------------------------------------  --------------------------  --------------------------  --------------------------  --------------------------  ----------  ----------  \n";

	// HTML Work Item Report Layout Definitions
	private static String wiHtmFrontal = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n"
			+ "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n"
			+ "<head>\n"
			+ "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\"/>\n"
			+ "<style type=\"text/css\">.com-ibm-team-workitem-export {\n\t" + "font-family:Arial,sans-serif;\n\t"
			+ "font-size: 75%;\n" + "}\n" + ".com-ibm-team-workitem-export .overview {\n\t"
			+ "color: #005C87;\n\t" + "font-size: larger;\n\t" + "font-weight: bold;\n\t" + "margin-bottom: 2px;\n\t"
			+ "padding: 5px;\n" + "}\n" + ".com-ibm-team-workitem-export .overview .details {\n\t"
			+ "font-size: smaller;\n\t" + "font-weight: normal;\n" + "}\n" + ".com-ibm-team-workitem-export .headers {\n\t"
			+ "text-align: left;\n\t" + "background-color: #F0EEE1;\n\t" + "color: #333333;\n" + "}\n"
			+ ".com-ibm-team-workitem-export .headers th {\n\t" + "padding: 3px;\n" + "}\n"
			+ ".com-ibm-team-workitem-export .results {\n\t" + "border-collapse:collapse;\n" + "}\n"
			+ ".com-ibm-team-workitem-export .workitem {\n\t" + "border-bottom: 1px solid #F0EEE1;\n\t"
			+ "border-top: 1px none;\n" + "}\n" + ".com-ibm-team-workitem-export .workitem td {\n\t"
			+ "padding-right: 0.5em;\n\t" + "padding-left: 3px;\n\t" + "vertical-align: top;\n" + "}\n"
			+ ".com-ibm-team-workitem-export .comment-header {\n\t" + "background-color: #F0EEE1;\n\t"
			+ "padding: 3px;\n\t" + "white-space:nowrap;\n" + "}\n" + ".com-ibm-team-workitem-export .comment-author {\n\t"
			+ "color: #005C87;\n\t" + "font-weight: bolder;\n" + "}\n" + ".com-ibm-team-workitem-export .comment-date {\n\t"
			+ "color: #333333;\n\t" + "margin-left: 0.5em;\n" + "}\n" + ".com-ibm-team-workitem-export .comment-body {\n\t"
			+ "margin-top: 5px;\n\t" + "margin-bottom: 1em;\n" + "}\n" + ".com-ibm-team-workitem-export .list-entry {\n\t"
			+ "border-bottom: 1px solid #F0EEE1;\n" + "}\n" + ".com-ibm-team-workitem-export a {\n\t"
			+ "color: #005C87;\n\t" + "font-weight: bold;\n\t" + "text-decoration: none;\n" + "}\n"
			+ ".com-ibm-team-workitem-export a:hover {\n\t" + "text-decoration: underline;\n" + "}\n"
			+ ".com-ibm-team-workitem-export a:visited {\n\t" + "font-weight: normal;\n" + "}\n"
			+ "</style>\n</head>\n";
	/**
	 * Opens the body, the overview box and the table head; the two placeholders take the report
	 * title and the subtitle, each left-justified in at least 48 characters, and the 13 header
	 * cells are in the same order as the td cells createWorkItemReportHtml writes.
	 */
	private static String wiHtmBodySta = "<body class=\"com-ibm-team-workitem-export\">\n"
			+ "<div class=\"overview\">\n"
			+ "<div>%1$-48s</div>\n"
			+ "<div class=\"details\">%2$-48s</div>\n"
			+ "</div>\n"
			+ "<table class=\"results\">\n"
			+ "<thead>\n"
			+ "<tr class=\"headers\">\n"
			+ "<th>ID</th>\n"
			+ "<th>Type</th>\n"
			+ "<th>Status</th>\n"
			+ "<th>Priority</th>\n"
			+ "<th>Severity</th>\n"
			+ "<th>Approval</th>\n"
			+ "<th>Summary</th>\n"
			+ "<th>Project Area</th>\n"
			+ "<th>Planned For</th>\n"
			+ "<th>Owned by</th>\n"
			+ "<th>Created by</th>\n"
			+ "<th>Due date</th>\n"
			+ "<th>Resolution Date</th>\n"
			+ "</tr>\n" + "</thead>\n";
	/**
	 * Closes the table, body and document; written once, after the last row.
	 */
	private static String wiHtmBodyEnd = "</table>\n" + "</body>\n" + "</html>\n";
	private static String wiHtmTblRSta = "<tr class=\"workitem\">\n";
	private static String wiHtmTblREnd = "</tr>\n";
	private static String wiHtmTblDSta = "<td class=\"attribute\">";
	private static String wiHtmTblDEnd = "</td>\n";
	/**
	 * The href placeholder receives the URI prefix plus the work item id; a width of 1 adds no
	 * padding to a non-empty string, and the _blank target opens each link in a new window.
	 */
	private static String wiHtmARefSta = "<a href=\"%1$-1s\" title=\"\" target=\"_blank\">";
	private static String wiHtmARefEnd = "</a>";


	// Class-Wide private member variables
	private final IDebugger dbg; // Debugger is initialized at constructor
	/**
	 * Simple class name passed, with the method name, to every Debug call and to the verbose log
	 * line of each work item.
	 */
	private final String simpleName; // Debugger parameter
	private final IBuildFilesTask task;
	private final ITeamRepository repository;
	/**
	 * Passed to every server fetch made while building the work item reports.
	 */
	private final IProgressMonitor monitor;
	/**
	 * Per-instance formatters for due and resolution dates as year, month and day joined by
	 * hyphens; SimpleDateFormat is not thread-safe, so one instance should not build reports on
	 * several threads at once.
	 */
	private final SimpleDateFormat sdfSorted = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Formats the current time in the HTML subtitle: abbreviated month, day, year, 24-hour time,
	 * an AM/PM marker and the time zone.
	 */
	private final SimpleDateFormat sdfDateTime = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a z"); // Report
																									// format

	// Items retrieved from the server that can be made class wide
	private IWorkItemClient workItemClient;
	/**
	 * Filled lazily by getWorkItemServerData and kept for the life of the instance, so a second
	 * work item report on the same object makes no further server calls for these. The priority
	 * and severity literals come from the task's project area, not from each work item's own
	 * project area.
	 */
	private IAttribute priorityAttribute;
	private IAttribute severityAttribute;
	private IEnumeration<? extends ILiteral> priorityEnumeration;
	private IEnumeration<? extends ILiteral> severityEnumeration;
	private List<? extends ILiteral> priorityLiterals;
	private List<? extends ILiteral> severityLiterals;
	private List<IWorkItemType> workItemTypeList;
	private String workitemURIPrefix;

	// Maps used to cache resources already fetched from the server
	private final Map<String, IContributor> contributorMap = new HashMap<String, IContributor>();
	/**
	 * Keyed by the item's UUID string; contributorMap above serves creators and owners alike, and
	 * each map is shared by the text and HTML work item reports, so a contributor, project area or
	 * iteration is fetched at most once per instance.
	 */
	private final Map<String, IIteration> iterationMap = new HashMap<String, IIteration>();
	private final Map<String, IProjectArea> projectMap = new HashMap<String, IProjectArea>();
	/**
	 * Keyed by the work item's own UUID rather than by its type, so it only saves a server call
	 * when this instance reports the same work item again.
	 */
	private final Map<String, IWorkflowInfo> workflowInfoMap = new HashMap<String, IWorkflowInfo>();

	/**
	 * Constructor for GenerateBuildFilesReport object. Loads the utility's
	 * parameters into private class-level member variables and, if flow logging
	 * is enabled, sets up the debugger
	 * 
	 * @param task task associated with the transaction
	 * @param repository iRTC server object
	 * @param monitor iRTC progress monitor
	 * @param dbg enterprise builds extension debugging object
	 */
	public GenerateBuildFilesReport(IBuildFilesTask task, ITeamRepository repository, IProgressMonitor monitor,
			IDebugger dbg) {
		// Only stores its collaborators; nothing is fetched from the server until the first work
		// item report.
		this.task = task;
		this.repository = repository;
		this.monitor = monitor;
		this.dbg = dbg;
		this.simpleName = getClass().getSimpleName();

		// Registers the class name with the debugger only when flow tracing is on, matching the
		// enter and leave calls that each method guards the same way.
		if (dbg.isFlow()) {
			Debug.setup(dbg, new String[] { this.simpleName });
		}
	}

	/**
	 * Writes a full report of the change set's (buildFileItemList) file items
	 * 
	 * @throws TeamRepositoryException repository exception that terminates the
	 *             transaction
	 * @throws IOException I/O exception while creating or writing the report
	 */
	public final void createFullBuildReport() throws TeamRepositoryException, IOException {
		// Enter and leave traces are written only with flow tracing on; an exception thrown in
		// between skips the leave trace.
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}

		// One builder serves every file block and is emptied at the top of each iteration.
		StringBuilder line = new StringBuilder();

		List<IBuildFileItem> buildFileItemList = task.getBuildFileItemList();
		// Uses the same folder and file getters as createCondensedBuildReport, so both reports go
		// to one path and the later call replaces the earlier output.
		String work = task.getReportFolder();
		String file = task.getReportFile();

		File rptFolder = new File(work);
		// The report file is resolved inside the report folder, so a relative file name lands
		// under that folder.
		File rptFile = new File(work, file);

		// mkdirs also creates missing parents; the exception comes only when the folder is absent
		// and could not be made.
		if (!rptFolder.exists() && !rptFolder.mkdirs()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, work));
		}

		// An existing file is reused; createNewFile returning false for a missing file ends the
		// run with a create error.
		if (!rptFile.exists() && !rptFile.createNewFile()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, file));
		}

		// FileWriter without append truncates the file, so each run starts the report empty, in
		// the platform default charset; try-with-resources flushes and closes the writer even when
		// a getter throws.
		if (rptFile.canWrite()) {
			try (BufferedWriter bw = new BufferedWriter(new FileWriter(rptFile))) {
				bw.write(rptHdrTop);

				// Each item yields a header, a divider, 18 labelled lines and a blank line; an
				// empty list leaves only the report title.
				for (IBuildFileItem buildFileItem : buildFileItemList) {

					bw.write(String.format(rptHeader, buildFileItem.getFile()));
					bw.write(rptDivide);
					line.setLength(0); // reset the StringBuilder
					line.append(StringUtil.strip(String.format(rptName, buildFileItem.getFileName()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptType, buildFileItem.getFileType()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptUUID, buildFileItem.getFileUuid()))
							+ rptSyntaxLine);
					// Shows the UUID of the versionable's state id rather than a readable state
					// name.
					line.append(StringUtil.strip(String.format(rptState,
							buildFileItem.getFileVersionable().getStateId().getUuidValue()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptComponent,
							buildFileItem.getFileComponent().getName()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptProject, buildFileItem.getFileProject()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptPath, buildFileItem.getFilePath()))
							+ rptSyntaxLine);
					// The timestamp is written in its toString form; no date formatter is applied
					// here.
					line.append(StringUtil.strip(String.format(rptTStamp, buildFileItem.getFileTimestamp().toString()))
							+ rptSyntaxLine);

					// Changed items of change sets carry a change. Its kind is written as the raw
					// integer code; other items (unchanged, or changed by a simulation) get n/a.
					if (buildFileItem.isFileChanged() && buildFileItem.getFileChange() != null) {
						line.append(StringUtil.strip(String.format(rptChgType, Integer.toString(buildFileItem.getFileChange().kind())))
								+ rptSyntaxLine);
					} else {
						line.append(StringUtil.strip(String.format(rptChgType, rptLiteralNA))
								+ rptSyntaxLine);
					}

					line.append(StringUtil.strip(String.format(rptResID, buildFileItem.getFileResourceId()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptResSID, buildFileItem.getFileResourceStateId()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptLngName, buildFileItem.getFileLanguageName()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptLngCode, buildFileItem.getFileLanguageCode()))
							+ rptSyntaxLine);
					// The Build Macro line carries the file's language UUID.
					line.append(StringUtil.strip(String.format(rptBldMacro, buildFileItem.getFileLanguageUuid()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptBldName, buildFileItem.getFileResourceName()))
							+ rptSyntaxLine);
					line.append(StringUtil.strip(String.format(rptBldPath, buildFileItem.getFileResourcePath()))
							+ rptSyntaxLine);
					line.append(
							StringUtil.strip(String.format(rptBldRsn, buildFileItem.getFileBuildReason()))
									+ rptSyntaxLine);
					// The promotion path is the prefix property reference, a dot and the resource
					// name, so a resource named PAYROLL ends the line with .PAYROLL.
					line.append(StringUtil.strip(String.format(rptProPath, rptLiteralPfx + buildFileItem.getFileResourceName()))
							+ rptSyntaxLine);

					// Blank line separating this file block from the next.
					line.append(System.getProperty("line.separator"));

					bw.write(line.toString());
				}
			}
		} else {
			// Reached when the file exists but cannot be written; nothing has been written to it.
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, file));
		}

		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}
	}

	/**
	 * Writes a condensed report of the change set's (buildFileItemList) file
	 * items
	 * 
	 * @throws TeamRepositoryException repository exception that terminates the
	 *             transaction
	 * @throws IOException I/O exception while creating or writing the report
	 */
	public final void createCondensedBuildReport() throws TeamRepositoryException, IOException {
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}

		List<IBuildFileItem> buildFileItemList = task.getBuildFileItemList();
		String work = task.getReportFolder();
		String file = task.getReportFile();

		File rptFolder = new File(work);
		File rptFile = new File(work, file);

		if (!rptFolder.exists() && !rptFolder.mkdirs()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, work));
		}

		if (!rptFile.exists() && !rptFile.createNewFile()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, file));
		}

		if (rptFile.canWrite()) {
			try (BufferedWriter bw = new BufferedWriter(new FileWriter(rptFile))) {
				// The condensed report reuses the full report's title line before its own column
				// header.
				bw.write(rptHdrTop);
				bw.write(cndHeader);
				bw.write(cndDivide);

				for (IBuildFileItem buildFileItem : buildFileItemList) {
					StringBuilder line = new StringBuilder();

					// Values are padded but never cut, so a value longer than its column, such as
					// a 20-character file name in the 19-wide first column, pushes the rest of
					// that row to the right.
					line.append(String.format("%1$-19s", buildFileItem.getFile()));
					line.append(String.format("%1$-14s", buildFileItem.getFileLanguageName()));
					line.append(String.format("%1$-6s", buildFileItem.getFileLanguageCode()));
					line.append(String.format("%1$-46s", buildFileItem.getFileResourcePath()));
					line.append(String.format("%1$-46s", buildFileItem.getFilePath()));
					// Condensed rows end with the platform separator.
					line.append(System.getProperty("line.separator"));

					bw.write(line.toString());
				}
			}
		} else {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, file));
		}

		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}
	}

	/**
	 * Writes a work item report for all the work items held in the task's work
	 * item map
	 * 
	 * @throws TeamRepositoryException repository exception that terminates the
	 *             transaction
	 * @throws IOException I/O exception while creating or writing the report
	 */
	public final void createWorkItemReport() throws TeamRepositoryException, IOException {
		// Captured once because the loop below logs it for every work item.
		final String methodName = new MethodName() {
		}.getName();
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] { simpleName, methodName });
		}

		// Loads the work item client, types and priority and severity literals the loop reads; it
		// must run before the loop, which would otherwise iterate null lists.
		getWorkItemServerData();

		// The work item report has its own folder and file getters, separate from the file
		// reports.
		final Map<String, IWorkItem> workItemMap = task.getWorkItemMap();
		final String work = task.getWorkItemReportFolder();
		final String file = task.getWorkItemReportFile();
		final File rptFolder = new File(work);
		final File rptFile = new File(work, file);

		if (!rptFolder.exists() && !rptFolder.mkdirs()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, work));
		}

		if (!rptFile.exists() && !rptFile.createNewFile()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, file));
		}

		if (rptFile.canWrite()) {
			// Written in the platform default charset, unlike the UTF-8 HTML report.
			try (BufferedWriter bw = new BufferedWriter(new FileWriter(rptFile))) {
				bw.write(wiRptHdrTop);
				bw.write(wiRptHeader);
				bw.write(wiRptDivide);

				// Rows follow the key order of the map the task returns; an empty map writes only
				// the title, header and divider.
				for (String workItemId : workItemMap.keySet()) {

					// Logs each work item id at verbose level as it is processed.
					task.log(Debug.items(new String[] { simpleName, methodName, rptLiteralWI, workItemId }),
							Project.MSG_VERBOSE);

					IWorkItem workItem = workItemMap.get(workItemId);
					StringBuilder line = new StringBuilder();
					IContributor creatorContributor = null;
					IContributor ownerContributor = null;
					IIteration iteration = null;
					IProjectArea projectArea = null;
					IWorkflowInfo workflowInfo = null;

					// Declare and initialize report field variables
					String approve = "unknown";
					// Every field starts as unknown and is replaced only when the work item
					// supplies a value, so an unmatched priority or severity shows u in its
					// single-letter column.
					String creator = "unknown";
					String dateDue = "unknown";
					String dateRes = "unknown";
					String itemType = "unknown";
					String owner = "unknown";
					String priority = "unknown";
					String project = "unknown";
					String severity = "unknown";
					String state = "unknown";
					String summary = "unknown";
					String target = "unknown";

					// Retrieve values for these work item attributes only
					// where the property is set

					if (workItem.isPropertySet(IWorkItem.APPROVALS_PROPERTY)) {
						IApprovals approvals = workItem.getApprovals();
						List<IApproval> approvalList = approvals.getContents();

						// Approval code: the scan stops at the first approval that is not closed.
						// All closed gives Y, some closed then an open one gives P, and an open
						// first approval or an empty list leaves N; e.g. closed, closed, open goes
						// Y, Y, then P.
						approve = "N";
						if (approvalList.size() > 0) {
							for (IApproval approval : approvalList) {
								if (approvals.isClosed(approval)) {
									approve = "Y";
								} else {
									// found one unapproved
									if (approve.equals("Y")) {
										approve = "P";
									}
									break;
								}
							}
						}
					} else {
						// Without the approvals property the column also shows N.
						approve = "N";
					}

					if (workItem.isPropertySet(IWorkItem.CREATOR_PROPERTY)) {
						// Looks up the creator's UUID in the shared contributor cache and fetches
						// the full contributor only on a miss, then caches it for later creators
						// and owners.
						if (contributorMap.containsKey(workItem.getCreator().getItemId().getUuidValue())) {
							creatorContributor = contributorMap.get(workItem.getCreator().getItemId().getUuidValue());
							creator = creatorContributor.getName();
						} else {
							// A TeamRepositoryException from this fetch ends the report; the rows
							// already written stay in the file once the writer is closed.
							creatorContributor = (IContributor) repository.itemManager().fetchCompleteItem(
									workItem.getCreator(),
									0,
									monitor);
							creator = creatorContributor.getName();
							contributorMap.put(
									workItem.getCreator().getItemId().getUuidValue(),
									creatorContributor);
						}
					} else {
						creator = "unknown";
					}

					// Dates are written year-month-day so they sort as text; a missing date stays
					// unknown.
					Timestamp dueDateTimestamp = workItem.getDueDate();
					if (dueDateTimestamp != null) {
						dateDue = sdfSorted.format(new Date(dueDateTimestamp.getTime()));
					} else {
						dateDue = "unknown";
					}

					Timestamp resolutionDateTimestamp = workItem.getResolutionDate();
					if (resolutionDateTimestamp != null) {
						dateRes = sdfSorted.format(new Date(resolutionDateTimestamp.getTime()));
					} else {
						dateRes = "unknown";
					}

					// Finds the type with the matching identifier and keeps the first word of its
					// display name, e.g. Change Request gives Change; an unmatched type stays
					// unknown.
					for (IWorkItemType workItemType : workItemTypeList) {
						if (workItemType.getIdentifier().equals(workItem.getWorkItemType())) {
							String[] itemTypeWords = workItemType.getDisplayName().split("\\s+");
							if (itemTypeWords.length > 0) {
								itemType = itemTypeWords[0];
							}
							break;
						}
					}

					// Owners share the contributor cache with creators, so a person who created
					// one item and owns another is fetched only once.
					if (workItem.isPropertySet(IWorkItem.OWNER_PROPERTY)) {
						// see if work item owner is in the map before making a
						// server call
						if (contributorMap.containsKey(workItem.getOwner().getItemId().getUuidValue())) {
							ownerContributor = contributorMap.get(workItem.getOwner().getItemId().getUuidValue());
							owner = ownerContributor.getName();
						} else {
							ownerContributor = (IContributor) repository.itemManager().fetchCompleteItem(
									workItem.getOwner(),
									0,
									monitor);
							owner = ownerContributor.getName();
							contributorMap.put(workItem.getOwner().getItemId().getUuidValue(), ownerContributor);
						}
					} else {
						owner = "unknown";
					}

					// Priority and severity are matched by identifier against the literal lists
					// loaded from the task's project area; no match leaves unknown.
					for (ILiteral priorityLiteral : priorityLiterals) {
						if (priorityLiteral.getIdentifier2().equals(workItem.getPriority())) {
							priority = priorityLiteral.getName();
							break;
						}
					}

					// Project areas are cached by UUID the same way; the name shown is the work
					// item's own project area.
					if (workItem.isPropertySet(IWorkItem.PROJECT_AREA_PROPERTY)) {
						if (projectMap.containsKey(workItem.getProjectArea().getItemId().getUuidValue())) {
							projectArea = projectMap.get(workItem.getProjectArea().getItemId().getUuidValue());
							project = projectArea.getName();
						} else {
							projectArea = (IProjectArea) repository.itemManager().fetchCompleteItem(
									workItem.getProjectArea(),
									0,
									monitor);
							project = projectArea.getName();
							projectMap.put(workItem.getProjectArea().getItemId().getUuidValue(), projectArea);
						}
					} else {
						project = "unknown";
					}

					for (ILiteral severityLiteral : severityLiterals) {
						if (severityLiteral.getIdentifier2().equals(workItem.getSeverity())) {
							severity = severityLiteral.getName();
							break;
						}
					}

					// Workflow info is cached by work item UUID, and the state name is looked up
					// from the item's state id.
					if (workflowInfoMap.containsKey(workItem.getItemId().getUuidValue())) {
						workflowInfo = workflowInfoMap.get(workItem.getItemId().getUuidValue());
						state = workflowInfo.getStateName(workItem.getState2());
					} else {
						workflowInfo = workItemClient.findWorkflowInfo(workItem, monitor);
						state = workflowInfo.getStateName(workItem.getState2());
						workflowInfoMap.put(workItem.getItemId().getUuidValue(), workflowInfo);
					}

					// The summary is taken as plain text from its HTML form.
					summary = workItem.getHTMLSummary().getPlainText();

					// Here the Planned For column is filled only when the target property is set
					// and the target is non-null; otherwise it stays unknown.
					if (workItem.isPropertySet(IWorkItem.TARGET_PROPERTY) && workItem.getTarget() != null) {
						if (iterationMap.containsKey(workItem.getTarget().getItemId().getUuidValue())) {
							iteration = iterationMap.get(workItem.getTarget().getItemId().getUuidValue());
							target = iteration.getName();
						} else {
							// The planned-for iteration is fetched once per UUID and its name is
							// shown.
							iteration = (IIteration) repository.itemManager().fetchCompleteItem(
									workItem.getTarget(),
									0,
									monitor);
							target = iteration.getName();
							iterationMap.put(workItem.getTarget().getItemId().getUuidValue(), iteration);
						}
					} else {
						target = "unknown";
					}

					// Write the line to the report
					line.append(String.format("%1$-8s", workItemId.substring(0, Math.min(6, workItemId.length()))));
					// Each column is cut to its width minus two and padded to its width, as the id
					// is cut to 6 in 8; e.g. the type Enhancement becomes Enhancemen plus two
					// spaces, and Math.min keeps substring within shorter strings.
					line.append(String.format("%1$-12s", itemType.substring(0, Math.min(10, itemType.length()))));
					line.append(String.format("%1$-14s", state.substring(0, Math.min(12, state.length()))));
					// Priority, severity and approval keep only their first character, so Medium
					// shows M and unknown shows u.
					line.append(String.format("%1$-2s", priority.substring(0, 1)));
					line.append(String.format("%1$-2s", severity.substring(0, 1)));
					line.append(String.format("%1$-3s", approve.substring(0, 1)));
					// The summary keeps at most 56 characters in a 58-wide column; longer
					// summaries are cut, not wrapped.
					line.append(String.format("%1$-58s", summary.substring(0, Math.min(56, summary.length()))));
					line.append(String.format("%1$-28s", project.substring(0, Math.min(26, project.length()))));
					line.append(String.format("%1$-28s", target.substring(0, Math.min(26, target.length()))));
					line.append(String.format("%1$-28s", owner.substring(0, Math.min(26, owner.length()))));
					line.append(String.format("%1$-28s", creator.substring(0, Math.min(26, creator.length()))));
					// Dates are ten characters or the word unknown, so they are only padded, never
					// cut.
					line.append(String.format("%1$-12s", dateDue));
					line.append(String.format("%1$-12s", dateRes));
					// Text work item rows end with a bare \n rather than the platform separator.
					line.append(rptLiteralNL);

					bw.write(line.toString());
				}
			}
		} else {
			// Reached when the existing file cannot be written; no row has been written.
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, file));
		}

		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] { simpleName, methodName });
		}
	}

	/**
	 * Writes the same work items as a UTF-8 HTML table in the task's HTML folder and file, showing
	 * full values instead of shortened ones and linking each id through the repository's work item
	 * URI prefix.
	 */
	public final void createWorkItemReportHtml() throws TeamRepositoryException, IOException {
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}
		
		// Same preparation as the text report; cached data from an earlier report on this instance
		// is reused.
		getWorkItemServerData();

		Map<String, IWorkItem> workItemMap = task.getWorkItemMap();
		String work = task.getWorkItemReportHtmlFolder();
		String file = task.getWorkItemReportHtmlFile();

		File rptFolder = new File(work);
		File rptFile = new File(work, file);

		if (!rptFolder.exists() && !rptFolder.mkdirs()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_MKDIRS, work));
		}

		if (!rptFile.exists() && !rptFile.createNewFile()) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_CREATE, file));
		}

		if (rptFile.canWrite()) {
			// Encodes as UTF-8 to match the charset declared in wiHtmFrontal; opening the stream
			// truncates the file as in the text reports.
			try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rptFile), "UTF-8"))) {

				String headerTitle = "";
				// The subtitle counts the items and stamps the current time, e.g. three items give
				// 3 Work Items -- followed by the formatted time.
				String headerSubTl = String.valueOf(workItemMap.size()) + " Work Items -- "
						+ sdfDateTime.format(new Date());

				if (task.getWorkItemReportHtmlTitle() != null) {
					headerTitle = task.getWorkItemReportHtmlTitle();
				} else {
					// Without a configured title the file name minus its last extension is used,
					// e.g. report.html gives report and a.b.html gives a.b; a name with no dot is
					// used whole.
					headerTitle = file.lastIndexOf(".") >= 0 ? file.substring(0, file.lastIndexOf(".")) : file;
				}

				bw.write(wiHtmFrontal);
				bw.write(String.format(wiHtmBodySta, headerTitle, headerSubTl));

				// Rows follow the map's key order; an empty map gives a table with only its header
				// row.
				for (String workItemId : workItemMap.keySet()) {
					IWorkItem workItem = workItemMap.get(workItemId);
					StringBuilder line = new StringBuilder();
					IContributor creatorContributor = null;
					IContributor ownerContributor = null;
					IIteration iteration = null;
					IProjectArea projectArea = null;
					IWorkflowInfo workflowInfo = null;

					// Declare and initialize report field variables
					String approve = "unknown";
					// Unlike the text report, the approval cell stays unknown when the property is
					// unset or the list is empty, and full words replace letters.
					String creator = "unknown";
					String dateDue = "unknown";
					String dateRes = "unknown";
					String itemId = "unknown";
					String itemType = "unknown";
					String owner = "unknown";
					String priority = "unknown";
					String project = "unknown";
					String severity = "unknown";
					String state = "unknown";
					String summary = "unknown";
					String target = "unknown";

					// Retrieve values for these work item attributes only
					// where the property is set
					if (workItem.isPropertySet(IWorkItem.APPROVALS_PROPERTY)) {
						IApprovals approvals = workItem.getApprovals();
						List<IApproval> approvalList = approvals.getContents();

						// Same scan as the text report: Approved when all are closed, Partial when
						// closed ones come before an open one, and unknown when the first one is
						// open.
						if (approvalList.size() > 0) {
							for (IApproval approval : approvalList) {
								if (approvals.isClosed(approval)) {
									approve = "Approved";
								} else {
									// found one unapproved
									if (approve.equals("Approved")) {
										approve = "Partial";
									}
									break;
								}
							}
						}
					}

					if (workItem.isPropertySet(IWorkItem.CREATOR_PROPERTY)) {
						if (contributorMap.containsKey(workItem.getCreator().getItemId().getUuidValue())) {
							creatorContributor = contributorMap.get(workItem.getCreator().getItemId().getUuidValue());
							creator = creatorContributor.getName();
						} else {
							creatorContributor = (IContributor) repository.itemManager().fetchCompleteItem(
									workItem.getCreator(),
									0,
									monitor);
							creator = creatorContributor.getName();
							contributorMap.put(
									workItem.getCreator().getItemId().getUuidValue(),
									creatorContributor);
						}
					} else {
						creator = "unknown";
					}

					Timestamp dueDateTimestamp = workItem.getDueDate();
					if (dueDateTimestamp != null) {
						dateDue = sdfSorted.format(new Date(dueDateTimestamp.getTime()));
					} else {
						dateDue = "unknown";
					}

					Timestamp resolutionDateTimestamp = workItem.getResolutionDate();
					if (resolutionDateTimestamp != null) {
						dateRes = sdfSorted.format(new Date(resolutionDateTimestamp.getTime()));
					} else {
						dateRes = "unknown";
					}

					// The id cell is a link, e.g. id 42 gives an anchor whose href is the URI
					// prefix followed by 42 and whose text is 42.
					itemId = String.format(wiHtmARefSta, workitemURIPrefix + workItemId)
							+ workItemId + wiHtmARefEnd;

					for (IWorkItemType workItemType : workItemTypeList) {
						if (workItemType.getIdentifier().equals(workItem.getWorkItemType())) {
							// The whole display name is kept here, not just its first word.
							itemType = workItemType.getDisplayName();
							break;
						}
					}

					if (workItem.isPropertySet(IWorkItem.OWNER_PROPERTY)) {
						// see if work item owner is in the map before making a
						// server call
						if (contributorMap.containsKey(workItem.getOwner().getItemId().getUuidValue())) {
							ownerContributor = contributorMap.get(workItem.getOwner().getItemId().getUuidValue());
							owner = ownerContributor.getName();
						} else {
							ownerContributor = (IContributor) repository.itemManager().fetchCompleteItem(
									workItem.getOwner(),
									0,
									monitor);
							owner = ownerContributor.getName();
							contributorMap.put(workItem.getOwner().getItemId().getUuidValue(), ownerContributor);
						}
					} else {
						owner = "unknown";
					}

					for (ILiteral priorityLiteral : priorityLiterals) {
						if (priorityLiteral.getIdentifier2().equals(workItem.getPriority())) {
							priority = priorityLiteral.getName();
							break;
						}
					}

					if (workItem.isPropertySet(IWorkItem.PROJECT_AREA_PROPERTY)) {
						if (projectMap.containsKey(workItem.getProjectArea().getItemId().getUuidValue())) {
							projectArea = projectMap.get(workItem.getProjectArea().getItemId().getUuidValue());
							project = projectArea.getName();
						} else {
							projectArea = (IProjectArea) repository.itemManager().fetchCompleteItem(
									workItem.getProjectArea(),
									0,
									monitor);
							project = projectArea.getName();
							projectMap.put(
									workItem.getProjectArea().getItemId().getUuidValue(),
									projectArea);
						}
					} else {
						project = "unknown";
					}

					for (ILiteral severityLiteral : severityLiterals) {
						if (severityLiteral.getIdentifier2().equals(workItem.getSeverity())) {
							severity = severityLiteral.getName();
							break;
						}
					}

					if (workflowInfoMap.containsKey(workItem.getItemId().getUuidValue())) {
						workflowInfo = workflowInfoMap.get(workItem.getItemId().getUuidValue());
						state = workflowInfo.getStateName(workItem.getState2());
					} else {
						workflowInfo = workItemClient.findWorkflowInfo(workItem, monitor);
						state = workflowInfo.getStateName(workItem.getState2());
						workflowInfoMap.put(workItem.getItemId().getUuidValue(), workflowInfo);
					}

					// Plain text here too; it is HTML-escaped when the row is built.
					summary = workItem.getHTMLSummary().getPlainText();

					// The target is read when the target property is set. A null target then shows
					// as the text null, and without the target property the column stays
					// "unknown".
					if (workItem.isPropertySet(IWorkItem.TARGET_PROPERTY)) {
						if (workItem.getTarget() != null) {
							if (iterationMap.containsKey(workItem.getTarget().getItemId().getUuidValue())) {
								iteration = iterationMap.get(workItem.getTarget().getItemId().getUuidValue());
								target = iteration.getName();
							} else {
								iteration = (IIteration) repository.itemManager().fetchCompleteItem(
										workItem.getTarget(),
										0,
										monitor);
								target = iteration.getName();
								iterationMap.put(workItem.getTarget().getItemId().getUuidValue(), iteration);
							}
						} else {
							target = "null";
						}
					}

					// Write the line to the report
					line.append(wiHtmTblRSta);
					// Type, state, priority, severity and approval are written as returned; the
					// summary and the four name columns go through escapeHtml, and the id link and
					// dates are built in this method.
					line.append(wiHtmTblDSta + itemId + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + itemType + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + state + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + priority + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + severity + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + approve + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + escapeHtml(summary) + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + escapeHtml(project) + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + escapeHtml(target) + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + escapeHtml(owner) + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + escapeHtml(creator) + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + dateDue + wiHtmTblDEnd);
					line.append(wiHtmTblDSta + dateRes + wiHtmTblDEnd);
					line.append(wiHtmTblREnd);

					bw.write(line.toString());
				}

				// Closes the table and document once, after the last row.
				bw.write(wiHtmBodyEnd);
			}
		} else {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_IOERROR_WRITE, file));
		}

		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}
	}

	/**
	 * Escapes user-entered text for safe inclusion in the HTML report
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		// The ampersand is replaced first; replacing it later would turn the &lt;, &gt; and &quot;
		// just produced into &amp;lt; and so on. A null text comes back as null, which string
		// concatenation then writes as the word null.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * Retrieves data from the repository server that will be used to define a
	 * very few class-wide private member variables
	 * 
	 * @throws TeamRepositoryException repository exception that terminates the
	 *             transaction
	 * @throws IOException I/O exception
	 */
	private final void getWorkItemServerData() throws TeamRepositoryException, IOException {
		if (dbg.isFlow()) {
			Debug.enter(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}

		// Each field is fetched only while still null, so the first work item report pays for the
		// server calls and later ones reuse them. The order matters: every later call needs the
		// client, each enumeration needs its attribute, and each literal list needs its
		// enumeration.
		if (workItemClient == null) {
			workItemClient = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
		}

		// Priority and severity attributes are resolved in the task's project area, and every work
		// item's values are matched against these.
		if (priorityAttribute == null) {
			priorityAttribute = CCMAttribute.getPriority(workItemClient, task.getProjectAreaHandle(), monitor, dbg);
		}

		if (severityAttribute == null) {
			severityAttribute = CCMAttribute.getSeverity(workItemClient, task.getProjectAreaHandle(), monitor, dbg);
		}

		if (priorityEnumeration == null) {
			priorityEnumeration = CCMEnumeration.getLiteral(workItemClient, priorityAttribute, monitor, dbg);
		}

		if (severityEnumeration == null) {
			severityEnumeration = CCMEnumeration.getLiteral(workItemClient, severityAttribute, monitor, dbg);
		}

		if (priorityLiterals == null) {
			priorityLiterals = priorityEnumeration.getEnumerationLiterals();
		}

		if (severityLiterals == null) {
			severityLiterals = severityEnumeration.getEnumerationLiterals();
		}

		if (workItemTypeList == null) {
			// The type list is also taken from the task's project area; both work item reports
			// search it by identifier.
			workItemTypeList = CCMWorkItem.getWorkItemTypes(workItemClient, task.getProjectAreaHandle(), monitor, dbg);
		}

		if (workitemURIPrefix == null) {
			// The prefix comes from the repository; createWorkItemReportHtml appends each work
			// item id to it to form the link.
			workitemURIPrefix = CCMWorkItem.getWorkItemUriPrefix(repository, dbg);
		}

		if (dbg.isFlow()) {
			Debug.leave(dbg, new String[] { simpleName, new MethodName() {
			}.getName() });
		}
	}
}
