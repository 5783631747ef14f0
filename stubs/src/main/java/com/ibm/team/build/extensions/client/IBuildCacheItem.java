/*
 * Stand-in for the base build toolkit library (not this project's): a cache entry.
 */
package com.ibm.team.build.extensions.client;

import com.ibm.team.repository.client.ITeamRepository;

/**
 * A cache entry: what it holds was read from one repository.
 *
 * @param <T> the kind of item held
 */
public interface IBuildCacheItem<T> {

	/**
	 * Empties the entry.
	 */
	void clear();

	/**
	 * @return the repository the entry was read from
	 */
	ITeamRepository getRepository();
}
