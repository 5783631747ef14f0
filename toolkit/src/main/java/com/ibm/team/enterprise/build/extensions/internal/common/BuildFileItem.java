/*
 * Holds the values the build-files helpers work out for one file of a build file. Each getter and
 * setter stores or returns the reference as given, with no checks, copies or case changes. Fields
 * start null or false, so an item is complete only once the helper that fills it has set each
 * value. setChangeSetContent later reads getFileComponent().getName() and getFileProject() of
 * every item in the build file item list to build the component to project map, so every item in
 * that list needs a component set.
 */
package com.ibm.team.enterprise.build.extensions.internal.common;

import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.IResourceDefinition;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;

import java.util.Date;
import java.util.List;

/**
 * A file of a build file: a plain holder of the values set by the build-files helpers.
 */
public class BuildFileItem implements IBuildFileItem {

	@SuppressWarnings("unused")
	private final IDebugger dbg;

	/**
	 * The file name as passed in. fileName, filePath, filePathInner and fileProject are set
	 * independently, so only the caller keeps them consistent with each other.
	 */
	private String file;
	private String fileBuildReason;
	private IChange fileChange;
	/**
	 * Starts false, so an item reports a change only after setFileChanged(true).
	 */
	private boolean fileChanged;
	private IComponent fileComponent;
	private ILanguageDefinition fileLanguage;
	private String fileLanguageCode;
	private String fileLanguageName;
	/**
	 * The setter keeps the caller's list itself, not a copy, so changes made to that list
	 * afterwards show through this item. It may also be null.
	 */
	private List<IResourceDefinition> fileLanguageOutputList;
	private String fileLanguageUuid;
	/**
	 * No case change happens here, so the caller must supply the upper-case form the interface
	 * describes.
	 */
	private String fileName;
	private String filePath;
	private String filePathInner;
	private String fileProject;
	private String fileResourceId;
	private String fileResourceName;
	private String fileResourcePath;
	private String fileResourceStateId;
	private String fileStateUuid;
	/**
	 * The Date is kept by reference, so changing that Date object after setFileTimestamp also
	 * changes this item's time stamp.
	 */
	private Date fileTimestamp;
	/**
	 * Stored as given, so the caller must supply the lower-case form the interface describes.
	 */
	private String fileType;
	private String fileUuid;
	private IVersionable fileVersionable;
	private IVersionableIdentifier fileVersionableIdentifier;
	/**
	 * Starts false, so a fresh item counts as not yet written until a helper calls
	 * setProcessed(true).
	 */
	private boolean processed;

	/**
	 * Creates an empty item.
	 * 
	 * @param dbg
	 *            The debugger.
	 */
	public BuildFileItem(final IDebugger dbg) {
		// Only the debugger is stored here; every other field keeps its Java default (null or
		// false) until its setter runs.
		this.dbg = dbg;
	}

	/**
	 * The accessors are final, so a subclass cannot change how any value is stored or read.
	 */
	@Override
	public final String getFile() {
		return file;
	}

	@Override
	public final void setFile(final String file) {
		this.file = file;
	}

	@Override
	public final String getFileBuildReason() {
		return fileBuildReason;
	}

	@Override
	public final void setFileBuildReason(final String fileBuildReason) {
		this.fileBuildReason = fileBuildReason;
	}

	@Override
	public final IChange getFileChange() {
		return fileChange;
	}

	@Override
	public final void setFileChange(final IChange fileChange) {
		this.fileChange = fileChange;
	}

	@Override
	public final boolean isFileChanged() {
		return fileChanged;
	}

	@Override
	public final void setFileChanged(final boolean fileChanged) {
		this.fileChanged = fileChanged;
	}

	@Override
	public final IComponent getFileComponent() {
		return fileComponent;
	}

	@Override
	public final void setFileComponent(final IComponent fileComponent) {
		this.fileComponent = fileComponent;
	}

	@Override
	public final ILanguageDefinition getFileLanguage() {
		return fileLanguage;
	}

	@Override
	public final void setFileLanguage(final ILanguageDefinition fileLanguage) {
		this.fileLanguage = fileLanguage;
	}

