/*
 * Describes the post-build command line element of a build definition and applies or checks task
 * input for it. The getters return fixed constants, among them the element id, the POST_BUILD
 * phase, the substitution flag, the property names and the XML names, to code that goes through
 * the element-item contract. validate checks each collected data-type instance and throws on the
 * first bad name or value. process either adds or updates the element and each listed property on
 * the build definition or, when nothing was collected, removes the element unless the task is
 * update-only.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZpst;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigZpstData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsZpst;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyZpst;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Treat the zpsttaskelement as a build definition config element item.
 */
public class BuildConfigurationElementItemZpst implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigZpstType>, IBuildConfigurationElementItemZpst {
    /**
     * Class name used as the label of the flow trace entries in process and validate.
     */
    private static final String simpleName = BuildConfigurationElementItemZpst.class.getSimpleName();

    /**
     * Served by both getId and getElementId. process also tests it against the build definition's
     * supported elements.
     */
    private static final String elementId = "com.ibm.rational.buildforge.buildagent.postcmdline";

    private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;

    private static final String name = Descriptions.BuildAgentConfigElementPostCmdlineName;

    private static final String description = Descriptions.BuildAgentConfigElementPostCmdlineDescription;

    private static final BuildPhase buildPhase = BuildPhase.POST_BUILD;

    private static final boolean substitution = true;

    /**
     * Loaded once with the class from the details class. getPropertyNameList returns this very
     * list object each time.
     */
    private static final List<String> propertyNameList = BuildConfigurationDetailsZpst.getName();

    /**
     * Empty from the start, and nothing in this class adds to it. getBuildPropertyList always
     * returns this single shared list, so a caller's change to it affects every later caller.
     */
    private static final List<String> buildPropertyList = new ArrayList<String>();

    /**
     * The blanks at both ends belong to the constant.
     */
    private static final String xmlComment = "  Post-Build Command Line - Rational Build Agent - Build Properties  ";

    private static final String xmlElement = "zpstBuildProperty";

