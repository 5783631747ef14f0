package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data;

import com.ibm.team.build.extensions.common.IBuildConfigurationDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionConfigType;
import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type.CreateBuildDefinitionConfigAntzType;

/**
 * Data collector for build definition configuration data type instances.
 */
public class CreateBuildDefinitionConfigAntzData implements IBuildDefinitionDataCollector<CreateBuildDefinitionConfigAntzType>,
		IBuildConfigurationDataCollector<CreateBuildDefinitionConfigAntzType> {

	/**
	 * List of data type instances.
	 */
	private final List<CreateBuildDefinitionConfigAntzType> dataTypeInstances;

	/**
	 * Current task accessor object
	 */
	private final IBuildDefinitionTask task;

	/**
	 * This class never writes to this map, so entries come only from callers of
	 * getPropertySpecified. A repeated key replaces the earlier instance.
	 */
	private final Map<String, CreateBuildDefinitionConfigAntzType> propertySpecified;

	/**
	 * Constructor
	 */
	public CreateBuildDefinitionConfigAntzData(IBuildDefinitionTask task) {
		dataTypeInstances = new ArrayList<CreateBuildDefinitionConfigAntzType>();
		propertySpecified = new HashMap<String, CreateBuildDefinitionConfigAntzType>();
		this.task = task;
	}

	/**
	 * Adds the data type instance to the list of data type instances.
	 *
	 * @param definitionConfig
	 *            data type instance
	 */
	public final void addDataTypeInstance(IBuildDefinitionConfigType definitionConfig) {
		// The cast throws ClassCastException for any other config type, while null passes the cast
		// and is stored. Insertion order is kept and duplicates are not removed.
		this.dataTypeInstances.add((CreateBuildDefinitionConfigAntzType) definitionConfig);
	}

	/**
	 * Getter for dataTypeInstances
	 *
	 * @return the dataTypeInstances
	 */
	public final List<CreateBuildDefinitionConfigAntzType> getDataTypeInstances() {
		// Returns the live list, not a copy, so changes made by callers reach this collector.
		return dataTypeInstances;
	}

	/**
	 * @return the propertySpecified
	 */
	public final Map<String, CreateBuildDefinitionConfigAntzType> getPropertySpecified() {
		return propertySpecified;
	}

	/**
	 * Getter for task
	 *
	 * @return the task
	 */
	public final IBuildDefinitionTask getTask() {
		return task;
	}
}
