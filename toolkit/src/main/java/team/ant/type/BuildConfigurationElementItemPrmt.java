package team.ant.type;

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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemPrmt;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsPrmt;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyPrmt;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamPrmt;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import team.ant.data.CreateBuildDefinitionConfigPrmtData;

/**
 * Class contains static details for the input parameters for the promotion build configuration element.
 * 
 */
public class BuildConfigurationElementItemPrmt
	implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigPrmtType>, IBuildConfigurationElementItemPrmt
{
	/**
	 * Class label passed to Debug.enter and Debug.leave, so the trace entries name this element
	 * item.
	 */
	private static final String simpleName = BuildConfigurationElementItemPrmt.class.getSimpleName();
	
	// unique identifier of the element
	private static final String elementId = "com.ibm.team.enterprise.promotion.build"; //$NON-NLS-1$

	// unique identifier of the license associated with the capability that controls BE usage
	private static final String licenseId = "com.ibm.teamz.build.rbe.dependency"; //$NON-NLS-1$

	// name for the element in the UI
	private static final String name = Descriptions.PromotionBuildConfigElementName;
	
	// description for the element in the UI
	private static final String description = Descriptions.PromotionBuildConfigElementDescription;
		
	// build phase that the element contributes properties during the execution of the build
	private static final BuildPhase buildPhase = BuildPhase.BUILD;
	
	// flag that indicates whether variable substitution is supported for the properties
	private static final boolean substitution = true;

	// the list of the names of the properties managed by this element
	private static final List<String> propertyNameList = BuildConfigurationDetailsPrmt.getName();
	
	// the list of build properties used by the element
	private static final List<String> buildPropertyList = new ArrayList<String>();
	
	// xml comment for the element for Ant scripts 
	private static final String xmlComment = "  Promotion Build - Build Properties  "; //$NON-NLS-1$
	
	// xml element name for the element for Ant scripts
	private static final String xmlElement = "prmtBuildProperty"; //$NON-NLS-1$

	// wrapper class of the data values for the element
	private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigPrmtType.class;
	
