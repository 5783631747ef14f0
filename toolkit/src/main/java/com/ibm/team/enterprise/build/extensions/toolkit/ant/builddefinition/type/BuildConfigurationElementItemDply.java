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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemDply;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamDply;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamIdpl;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 *  Methods for preprocessing the "Deployment Non-Sequential" configuration element
 *  
 *  Phase Barrier Methods:
 *     PROCESS:    process
 *     VALIDATE:   validate
 *     
 *  JAXB Methods: used to marshall/unmarshal data between Java and XML instances.
 *                Inbound build definition instructions are represented as an array
 *                of type instances.
 *     getId() - extension id
 *     getXmlComment() - not used
 *     getXmlElement() - not used
 *     getDataTypeClass() - not used
 *     
 * Legend: 
 *    C - CLIENT, S - SERVER
 *     
 */
public class BuildConfigurationElementItemDply implements IBuildConfigurationElementItem, IBuildConfigurationElementItemDply {
	
    private final static String simpleName = BuildConfigurationElementItemDply.class.getSimpleName();
    
	/* 
	 * Supported build configuration element / build definition add-on
	 */
	private final static String elementId = "com.ibm.team.enterprise.deployment.nonseq";
	private final static String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
	private final static String name = Descriptions.DeploymentNonseqConfigElementName;
	private final static String description = Descriptions.DeploymentNonseqConfigElementDescription;
	/**
	 * This constant and substitution false are what getBuildPhase and getSubstitution report; the
	 * element added in process takes its values from the factory details instead.
	 */
	private final static BuildPhase buildPhase = BuildPhase.BUILD;
	private final static boolean substitution = false;
	
	/**
	 * Shared static lists returned as they are; a caller that adds to them changes them for every
	 * instance.
	 */
	private final static List<String> propertyNameList = new ArrayList<String>();
	private final static List<String> buildPropertyList = new ArrayList<String>();
    
	// JAXB / XML Stuff (For now not used)
	private final static String xmlComment = null;
	private final static String xmlElement = null;
	private final static Class<?> dataTypeClass = null;
	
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
	
	/*
	 * not used
	 */
	public final String getXmlComment() {
		return xmlComment;
	}
	
	/*
	 * not used
	 */
	public final String getXmlElement() {
		return xmlElement;
	}
	
	/*
	 * not used
	 */
	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}
	
	/*
	 * S: returns the z/OS deployment team property for the z/OS element, otherwise the Idpl team property
	 */
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementId) {
		// Only this exact id, compared case-sensitively, selects the z/OS deployment property;
		// any other id, including null, gets the Idpl property.
		if ("com.ibm.team.enterprise.deployment.nonseq.zos".equals(elementId)) {
			return new BuildDefinitionPropertyTeamDply();
		} else {	
			// A new instance is returned on every call, so callers share no state through it.
			return new BuildDefinitionPropertyTeamIdpl();
		}
    }
    
	/*
	 * S: No configuration properties for this element, returns a null object
	 */
	public final IBuildDefinitionProperty newConfigProperty(final String propertyName, final IDebugger dbg) {
		// A null return means no configuration property is ever created for this element.
		return null;		
	}
	
	/*
	 * S: data collector instance might not be specialized
	 */
	public final IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task) {
		// A generic collector is enough because this element takes no typed property instances.
		return new CreateBuildDefinitionDataCollector(task);
	}

	/* 
	 * C-S: process build definition instruction
	 */
	public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
        // TRACE INPUTS 
        if(dbg.isFlow()){Debug.enter(dbg, new String[]{simpleName, new MethodName(){}.getName()});}
		
		// The task, not this item, decides which elements are supported and how they are added.
		final IBuildDefinitionTask task= dataCollector.getTask();
		
		// Get build definition details
		//     - it contains the supported element id's, and the id's of required build elements in the build definition.
		final IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
		
		// An unsupported element is skipped silently here, unlike the Dependency Build item, which
		// throws.
		if ( buildDefinitionDetails.getSupportedElements().contains(elementId) ) {
			// Adding only when absent makes repeated processing idempotent: an existing element is
			// never overwritten.
			if ( !task.hasConfigurationElement(buildDefinition, elementId)) {
				//create the deployment build element
				final IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createDplyElementDetails();
				// create build configuration element
				IBuildConfigurationElement configElement = BuildItemFactory.createBuildConfigurationElement();
				// set values
				configElement.setName(configDetails.getName());
				// Values come from the factory details, so the element's phase and substitution
				// flag follow the factory rather than the constants declared in this class.
				configElement.setDescription(configDetails.getDescription());
				configElement.setElementId(configDetails.getElementId());
				configElement.setBuildPhase(configDetails.getBuildPhase());
				configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
				// add to build definition
				task.addBuildElement(buildDefinition, configElement);			
			}
		}

		// TRACE OUTPUTS
        if(dbg.isFlow()){Debug.leave(dbg, new String[]{simpleName, new MethodName(){}.getName()});}
	}
	
	/* 
	 * C-S: validate build definition instruction
	 */
	public final void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
        // TRACE INPUTS 
        if(dbg.isFlow()){Debug.enter(dbg, new String[]{simpleName, new MethodName(){}.getName()});}
		
		// TRACE OUTPUTS
        if(dbg.isFlow()){Debug.leave(dbg, new String[]{simpleName, new MethodName(){}.getName()});}		
	}	
}
