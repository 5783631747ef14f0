package team.ant.type;

import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.model.BuildPhase;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.build.extensions.common.IBuildConfigurationDataCollector;
import com.ibm.team.build.extensions.common.IBuildConfigurationDetails;
import com.ibm.team.build.extensions.common.IBuildConfigurationElementItem;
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemIdpn;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsIdpn;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyIdpn;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamIdpn;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import team.ant.data.CreateBuildDefinitionConfigIdpnData;

/**
 * IBM i Dependency Based Build configuration element implementation IdpnElementType
 * 
 */
public class BuildConfigurationElementItemIdpn implements
		IBuildConfigurationElementItem<CreateBuildDefinitionConfigIdpnType>,
		IBuildConfigurationElementItemIdpn {

	/**
	 * Class simple name
	 */
	private static final String simpleName = BuildConfigurationElementItemIdpn.class.getSimpleName();

	/**
	 * Build Configuration Element unique ID
	 */
	private static final String elementId = "com.ibm.team.enterprise.ibmi.build.common.IIBMiDependencyBuildConfigurationElement";

	/**
	 * RBE Build Configuration Element License ID
	 */
	private static final String licenseId = "com.ibm.teamz.build.rbe.dependency";
	
	/**
	 * Build Configuration Element name
	 */
	private static final String name = Descriptions.DependencyBuildConfigElementName;
	
	/**
	 * Build Configuration Element description
	 */
	private static final String description = Descriptions.DependencyBuildConfigElementDescription;

	/**
	 * Build Configuration Element build phase
	 */
	private static final BuildPhase buildPhase = BuildPhase.BUILD;

	/**
	 * Build Configuration Element variable substitution
	 */
	private static final boolean substitution = true;

	/**
	 * Build Configuration Element property names
	 */
	private static final List<String> propertyNameList = BuildConfigurationDetailsIdpn.getName();
	
	/**
	 * Build Configuration Element property build IDs
	 */
	private static final List<String> buildPropertyList = new ArrayList<String>();

	/**
	 * BuildConfigElement XML Comment
	 */
	private static final String xmlComment = "  Dependency Build - Build Properties  ";
	
	/**
	 * BuildConfigElement XML Element
	 */
	private static final String xmlElement = "idpnBuildProperty";

	/**
	 * Initialize XML Data Type class
	 */
	private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigIdpnType.class;

	/**
	 * Constructor
	 */
	public BuildConfigurationElementItemIdpn() {
		// Nothing to set up here, because all element metadata lives in static constants shared by
		// every instance.
		super();
	}

	/**
	 * Get the build configuration element unique ID
	 */
	public final String getId() {
		// Returns the same constant as getElementId, so the two IDs never differ for this element.
		return elementId;
	}

	/**
	 * Get the element ID
	 */
	public final String getElementId() {
		return elementId;
	}

	/**
	 * Get the element license ID
	 */
	public final String getLicenseId() {
		return licenseId;
	}
	
	/**
	 * Get the build configuration element name
	 */
	public final String getName() {
		return name;
	}	

	/**
	 * Get the build configuration element description
	 */
	public final String getDescription() {
		return description;
	}
	
	/**
	 * Get the build configuration element build phase
	 */
	public final BuildPhase getBuildPhase() {
		return buildPhase;
	}

	/**
	 * Get the build configuration element variable substitution
	 */
	public final boolean getSubstitution() {
		return substitution;
	}

	/**
	 * Get the build configuration element property names
	 */
	public final List<String> getPropertyNameList() {
		// Returns the shared static list itself, so any change a caller makes is seen by every
		// instance.
		return propertyNameList;
	}
	
	/**
	 * Get the build configuration element property build IDs
	 */
	public final List<String> getBuildPropertyList() {
		// This list starts empty and nothing in this class adds to it.
		return buildPropertyList;
	}

	/**
	 * Get the build configuration element XML Comment
	 */
	public final String getXmlComment() {
		return xmlComment;
	}
	
	/**
	 * Get the build configuration element XML Element
	 */
	public final String getXmlElement() {
		return xmlElement;
	}

	/**
	 * Get the build configuration element XML Data Type Class
	 */
	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}

	/**
	 * Get the build definition element team properties - valid list, default list
	 */
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(
			final String propertyName) {
		// The property name is ignored, and each call returns a new team-property object with the
		// same valid and default lists for every property.
		IBuildDefinitionTeamProperty iTeamProperty = new BuildDefinitionPropertyTeamIdpn();
		return iTeamProperty;
	}

	/**
	 * Create and validate new configuration property instance
	 */
	public final IBuildDefinitionProperty newConfigProperty(
			final String propertyName, final IDebugger dbg) {
		IBuildDefinitionProperty iProperty = new BuildConfigurationPropertyIdpn(propertyName, dbg);
		// A null collector is passed, so the property's own name and value checks run without any
		// XML data-collector context.
		iProperty.validateName(null);
		iProperty.validateValue(null);
		return iProperty;
	}

	/**
	 * Create the build configuration element XML Data Type instance
	 */
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigIdpnType> newDataInstance(final IBuildDefinitionTask task) {
		// Returns a new collector bound to the given task on each call, so nothing is shared
		// between tasks.
		return new CreateBuildDefinitionConfigIdpnData(task);
	}
		
	/**
	 * Verify and create build configuration element
	 * 
	 * @see IBuildConfigurationElementItem#process(IBuildDefinition, IBuildDefinitionDataCollector, IDebugger)
	 */
	public final void process(final IBuildDefinition buildDefinition, final IBuildDefinitionDataCollector<?> dataCollector, final IDebugger dbg) throws TeamRepositoryException {
		
		if (dbg.isFlow()) { Debug.enter(dbg, simpleName, new MethodName() {}.getName()); }

		// Initialize local variables
		final IBuildDefinitionTask task = dataCollector.getTask();
		final IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
		// The cast assumes the collector also implements IBuildConfigurationDataCollector; any
		// other collector fails here with a ClassCastException.
		final List<CreateBuildDefinitionConfigIdpnType> idpnProperties = ((IBuildConfigurationDataCollector) dataCollector).getDataTypeInstances();

		// Verify if there are idpn properties on build definition or if it's the required element
		if ((idpnProperties.size() > 0) || (elementId.equals(buildDefinitionDetails.getRequiredElement())) ) {

			// Verify that configuration element is supported for this build type
			final List<String> supportedElements = buildDefinitionDetails.getSupportedElements();
			// Property names, the element ID and the display name used below come from these
			// details, not from this class's own constants.
			final IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createIdpnElementDetails();
			
			// The lookup happens before the support check, but nothing is changed until that check
			// passes.
			IBuildConfigurationElement configElement = task.findConfigurationElement(buildDefinition, configDetails.getId());
			final Map<String, CreateBuildDefinitionConfigIdpnType> propertySpecified = dataCollector.getPropertySpecified();

			// An element the build type does not support aborts the whole process, even when it is
			// the required element.
			if (!supportedElements.contains(elementId)) {
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, configDetails.getName()));
			}
	
			// Create the build element on build definition if it has not been added
			if (configElement == null) {
				// The new element takes its name, ID, phase and substitution flag from
				// configDetails, so it matches what the lookup above searches for.
				configElement = BuildItemFactory.createBuildConfigurationElement();
				configElement.setName(configDetails.getName());
				configElement.setDescription(configDetails.getDescription());
				configElement.setElementId(configDetails.getElementId());
				configElement.setBuildPhase(configDetails.getBuildPhase());
				configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
				// The element is attached before properties are filled in, so later property
				// writes target an element already on the definition.
				task.addBuildElement(buildDefinition, configElement);
			}
	
			// Add idpn elements
			for (final String propertyName : configDetails.getPropertyNameList()) {
				// Null means this property does not yet exist on the element.
				final IConfigurationProperty configProperty = configElement.getConfigurationProperty(propertyName);
	
				if (configProperty != null) {
					// A value given in the XML always overwrites the existing one, even in
					// update-only mode.
					if (propertySpecified.containsKey(propertyName)) {
						final CreateBuildDefinitionConfigIdpnType propertyType = propertySpecified.get(propertyName);
						final String value = task.getDerivedPropertyValue(propertyType);
						configProperty.setValue(value);
						
					} else {
						// In update-only mode, existing properties without an XML value keep their
						// current value.
						if (!task.isUpdateOnly()) {
							final IBuildDefinitionProperty iProperty = BuildDefinitionFactoryEE.createConfigPropertyIdpn(propertyName, dbg);
							task.setConfigPropertyDefault(buildDefinition, configDetails, configProperty, iProperty);								
						}
					}
	
				} else {
					if (propertySpecified.containsKey(propertyName)) {
						final CreateBuildDefinitionConfigIdpnType propertyType = propertySpecified.get(propertyName);
						final String value = task.getDerivedPropertyValue(propertyType);
						// A missing property that is specified is created on the definition under
						// this element's ID, not through the element object.
						buildDefinition.setConfigurationProperty(configDetails.getId(), propertyName, value);
						
					} else {
						// A property that is neither present nor specified is only defaulted when
						// not in update-only mode; otherwise it stays absent.
						if (!task.isUpdateOnly()) {
							final IBuildDefinitionProperty iProperty = BuildDefinitionFactoryEE.createConfigPropertyIdpn(propertyName, dbg);
							task.setConfigPropertyDefault(buildDefinition, configDetails, configProperty, iProperty);		
						}
					}
				}
			}
		}

		// An exception thrown above skips this trace exit.
		if (dbg.isFlow()) { Debug.leave(dbg, simpleName, new MethodName() {}.getName()); }

	}
	
	/**
	 * Validate data from XML build definition file.
	 * 
	 * @see IBuildConfigurationElementItem#validate(IBuildDefinitionDataCollector, IDebugger)
	 */
	public final void validate(final IBuildDefinitionDataCollector<?> dataCollector, final IDebugger dbg) throws TeamRepositoryException {
		if (dbg.isFlow()) { Debug.enter(dbg, simpleName, new MethodName() {}.getName()); }
		
		// Initialize local variables
		final List<CreateBuildDefinitionConfigIdpnType> dataInstanceIdpnList = ((IBuildConfigurationDataCollector) dataCollector).getDataTypeInstances();
		
		// Validate each idpn
		for (final CreateBuildDefinitionConfigIdpnType dataInstance : dataInstanceIdpnList) {
			final String name = dataInstance.getName();
			final String value = dataInstance.getValue();

			// Validate name
			if (!dataInstance.validateName(dataCollector)) {
				// The name is checked before the value, and the first invalid entry stops
				// validation, so later entries are not checked.
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_IDPN_NAME, LogString.valueOf(name)));				
			}
			
			// Validate value
			if (!dataInstance.validateValue(dataCollector)) {
				// The message shows both the name and the value, formatted through LogString.
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_IDPN_VALUE, LogString.valueOf(name), LogString.valueOf(value)));				
			}
		}
			
		if (dbg.isFlow()) { Debug.leave(dbg, simpleName, new MethodName() {}.getName()); }
	}
}
