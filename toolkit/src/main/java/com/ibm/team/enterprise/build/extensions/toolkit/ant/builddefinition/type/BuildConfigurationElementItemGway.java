/*
 * Describes the Interactive Gateway build configuration element to a build-definition task and
 * applies user-supplied Gateway properties to a build definition. The getters report fixed static
 * metadata, and newDataInstance supplies the data collector that gathers the user's property
 * entries. validate checks each collected entry. process finds or creates the element on the
 * definition, then writes each listed property either from the user's value or from a default.
 * Both process and validate read the collector's entries through an unchecked cast to
 * IBuildConfigurationDataCollector, so any collector passed in must implement it.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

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
import com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement;
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemGway;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigGwayData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsGway;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyGway;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamGway;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All state is static and final, so every instance answers the getters the same way; per-call data
 * lives in the collector and task passed to process and validate.
 */
public class BuildConfigurationElementItemGway
    implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigGwayType>,
                IBuildConfigurationElementItemGway
{
    // Declare variables for current class
    private static final String                              simpleName        = BuildConfigurationElementItemGway.class.getSimpleName();
    /**
     * The same string is returned by both getId and getElementId. In process it is compared with
     * the definition's required element and supported elements, and it is bound into the
     * unsupported-element message.
     */
    private static final String                              elementId         = "com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement";
    private static final String                              licenseId         = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String                              name              = Descriptions.EnterpriseGatewayConfigurationElementName;
    private static final String                              description       = Descriptions.EnterpriseGatewayConfigurationElementDesc;
    private static final BuildPhase                          buildPhase        = IEnterpriseGatewayConfigurationElement.BUILD_PHASE;
    /**
     * False here, but the element created in process takes its substitution flag from the factory
     * details, not from this field.
     */
    private static final boolean                             substitution      = false;
    /**
     * Read once at class load from the Gateway details helper, and the same list object is
     * returned on every call.
     */
    private static final List<String>                        propertyNameList  = BuildConfigurationDetailsGway.getName();
    /**
     * Created empty and nothing in this class adds to it; callers get this shared ArrayList
     * itself, so any addition would be seen by every later caller.
     */
    private static final List<String>                        buildPropertyList = new ArrayList<>();
    /**
     * The spaces at both ends are part of the string that getXmlComment returns.
     */
    private static final String                              xmlComment        = "  Interactive Gateway - Build Properties  ";
    private static final String                              xmlElement        = "gwayBuildProperty";
    // Data type class of the configuration properties
    private static final Class<?>                            dataTypeClass     = CreateBuildDefinitionConfigGwayType.class;

    // Return the element id class
    @Override
    public final String getId()
    {
        return elementId;
    }

    // Return the element id
    @Override
    public final String getElementId()
    {
        return elementId;
    }

    // Return the license id from interface IBuildDefinitionConstants
    @Override
    public final String getLicenseId()
    {
        return licenseId;
    }

    // Return the name of configuration element from Descriptions
    @Override
    public final String getName()
    {
        return name;
    }

    // Return the description of configuration element from Descriptions
    @Override
    public final String getDescription()
    {
        return description;
    }

    // Return the build phase for the configuration element as interface IEnterpriseGatewayConfigurationElement
    @Override
    public final BuildPhase getBuildPhase()
    {
        return buildPhase;
    }

    // Return the variable substitution allowed flag
    @Override
    public final boolean getSubstitution()
    {
        return substitution;
    }

    // Return the list of configuration property names
    @Override
    public final List<String> getPropertyNameList()
    {
        return propertyNameList;
    }

    // Return the list of build properties
    @Override
    public final List<String> getBuildPropertyList()
    {
        return buildPropertyList;
    }

    // Return the xml comment tag
    @Override
    public final String getXmlComment()
    {
        return xmlComment;
    }

    // Return the xml element tag
    @Override
    public final String getXmlElement()
    {
        return xmlElement;
    }

    // Return the class associated with the data type
    @Override
    public final Class<?> getDataTypeClass()
    {
        return dataTypeClass;
    }

    // Return BuildDefinitionPropertyTeamGway as the IBuildDefinitionTeamProperty
    @Override
    public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementId)
    {
        // A fresh object is returned on each call and the elementId argument is ignored, so any id
        // yields the Gateway team property.
        return new BuildDefinitionPropertyTeamGway();
    }

    // Return a new configuration property instance
    @Override
    public final IBuildDefinitionProperty newConfigProperty(
                                                         final String   name,
                                                         final IDebugger dbg)
    {
        // Both validations run with a null data collector and their boolean results are discarded,
        // so the property is returned whether or not they pass.
        IBuildDefinitionProperty result = new BuildConfigurationPropertyGway(name, dbg);

        result.validateName(null);
        result.validateValue(null);
        return result;
    }

    // Return a new configuration data type instance
    @Override
    public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigGwayType> newDataInstance(IBuildDefinitionTask task)
    {
        // Each call creates a new collector bound to the given task; process later takes its task
        // from whatever collector it is given.
        return new CreateBuildDefinitionConfigGwayData(task);
    }

    // Process the configuration element properties, create if necessary
    @Override
    public final void process(
                           IBuildDefinition                 definition,
                           IBuildDefinitionDataCollector<?> dataCollector,
                           IDebugger                        dbg) throws TeamRepositoryException
    {
        // Used only to label the enter and leave traces with this method's name.
        MethodName methodName = new MethodName() { };

        if (dbg.isFlow()) Debug.enter(dbg,
                                      simpleName,
                                      methodName.getName());

        // The task supplies the definition details, the element lookup, derived values, defaults
        // and the update-only flag used below.
        IBuildDefinitionTask task = dataCollector.getTask();

        // Get the build definition details
        IBuildDefinitionDetails buildDefinitionDetails = (task.getBuildDefinitionDetails());
        // Throws ClassCastException if the collector does not implement
        // IBuildConfigurationDataCollector.
        @SuppressWarnings("unchecked")
        List<CreateBuildDefinitionConfigGwayType> dataTypeInstances = ((IBuildConfigurationDataCollector)dataCollector).getDataTypeInstances();

        // If the user specified properties or the element is required
        // ensure the element will be processed
        if ((dataTypeInstances.size()>0) || elementId.equals(buildDefinitionDetails.getRequiredElement())) {
            // Reached only when at least one entry was collected or the definition requires this
            // element. For example, zero entries with a required element naming another id skip
            // everything below, leaving only the trace calls.
            IBuildConfigurationDetails configDetails = (BuildDefinitionFactoryEE.createGwayElementDetails());
            // The lookup runs before the support check, and a null result means the element is not
            // yet on the definition.
            IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());
            Map<String, CreateBuildDefinitionConfigGwayType>
                    propertySpecified                    = (dataCollector.getPropertySpecified());

            // ensure the build definition supports the IEnterpriseGatewayConfigurationElement
            // elementId else throw a build exception
            if (!(buildDefinitionDetails.getSupportedElements().contains(elementId))) {
                // The check comes before any write made in this method, so an unsupported element
                // leaves the definition unchanged by it; the exception also skips the leave trace
                // at the end.
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_BUILDELEMENT,
                                                           elementId,
                                                           new Object[] {
                                                                         configDetails.getName()
                }));
            }

            // If the element does not exist, create it
            if (configElement == null) {
                // The new element copies name, description, id, phase and substitution flag from
                // the factory details, not from this class's own constants, and is attached
                // through the task before its properties are filled.
                configElement = BuildItemFactory.createBuildConfigurationElement();
                configElement.setName(configDetails.getName());
                configElement.setDescription(configDetails.getDescription());
                configElement.setElementId(configDetails.getElementId());
                configElement.setBuildPhase(configDetails.getBuildPhase());
                configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
                task.addBuildElement(definition,configElement);
            }
            // Set or reset the configuration element properties

            for (String configPropertyName : configDetails.getPropertyNameList()) {
                // Only names in the details' list are handled; a user entry under any other name
                // in propertySpecified is not written by this loop.
                IConfigurationProperty configProperty = configElement.getConfigurationProperty(configPropertyName);

                // Each name has four outcomes. Existing and specified gets the derived value.
                // Existing and unspecified gets its default unless the task is update-only.
                // Missing and specified is added to the definition under the element's id. Missing
                // and unspecified is defaulted unless update-only. In update-only mode an
                // unspecified property is kept as it was, or stays absent.
                if (configProperty != null) {

                    // If property was updated override the existing value
                    if (propertySpecified.containsKey(configPropertyName)) {
                        CreateBuildDefinitionConfigGwayType configPropertyType =
                                          propertySpecified.get(configPropertyName);
                        // Set its value to the newly set property value
                        configProperty.setValue(task.getDerivedPropertyValue(configPropertyType));
                    } else if (!task.isUpdateOnly()) {
                        // If create branch
                        IBuildDefinitionProperty buildDefinitionProperty = (BuildDefinitionFactoryEE.createConfigPropertyGway(configPropertyName, dbg));
                        // Resets an existing property to its default, so in create mode any value
                        // the user did not restate is overwritten.
                        task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
                    }
                } else {

                    // If the property doesn't exist, create it
                    if (propertySpecified.containsKey(configPropertyName)) {
                        CreateBuildDefinitionConfigGwayType configPropertyType =
                                         propertySpecified.get(configPropertyName);
                        // Written through the definition by element id rather than on the element,
                        // since there is no property object to set.
                        definition.setConfigurationProperty(configDetails.getId(), configPropertyName, task.getDerivedPropertyValue(configPropertyType) );
                    } else if (!task.isUpdateOnly()) {
                        IBuildDefinitionProperty buildDefinitionProperty = (BuildDefinitionFactoryEE.createConfigPropertyGway(configPropertyName, dbg));
                        // configProperty is null on this path, so setConfigPropertyDefault gets no
                        // existing property to reset.
                        task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
                    }
                }
            }
        }
        if (dbg.isFlow()) Debug.leave(dbg, simpleName, methodName.getName());
    }

    // Perform per element and property validations
    @Override
    public final void validate(
                            IBuildDefinitionDataCollector<?> dataCollector,
                            IDebugger                        dbg) throws TeamRepositoryException
    {
        MethodName methodName = new MethodName() { };

        if (dbg.isFlow()) Debug.enter(dbg,
                                      simpleName,
                                      methodName.getName());

        // Validate the properties
        @SuppressWarnings("unchecked")
        List<CreateBuildDefinitionConfigGwayType> dataTypeInstances           = ((IBuildConfigurationDataCollector)dataCollector).getDataTypeInstances();
        
        // Entries are checked in list order, and the first failure stops validation; an empty list
        // passes with no checks.
        for (CreateBuildDefinitionConfigGwayType dataTypeInstance : dataTypeInstances) {
            String name = dataTypeInstance.getName();
            String value = (dataTypeInstance.getValue());

            // The collector is handed to each entry's own checks, so the name and value rules live
            // in the data type rather than here.
            if (!(dataTypeInstance.validateName(dataCollector))) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_GWAY_NAME,
                                                           LogString.valueOf(name),
                                                           new Object[0]));
            }
            // A value is checked only after its name passes, and the message carries both the name
            // and the offending value.
            if (!(dataTypeInstance.validateValue(dataCollector))) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_GWAY_VALUE,
                                                           LogString.valueOf(name),
                                                           new Object[] {LogString.valueOf(value) }));
            }
        }
        if (dbg.isFlow()) Debug.leave(dbg,
                                      simpleName,
                                      methodName.getName());
    }
}
