package team.ant.type;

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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZpst;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsZpst;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyZpst;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import team.ant.data.CreateBuildDefinitionConfigZpstData;

/**
 * Describes the post-build command line element of a build definition: its fixed metadata, the
 * property names it manages, and how parsed data is checked and then merged into, or removed from,
 * a definition. Every field is static and final, so all instances share the same values.
 */
public class BuildConfigurationElementItemZpst implements
		IBuildConfigurationElementItem<CreateBuildDefinitionConfigZpstType>,
		IBuildConfigurationElementItemZpst {
	/**
	 * Name this class
	 */
	private final static String simpleName = BuildConfigurationElementItemZpst.class
			.getSimpleName();
	/**
	 * This element's ID
	 */
	private final static String elementId = "com.ibm.rational.buildforge.buildagent.postcmdline";
	/**
	 * This element's license ID (NULL)
	 */
	private final static String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
	/**
	 * This element's name
	 */
	private final static String name = Descriptions.BuildAgentConfigElementPostCmdlineName;
	/**
	 * This element's description
	 */
	private final static String description = Descriptions.BuildAgentConfigElementPostCmdlineDescription;
	/**
	 * This element's build phase
	 */
	private final static BuildPhase buildPhase = BuildPhase.POST_BUILD;
	/**
	 * This element's substitution
	 */
	private final static boolean substitution = true;
	/**
	 * This list of property names
	 */
	private final static List<String> propertyNameList = BuildConfigurationDetailsZpst
			.getName();
	/**
	 * This list of build properties
	 */
	private final static List<String> buildPropertyList = new ArrayList<String>();
	/**
	 * This element's XML comment
	 */
	private final static String xmlComment = "  Post-Build Command Line - Rational Build Agent - Build Properties  ";
	/**
	 * This element's XML type
	 */
	private final static String xmlElement = "zpstBuildProperty";
	/**
	 * This data type class
	 */
	private final static Class<?> dataTypeClass = CreateBuildDefinitionConfigZpstType.class;

	/**
	 * This method should return the unique ID for this element.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId
	 * 
	 * @return Unique ID (for this element) to identify this element to the Build
	 *         Engine.
	 */
	@Override
	public final String getId() {
		// getId and getElementId both return the same constant, so code that looks the element up
		// by either key finds the same entry in the definition.
		return elementId;
	}

	/**
	 * This method should return the unique ID for this element.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getElementId
	 * 
	 * @return Unique ID (for this element) to identify this element to the Build
	 *         Engine.
	 */
	@Override
	public final String getElementId() {
		return elementId;
	}

	/**
	 * This method should return the license ID to identify which license this
	 * element belongs to.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getLicenseId
	 * 
	 * @return String containing the Element Requirement License name.
	 */
	@Override
	public final String getLicenseId() {
		return licenseId;
	}

	/**
	 * This method should return the user-displayable name of this element.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getName
	 * 
	 * @return This element's name
	 */
	@Override
	public final String getName() {
		return name;
	}

	/**
	 * This method should return the user-displayable description of this element.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #getDescription
	 * 
	 * @return This element's description
	 */
	@Override
	public final String getDescription() {
		return description;
	}

	/**
	 * This method should return the infrastructure build phase for this element.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #getBuildPhase
	 * 
	 * @return This element's build phase
	 */
	@Override
	public final BuildPhase getBuildPhase() {
		return buildPhase;
	}

	/**
	 * This method returns the element's substitution setting.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #getSubstitution
	 * 
	 * @return This element's substitution value
	 */
	@Override
	public final boolean getSubstitution() {
		return substitution;
	}

	/**
	 * This method returns the list of property names.
	 * 
	 * @see com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZpst#getPropertyNameList
	 * 
	 * @return The list of property names
	 */
	@Override
	public final List<String> getPropertyNameList() {
		// The list comes from BuildConfigurationDetailsZpst once, when the class is loaded. The
		// same list object is returned on every call.
		return propertyNameList;
	}

	/**
	 * This method returns the list of supporting build definition properties.
	 * 
	 * @see com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZpst#getBuildPropertyList
	 * 
	 * @return The list of supporting build definition properties (empty)
	 */
	@Override
	public final List<String> getBuildPropertyList() {
		// This list is never filled in this class, so callers get the same empty, shared, mutable
		// list every time.
		return buildPropertyList;
	}

	/**
	 * This method returns the XML comment.
	 * 
	 * @see com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZpst#getXmlComment
	 * 
	 * @return The XML comment (field label)
	 */
	@Override
	public final String getXmlComment() {
		return xmlComment;
	}

	/**
	 * This method returns the XML element tag.
	 * 
	 * @see com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZpst#getXmlElement
	 * 
	 * @return The XML element tag
	 */
	@Override
	public final String getXmlElement() {
		return xmlElement;
	}

	/**
	 * This method should return the build element's data type class object from
	 * which nested build element's are contained in the build XML.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #getDataTypeClass
	 * 
	 * @return The element's data type class object
	 */
	@Override
	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}

	/**
	 * This element has no associated Build Definition details team property.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #getBuildDefinitionDetailsTeam
	 * 
	 * @param configName
	 *          - Name of the configuration element (not used)
	 * @return null
	 */
	@Override
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(
			String configName) {
		// Always returns null whatever configName is passed, so callers must handle a null team
		// property for this element.
		return null;
	}

	/**
	 * This method should return the build definition properties object for the
	 * specified build definition property name.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #newConfigProperty
	 * 
	 * @param propertyName
	 *          (To be used for the build definition property)
	 * @param parent
	 *          task's Debugger object
	 * @return The build definition property object
	 */
	@Override
	public final IBuildDefinitionProperty newConfigProperty(String propertyName,
			IDebugger parent) {
		IBuildDefinitionProperty configProperty = new BuildConfigurationPropertyZpst(
				propertyName, parent);
		// Validate the new property's name and value without a data collector
		configProperty.validateName(null);
		// Both validation results are ignored here. The property is returned whether or not its
		// name and value pass.
		configProperty.validateValue(null);
		return configProperty;
	}

	/**
	 * This method should return the IBuild Definition Data object to be used for
	 * collecting this element's data type instances.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #newDataInstance
	 * 
	 * @param task
	 *          Build definition element containing the settings specified in the
	 *          XML file.
	 * @return The data collector for this element.
	 */
	@Override
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigZpstType> newDataInstance(
			IBuildDefinitionTask task) {
		return new CreateBuildDefinitionConfigZpstData(task);
	}

	/**
	 * This method should process this element and add, update, or remove it from
	 * the specified build definition according to the element's Build Definition
	 * properties.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#
	 *      process
	 * 
	 * @param definition
	 *          current build definition object being saved
	 * @param dataCollector
	 *          Build Definition data collector for an element's data type
	 *          instances
	 * @param parent
	 *          task's Debugger object
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void process(IBuildDefinition definition,
			IBuildDefinitionDataCollector<?> dataCollector, IDebugger parent)
					throws TeamRepositoryException {
		if (parent.isFlow()) {
			Debug.enter(parent, simpleName, new MethodName() {}.getName());
		}
		// Declare variables
		IBuildConfigurationDetails configDetails;
		IBuildConfigurationElement configElement;
		IConfigurationProperty configProperty;
		List<CreateBuildDefinitionConfigZpstType> dataTypeInstances;
		Map<String, CreateBuildDefinitionConfigZpstType> propertySpecified;
		// The task comes from the data collector, so all later lookups, additions and removals use
		// the collector's task rather than a task passed in by the caller.
		IBuildDefinitionTask task = dataCollector.getTask();
		IBuildDefinitionDetails buildDefinitionDetails = task
				.getBuildDefinitionDetails();
		// Get the list of this element's data collector data type
		dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigZpstType>) dataCollector)
				.getDataTypeInstances();
		// Process all of the data type instances
		if (dataTypeInstances.size() > 0) {
			configDetails = BuildDefinitionFactoryEE.createZpstElementDetails();
			configElement = task.findConfigurationElement(definition,
					configDetails.getId());
			// Get the properties specified in the build definition
			propertySpecified = dataCollector.getPropertySpecified();
			// Throw an exception if the Build Engine does not support this element.
			if (!buildDefinitionDetails.getSupportedElements()
					.contains(elementId)) {
				// The supported-element check comes after the element lookup but before any change
				// is made to the definition, so an unsupported element leaves the definition
				// untouched.
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId,
								new Object[] { configDetails.getName() }));
			}
			// Create this non-existent element
			if (configElement == null) {
				// A newly created element takes its name, description, ID, phase and substitution
				// flag from the factory details, not from this class's constants. It is attached
				// to the definition before its properties are filled in.
				configElement = BuildItemFactory.createBuildConfigurationElement();
				configElement.setName(configDetails.getName());
				configElement.setDescription(configDetails.getDescription());
				configElement.setElementId(configDetails.getElementId());
				configElement.setBuildPhase(configDetails.getBuildPhase());
				configElement
				.setVariableSubstitutionAllowed(configDetails.getSubstitution());
				// Add the new element to the list of build elements
				task.addBuildElement(definition, configElement);
			}
			// Only the property names from the details are visited. A property specified in the
			// XML but missing from that list is never written here.
			for (String propertyName : configDetails.getPropertyNameList()) {
				// A non-null value means the property exists in the element
				configProperty = configElement.getConfigurationProperty(propertyName);
				if (configProperty != null) {
					// Property exists in XML; modify non-null value
					if (propertySpecified.containsKey(propertyName)) {
						CreateBuildDefinitionConfigZpstType dataType = propertySpecified
								.get(propertyName);
						// The element already holds the property, so its value is set in place
						// using the value derived by the task.
						configProperty.setValue(task.getDerivedPropertyValue(dataType));
					} else if (!task.isUpdateOnly()) {
						// Property does not exist in XML; re-initialize
						IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE
								.createConfigPropertyZpst(propertyName, parent);
						// Only when not update-only: a property missing from the XML is reset to
						// its default. In update-only mode the existing value is kept.
						task.setConfigPropertyDefault(definition, configDetails,
								configProperty, buildDefinitionProperty);
					}
				} else {
					// Property exists in XML; modify the null value
					if (propertySpecified.containsKey(propertyName)) {
						CreateBuildDefinitionConfigZpstType dataType = propertySpecified
								.get(propertyName);
						// The element does not hold this property yet, so it is set through the
						// definition using the element ID as the key.
						definition.setConfigurationProperty(configDetails.getId(),
								propertyName, task.getDerivedPropertyValue(dataType));
					} else if (!task.isUpdateOnly()) {
						// Property does not exist in XML; re-initialize
						IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE
								.createConfigPropertyZpst(propertyName, parent);
						// Here configProperty is null, so setConfigPropertyDefault is called with
						// a null current property.
						task.setConfigPropertyDefault(definition, configDetails,
								configProperty, buildDefinitionProperty);
					}
				}
			}
		} else if (!task.isUpdateOnly()) {
			configDetails = BuildDefinitionFactoryEE.createZpstElementDetails();
			configElement = task.findConfigurationElement(definition,
					configDetails.getId());
			if (configElement != null) {
				// When there are no instances and the mode is not update-only, an existing element
				// is removed. If no element exists, nothing happens.
				task.removeBuildElement(definition, configElement);
			}
		}
		// Not reached when an exception is thrown above, so a flow trace then has an enter with no
		// matching leave.
		if (parent.isFlow()) {
			Debug.leave(parent, simpleName, new MethodName() {}.getName());
		}
	}

	/**
	 * Check the data type instances for this element. An invalid name or value
	 * throws an exception with an 'NLS' bound message.
	 * 
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem
	 *      #validate
	 * 
	 * @param dataCollector
	 *          Build Definition data collector for an element's data type
	 *          instances
	 * @param parent
	 *          task's Debugger object
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void validate(IBuildDefinitionDataCollector<?> dataCollector,
			IDebugger parent) throws TeamRepositoryException {
		if (parent.isFlow()) {
			Debug.enter(parent, simpleName, new MethodName() {}.getName());
		}
		// Instances are checked in list order, and the first invalid name or value stops
		// validation by throwing. Later instances are not checked.
		List<CreateBuildDefinitionConfigZpstType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigZpstType>) dataCollector)
				.getDataTypeInstances();
		// Process all of the data type instances
		for (CreateBuildDefinitionConfigZpstType dataType : dataTypeInstances) {
			String propertyName = dataType.getName();
			String propertyValue = dataType.getValue();
			// Validate this property name
			if (!dataType.validateName(dataCollector)) {
				// The name is checked before the value, so an instance with both a bad name and a
				// bad value reports only the name.
				throw new TeamRepositoryException(NLS.bind(
						Messages.CBD_INVALID_CONFIG_ZPST_NAME,
						LogString.valueOf(propertyName), new Object[0]));
			}
			// Validate this property value
			if (!dataType.validateValue(dataCollector)) {
				// LogString.valueOf is used to format the name and value for the message,
				// including when either is null.
				throw new TeamRepositoryException(NLS.bind(
						Messages.CBD_INVALID_CONFIG_ZPST_VALUE,
						LogString.valueOf(propertyName),
						new Object[]{LogString.valueOf(propertyValue)}));
			}
		}
		if (parent.isFlow()) {
			Debug.leave(parent, simpleName, new MethodName() {}.getName());
		}
	}
}
