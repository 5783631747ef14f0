package com.ibm.team.enterprise.build.extensions.common;

import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.IResourceDefinition;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;

import java.util.Date;
import java.util.List;

/**
 * A file of a build file, with what the build file and the reports write about it.
 */
public interface IBuildFileItem {

	/**
	 * @return the file name.
	 */
	String getFile();

	/**
	 * @param file
	 *            The file name.
	 */
	void setFile(String file);

	/**
	 * @return the reason the file is built.
	 */
	String getFileBuildReason();

	/**
	 * @param fileBuildReason
	 *            The reason the file is built.
	 */
	void setFileBuildReason(String fileBuildReason);

	/**
	 * @return the change that brought the file, or null.
	 */
	IChange getFileChange();

	/**
	 * @param fileChange
	 *            The change that brought the file, or null.
	 */
	void setFileChange(IChange fileChange);

	/**
	 * @return whether the file was changed.
	 */
	boolean isFileChanged();

	/**
	 * @param fileChanged
	 *            Whether the file was changed.
	 */
	void setFileChanged(boolean fileChanged);

	/**
	 * @return the component of the file.
	 */
	IComponent getFileComponent();

	/**
	 * @param fileComponent
	 *            The component of the file.
	 */
	void setFileComponent(IComponent fileComponent);

	/**
	 * @return the language definition of the file.
	 */
	ILanguageDefinition getFileLanguage();

	/**
	 * @param fileLanguage
	 *            The language definition of the file.
	 */
	void setFileLanguage(ILanguageDefinition fileLanguage);

	/**
	 * @return the language code.
	 */
	String getFileLanguageCode();

	/**
	 * @param fileLanguageCode
	 *            The language code.
	 */
	void setFileLanguageCode(String fileLanguageCode);

	/**
	 * @return the language name.
	 */
	String getFileLanguageName();

	/**
	 * @param fileLanguageName
	 *            The language name.
	 */
	void setFileLanguageName(String fileLanguageName);

	/**
	 * @return the output data set definitions of the language, or null.
	 */
	List<IResourceDefinition> getFileLanguageOutputList();

	/**
	 * @param fileLanguageOutputList
	 *            The output data set definitions of the language, or null.
	 */
	void setFileLanguageOutputList(List<IResourceDefinition> fileLanguageOutputList);

	/**
	 * @return the language UUID.
	 */
	String getFileLanguageUuid();

	/**
	 * @param fileLanguageUuid
	 *            The language UUID.
	 */
	void setFileLanguageUuid(String fileLanguageUuid);

	/**
	 * @return the upper-case base name of the file.
	 */
	String getFileName();

	/**
	 * @param fileName
	 *            The upper-case base name of the file.
	 */
	void setFileName(String fileName);

	/**
	 * @return the path of the file.
	 */
	String getFilePath();

	/**
	 * @param filePath
	 *            The path of the file.
	 */
	void setFilePath(String filePath);

	/**
	 * @return the path of the file inside its project.
	 */
	String getFilePathInner();

	/**
	 * @param filePathInner
	 *            The path of the file inside its project.
	 */
	void setFilePathInner(String filePathInner);

	/**
	 * @return the project (root folder) of the file.
	 */
	String getFileProject();

	/**
	 * @param fileProject
	 *            The project (root folder) of the file.
	 */
	void setFileProject(String fileProject);

	/**
	 * @return the UUID of the data set definition of the folder.
	 */
	String getFileResourceId();

	/**
	 * @param fileResourceId
	 *            The UUID of the data set definition of the folder.
	 */
	void setFileResourceId(String fileResourceId);

	/**
	 * @return the data set name of the folder.
	 */
	String getFileResourceName();

	/**
	 * @param fileResourceName
	 *            The data set name of the folder.
	 */
	void setFileResourceName(String fileResourceName);

	/**
	 * @return the data set name with the build prefix.
	 */
	String getFileResourcePath();

	/**
	 * @param fileResourcePath
	 *            The data set name with the build prefix.
	 */
	void setFileResourcePath(String fileResourcePath);

	/**
	 * @return the state UUID of the data set definition, or an empty string.
	 */
	String getFileResourceStateId();

	/**
	 * @param fileResourceStateId
	 *            The state UUID of the data set definition, or an empty string.
	 */
	void setFileResourceStateId(String fileResourceStateId);

	/**
	 * @return the state UUID of the file.
	 */
	String getFileStateUuid();

	/**
	 * @param fileStateUuid
	 *            The state UUID of the file.
	 */
	void setFileStateUuid(String fileStateUuid);

	/**
	 * @return the time stamp of the file.
	 */
	Date getFileTimestamp();

	/**
	 * @param fileTimestamp
	 *            The time stamp of the file.
	 */
	void setFileTimestamp(Date fileTimestamp);

	/**
	 * @return the lower-case file type.
	 */
	String getFileType();

	/**
	 * @param fileType
	 *            The lower-case file type.
	 */
	void setFileType(String fileType);

	/**
	 * @return the UUID of the file.
	 */
	String getFileUuid();

	/**
	 * @param fileUuid
	 *            The UUID of the file.
	 */
	void setFileUuid(String fileUuid);

	/**
	 * @return the file.
	 */
	IVersionable getFileVersionable();

	/**
	 * @param fileVersionable
	 *            The file.
	 */
	void setFileVersionable(IVersionable fileVersionable);

	/**
	 * @return the version identifier of the file.
	 */
	IVersionableIdentifier getFileVersionableIdentifier();

	/**
	 * @param fileVersionableIdentifier
	 *            The version identifier of the file.
	 */
	void setFileVersionableIdentifier(IVersionableIdentifier fileVersionableIdentifier);

	/**
	 * @return whether the file was written to the build file.
	 */
	boolean isProcessed();

	/**
	 * @param processed
	 *            Whether the file was written to the build file.
	 */
	void setProcessed(boolean processed);
}
