package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemPrmt;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigPrmtData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsPrmt;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyPrmt;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamPrmt;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Build Configuration Element Item Promotion for creating an item
 */
public class BuildConfigurationElementItemPrmt implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigPrmtType>, IBuildConfigurationElementItemPrmt {

    /**
     * First entry of the flow-trace arguments.
     */
    private static final String          simpleName                 = BuildConfigurationElementItemPrmt.class.getSimpleName();

    /**
     * Matched against the required element and the supported elements in process.
     */
    private static final String          elementId                  = "com.ibm.team.enterprise.promotion.build";

    /**
     * Unlike the other elements, using this one needs a named license element.
     */
    private static final String          licenseId                  = "com.ibm.teamz.build.rbe.dependency";
    private static final String          name                       = Descriptions.PromotionBuildConfigElementName;
    private static final String          description                = Descriptions.PromotionBuildConfigElementDescription;
    /**
     * Promotion runs in the build phase.
     */
    private static final BuildPhase      buildPhase                 = BuildPhase.BUILD;
    /**
     * Substitution is on, so property values given for this element can be substituted during a
     * build.
     */
    private static final boolean         substitution               = true;
    /**
     * Property names come from the promotion details; process walks the names held by the factory
     * details.
     */
    private static final List<String>    propertyNameList           = BuildConfigurationDetailsPrmt.getName();
    /**
     * Empty and shared by all instances.
     */
    private static final List<String>    buildPropertyList          = new ArrayList<String>();
    /**
     * The padding spaces are part of the text written as the XML comment.
     */
    private static final String          xmlComment                 = "  Promotion Build - Build Properties  ";
    /**
     * XML element name for each promotion property.
     */
    private static final String          xmlElement                 = "prmtBuildProperty";
    /**
     * The collector yields instances of this type, which process and validate cast to.
     */
    private static final Class<?>        dataTypeClass              = CreateBuildDefinitionConfigPrmtType.class;

    /**
     * Identifying Id for this build configuration element
     * for its use in a build definition.
     *
     * @return The Build Configuration Element Id
     */
    public final String getId() {
        // Same value as getElementId.
        return elementId;
    }

    /**
     * Unique Element identifying Id
     * for this build configuration element.
     *
     * @return The Build Configuration Element Id
     */
    public final String getElementId() {
        // Also used directly as the field in process.
        return elementId;
    }

    /**
     * Build License Element that is required to enable use
     * of this build configuration element item.  Use NULL to denote
     * basic license is sufficient.
     *
     * (see IBuildDefinitionConstants.BUILD_LICENSE_xxxx)
     *
     * @return License Element Id
     */
    public final String getLicenseId() {
        // Names the license element this item needs.
        return licenseId;
    }

    /**
     * Element name, when displayed
     *
     * @return Name
     */
    public final String getName() {
        // Localized display name.
        return name;
    }

    /**
     * Element description, when displayed
     *
     * @return Description
     */
    public final String getDescription() {
        // Localized display description.
        return description;
    }

    /**
     * Build Phase associated with this element
     *
     * @return Build phase
     */
    public final BuildPhase getBuildPhase() {
        // Always the build phase.
        return buildPhase;
    }

    /**
     * If True that any property value for this element specified during
     * a Build Activity will undergo substitution.
     *
     * @return True, if substitution is allowed
     */
    public final boolean getSubstitution() {
        // Always true for this element.
        return substitution;
    }

    /**
     * Key value for each property.
     *
     * @return Property list.
     */
    public final List<String> getPropertyNameList() {
        // Shared static list returned as is, not copied.
        return propertyNameList;
    }

    /**
     * Build Property list.
     *
     * @return Build Property List
     */
    public final List<String> getBuildPropertyList() {
        // Always empty.
        return buildPropertyList;
    }

    /**
     * XML comment.
     * @return  XML comment.
     */
    public final String getXmlComment() {
        // Fixed comment text, spaces included.
        return xmlComment;
    }

