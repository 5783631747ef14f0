/*
 * Stand-in for the base build toolkit library (not this project's): paths of files in a component.
 */
package com.ibm.team.build.extensions.client.util;

import com.ibm.team.filesystem.common.IFileItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Paths of files in a component.
 */
public class SCMFileUtils {

	/**
	 * @param connection the workspace
	 * @param component  the component of the file
	 * @param file       the file
	 * @return the path of the file from the component root: "Project/folder/.../file" (the
	 *         component's root folder has no name)
	 * @throws TeamRepositoryException if a folder cannot be read
	 */
	public static String getFileAncestors(final IWorkspaceConnection connection, final IComponentHandle component, final IFileItem file)
			throws TeamRepositoryException {
		final IConfiguration configuration = connection.configuration(component);
		final IFolderHandle root = configuration.rootFolderHandle(new NullProgressMonitor());
		final StringBuilder path = new StringBuilder(file.getName());
		IFolderHandle parent = file.getParent();
		while (parent != null && !parent.getItemId().equals(root.getItemId())) {
			final IVersionable folder = configuration.fetchCompleteItem(parent, new NullProgressMonitor());
			path.insert(0, folder.getName() + "/"); //$NON-NLS-1$
			parent = folder.getParent();
		}
		return path.toString();
	}
}
