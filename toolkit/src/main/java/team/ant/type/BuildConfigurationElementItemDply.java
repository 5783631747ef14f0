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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemDply;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamDply;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamIdpl;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Build Configuration Element item.
 * 
 * Represents the non-sequential deployment Build Configuration Element Item.
 * Build Definition Engine will iterate through this list of items when 'configuring' 
 * a Build Definition. 
 * Build Definition engine passes the executing task to each item when it is called, 
 * for example:
 * <pre><code>
 *     public void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector bddc, IDebugger dbg) {
 *         IBuildDefinitionTask task = bddc.getTask();
 *         ...
 * 
 *         IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
 * </code></pre>
 * 
 */

public class BuildConfigurationElementItemDply implements IBuildConfigurationElementItem, IBuildConfigurationElementItemDply {
    private static final String simpleName = BuildConfigurationElementItemDply.class.getSimpleName();

    /**
     * This is the single identity of the item. getId and getElementId both return it, and process
     * uses it for the support check and the duplicate check.
     */
    private static final String elementId = "com.ibm.team.enterprise.deployment.nonseq";
    private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String name = Descriptions.DeploymentNonseqConfigElementName;
    private static final String description = Descriptions.DeploymentNonseqConfigElementDescription;
    private static final BuildPhase buildPhase = BuildPhase.BUILD;
    /**
     * getSubstitution reports false for this item. The element built in process takes its flag
     * from the factory details instead.
     */
    private static final boolean substitution = false;
    /**
     * Both lists start empty and are shared by every instance. The getters return this same list
     * object, so any entry a caller adds is seen by all later callers.
     */
    private static final List <String> propertyNameList = new ArrayList <String>();
    private static final List <String> buildPropertyList = new ArrayList <String>();
	
    /**
     * No XML comment, XML element or data type class is provided, so these getters return null.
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
	
    /*
     * The z/OS variant gets its own team property; all others use the default one.
     */
    public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String propertyName) {
    	// The match is exact and case-sensitive. A null name or any other name falls through to
    	// the default property, and a new property object is built on every call.
    	if ("com.ibm.team.enterprise.deployment.nonseq.zos".equals(propertyName)) {
    		return new BuildDefinitionPropertyTeamDply();
    	} else {
    	    return new BuildDefinitionPropertyTeamIdpl();
    	}
    }
	
    /**
     * Always null, whatever the task name, so callers must handle null.
     */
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
		return (IBuildDefinitionDataCollector) new CreateBuildDefinitionDataCollector(task);
    }

    public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
		// dbg must not be null, since isFlow is called on it unconditionally. Tracing happens only
		// when flow debugging is on.
		if (dbg.isFlow()) { Debug.enter(dbg, simpleName, new MethodName(){}.getName()); }
		IBuildDefinitionTask task = dataCollector.getTask();
		IBuildDefinitionDetails details = task.getBuildDefinitionDetails();
		// Adds the element only when the definition type lists this id as supported and the
		// definition does not already contain it. Running this again never adds a duplicate, and
		// an unsupported id leaves the definition unchanged.
		if ( (details.getSupportedElements().contains(elementId)) && (! task.hasConfigurationElement(buildDefinition, elementId)) ) {
	
		    // Element fields, including the substitution flag, are copied from these factory
		    // details rather than from this class's constants. Editing the constants above
		    // therefore does not change the element added here.
		    IBuildConfigurationDetails buildConfigurationDetails = BuildDefinitionFactoryEE.createDplyElementDetails();
	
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
		// If the repository calls above throw, the method exits without writing this leave trace.
		if (dbg.isFlow()) { Debug.leave(dbg, simpleName, new MethodName(){}.getName()); }
    }

    /**
     * Nothing is checked here. Only entry and exit are traced.
     */
    public final void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
		if (dbg.isFlow()) { Debug.enter(dbg, simpleName, new MethodName(){}.getName()); }
		if (dbg.isFlow()) { Debug.leave(dbg, simpleName, new MethodName(){}.getName()); }
    }
}
