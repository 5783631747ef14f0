/*
 * Defines the build configuration element item for element id
 * "com.ibm.rational.buildforge.buildagent.cmdline". Its configuration properties are supplied as
 * CreateBuildDefinitionConfigZcmdType entries, gathered by the typed collector that
 * newDataInstance creates. validate checks each entry's name and then its value, and throws
 * TeamRepositoryException at the first failure. process does not repeat those checks. It makes
 * sure the element exists, then walks the property names from the factory details. Each property
 * is set from a matching entry or, unless the task is update-only, given a default. The static
 * getters describe the element, its property names and the XML element name "zcmdBuildProperty".
 */
package team.ant.type;

import com.ibm.rational.buildforge.buildagent.common.builddefinition.BuildAgentConfigurationElement;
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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemZcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsZcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyZcmd;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import team.ant.data.CreateBuildDefinitionConfigZcmdData;

/**
 * The type parameter CreateBuildDefinitionConfigZcmdType is the entry type that newDataInstance,
 * process and validate all work with, and it matches dataTypeClass.
 */
public class BuildConfigurationElementItemZcmd
	implements IBuildConfigurationElementItem<CreateBuildDefinitionConfigZcmdType>,
				IBuildConfigurationElementItemZcmd {

	// -----------------------------------------------------------------------

	//
	// private constants
	//

	private final static String simpleName = 
	BuildConfigurationElementItemZcmd.class.getSimpleName();

	// -----------------------------------------------------------------------

	//
	// methods
	//

	// --------------------------------------------------------------------

	// attributes

	private final static String elementId = "com.ibm.rational.buildforge.buildagent.cmdline";

	// --------------------------------------------------------------------

	public final String getId() {
		return elementId;
	}

	public final String getElementId() {
		return elementId;
	}

	// --------------------------------------------------------------------

	private final static String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;

	public final String getLicenseId() {
		return licenseId;
	}

	// --------------------------------------------------------------------

	private final static String name = Descriptions.BuildAgentConfigElementCmdlineName;

	public final String getName() {
		return name;
	}

	// --------------------------------------------------------------------

	private final static String description = Descriptions.BuildAgentConfigElementCmdlineDescription;

	public final String getDescription() {
		return description;
	}

	// --------------------------------------------------------------------

	private final static BuildPhase buildPhase = BuildAgentConfigurationElement.BUILD_PHASE;

	/**
	 * The phase comes from BuildAgentConfigurationElement.BUILD_PHASE rather than
	 * BuildPhase.BUILD.
	 */
	public final BuildPhase getBuildPhase() {
		return buildPhase;
	}

	// --------------------------------------------------------------------

	private final static boolean substitution = true;

	/**
	 * Unlike the element items with no properties, this element allows variable substitution.
	 */
	public final boolean getSubstitution() {
		return substitution;
	}

	// --------------------------------------------------------------------

	// properties

	private final static List<String> propertyNameList = BuildConfigurationDetailsZcmd.getName();

	/**
	 * Computed once, at class load, from BuildConfigurationDetailsZcmd.getName(), and shared by
	 * all instances. process iterates the list from the factory details rather than this field.
	 */
	public final List<String> getPropertyNameList() {
		return propertyNameList;
	}

	// --------------------------------------------------------------------

    private final static List<String> buildPropertyList = new ArrayList<String>();

	/**
	 * Starts empty and is returned by reference, so additions made by callers persist for every
	 * instance.
	 */
	public final List<String> getBuildPropertyList() {
		return buildPropertyList;
	}

	// --------------------------------------------------------------------

	// XML generation

	private final static String xmlComment = "  Command Line - " +
			"Rational Build Agent - Build Properties  ";

	/**
	 * The two leading and two trailing spaces are part of the returned value.
	 */
	public final String getXmlComment() {
		return xmlComment;
	}

	// --------------------------------------------------------------------

	private final static String xmlElement = "zcmdBuildProperty";

	/**
	 * The element name used for this item's properties in generated XML.
	 */
	public final String getXmlElement() {
		return xmlElement;
	}

	// --------------------------------------------------------------------

	private final static Class<?> dataTypeClass = CreateBuildDefinitionConfigZcmdType.class;

	/**
	 * Must stay in step with the generic type argument, because process and validate cast
	 * collector entries to that type.
	 */
	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}

	// --------------------------------------------------------------------

	// methods

	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(
			String elementId) {
		// Always null for this element, whatever elementId is passed.
		return null;
	}

	// --------------------------------------------------------------------

	public final IBuildDefinitionProperty newConfigProperty(String name, IDebugger dbg) {
		// The new property goes through validateName and then validateValue, each called with
		// null, before it is returned.
		IBuildDefinitionProperty result =
			new BuildConfigurationPropertyZcmd(name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	// --------------------------------------------------------------------

	@SuppressWarnings("unchecked")
	public final IBuildDefinitionDataCollector<CreateBuildDefinitionConfigZcmdType>
	newDataInstance(IBuildDefinitionTask task) {
		// Returns the Zcmd-specific collector, whose entries process and validate read after
		// casting.
		return new CreateBuildDefinitionConfigZcmdData(task);
	}

	// --------------------------------------------------------------------

	@SuppressWarnings("unchecked")
	public final void process(
			IBuildDefinition definition,
			IBuildDefinitionDataCollector<?> dataCollector,
			IDebugger dbg)
					throws TeamRepositoryException {
		// Entry trace, written only when flow debugging is on.
		if (dbg.isFlow()) Debug.enter(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
		IBuildDefinitionTask task = dataCollector.getTask();
		// get the build config temporary values and details
		IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
		// The cast succeeds only when the collector implements IBuildConfigurationDataCollector;
		// any other collector causes a ClassCastException here.
		List<CreateBuildDefinitionConfigZcmdType> dataTypeInstances =
			((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigZcmdType>)
					dataCollector).getDataTypeInstances();
		// only set the configuration properties if specified by build definition
		// or if this is the required build element
		if ((dataTypeInstances.size()>0) ||
			(elementId.equals(buildDefinitionDetails.getRequiredElement()))) {
			// Reached when at least one entry was given or when the details name this element as
			// required. For example, zero entries with a different required element skips the
			// whole block and leaves the definition untouched.
			IBuildConfigurationDetails configDetails = 
				BuildDefinitionFactoryEE.createZcmdElementDetails();
			// get the build configuration element
			IBuildConfigurationElement configElement =
				task.findConfigurationElement(
						definition,configDetails.getId());
			// get all the configuration properties specified
			Map<String, CreateBuildDefinitionConfigZcmdType> propertySpecified =
				dataCollector.getPropertySpecified();
			// This check runs before anything is added or set, so an unsupported element makes
			// process throw without changing the definition.
			if (!buildDefinitionDetails.getSupportedElements().contains(elementId)) {
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_BUILDELEMENT,
								elementId,new Object[]{configDetails.getName()}));
			}
			// create the specific element using the default temporary values
			if (configElement==null) {
				// The element is created only when the lookup by configDetails.getId() found
				// nothing. It is filled from the factory details and then added through the task.
				configElement = BuildItemFactory.createBuildConfigurationElement();
				// set the temporary attributes
				configElement.setName(configDetails.getName());
				configElement.setDescription(configDetails.getDescription());
				configElement.setElementId(configDetails.getElementId());
				configElement.setBuildPhase(configDetails.getBuildPhase());
				configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
				task.addBuildElement(definition, configElement);
			}
				// For each property name there are four cases, depending on whether the property
				// exists on the element and whether an entry was given for it. When the task is
				// update-only, properties with no entry are left as they are.
				for (String configPropertyName : configDetails.getPropertyNameList()) {
					// get the specific configuration property
					IConfigurationProperty configProperty =
						configElement.getConfigurationProperty(configPropertyName);
					// the configuration property exists
					if (configProperty!=null) {
						// An entry for this name wins over any default. The stored value is
						// whatever task.getDerivedPropertyValue produces from the entry.
						if (propertySpecified.containsKey(configPropertyName)) {
							CreateBuildDefinitionConfigZcmdType configPropertyType =
								propertySpecified.get(configPropertyName);
							configProperty.setValue(task.getDerivedPropertyValue(
									configPropertyType));
						} else if (!task.isUpdateOnly()) {
							// A fresh property object is built for this name and passed with the
							// existing configProperty, so the task can apply the default.
							IBuildDefinitionProperty buildDefinitionProperty = 
								BuildDefinitionFactoryEE.createConfigPropertyZcmd(
										configPropertyName, dbg);
							task.setConfigPropertyDefault(definition,
									configDetails, configProperty, buildDefinitionProperty);
						}
					// the configuration property does not exist
					} else {
						// The property is missing from the element, so the value is written
						// through the definition, keyed by the element id and the property name.
						if (propertySpecified.containsKey(configPropertyName)) {
							CreateBuildDefinitionConfigZcmdType configPropertyType =
								propertySpecified.get(configPropertyName);
							definition.setConfigurationProperty(
									configDetails.getId(),
									configPropertyName,
									task.getDerivedPropertyValue(configPropertyType));
						} else if (!task.isUpdateOnly()) {
							// Here configProperty is null, and setConfigPropertyDefault receives
							// that null along with the new property object.
							IBuildDefinitionProperty buildDefinitionProperty = 
								BuildDefinitionFactoryEE.createConfigPropertyZcmd(
										configPropertyName, dbg);
							task.setConfigPropertyDefault(definition,
									configDetails, configProperty, buildDefinitionProperty);
						}
					}
				}
		}
		// Exit trace, paired with the entry trace.
		if (dbg.isFlow()) Debug.leave(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
	}

	// --------------------------------------------------------------------

	@SuppressWarnings("unchecked")
	public final void validate(
			IBuildDefinitionDataCollector<?> dataCollector,
			IDebugger dbg)
					throws TeamRepositoryException {
		// Entry trace for validation, under the same flow condition.
		if (dbg.isFlow()) Debug.enter(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
		List<CreateBuildDefinitionConfigZcmdType> dataTypeInstances =
			((IBuildConfigurationDataCollector<CreateBuildDefinitionConfigZcmdType>)
					dataCollector).getDataTypeInstances();
		// Entries are checked in list order and the first failure stops the loop. An empty list
		// passes without error.
		for (CreateBuildDefinitionConfigZcmdType configPropertyType : dataTypeInstances) {
			// get the name and value before validating
			String name = configPropertyType.getName();
			String value = configPropertyType.getValue();
			if (!configPropertyType.validateName(dataCollector)) {
				// The message binds the entry's name, formatted with LogString.valueOf, and passes
				// no further arguments.
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_CONFIG_ZCMD_NAME,
								LogString.valueOf(name),new Object[]{}));
			}
			// The value is checked only after the name has passed, and its error message reports
			// both the name and the value.
			if (!configPropertyType.validateValue(dataCollector)) {
				throw new TeamRepositoryException(
						NLS.bind(Messages.CBD_INVALID_CONFIG_ZCMD_VALUE,
								LogString.valueOf(name),
								new Object[]{LogString.valueOf(value)}));
			}
		}
		// Exit trace, reached only if every entry passed.
		if (dbg.isFlow()) Debug.leave(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
	}

}
