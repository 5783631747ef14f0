/*
 * Stand-in for the base build toolkit library (not this project's): the data collector of a
 * configuration element that has no nested Ant type.
 */
package com.ibm.team.build.extensions.toolkit.ant.builddefinition.data;

import com.ibm.team.build.extensions.common.IBuildConfigurationDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionConfigType;
import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collector for an element without nested types: it knows the task, and its lists stay empty
 * unless a host adds instances.
 */
public class CreateBuildDefinitionDataCollector implements IBuildDefinitionDataCollector<IBuildDefinitionConfigType>,
		IBuildConfigurationDataCollector<IBuildDefinitionConfigType> {

	private final IBuildDefinitionTask task;
	private final List<IBuildDefinitionConfigType> dataTypeInstances = new ArrayList<IBuildDefinitionConfigType>();
	private final Map<String, IBuildDefinitionConfigType> propertySpecified = new HashMap<String, IBuildDefinitionConfigType>();

	/**
	 * @param task the createBuildDefinition task
	 */
	public CreateBuildDefinitionDataCollector(final IBuildDefinitionTask task) {
		this.task = task;
	}

	@Override
	public IBuildDefinitionTask getTask() {
		return task;
	}

	@Override
	public Map<String, IBuildDefinitionConfigType> getPropertySpecified() {
		return propertySpecified;
	}

	@Override
	public void addDataTypeInstance(final IBuildDefinitionConfigType definitionConfig) {
		dataTypeInstances.add(definitionConfig);
	}

	@Override
	public List<IBuildDefinitionConfigType> getDataTypeInstances() {
		return dataTypeInstances;
	}
}