    /**
     * Name to be used in the XML data.
     * @return  Name.
     */
    public final String getXmlElement () {
        // Fixed element name.
        return xmlElement;
    }

    /**
     * Return the dataTypeClass that should be used.
     *
     * @return CreateBuildDefinitionConfigPrmtType class
     */
    public final Class<?> getDataTypeClass() {
        // Use CreateBuildDefinitionConfigPrmtType
        return dataTypeClass;
    }

    /**
     * Return the BuildDefinitionDetailsTeam
     *
     * @param elementId Configuration Element Id
     * @return Build definition team property object
     */
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(final String elementId) {
		// Ignores the element id; always a new promotion team property.
		return new BuildDefinitionPropertyTeamPrmt();
	}

    /**
     * Return new Configuration Property Type
     *
     * @param name Property name
     * @param dbg Optional Process Debugger
     * @return BuildConfigurationPropertyType object
     */
	public final IBuildDefinitionProperty newConfigProperty(final String name, final IDebugger dbg) {
		// Initialize property
		final IBuildDefinitionProperty result = new BuildConfigurationPropertyPrmt(name, dbg);
		// Both checks run with a null collector as soon as the property is built; their results
		// are ignored.
		result.validateName(null);
		// Any result of this check is dropped, as above.
		result.validateValue(null);
		return result;
	}

    /**
     * Obtain the data collector instance associated with this build task
     *
     * @param task for this process
     * @return IBuildDefinitionDataCollector dataCollector
     */
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigPrmtType> newDataInstance(final IBuildDefinitionTask task) {
        // Typed collector, so getDataTypeInstances and getPropertySpecified are available in
        // process.
        return new CreateBuildDefinitionConfigPrmtData(task);
    }

