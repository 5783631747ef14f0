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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemScmZ;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamScmZ;
import com.ibm.team.enterprise.zos.build.common.builddefinition.IFileAgentJazzScmConfigurationElement;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * SET CONFIGURATION ELEMENT
 * This custom Ant task supports the file agent Jazz SCM Configuration Element.
 */
public class BuildConfigurationElementItemScmZ implements IBuildConfigurationElementItem, IBuildConfigurationElementItemScmZ {
	
	/**
	 * SIMPLE IBuildConfigurationElementItem DEFINITION - COPY & PASTE FOR EACH CUSTOM ANT TASK COPIED
	 * This definition serves as the TITLE for this custom Ant task and defines the basic configuration of 
	 * the build property or element that will be exposed in the Build Definition in the Professional client.
	 * In most custom ant tasks, the definition is quit simple (like in this sample).  Simply indicate the 
	 * package and type name of the subject classes.  Replace IBuildConfigurationElementItemScmI.class with 
	 * the name of the class that you are implementing and you're done with this part of the definition.  
	 * (Note: type name only, NOT the full path to the class.)
	 * If more complex logic is needed for setup of the property, that logic should go in the appropriate 
	 * method of the more detailed logic implemented in this class.
	 */
	private static final String simpleName = BuildConfigurationElementItemScmZ.class.getSimpleName(); 

	/**
	 * process() matches this id against the engine's supported list and the task's required list.
	 * A changed value must still appear in those lists, or the element is never added or removed.
	 */
	private static final String elementId = "com.ibm.teamz.build.fileagentjazzscm";

	/**
	 * The shared constant is returned as is by getLicenseId().
	 */
	private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;

	private static final String name = Descriptions.IFileAgentJazzScmConfigElementName_Antz;

	private static final String description = Descriptions.IFileAgentJazzScmConfigElementDescription_Antz;

	/**
	 * The phase is taken from the file agent element interface, so getBuildPhase() follows that
	 * constant. The element added in process() gets its phase from the details object instead.
	 */
	private static final BuildPhase buildPhase = IFileAgentJazzScmConfigurationElement.BUILD_PHASE;

	/**
	 * This is reported through getSubstitution() only. process() copies substitution onto the new
	 * element from the details object.
	 */
	private static final boolean substitution = true;

	/**
	 * This list is shared, mutable and empty. getPropertyNameList() returns the same instance to
	 * all callers, so one caller's additions are visible to every other.
	 */
	private static final List<String> propertyNameList = new ArrayList<String>();

	/**
	 * getBuildPropertyList() returns this same single instance, with the same sharing.
	 */
	private static final List<String> buildPropertyList = new ArrayList<String>();

	/**
	 * These three stay null, so getXmlComment(), getXmlElement() and getDataTypeClass() always
	 * return null.
	 */
	private static final String xmlComment = null;

	private static final String xmlElement = null;

