/*
 * Defines a build configuration element item whose element id is the string
 * "com.ibm.team.enterprise.packaging". Its static constants are exposed through plain getters.
 * process adds the element to a build definition only when the task's details list it as supported
 * and the definition does not already contain it. The element carries no configuration properties,
 * no XML element and no data type class. validate only writes trace output.
 */
package team.ant.type;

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
import com.ibm.team.enterprise.build.extensions.common.IBuildConfigurationElementItemXpkg;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildDefinitionPropertyTeamXpkg;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

// ***************************************************************************

public class BuildConfigurationElementItemXpkg
	implements IBuildConfigurationElementItem, IBuildConfigurationElementItemXpkg {

	// -----------------------------------------------------------------------

	//
	// private constants
	//

	private final static String simpleName = 
	BuildConfigurationElementItemXpkg.class.getSimpleName();

	// -----------------------------------------------------------------------

	//
	// methods
	//

	// --------------------------------------------------------------------

	// attributes

	private final static String elementId = "com.ibm.team.enterprise.packaging";

	// --------------------------------------------------------------------

	public final String getId() {
		// Both id getters return the one constant. Changing it also changes the id that process
		// checks against and looks up.
		return elementId;
	}

	public final String getElementId() {
		return elementId;
	}

	// --------------------------------------------------------------------

	private final static String licenseId = IBuildDefinitionConstants.BUILD_LICENSE_NULL;

	/**
	 * Uses the shared BUILD_LICENSE_NULL constant from IBuildDefinitionConstants.
	 */
	public final String getLicenseId() {
		return licenseId;
	}

	// --------------------------------------------------------------------

	private final static String name = Descriptions.PackagingBuildConfigElementName;

	/**
	 * Read from Descriptions once, at class load. process takes the element's name from
	 * BuildDefinitionFactoryEE.createXpkgElementDetails() instead.
	 */
	public final String getName() {
		return name;
	}

	// --------------------------------------------------------------------

	private final static String description = Descriptions.PackagingBuildConfigElementDescription;

	public final String getDescription() {
		return description;
	}

	// --------------------------------------------------------------------

	private final static BuildPhase buildPhase = BuildPhase.BUILD;

	/**
	 * The created element gets its phase from the factory details, so this constant only affects
	 * callers of the getter.
	 */
	public final BuildPhase getBuildPhase() {
		return buildPhase;
	}

	// --------------------------------------------------------------------

	private final static boolean substitution = false;

	  /**
	   * Variable substitution is disabled for this element.
	   */
	  public final boolean getSubstitution() {
		return substitution;
	}

	// --------------------------------------------------------------------

	// properties

	private final static List<String> propertyNameList = new ArrayList<String>();

	/**
	 * The static lists start empty and are handed out by reference. A change made through one
	 * instance is seen by all instances.
	 */
	public final List<String> getPropertyNameList() {
		return propertyNameList;
	}

	// --------------------------------------------------------------------

    private final static List<String> buildPropertyList = new ArrayList<String>();

	public final List<String> getBuildPropertyList() {
		return buildPropertyList;
	}

	// --------------------------------------------------------------------

	// XML generation

	private final static String xmlComment = null;

	/**
	 * Null here, as are the XML element name and the data type class. Code that reads these three
	 * getters must allow for null.
	 */
	public final String getXmlComment() {
		return xmlComment;
	}

	// --------------------------------------------------------------------

	private final static String xmlElement = null;

	public final String getXmlElement() {
		return xmlElement;
	}

	// --------------------------------------------------------------------

	private final static Class<?> dataTypeClass = null;

	public final Class<?> getDataTypeClass() {
		return dataTypeClass;
	}

	// --------------------------------------------------------------------

	// methods

	public final IBuildDefinitionTeamProperty getBuildDefinitionDetailsTeam(String elementId) {
		// Creates a new BuildDefinitionPropertyTeamXpkg on every call. The elementId parameter is
		// not consulted.
		return new BuildDefinitionPropertyTeamXpkg();
	}

	// --------------------------------------------------------------------

	public final IBuildDefinitionProperty newConfigProperty(String name, IDebugger dbg) {
		// Returns null for any name, since this element has no named configuration properties.
		return null;
	}

	// --------------------------------------------------------------------

	@SuppressWarnings("unchecked")
	public final IBuildDefinitionDataCollector newDataInstance(IBuildDefinitionTask task) {
		// Returns the generic task-bound collector as a raw type, which is why the unchecked
		// warning is suppressed.
		return new CreateBuildDefinitionDataCollector(task);
	}

	// --------------------------------------------------------------------

	public final void process(
			IBuildDefinition definition,
			@SuppressWarnings("rawtypes")
			IBuildDefinitionDataCollector dataCollector,
					IDebugger dbg)
					throws TeamRepositoryException {
		// Entry trace, written only when the debugger reports flow tracing. The anonymous
		// MethodName supplies the current method name.
		if (dbg.isFlow()) Debug.enter(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
		// Everything process needs comes from the task: the supported-element list, the existence
		// check and the add operation.
		IBuildDefinitionTask task = dataCollector.getTask();
		// get the build config temporary values and details
		IBuildDefinitionDetails buildDefinitionDetails = task.getBuildDefinitionDetails();
		// The element is added only if it is supported and not yet in the definition. Calling
		// process twice on the same definition therefore adds it once.
		if (buildDefinitionDetails.getSupportedElements().contains(elementId) &&
			!task.hasConfigurationElement(
					definition,elementId)) {
			// The new element is filled from the factory's Xpkg details, not from the constants in
			// this class.
			IBuildConfigurationDetails configDetails =
				BuildDefinitionFactoryEE.createXpkgElementDetails();
			IBuildConfigurationElement configElement =
				BuildItemFactory.createBuildConfigurationElement();
			// set the temporary attributes
			configElement.setName(configDetails.getName());
			// All attributes are set before the add call, so the definition only ever receives a
			// complete element.
			configElement.setDescription(configDetails.getDescription());
			configElement.setElementId(configDetails.getElementId());
			configElement.setBuildPhase(configDetails.getBuildPhase());
			configElement.setVariableSubstitutionAllowed(configDetails.getSubstitution());
			// The element is attached through the task rather than directly on the definition.
			task.addBuildElement(definition, configElement);
		}
		// Exit trace, paired with the entry trace under the same flow condition.
		if (dbg.isFlow()) Debug.leave(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
	}

	// --------------------------------------------------------------------

	public final void validate(
			@SuppressWarnings("rawtypes")
			IBuildDefinitionDataCollector dataCollector,
					IDebugger dbg)
					throws TeamRepositoryException {
		// Nothing is validated for this element; the method only traces and never throws.
		if (dbg.isFlow()) Debug.enter(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
		if (dbg.isFlow()) Debug.leave(dbg,
				new String[]{simpleName,(new MethodName(){}).getName()});
	}

}

// ***************************************************************************
