/*
 * Describes the build definition template for the com.ibm.teamz.build.antz element: its localized
 * name and description, the RBA engine template, the names it may be referred to by, its flags,
 * the element it requires and the element ids it supports or turns on by default. All values are
 * static constants, so every instance reports the same data and the getters need no call order.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

public class BuildDefinitionElementItemAntz implements IBuildDefinitionElementItem
{
  /**
   * Public so other code can refer to the id without an instance; getId and getElementId both
   * return it.
   */
  public static final String ELEMENT_ID = "com.ibm.teamz.build.antz";  //$NON-NLS-1$
  private static final String elementId = ELEMENT_ID;
  private static final String name = Descriptions.BuildTemplateAntzName;
  private static final String description = Descriptions.BuildTemplateAntzDescription;
  private static final IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;
  private static final List

  <String> aliasList = new ArrayList

  <String> () {
    
    private static final long serialVersionUID = 1L;
    
    {
      // The lowercase and capitalized forms are listed as separate entries.
      add("antz"); //$NON-NLS-1$
      add("Antz"); //$NON-NLS-1$
      add("Ant with Enterprise Extensions"); //$NON-NLS-1$
      add("Ant with Enterprise Extensions - Rational Build Agent"); //$NON-NLS-1$
    }
  }

  ;
  private static final boolean buildFolderSupport = true;
  private static final boolean definitionDataRequired = true;
  private static final boolean ibmiDefinitionDataRequired = false;
  /**
   * Names the element this template depends on; requiredDetails is null, so no details class is
   * named, unlike the Dply template.
   */
  private static final String requiredElement = "com.ibm.teamz.build.ant";
  private static final String requiredDetails = null;
  private static final List

  <String> supportedElements = new ArrayList

  <String> () {
    
    private static final long serialVersionUID = 1L;
    
    {
      // Supported ids in the order listed; defaultedElements below holds eight of these eleven,
      // leaving out the pre and post command line elements and email.
      add("com.ibm.team.build.general");
      add("com.ibm.team.build.schedule");
      add("com.ibm.team.build.properties");
      add("com.ibm.rational.buildforge.buildagent.precmdline"); //$NON-NLS-1$
      add("com.ibm.teamz.build.preprocess.buildfiles");
      add("com.ibm.teamz.build.fileagentjazzscm");
      add("com.ibm.teamz.build.ant");
      add("com.ibm.teamz.build.joboutput.publishing");
      add("com.ibm.rational.buildforge.buildagent.postcmdline"); //$NON-NLS-1$
      add("com.ibm.rational.buildforge.buildagent"); //$NON-NLS-1$
      add("com.ibm.team.build.email");
    }
  }

  ;
  private static final List

  <String> defaultedElements = new ArrayList

  <String> () {
    
    private static final long serialVersionUID = 1L;
    
    {
      // Every id here also appears in supportedElements above.
      add("com.ibm.team.build.general");
      add("com.ibm.team.build.schedule");
      add("com.ibm.team.build.properties");
      add("com.ibm.teamz.build.preprocess.buildfiles");
      add("com.ibm.teamz.build.fileagentjazzscm");
      add("com.ibm.teamz.build.ant");
      add("com.ibm.teamz.build.joboutput.publishing");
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
