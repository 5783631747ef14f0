/*
 * Stand-in for the base build toolkit library (not this project's): a kind of cache entry that a
 * plug-in handles for the buildCache task. The plug-in lists its items in
 * META-INF/services/com.ibm.team.build.extensions.client.IBuildCacheElementItem.
 */
package com.ibm.team.build.extensions.client;

import com.ibm.team.build.extensions.common.IBuildCacheType;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Creates, clears and deletes the cache entries that a nested type of the buildCache task names.
 */
public interface IBuildCacheElementItem {

	/**
	 * @return the item id
	 */
	String getId();

	/**
	 * @return the element id of the nested types the item handles
	 */
	String getElementId();

	/**
	 * @return the class of the nested types the item handles
	 */
	Class<?> getDataTypeClass();

	/**
	 * Empties the cache entry named by the type.
	 *
	 * @param task the buildCache task
	 * @param type the nested type
	 * @param dbg  the debugger
	 * @throws TeamRepositoryException if the type is not handled or the repository fails
	 */
	void clear(IBuildCacheTask task, IBuildCacheType type, IDebugger dbg) throws TeamRepositoryException;

	/**
	 * Creates the cache entry named by the type.
	 *
	 * @param task the buildCache task
	 * @param type the nested type
	 * @param dbg  the debugger
	 * @throws TeamRepositoryException if the type is not handled or the repository fails
	 */
	void create(IBuildCacheTask task, IBuildCacheType type, IDebugger dbg) throws TeamRepositoryException;

	/**
	 * Deletes the cache entry named by the type.
	 *
	 * @param task the buildCache task
	 * @param type the nested type
	 * @param dbg  the debugger
	 * @throws TeamRepositoryException if the type is not handled or the repository fails
	 */
	void delete(IBuildCacheTask task, IBuildCacheType type, IDebugger dbg) throws TeamRepositoryException;
}
