/*
 * Host stand-in (not this project's): a plain replacement of the base build toolkit's buildCache
 * task, enough to run the cache element items that plug-ins register in
 * META-INF/services/com.ibm.team.build.extensions.client.IBuildCacheElementItem.
 */
package com.ibm.team.build.extensions.toolkit.ant;

import com.ibm.team.build.extensions.client.IBuildCacheElementItem;
import com.ibm.team.build.extensions.client.IBuildCacheTask;
import com.ibm.team.build.extensions.common.IBuildCacheType;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Creates, clears or deletes cache entries: each nested cache type is handed to the registered
 * element item of its element id, for the action.
 */
public class BuildCacheTask extends AbstractExtensionsTeamTask implements IBuildCacheTask {

	private String action;

	private final List<IBuildCacheType> types = new ArrayList<IBuildCacheType>();

	/**
	 * The action: create, clear or delete.
	 */
	public void setAction(final String action) {
		this.action = action;
	}

	/**
	 * A nested cache type; Ant calls this before the type's attributes are set.
	 */
	public void add(final IBuildCacheType type) {
		type.setDebugger(dbg);
		types.add(type);
	}

	@Override
	protected void doProcess() throws TeamRepositoryException {
		if (!"create".equals(action) && !"clear".equals(action) && !"delete".equals(action)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new TeamRepositoryException("Attribute action must be create, clear or delete: " + action); //$NON-NLS-1$
		}
		for (final IBuildCacheType type : types) {
			final IBuildCacheElementItem item = findItem(type.getElementId());
			if ("create".equals(action)) { //$NON-NLS-1$
				item.create(this, type, dbg);
			} else if ("clear".equals(action)) { //$NON-NLS-1$
				item.clear(this, type, dbg);
			} else {
				item.delete(this, type, dbg);
			}
		}
	}

	private IBuildCacheElementItem findItem(final String elementId) throws TeamRepositoryException {
		for (final IBuildCacheElementItem item : ServiceLoader.load(IBuildCacheElementItem.class, getClass().getClassLoader())) {
			if (item.getElementId().equals(elementId)) {
				return item;
			}
		}
		throw new TeamRepositoryException("No cache element item is registered for " + elementId); //$NON-NLS-1$
	}
}
