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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemJob;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamJob;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Build Configuration Element Item Job for creating an item.  Once created, it is immutable.
 */
public class BuildConfigurationElementItemJob implements IBuildConfigurationElementItem, IBuildConfigurationElementItemJob {

    /**
     * Used as the first entry of the flow-trace arguments, so trace output names this class.
     */
    private static final String          simpleName                 = BuildConfigurationElementItemJob.class.getSimpleName();

    /**
     * Same value is returned by both getId and getElementId, and process matches it against the
     * supported and required element lists.
     */
    private static final String          elementId                  = "com.ibm.teamz.build.joboutput.publishing";

    /**
     * This element needs no license beyond the basic one.
     */
    private static final String          licenseId                  = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String          name                       = Descriptions.JobOutputConfigElementName;
    private static final String          description                = Descriptions.JobOutputConfigElementDescription;
    /**
     * Unspecified phase: this element is not tied to a build phase.
     */
    private static final BuildPhase      buildPhase                 = BuildPhase.UNSPECIFIED;
    /**
     * Substitution stays off because this element defines no properties.
     */
    private static final boolean         substitution               = false;
    /**
     * Left empty because this element has no configuration properties; newConfigProperty returns
     * null to match. The list is static and shared by every instance, so anything added to it is
     * seen by all.
     */
    private static final List<String>    propertyNameList           = new ArrayList<String>();
    /**
     * Empty and shared by all instances, as with the property name list.
     */
    private static final List<String>    buildPropertyList          = new ArrayList<String>();
    // There are none
    private static final String          xmlComment                 = null;
    /**
     * Null, with no XML comment: this element contributes nothing to the XML data.
     */
    private static final String          xmlElement                 = null;
    // Use base element version
    private static final Class<?>        dataTypeClass              = null;

    /**
     * Identifying Id for this build configuration element
     * for its use in a build definition.
     *
     * @return The Build Configuration Element Id
     */
    public final String getId() {
        // Same value as getElementId; callers can use either.
        return elementId;
    }

    /**
     * Unique Element identifying Id
     * for this build configuration element.
     *
     * @return The Build Configuration Element Id
     */
    public final String getElementId() {
        // Checked in process against the supported and required element lists of the build
        // definition.
        return elementId;
    }

    /**
     * Build License Element that is required to enable use
     * of this build configuration element item.  Use NULL to denote
     * basic license is sufficient.
     *
     * (see IBuildDefinitionConstants.BUILD_LICENSE_xxxx)
     *
     * @return License Element Id
     */
    public final String getLicenseId() {
        // Constant for the basic license, so no extra license is needed.
        return licenseId;
    }

    /**
     * Element name, when displayed
     *
     * @return Name
     */
    public final String getName() {
        return name;
    }

    /**
     * Element description, when displayed
     *
     * @return Description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * Build Phase associated with this element
     *
     * @return Build phase
     */
    public final BuildPhase getBuildPhase() {
        return buildPhase;
    }

    /**
     * If True that any property value for this element specified during
     * a Build Activity will undergo substitution.
     *
     * @return True, if substitution is allowed
     */
    public final boolean getSubstitution() {
        // Always false for this element.
        return substitution;
    }

    /**
     * Key value for each property.
     *
     * @return Property list.
     */
    public final List<String> getPropertyNameList() {
        // Always empty; callers looping over it do nothing.
        return propertyNameList;
    }

    /**
     * Build Property list.
     *
     * @return Build Property List
     */
    public final List<String> getBuildPropertyList() {
        // Always empty for this element.
        return buildPropertyList;
    }

    /**
     * XML comment.
     * @return  XML comment.
     */
    public final String getXmlComment() {
        // Always null because the element has no properties to describe in XML.
        return xmlComment;
    }

    /**
     * Name to be used in the XML data.
     * @return  Name.
     */
    public final String getXmlElement () {
        // Always null, so no XML element name is produced for this item.
        return xmlElement;
    }

    /**
     * Return the dataTypeClass that should be used.  Null means "use default".
     *
     * @return null (DataTypeClass)
     */
    public final Class<?> getDataTypeClass() {
        // Null tells the caller to use the base data type.
        return dataTypeClass;
    }

