/*
 * Holds one file that setChangeSetContent accepted from a change set, before BuildFileItemContent
 * turns it into a build file item. The task creates the item, sets every field and adds it to its
 * content list. The getters and setters store and return references as given with no checks, so
 * any field left unset stays null or false.
 */
package com.ibm.team.enterprise.build.extensions.internal.common;

import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItemContentItem;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;

/**
 * A file found by a build-files task: a plain holder of the values set by the task.
 */
public class BuildFileItemContentItem implements IBuildFileItemContentItem {

	@SuppressWarnings("unused")
	private final IDebugger dbg;


	/**
	 * The task's change-set path always sets this to buildReasonSelfChanged.
	 */
	private String buildReason;
	/**
	 * Looked up by the file's UUID in the task's map of changes, so it is null when that map has
	 * no entry for the file.
	 */
	private IChange change;
	private boolean changed;
	private IComponent component;
	/**
	 * Set from the same change set as component, so the handle and the component name the same
	 * component.
	 */
	private IComponentHandle componentHandle;
	private IVersionable fileVersionable;
	/**
	 * Taken from the identifier array at the same position as the versionable in the fetched list.
	 * The position counter advances before any file is skipped, so the third fetched file gets
	 * versionIdArray[2] even when an earlier file was dropped.
	 */
	private IVersionableIdentifier fileVersionableIdentifier;

	/**
	 * Creates an empty item.
	 * 
	 * @param dbg
	 *            The debugger.
	 */
	public BuildFileItemContentItem(final IDebugger dbg) {
		this.dbg = dbg;
	}

	@Override
	public final String getBuildReason() {
		return buildReason;
	}

	@Override
	public final void setBuildReason(final String buildReason) {
		this.buildReason = buildReason;
	}

	@Override
	public final IChange getChange() {
		return change;
	}

	@Override
	public final void setChange(final IChange change) {
		this.change = change;
	}

	@Override
	public final boolean isChanged() {
		return changed;
	}

	@Override
	public final void setChanged(final boolean changed) {
		this.changed = changed;
	}

	@Override
	public final IComponent getComponent() {
		return component;
	}

	@Override
	public final void setComponent(final IComponent component) {
		this.component = component;
	}

	@Override
	public final IComponentHandle getComponentHandle() {
		return componentHandle;
	}

	@Override
	public final void setComponentHandle(final IComponentHandle componentHandle) {
		this.componentHandle = componentHandle;
	}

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
}
