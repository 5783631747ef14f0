/*
 * Describes the Antz build configuration element and applies user-supplied Antz property values to
 * a build definition. The description covers its id, display texts, BUILD phase, substitution flag
 * and property names. newDataInstance makes the collector that gathers
 * CreateBuildDefinitionConfigAntzType instances, and validate checks each one's name and value.
 * process then adds the element to the definition when it is missing. For each known property name
 * it sets either the specified value or, unless the task is update-only, the default. All state is
 * static, so every instance shares the same constants and lists.
 */
package team.ant.type;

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

import team.ant.data.CreateBuildDefinitionConfigAntzData;

public class BuildConfigurationElementItemAntz implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigAntzType>, IBuildConfigurationElementItemAntz
{

  /* Debugging */
  private final static String simpleName = BuildConfigurationElementItemAntz.class.getSimpleName();
  
  /* Ids */
  private static final String elementId = "com.ibm.teamz.build.ant";
  /**
   * Reported through getLicenseId; this element uses the library's null-license constant.
   */
  private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
  
  /* Descriptions */
  private static final String name = Descriptions.AntzConfigElementName;
  private static final String description = Descriptions.AntzConfigElementDescription;
  private static final BuildPhase buildPhase = BuildPhase.BUILD;
  /**
   * Returned by getSubstitution. process, however, takes name, description, element id, phase and
   * substitution from the factory-made details, so changing these constants does not change what
   * process writes.
   */
  private static final boolean substitution = true;
  
  /* Properties */
  private static final List<String> propertyNameList = BuildConfigurationDetailsAntz.getName();
  /**
   * Empty and never filled here. getBuildPropertyList hands out this same shared list.
   */
  private static final List<String> buildPropertyList = new ArrayList<String>();
  private static final String xmlComment = "  Antz Build - Build Properties  ";
  private static final String xmlElement = "antzBuildProperty";
  
  /* Data Type Class */
  private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigAntzType.class;
  
  /**
   * getId
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId()
   */
  @Override
  public final String getId()
  {
    // getId and getElementId return the same string.
    return elementId;
  }
  
  /**
   * getElementId
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getElementId()
   */
  @Override
  public final String getElementId()
  {
    return elementId;
  }
  
  /**
   * getLicenseId
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getLicenseId()
   */
  @Override
  public final String getLicenseId()
  {
   return licenseId;
  }

  /**
   * getName
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getName()
   */
  @Override
  public final String getName()
  {
    return name;
  }
  
  /**
   * getDescription
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getDescription()
   */
  @Override
  public final String getDescription()
  {
    return description;
  }
  
  /**
   * getBuildPhase
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildPhase()
   */
  @Override
  public final BuildPhase getBuildPhase()
  {
    return buildPhase;
  }
  
  /**
   * getSubstitution
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getSubstitution()
   */
  @Override
  public final boolean getSubstitution()
  {
    return substitution;
  }

  /**
   * getPropertyNameList
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getPropertyNameList()
   */
  @Override
  public final List<String> getPropertyNameList()
  {
    // Returns the shared static list itself, not a copy; a caller that changes it changes it for
    // every instance.
    return (propertyNameList);
  }

  /**
   * getBuildPropertyList
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildPropertyList()
   */
  @Override
  public final List<String> getBuildPropertyList()
  {
   return (buildPropertyList);
  }
  
  /**
   * getXmlComment
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getXmlComment()
   */
   @Override
   public final String getXmlComment()
   {
     return xmlComment;
   }
   
   /**
    * getXmlElement
    * 
    * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getXmlElement()
    */
   @Override
   public final String getXmlElement()
   {
    return xmlElement;
   }
   
   /**
    * getDataTypeClass
    * 
    * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getDataTypeClass()
    */
   @Override
   public final Class<?> getDataTypeClass()
   {
    return (dataTypeClass);
   }
   
