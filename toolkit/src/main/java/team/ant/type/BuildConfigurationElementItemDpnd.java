/*
 * Describes the dependency build configuration element and applies command-line dependency
 * properties to a build definition. The getters return fixed static values: element id, license
 * id, NLS name and description, the BUILD phase, substitution enabled, property names, XML comment
 * and element name, and the data type class. Every instance therefore reports the same details.
 * validate walks the collector's data type instances and throws on the first bad name or value.
 * process takes the same kind of collector and rejects the element if the definition does not
 * support it. It then creates and attaches the element when missing, and sets, defaults or leaves
 * alone each known property.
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemDpnd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsDpnd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyDpnd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamDpnd;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import team.ant.data.CreateBuildDefinitionConfigDpndData;

/**
 * Holds no instance state: every field is static final, so any number of instances behave
 * identically and report the same details.
 */
public class BuildConfigurationElementItemDpnd 
                implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigDpndType>,
                           IBuildConfigurationElementItemDpnd {
	
	//============================================================================================
	//		Public Interface Member Fields -- API to this API ... read-only
	//============================================================================================
	/** Class Simple Name -- short self reference */
	private static final String simpleName = BuildConfigurationElementItemDpnd.class.getSimpleName();
	
	//============================================================================================
	//		IBuildConfigurationDetails Interface Fields
	//============================================================================================
	/** Class Element Id -- Must match protocol/registration */
	private static final String elementId = 
	         "com.ibm.team.enterprise.zos.build.common.IZosDependencyBuildConfigurationElement";

	/** Class License Id -- Must match protocol/registration */
	private static final String licenseId = 
	         "com.ibm.teamz.build.rbe.dependency";
	
	/** Class Name -- <b> Class Nls Name </b>*/
	private static final String name = Descriptions.DependencyBuildConfigElementName;
	
	/** Class Description -- <b> Class Nls Description </b> */
	private static final String description = Descriptions.DependencyBuildConfigElementDescription;
	
	/** Class Build Phase */
	private static final BuildPhase buildPhase = BuildPhase.BUILD;
	
	/** Class Variable Substitution */
	private static final boolean substitution = true;
	
	/** Class List of configuration property names */
	private static final List<String> propertyNameList = BuildConfigurationDetailsDpnd.getName();
	
	/** Class List of build property names */
	private static final List<String> buildPropertyList = new ArrayList<String>();

	/** Class xml comment */
	private static final String xmlComment = "  Dependency Build - Build Properties  ";
		
	/** Class xml element */
	private static final String xmlElement = "dpndBuildProperty";
		
	/** Class data type */
	private static final Class<?> dataTypeClass = CreateBuildDefinitionConfigDpndType.class;
			
	//============================================================================================
	//		IBuildConfigurationDetails Interface Methods
	//============================================================================================
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#getId()
	 */
	public final String getId() {
		// Returns the same element id as getElementId; one getter serves the element-item
		// interface and the other the details interface.
		return elementId;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getElementId()
	 */
	@Override
	public final String getElementId() {
		// This id is the key that process compares against the definition's required element and
		// its supported element list.
		return elementId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getLicenseId()
	 */
	@Override
	public final String getLicenseId() {
		// Fixed license string for the dependency element, returned unchanged.
		return licenseId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getName()
	 */
	@Override
	public final String getName() {
		// Name and description come from the NLS Descriptions class, so their text follows
		// whatever that class loads.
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
		// Always BUILD for the dependency element.
		return buildPhase;
	}
		
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getSubstitution()
	 */
	@Override
	public final boolean getSubstitution() {
		// Always true: the dependency element reports that variable substitution is allowed.
		return substitution;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getPropertyNameList()
	 */
	@Override
	public final List<String> getPropertyNameList() {
		// The list is obtained once from BuildConfigurationDetailsDpnd.getName() at class
		// initialisation, and the same list object is handed to every caller.
		return propertyNameList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationDetails#getBuildPropertyList()
	 */
	@Override
	public final List<String> getBuildPropertyList() {
		// Nothing in this class adds to this list, so it stays empty unless a caller changes the
		// single shared instance it receives.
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
		// CreateBuildDefinitionConfigDpndType.
		return dataTypeClass;
	}
		
	//============================================================================================
	//		IBuildConfigurationElementItemDpnd Interface Methods
	//============================================================================================
	/* (non-Javadoc)
	 * @see com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemDpnd#getBuildDefinitionDetailsTeam(java.lang.String)
	 */
	@Override
	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String teamPropertyId) {
		// teamPropertyId is ignored; every call returns a new BuildDefinitionPropertyTeamDpnd
		// whatever id is passed.
		return new BuildDefinitionPropertyTeamDpnd();
	}
	
	//============================================================================================
	//		IBuildConfigurationElementItem Interface Methods
	//============================================================================================
	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newConfigProperty(java.lang.String, com.ibm.team.build.extensions.common.debug.IDebugger)
	 */
	@Override
	public final IBuildDefinitionProperty newConfigProperty(String configPropertyName,  IDebugger dbg) {
		IBuildDefinitionProperty buildDefinitionProperty = new BuildConfigurationPropertyDpnd(configPropertyName, dbg);
		// Runs the property's own name and value checks without a collector; the boolean results
		// of both checks are not examined, so the property is returned either way.
		buildDefinitionProperty.validateName(null);
		buildDefinitionProperty.validateValue(null);
		return buildDefinitionProperty;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildConfigurationElementItem#newDataInstance(com.ibm.team.build.extensions.common.IBuildDefinitionTask)
	 */
	@Override
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigDpndType> 
	                 newDataInstance(IBuildDefinitionTask buildDefinitionTask) {
		// Each call yields a new collector tied to the given task; process and validate later
		// receive such a collector and read its task, its data type instances and its map of
		// specified properties.
		return new CreateBuildDefinitionConfigDpndData(buildDefinitionTask);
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
		// Entry and exit are traced only when flow debugging is on; the anonymous MethodName
		// subclass supplies the current method's name for the trace.
		if(dbg.isFlow()){
			Debug.enter(dbg, 
					new String []{simpleName, 
							      new MethodName(){}.getName()});
		}

		//	Command line input parameters
        IBuildDefinitionTask buildDefinitionTask = buildDataCollector.getTask();
        // The definition details carry the required element id and the supported element list that
        // are checked below.
        IBuildDefinitionDetails buildDefinitionDetails = buildDefinitionTask.getBuildDefinitionDetails();
        
        // The collector must also implement IBuildConfigurationDataCollector; otherwise this cast
        // throws ClassCastException before the definition is touched.
        List<CreateBuildDefinitionConfigDpndType> dataTypeInstances = ((IBuildConfigurationDataCollector) buildDataCollector).getDataTypeInstances();

        /**	Only process this element IF it has properties specified or if it is the required element */
        if(dataTypeInstances.size() > 0  ||
           elementId.equals(buildDefinitionDetails.getRequiredElement())) {
            	
			// Reached when at least one dependency property was collected or this element is the
			// required one. For example, with no dependency properties and a different required
			// element, process only traces and returns. The factory details supply the id used
			// both to find the element and to store new properties.
			IBuildConfigurationDetails buildConfigurationDetails = BuildDefinitionFactoryEE.createDpndElementDetails();
			IBuildConfigurationElement buildConfigurationElement = 
					buildDefinitionTask.findConfigurationElement(buildDefinition, buildConfigurationDetails.getId());

			// List of properties specified by the user...
			Map<String, CreateBuildDefinitionConfigDpndType> propertySpecified = buildDataCollector.getPropertySpecified ();
									
			/** Element Check -- not defined */
			List<String> supportedElementList = buildDefinitionDetails.getSupportedElements();
            
            // Filled only on the error path, where it becomes the exception message.
            String moreInfo = "";
                    
			// Checked before anything is created or set, so an unsupported element leaves the
			// definition unchanged; the message names the element id and the details' display
			// name.
			if (!supportedElementList.contains(elementId)) {
                moreInfo = NLS.bind(Messages.CBD_INVALID_BUILDELEMENT,
                                    elementId,
                                    new Object[] {
                                            buildConfigurationDetails.getName() });		
                throw new TeamRepositoryException(moreInfo);
			} else	
			/** Element Check -- not found */
			if (buildConfigurationElement == null) {
				// The DPND buildConfigurationElement does not yet exist, so
				// create it and include it.

				buildConfigurationElement = BuildItemFactory.createBuildConfigurationElement();

				// A missing element is built from the factory details (name, description, id,
				// phase, substitution flag) rather than from this object's own getters.
				buildConfigurationElement.setName(buildConfigurationDetails.getName());
				buildConfigurationElement.setDescription(buildConfigurationDetails.getDescription());
				buildConfigurationElement.setElementId(buildConfigurationDetails.getElementId());
				buildConfigurationElement.setBuildPhase(buildConfigurationDetails.getBuildPhase());
				buildConfigurationElement.setVariableSubstitutionAllowed(buildConfigurationDetails.getSubstitution());
 
				// The element is attached to the definition before the property loop, which then
				// reads its properties from this same element.
				buildDefinitionTask.addBuildElement(buildDefinition, buildConfigurationElement);
            }
			/** Element processing... check each property in the element */
			List<String> allPropertyList = buildConfigurationDetails.getPropertyNameList();
            	
			// Every known property name is visited, not only those the user gave. If the property
			// exists and was specified, it is set from the derived value. If it exists and was not
			// specified, it is reset to its default unless the task is update-only. If it is
			// missing and was specified, it is added through the definition. If it is missing and
			// was not specified, it is defaulted unless update-only. In update-only mode,
			// unspecified properties are left as they were.
			for (String propertyName :  allPropertyList){
				// Null means the element has no property of this name yet.
				IConfigurationProperty property = buildConfigurationElement.getConfigurationProperty(propertyName);
            	if (property != null) {

					// The map is keyed by property name, so a name the user gave that is not in
					// the known list is never applied here.
					if (propertySpecified.containsKey(propertyName)) {
						// The configurationProperty exists and it has been specified on the command line...
						CreateBuildDefinitionConfigDpndType dataTypeInstance = propertySpecified.get(propertyName);
									
						// The stored text is whatever the task derives from the instance, not read
						// directly from the instance's raw value.
						String value = buildDefinitionTask.getDerivedPropertyValue(dataTypeInstance);
						property.setValue(value);			

					} else if (!buildDefinitionTask.isUpdateOnly()) {
						// The property exists, but is not being modified, so set it to its default value
						IBuildDefinitionProperty buildDefinitionProperty = 
								BuildDefinitionFactoryEE.createConfigPropertyDpnd (propertyName, dbg);

						// Resets an existing, unmentioned property using a freshly created
						// dependency property object that describes its default.
						buildDefinitionTask.setConfigPropertyDefault(buildDefinition,
                				                                     buildConfigurationDetails,
						                                         property,
                				                                     buildDefinitionProperty);
					}
            	} else {
            		// The add process to buildDefinition is performed in 'buildDefinition.setConfigurationProperty' below
            		
					if (propertySpecified.containsKey(propertyName)) {
						// The configurationProperty does not exist yet and it has been specified on the command line...
						CreateBuildDefinitionConfigDpndType dataTypeInstance = propertySpecified.get(propertyName);
									
						String value = buildDefinitionTask.getDerivedPropertyValue(dataTypeInstance);
						// With no property object to update, the value is stored through the
						// definition, addressed by element id and property name.
						buildDefinition.setConfigurationProperty(buildConfigurationDetails.getId(),
            				                                     propertyName,
											                     value);			

					} else if (!buildDefinitionTask.isUpdateOnly()) {
											
						IBuildDefinitionProperty buildDefinitionProperty = BuildDefinitionFactoryEE.createConfigPropertyDpnd (propertyName, dbg);
						// In this branch property is null, because the element holds no property
						// of this name; setConfigPropertyDefault receives that null together with
						// the default property object.
						buildDefinitionTask.setConfigPropertyDefault(buildDefinition, buildConfigurationDetails, property, buildDefinitionProperty);
            		}
            	}

            }
        } // end of !dataTypeInstances.isEmpty() )

        // Only reached on normal completion; an exception from the supported-element check or from
        // the task calls skips the leave trace.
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
		// Same flow tracing as process, bracketing the validation loop.
		if(dbg.isFlow()){
			Debug.enter(dbg, 
					new String []{simpleName, 
							      new MethodName(){}.getName()});
		}

		// Command line configuration property data...
		List<CreateBuildDefinitionConfigDpndType> dataTypeInstances = ((IBuildConfigurationDataCollector) buildDataCollector).getDataTypeInstances();
				
		/** Validate each input property specified on the command line */
		for (CreateBuildDefinitionConfigDpndType dataTypeInstance : dataTypeInstances) {
			// Name and value are captured only to build the error messages below.
			String name = dataTypeInstance.getName();
			String value = dataTypeInstance.getValue();

			// Name is checked before value, so an instance with both wrong reports the name error.
			// The first failing instance ends validation, and later instances are not checked.
			if (!dataTypeInstance.validateName(buildDataCollector)) {
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_DPND_NAME,
			            LogString.valueOf(name), new Object [] {}));
			}

			if (!dataTypeInstance.validateValue(buildDataCollector)) {
				// The value error carries both the property name and its rejected value; the name
				// error carries the name alone.
				throw new TeamRepositoryException(NLS.bind(Messages.CBD_INVALID_CONFIG_DPND_VALUE,
						LogString.valueOf(name), new Object [] {LogString.valueOf(value)}));
			}
		}

		// Skipped when a check throws, so a failed validation leaves no leave trace.
		if(dbg.isFlow()){
			Debug.leave(dbg, 
					new String []{simpleName, 
							      new MethodName(){}.getName()});
		}
	}
}
