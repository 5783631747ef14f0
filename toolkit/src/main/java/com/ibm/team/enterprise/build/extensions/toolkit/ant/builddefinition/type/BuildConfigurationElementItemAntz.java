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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemAntz;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigAntzData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsAntz;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyAntz;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamAntz;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describes the Antz build configuration element: its fixed identity, the property names it
 * manages, and how collected Antz data is validated and then written into a build definition.
 */
@SuppressWarnings("nls")
public class BuildConfigurationElementItemAntz
implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigAntzType>, IBuildConfigurationElementItemAntz
{
    private static final String simpleName = BuildConfigurationElementItemAntz.class.getSimpleName();

    // Getters
    private static final String elementId = "com.ibm.teamz.build.ant";
    private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String name = Descriptions.AntzConfigElementName;
    private static final String description = Descriptions.AntzConfigElementDescription;
    private static final BuildPhase buildPhase = BuildPhase.BUILD;
    private static final boolean substitution = true;                

    /**
     * The property names come from BuildConfigurationDetailsAntz and are loaded once, when the
     * class loads; every instance shares the same list object.
     */
    private static final List<String> propertyNameList = BuildConfigurationDetailsAntz.getName(); 
    /**
     * This is always empty here, and the getter hands out the shared mutable list, so anything a
     * caller adds is seen by every instance.
     */
    private static final List<String> buildPropertyList = new ArrayList<String>();

    private static final String xmlComment = "  Antz Build - Build Properties  ";
    private static final String xmlElement = "antzBuildProperty";

    private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigAntzType.class;

    public BuildConfigurationElementItemAntz() {
    }


    final public String getId()                       { return elementId; }
    final public String getElementId()                { return elementId; }
    final public String getLicenseId()                { return licenseId; }
    final public String getName()                     { return name; }
    final public String getDescription()              { return description; }
    final public BuildPhase getBuildPhase()           { return buildPhase; }
    final public boolean getSubstitution()            { return substitution; }

    final public List<String> getPropertyNameList()      { return propertyNameList; }
    final public List<String> getBuildPropertyList()     { return buildPropertyList; }
    final public String getXmlComment()               { return xmlComment; }
    final public String getXmlElement()               { return xmlElement; }

