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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemPkg;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamIpkg;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamPkg;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Build Configuration Element Item Package for creating an item.  Once created, it is immutable.
 */
public class BuildConfigurationElementItemPkg implements IBuildConfigurationElementItem, IBuildConfigurationElementItemPkg {

    /**
     * First entry of the flow-trace arguments.
     */
    private static final String          simpleName                 = BuildConfigurationElementItemPkg.class.getSimpleName();

    /**
     * This id is checked against the supported list in process. It differs from the ".zos" id
     * tested in getBuildDefinitionDetailsTeam.
     */
    private static final String          elementId                  = "com.ibm.team.enterprise.packaging.nonseq";

    /**
     * Basic license is enough for this element.
     */
    private static final String          licenseId                  = IBuildDefinitionConstants.BUILD_LICENSE_NULL;
    private static final String          name                       = Descriptions.PackagingNonseqBuildConfigElementName;
    private static final String          description                = Descriptions.PackagingNonseqBuildConfigElementDescription;
    /**
     * Unlike the job element, this one belongs to the build phase.
     */
    private static final BuildPhase      buildPhase                 = BuildPhase.BUILD;
    /**
     * Substitution stays off because this element defines no properties.
     */
    private static final boolean         substitution               = false;
    /**
     * Empty and shared by all instances; newConfigProperty returns null to match.
     */
    private static final List<String>    propertyNameList           = new ArrayList<String>();
    /**
     * Empty and shared by all instances.
     */
    private static final List<String>    buildPropertyList          = new ArrayList<String>();
    // There are none
    private static final String          xmlComment                 = null;
    /**
     * Null, so no XML element name is produced.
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
        // Same value as getElementId.
        return elementId;
    }

    /**
     * Unique Element identifying Id
     * for this build configuration element.
     *
     * @return The Build Configuration Element Id
     */
    public final String getElementId() {
        // Compared against the supported elements in process.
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
        // Basic license constant.
        return licenseId;
    }

    /**
     * Element name, when displayed
     *
     * @return Name
     */
    public final String getName() {
        // Localized display name.
        return name;
    }

    /**
     * Element description, when displayed
     *
     * @return Description
     */
    public final String getDescription() {
        // Localized display description.
        return description;
    }

    /**
     * Build Phase associated with this element
     *
     * @return Build phase
     */
    public final BuildPhase getBuildPhase() {
        // Always the build phase.
        return buildPhase;
    }

    /**
     * If True that any property value for this element specified during
     * a Build Activity will undergo substitution.
     *
     * @return True, if substitution is allowed
     */
    public final boolean getSubstitution() {
        // Always false.
        return substitution;
    }

    /**
     * Key value for each property.
     *
     * @return Property list.
     */
    public final List<String> getPropertyNameList() {
        // Always empty.
        return propertyNameList;
    }

    /**
     * Build Property list.
     *
     * @return Build Property List
     */
    public final List<String> getBuildPropertyList() {
        // Always empty.
        return buildPropertyList;
    }

    /**
     * XML comment.
     * @return  XML comment.
     */
    public final String getXmlComment() {
        // Always null.
        return xmlComment;
    }

    /**
     * Name to be used in the XML data.
     * @return  Name.
     */
    public final String getXmlElement () {
        // Always null.
        return xmlElement;
    }

    /**
     * Return the dataTypeClass that should be used.  Null means "use default".
     *
     * @return null (DataTypeClass)
     */
    public final Class<?> getDataTypeClass() {
        // Null means the base data type is used.
        return dataTypeClass;
    }

    /**
     * Return the BuildDefinitionDetailsTeam
     *
     * @param elementId Configuration Element Id
     * @return Build definition team property object
     */
    public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(final String elementId) {

        // Only the exact ".zos" id gets the Pkg team property. Any other id, null included, gets
        // the Ipkg one. equals is called on the literal, so a null id does not throw.
        if ("com.ibm.team.enterprise.packaging.nonseq.zos".equals(elementId))
            return new BuildDefinitionPropertyTeamPkg();

        // Fallback for every id other than the ".zos" one.
        return new BuildDefinitionPropertyTeamIpkg();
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
        // Plain collector with no typed instances.
        return new CreateBuildDefinitionDataCollector(task);
    }

    /**
     * Process Build Definition for executing phase.
     *
     * @param definition to process
     * @param dataCollector for this build task
     * @param dbg Optional Process Debugger
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "unused" })
    public final void process(final IBuildDefinition definition, final IBuildDefinitionDataCollector dataCollector,
                              final IDebugger dbg) throws TeamRepositoryException {

        // Setup
        // Tracing runs only when flow tracing is on.
        if (dbg.isFlow())
            Debug.enter(dbg, new String[] { simpleName, new MethodName(){}.getName() });

        // The collector must hold a task.
        final IBuildDefinitionTask task = dataCollector.getTask();
        // The supported element list comes from the task's definition details.
        final IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();

        // Only add if supported
        final String elementId = getElementId();
        // Unlike the job element, support alone is enough: there is no required-element check and
        // nothing is ever removed.
        if (buildDefinitionDetails.getSupportedElements().contains(elementId)) {

            // Add the element if needed
            if (!task.hasConfigurationElement(definition, elementId)) {
                // Details come from the package factory, so the element's fields are taken from
                // there.
                final IBuildConfigurationDetails configDetails = BuildDefinitionFactoryEE.createPkgElementDetails();
                // There is no second lookup by the factory id here, unlike the job element. Only
                // hasConfigurationElement guards against a duplicate.
                final IBuildConfigurationElement configElement = BuildItemFactory.createBuildConfigurationElement();
                configElement.setName(configDetails.getName());
                configElement.setDescription(configDetails.getDescription());
                configElement.setElementId(configDetails.getElementId());
                configElement.setBuildPhase(configDetails.getBuildPhase());
                configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
                // Added after all of its fields are set.
                task.addBuildElement(definition, configElement);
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
        // Trace only; nothing is checked.
        if (dbg.isFlow())
            Debug.enter(dbg, new String[] { simpleName, new MethodName(){}.getName() });

        // Nothing to validate

        // Cleanup
        if (dbg.isFlow())
            Debug.leave(dbg, new String[] { simpleName, new MethodName(){}.getName() });
    }
}
