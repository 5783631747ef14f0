/*
 * Describes one build configuration element with static final fields exposed by getters, and
 * applies property data gathered in a collector to a build definition. validate checks each
 * collected item's name and then value, throwing on the first failure. process decides whether the
 * element is needed, adds it to the definition when missing, and then for each known property name
 * applies the user's derived value or a default. BuildConfigurationDetailsIprm supplies the
 * property names, and BuildDefinitionFactoryEE supplies the element details and default property
 * objects. Every field is static, so all instances share the same settings.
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemIprm;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigIprmData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsIprm;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyIprm;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamIprm;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Some mechanisms to read/write the IBM i promotion build configuration element.
 */
public class BuildConfigurationElementItemIprm implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigIprmType>, IBuildConfigurationElementItemIprm {
	
	// =============================================================================================================
	// Class
	// =============================================================================================================
	
	private static final String simpleName = BuildConfigurationElementItemIprm.class.getSimpleName();
	
	// =============================================================================================================
	// Static
	// =============================================================================================================

	private static final String  elementId   = "com.ibm.team.enterprise.ibmi.promotion.build"; //$NON-NLS-1$
	/**
	 * Holds the same license id string as the dependency element item; getLicenseId returns it and
	 * nothing here checks it.
	 */
	private static final String  licenseId   = "com.ibm.teamz.build.rbe.dependency"; //$NON-NLS-1$
	private static final String  name        = Descriptions.PromotionBuildConfigElementName;
	private static final String  description = Descriptions.PromotionBuildConfigElementDescription;
	private static final BuildPhase buildPhase = BuildPhase.BUILD;
	private static final boolean substitution = true;
	/**
	 * Filled once at class load; getPropertyNameList returns this one reference to every caller,
	 * so any change made through it affects all instances.
	 */
	private static final List<String>  propertyNameList = BuildConfigurationDetailsIprm.getName();
	/**
	 * Nothing in this class adds entries, so getBuildPropertyList returns this empty shared list
	 * unless a caller fills it.
	 */
	private static final List<String>  buildPropertyList = new ArrayList<String>();
	/**
	 * Returned by getXmlComment; the padding spaces belong to the value.
	 */
	private static final String  xmlComment  = "  Promotion Build - Build Properties  "; //$NON-NLS-1$
	private static final String  xmlElement  = "iprmBuildProperty"; //$NON-NLS-1$
	/**
	 * Class of the items this element's collector yields, matching the interface's type parameter.
	 */
	private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigIprmType.class;

	// =============================================================================================================
	// Public API
	// =============================================================================================================

	public final String getId()          { return elementId; }
	/**
	 * getId and getElementId return the same field, so both ids always match for this item.
	 */
	public final String getElementId()   { return elementId; }

	public final String getLicenseId()   { return licenseId; }
	public final String getName()        { return name; }
	public final String getDescription() { return description; }
	public final BuildPhase getBuildPhase() { return buildPhase; }
	public final boolean getSubstitution() { return substitution; }
	public final List<String> getPropertyNameList() { return propertyNameList; }
	public final List<String> getBuildPropertyList() { return buildPropertyList; }

	public final String getXmlComment()  { return xmlComment; }
	public final String getXmlElement()  { return xmlElement; }

    public final Class<?> getDataTypeClass() { return dataTypeClass; }
	
