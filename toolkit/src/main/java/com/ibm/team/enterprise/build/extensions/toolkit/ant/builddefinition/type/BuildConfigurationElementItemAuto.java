package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

import com.ibm.team.build.common.model.BuildPhase;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.extensions.common.IBuildConfigurationElementItem;
import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTask;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.nls.Descriptions;
import com.ibm.team.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionDataCollector;
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemAuto;
import com.ibm.team.enterprise.ibmi.build.common.builddefinition.AutoLoadConfigurationElement;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation class to contains the validate and process steps for the AutoLoad element in the Build Definition
 * 
 * This element does nothing by default.
 */
@SuppressWarnings("nls")
public class BuildConfigurationElementItemAuto
        implements IBuildConfigurationElementItem, IBuildConfigurationElementItemAuto {
    /**
     * The AutoLoad element has no properties, no XML mapping and no data type, and its process and
     * validate only trace entry and exit.
     */
    private static final String simpleName = BuildConfigurationElementItemAuto.class.getSimpleName();

    // Getters
    private static final String elementId = "com.ibm.teami.build.autoload";
    private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String name = Descriptions.AutoLoadConfigElementName;
    private static final String description = Descriptions.AutoLoadConfigElementDescription;
    private static final BuildPhase buildPhase = AutoLoadConfigurationElement.BUILD_PHASE;
    private static final boolean substitution = true;                

    /**
     * Both lists are empty and shared, and the getters return the mutable instances directly.
     */
    private static final List<String> propertyNameList = new ArrayList<String>(); 
    private static final List<String> buildPropertyList = new ArrayList<String>();

    /**
     * The XML comment, XML element and data type class are all null. Callers must not expect an
     * XML mapping or data binding for this element.
     */
    private static final String xmlComment = null;
    private static final String xmlElement = null;

    private static final Class<?> dataTypeClass = null;

    public BuildConfigurationElementItemAuto() {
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
     *  This element has no property details.
     *  @param id    String - The name of the property
     * 
     * @return null 
     */
    final public IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String id)
    {
        // Always returns null, whatever id is passed; callers need to check for null.
        return null;
    }


    /**
     *  This element has no configuration properties.
     *  <p>
     *  @param id    String - Property Id 
     * @param dbg   IDebugger - debug control 
     *  @return     null
     * </p>
     */
    final public IBuildDefinitionProperty newConfigProperty(final String id, IDebugger dbg)
    {
        // Always null, because this element defines no configuration properties.
        return null;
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
    final public IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task) {
        // Uses the generic collector, since there is no element-specific data type to collect.
        return new CreateBuildDefinitionDataCollector(task);
    }


    @Override
    final public void process(IBuildDefinition definition,
            IBuildDefinitionDataCollector dataCollector,
            IDebugger dbg)
                    throws TeamRepositoryException {

        // Nothing is added to the definition, even when this element is required or supported.
        if (dbg.isFlow()) Debug.enter(dbg, new String[] {simpleName, new MethodName(){}.getName() });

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
    final public void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
        // There is no data to check, so validation always succeeds.
        if (dbg.isFlow()) Debug.enter(dbg, new String[] {simpleName, new MethodName(){}.getName() });

        if (dbg.isFlow()) Debug.leave(dbg, new String[] {simpleName, new MethodName(){}.getName() });
    }
}
