package com.ibm.team.enterprise.build.extensions.common;

import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;

/**
 * A file found by a build-files task, before its build file item is made.
 */
public interface IBuildFileItemContentItem {

	/**
	 * @return the reason the file is built.
	 */
	String getBuildReason();

	/**
	 * @param buildReason
	 *            The reason the file is built.
	 */
	void setBuildReason(String buildReason);

	/**
	 * @return the change that brought the file, or null.
	 */
	IChange getChange();

	/**
	 * @param change
	 *            The change that brought the file.
	 */
	void setChange(IChange change);

	/**
	 * @return whether the file was changed.
	 */
	boolean isChanged();

	/**
	 * @param changed
	 *            Whether the file was changed.
	 */
	void setChanged(boolean changed);

	/**
	 * @return the component of the file.
	 */
	IComponent getComponent();

	/**
	 * @param component
	 *            The component of the file.
	 */
	void setComponent(IComponent component);

	/**
	 * @return the handle of the component of the file.
	 */
	IComponentHandle getComponentHandle();

	/**
	 * @param componentHandle
	 *            The handle of the component of the file.
	 */
	void setComponentHandle(IComponentHandle componentHandle);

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
}
