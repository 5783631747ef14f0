package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

import com.ibm.rational.buildforge.buildagent.common.builddefinition.BuildAgentConfigurationElement;
import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.model.BuildPhase;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.build.extensions.common.IBuildConfigurationDataCollector;
import com.ibm.team.build.extensions.common.IBuildConfigurationDetails;
import com.ibm.team.build.extensions.common.IBuildConfigurationElementItem;
import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionDetails;
import com.ibm.team.build.extensions.common.IBuildDefinitionProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTask;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.nls.Descriptions;
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigZcmdData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsZcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyZcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class representation for the Build Configuration Element for the zcmd
 * extension point.
 */
public class BuildConfigurationElementItemZcmd
		implements
			IBuildConfigurationElementItem<CreateBuildDefinitionConfigZcmdType>,
			IBuildConfigurationElementItemZcmd {

	/**
	 * Class name used as the first entry of the trace enter and leave records.
	 */
	private static final String simpleName = BuildConfigurationElementItemZcmd.class
			.getSimpleName();

	// And config-element identifier, type, name, description, build-phase and
	// variable-substitution
	/** Build Configuration Definition - zcmd - Build Elements */
	private static final String elementId = "com.ibm.rational.buildforge.buildagent.cmdline";
	/** No license id for this extension */
	private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
	/** Name of the the command line configuration element */
	private static final String name = Descriptions.BuildAgentConfigElementCmdlineName;
	/** Description for the zcmd extension configuration element */
	private static final String description = Descriptions.BuildAgentConfigElementCmdlineDescription;

	// Build-phase and variable-substitution
	/** Build phase of the build agent configuration element */
	private static final BuildPhase buildPhase = BuildAgentConfigurationElement.BUILD_PHASE;
	/** Extension supports variable substitution */
	private static final boolean substitution = true;

	// Configuration-element Property names
	/** List of properties (name-value pairs) */
	private static final List<String> propertyNameList = BuildConfigurationDetailsZcmd
			.getName();
	/** List of BUILD properties (name-value pairs) */
	private static final List<String> buildPropertyList = new ArrayList<String>();

	// XML related information only needed for synchronization
	/** Comment for the XML loader element - Command Line - Build Properties */
	private static final String xmlComment = "  Command Line - Rational Build Agent - Build Properties  ";
	/** XML element for the zcmd configuration element for synchronization */
	private static final String xmlElement = "zcmdBuildProperty";
	/** Data Type for the zcmd extension */
	private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigZcmdType.class;

	/**
	 * Construct an instance of this type
	 */
	public BuildConfigurationElementItemZcmd() {
	}

	/**
	 * Get the build definition element identifier, unique within this plug-in.
	 * To uniquely identify this element providing the plug-in id. See the
	 * extensibility schema file.
	 * 
	 * @return String - the unique identifier within this plug-in.
	 */
	@Override
	public final String getId() {
		// Delegates, so the id and the element id can never differ.
		return getElementId();
	}

	/**
	 * Get the configuration element identifier, to uniquely identify this
	 * element using the plug-in identifier. See the extensibility schema file.
	 * 
	 * @return String - the unique identifier within this plug-in.
	 */
	@Override
	public final String getElementId() {
		return elementId;
	}

	/**
	 * Get the build definition license identifier to identify the associated
	 * license, unique within this plug-in. To uniquely identify this license
	 * providing the plug-in id. Support add-on product(s)
	 * 
	 * @return String - the unique license identifier within this plug-in
	 */
	@Override
	public final String getLicenseId() {
		return licenseId;
	}

	/**
	 * Get the configuration element name that will be displayed in the process
	 * editor. This should produce a localized string for display.
	 * 
	 * @return String - the name of the configuration element.
	 */
	@Override
	public final String getName() {
		return name;
	}

	/**
	 * Get the configuration element text that will be used in dialog box
	 * display. This should produce a localized string for display.
	 * 
	 * @return String - the description of the configuration element.
	 */
	@Override
	public final String getDescription() {
		return description;
	}

	/**
	 * Get the build phase enum for this configuration element.
	 * 
	 * @return BuildPhase - the build agent configuration element build phase
	 */
	@Override
	public final BuildPhase getBuildPhase() {
		// The phase comes from BuildAgentConfigurationElement and follows that class rather than
		// being fixed here.
		return buildPhase;
	}

	/**
	 * True/False indicator for whether this element supports substitution.
	 * 
	 * @return true
	 */
	@Override
	public final boolean getSubstitution() {
		return substitution;
	}

	/**
	 * Get the list of available build configuration properties for this
	 * element, the zcmd list of property value names.
	 * 
	 * @return List - list of name-value pairs
	 */
	@Override
	public final List<String> getPropertyNameList() {
		// Returns the static list from BuildConfigurationDetailsZcmd itself, not a copy, so a
		// change made through it is seen by every caller.
		return propertyNameList;
	}

	/**
	 * Get the list of available build configuration build properties for this
	 * element.
	 * 
	 * @return List - list of build properties for this element, name-value pair
	 */
	@Override
	public final List<String> getBuildPropertyList() {
		// Shared static list, empty from the start.
		return buildPropertyList;
	}

	/**
	 * Get the comment element for this configuration element, not very useful.
	 * 
	 * @return String - "Command Line - Rational Build Agent - Build Properties"
	 */
	@Override
	public final String getXmlComment() {
		return xmlComment;
	}

	/**
	 * Get the XML element for this element, "zcmdBuildProperty"
	 * 
	 * @return String
	 */
	@Override
	public final String getXmlElement() {
		// Together with getDataTypeClass, links the zcmdBuildProperty XML element to
		// CreateBuildDefinitionConfigZcmdType during synchronization.
		return xmlElement;
	}

	/**
	 * Get the data type class for this configuration element type. This allows
	 * the synchronization process to create the corresponding object instances.
	 * 
	 * @return CreateBuildDefinitionConfigZcmdType.class
	 */
	@Override
	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}

	/**
	 * Return a build definition details instance, not currently supported
	 * 
	 * @param elementId
	 *            String
	 * @return null
	 */
	@Override
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(
			String elementId) {
		// Always null; callers must handle null for this element.
		return null;
	}

	/**
	 * Create a new configuration build property instance for this element. This
	 * shall be an instance of the Build Configuration Property for zcmd.
	 * 
	 * @param name
	 *            - String name
	 * @param dbg
	 *            - IDebugger instance
	 * @return IBuildDefinitionProperty
	 */
	@Override
	public final IBuildDefinitionProperty newConfigProperty(String name,
			IDebugger dbg) {
		// Name and value validation run with no data collector before the property is handed out.
		IBuildDefinitionProperty result = new BuildConfigurationPropertyZcmd(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * Create a data collector object for this element, specialized to this
	 * element only
	 * 
	 * @param task
	 *            - IBuildDefinitionTask
	 * @return IBuildDefinitionDataCollector<CreateBuildDefinitionConfigZcmdType>
	 */
	@Override
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigZcmdType> newDataInstance(
			IBuildDefinitionTask task) {
		// A new collector is created on every call and bound to the given task.
		return new CreateBuildDefinitionConfigZcmdData(task);
	}

	/**
	 * Process the build instructions. This method should not add property(s) or
	 * process data instances, except to update the build definition.
	 * 
	 * @param buildDefinition
	 *            - IBuildDefinition instance that is updated
	 * @param dataCollector
	 *            - IBuildDefinitionDataCollector that holds the activation data
	 *            processed to update the build definition.
	 * @param dbg
	 *            - IDebugger instance for the operation
	 */
	@Override
	public final void process(IBuildDefinition buildDefinition,
			IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg)
			throws TeamRepositoryException {

		// OPEN TRACE
		if (dbg.isFlow())
			Debug.enter(dbg, new String[] { simpleName,
					new MethodName() {}.getName() });

		// The collector is cast below to IBuildConfigurationDataCollector; a collector that does
		// not implement it fails with ClassCastException.
		IBuildDefinitionTask task = dataCollector.getTask();
		IBuildDefinitionDetails buildDefinitionDetails = task
				.getBuildDefinitionDetails();

		// Get the data instances just for this configuration item
		List<CreateBuildDefinitionConfigZcmdType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigZcmdType>) dataCollector)
				.getDataTypeInstances();

		// Task: If configuration was specified, make sure the configuration
		// element is added or updated to the build definition.
		if (dataTypeInstances.size() > 0 || getElementId().equals(buildDefinitionDetails.getRequiredElement())) {

			// Create configuration element details
			IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE
					.createZcmdElementDetails();
			// Reached only when at least one zcmd data instance was collected or this element is
			// the definition's required element; otherwise the definition is left untouched. The
			// lookup yields null when the definition has no such element yet.
			IBuildConfigurationElement configElement = task
					.findConfigurationElement(buildDefinition,
							configDetails.getId());

			Map<String, CreateBuildDefinitionConfigZcmdType> propertySpecified = dataCollector
					.getPropertySpecified();
			// Confirm that this extension is supported
			if (!buildDefinitionDetails.getSupportedElements().contains(
					getElementId())) {
				// An unsupported element that was given data or is required is an error. It is
				// raised before anything is added to the definition, so a failed run never leaves
				// a partial element behind.
				throw new TeamRepositoryException(NLS.bind(
						Messages.CBD_INVALID_BUILDELEMENT, getElementId(),
						new Object[]{configDetails.getName()}));
			}

			// Add the element if not found
			if (configElement == null) {
				configElement = BuildItemFactory
						.createBuildConfigurationElement();
				configElement.setName(configDetails.getName());
				configElement.setDescription(configDetails.getDescription());
				configElement.setElementId(configDetails.getElementId());
				configElement.setBuildPhase(configDetails.getBuildPhase());
				configElement.setVariableSubstitutionAllowed(configDetails
						.getSubstitution());
				// After this block configElement is never null, so the property loop can always
				// read from it.
				task.addBuildElement(buildDefinition, configElement);
			}

			// Set the requested values for each property
			List<String> configPropertyList = configDetails.getPropertyNameList();
			// Each property named by the factory details is visited once. A value given in the
			// task always wins; an unspecified property gets its default unless the task is
			// update-only, in which case it keeps the value it already had.
			for (String configPropertyName : configPropertyList) {
				IConfigurationProperty configProperty = configElement
						.getConfigurationProperty(configPropertyName);
				// Already exists, simply set the property value
				if (configProperty != null) {
					// Set the property
					if (propertySpecified.containsKey(configPropertyName)) {
						CreateBuildDefinitionConfigZcmdType configPropertyType = propertySpecified
								.get(configPropertyName);
						// Stores the value the task derives from the specified entry, not the raw
						// entry.
						configProperty.setValue(task
								.getDerivedPropertyValue(configPropertyType));
					}
					// If not specified, set the default unless only updating
					else if (!task.isUpdateOnly()) {
						IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE
								.createConfigPropertyZcmd(configPropertyName,
										dbg);
						// The default comes from a new zcmd property built for this name.
						task.setConfigPropertyDefault(buildDefinition,
								configDetails, configProperty,
								buildDefinitionProperty);
					}

					// Add when adding the configuration element (one or more
					// properties)
				} else {
					// Set the property
					if (propertySpecified.containsKey(configPropertyName)) {
						CreateBuildDefinitionConfigZcmdType configPropertyType = propertySpecified
								.get(configPropertyName);
						// The property is absent from the element, so the value is set through the
						// build definition under the element id instead of on the element.
						buildDefinition.setConfigurationProperty(
								configDetails.getId(), configPropertyName, task
										.getDerivedPropertyValue(configPropertyType));
					} else if (!task.isUpdateOnly()) {
						IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE
								.createConfigPropertyZcmd(configPropertyName,
										dbg);
						// Here configProperty is null; the default is set from the definition and
						// the details.
						task.setConfigPropertyDefault(buildDefinition,
								configDetails, configProperty,
								buildDefinitionProperty);
					}
				}
			}
		}

		// CLOSE TRACE
		if (dbg.isFlow())
			Debug.leave(dbg, new String[] { simpleName,
					new MethodName() {}.getName() });

	}

	/**
	 * Enterprise Extensions - Toolkit - ANT Task - ANT task validation method
	 * 
	 * @param dataCollector
	 *            - IBuildDefinitionDataCollector instance
	 * @param dbg
	 *            - IDebugger instance
	 * @throws TeamRepositoryException
	 */
	@Override
	public final void validate(IBuildDefinitionDataCollector<?> dataCollector,
			IDebugger dbg) throws TeamRepositoryException {

		// OPEN TRACE
		if (dbg.isFlow())
			Debug.enter(dbg, new String[] { simpleName,
					new MethodName() {}.getName() });

		// Simple validation on each configuration item
		List<CreateBuildDefinitionConfigZcmdType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigZcmdType>) dataCollector)
				.getDataTypeInstances();
		// Stops at the first invalid instance. The name is checked before the value, so an
		// instance with both wrong reports only the name. An empty list passes without error.
		for (CreateBuildDefinitionConfigZcmdType dataTypeInstance : dataTypeInstances) {
			String name = dataTypeInstance.getName();
			String value = dataTypeInstance.getValue();
			if (!dataTypeInstance.validateName(dataCollector))
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_CONFIG_ZCMD_NAME,
								LogString.valueOf(name),
								new Object[]{}));
			else if (!dataTypeInstance.validateValue(dataCollector)) {
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_CONFIG_ZCMD_VALUE,
								LogString.valueOf(name), LogString
										.valueOf(value)));
			}
		}

		// CLOSE TRACE
		if (dbg.isFlow())
			Debug.leave(dbg, new String[] { simpleName,
					new MethodName() {}.getName() });
	}

}
