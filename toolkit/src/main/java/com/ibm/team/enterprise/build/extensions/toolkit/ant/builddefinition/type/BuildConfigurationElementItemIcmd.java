/*
 * Describes the IBM i command build configuration element and applies user-supplied command
 * properties to a build definition. It follows the same flow as the Gateway element but uses its
 * own details, property and data classes. Static getters report fixed metadata, and
 * newDataInstance creates the collector that gathers entries. validate rejects the first entry
 * with a bad name or value. process finds or creates the element, then sets each listed property
 * from the user's value or a default. getSubstitution reports true, and no team property is
 * offered.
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemIcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigIcmdData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsIcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyIcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.ibmi.build.common.builddefinition.QcmdConfigurationElement;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state: every instance gives identical answers, and per-call data arrives
 * through the collector and task arguments.
 */
public class BuildConfigurationElementItemIcmd
    implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigIcmdType>,
               IBuildConfigurationElementItemIcmd
{
    // Declare variables for current class
    private static final String                              simpleName        = BuildConfigurationElementItemIcmd.class.getSimpleName();
    /**
     * Returned by both id getters; in process it is used to test the required and supported
     * elements and to fill the unsupported-element message.
     */
    private static final String                              elementId         = "com.ibm.teami.build.qcmd"; //$NON-NLS-1$
    private static final String                              licenseId         = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String                              name              = Descriptions.QcmdConfigElementName;
    private static final String                              description       = Descriptions.QcmdConfigElementDescription;
    private static final BuildPhase                          buildPhase        = QcmdConfigurationElement.BUILD_PHASE;
    /**
     * getSubstitution reports true, but the element created in process takes its flag from the
     * factory details instead.
     */
    private static final boolean                             substitution      = true;
    /**
     * Read once at class load from the command details helper; every getPropertyNameList call
     * returns this same list.
     */
    private static final List<String>                        propertyNameList  = BuildConfigurationDetailsIcmd.getName();
    /**
     * Never filled in this class and handed out directly, so the one list is shared by all
     * callers.
     */
    private static final List<String>                        buildPropertyList = new ArrayList<>();
    private static final String                              xmlComment        = "  IBM i Command Build - Build Properties  ";
    private static final String                              xmlElement        = "icmdBuildProperty";
    // Data type class of the configuration properties
    private static final Class<?>                            dataTypeClass     = CreateBuildDefinitionConfigIcmdType.class;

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

    // Return the build phase for the configuration element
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

    // Return the list of build properties (empty)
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

    // No IBuildDefinitionTeamProperty for this element
    @Override
    public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementId)
    {
        // Callers receive null for every elementId.
        return null;
    }

    // Return a new configuration property instance
    @Override
    public final IBuildDefinitionProperty newConfigProperty(
                                                         final String   name,
                                                         final IDebugger dbg)
    {
        // A null collector is passed and the validation results are ignored, so the new property
        // is returned in every case.
        IBuildDefinitionProperty result = new BuildConfigurationPropertyIcmd(name, dbg);

        result.validateName(null);
        result.validateValue(null);
        return result;
    }

    // Return a new configuration data type instance
    @Override
    public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigIcmdType> newDataInstance(IBuildDefinitionTask task)
    {
        // A new collector per call, tied to the given task.
        return new CreateBuildDefinitionConfigIcmdData(task);
    }

    // Process the configuration element properties, create if necessary
    @Override
    public final void process(
                           IBuildDefinition                 definition,
                           IBuildDefinitionDataCollector<?> dataCollector,
                           IDebugger                        dbg) throws TeamRepositoryException
    {
        MethodName methodName = new MethodName() { };

        if (dbg.isFlow()) Debug.enter(dbg,
                                      simpleName,
                                      methodName.getName());

        // All lookups, derived values, defaults and the update-only flag below go through this
        // task.
        IBuildDefinitionTask task = dataCollector.getTask();

        // Get the build definition details
        IBuildDefinitionDetails buildDefinitionDetails = (task.getBuildDefinitionDetails());
        // The cast fails with ClassCastException for a collector that does not implement
        // IBuildConfigurationDataCollector.
        @SuppressWarnings("unchecked")
        List<CreateBuildDefinitionConfigIcmdType> dataTypeInstances = ((IBuildConfigurationDataCollector)dataCollector).getDataTypeInstances();

        // If the user specified properties or the element is required
        // ensure the element will be processed
        if ((dataTypeInstances.size()>0) || elementId.equals(buildDefinitionDetails.getRequiredElement())) {
            // For example, two collected entries trigger processing even when the required element
            // is another id, while zero entries trigger it only if the required element equals
            // elementId.
            IBuildConfigurationDetails configDetails = (BuildDefinitionFactoryEE.createIcmdElementDetails());
            // Null when the definition does not yet carry the element.
            IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());
            Map<String, CreateBuildDefinitionConfigIcmdType>
                    propertySpecified                    = (dataCollector.getPropertySpecified());

            // ensure the build definition supports the IBM i command
            // elementId else throw a build exception
            if (!(buildDefinitionDetails.getSupportedElements().contains(elementId))) {
                // Thrown before the element is created or any property is written in this method;
                // the leave trace is skipped on this path.
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_BUILDELEMENT,
                                                           elementId,
                                                           new Object[] {
                                                                         configDetails.getName()
                }));
            }

            // If the element does not exist, create it
            if (configElement == null) {
                // Built from the factory details rather than the class constants, and attached via
                // the task before the loop reads properties from it.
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
                // Each name in the details' list is visited once; names the user gave that are not
                // in this list are never written here.
                IConfigurationProperty configProperty = configElement.getConfigurationProperty(configPropertyName);

                // For an existing property, a user value replaces it. Otherwise it is reset to the
                // default, unless the task is update-only, in which case it is kept.
                if (configProperty != null) {

                    // If property was updated override the existing value
                    if (propertySpecified.containsKey(configPropertyName)) {
                        CreateBuildDefinitionConfigIcmdType configPropertyType =
                                          propertySpecified.get(configPropertyName);
                        // Set its value to the newly set property value
                        configProperty.setValue(task.getDerivedPropertyValue(configPropertyType));
                    } else if (!task.isUpdateOnly()) {
                        // If create branch
                        IBuildDefinitionProperty buildDefinitionProperty = (BuildDefinitionFactoryEE.createConfigPropertyIcmd(configPropertyName, dbg));
                        // In create mode this overwrites any existing value the user did not
                        // specify.
                        task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
                    }
                } else {

                    // If the property doesn't exist, create it
                    if (propertySpecified.containsKey(configPropertyName)) {
                        // A missing property with a user value is added through the definition
                        // under the element's id, using the derived value.
                        CreateBuildDefinitionConfigIcmdType configPropertyType =
                                         propertySpecified.get(configPropertyName);
                        definition.setConfigurationProperty(configDetails.getId(), configPropertyName, task.getDerivedPropertyValue(configPropertyType) );
                    } else if (!task.isUpdateOnly()) {
                        IBuildDefinitionProperty buildDefinitionProperty = (BuildDefinitionFactoryEE.createConfigPropertyIcmd(configPropertyName, dbg));
                        // A missing, unspecified property outside update-only mode is defaulted
                        // with a null existing property; in update-only mode it stays absent.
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
        List<CreateBuildDefinitionConfigIcmdType> dataTypeInstances           = ((IBuildConfigurationDataCollector)dataCollector).getDataTypeInstances();
        
        // Stops at the first failing entry; an empty list produces no exception.
        for (CreateBuildDefinitionConfigIcmdType dataTypeInstance : dataTypeInstances) {
            String name = dataTypeInstance.getName();
            String value = (dataTypeInstance.getValue());

            // The name is checked first, so a bad name hides any bad value in the same entry.
            if (!(dataTypeInstance.validateName(dataCollector))) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_ICMD_NAME,
                                                           LogString.valueOf(name),
                                                           new Object[0]));
            }
            // The value message binds both the entry's name and its value.
            if (!(dataTypeInstance.validateValue(dataCollector))) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_ICMD_VALUE,
                                                           LogString.valueOf(name),
                                                           new Object[] {LogString.valueOf(value) }));
            }
        }
        if (dbg.isFlow()) Debug.leave(dbg,
                                      simpleName,
                                      methodName.getName());
    }
}