    final public Class<?> getDataTypeClass()          { return dataTypeClass; }

    
    /**
     *  Get more details about the property.
     *  
     *  The view can use the details to display the property and control the user interaction.
     *  <ul>
     *  <li>{@code propertyId} Identifies the name of the property.
     *  </li>
     *  <li>{@code guiName} Returns the name to be used by the view of what to display for the property.
     *  </li>
     *  <li>{@code guiDescription} Returns the description to be used by the view of what to display for the property.
     *  </li>
     *  <li>{@code guiValues} Returns a possible value, or Enumeration of values for the property,
     *  </li>
     *  <li>{@code guiRequired} Returns whether the property is required to create a Build Definition.
     *  </li>
     *  </ul>
     *  @param id    String - The name of the property
     * 
     * @return IBuildDefinitionTeamProperty details about the property. 
     */
    @Override
    final public IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String id)
    {
        // The id is not used: every call returns a new BuildDefinitionPropertyTeamAntz whatever
        // element id is given.
        return new BuildDefinitionPropertyTeamAntz();
    }


    /**
     *  Set only the initial name of the property.
     *  To set the property default value, use the build configuration API
     *  <p>
     *  @param id    String - Property Id 
     * @param dbg   IDebugger - debug control 
     *  @return     IBuildConfigurationProperty - the newly created property only with the name set.
     *  
     *  <p>
     *  Note that 
     *  </p>
     *  <code><pre> 
     *  this.getPropertyNameList() 
     *  this.getBuildPropertyList() 
     * </pre></code>
     * </p>
     */
    @Override
    final public IBuildDefinitionProperty newConfigProperty(final String id, IDebugger dbg)
    {
        IBuildDefinitionProperty buildDefinitionProperty = new BuildConfigurationPropertyAntz(id, dbg);

        // Validation is called with a null collector straight after construction, so the
        // property's own checks have to accept null there.
        buildDefinitionProperty.validateName(null);
        buildDefinitionProperty.validateValue(null);

        return buildDefinitionProperty;
    }

    /*
     * DATA PROCESSING
     */    

    /**
     * Creates a new data processor.
     * @param task - The task this data is part of
     * 
     * @return a new data instance
     */
    @Override
    final public IBuildDefinitionDataCollector<CreateBuildDefinitionConfigAntzType> newDataInstance(IBuildDefinitionTask task) {
        return new CreateBuildDefinitionConfigAntzData(task);
    }


    /**
     * Runs only if Antz data was collected or this element is the required element. Otherwise the
     * definition is left untouched, and that includes not checking whether the element is
     * supported.
     */
    @Override
    final public void process(IBuildDefinition definition,
            IBuildDefinitionDataCollector<?> dataCollector,
            IDebugger dbg)
                    throws TeamRepositoryException {

        // The anonymous MethodName subclass is how the current method's name is reported to the
        // debug trace; the same pattern is used at each enter and leave.
        if (dbg.isFlow()) Debug.enter(dbg, new String[] {simpleName, new MethodName(){}.getName() });

        IBuildDefinitionTask task = dataCollector.getTask();
        IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
        List<CreateBuildDefinitionConfigAntzType> dataTypeInstances = 
                ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigAntzType>)dataCollector).getDataTypeInstances();
        //
        // has user requested to create the element?
        final boolean requested = dataTypeInstances.size() > 0 ||
                elementId.equals(buildDefinitionDetails.getRequiredElement());
        if (requested)
        {
            //
            // Build definition details for element
            IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createAntzElementDetails();

            //
            // Does the element already exist?
            IBuildConfigurationElement configElement =
                    task.findConfigurationElement(definition, configDetails.getId() );

            //
            // get the specified property list from the data collector
            Map<String, CreateBuildDefinitionConfigAntzType> propertySpecified = dataCollector.getPropertySpecified();

            //
            // Is the build element supported?
            if(!buildDefinitionDetails.getSupportedElements().contains(elementId))
            {
                // The supported-element check comes after the lookup but before anything is
                // created, so an unsupported element throws without the definition being changed.
                final Object[] bindArgs = new Object[] {
                        // Element supported: 
                        configDetails.getName() }; 
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, bindArgs));
            }

            //
            // Create element if it doesn't exist...
            if (configElement == null) {
                // The new element takes its name, phase and substitution flag from the factory
                // details, not from this class's constants, so the two sources have to agree.
                configElement = BuildItemFactory.createBuildConfigurationElement();
                configElement.setName(configDetails.getName());
                configElement.setDescription(configDetails.getDescription());
                configElement.setElementId( configDetails.getElementId());
                configElement.setBuildPhase(configDetails.getBuildPhase());
                configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
                task.addBuildElement( definition, configElement);
            }

            //
            // walk through the list of properties that we should look for
            // determine if they were specified or not.
            //   Specified:     Get the values
            //   or Not Specified, and Set defaults if -
            //        Action is not to update-only 
            // 
            List<String> configPropertyNameList = configDetails.getPropertyNameList();
            // Properties are driven by the details' name list, so a user-specified name that is
            // not in that list is silently ignored.
            for (String configPropertyName : configPropertyNameList) 
            { 
                //
                // get configuration property from buildElement(s)
                IConfigurationProperty configProperty = configElement.getConfigurationProperty(configPropertyName);
                // If the property exists, a specified value overwrites it. If it was not
                // specified, its default is reapplied unless the task is update-only. In that case
                // the current value is kept.
                if (configProperty != null) {
                    // Get value from User
                    if (propertySpecified.containsKey(configPropertyName)) {
                        CreateBuildDefinitionConfigAntzType configPropertyType = 
                                propertySpecified.get(configPropertyName);
                        // Set the property value from the data collector
                        configProperty.setValue(task.getDerivedPropertyValue(configPropertyType));
                    }
                    // Or set default from the detail
                    else if (!task.isUpdateOnly()) 
                    {
                        IBuildDefinitionProperty buildDefinitionProperty = 
                                BuildDefinitionFactoryEE.createConfigPropertyAntz(configPropertyName, dbg);
                        task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
                    }
                } 
                else {
                    // Get value from only specified option
                    if (propertySpecified.containsKey(configPropertyName)) {
                        CreateBuildDefinitionConfigAntzType configPropertyType = 
                                propertySpecified.get(configPropertyName);
                        // Set the new property value
                        String configPropertyValue = task.getDerivedPropertyValue(configPropertyType);
                        // A missing property is created through the definition under the element
                        // id, not set on the element object.
                        definition.setConfigurationProperty(configDetails.getId(), configPropertyName, configPropertyValue);
                    }
                    // Or set default if not update-only
                    else if (!task.isUpdateOnly()) { 
                        IBuildDefinitionProperty buildDefinitionProperty = 
                                BuildDefinitionFactoryEE.createConfigPropertyAntz( configPropertyName, dbg);
                        // configProperty is null on this branch, so setConfigPropertyDefault has
                        // to cope with a null current property.
                        task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
                    }
                }
            }
        }
        if (dbg.isFlow()) Debug.leave(dbg, new String[] {simpleName, new MethodName(){}.getName() });
    }

    /**
     * Perform validation on the data collected
     * 
     * @param dataCollector IBuildDefinitionDataCollector - 
     * @param dbg IDebugger - 
     * @throws TeamRepositoryException
     */
    @Override
    final public void validate(IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg) throws TeamRepositoryException {
        if (dbg.isFlow()) Debug.enter(dbg, new String[] {simpleName, new MethodName(){}.getName() });

        // The collector is cast without checking; a collector of any other data type would fail
        // here or when its items are read.
        List<CreateBuildDefinitionConfigAntzType> antzConfigs = 
                ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigAntzType>)dataCollector).getDataTypeInstances();
        // Checking stops at the first invalid entry, so a single exception reports only one bad
        // name or value. An empty list passes.
        for (CreateBuildDefinitionConfigAntzType antzConfig : antzConfigs) {
            final String name = antzConfig.getName();
            final String value = antzConfig.getValue();

            // Name required
            if (!antzConfig.validateName(dataCollector)) {
                // The name is checked before the value, so an entry with both wrong reports only
                // the name.
                String errorMsg = NLS.bind(Messages.CBD_INVALID_CONFIG_ANTZ_NAME, LogString.valueOf(name));
                throw new TeamRepositoryException(errorMsg);
            }

            // Validate value
            if (!antzConfig.validateValue(dataCollector)) {
                final Object[] bindArgs = new Object[] {LogString.valueOf(value) };
                String errorMsg = NLS.bind(Messages.CBD_INVALID_CONFIG_ANTZ_VALUE, LogString.valueOf(name), bindArgs);
                throw new TeamRepositoryException(errorMsg);
            }
        }
        if (dbg.isFlow()) Debug.leave(dbg, new String[] {simpleName, new MethodName(){}.getName() });
    }
}
