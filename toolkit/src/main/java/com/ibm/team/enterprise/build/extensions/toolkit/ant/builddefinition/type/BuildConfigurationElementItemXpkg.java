package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.model.BuildPhase;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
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
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.nls.Descriptions;
import com.ibm.team.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionDataCollector;
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemXpkg;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamXpkg;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Class representation for the Build Configuration Element for the packaging
 * extension point.
 */
public class BuildConfigurationElementItemXpkg implements
		IBuildConfigurationElementItem, IBuildConfigurationElementItemXpkg {

	/**
	 * Class name used as the first entry of the trace enter and leave records.
	 */
	private static final String simpleName = BuildConfigurationElementItemXpkg.class
			.getSimpleName();

	// And config-element identifier, name and description
	/** Build Configuration Definition - Packaging - Build Elements */
	private static final String elementId = "com.ibm.team.enterprise.packaging";
	/** No license id for this extension */
	private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
	/**
	 * Name of the the packaging configuration element
	 */
	private static final String name = Descriptions.PackagingBuildConfigElementName;
	/**
	 * Description for the packaging extension configuration element
	 */
	private static final String description = Descriptions.PackagingBuildConfigElementDescription;

	// Build-phase and variable-substitution
	/** BUILD phase for build configuration */
	private static final BuildPhase buildPhase = BuildPhase.BUILD;
	/** Extension does not support variable substitution - false */
	private static final boolean substitution = false;

	// Configuration-element Property names
	/** Empty list of properties (name-value pairs) */
	private static final List<String> propertyNameList = new ArrayList<String>();
	/** Empty list of BUILD properties (name-value pairs) */
	private static final List<String> buildPropertyList = new ArrayList<String>();

	// XML related information only needed for synchronization
	/** No comment for the XML loader element */
	private static final String xmlComment = null;
	/** No XML element for the XPKG extension */
	private static final String xmlElement = null;
	/** Data Type class for the XPKG extension - none */
	private static final Class<?> dataTypeClass = null;

	/**
	 * Construct an instance of this type
	 */
	public BuildConfigurationElementItemXpkg() {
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
	 * @return BuildPhase.BUILD
	 */
	@Override
	public final BuildPhase getBuildPhase() {
		return buildPhase;
	}

	/**
	 * True/False indicator for whether this element supports substitution.
	 * 
	 * @return false
	 */
	@Override
	public final boolean getSubstitution() {
		return substitution;
	}

	/**
	 * Get the list of available build configuration properties for this
	 * element, empty list.
	 * 
	 * @return List - list of name-value pairs
	 */
	@Override
	public final List<String> getPropertyNameList() {
		// Returns the static list itself, not a copy, so anything a caller adds is seen by every
		// instance and every later call.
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
		// Same shared static list on every call; it starts empty.
		return buildPropertyList;
	}

	/**
	 * Get the comment element for this configuration element - null
	 * 
	 * @return null
	 */
	@Override
	public final String getXmlComment() {
		return xmlComment;
	}

	/**
	 * Get the XML element for this element - null
	 * 
	 * @return null
	 */
	@Override
	public final String getXmlElement() {
		return xmlElement;
	}

	/**
	 * Get the data type class for this configuration element.
	 * 
	 * @return null
	 */
	@Override
	public final Class<?> getDataTypeClass() {
		// Null, like the XML comment and XML element, so callers must handle null for this element
		// during synchronization.
		return dataTypeClass;
	}

	/**
	 * Return a build definition details instance.
	 * 
	 * @param elementId
	 *            String
	 * @return IBuildDefinitionTeamProperty instance
	 */
	@Override
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(
			String elementId) {
		// The elementId argument is ignored; every call returns a new instance.
		return new BuildDefinitionPropertyTeamXpkg();
	}

	/**
	 * Create a new configuration build property instance for this element.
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
		// Always returns null, for any name, since this element has an empty property name list
		// and no property type to create.
		return null;
	}

	/**
	 * Create a data collector object for this element, specialized to this
	 * element only
	 * 
	 * @param task
	 *            - IBuildDefinitionTask
	 * @return IBuildDefinitionDataCollector
	 */
	@Override
	public final IBuildDefinitionDataCollector newDataInstance(
			IBuildDefinitionTask task) {
		// A new collector is created on every call and bound to the given task.
		return new CreateBuildDefinitionDataCollector(task);
	}

	/**
	 * Process the build instructions. This method should not add property(s) or
	 * process data instances, except to update the build definition. Tasks
	 * should not specify error based operations that exit the ANT build.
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
			IBuildDefinitionDataCollector dataCollector, IDebugger dbg)
			throws TeamRepositoryException {
		// OPEN TRACE
		if (dbg.isFlow())
			Debug.enter(dbg, new String[] { simpleName,
					new MethodName() {}.getName() });

		// Task. Create the configuration element
		IBuildDefinitionTask task = dataCollector.getTask();
		IBuildDefinitionDetails buildDefinitionDetails = task
				.getBuildDefinitionDetails();
		// The element is added only when the build definition details list this element as
		// supported; otherwise process returns with the definition unchanged and without raising
		// an exception.
		if (buildDefinitionDetails.getSupportedElements().contains(
				getElementId())) {
			// Adding only when the element is absent keeps repeated runs from putting a second
			// packaging element into the same definition. An element that is already there is left
			// as it is, and no properties are set, because this element defines none.
			if (!task.hasConfigurationElement(buildDefinition, getElementId())) {
				// Name, description, id, phase and substitution flag are copied from the factory
				// details, not from the constants of this class.
				IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE
						.createXpkgElementDetails();
				IBuildConfigurationElement configElement = BuildItemFactory
						.createBuildConfigurationElement();
				configElement.setName(configDetails.getName());
				configElement.setDescription(configDetails.getDescription());
				configElement.setElementId(configDetails.getElementId());
				configElement.setBuildPhase(configDetails.getBuildPhase());
				configElement.setVariableSubstitutionAllowed(configDetails
						.getSubstitution());
				task.addBuildElement(buildDefinition, configElement);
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
	 *            - IBuildDefinitionDataCollector for this element
	 * @param dbg
	 *            - IDebugger instance
	 * @throws TeamRepositoryException
	 */
	@Override
	public final void validate(IBuildDefinitionDataCollector dataCollector,
			IDebugger dbg) throws TeamRepositoryException {

		// OPEN TRACE
		if (dbg.isFlow())
			Debug.enter(dbg, new String[] { simpleName,
					new MethodName() {}.getName() });

		// Nothing to validate

		// CLOSE TRACE
		if (dbg.isFlow())
			Debug.leave(dbg, new String[] { simpleName,
					new MethodName() {}.getName() });

	}

}
