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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemDpnd;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigDpndData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsDpnd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyDpnd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamDpnd;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  Methods for preprocessing the Dependency Build configuration element
 *  
 *  Phase Barrier Methods:
 *     PROCESS:    process
 *     VALIDATE:   validate
 *     
 *  JAXB Methods: used to marshall/unmarshal data between Java and XML instances.
 *                Inbound build definition instructions are represented as an array
 *                of type instances.
 *     getId() - extension id
 *     getElementId() - element id in build definition
 *     getXmlComment() - the [header] comment preceding properties
 *     getXmlElement() - the build definition element name in XML
 *     getDataTypeClass() - the data type class for instances
 *     
 * Legend: 
 *    C - CLIENT, S - SERVER
 *     
 */
public class BuildConfigurationElementItemDpnd
	implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigDpndType>, IBuildConfigurationElementItemDpnd {
	
    private final static String simpleName = BuildConfigurationElementItemDpnd.class.getSimpleName();
    
	/* 
	 * Supported build configuration element / build definition add-on
	 */
	private final static String elementId = "com.ibm.team.enterprise.zos.build.common.IZosDependencyBuildConfigurationElement";
	/**
	 * Unlike the other elements, this one has a real license id, so its enable state depends on
	 * that license.
	 */
	private final static String licenseId = "com.ibm.teamz.build.rbe.dependency";
	private final static String name = Descriptions.DependencyBuildConfigElementName;
	private final static String description = Descriptions.DependencyBuildConfigElementDescription;
	private final static BuildPhase buildPhase = BuildPhase.BUILD;
	private final static boolean substitution = true;
	
	/**
	 * The property names come from the Dependency Build details, so adding a property there
	 * changes what this element reports.
	 */
	private final static List<String> propertyNameList = BuildConfigurationDetailsDpnd.getName();
	private final static List<String> buildPropertyList = new ArrayList<String>();
    
	// JAXB / XML Stuff
	private final static String xmlComment = 
		"  Dependency Build - Build Properties  ";
	private final static String xmlElement = 
		"dpndBuildProperty";
	private final static Class<?> dataTypeClass = CreateBuildDefinitionConfigDpndType.class;
	
	/*
	 * C-S: returns the string id used for extension lookup.
	 */
	public final String getId() {
		return elementId;
	}
	
	/*
	 * C-S: Return the element id from the build definition instance data 
	 */
	public final String getElementId() {
		return elementId;
	}
	
	/*
	 * C-S: used by the workitem to control the enable/disable state
	 */
	public final String getLicenseId() {
		return licenseId;
	}
	
	/*
	 * C-S: return the name of the build element.
	 */
	public final String getName() {
		return name;
	}
	
	/*
	 * C-S: return the description of the build element.
	 */
	public final String getDescription() {
		return description;
	}
	
	/*
	 * S: return the build phase of the build element.
	 */
	public final BuildPhase getBuildPhase() {
		return buildPhase;
	}
	
	/*
	 * C-S: return the substitution capability of the build element.
	 */
	public final boolean getSubstitution() {
		return substitution;
	}
	
	/*
	 * S: return a list of the property names
	 */
	public final List<String> getPropertyNameList() {
		return propertyNameList;
	}
	
	/*
	 * S: return a list of the build property names
	 */
	public final List<String> getBuildPropertyList() {
		return buildPropertyList;
	}
	
	public final String getXmlComment() {
		return xmlComment;
	}
	
	public final String getXmlElement() {
		return xmlElement;
	}
	
	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}
	
	/*
	 * S: returns the Dependency Build team property
	 */
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementId) {
		return new BuildDefinitionPropertyTeamDpnd();
    }
    
	/*
	 * S: returns a new Dependency Build configuration property for the given name
	 */
	public final IBuildDefinitionProperty newConfigProperty(final String propertyName, final IDebugger dbg) {
		// A new property object is made for each call and checked once with no collector before it
		// is returned.
		IBuildDefinitionProperty def = new BuildConfigurationPropertyDpnd( propertyName, dbg );
		// default instance validation for BDE pre-processing
		def.validateName(null);
		// Validating with a null collector runs the default checks used in pre-processing, without
		// any inbound data.
		def.validateValue(null);
		return def;
	}
	
	/*
	 * S: data collector instance for accessing the Dependency Build element properties
	 */
	public final IBuildDefinitionDataCollector <CreateBuildDefinitionConfigDpndType> newDataInstance(IBuildDefinitionTask task) {
		// The typed collector is what process and validate cast the generic collector back to.
		return new CreateBuildDefinitionConfigDpndData (task);
	}
	
	/* 
	 * C-S: process build definition instruction
	 */
	@SuppressWarnings("unchecked")
	public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector<?> dCol, IDebugger dbg) throws TeamRepositoryException {
        // TRACE INPUTS 
        if(dbg.isFlow()){Debug.enter(dbg, new String[]{simpleName, new MethodName(){}.getName()});}

        // Get the task and the build definition details from the inbound data collector
        final IBuildDefinitionTask task= dCol.getTask();
		IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails(); 
        
        // Get the inbound configuration data for building the build configuration element
        final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigDpndType> dataCollector = (IBuildDefinitionDataCollector<CreateBuildDefinitionConfigDpndType>) dCol;
        // The cast assumes the collector came from newDataInstance; any other collector type fails
        // here with a ClassCastException.
        final IBuildConfigurationDataCollector<CreateBuildDefinitionConfigDpndType> dataDpndCollector = (IBuildConfigurationDataCollector<CreateBuildDefinitionConfigDpndType>) dataCollector;
        final List<CreateBuildDefinitionConfigDpndType> dataTypeInstances = dataDpndCollector.getDataTypeInstances();
		
        // Only when properties were given or the element is required
        if ( dataTypeInstances.size() > 0
            || elementId.equals(buildDefinitionDetails.getRequiredElement()) )  {
            
            final IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createDpndElementDetails();
            // An existing element is looked up first so that its properties are updated instead of
            // a duplicate being added.
            IBuildConfigurationElement configElement = task.findConfigurationElement(buildDefinition, configDetails.getId());
            Map<String, CreateBuildDefinitionConfigDpndType> propertySpecified = dataCollector.getPropertySpecified();
            
            // This check runs only after properties were given or the element was required, so an
            // unsupported element is an error here rather than being skipped silently.
            if (!buildDefinitionDetails.getSupportedElements().contains(elementId)) {
	            // invalid and unsupported build element vector
	            throw new TeamRepositoryException(NLS.bind(
	                Messages.CBD_INVALID_BUILDELEMENT, elementId , new Object[] { configDetails.getName() }) );
            }
            
            // A missing element is created with the factory details and added before its
            // properties are filled.
            if (configElement == null) {
            	// create build configuration element
            	configElement = BuildItemFactory.createBuildConfigurationElement();
            	// set values
            	configElement.setName(configDetails.getName());
            	configElement.setDescription(configDetails.getDescription());
            	configElement.setElementId(configDetails.getElementId());
            	configElement.setBuildPhase(configDetails.getBuildPhase());
            	configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
            	//If there is no Configuration Element then set it in the definition
            	task.addBuildElement(buildDefinition, configElement);
            }
            
            // populate properties - values or defaults
            for (String propertyName : configDetails.getPropertyNameList()) {
            	// get build configuration property for update
            	IConfigurationProperty configProperty = configElement.getConfigurationProperty(propertyName);
            	if (configProperty != null ) { 
            		//
            		// propertySpecified is a map containing the data type instance, if 
            		// the instance was defined in the build definition XML  
            		//
            		if ( propertySpecified.containsKey(propertyName)) {
            			// The value stored is the derived value worked out by the task, not the
            			// raw inbound text.
            			CreateBuildDefinitionConfigDpndType configPropertyType = propertySpecified.get(propertyName);
            			// set new value from inbound data type instance
				        configProperty.setValue( task.getDerivedPropertyValue(configPropertyType) );
            		}
            		//
            		// no instance data found for this property, set default if not updating
            		//
            		else  {
				        // In update-only mode, properties not named in the input keep their
				        // current values.
				        if (!task.isUpdateOnly()) {
            				// set default values for property - in update mode this is skipped
            				IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyDpnd(propertyName, dbg);
            				task.setConfigPropertyDefault(buildDefinition, configDetails, configProperty, buildDefinitionProperty);
            			}    			
            		}            		
            	} else {
            		// no config element property found, simply add the element property to the build definition       		
            		if ( propertySpecified.containsKey(propertyName)) {
            			CreateBuildDefinitionConfigDpndType configPropertyType = propertySpecified.get(propertyName);
            			// set new value from inbound data type instance
				        buildDefinition.setConfigurationProperty(configDetails.getId(), propertyName, task.getDerivedPropertyValue(configPropertyType) );
            		}
            		//
            		// no instance data found for this property, set default if not updating
            		//
            		else  {
				        if (!task.isUpdateOnly()) {
            				IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyDpnd(propertyName, dbg);
            				// Here the configuration property passed on is null, because none was
            				// found on the element.
            				task.setConfigPropertyDefault(buildDefinition, configDetails, configProperty, buildDefinitionProperty);
            			}    			
            		}            
            	}
            }
         }
        // TRACE OUTPUTS
        if(dbg.isFlow()){Debug.leave(dbg, new String[]{simpleName, new MethodName(){}.getName()});}            
	}
	
	/* 
	 * C-S: validate build definition instruction
	 */
	public final void validate(IBuildDefinitionDataCollector<?> dCol, IDebugger dbg) throws TeamRepositoryException {
        // TRACE INPUTS 
        if(dbg.isFlow()){Debug.enter(dbg, new String[]{simpleName, new MethodName(){}.getName()});}

        // Validate the inbound configuration data
        // get the Dependency Build data instances from the configuration object
        @SuppressWarnings("unchecked")
        final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigDpndType> dataCollector = (IBuildDefinitionDataCollector<CreateBuildDefinitionConfigDpndType>) dCol;
        final IBuildConfigurationDataCollector<CreateBuildDefinitionConfigDpndType> dataDpndCollector = (IBuildConfigurationDataCollector<CreateBuildDefinitionConfigDpndType>) dataCollector;
        final List<CreateBuildDefinitionConfigDpndType> dataTypeInstances = dataDpndCollector.getDataTypeInstances();
        // The first bad instance stops validation, so later instances go unchecked.
        for (CreateBuildDefinitionConfigDpndType dataTypeInstance : dataTypeInstances) {
            String propertyName = dataTypeInstance.getName();
            String propertyValue = dataTypeInstance.getValue();
            // ensure the property exists, and is valid
            if ( !dataTypeInstance.validateName(dataCollector) ) {
                throw new TeamRepositoryException(NLS.bind(
                    Messages.CBD_INVALID_CONFIG_DPND_NAME, LogString.valueOf(propertyName), new Object[] {}));
            }
            //
            // the name was good, let's make sure the value is acceptable
            //
            if ( !dataTypeInstance.validateValue(dataCollector) ) {                    
                // The error names both the property and its rejected value.
                throw new TeamRepositoryException(NLS.bind(
                    Messages.CBD_INVALID_CONFIG_DPND_VALUE, LogString.valueOf(propertyName), new Object[] { LogString.valueOf(propertyValue) }));
            }
        }
 
        // TRACE OUTPUTS
        if(dbg.isFlow()){Debug.leave(dbg, new String[]{simpleName, new MethodName(){}.getName()});}
 	 	
	}
}
