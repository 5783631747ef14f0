/*
 * Stand-in for the base build toolkit library (not this project's): the details of a configuration
 * element, taken from the element item that a plug-in registers for it (java.util.ServiceLoader
 * over IBuildConfigurationElementItem).
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.common.model.BuildPhase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Details of a registered configuration element.
 */
public class BuildConfigurationDetails implements IBuildConfigurationDetails {

	/** registered element items by element id, loaded on first use */
	private static Map<String, IBuildConfigurationElementItem<?>> items;

	private final IBuildConfigurationElementItem<?> item;

	/**
	 * @param elementId the id of a registered configuration element
	 * @throws IllegalArgumentException if no element item is registered for the id
	 */
	public BuildConfigurationDetails(final String elementId) {
		item = getItems().get(elementId);
		if (item == null) {
			throw new IllegalArgumentException("Build configuration element not registered: " + elementId); //$NON-NLS-1$
		}
	}

	/**
	 * @param elementId a configuration element id
	 * @return <code>true</code> if an element item is registered for the id
	 */
	public static boolean isElementValid(final String elementId) {
		return getItems().containsKey(elementId);
	}

	@SuppressWarnings("rawtypes")
	private static synchronized Map<String, IBuildConfigurationElementItem<?>> getItems() {
		if (items == null) {
			items = new HashMap<String, IBuildConfigurationElementItem<?>>();
			for (final IBuildConfigurationElementItem item : ServiceLoader.load(IBuildConfigurationElementItem.class,
					IBuildConfigurationElementItem.class.getClassLoader())) {
				items.put(item.getElementId(), item);
			}
		}
		return items;
	}

	@Override
	public String getId() {
		return item.getId();
	}

	@Override
	public String getElementId() {
		return item.getElementId();
	}

	@Override
	public String getName() {
		return item.getName();
	}

	@Override
	public String getDescription() {
		return item.getDescription();
	}

	@Override
	public BuildPhase getBuildPhase() {
		return item.getBuildPhase();
	}

	@Override
	public boolean getSubstitution() {
		return item.getSubstitution();
	}

	@Override
	public List<String> getPropertyNameList() {
		return item.getPropertyNameList();
	}
}