    /**
     * Process Build Definition for executing phase.
     *
     * @param definition to process
     * @param dataCollector for this build task
     * @param dbg Optional Process Debugger
     */
	@SuppressWarnings({"unchecked", "unused"})
	public final void process(final IBuildDefinition definition, final IBuildDefinitionDataCollector<?> dataCollector,
            final IDebugger dbg) throws TeamRepositoryException {

		// Setup
        // Tracing runs only when flow tracing is on.
        if (dbg.isFlow())
            Debug.enter(dbg, new String[] { simpleName, new MethodName(){}.getName() });

        // The collector must hold a task.
        final IBuildDefinitionTask task = dataCollector.getTask();
        final IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
        // Unchecked cast: the collector must be a promotion config collector, as newDataInstance
        // creates one. Any other collector fails here with a ClassCastException.
        final List<CreateBuildDefinitionConfigPrmtType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigPrmtType>)dataCollector).getDataTypeInstances();

        // Only add if specified or required
        if ((dataTypeInstances.size() > 0) || elementId.equals(buildDefinitionDetails.getRequiredElement())) {

            // Runs when at least one property was given, or when this element is the required one.
            // The id check calls equals on the constant, so a null required element just fails the
            // test.
            final IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createPrmtElementDetails();
			// Not final: a new element replaces it below when none exists.
			IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());
            // Maps a property name to the value type given for it; names not in the map fall back
            // to defaults.
            final Map<String, CreateBuildDefinitionConfigPrmtType> propertySpecified = dataCollector.getPropertySpecified();

            // Valid?
            if (!buildDefinitionDetails.getSupportedElements().contains(elementId)) {
    			// Throw error
           		final Object[] messageArgs = { configDetails.getName() };
            	// The supported check comes after the lookup but before anything is added, so an
            	// unsupported element changes nothing.
            	throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, messageArgs));
            }

            // Element exists?
            if (configElement == null) {
 				// Add element
  				configElement = BuildItemFactory.createBuildConfigurationElement();
            	// Copies the display and behaviour fields from the factory details.
            	configElement.setName(configDetails.getName());
            	configElement.setDescription(configDetails.getDescription());
            	configElement.setElementId(configDetails.getElementId());
            	configElement.setBuildPhase(configDetails.getBuildPhase());
            	configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
            	// Added before the property loop, so the loop always has an element to read.
            	task.addBuildElement(definition, configElement);
            }

            // Process each type
            for (final String configPropertyName : configDetails.getPropertyNameList()) {

            	// For a new element this is usually null, so the else branch sets the value on the
            	// definition instead.
            	final IConfigurationProperty configProperty = configElement.getConfigurationProperty(configPropertyName);
            	if (configProperty != null) {

                    // A given value wins over the default. It is set on the existing property
                    // object.
                    if (propertySpecified.containsKey(configPropertyName)) {

                        // Use given value
                        final CreateBuildDefinitionConfigPrmtType configPropertyType = propertySpecified.get(configPropertyName);
                        // The value goes through the task's derivation step before it is stored.
                        configProperty.setValue(task.getDerivedPropertyValue(configPropertyType));

                    } else if (!task.isUpdateOnly()) {

                        // Use default
                    	final IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyPrmt(configPropertyName, dbg);
                        // Defaults are applied only on a full create; an update keeps current
                        // values for properties that were not given.
                        task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
                    }

              // Property not present in the element yet
            	} else {

                    // Same choice as above for a property the element does not hold yet.
                    if (propertySpecified.containsKey(configPropertyName)) {

                        // Use given value
                        final CreateBuildDefinitionConfigPrmtType configPropertyType = propertySpecified.get(configPropertyName);
                        // Written through the definition by element id and name, since there is no
                        // property object to set.
                        definition.setConfigurationProperty(configDetails.getId(), configPropertyName, task.getDerivedPropertyValue(configPropertyType));

                    } else if (!task.isUpdateOnly()) {

                        // Use default
                    	final IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyPrmt(configPropertyName, dbg);
                        // Default path when the element lacks the property and the task is not
                        // update-only.
                        task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
                    }
            	}
            }
        }

        // Cleanup
        if (dbg.isFlow())
            Debug.leave(dbg, new String[] { simpleName, new MethodName(){}.getName() });
	}

    /**
     * Validate Data Collector model object
     *
     * @param dataCollector for this build task
     * @param dbg Optional Process Debugger
     */
	public final void validate(final IBuildDefinitionDataCollector<?> dataCollector, final IDebugger dbg)
            throws TeamRepositoryException {

		// Setup
        // Tracing runs only when flow tracing is on.
        if (dbg.isFlow())
            Debug.enter(dbg, new String[] { simpleName, new MethodName(){}.getName() });

		// Validate name and value
        final List<CreateBuildDefinitionConfigPrmtType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigPrmtType>)dataCollector).getDataTypeInstances();
    	// An empty list passes with no error. The first bad instance stops the loop.
    	for (final CreateBuildDefinitionConfigPrmtType dataTypeInstance : dataTypeInstances)
		{
			// Name and value are read up front only so the error messages can include them.
			final String name = dataTypeInstance.getName();
			final String value = dataTypeInstance.getValue();
            // The name is checked before the value, so a bad name is reported even when the value
            // is bad too.
            if (!dataTypeInstance.validateName(dataCollector))
        	{
				// Throw error
           		final Object[] messageArgs = {};
            	// LogString formats the name for the message; the message has no further
            	// arguments.
            	throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_PRMT_NAME, LogString.valueOf(name), messageArgs));
        	}
            // Checked only once the name has passed.
            if (!dataTypeInstance.validateValue(dataCollector))
        	{
				// Throw error
				final Object[] messageArgs = { LogString.valueOf(value) };
				// The message holds both the name and the value.
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_PRMT_VALUE, LogString.valueOf(name), messageArgs));
           }
		}

        // Cleanup
        if (dbg.isFlow())
			Debug.leave(dbg, new String[] { simpleName, new MethodName(){}.getName() });
	}
}