    /**
     * Has to agree with the interface's type parameter and with the element type collected by the
     * collector newDataInstance builds.
     */
    private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigZpstType.class;

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId ()
     */
    public final String getId() {
        // Identical to getElementId, so both lookups find the same element.
        return BuildConfigurationElementItemZpst.elementId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getElementId ()
     */
    public final String getElementId() {
        return BuildConfigurationElementItemZpst.elementId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getLicenseId ()
     */
    public final String getLicenseId() {
        return BuildConfigurationElementItemZpst.licenseId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getName ()
     */
    public final String getName() {
        return BuildConfigurationElementItemZpst.name;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getDescription ()
     */
    public final String getDescription() {
        return BuildConfigurationElementItemZpst.description;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildPhase ()
     */
    public final BuildPhase getBuildPhase() {
        return BuildConfigurationElementItemZpst.buildPhase;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getSubstitution ()
     */
    public final boolean getSubstitution() {
        return BuildConfigurationElementItemZpst.substitution;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem# getPropertyNameList()
     */
    public final List<String> getPropertyNameList() {
        return BuildConfigurationElementItemZpst.propertyNameList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getBuildPropertyList ()
     */
    public final List<String> getBuildPropertyList() {
        return BuildConfigurationElementItemZpst.buildPropertyList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getXmlComment ()
     */
    public final String getXmlComment() {
        return BuildConfigurationElementItemZpst.xmlComment;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getXmlElement ()
     */
    public final String getXmlElement() {
        return BuildConfigurationElementItemZpst.xmlElement;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem# getDataTypeClass()
     */
    public final Class<?> getDataTypeClass() {
        return BuildConfigurationElementItemZpst.dataTypeClass;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem# getBuildDefinitionDetailsTeam
     * (java.lang.String)
     */
    public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(final String elementId) {
        // This element carries no team property, so null is returned for every element id.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem# newConfigProperty(java.lang.String,
     * com.ibm.team.build.extensions.common.debug.IDebugger)
     */
    public final IBuildDefinitionProperty newConfigProperty(final String propertyName, final IDebugger dbg) {
        // A new property object is built per call, with nothing cached.
        IBuildDefinitionProperty property = new BuildConfigurationPropertyZpst(propertyName, dbg);

        // Both checks run with a null data collector, and the property is returned whatever they
        // report.
        property.validateName(null);
        property.validateValue(null);

        return property;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem# newDataInstance(com.ibm.team.build.
     * extensions.common.IBuildDefinitionTask)
     */
    @SuppressWarnings("unchecked")
    public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigZpstType> newDataInstance(final IBuildDefinitionTask task) {
        // A new collector is tied to the given task on each call, so instances are not shared
        // across tasks.
        return new CreateBuildDefinitionConfigZpstData(task);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem# process(com.ibm.team.build.common.model
     * .IBuildDefinition, com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector,
     * com.ibm.team.build.extensions.common.debug.IDebugger)
     */
    public final void process(final IBuildDefinition buildDefinition, final IBuildDefinitionDataCollector<?> dataCollector, final IDebugger dbg)
            throws TeamRepositoryException {

        // Check for the flow option in the debugger

        if (dbg.isFlow()) {
            // The anonymous MethodName instance is only built with flow tracing enabled.
            Debug.enter(dbg, simpleName, new MethodName() {
            }.getName());
        }

        // Get the task and its inputs, and the element details

        IBuildDefinitionTask task = dataCollector.getTask();
        // Supplies the set of supported element ids for the check further down.
        IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
        // Requires the collector to also be an IBuildConfigurationDataCollector. Otherwise a
        // ClassCastException is thrown here, before any change to the build definition.
        List<CreateBuildDefinitionConfigZpstType> dataTypeInstances = ((IBuildConfigurationDataCollector) dataCollector).getDataTypeInstances();

        // Check if the element is present

        if (dataTypeInstances.size() > 0) {

            // Get the valid element details for the build definition

            IBuildConfigurationDetails configElementDetails = BuildDefinitionFactoryEE.createZpstElementDetails();
            // Null if the build definition does not hold this element yet, which leads to its
            // creation below.
            IBuildConfigurationElement foundBuildConfigurationElement = task.findConfigurationElement(buildDefinition, configElementDetails.getId());
            // Keyed by property name. A listed name absent from the map gets its default, or is
            // untouched when the task is update-only.
            Map<String, CreateBuildDefinitionConfigZpstType> propertiesSpecified = dataCollector.getPropertySpecified();

            // If the element is not supported, throw an exception

            if (!buildDefinitionDetails.getSupportedElements().contains(elementId)) {
                // Thrown before the element is added or any property written, so a rejected
                // element leaves the definition as it was.
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, new Object[] { configElementDetails.getName() }));
            }

            // Update the element

            if (foundBuildConfigurationElement == null) {
                // Reached only when the element is absent. Its attributes come from the factory
                // details, not from this class's constants.
                foundBuildConfigurationElement = BuildItemFactory.createBuildConfigurationElement();

                // Set the element attributes

                foundBuildConfigurationElement.setName(configElementDetails.getName());
                foundBuildConfigurationElement.setDescription(configElementDetails.getDescription());
                foundBuildConfigurationElement.setElementId(configElementDetails.getElementId());
                foundBuildConfigurationElement.setBuildPhase(configElementDetails.getBuildPhase());
                // These attributes are only set on a new element. An existing one keeps what it
                // already has.
                foundBuildConfigurationElement.setVariableSubstitutionAllowed(configElementDetails.getSubstitution());

                // Add the element

                task.addBuildElement(buildDefinition, foundBuildConfigurationElement);
            }

            // Only names from the details list are processed. Input for any other name is ignored
            // here.
            for (String propertyName : configElementDetails.getPropertyNameList()) {
                // Looked up on the local element, which is either the existing one or the one just
                // added.
                IConfigurationProperty foundConfigProperty = foundBuildConfigurationElement.getConfigurationProperty(propertyName);

                if (foundConfigProperty != null) {
                    // Example with listed names A and B, input for A only, and update-only off: A
                    // takes its derived value and B goes back to its default. With update-only on,
                    // B keeps its current value.
                    if (propertiesSpecified.containsKey(propertyName)) {
                        CreateBuildDefinitionConfigZpstType zpstTaskElement = propertiesSpecified.get(propertyName);

                        // The task derives the value, so it need not equal the raw input text.
                        foundConfigProperty.setValue(task.getDerivedPropertyValue(zpstTaskElement));
                    } else {
                        // When the task is not update-only, an unspecified property is reset to
                        // its default instead of kept.
                        if (!task.isUpdateOnly()) {
                            IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyZpst(propertyName, dbg);

                            // A new property object for this name serves as the default source on
                            // each pass.
                            task.setConfigPropertyDefault(buildDefinition, configElementDetails, foundConfigProperty, buildDefinitionProperty);
                        }
                    }
                } else {
                    // Handles a property the element lacks, which is every property when the
                    // element was just created.
                    if (propertiesSpecified.containsKey(propertyName)) {
                        CreateBuildDefinitionConfigZpstType zpstTaskElement = propertiesSpecified.get(propertyName);

                        // Set through the build definition by element id and property name, since
                        // no property object exists yet.
                        buildDefinition.setConfigurationProperty(configElementDetails.getId(), propertyName,
                                                                 task.getDerivedPropertyValue(zpstTaskElement));
                    } else {
                        if (!task.isUpdateOnly()) {
                            IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyZpst(propertyName, dbg);

                            // foundConfigProperty is null in this branch and is passed through as
                            // such.
                            task.setConfigPropertyDefault(buildDefinition, configElementDetails, foundConfigProperty, buildDefinitionProperty);
                        }
                    }
                }
            }
        } else {
            // An empty collection means the element was left out of the input. Update-only tasks
            // keep the existing element.
            if (!task.isUpdateOnly()) {
                // Details are fetched here again because the earlier fetch belongs to the other
                // branch only.
                IBuildConfigurationDetails configElementDetails = BuildDefinitionFactoryEE.createZpstElementDetails();
                IBuildConfigurationElement foundBuildConfigurationElement = task.findConfigurationElement(buildDefinition, configElementDetails.getId());

                // Remove the element if it exists

                if (foundBuildConfigurationElement != null) {
                    // Only called when the element exists, so its absence makes this branch do
                    // nothing.
                    task.removeBuildElement(buildDefinition, foundBuildConfigurationElement);
                }
            }
        }

        // Check for the flow option in the debugger

        if (dbg.isFlow()) {
            // Skipped if process threw, so no leave entry follows a failure.
            Debug.leave(dbg, simpleName, new MethodName() {
            }.getName());
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem# validate(com.ibm.team.build.extensions
     * .common.IBuildDefinitionDataCollector, com.ibm.team.build.extensions.common.debug.IDebugger)
     */
    public final void validate(final IBuildDefinitionDataCollector<?> dataCollector, final IDebugger dbg) throws TeamRepositoryException {
        // Check for the flow option in the debugger

        if (dbg.isFlow()) {
            Debug.enter(dbg, simpleName, new MethodName() {
            }.getName());
        }

        // Loop through the input task properties

        List<CreateBuildDefinitionConfigZpstType> dataTypeInstances = ((IBuildConfigurationDataCollector) dataCollector).getDataTypeInstances();

        // All instances are checked in collection order, and an empty collection passes.
        for (Object object : dataTypeInstances) {
            // Items arrive as Object and are cast back to the element type for the checks.
            CreateBuildDefinitionConfigZpstType zpstTaskElement = (CreateBuildDefinitionConfigZpstType) object;

            // validate the zpstTaskElement name and its value

            String buildPropertyName = zpstTaskElement.getName();
            String buildPropertyValue = zpstTaskElement.getValue();

            // Name comes before value, so an instance with both invalid is reported for its name
            // only.
            if (!zpstTaskElement.validateName(dataCollector)) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_ZPST_NAME, LogString.valueOf(buildPropertyName)));
            }

            // The error text includes both name and value, each formatted by LogString.
            if (!zpstTaskElement.validateValue(dataCollector)) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_ZPST_VALUE, LogString.valueOf(buildPropertyName),
                                                           LogString.valueOf(buildPropertyValue)));
            }
        }

        // Check for the flow option in the debugger

        if (dbg.isFlow()) {
            // Not reached after a failed check, so the trace then shows an entry without a leave.
            Debug.leave(dbg, simpleName, new MethodName() {
            }.getName());
        }
    }

}
