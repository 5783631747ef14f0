/*
 * Declares the autoload build configuration element with a fixed id, display texts, the phase from
 * AutoLoadConfigurationElement and substitution allowed. It has no property names, XML comment,
 * XML element, data type class, team property or config property. process and validate only emit
 * flow-trace enter and leave entries and change nothing, so this element contributes descriptive
 * metadata only. newDataInstance returns a plain CreateBuildDefinitionDataCollector. The
 * interfaces are implemented without a type parameter, which is why raw types and warning
 * suppressions appear below.
 */
package team.ant.type;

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
 * IBuildConfigurationElementItem is implemented raw, with no data type parameter, unlike the Antz
 * element, hence the rawtypes suppressions on newDataInstance, process and validate.
 */
public class BuildConfigurationElementItemAuto implements IBuildConfigurationElementItem, IBuildConfigurationElementItemAuto
{
  /* Debugging */
  private final static String simpleName = BuildConfigurationElementItemAuto.class.getSimpleName();
  
  /* Ids */
  private static final String elementId = "com.ibm.teami.build.autoload";
  /**
   * Uses the same null-license constant as the Antz element.
   */
  private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
  
  /* Descriptions */ 
  private static final String name = Descriptions.AutoLoadConfigElementName;
  private static final String description = Descriptions.AutoLoadConfigElementDescription;
  /**
   * Taken from AutoLoadConfigurationElement instead of a fixed BuildPhase value, so it follows
   * whatever that class defines.
   */
  private static final BuildPhase buildPhase = AutoLoadConfigurationElement.BUILD_PHASE;

  private static final boolean substitution = true;

  /* Properties */
  private static final List<String> propertyNameList = new ArrayList<String>();
  /**
   * Both lists stay empty: the element declares no property names and no build properties.
   */
  private static final List<String> buildPropertyList = new ArrayList<String>();
  /**
   * getXmlComment returns null.
   */
  private static final String xmlComment = null;
  /**
   * getXmlElement returns null; with no property names, this element writes no XML entries of its
   * own.
   */
  private static final String xmlElement = null;

  /* Data Type Class */
  private static final Class<?> dataTypeClass = null;
  
  /**
   * getId
   * 
   * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId()
   */
  @Override
  public final String getId()
  {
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
    // Returns null: no Ant data type is tied to this element.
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
     // Returns null whatever elementId is passed; no team property object exists for this element.
     return null;
   }
   
   /**
    * newConfigProperty
    * 
    * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newConfigProperty(java.lang.String, com.ibm.team.build.extensions.common.debug.IDebugger)
    */
   @Override
   public final IBuildDefinitionProperty newConfigProperty(String name, IDebugger dbg)
   {
     // Returns null for any name, so no configuration property can be created for this element.
     return null;
   }

  /**
   * newDataInstance
   * 
   * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#newDataInstance(com.ibm.team.build.extensions.common.IBuildDefinitionTask)
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  @Override
  public final IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task)
  {
    // The collector is created for the task and cast to the raw interface that the raw method
    // signature requires.
    return (IBuildDefinitionDataCollector) new CreateBuildDefinitionDataCollector(task);
  }

  /**
   * process
   * 
   * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#process()
   */
  @SuppressWarnings("rawtypes")
  @Override
  public final void process(IBuildDefinition definition, IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException
  {
    // The enter and leave traces are back to back; process does not read or change the definition
    // or the collector.
    if (dbg.isFlow())
    {
      Debug.enter(dbg,simpleName,new MethodName(){}.getName());
    }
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
  @SuppressWarnings("rawtypes")
  @Override
  public final void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException
  {
    // Like process, validate only traces. It never throws for this element, whatever the collector
    // holds.
    if (dbg.isFlow())
    {
      Debug.enter(dbg,simpleName,new MethodName(){}.getName());
    }
    if (dbg.isFlow())
    {
      Debug.leave(dbg,simpleName,new MethodName(){}.getName());
    }
  }
}
