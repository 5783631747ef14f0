/*
 * Defines the build-files configuration element for a build definition. It carries no properties,
 * no XML element and no data type, so most getters return fixed constants, nulls or empty lists.
 * Real work happens only in process: it reads the task and its build definition details from the
 * data collector. If the element id is supported and the definition does not already have that
 * element, it adds a new element built from the factory details. validate only traces entry and
 * exit, and newDataInstance hands back a generic collector bound to the task.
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemBfls;
import com.ibm.team.enterprise.build.extensions.common.IBuildDefinitionConstantsEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation class to implement IBuildConfigurationElementItem to contains
 * the validate and process steps for the BuildFiles activity in the Build
 * Definition.
 */
@SuppressWarnings("nls")
public class BuildConfigurationElementItemBfls
    implements IBuildConfigurationElementItem, IBuildConfigurationElementItemBfls {
  /**
   * Used as the class label in the debug enter and leave traces of process and validate.
   */
  private static final String simpleName = BuildConfigurationElementItemBfls.class.getSimpleName();

  // Getters
  private static final String elementId = "com.ibm.team.enterprise.build.preprocess.buildfiles";
  private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
  private static final String name = Descriptions.BuildFilesConfigurationElementName_Dpnd;
  private static final String description = Descriptions.BuildFilesConfigurationElementDescription_Dpnd;
  /**
   * The phase comes from a shared EE constant rather than a fixed value here, so changing that
   * constant moves this element to another phase.
   */
  private static final BuildPhase buildPhase = IBuildDefinitionConstantsEE.DEPENDENCY_BUILDFILES_BUILD_PHASE;
  private static final boolean substitution = true;

  /**
   * Both lists start empty and nothing in this class adds to them, so the element reports no
   * property names and no build properties.
   */
  private static final List<String> propertyNameList = new ArrayList<String>();
  private static final List<String> buildPropertyList = new ArrayList<String>();

  /**
   * The XML comment, XML element and data type class are all null, because this element takes no
   * user-supplied data; callers of the matching getters receive null.
   */
  private static final String xmlComment = null;
  private static final String xmlElement = null;

  private static final Class<?> dataTypeClass = null;

  /**
   * All state is static, so every instance behaves the same.
   */
  public BuildConfigurationElementItemBfls() {
    // Default constructor
  }

  @Override
  final public String getId() {
    return elementId;
  }

  @Override
  final public String getElementId() {
    return elementId;
  }

  @Override
  final public String getLicenseId() {
    return licenseId;
  }

  @Override
  final public String getName() {
    return name;
  }

  @Override
  final public String getDescription() {
    return description;
  }

  @Override
  final public BuildPhase getBuildPhase() {
    return buildPhase;
  }

  @Override
  final public boolean getSubstitution() {
    return substitution;
  }

  @Override
  final public List<String> getPropertyNameList() {
    return propertyNameList;
  }

  @Override
  final public List<String> getBuildPropertyList() {
    return buildPropertyList;
  }

  @Override
  final public String getXmlComment() {
    return xmlComment;
  }

  @Override
  final public String getXmlElement() {
    return xmlElement;
  }

  @Override
  final public Class<?> getDataTypeClass() {
    return dataTypeClass;
  }

  /**
   * Get more details about the property. This element has no property details.
   * 
   * @param id   String - The name of the property
   * 
   * @return null
   */
  @Override
  final public IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String id) {
    // Returns null for any id, since the element defines no team property details.
    return null;
  }

  /**
   * This element has no configuration properties.
   * 
   * @param id   String - Property Id
   * @param dbg  IDebugger - debug control
   * 
   * @return null
   */
  final public IBuildDefinitionProperty newConfigProperty(final String id, IDebugger dbg) {
    // Returns null for any id, so no configuration property object is ever created for this
    // element.
    return null;
  }

  /*
   * DATA PROCESSING
   */

  /**
   * Creates a new data processor.
   * 
   * @param task - The task this data is part of
   * 
   * @return a new instance for collecting data to process and validate
   */
  @SuppressWarnings("rawtypes")
  @Override
  final public IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task) {
    // A generic collector is enough because process reads only the task from it and validate does
    // not read it at all.
    return new CreateBuildDefinitionDataCollector(task);
  }

  @SuppressWarnings("rawtypes")
  @Override
  final public void process(IBuildDefinition definition, IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {

    // Tracing is guarded by the flow flag so no trace arrays are built when flow debugging is off.
    if (dbg.isFlow())
      Debug.enter(dbg, new String[] { simpleName, new MethodName() {
      }.getName() });

    IBuildDefinitionTask task = dataCollector.getTask();
    IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();

    // Both conditions must hold: the id must be listed among the supported elements, and the
    // definition must not already contain it. If either fails, the definition is left unchanged
    // and no error is raised, unlike an unsupported element in other element types.
    if (buildDefinitionDetails.getSupportedElements().contains(elementId) && !task.hasConfigurationElement(definition, elementId)) {
      // The element's name, description, id, phase and substitution flag come from the factory
      // details, not from this class's own constants.
      IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createBuildfilesElementDetails();
      IBuildConfigurationElement configElement = BuildItemFactory.createBuildConfigurationElement();
      configElement.setName(configDetails.getName());
      configElement.setDescription(configDetails.getDescription());
      configElement.setElementId(configDetails.getElementId());
      configElement.setBuildPhase(configDetails.getBuildPhase());
      configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
      // The element is attached through the task and gets no configuration properties, because
      // this element has none to set.
      task.addBuildElement(definition, configElement);
    }

    if (dbg.isFlow())
      Debug.leave(dbg, new String[] { simpleName, new MethodName() {
      }.getName() });
  }

  /**
   * Perform validation on the data collected
   * 
   * @param dataCollector -
   * @param dbg IDebugger -
   * @throws TeamRepositoryException - when failure occurs
   */
  @Override
  final public void validate(IBuildDefinitionDataCollector dataCollector, IDebugger dbg) throws TeamRepositoryException {
    // No checks are made here, so validation of this element never throws.
    if (dbg.isFlow())
      Debug.enter(dbg, new String[] { simpleName, new MethodName() {
      }.getName() });

    if (dbg.isFlow())
      Debug.leave(dbg, new String[] { simpleName, new MethodName() {
      }.getName() });
  }
}
