/*
 * Describes one build configuration element to the build definition engine and adds it to a build
 * definition when asked. Static constants fix the element's id, name, description, phase and
 * substitution flag, and the getters return them unchanged. newDataInstance gives the engine a
 * collector tied to the running task. process reads that task's definition details and adds the
 * element only if its id is listed as supported and the definition does not already report having
 * it. validate does nothing beyond trace output.
 */
package team.ant.type;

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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemBfls;
import com.ibm.team.enterprise.build.extensions.common.IBuildDefinitionConstantsEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Enterprise Build Configuration Element item.
 * 
 * Represents the EE specific build files Build Configuration Element Item.
 * Build Definition Engine will iterate through this list of items when 'configuring'
 * a Build Definition. 
 * Build Definition engine passes the executing task to each item when it is
 * called, for example:
 * 
 *     public void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector bddc, IDebugger dbg) {
 *         IBuildDefinitionTask task = bddc.getTask();
 *         ...
 * 
 *         IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
 * 
 */

public class BuildConfigurationElementItemBfls implements IBuildConfigurationElementItem, IBuildConfigurationElementItemBfls {
    /**
     * Passed to every Debug.enter and Debug.leave call so that trace lines name this class.
     */
    private static final String simpleName = BuildConfigurationElementItemBfls.class.getSimpleName();

    /**
     * One key with three uses: getId and getElementId both return it, process matches it against
     * the supported-element list, and process passes it to hasConfigurationElement.
     */
    private static final String elementId = "com.ibm.team.enterprise.build.preprocess.buildfiles";
    private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String name = Descriptions.BuildFilesConfigurationElementName_Dpnd;
    private static final String description = Descriptions.BuildFilesConfigurationElementDescription_Dpnd;
    private static final BuildPhase buildPhase = IBuildDefinitionConstantsEE.DEPENDENCY_BUILDFILES_BUILD_PHASE;
    private static final boolean substitution = true;
    /**
     * Both lists start empty and this class never fills them; each getter returns the same static
     * list, so a change a caller makes to it is seen by every instance.
     */
    private static final List <String> propertyNameList = new ArrayList <String>();
    private static final List <String> buildPropertyList = new ArrayList <String>();
	
    /**
     * These stay null, so their getters always return null and callers must accept that.
     */
    private static final String xmlComment = null;
    private static final String xmlElement = null;
    private static final Class <?> dataTypeClass = null;
	
    public final String getId() {
		return elementId;
    }
	
    public final String getElementId() {
		return elementId;
    }
	
    public final String getLicenseId() {
		return licenseId;
    }
	
    public final String getName() {
		return name;
    }
	
    public final String getDescription() {
		return description;
    }
	
    public final BuildPhase getBuildPhase() {
		return buildPhase;
    }
	
    public final boolean getSubstitution() {
		return substitution;
    }
	
    public final List<String> getPropertyNameList() {
		return propertyNameList;
    }
	
    public final List<String> getBuildPropertyList() {
		return buildPropertyList;
    }
	
    public final String getXmlComment() {
		return xmlComment;
    }
	
    public final String getXmlElement() {
		return xmlElement;
    }
	
    public final Class <?> getDataTypeClass() {
		return dataTypeClass;
    }
	
    /**
     * Returns null for every property name, including null.
     */
    public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String propertyName) {
    	return null;
    }
	
    public final IBuildDefinitionProperty newConfigProperty(String taskName, IDebugger dbg) {
    	return null;
    }
	
	/*
     * 'newDataInstance'
     * 
     * New instance of BuildDefinition DataCollector.
     * Instance is given a reference to the executing 'task' so that it can
     * gain access the Task and perform some operation on it,
     * such as on the fly validation of some property.
     */
    public final IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task) {
		// Each call builds a new collector bound to the given task; process later reads that task
		// back through getTask.
		return (IBuildDefinitionDataCollector) new CreateBuildDefinitionDataCollector(task);
    }

    public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
		// Guarded by isFlow, so with flow tracing off no MethodName object is created and nothing
		// is logged.
		if (dbg.isFlow()) { Debug.enter(dbg, simpleName, new MethodName(){}.getName()); }
	
		IBuildDefinitionTask task = dataCollector.getTask();
		IBuildDefinitionDetails details = task.getBuildDefinitionDetails();
		// Both tests must pass. If the definition details do not list elementId, or
		// hasConfigurationElement reports the element as present, nothing is added.
		if ( (details.getSupportedElements().contains(elementId)) && (! task.hasConfigurationElement(buildDefinition, elementId)) ) {
	
		    // The added element takes its values from these factory details, not from the
		    // constants above, so editing this class's name, phase or substitution does not change
		    // what process adds.
		    IBuildConfigurationDetails buildConfigurationDetails = BuildDefinitionFactoryEE.createBuildfilesElementDetails();
	
		    // Create new Build Configuration Element and populate with details
		    IBuildConfigurationElement buildConfiguration = BuildItemFactory.createBuildConfigurationElement();
		    buildConfiguration.setName(buildConfigurationDetails.getName());
		    buildConfiguration.setDescription(buildConfigurationDetails.getDescription());
		    buildConfiguration.setElementId(buildConfigurationDetails.getElementId());
		    buildConfiguration.setBuildPhase(buildConfigurationDetails.getBuildPhase());
		    buildConfiguration.setVariableSubstitutionAllowed(buildConfigurationDetails.getSubstitution());
	
		    // Add the new Element to the Build Definition
		    task.addBuildElement(buildDefinition, buildConfiguration);
		}
		// Written whether or not an element was added; an exception thrown above skips it.
		if (dbg.isFlow()) { Debug.leave(dbg, simpleName, new MethodName(){}.getName()); }
    }

    /**
     * Performs no checks; with flow tracing on it only records entry and exit.
     */
    public final void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
		if (dbg.isFlow()) { Debug.enter(dbg, simpleName, new MethodName(){}.getName()); }
		if (dbg.isFlow()) { Debug.leave(dbg, simpleName, new MethodName(){}.getName()); }
    }
}
