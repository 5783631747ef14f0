/*
 * Models the configuration element with id com.ibm.teami.build.jazzscm, and adds it to or removes
 * it from a build definition. Fixed static values back each descriptive getter, and
 * newDataInstance pairs a task with a CreateBuildDefinitionDataCollector. In process, the task
 * from the collector supplies the supported and required element lists. The element is created
 * from BuildDefinitionFactoryEE scm-I details when it is required but absent. It is removed when
 * it is present but not required, provided the task is not update-only.
 */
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemScmI;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamScmI;
import com.ibm.team.enterprise.ibmi.build.common.IJazzScmConfigurationElement;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

public class BuildConfigurationElementItemScmI implements IBuildConfigurationElementItem, IBuildConfigurationElementItemScmI
{
  private static final String       simpleName      = BuildConfigurationElementItemScmI.class.getSimpleName();

  /**
   * Returned as both id and element id, and matched against the supported and required lists in
   * process.
   */
  private static final String       elementId       = "com.ibm.teami.build.jazzscm";
  private static final String       licenseId       = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
  private static final String       name            = Descriptions.JazzScmConfigElementName_Icmd;
  private static final String       description     = Descriptions.JazzScmConfigElementDescription_Icmd;
  private static final BuildPhase   buildPhase      = IJazzScmConfigurationElement.BUILD_PHASE;
  /**
   * Unlike the other element items, this one reports true. Even so, the element that process
   * creates copies its substitution flag from createScmIElementDetails, not from this field.
   */
  private static final boolean      substitution    = true;
  /**
   * Always empty, and shared across instances; the getters expose these exact objects.
   */
  private static final List<String> propertyNameList = new ArrayList<String>();
  private static final List<String> buildPropertyList = new ArrayList<String>();
  /**
   * All three are fixed at null, which their getters pass straight through.
   */
  private static final String       xmlComment      = null;
  private static final String       xmlElement      = null;
  private static final Class<?>     dataTypeClass   = null;

/***************************************************************************************************************
* Required methods from: IBuildConfigurationElementItem
***************************************************************************************************************/

  public final String getId()
  {
    return elementId;
  }

  public final String getElementId()
  {
    return elementId;
  }

  public final String getLicenseId()
  {
    return licenseId;
  }

  public final String getName()
  {
    return name;
  }

  public final String getDescription()
  {
    return description;
  }

  public final BuildPhase getBuildPhase()
  {
    return buildPhase;
  }

  public final boolean getSubstitution()
  {
    return substitution;
  }

  public final List<String> getPropertyNameList()
  {
    return propertyNameList;
  }

  public final List<String> getBuildPropertyList()
  {
    return buildPropertyList;
  }

  public final String getXmlComment()
  {
    return xmlComment;
  }

  public final String getXmlElement()
  {
    return xmlElement;
  }

  public final Class<?> getDataTypeClass()
  {
    return dataTypeClass;
  }

  /**
   * The elementIdArg argument is never read; each call returns a new
   * BuildDefinitionPropertyTeamScmI object.
   */
  public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementIdArg)
  {
    return new BuildDefinitionPropertyTeamScmI();
  }

  /**
   * Yields null for any xmlName.
   */
  public final IBuildDefinitionProperty newConfigProperty(String xmlName, IDebugger dbg)
  {
    return null;
  }

  /**
   * Each call returns a new collector around the given task, and process later reads that task
   * back with getTask.
   */
  public final IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task)
  {
    return new CreateBuildDefinitionDataCollector(task);
  }

  /**
   * Three outcomes: if the element is unsupported, the definition is left alone; if it is required
   * and absent, the element is added; if it is not required and present, it is removed, unless the
   * task is update-only. Running this again on an unchanged definition makes no further change,
   * since each path first checks whether the element is present.
   */
  public final void process(IBuildDefinition moBuildDefinition, IBuildDefinitionDataCollector dataCollector, IDebugger dbg)
    throws TeamRepositoryException
  {
    if (dbg.isFlow())
    {
      Debug.enter(dbg, new String[] {simpleName, new MethodName(){}.getName()});
    }

    // Determine build definition details for this plug-in
    IBuildDefinitionTask task = dataCollector.getTask();
    IBuildDefinitionDetails details = task.getBuildDefinitionDetails();

    // Determine if the required configuration element is supported
    List<String> supportedElements = details.getSupportedElements();
    // The required list is consulted only after the element passes this supported check.
    if (supportedElements.contains(elementId))
    {
      // Add the configuration element if it is required and not already present
      List<String> requiredElements = task.getRequiredConfigurationElements();
      if (requiredElements.contains(elementId))
      {
        // Presence is tested by elementId here, and the lookup that follows goes by the id of the
        // factory details. Both must come up empty before a new element is built.
        if (!task.hasConfigurationElement(moBuildDefinition, elementId))
        {
          // Create the configuration element if it is not already present
          IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createScmIElementDetails();
          IBuildConfigurationElement configElement = task.findConfigurationElement(moBuildDefinition, configDetails.getId());
          if (configElement == null)
          {
            // A blank element is filled entirely from the scm-I factory details before it is
            // handed to the task.
            configElement = BuildItemFactory.createBuildConfigurationElement();
            configElement.setName(configDetails.getName());
            configElement.setDescription(configDetails.getDescription());
            configElement.setElementId(configDetails.getElementId());
            configElement.setBuildPhase(configDetails.getBuildPhase());
            configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
            task.addBuildElement(moBuildDefinition, configElement);
          }
        }
      }
      else
      {
        // Remove the configuration element if it is not required and already present
        if (!task.isUpdateOnly())
        {
          // Building the same factory details as the add path keeps the lookup on the same id.
          IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createScmIElementDetails();
          IBuildConfigurationElement configElement = task.findConfigurationElement(moBuildDefinition, configDetails.getId());
          // When nothing is found, the method returns quietly instead of failing.
          if (configElement != null)
          {
            task.removeBuildElement(moBuildDefinition, configElement);
          }
        }
      }
    }

    if (dbg.isFlow())
    {
      Debug.leave(dbg, new String[] {simpleName, new MethodName(){}.getName()});
    }
  }

  /**
   * Performs no checks on the collector; only the flow traces run.
   */
  public final void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg)
    throws TeamRepositoryException
  {
    if (dbg.isFlow())
    {
      Debug.enter(dbg, new String[] {simpleName, new MethodName(){}.getName()});
    }
    // No validation required
    if (dbg.isFlow())
    {
      Debug.leave(dbg, new String[] {simpleName, new MethodName(){}.getName()});
    }
  }
}
