/*
 * Describes the z/OS deployment build definition template for its element id, with the same shape
 * as the Antz template: localized name and description, RBA engine template, aliases, flags, a
 * required element with a details class, and the element ids it supports and defaults. Every value
 * is a static constant, so all instances answer alike and the getters need no call order.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

public class BuildDefinitionElementItemDply implements IBuildDefinitionElementItem
{
  public static final String ELEMENT_ID = "com.ibm.team.enterprise.deployment.nonseq.zos";  //$NON-NLS-1$
  private static final String elementId = ELEMENT_ID;
  private static final String name = Descriptions.BuildTemplateDeploymentName;
  private static final String description = Descriptions.BuildTemplateDeploymentDescription;
  private static final IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;
  private static final List

  <String> aliasList = new ArrayList

  <String> () {
    
    private static final long serialVersionUID = 1L;
    
    {
      add("dply"); //$NON-NLS-1$
      add("Dply"); //$NON-NLS-1$
      add("Deployment"); //$NON-NLS-1$
      add("z/OS Deployment"); //$NON-NLS-1$
    }
  }

  ;
  /**
   * Unlike the Antz template, build folders are not supported here.
   */
  private static final boolean buildFolderSupport = false;
  private static final boolean definitionDataRequired = true;
  private static final boolean ibmiDefinitionDataRequired = false;
  /**
   * Requires com.ibm.team.build.ant, not the com.ibm.teamz.build.ant element that the Antz
   * template requires.
   */
  private static final String requiredElement = "com.ibm.team.build.ant";
  /**
   * Fully qualified name of a class in this same package, stored as text rather than as a class
   * reference.
   */
  private static final String requiredDetails = "com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyAntDply";
  private static final List

  <String> supportedElements = new ArrayList

  <String> () {
    
    private static final long serialVersionUID = 1L;
    
    {
      add("com.ibm.team.build.general");
      add("com.ibm.team.build.schedule");
      add("com.ibm.team.build.properties");
      // The deployment element listed here is the plain nonseq id, without the .zos suffix that
      // ELEMENT_ID carries.
      add("com.ibm.team.enterprise.deployment.nonseq");
      add("com.ibm.team.build.ant");
      add("com.ibm.team.build.email");
      add("com.ibm.rational.buildforge.buildagent"); //$NON-NLS-1$
    }
  }

  ;
  private static final List

  <String> defaultedElements = new ArrayList

  <String> () {
    
    private static final long serialVersionUID = 1L;
    
    {
      // Email is the only supported element left out of these defaults.
      add("com.ibm.team.build.general");
      add("com.ibm.team.build.schedule");
      add("com.ibm.team.build.properties");
      add("com.ibm.team.enterprise.deployment.nonseq");
      add("com.ibm.team.build.ant");
      add("com.ibm.rational.buildforge.buildagent"); //$NON-NLS-1$
    }
  }

  ;

  public final String getId()
  {
    return elementId;
  }

  public final String getElementId()
  {
    return elementId;
  }

  public final String getName()
  {
    return name;
  }

  public final String getDescription()
  {
    return description;
  }

  public final IBuildEngineDetailsEnumeration.EngineTemplate getEngineTemplate()
  {
    return engineTemplate;
  }

  /**
   * Returns the list object itself, as do the other list getters, so callers share it.
   */
  public final List

  <String> getAliasList()
  {
    return aliasList;
  }

  public final boolean hasBuildFolderSupport()
  {
    return buildFolderSupport;
  }

  public final boolean isDefinitionDataRequired()
  {
    return definitionDataRequired;
  }

  public final boolean isIbmiDefinitionDataRequired()
  {
    return ibmiDefinitionDataRequired;
  }

  public final String getRequiredElement()
  {
    return requiredElement;
  }

  public final String getRequiredDetails()
  {
    return requiredDetails;
  }

  public final List

  <String> getSupportedElements()
  {
    return supportedElements;
  }

  public final List

  <String> getDefaultedElements()
  {
    return defaultedElements;
  }
}
