/*
 * Describes one build configuration element through static final fields read by getters, and
 * writes user-supplied property data from a collector onto a build definition. validate walks the
 * collector's items and throws on the first bad name or value. process first decides whether the
 * element is wanted, creates it on the definition when it is absent, then sets each known property
 * to the user's derived value or to a default. Property names come from
 * BuildConfigurationDetailsIdpn, while BuildDefinitionFactoryEE supplies the element details and
 * the default property objects. All fields are static, so every instance behaves the same.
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemIdpn;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigIdpnData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsIdpn;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyIdpn;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamIdpn;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Some mechanisms to read/write the IBM i dependency build configuration element.
 */
public class BuildConfigurationElementItemIdpn implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigIdpnType>, IBuildConfigurationElementItemIdpn {

	// =============================================================================================================
	// Class
	// =============================================================================================================
	
	private static final String simpleName = BuildConfigurationElementItemIdpn.class.getSimpleName();
	
	// =============================================================================================================
	// Static
	// =============================================================================================================

	private static final String  elementId   = "com.ibm.team.enterprise.ibmi.build.common.IIBMiDependencyBuildConfigurationElement"; //$NON-NLS-1$
	/**
	 * License id reported by getLicenseId; nothing in this class reads or checks it.
	 */
	private static final String  licenseId   = "com.ibm.teamz.build.rbe.dependency"; //$NON-NLS-1$
	private static final String  name        = Descriptions.DependencyBuildConfigElementName;
	private static final String  description = Descriptions.DependencyBuildConfigElementDescription;
	private static final BuildPhase buildPhase = BuildPhase.BUILD;
	private static final boolean substitution = true;
	/**
	 * Computed once when the class loads; getPropertyNameList hands every caller this same
	 * reference, so a change made through it is seen by all instances.
	 */
	private static final List<String>  propertyNameList = BuildConfigurationDetailsIdpn.getName();
	/**
	 * Starts empty and nothing in this class adds to it, so getBuildPropertyList returns an empty
	 * shared list unless some caller fills it.
	 */
	private static final List<String>  buildPropertyList = new ArrayList<String>();
	/**
	 * Read through getXmlComment; the leading and trailing spaces are part of the value.
	 */
	private static final String  xmlComment  = "  Dependency Build - Build Properties  "; //$NON-NLS-1$
	private static final String  xmlElement  = "idpnBuildProperty"; //$NON-NLS-1$
	/**
	 * The item type this element's collector produces, matching the generic parameter of the
	 * implemented interface.
	 */
	private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigIdpnType.class;

	// =============================================================================================================
	// Public API
	// =============================================================================================================