   /**
    * getBuildDefinitionDetailsTeam
    * 
    * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildDefinitionDetailsTeam(java.lang.String)
    */
   @Override
   public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementId)
   {
     // The elementId argument does not affect the result; each call returns a new
     // BuildDefinitionPropertyTeamAntz.
     return new BuildDefinitionPropertyTeamAntz();
   }
   
   /**
    * newConfigProperty
    * 
    * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newConfigProperty(java.lang.String, com.ibm.team.build.extensions.common.debug.IDebugger)
    */
   @Override
   public final IBuildDefinitionProperty newConfigProperty(String name, IDebugger dbg)
   {
     // The property is built for the given name, then both validators are run with a null
     // collector before it is returned.
     IBuildDefinitionProperty result = new BuildConfigurationPropertyAntz(name, dbg);
     /* force validation of name and value */
     result.validateName(null);
     result.validateValue(null);
     
     return result;
   }

  /**
   * newDataInstance
   * 
   * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#newDataInstance(com.ibm.team.build.extensions.common.IBuildDefinitionTask)
   */
  @Override
  public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigAntzType> newDataInstance(IBuildDefinitionTask task)
  {
    // The collector returned here is the one that process and validate later cast to
    // IBuildConfigurationDataCollector.
    return new CreateBuildDefinitionConfigAntzData(task);
  }

  /**
   * process
   * 
   * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#process()
   */
  @Override
  public final void process(IBuildDefinition definition, IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg) throws TeamRepositoryException
  {
    if (dbg.isFlow())
    {
      Debug.enter(dbg,simpleName,new MethodName(){}.getName());
    }
    IBuildDefinitionTask task = dataCollector.getTask();
    IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
    // Unchecked cast: the collector must be an IBuildConfigurationDataCollector holding Antz
    // types, otherwise ClassCastException is thrown here.
    List<CreateBuildDefinitionConfigAntzType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigAntzType>) dataCollector).getDataTypeInstances();
    // The element is touched only if at least one Antz property was supplied or Antz is the
    // definition's required element. For example, with no instances and a different required
    // element, the method only traces and returns.
    if ((dataTypeInstances.size()>0) || (elementId.equals(buildDefinitionDetails.getRequiredElement())))
    {
      /* Factory method to create the details */
      IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createAntzElementDetails();   
      /* Look for existing */
      IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId()); 
      // Maps each property name the user specified to the data type instance that carried it; keys
      // are compared with the factory's property names below.
      Map<String, CreateBuildDefinitionConfigAntzType> propertySpecified = dataCollector.getPropertySpecified();
      // Antz must be in the definition's supported elements, otherwise the exception at the end of
      // this block is thrown, even when the element already exists.
      if (buildDefinitionDetails.getSupportedElements().contains(elementId))
      {
        IConfigurationProperty configProperty;
        // The element found above is reused if present. Otherwise a new one is built from
        // configDetails and attached to the definition before any property is set.
        if (configElement == null)
        {
          /* This is a new element, add it */
          configElement = BuildItemFactory.createBuildConfigurationElement();
          configElement.setName(configDetails.getName());
          configElement.setDescription(configDetails.getDescription());
          configElement.setElementId(configDetails.getElementId());
          configElement.setBuildPhase(configDetails.getBuildPhase());
          configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
          task.addBuildElement(definition, configElement);
        }
        /* Process each property */
        for (String configPropertyName : configDetails.getPropertyNameList())
        {
          // Looks the property up on the element, so a newly created element returns null here for
          // every name and takes the new-property branch.
          configProperty = configElement.getConfigurationProperty(configPropertyName);
          if (configProperty != null)
          {
            /* Existing property - update it if the property is specified */
            if (propertySpecified.containsKey(configPropertyName))
            {
              CreateBuildDefinitionConfigAntzType configPropertyType = (CreateBuildDefinitionConfigAntzType) propertySpecified.get(configPropertyName);
              // The stored value is whatever the task derives from the specified type, not the raw
              // attribute text.
              configProperty.setValue(task.getDerivedPropertyValue(configPropertyType));   
            }
            else if (!task.isUpdateOnly())
            {
                /* Set the default value for the existing property */
                IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyAntz(configPropertyName, dbg);
                // Reached only when the property was not specified and the task is not
                // update-only. In update-only mode, unspecified existing properties keep their
                // current values.
                task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty); 
            }
          }
          else
          {
            /* A new property. If property is specified, add it with the specified value */
            if (propertySpecified.containsKey(configPropertyName))
            {
              CreateBuildDefinitionConfigAntzType configPropertyType = (CreateBuildDefinitionConfigAntzType) propertySpecified.get(configPropertyName);
              // A new property is written through the definition, keyed by the element's id,
              // rather than through configElement.
              definition.setConfigurationProperty(configDetails.getId(),configPropertyName,task.getDerivedPropertyValue(configPropertyType));
            }
            else if (!task.isUpdateOnly())
            {
              /* Otherwise add it with its default value */
              IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyAntz(configPropertyName, dbg);
              // configProperty is null on this path; the task is given the definition and details
              // to add the default itself.
              task.setConfigPropertyDefault(definition, configDetails, configProperty, buildDefinitionProperty);
            }
          }
        }
      }
      else 
      {
        // The message names the Antz element id and the element's display name, to show which
        // element the definition type does not support.
        throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, configDetails.getName()));
      }
    }
    // The leave trace runs on every normal exit, including when the element was not needed; an
    // exception skips it.
    if (dbg.isFlow())
    {
      Debug.leave(dbg,simpleName,new MethodName(){}.getName());
    }
  }

  /**
   * validate
   * 
   * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#validate()
   */
  @Override
  public final void validate(IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg) throws TeamRepositoryException
  {
    if (dbg.isFlow())
    {
      Debug.enter(dbg,simpleName,new MethodName(){}.getName());
    }
    // Same unchecked cast as in process, with the same requirement on the collector type.
    List<CreateBuildDefinitionConfigAntzType> dataTypeInstances = ((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigAntzType>) dataCollector).getDataTypeInstances();
    for (CreateBuildDefinitionConfigAntzType dataTypeInstance : dataTypeInstances)
    {
      String name = dataTypeInstance.getName();
      String value = dataTypeInstance.getValue();
      // The name is checked before the value. The first failing instance throws, so later
      // instances are not checked.
      if (!dataTypeInstance.validateName(dataCollector))
      {
        throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_ANTZ_NAME, LogString.valueOf(name)));
      }
      if (!dataTypeInstance.validateValue(dataCollector))
      {
        // The message carries both name and value; LogString.valueOf is used for each of them.
        throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_ANTZ_VALUE, LogString.valueOf(name), LogString.valueOf(value)));
      }
    }
    if (dbg.isFlow())
    {
      Debug.leave(dbg,simpleName,new MethodName(){}.getName());
    }
  }
}