	private static final Class<?> dataTypeClass = null;

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId()
	 */
	@Override
	public final String getId() {
		// getId() and getElementId() both return elementId, so lookups through either agree.
		return elementId;
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getElementId()
	 */
	@Override
	public final String getElementId() {
		return elementId;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getLicenseId()
	 */
	@Override
	public final String getLicenseId() {
		return licenseId;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getName()
	 */
	@Override
	public final String getName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getDescription()
	 */
	@Override
	public final String getDescription() {
		return description;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildPhase()
	 */
	@Override
	public final BuildPhase getBuildPhase() {
		return buildPhase;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getSubstitution()
	 */
	@Override
	public final boolean getSubstitution() {
		return substitution;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getPropertyNameList()
	 */
	@Override
	public final List<String> getPropertyNameList() {
		return propertyNameList;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildPropertyList()
	 */
	@Override
	public final List<String> getBuildPropertyList() {
		return buildPropertyList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getXmlComment()
	 */
	@Override
	public final String getXmlComment() {
		return xmlComment;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getXmlElement()
	 */
	@Override
	public final String getXmlElement() {
		return xmlElement;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getDataTypeClass()
	 */
	@Override
	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildDefinitionDetailsTeam(java.lang.String)
	 */
	@Override
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String id) {
		// The id argument is not consulted. Every call returns a new
		// BuildDefinitionPropertyTeamScmZ.
		return new BuildDefinitionPropertyTeamScmZ();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newConfigProperty(java.lang.
	 * String, com.ibm.team.build.extensions.common.debug.IDebugger)
	 */
	@Override
	public final IBuildDefinitionProperty newConfigProperty(String propertyName, IDebugger dbg) {
		// This always returns null regardless of the property name, so callers get no configuration property
		// from this element.
		return null;
	}

	/******************************************************************************************************
	 * 
	 * The following methods implement the abstract methods defined in the IBuildConfigurationElementItem 
	 * interface.  The logic provided below is sufficient for most implementations and does not need updates.
	 * Note that a dummy MethodName class is defined to be able to get the humanly readable name of the 
	 * method.  We use the readable name of the method is for debugging purposes.
	 *
	 ******************************************************************************************************/

	/*
	 * ---------------------------------------------------------------------------------
	 * This is a NO CHANGE method - No custom logic is typically needed for this method.
	 * ---------------------------------------------------------------------------------
	 * Returns a new IBuildDefinitionDataCollector to be used for managing property data to the
	 * build definition
	 */
	@Override
	public final IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task)
	{
		// Each call returns a new collector tied to the given task. This class holds no reference
		// to it.
		return new CreateBuildDefinitionDataCollector(task);
	}

	/*
	 * This configuration element has no attributes for a user to configure, as the element produces the same 
	 * effect in all cases.  Therefore the automatically generated String for the title is fine, and we don't 
	 * override the method getXMLAttributeString.
	 */

	/**
	 * The process() method is called for a configuration element during the PROCESS phase.  Its purpose is
	 * to add the configuration element instance to the build definition.
	 * 
	 * The following logic determines if the configuration element needs to be added to the build definition:
	 * 1. Does the Build Definition Engine support/implement this configuration element?
	 * 2. Is the configuration element required for this build engine? (based on the team properties)
	 * 3. Is the configuration element instance already in the build definition?
	 * 
	 * If the Build configuration element must be added to the build definition, then construct the 
	 * configuration element and add it to the build definition.
	 */
	@Override
	public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector collector,	IDebugger dbg) throws TeamRepositoryException {
		
		// The isFlow() guard keeps the anonymous MethodName subclass from being created unless
		// flow tracing is on.
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, new MethodName() {}.getName());

		// task and details are dereferenced without null checks. The collector must hold a task
		// with build definition details.
		IBuildDefinitionTask task = collector.getTask();
		IBuildDefinitionDetails details = task.getBuildDefinitionDetails();
		IBuildConfigurationDetails ibElementDetails;
		IBuildConfigurationElement ibElement;

		// Determine if the build engine supports this configuration element AND is required for this engine
		// if YES then make sure it is in the build definition - add it, if needed
		// if NO then make sure it is NOT in the build defintion - remove it, if needed
		if (details.getSupportedElements().contains(getElementId()))  {
			// Adding needs both engine support and a task requirement. When the engine does not
			// support the id, neither branch runs and an existing entry stays as it is.
			if (task.getRequiredConfigurationElements().contains(getElementId()))
			{
				// Check to see if the build configuration element is already present
				if( ! task.hasConfigurationElement(buildDefinition, getElementId()) )
				{
					// Add the Configuration Element to the build definition
					// Check to see if the build configuration element detail is already present
					ibElementDetails = BuildDefinitionFactoryEE.createScmZElementDetails();
					// This lookup keys on the details object's id, not getElementId(). An existing
					// entry under that id prevents a duplicate from being added.
					ibElement = task.findConfigurationElement(buildDefinition, ibElementDetails.getId());

					// if the config element detail is not present, then add it
					if (ibElement == null) {
						// The new element's attributes come from createScmZElementDetails(), not
						// from the static fields above. Changing those fields does not alter the
						// element written here.
						ibElement = BuildItemFactory.createBuildConfigurationElement();
						ibElement.setName(ibElementDetails.getName());
						ibElement.setDescription(ibElementDetails.getDescription());
						ibElement.setElementId(ibElementDetails.getElementId());
						ibElement.setBuildPhase(ibElementDetails.getBuildPhase());
						ibElement.setVariableSubstitutionAllowed(ibElementDetails.getSubstitution());
						// The element is added only after all five setters have run, so this
						// method never adds a partly filled entry.
						task.addBuildElement(buildDefinition, ibElement);
					}
				}
			} else {
				// If the configuration element is NOT required, we need to make sure that the build configuration 
				// element does not exist.
				if (!task.isUpdateOnly())
				{
					// Check to see if the build configuration element entry exists;  if it does, delete it; 
					// if not, nothing to do...
					ibElementDetails = BuildDefinitionFactoryEE.createScmZElementDetails();
					// This is reached only when isUpdateOnly() is false; update-only runs leave an
					// unrequired entry in place. It uses the same details id as the add path.
					ibElement = task.findConfigurationElement(buildDefinition, ibElementDetails.getId());
					if (ibElement != null)
					{
						task.removeBuildElement(buildDefinition, ibElement);
					}
				}
			}
		}
		
		// There is no try/finally. A TeamRepositoryException from a task call skips this trace, so
		// the log may show an enter without a leave.
		if (dbg.isFlow()) Debug.leave(dbg, simpleName, new MethodName() {}.getName());
	}


	/**
	 * The validate() method is called for a configuration element during the VALIDATE phase.  This 
	 * configuration element needs no validation.
	 */
	@Override
	public final void validate(IBuildDefinitionDataCollector dataCollector,	IDebugger dbg) throws TeamRepositoryException {
		// Nothing is validated, so this method raises no TeamRepositoryException of its own.
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, new MethodName() {}.getName());

		if (dbg.isFlow()) Debug.leave(dbg, simpleName, new MethodName() {}.getName());
	}
}