    /**
     * Return the BuildDefinitionDetailsTeam
     *
     * @param elementId Configuration Element Id
     * @return Build definition team property object
     */
    public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(final String elementId) {
        // The element id argument is ignored; every call returns a new job team property object.
        return new BuildDefinitionPropertyTeamJob();
    }

    /**
     * Return new Configuration Property Type
     *
     * @param name Property name
     * @param dbg Optional Process Debugger
     * @return null
     */
    public final IBuildDefinitionProperty newConfigProperty(final String name, final IDebugger dbg) {
        // Null since no properties
        return null;
    }

    /**
     * Obtain the data collector instance associated with this build task
     *
     * @param task for this process
     * @return IBuildDefinitionDataCollector dataCollector
     */
    @SuppressWarnings("unchecked")
    public final IBuildDefinitionDataCollector newDataInstance(final IBuildDefinitionTask task) {
        // Plain collector: this element has no typed data instances of its own.
        return new CreateBuildDefinitionDataCollector(task);
    }

    /**
     * Process Build Definition for executing phase.
     *
     * @param definition to process
     * @param dataCollector for this build task
     * @param dbg Optional Process Debugger
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final void process(final IBuildDefinition definition, final IBuildDefinitionDataCollector dataCollector,
                              final IDebugger dbg) throws TeamRepositoryException {

        // Setup
        // Trace entry and exit are written only when flow tracing is on.
        if (dbg.isFlow())
            Debug.enter(dbg, new String[] { simpleName, new MethodName(){}.getName() });

        // Task and definition details come from the collector, so the collector must hold a task.
        final IBuildDefinitionTask task = dataCollector.getTask();
        final IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();

        // Only add if supported
        final String elementId = getElementId();
        // This if has no braces, so the else below belongs to the required-element check, not to
        // this one. If the element is not supported, nothing is added or removed.
        if (buildDefinitionDetails.getSupportedElements().contains(elementId))

            // Must be an explicit element to be included
            if (task.getRequiredConfigurationElements().contains(elementId)) {

                // Add the element if needed
                if (!task.hasConfigurationElement(definition, elementId)) {
                    // Details come from the factory, and its id is used for the lookup, not
                    // getElementId.
                    final IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createJobOutputElementDetails();
                    // A second lookup by the factory id, so the element is not added twice when
                    // hasConfigurationElement misses it.
                    IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());
                    if (configElement == null) {
                        // The new element copies name, description, id, phase and substitution
                        // from the factory details, not from this class's constants.
                        configElement = BuildItemFactory.createBuildConfigurationElement();
                        configElement.setName(configDetails.getName());
                        configElement.setDescription(configDetails.getDescription());
                        configElement.setElementId(configDetails.getElementId());
                        configElement.setBuildPhase(configDetails.getBuildPhase());
                        configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
                        // Added only after every field is set.
                        task.addBuildElement(definition, configElement);
                    }
                }
            } else {

                // Supported but not required: the element is removed, unless the task only updates
                // an existing definition. An update keeps elements the caller did not name.
                if (!task.isUpdateOnly()) {

                    // Only remove if not update
                    final IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createJobOutputElementDetails();
                    final IBuildConfigurationElement configElement = task.findConfigurationElement(definition, configDetails.getId());
                    // A missing element is not an error; there is nothing to remove.
                    if (configElement != null) {
                        task.removeBuildElement(definition, configElement);
                    }
                }
            }

        // Cleanup
        if (dbg.isFlow())
            Debug.leave(dbg, new String[] { simpleName, new MethodName(){}.getName() });
    }

    /**
     * Validate Data Collector model object
     *
     * @param dataCollector for this build task
     * @param dbg Optional Process Debugger
     */
    public final void validate(final IBuildDefinitionDataCollector dataCollector, final IDebugger dbg) throws TeamRepositoryException {

        // Setup
        // Trace only; this element has no data to check.
        if (dbg.isFlow())
            Debug.enter(dbg, new String[] { simpleName, new MethodName(){}.getName() });

        // Nothing to validate

        // Cleanup
        if (dbg.isFlow())
            Debug.leave(dbg, new String[] { simpleName, new MethodName(){}.getName() });
    }
}
