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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemScmP;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamScmP;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * SET CONFIGURATION ELEMENT
 * This custom Ant task supports the Autoload pre-build Configuration Element for including a 
 * jazz load element
 */
public class BuildConfigurationElementItemScmP implements IBuildConfigurationElementItem, IBuildConfigurationElementItemScmP {
	
	/**
	 * SIMPLE IBuildConfigurationElementItem DEFINITION - COPY & PASTE FOR EACH CUSTOM ANT TASK COPIED
	 * This definition serves as the TITLE for this custom Ant task and defines the basic configuration of 
	 * the build property or element that will be exposed in the Build Definition in the Professional client.
	 * In most custom ant tasks, the definition is quit simple (like in this sample).  Simply indicate the 
	 * package and type name of the subject classes.  Replace IBuildConfigurationElementItemScmI.class with 
	 * the name of the class that you are implementing and you're done with this part of the definition.  
	 * (Note: type name only, NOT the full path to the class.)
	 * If more complex logic is needed for setup of the override Property or Element, that logic should go
	 * in the appropriate method implemented in the more detailed logic of this class.
	 */
	private static final String simpleName = BuildConfigurationElementItemScmP.class.getSimpleName(); 

	/**
	 * IBuildConfigurationElement DEFINITION
	 * These static properties are returned by the methods implemented by IBuildConfigurationElementItem
	 */
	private static final String elementId = "com.ibm.teami.build.autoloadprebuild"; 

	/**
	 * The shared constant is returned as is by getLicenseId().
	 */
	private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;

	private static final String name = Descriptions.AutoLoadConfigElementName; 

	private static final String description = Descriptions.AutoLoadConfigElementDescription; 

	/**
	 * Unlike the other elements, the phase is fixed here. process() still writes the phase from
	 * the details object, so changing this value does not move an added element.
	 */
	private static final BuildPhase buildPhase = BuildPhase.PRE_BUILD;

	/**
	 * false is reported through getSubstitution() only. The element added in process() takes its
	 * substitution setting from the details object.
	 */
	private static final boolean substitution = false;
	
	/**
	 * This list is shared, mutable and empty. getPropertyNameList() returns this same instance to
	 * every caller, so an addition by one caller shows up for all.
	 */
	private static final List<String> propertyNameList = new ArrayList<String>();

	/**
	 * getBuildPropertyList() returns this one instance as well, with the same sharing.
	 */
	private static final List<String> buildPropertyList = new ArrayList<String>();

	/**
	 * These three stay null, so getXmlComment(), getXmlElement() and getDataTypeClass() always
	 * return null.
	 */
	private static final String xmlComment = null;

	private static final String xmlElement = null;

	private static final Class<?> dataTypeClass = null;


	/**
	 * getId() and getElementId() return the same string. process() matches the supported and
	 * required lists against getElementId().
	 */
	@Override
	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId()
	 */
	public final String getId() {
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
		// The id argument is ignored. A new BuildDefinitionPropertyTeamScmP is built on every
		// call.
		return new BuildDefinitionPropertyTeamScmP();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newConfigProperty(java.lang.
	 * String, com.ibm.team.build.extensions.common.debug.IDebugger)
	 */
	@Override
	public final IBuildDefinitionProperty newConfigProperty(String propertyName, IDebugger dbg) {
		// This always returns null for any property name. Callers must handle receiving no
		// configuration property from this element.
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
		// This is a fresh collector per call, bound to the task passed in. Nothing is cached in
		// this class.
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
	 * If the Build configuration element must be added to the build definition, then construct the configuration 
	 * element and add it to the build definition.
	 * 
	 */
	@Override
	public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector collector,	IDebugger dbg) throws TeamRepositoryException {
		
		// Tracing is behind isFlow(), so the anonymous MethodName subclass is created only when
		// flow tracing is enabled.
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, new MethodName() {}.getName());

		// There is no null check on task or details. The collector must supply a task whose build
		// definition details are set.
		IBuildDefinitionTask task = collector.getTask();
		IBuildDefinitionDetails details = task.getBuildDefinitionDetails();
		IBuildConfigurationDetails ibElementDetails;
		IBuildConfigurationElement ibElement;

		// Determine if the build engine supports this configuration element AND is required for this engine
		// if YES then make sure it is in the build definition - add it, if needed
		// if NO then make sure it is NOT in the build defintion - remove it, if needed
		if (details.getSupportedElements().contains(getElementId()))  {
			// The element must be both supported by the engine and required by the task before it
			// is added. An unsupported id skips both branches, so an existing entry is neither
			// added nor removed.
			if (task.getRequiredConfigurationElements().contains(getElementId()))
			{
				// Check to see if the build configuration element is already present
				if( ! task.hasConfigurationElement(buildDefinition, getElementId()) )
				{
					// Add the Configuration Element to the build definition
					// Check to see if the build configuration element detail is already present
					ibElementDetails = BuildDefinitionFactoryEE.createScmPElementDetails();
					// This lookup uses the details object's id rather than getElementId(). An
					// entry already stored under that id stops a second one from being added.
					ibElement = task.findConfigurationElement(buildDefinition, ibElementDetails.getId());

					// if the config element detail is not present, then add it
					if (ibElement == null) {
						// All attributes come from createScmPElementDetails(), not from the static
						// fields of this class. Editing name, description, phase or substitution
						// above has no effect on what is written.
						ibElement = BuildItemFactory.createBuildConfigurationElement();
						ibElement.setName(ibElementDetails.getName());
						ibElement.setDescription(ibElementDetails.getDescription());
						ibElement.setElementId(ibElementDetails.getElementId());
						ibElement.setBuildPhase(ibElementDetails.getBuildPhase());
						ibElement.setVariableSubstitutionAllowed(ibElementDetails.getSubstitution());
						// The element is added only once every attribute is set, so this method
						// never adds a partly filled entry.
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
					ibElementDetails = BuildDefinitionFactoryEE.createScmPElementDetails();
					// This runs only when isUpdateOnly() is false; update-only runs keep an
					// unrequired entry. The lookup id matches the add path, so add and remove
					// target the same entry.
					ibElement = task.findConfigurationElement(buildDefinition, ibElementDetails.getId());
					if (ibElement != null)
					{
						task.removeBuildElement(buildDefinition, ibElement);
					}
				}
			}
		}
		
		// Without a try/finally, a TeamRepositoryException from any task call skips this line,
		// leaving an enter trace with no matching leave.
		if (dbg.isFlow()) Debug.leave(dbg, simpleName, new MethodName() {}.getName());
	}


	/**
	 * The validate() method is called for a configuration element during the VALIDATE phase.  This 
	 * configuration element needs no validation.
	 */
	@Override
	public final void validate(IBuildDefinitionDataCollector dataCollector,	IDebugger dbg) throws TeamRepositoryException {
		// No checks are made, so validation adds no failure of its own for this element.
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, new MethodName() {}.getName());

		if (dbg.isFlow()) Debug.leave(dbg, simpleName, new MethodName() {}.getName());
	}
}
