/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.common.model.BuildPhase;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IConfigurationProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration element of a build definition.
 */
public final class BuildConfigurationElement implements IBuildConfigurationElement {

	private String name;
	private String description;
	private String elementId;
	private BuildPhase buildPhase = BuildPhase.UNSPECIFIED;
	private boolean substitution;
	private final List<IConfigurationProperty> properties = new ArrayList<IConfigurationProperty>();

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(final String description) {
		this.description = description;
	}

	@Override
	public String getElementId() {
		return elementId;
	}

	@Override
	public void setElementId(final String elementId) {
		this.elementId = elementId;
	}

	@Override
	public BuildPhase getBuildPhase() {
		return buildPhase;
	}

	@Override
	public void setBuildPhase(final BuildPhase buildPhase) {
		this.buildPhase = buildPhase;
	}

	@Override
	public boolean isVariableSubstitutionAllowed() {
		return substitution;
	}

	@Override
	public void setVariableSubstitutionAllowed(final boolean allowed) {
		this.substitution = allowed;
	}

	@Override
	public List<IConfigurationProperty> getConfigurationProperties() {
		return properties;
	}

	@Override
	public IConfigurationProperty getConfigurationProperty(final String propertyName) {
		for (final IConfigurationProperty property : properties) {
			if (property.getName().equals(propertyName)) {
				return property;
			}
		}
		return null;
	}

	/**
	 * @return a deep copy
	 */
	BuildConfigurationElement copy() {
		final BuildConfigurationElement copy = new BuildConfigurationElement();
		copy.name = name;
		copy.description = description;
		copy.elementId = elementId;
		copy.buildPhase = buildPhase;
		copy.substitution = substitution;
		for (final IConfigurationProperty property : properties) {
			copy.properties.add(new BuildProperty(property.getName(), property.getValue()));
		}
		return copy;
	}

	@Override
	public String toString() {
		return "BuildConfigurationElement[" + elementId + ", " + properties + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
