/*
 * Describes the interactive gateway configuration element and applies command-line gateway
 * properties to a build definition, following the same steps as BuildConfigurationElementItemDpnd.
 * Its static getters report the gateway element id, the null build license constant, NLS name and
 * description, and the phase defined by IEnterpriseGatewayConfigurationElement. They also report
 * substitution disabled, the property names from BuildConfigurationDetailsGway and the
 * gwayBuildProperty XML element. validate checks each collected instance's name and value and
 * throws on the first failure. process rejects the element when the definition does not support
 * it, creates it when absent, then sets, defaults or skips each known property according to user
 * input and update-only mode.
 */
package team.ant.type;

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
import com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement;
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemGway;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsGway;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyGway;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamGway;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import team.ant.data.CreateBuildDefinitionConfigGwayData;

/**
 * All fields are static final and no instance state exists, so every instance reports identical
 * gateway details.
 */
public class BuildConfigurationElementItemGway 
				implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigGwayType>,
				IBuildConfigurationElementItemGway {

	//============================================================================================
	//		Public Interface Member Fields -- API to this API ... read-only
	//============================================================================================
	/** Class Simple Name -- short self reference */
	private static final String simpleName = BuildConfigurationElementItemGway.class.getSimpleName();

	//============================================================================================
	//		IBuildConfigurationDetails Interface Fields
	//============================================================================================
	/** Class Element Id -- Must match protocol/registration */
	private static final String elementId = "com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement";

	/** Class License Id -- Must match protocol/registration */
	private static final String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;

	/** Class Name -- <b> Class Nls Name </b> */
	private static final String name = Descriptions.EnterpriseGatewayConfigurationElementName;

	/** Class Description -- <b> Class Nls Description </b> */
	private static final String description = Descriptions.EnterpriseGatewayConfigurationElementDesc;

	/** Class Build Phase */
	private static final BuildPhase buildPhase = IEnterpriseGatewayConfigurationElement.BUILD_PHASE;

	/** Class Variable Substitution */
	private static final boolean substitution = false;

	/** Class List of configuration property names */
	private static final List<String> propertyNameList = BuildConfigurationDetailsGway.getName();

	/** Class List of build property names */
	private static final List<String> buildPropertyList = new ArrayList<String>();

	/** Class xml comment */
	private static final String xmlComment = "  Interactive Gateway - Build Properties  ";

	/** Class xml element */
	private static final String xmlElement = "gwayBuildProperty";

	/** Class data type */
	private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigGwayType.class;

	//============================================================================================
	//		IBuildConfigurationDetails Interface Methods
	//============================================================================================
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId()
	 */
	@Override
	public final String getId() {
		// Same value as getElementId; one getter serves the element-item interface and the other
		// the details interface.
		return elementId;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getElementId()
	 */
	@Override
	public final String getElementId() {
		// process compares this id with the definition's required element and supported element
		// list.
		return elementId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getLicenseId()
	 */
	@Override
	public final String getLicenseId() {
		// Uses the shared BUILD_LICENSE_NULL constant rather than an element-specific license
		// string.
		return licenseId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getName()
	 */
	@Override
	public final String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getDescription()
	 */
	@Override
	public final String getDescription() {
		return description;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getBuildPhase()
	 */
	@Override
	public final BuildPhase getBuildPhase() {
		// The phase is taken from IEnterpriseGatewayConfigurationElement.BUILD_PHASE instead of
		// being fixed here.
		return buildPhase;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getSubstitution()
	 */
	@Override
	public final boolean getSubstitution() {
		// Always false: the gateway element reports that variable substitution is not allowed.
		return substitution;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getPropertyNameList()
	 */
	@Override
	public final List<String> getPropertyNameList() {
		// Computed once from BuildConfigurationDetailsGway.getName() at class initialisation;
		// every caller gets the same list object.
		return propertyNameList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getBuildPropertyList()
	 */
	@Override
	public final List<String> getBuildPropertyList() {
		// Never filled in this class, so it stays empty unless a caller changes the shared
		// instance it is given.
		return buildPropertyList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getXmlComment()
	 */
	@Override
	public final String getXmlComment() {
		return xmlComment;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getXmlElement()
	 */
	@Override
	public final String getXmlElement() {
		return xmlElement;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getDataTypeClass()
	 */
	@Override
	public final Class<?> getDataTypeClass() {
		// Matches the type parameter of the collector built by newDataInstance,
		// CreateBuildDefinitionConfigGwayType.
		return dataTypeClass;
	}

	//============================================================================================
	//		IBuildConfigurationElementItemGway Interface Methods
	//============================================================================================
	/* (non-Javadoc)
	 * @see com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemGway#getBuildDefinitionDetailsTeam(java.lang.String)
	 */
	@Override
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String teamPropertyId) {
		// teamPropertyId is ignored; each call returns a new BuildDefinitionPropertyTeamGway
		// regardless of the id.
		return new BuildDefinitionPropertyTeamGway();
	}


	//============================================================================================
	//		IBuildConfigurationElementItem Interface Methods
	//============================================================================================
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newConfigProperty(java.lang.String, com.ibm.team.build.extensions.common.debug.IDebugger)
	 */
	@Override
	public final IBuildDefinitionProperty newConfigProperty(String configPropertyName,  IDebugger dbg) {
		IBuildDefinitionProperty buildDefinitionProperty = new BuildConfigurationPropertyGway(configPropertyName, dbg);
		// The gateway property's name and value checks run without a collector, and their boolean
		// results are not examined, so the property is returned either way.
		buildDefinitionProperty.validateName(null);
		buildDefinitionProperty.validateValue(null);
		return buildDefinitionProperty;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newDataInstance(com.ibm.team.build.extensions.common.IBuildDefinitionTask)
	 */
	@Override
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigGwayType> 
	                 newDataInstance(IBuildDefinitionTask buildDefinitionTask) {
		// Produces a fresh collector bound to the task; process and validate later read its task,
		// data type instances and specified-property map.
		return new CreateBuildDefinitionConfigGwayData(buildDefinitionTask);
	}
		

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#process(
	 *                                                com.ibm.team.build.common.model.IBuildDefinition,
	 *                                                com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector,
	 *                                                com.ibm.team.build.extensions.common.debug.IDebugger)
	 */
	@Override
	public final void process(IBuildDefinition buildDefinition,
			IBuildDefinitionDataCollector<?> buildDataCollector,
			IDebugger dbg)
					throws TeamRepositoryException {
		// Flow tracing is emitted only when the debugger has flow enabled; MethodName's anonymous
		// subclass yields this method's name.
		if(dbg.isFlow()){
			Debug.enter(dbg, 
					new String []{simpleName, 
					new MethodName(){}.getName()});
		}

		//	Command line input parameters
        IBuildDefinitionTask buildDefinitionTask = buildDataCollector.getTask();
        // These details provide the required element id and the supported element list used below.
        IBuildDefinitionDetails buildDefinitionDetails = buildDefinitionTask.getBuildDefinitionDetails();          
                    
        // The collector must also be an IBuildConfigurationDataCollector, or this cast throws
        // ClassCastException before any change is made.
        List<CreateBuildDefinitionConfigGwayType> dataTypeInstances = ((IBuildConfigurationDataCollector) buildDataCollector).getDataTypeInstances();

		/** Only process this buildConfigurationInstance IF it has properties specified or if it is the required buildConfigurationInstance */
        if(dataTypeInstances.size() > 0  ||
				elementId.equals(buildDefinitionDetails.getRequiredElement())) {
			// Has no initial value; it is assigned only on the unsupported-element path, just
			// before the throw.
			String moreInfo;

			// Reached when gateway properties were collected or the gateway element is the
			// required one. With neither, process only traces. The factory details give the id
			// used for the lookup and for storing new properties.
			IBuildConfigurationDetails buildConfigurationDetails = BuildDefinitionFactoryEE.createGwayElementDetails();
			IBuildConfigurationElement buildConfigurationElement = 
					buildDefinitionTask.findConfigurationElement(buildDefinition, buildConfigurationDetails.getId());
            
			/** List of properties specified by the user... */
			Map<String, CreateBuildDefinitionConfigGwayType> propertySpecified = buildDataCollector.getPropertySpecified ();
			
			/** Element Check -- not defined */
			List<String> supportedElementList = buildDefinitionDetails.getSupportedElements();
						
			// The support check comes before any creation or property change, so a definition that
			// does not list the gateway element is left unchanged and the error names the id and
			// display name.
			if (!supportedElementList.contains(elementId)) {
				moreInfo = NLS.bind(Messages.CBD_INVALID_BUILDELEMENT,
						elementId,
						new Object[] {
								buildConfigurationDetails.getName() });		
				throw new TeamRepositoryException(moreInfo);
			} else	
			/** Element Check -- not found */
			if (buildConfigurationElement == null) {
				/** The gateway buildConfigurationElement does not yet exist, so create it and include it... */

				buildConfigurationElement = BuildItemFactory.createBuildConfigurationElement();

				// A new element copies its name, description, id, phase and substitution flag from
				// the factory details, not from this object's getters.
				buildConfigurationElement.setName(buildConfigurationDetails.getName());
				buildConfigurationElement.setDescription(buildConfigurationDetails.getDescription());
				buildConfigurationElement.setElementId(buildConfigurationDetails.getElementId());
				buildConfigurationElement.setBuildPhase(buildConfigurationDetails.getBuildPhase());
				buildConfigurationElement.setVariableSubstitutionAllowed(buildConfigurationDetails.getSubstitution());

				// Attached to the definition before the loop, which then reads properties from
				// this same element.
				buildDefinitionTask.addBuildElement(buildDefinition, buildConfigurationElement);
			}
			/** Element processing... check each property in the element */
			List<String> allPropertyList = buildConfigurationDetails.getPropertyNameList();
            
			// Each known gateway property is visited. Existing and specified: set from the derived
			// value. Existing and unspecified: reset to default unless update-only. Missing and
			// specified: added through the definition. Missing and unspecified: defaulted unless
			// update-only. Thus update-only mode touches only the properties the user named.
			for (String propertyName :  allPropertyList){
				// A null result means the element does not yet hold this property.
				IConfigurationProperty property = buildConfigurationElement.getConfigurationProperty(propertyName);
            	if (property != null) {

					// Only names present in the known list are applied; a specified name outside
					// that list is ignored by this loop.
					if (propertySpecified.containsKey(propertyName)) {
						/** The configurationProperty exists and it has been specified on the command line... */
						CreateBuildDefinitionConfigGwayType dataTypeInstance = propertySpecified.get(propertyName);
									
						// The value set is the task's derivation from the instance rather than the
						// instance's raw value.
						String value = buildDefinitionTask.getDerivedPropertyValue(dataTypeInstance);
						property.setValue(value);			

					} else if (!buildDefinitionTask.isUpdateOnly()) {
						/** The property exists, but is not being modified, so set it to its default value */
						IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyGway (propertyName, dbg);

						// An existing, unmentioned property is reset using a new gateway property
						// object that describes its default.
						buildDefinitionTask.setConfigPropertyDefault(buildDefinition,
						                                             buildConfigurationDetails,
						                                             property,
						                                             buildDefinitionProperty);
					}
            	} else {
            		/** The add process to buildDefinition is performed in 'buildDefinition.setConfigurationProperty' below */
            		
					if (propertySpecified.containsKey(propertyName)) {
						/** The configurationProperty does not exist yet and it has been specified on the command line... */
						CreateBuildDefinitionConfigGwayType dataTypeInstance = propertySpecified.get(propertyName);
									
						String value = buildDefinitionTask.getDerivedPropertyValue(dataTypeInstance);
						// There is no property object here, so the definition stores the value by
						// element id and property name.
						buildDefinition.setConfigurationProperty(buildConfigurationDetails.getId(), 
															     propertyName, 
															     value);			

					} else if (!buildDefinitionTask.isUpdateOnly()) {
						/** Add Default properties */
						IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyGway (propertyName, dbg);
						// property is null in this branch, and setConfigPropertyDefault receives
						// it together with the default property object.
						buildDefinitionTask.setConfigPropertyDefault(buildDefinition, 
																	 buildConfigurationDetails, 
																	 property, 
																	 buildDefinitionProperty);
            		}
            	}

            }
        } // end of (!dataTypeInstances.isEmpty() 

        // Not reached when the support check or a task call throws, so an error leaves no leave
        // trace.
        if(dbg.isFlow()){
			Debug.leave(dbg, 
					new String []{simpleName, 
							      new MethodName(){}.getName()});
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#validate(com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector, com.ibm.team.build.extensions.common.debug.IDebugger)
	 */
	@Override
	public final void validate(IBuildDefinitionDataCollector<?> buildDataCollector,
			IDebugger dbg)
					throws TeamRepositoryException {
		// Tracing brackets the validation loop in the same way as in process.
		if(dbg.isFlow()){
			Debug.enter(dbg, 
					new String []{simpleName, 
					new MethodName(){}.getName()});
		}

		/** Command line configuration property data... */
		List<CreateBuildDefinitionConfigGwayType> dataTypeInstances = ((IBuildConfigurationDataCollector) buildDataCollector).getDataTypeInstances();
				
		/** Validate each input property specified on the command line */
		for (CreateBuildDefinitionConfigGwayType dataTypeInstance : dataTypeInstances) {
			// Name and value are read only to build the error messages.
			String name = dataTypeInstance.getName();
			String value = dataTypeInstance.getValue();

			// The empty then-branch with a throwing else means an exception is raised exactly when
			// validateName returns false. Name is tested before value, and the first failing
			// instance stops the loop.
			if (dataTypeInstance.validateName(buildDataCollector)) {
			} else {
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_GWAY_NAME,
						LogString.valueOf(name),
						new Object [] {}));
			}

			if (dataTypeInstance.validateValue(buildDataCollector)) {
			} else {
				// The value error includes both the property name and the rejected value; the name
				// error includes only the name.
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_GWAY_VALUE,
						LogString.valueOf(name),
						new Object [] {LogString.valueOf(value)}));
			}
		}

		// Skipped when validation throws.
		if(dbg.isFlow()){
			Debug.leave(dbg, 
					new String []{simpleName, 
					new MethodName(){}.getName()});
		}
	}
}