	public final String getId()          { return elementId; }
	/**
	 * getId and getElementId both return elementId, so the two ids always agree for this item.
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
	 * The argument is ignored; each call builds a new team property object.
	 */
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementIdIn) {
		return new BuildDefinitionPropertyTeamIdpn();
	}

	/**
	 * Builds a configuration property for the given name and runs its name and value checks before
	 * handing it back.
	 */
	public final IBuildDefinitionProperty newConfigProperty(String nameIn, IDebugger dbg) {
		IBuildDefinitionProperty buildDefinitionProperty = new BuildConfigurationPropertyIdpn(nameIn, dbg);
		//Invoke the property name and value validation to ensure the default value passes the test
		buildDefinitionProperty.validateName(null);
		// As with the name check, null is passed where a collector would go, since no user data
		// exists at this point.
		buildDefinitionProperty.validateValue(null);
		return buildDefinitionProperty;
	}

    /**
     * Creates a new data instance specific to this <code>Property</code>
     * 
     * @param  task the <code>BuildDefinitionTask</code> instance associated with this <code>Property</code>
     * @return an instance of {@link IBuildDefinitionDataCollector} appropriate for use with this <code>Property</code>
     */
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigIdpnType> newDataInstance(IBuildDefinitionTask task) {
		// Each call returns a new collector bound to the given task; process and validate later
		// read the collected items back from such a collector.
		return new CreateBuildDefinitionConfigIdpnData(task);
	}

	/**
	 * Merges collected property data into buildDefinition. Nothing changes unless the collector
	 * holds at least one item or the definition details name elementId as the required element.
	 * When work is done, the element is found or created, then each name in the details' property
	 * list is handled by whether the property exists, whether the user gave a value, and whether
	 * the task is update-only.
	 */
	public final void process(IBuildDefinition buildDefinition, IBuildDefinitionDataCollector<?> collector, IDebugger dbg)
		throws TeamRepositoryException
	{
		// The trace call is guarded so the name array and the anonymous MethodName are only built
		// when flow tracing is on.
		if (dbg.isFlow()) Debug.enter(dbg, new String[]{simpleName, new MethodName() {}.getName()});

		IBuildDefinitionTask task = collector.getTask();
		
		IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();

		// The collector must also implement IBuildConfigurationDataCollector, or this cast throws
		// ClassCastException.
		List<CreateBuildDefinitionConfigIdpnType> configDataElementIdpns = ((IBuildConfigurationDataCollector)collector).getDataTypeInstances();
		// Example: with no collected items and a required element other than elementId, the whole
		// block is skipped and the method only traces its exit.
		if ((configDataElementIdpns.size() > 0) || elementId.equals(buildDefinitionDetails.getRequiredElement())) {
			// The details object supplies the id used for this lookup and for
			// setConfigurationProperty below, plus the name, description, phase, substitution flag
			// and property names; the lookup uses its id, not elementId.
			IBuildConfigurationDetails requestedBuildConfigurationDetails = BuildDefinitionFactoryEE.createIdpnElementDetails();
			IBuildConfigurationElement requestedBuildConfigurationElement = task.findConfigurationElement(buildDefinition, requestedBuildConfigurationDetails.getId());
			
			Map<String,CreateBuildDefinitionConfigIdpnType> configPropertySpecified = collector.getPropertySpecified();
			
			// The supported-element check runs before any change, so a definition that does not
			// support elementId throws with nothing added; the message binds the element id and
			// the display name.
			if (!buildDefinitionDetails.getSupportedElements().contains(elementId)) {
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_BUILDELEMENT, elementId, new Object[] {
								requestedBuildConfigurationDetails.getName() }));
			}
			//Create the configuration element if doesn't exist
			if (requestedBuildConfigurationElement == null) {
				// A missing element is built from the details fields and added through the task
				// before any property is set.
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
				// Names come from the details list, not from the user's map, so a map entry whose
				// key is not in the list is never applied. Example: with names P1 and P2 both
				// present, a user value only for P1, and update-only on, P1 gets its derived value
				// and P2 keeps its current value.
				IConfigurationProperty configProperty = requestedBuildConfigurationElement.getConfigurationProperty(requestedPropertyName);
				if (configProperty != null) { //Existing configuration property
					if (configPropertySpecified.containsKey(requestedPropertyName)) { //User specified a new value for the property
						CreateBuildDefinitionConfigIdpnType configItem = configPropertySpecified.get(requestedPropertyName);
						configProperty.setValue(task.getDerivedPropertyValue(configItem)); // Apply the derived build property value
					} else {
						// With update-only off, an existing property the user did not set is reset
						// to the default taken from a fresh property object.
						if (!task.isUpdateOnly()) { //User specified no value for the property, but requested the property be updated to the default
							IBuildDefinitionProperty bdProperty = BuildDefinitionFactoryEE.createConfigPropertyIdpn(requestedPropertyName, dbg);
							task.setConfigPropertyDefault(buildDefinition, requestedBuildConfigurationDetails, configProperty, bdProperty);
						} //else user specified no value for the property and did not request it be updated, ignore the property
					}
				} else { //missing configuration property
					if (configPropertySpecified.containsKey(requestedPropertyName)) { //User specified a new value for the property
						CreateBuildDefinitionConfigIdpnType configItem = configPropertySpecified.get(requestedPropertyName);
						// A missing property is written through the build definition by element id
						// rather than through the element object, which holds no property of that
						// name.
						buildDefinition.setConfigurationProperty(requestedBuildConfigurationDetails.getId(), requestedPropertyName, task.getDerivedPropertyValue(configItem));
					} else {
						if (!task.isUpdateOnly()) { //User specified no value for the property. Create and use the default value
							IBuildDefinitionProperty bdProperty = BuildDefinitionFactoryEE.createConfigPropertyIdpn(requestedPropertyName, dbg);					
							// configProperty is null on this branch, so setConfigPropertyDefault
							// receives null in place of an existing property.
							task.setConfigPropertyDefault(buildDefinition, requestedBuildConfigurationDetails, configProperty, bdProperty);
						}
					}
				}
			}
		}

		// Not reached when an exception is thrown above, so only the enter trace appears in that
		// case.
		if (dbg.isFlow()) Debug.leave(dbg, new String[]{simpleName, new MethodName() {}.getName()});
	}
	
	/**
     * Validates the user data provided against the rules for this <code>Property</code> instance
     * <p>
     * Verifies that the data provided for the property in the data collector passes validation.
     * </p>
     * @param collector  the data collector associated with this <code>Property</code>
     * @param dbg        the {@link IDebugger} that will enable trace messages for the method
     * @throws TeamRepositoryException for any errors encountered, see the root cause for details
	 */
	public final void validate(IBuildDefinitionDataCollector<?> collector, IDebugger dbg)
	throws TeamRepositoryException 
	{
		if (dbg.isFlow()) Debug.enter(dbg, new String[]{simpleName, new MethodName() {}.getName()});

		// Items are checked in list order and the first failure throws, so later items go
		// unchecked; an empty list passes without error.
		List<CreateBuildDefinitionConfigIdpnType> configDataElementIdpns = ((IBuildConfigurationDataCollector)collector).getDataTypeInstances();
		for (CreateBuildDefinitionConfigIdpnType configItem : configDataElementIdpns) {
            String nameIdpn  = configItem.getName();
            String valueIdpn = configItem.getValue();
            // The name is checked before the value, so an item with a bad name never has its value
            // checked.
            if (!configItem.validateName(collector)) {
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_IDPN_NAME, LogString.valueOf(nameIdpn), new Object[] {}));
            }
            if (!configItem.validateValue(collector)) {
                // The name message binds only the name, while this message binds the name plus the
                // value as its extra argument.
                throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_IDPN_VALUE, LogString.valueOf(nameIdpn), new Object[] {LogString.valueOf(valueIdpn)}));
            }
		}
		
		if (dbg.isFlow()) Debug.leave(dbg, new String[]{simpleName, new MethodName() {}.getName()});
	}
}
