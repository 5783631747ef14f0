/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Fetches complete items (not files and folders: see IConfiguration) by handle.
 */
public interface IItemManager {

	/**
	 * @param handle the handle
	 * @param flags unused, 0
	 * @param monitor the progress monitor, may be null
	 * @return the item, or null if the repository holds no item of the handle's type and id
	 * @throws TeamRepositoryException if not logged in
	 */
	IItem fetchCompleteItem(IItemHandle handle, int flags, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param handles the handles
	 * @param flags unused, 0
	 * @param monitor the progress monitor, may be null
	 * @return the items in request order, null for an item not found
	 * @throws TeamRepositoryException if not logged in
	 */
	@SuppressWarnings("rawtypes")
	List fetchCompleteItems(List<? extends IItemHandle> handles, int flags, IProgressMonitor monitor) throws TeamRepositoryException;
}