	@Override
	public final String getFileLanguageCode() {
		return fileLanguageCode;
	}

	@Override
	public final void setFileLanguageCode(final String fileLanguageCode) {
		this.fileLanguageCode = fileLanguageCode;
	}

	@Override
	public final String getFileLanguageName() {
		return fileLanguageName;
	}

	@Override
	public final void setFileLanguageName(final String fileLanguageName) {
		this.fileLanguageName = fileLanguageName;
	}

	@Override
	public final List<IResourceDefinition> getFileLanguageOutputList() {
		return fileLanguageOutputList;
	}

	@Override
	public final void setFileLanguageOutputList(final List<IResourceDefinition> fileLanguageOutputList) {
		this.fileLanguageOutputList = fileLanguageOutputList;
	}

	@Override
	public final String getFileLanguageUuid() {
		return fileLanguageUuid;
	}

	@Override
	public final void setFileLanguageUuid(final String fileLanguageUuid) {
		this.fileLanguageUuid = fileLanguageUuid;
	}

	@Override
	public final String getFileName() {
		return fileName;
	}

	@Override
	public final void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	@Override
	public final String getFilePath() {
		return filePath;
	}

	@Override
	public final void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	@Override
	public final String getFilePathInner() {
		return filePathInner;
	}

	@Override
	public final void setFilePathInner(final String filePathInner) {
		this.filePathInner = filePathInner;
	}

	@Override
	public final String getFileProject() {
		return fileProject;
	}

	@Override
	public final void setFileProject(final String fileProject) {
		this.fileProject = fileProject;
	}

	@Override
	public final String getFileResourceId() {
		return fileResourceId;
	}

	@Override
	public final void setFileResourceId(final String fileResourceId) {
		this.fileResourceId = fileResourceId;
	}

	@Override
	public final String getFileResourceName() {
		return fileResourceName;
	}

	@Override
	public final void setFileResourceName(final String fileResourceName) {
		this.fileResourceName = fileResourceName;
	}

	@Override
	public final String getFileResourcePath() {
		return fileResourcePath;
	}

	@Override
	public final void setFileResourcePath(final String fileResourcePath) {
		this.fileResourcePath = fileResourcePath;
	}

	@Override
	public final String getFileResourceStateId() {
		return fileResourceStateId;
	}

	@Override
	public final void setFileResourceStateId(final String fileResourceStateId) {
		this.fileResourceStateId = fileResourceStateId;
	}

	@Override
	public final String getFileStateUuid() {
		return fileStateUuid;
	}

	@Override
	public final void setFileStateUuid(final String fileStateUuid) {
		this.fileStateUuid = fileStateUuid;
	}

	@Override
	public final Date getFileTimestamp() {
		return fileTimestamp;
	}

	@Override
	public final void setFileTimestamp(final Date fileTimestamp) {
		this.fileTimestamp = fileTimestamp;
	}

	@Override
	public final String getFileType() {
		return fileType;
	}

	@Override
	public final void setFileType(final String fileType) {
		this.fileType = fileType;
	}

	@Override
	public final String getFileUuid() {
		return fileUuid;
	}

	@Override
	public final void setFileUuid(final String fileUuid) {
		this.fileUuid = fileUuid;
	}

	/**
	 * The versionable and its identifier are set separately and nothing here ties them together,
	 * so the caller must keep the pair matched.
	 */
	@Override
	public final IVersionable getFileVersionable() {
		return fileVersionable;
	}

	@Override
	public final void setFileVersionable(final IVersionable fileVersionable) {
		this.fileVersionable = fileVersionable;
	}

	@Override
	public final IVersionableIdentifier getFileVersionableIdentifier() {
		return fileVersionableIdentifier;
	}

	@Override
	public final void setFileVersionableIdentifier(final IVersionableIdentifier fileVersionableIdentifier) {
		this.fileVersionableIdentifier = fileVersionableIdentifier;
	}

	@Override
	public final boolean isProcessed() {
		return processed;
	}

	@Override
	public final void setProcessed(final boolean processed) {
		this.processed = processed;
	}
}
