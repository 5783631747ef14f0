/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildProperty;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.List;

/**
 * A build definition: a working copy; ITeamBuildClient.save stores a copy of it.
 */
public final class BuildDefinition extends Item implements IBuildDefinition {

	private String id;
	private IProcessAreaHandle processArea;
	private final List<IBuildConfigurationElement> elements = new ArrayList<IBuildConfigurationElement>();
	private final List<IBuildProperty> properties = new ArrayList<IBuildProperty>();

	/**
	 * @param itemId the item id
	 */
	public BuildDefinition(final UUID itemId) {
		super(ItemType.BUILD_DEFINITION, itemId, null);
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(final String id) {
		this.id = id;
	}

	@Override
	public IProcessAreaHandle getProcessArea() {
		return processArea;
	}

	@Override
	public void setProcessArea(final IProcessAreaHandle processArea) {
		this.processArea = processArea;
	}

	@Override
	public List<IBuildConfigurationElement> getConfigurationElements() {
		return elements;
	}

	@Override
	public IBuildConfigurationElement getConfigurationElement(final String elementId) {
		for (final IBuildConfigurationElement element : elements) {
			if (elementId.equals(element.getElementId())) {
				return element;
			}
		}
		return null;
	}

	@Override
	public void setConfigurationProperty(final String elementId, final String name, final String value) {
		final IBuildConfigurationElement element = getConfigurationElement(elementId);
		if (element == null) {
			throw new IllegalArgumentException("no configuration element " + elementId + " in build definition " + id); //$NON-NLS-1$ //$NON-NLS-2$
		}
		final IConfigurationProperty property = element.getConfigurationProperty(name);
		if (property == null) {
			element.getConfigurationProperties().add(new BuildProperty(name, value));
		} else {
			property.setValue(value);
		}
	}

	@Override
	public List<IBuildProperty> getProperties() {
		return properties;
	}

	@Override
	public IBuildProperty getProperty(final String name) {
		for (final IBuildProperty property : properties) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}

	@Override
	public void setProperty(final String name, final String value) {
		final IBuildProperty property = getProperty(name);
		if (property == null) {
			properties.add(new BuildProperty(name, value));
		} else {
			property.setValue(value);
		}
	}

	/**
	 * @return a deep copy (elements made by other code are copied through their interface)
	 */
	BuildDefinition copy() {
		final BuildDefinition copy = new BuildDefinition(getItemId());
		copy.id = id;
		copy.processArea = processArea;
		for (final IBuildConfigurationElement element : elements) {
			final BuildConfigurationElement elementCopy = new BuildConfigurationElement();
			elementCopy.setName(element.getName());
			elementCopy.setDescription(element.getDescription());
			elementCopy.setElementId(element.getElementId());
			elementCopy.setBuildPhase(element.getBuildPhase());
			elementCopy.setVariableSubstitutionAllowed(element.isVariableSubstitutionAllowed());
			for (final IConfigurationProperty property : element.getConfigurationProperties()) {
				elementCopy.getConfigurationProperties().add(new BuildProperty(property.getName(), property.getValue()));
			}
			copy.elements.add(elementCopy);
		}
		for (final IBuildProperty property : properties) {
			copy.properties.add(new BuildProperty(property.getName(), property.getValue()));
		}
		return copy;
	}

	@Override
	public String toString() {
		return "BuildDefinition[" + id + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