	/**
	 * The element id argument is not used; a fresh team property object is returned on each call.
	 */
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementIdIn) {
		return new BuildDefinitionPropertyTeamIprm();
	}

	/**
	 * Creates a configuration property for the name and runs its name and value checks before
	 * returning it.
	 */
	public final IBuildDefinitionProperty newConfigProperty(String nameIn, IDebugger dbg) {
		IBuildDefinitionProperty buildDefinitionProperty = new BuildConfigurationPropertyIprm(nameIn, dbg);
		//Invoke the property name and value validation to ensure the default value passes the test
		buildDefinitionProperty.validateName(null);
		// Null is given where a collector would go, as in the name check, because no user data
		// exists yet.
		buildDefinitionProperty.validateValue(null);
		return buildDefinitionProperty;
	}

    /**
     * Creates a new data instance specific to this <code>Property</code>
     * 
     * @param  task the <code>BuildDefinitionTask</code> instance associated with this <code>Property</code>
     * @return an instance of {@link IBuildDefinitionDataCollector} appropriate for use with this <code>Property</code>
     */
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigIprmType> newDataInstance(IBuildDefinitionTask task) {
		// A new collector tied to the given task is returned on each call; process and validate
		// read their items from such a collector.
		return new CreateBuildDefinitionConfigIprmData(task);
	}

	/**
	 * Applies the collector's property data to buildDefinition. The element is processed only when
	 * the collector has items or the definition details require elementId. It is then looked up or
	 * created, and each property name from the details list is set from the user's value, set to a
	 * default, or left alone, depending on whether the property exists and whether the task is
	 * update-only.
	 */
	public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector<?> collector, IDebugger dbg)
		throws TeamRepositoryException
	{
		// Guarded so the trace array and anonymous MethodName are created only when flow tracing
		// is enabled.
		if (dbg.isFlow()) Debug.enter(dbg, new String[]{simpleName, new MethodName() {}.getName()});

		IBuildDefinitionTask task = collector.getTask();
		
		IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();

		// A collector that does not also implement IBuildConfigurationDataCollector makes this
		// cast throw ClassCastException.
		List<CreateBuildDefinitionConfigIprmType> configDataElementIprms = ((IBuildConfigurationDataCollector)collector).getDataTypeInstances();
		
		// Example: an empty item list with elementId as the required element still enters the
		// block, so the element and its defaults can be created with no user input.
		if ((configDataElementIprms.size() > 0) || elementId.equals(buildDefinitionDetails.getRequiredElement())) {
			// Lookup and later writes use the id from these details, not elementId; name,
			// description, phase, substitution flag and property names also come from here.
			IBuildConfigurationDetails requestedBuildConfigurationDetails = BuildDefinitionFactoryEE.createIprmElementDetails();
			IBuildConfigurationElement requestedBuildConfigurationElement = task.findConfigurationElement(buildDefinition, requestedBuildConfigurationDetails.getId());
			
			Map<String,CreateBuildDefinitionConfigIprmType> configPropertySpecified = collector.getPropertySpecified();
			
			// Checked before anything is created or set, so an unsupported definition throws with
			// no change made; the message carries the element id and display name.
			if (!buildDefinitionDetails.getSupportedElements().contains(elementId)) {
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, new Object[] {
								requestedBuildConfigurationDetails.getName() }));
			}
			//Create the configuration element if doesn't exist
			if (requestedBuildConfigurationElement == null) {
				// A missing element is populated from the details and added through the task
				// before the property loop starts.
				requestedBuildConfigurationElement = BuildItemFactory.createBuildConfigurationElement();
				requestedBuildConfigurationElement.setName(requestedBuildConfigurationDetails.getName());
				requestedBuildConfigurationElement.setDescription(requestedBuildConfigurationDetails.getDescription());
				requestedBuildConfigurationElement.setElementId(requestedBuildConfigurationDetails.getElementId());
				requestedBuildConfigurationElement.setBuildPhase(requestedBuildConfigurationDetails.getBuildPhase());
				requestedBuildConfigurationElement.setVariableSubstitutionAllowed(requestedBuildConfigurationDetails.getSubstitution());
				task.addBuildElement(buildDefinition, requestedBuildConfigurationElement);
			}
			//Process all the properties
			for (String requestedPropertyName : requestedBuildConfigurationDetails.getPropertyNameList()) {
				// The loop follows the details' name list, so a user entry whose name is not
				// listed is never applied. Example: names P1 and P2 both present, a user value for
				// P2 only, update-only off: P2 takes its derived value and P1 is reset to its
				// default.
				IConfigurationProperty configProperty = requestedBuildConfigurationElement.getConfigurationProperty(requestedPropertyName);
				if (configProperty != null) { //Existing configuration property
					if (configPropertySpecified.containsKey(requestedPropertyName)) { //User specified a new value for the property
						CreateBuildDefinitionConfigIprmType configPropertyIprm = configPropertySpecified.get(requestedPropertyName);
						configProperty.setValue(task.getDerivedPropertyValue(configPropertyIprm)); // Apply the derived build property value
					} else {
						// With update-only on, an existing property the user left out keeps its
						// current value.
						if (!task.isUpdateOnly()) { //User specified no value for the property, but requested the property be updated to the default
							IBuildDefinitionProperty bdProperty = BuildDefinitionFactoryEE.createConfigPropertyIprm(requestedPropertyName, dbg);
							task.setConfigPropertyDefault(buildDefinition, requestedBuildConfigurationDetails, configProperty, bdProperty);
						} //else user specified no value for the property and did not request it be updated, ignore the property
					}
				} else { //missing configuration property
					if (configPropertySpecified.containsKey(requestedPropertyName)) { //User specified a new value for the property
						CreateBuildDefinitionConfigIprmType configPropertyIprm = configPropertySpecified.get(requestedPropertyName);
						// The missing property is set on the build definition by element id, since
						// the element object has no property of that name to update.
						buildDefinition.setConfigurationProperty(requestedBuildConfigurationDetails.getId(), requestedPropertyName, task.getDerivedPropertyValue(configPropertyIprm));
					} else {
						if (!task.isUpdateOnly()) { //User specified no value for the property. Create and use the default value
							IBuildDefinitionProperty bdProperty = BuildDefinitionFactoryEE.createConfigPropertyIprm(requestedPropertyName, dbg);					
							// configProperty is null here, so setConfigPropertyDefault receives
							// null in place of an existing property.
							task.setConfigPropertyDefault(buildDefinition, requestedBuildConfigurationDetails, configProperty, bdProperty);
						}
					}
				}
			}
		}

		// Skipped when an exception escapes earlier, so the trace then shows an enter with no
		// matching leave.
		if (dbg.isFlow()) Debug.leave(dbg, new String[]{simpleName, new MethodName() {}.getName()});
	}

	/**
     * Validates the user data provided against the rules for this <code>Property</code> instance
     * <p>
     * Verifies that the data provided for the property in the data collector passes validation.
     * </p>
     * 
     * @param collector  the data collector associated with this <code>Property</code>
     * @param dbg        the {@link IDebugger} that will enable trace messages for the method
     *  
     * @throws TeamRepositoryException for any errors encountered, see the root cause for details
	 */
	public final void validate(IBuildDefinitionDataCollector<?> collector, IDebugger dbg)
	throws TeamRepositoryException 
	{
		if (dbg.isFlow()) Debug.enter(dbg, new String[]{simpleName, new MethodName() {}.getName()});

		// Items are validated in list order and the first failure throws, leaving later items
		// unchecked; an empty list passes.
		List<CreateBuildDefinitionConfigIprmType> configDataElementIprms = ((IBuildConfigurationDataCollector)collector).getDataTypeInstances();
		for (CreateBuildDefinitionConfigIprmType configItem : configDataElementIprms) {
            String nameIprm  = configItem.getName();
            String valueIprm = configItem.getValue();
            // Name is checked before value, so an item with a bad name never reaches the value
            // check.
            if (!configItem.validateName(collector)) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_IPRM_NAME, LogString.valueOf(nameIprm), new Object[] {}));
            }
            if (!configItem.validateValue(collector)) {
                // The name message binds only the name, while this one binds the name and the
                // value as its extra argument.
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_IPRM_VALUE, LogString.valueOf(nameIprm), new Object[] {LogString.valueOf(valueIprm)}));
            }
		}
		
		if (dbg.isFlow()) Debug.leave(dbg, new String[]{simpleName, new MethodName() {}.getName()});
	}
}
