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
import com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement;
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemPub;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamPub;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Class contains static details for the input parameters for the Output Publishing Build Configuration Element.
 * 
 */
public class BuildConfigurationElementItemPub implements IBuildConfigurationElementItem, IBuildConfigurationElementItemPub
{
	/**
	 * Class label passed to Debug.enter and Debug.leave for the trace entries of this element
	 * item.
	 */
	private static final String simpleName = BuildConfigurationElementItemPub.class.getSimpleName();
	
	// unique identifier of the element
	private static final String elementId = "com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement"; //$NON-NLS-1$

	// unique identifier of the license associated with the capability that controls BE usage
	private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;

	// name for the element in the UI
	private static final String name = Descriptions.PublishOutputConfigElementName;
	
	// description for the element in the UI
	private static final String description = Descriptions.PublishOutputConfigElementDescription;
		
	// build phase that the element contributes properties during the execution of the build
	private static final BuildPhase buildPhase = IOutputPublishingConfigurationElement.BUILD_PHASE;
	
	// flag that indicates whether variable substitution is supported for the properties
	private static final boolean substitution = false;

	// the list of the names of the properties managed by this element
	private static final List<String> propertyNameList = new ArrayList<String>();
	
	// the list of build properties used by the element
	private static final List<String> buildPropertyList = new ArrayList<String>();
	
	// xml comment for the element for Ant scripts 
	private static final String xmlComment = null;
	
	// xml element name for the element for Ant scripts
	private static final String xmlElement = null;

	// wrapper class of the data values for the element
	private static final Class<?> dataTypeClass = null;
	
	/**
	 * @see IBuildConfigurationElementItemPub#getId()
	 */
	public final String getId()
	{
		// getId and getElementId return the same identifier. process checks it against the
		// supported elements of the definition details and the required elements of the task.
		return elementId;
	}
	
	/**
	 * @see IBuildConfigurationElementItemPub#getElementId()
	 */
	public final String getElementId()
	{
		return elementId;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getLicenseId()
	 */
	public final String getLicenseId()
	{
		// This element is not tied to a license, so the null license constant is used.
		return licenseId;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getName()
	 */
	public final String getName()
	{
		return name;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getDescription()
	 */
	public final String getDescription()
	{
		return description;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getBuildPhase()
	 */
	public final BuildPhase getBuildPhase()
	{
		return buildPhase;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getSubstitution()
	 */
	public final boolean getSubstitution()
	{
		return substitution;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getPropertyNameList()
	 */
	public final List<String> getPropertyNameList()
	{
		// Always empty because the element has no configuration properties. newConfigProperty
		// returns null for any name.
		return propertyNameList;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getBuildPropertyList()
	 */
	public final List<String> getBuildPropertyList()
	{
		return buildPropertyList;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getXmlComment()
	 */
	public final String getXmlComment()
	{
		// This element has no Ant XML comment, XML element name or data type class, so these three
		// getters always return null.
		return xmlComment;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getXmlElement()
	 */
	public final String getXmlElement()
	{
		return xmlElement;
	}
	
	/**
	 * @see IBuildConfigurationElementItem#getBuildDefinitionDetailsTeam(String)
	 */
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementId)
	{
		// create and return the team details for the output publishing element
		return new BuildDefinitionPropertyTeamPub();
	}
	
	/**
	 * @see IBuildConfigurationElementItemPub#newConfigProperty(String, IDebugger)
	 */
	public final IBuildDefinitionProperty newConfigProperty(String name, IDebugger dbg)
	{
		// no configuration properties for this configuration element
		return null;
	}

	/**
	 * @see IBuildConfigurationElementItemPub#getDataTypeClass()
	 */
	public final Class<?> getDataTypeClass()
	{
		return dataTypeClass;
	}
	
	/**
	 * @see IBuildConfigurationElementItemPub#newDataInstance(IBuildDefinitionTask)
	 */
	public final IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task)
	{
		// create and return the data collector for the input parameters
		return (IBuildDefinitionDataCollector) new CreateBuildDefinitionDataCollector(task);
	}

	/**
	 * @see IBuildConfigurationElementItemPub#process(IBuildDefinition, IBuildDefinitionDataCollector, IDebugger)
	 */
	public final void process(IBuildDefinition definition, IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException
	{
		// if calling flow
		if (dbg.isFlow())
		{
			// log the entry
			Debug.enter(dbg, simpleName, new MethodName(){}.getName());
		}
		
		// get the task
		IBuildDefinitionTask task = dataCollector.getTask();
		// get the build definition details
		IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
		
		// if the Output Publishing element is supported
		if (buildDefinitionDetails.getSupportedElements().contains(elementId))
		{
			// if the Output Publishing element is included
			if (task.getRequiredConfigurationElements().contains(elementId))
			{
				// if not already defined
				if (task.hasConfigurationElement(definition, elementId) == false)
				{
					// get configuration element details
					IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createPublishingElementDetails();
					// get build configuration element in the build definition
					IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());
					// if the element is not present in the build definition
					if (configElement == null)
					{
						// create the element
						configElement = BuildItemFactory.createBuildConfigurationElement();
						// set the element details
						configElement.setName(configDetails.getName());
						// This branch runs only when the element is supported, required by the
						// task and not yet in the definition, so an existing element is never
						// rewritten. When the element is supported but not required, a run that is
						// not update-only removes it, and an update-only run leaves it. An
						// unsupported element is left as it is, with no error raised.
						configElement.setDescription(configDetails.getDescription());
						configElement.setElementId(configDetails.getElementId());
						configElement.setBuildPhase(configDetails.getBuildPhase());
						// Attributes come from the factory details, not from the constants of this
						// class.
						configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
				
						// add the element into the build definition
						task.addBuildElement(definition, configElement);
					}
				}
			}
			else // it is not included
			{
				// if not updating only
				if (task.isUpdateOnly() == false)
				{
					// get configuration element details
					IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createPublishingElementDetails();
					// get build configuration element in the build definition
					IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());
					// if the element is present in the build definition
					if (configElement != null)
					{
						// remove the element
						task.removeBuildElement(definition, configElement);
					}
				}
			}
		}

		// if calling flow
		if (dbg.isFlow())
		{
			// log the exit
			Debug.leave(dbg, simpleName, new MethodName(){}.getName());
		}
	}

	/**
	 * @see IBuildConfigurationElementItemPub#validate(IBuildDefinitionDataCollector, IDebugger)
	 */
	public final void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException
	{
		// if calling flow
		if (dbg.isFlow())
		{
			// log the entry
			Debug.enter(dbg, simpleName, new MethodName(){}.getName());
		}
		
		// if calling flow
		if (dbg.isFlow())
		{
			// log the exit
			Debug.leave(dbg, simpleName, new MethodName(){}.getName());
		}
	}

}