	/**
	 * @see IBuildConfigurationElementItemPrmt#getId()
	 */
	public final String getId()
	{
		// getId and getElementId return the same identifier. process compares it with the required
		// element and with the supported element list of the build definition details.
		return elementId;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getElementId()
	 */
	public final String getElementId()
	{
		return elementId;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getLicenseId()
	 */
	public final String getLicenseId()
	{
		// License identifier tied to this element. The output publishing and SCM dependency items
		// use the null license constant instead.
		return licenseId;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getName()
	 */
	public final String getName()
	{
		return name;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getDescription()
	 */
	public final String getDescription()
	{
		return description;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getBuildPhase()
	 */
	public final BuildPhase getBuildPhase()
	{
		return buildPhase;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getSubstitution()
	 */
	public final boolean getSubstitution()
	{
		return substitution;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getPropertyNameList()
	 */
	public final List<String> getPropertyNameList()
	{
		// Returns the shared static list itself, so a change made through the returned reference
		// is seen by every caller and every instance.
		return propertyNameList;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getBuildPropertyList()
	 */
	public final List<String> getBuildPropertyList()
	{
		// Always empty, and shared in the same way as the property name list.
		return buildPropertyList;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getXmlComment()
	 */
	public final String getXmlComment()
	{
		return xmlComment;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getXmlElement()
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
		// create and return the team details for the promotion build element
		return new BuildDefinitionPropertyTeamPrmt();
	}
	
	/**
	 * @see IBuildConfigurationElementItemPrmt#newConfigProperty(String, IDebugger)
	 */
	public final IBuildDefinitionProperty newConfigProperty(String name, IDebugger dbg)
	{
		// create and return the configuration property for the promotion build element
		IBuildDefinitionProperty property = new BuildConfigurationPropertyPrmt(name, dbg);
		// initialize default values for the property
		property.validateName(null);
		// Both validations run before the property is returned, so callers receive a property
		// whose name and value are already initialized. No data collector exists at this point, so
		// null is passed.
		property.validateValue(null);

		// return the properties
		return property;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#getDataTypeClass()
	 */
	public final Class<?> getDataTypeClass()
	{
		return dataTypeClass;
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#newDataInstance(IBuildDefinitionTask)
	 */
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigPrmtType> newDataInstance(IBuildDefinitionTask task)
	{
		// create and return the data collector for the input parameters
		return new CreateBuildDefinitionConfigPrmtData(task);
	}

	/**
	 * @see IBuildConfigurationElementItemPrmt#process(IBuildDefinition, IBuildDefinitionDataCollector, IDebugger)
	 */
	public final void process(IBuildDefinition definition, IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg) throws TeamRepositoryException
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
		
		// get the list of configuration elements
		List<CreateBuildDefinitionConfigPrmtType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigPrmtType>)dataCollector).getDataTypeInstances();
		// if properties were specified or the promotion build element is required
		if ((dataTypeInstances.size() > 0) || (elementId.equals(buildDefinitionDetails.getRequiredElement())))
		{
			// get configuration element details
			IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createPrmtElementDetails();
			// get build configuration element in the build definition
			IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());

			// get the lists of properties specified for the element instance and their values
			Map<String, CreateBuildDefinitionConfigPrmtType> propertyMap = dataCollector.getPropertySpecified();
			
			// if the Promotion-Build element is not supported
			if (!buildDefinitionDetails.getSupportedElements().contains(elementId))
			{
				// throw an exception
				String message = NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, configDetails.getName());
				// Reached only when properties were given or the task names this element as
				// required. Otherwise the definition is left as it is. The support check comes
				// before any element is created or property set, so an unsupported element fails
				// without changing the definition. When this throws, the exit trace below is
				// skipped.
				throw new TeamRepositoryException(message);
			}

			// if the element is not present in the build definition
			if (configElement == null)
			{
				// create the element
				configElement = BuildItemFactory.createBuildConfigurationElement();
				// set the element details
				configElement.setName(configDetails.getName());
				configElement.setDescription(configDetails.getDescription());
				configElement.setElementId(configDetails.getElementId());
				configElement.setBuildPhase(configDetails.getBuildPhase());
				// The element's attributes come from the factory details, not from the constants
				// of this class.
				configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
		
				// add the element into the build definition
				task.addBuildElement(definition, configElement);
			}
			
			// loop through the properties in the list
			List<String> propertyNameList = configDetails.getPropertyNameList();
			// Only names from the factory's list are processed, so a specified property with any
			// other name is not written here. For each name, a specified property gets its derived
			// value and is created in the element if absent. An unspecified property is reset to
			// its default unless the task is update-only, in which case it is left untouched.
			Iterator<String> iterator = propertyNameList.iterator();
			while (iterator.hasNext())
			{
				// get the name of the property
				String configPropertyName = iterator.next();
				// get the property from the element
				IConfigurationProperty configProperty = configElement.getConfigurationProperty(configPropertyName);
				// if the property is present in the element
				if (configProperty != null)
				{
					// if the property was specified
					if (propertyMap.containsKey(configPropertyName))
					{
						// get the property and its value
						CreateBuildDefinitionConfigPrmtType dataProperty = propertyMap.get(configPropertyName);
						// get the derived value of the property
						String value = task.getDerivedPropertyValue(dataProperty);
						// set the value of the property
						configProperty.setValue(value);
					}
					// else, the property was not specified
					else
					{
						// if not updating only
						if (task.isUpdateOnly() == false)
						{
							// create the property details
							IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyPrmt(configPropertyName, dbg);
							// set the default value for the property
							task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
						}
					}
				}
				// the property is not present in the element
				else
				{
					// if the property was specified
					if (propertyMap.containsKey(configPropertyName))
					{
						// get the property and its value
						CreateBuildDefinitionConfigPrmtType dataProperty = propertyMap.get(configPropertyName);
						// get the derived value of the property
						String value = task.getDerivedPropertyValue(dataProperty);
						// create the property in the element and set its value
						definition.setConfigurationProperty(configDetails.getId(), configPropertyName, value);
					}
					// else, the property was not specified
					else
					{
						// if not updating only
						if (task.isUpdateOnly() == false)
						{
							// create the property details
							IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyPrmt(configPropertyName, dbg);
							// set the default value for the property
							task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
						}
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
	 * @see IBuildConfigurationElementItemPrmt#validate(IBuildDefinitionDataCollector, IDebugger)
	 */
	public final void validate(IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg) throws TeamRepositoryException
	{
		// if calling flow
		if (dbg.isFlow())
		{
			// log the entry
			Debug.enter(dbg, simpleName, new MethodName(){}.getName());
		}
		
		// get the collection of config instances
		List<CreateBuildDefinitionConfigPrmtType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigPrmtType>)dataCollector).getDataTypeInstances();

		// loop through all the instances of the property
		for (Iterator<CreateBuildDefinitionConfigPrmtType> iterator = dataTypeInstances.iterator(); iterator.hasNext();)
		{
			// get the property
			CreateBuildDefinitionConfigPrmtType dataTypeInstance = iterator.next();
			// get the property name
			String propertyName = dataTypeInstance.getName();
			// get the property value
			String propertyValue = dataTypeInstance.getValue();
			
			// if the property name is not valid
			if (dataTypeInstance.validateName(dataCollector) == false)
			{
				// throw an exception
				String message = NLS.bind(Messages.CBD_INVALID_CONFIG_PRMT_NAME, LogString.valueOf(propertyName));
				// Instances are checked in order and the first failure ends validation, so later
				// instances go unchecked. An empty instance list passes. The name is checked
				// before the value, so an instance with both wrong reports the name.
				throw new TeamRepositoryException(message);
			}

			// if the property value is not valid
			if (dataTypeInstance.validateValue(dataCollector) == false)
			{
				// throw an exception
				String message = NLS.bind(Messages.CBD_INVALID_CONFIG_PRMT_VALUE, LogString.valueOf(propertyName), LogString.valueOf(propertyValue));
				// Like the name failure, this throw skips the exit trace.
				throw new TeamRepositoryException(message);
			}
		}

		// if calling flow
		if (dbg.isFlow())
		{
			// log the exit
			Debug.leave(dbg, simpleName, new MethodName(){}.getName());
		}
	}
}
