/*
 * Stand-in for the base build toolkit library (not this project's): the details of a build
 * property of kind CUSTOM.
 */
package com.ibm.team.build.extensions.common;

import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

/**
 * Details of a CUSTOM build property: the kind its value behaves as, and the property kind id it
 * is stored with.
 */
public class BuildPropertyKindCustom {

	private final Kind kind;
	private final String propertyKind;
	private final String name;
	private final String label;

	/**
	 * @param kind         the kind the value behaves as (checked as)
	 * @param propertyKind the property kind id the value is stored with
	 * @param name         the property name
	 * @param label        the property label
	 */
	public BuildPropertyKindCustom(final Kind kind, final String propertyKind, final String name, final String label) {
		this.kind = kind;
		this.propertyKind = propertyKind;
		this.name = name;
		this.label = label;
	}

	/**
	 * @return the kind the value behaves as
	 */
	public Kind getKind() {
		return kind;
	}

	/**
	 * @return the property kind id the value is stored with
	 */
	public String getPropertyKind() {
		return propertyKind;
	}

	/**
	 * @return the property name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the property label
	 */
	public String getLabel() {
		return label;
	}
}
