/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.scm.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The files and folders of one component in one workspace, stream or snapshot, each in the state
 * it holds there.
 */
public interface IConfiguration {

	/**
	 * @param monitor the progress monitor, may be null
	 * @return the root folder of the component
	 * @throws TeamRepositoryException if not logged in or the component is not in the workspace
	 */
	IFolderHandle rootFolderHandle(IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param folder the folder
	 * @param monitor the progress monitor, may be null
	 * @return the files and folders in it, by name
	 * @throws TeamRepositoryException if not logged in or the folder is not in the configuration
	 */
	Map<String, IVersionableHandle> childEntries(IFolderHandle folder, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param item the file or folder
	 * @param monitor the progress monitor, may be null
	 * @return its state in this configuration, null if it is not there
	 * @throws TeamRepositoryException if not logged in or the component is not in the workspace
	 */
	IVersionable fetchCompleteItem(IVersionableHandle item, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param items the files and folders
	 * @param monitor the progress monitor, may be null
	 * @return their states in this configuration, in request order, null for an item not there
	 * @throws TeamRepositoryException if not logged in or the component is not in the workspace
	 */
	List<IVersionable> fetchCompleteItems(List<? extends IVersionableHandle> items, IProgressMonitor monitor) throws TeamRepositoryException;
}
