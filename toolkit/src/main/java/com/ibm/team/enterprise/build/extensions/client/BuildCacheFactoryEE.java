package com.ibm.team.enterprise.build.extensions.client;

import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.build.extensions.client.IBuildCacheItem;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.enterprise.build.buildmap.client.IBuildMapClient;
import com.ibm.team.enterprise.build.buildmap.common.model.IBuildMap;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Cache of the build maps that build results produced, one entry for each repository and build
 * result.
 */
public final class BuildCacheFactoryEE {

	private static final String simpleName = BuildCacheFactoryEE.class.getSimpleName();

	/**
	 * Entries keyed by repository id and build result id.
	 */
	private static final Map<String, BuildMapCacheItem> buildMapCache = new ConcurrentHashMap<String, BuildMapCacheItem>();

	private BuildCacheFactoryEE() {
	}

	/**
	 * Fetches the build maps of a build result from the repository and holds them in a new cache
	 * entry, replacing an earlier one.
	 * 
	 * @param repository
	 *            the logged in repository
	 * @param buildResultHandle
	 *            the build result
	 * @param dbg
	 *            the debugger
	 * @return the cache entry
	 * @throws TeamRepositoryException
	 */
	public static final IBuildCacheItem<IBuildMap> createBuildMap(final ITeamRepository repository, final IBuildResultHandle buildResultHandle,
			final IDebugger dbg) throws TeamRepositoryException {
		final IBuildMapClient client = (IBuildMapClient) repository.getClientLibrary(IBuildMapClient.class);
		// Fetches over the network on every call; a NullProgressMonitor is passed, so the fetch
		// cannot be cancelled or report progress.
		final BuildMapCacheItem item = new BuildMapCacheItem(repository, client.getBuildMaps(buildResultHandle, new NullProgressMonitor()));
		// Replaces any earlier entry for the same result without clearing it, so holders of the
		// old entry keep its maps.
		buildMapCache.put(key(repository.getId(), buildResultHandle), item);
		if (dbg.isDebug()) Debug.debug(dbg, simpleName, "createBuildMap", LogString.valueOf(String.valueOf(item.buildMaps.size()))); //$NON-NLS-1$
		return item;
	}

	/**
	 * Returns the cache entry of a build result, or null when there is none.
	 * 
	 * @param repositoryId
	 *            the repository id
	 * @param buildResultHandle
	 *            the build result
	 * @return the cache entry or null
	 */
	public static final IBuildCacheItem<IBuildMap> getBuildMap(final Object repositoryId, final IBuildResultHandle buildResultHandle) {
		return buildMapCache.get(key(repositoryId, buildResultHandle));
	}

	/**
	 * Drops the cache entry of a build result.
	 * 
	 * @param repositoryId
	 *            the repository id
	 * @param buildResultHandle
	 *            the build result
	 */
	public static final void deleteBuildMap(final Object repositoryId, final IBuildResultHandle buildResultHandle) {
		// Remove first, then clear: a caller still holding the entry sees an empty list
		// afterwards, and a later get returns null.
		final BuildMapCacheItem item = buildMapCache.remove(key(repositoryId, buildResultHandle));
		if (item != null) {
			item.clear();
		}
	}

	private static final String key(final Object repositoryId, final IBuildResultHandle buildResultHandle) {
		// The id is used by its string form, e.g. id "R" and uuid "U" give "R/U". Lookups must
		// pass an id whose string equals repository.getId()'s. A null handle throws
		// NullPointerException.
		return repositoryId + "/" + buildResultHandle.getItemId().getUuidValue(); //$NON-NLS-1$
	}

	/**
	 * A cache entry: the build maps of one build result.
	 */
	private static final class BuildMapCacheItem implements IBuildCacheItem<IBuildMap> {

		private final ITeamRepository repository;
		private final List<IBuildMap> buildMaps;

		BuildMapCacheItem(final ITeamRepository repository, final List<IBuildMap> buildMaps) {
			this.repository = repository;
			// Copies the list so that clear() empties only this entry, never the list the client
			// returned.
			this.buildMaps = new ArrayList<IBuildMap>(buildMaps);
		}

		@Override
		public void clear() {
			buildMaps.clear();
		}

		@Override
		public ITeamRepository getRepository() {
			return repository;
		}
	}
}
