package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

/**
 * List of dependency z/OS build engine details, such as Conversion elements,
 * engine template, supported and defaulted elements, common element, etc...
 * 
 */
public class BuildDefinitionElementItemDpnd implements IBuildDefinitionElementItem {

	/**
	 * Definition element id
	 */
	public static final String ELEMENT_ID = "com.ibm.team.enterprise.zos.build.dependency.template"; //$NON-NLS-1$

	/**
	 * The element ID for this build engine details, such as
	 * "com.ibm.team.enterprise.zos.build.dependency.template"
	 */
	private static final String elementId = "com.ibm.team.enterprise.zos.build.dependency.template"; //$NON-NLS-1$

	/**
	 * The display name for this build engine details, such as "z/OS Dependency
	 * Build - Rational Build Agent"
	 */
	private static final String name = Descriptions.BuildTemplateZDependencyName;

	/**
	 * The description for this build engine details, such as "z/OS Dependency
	 * Build using the Rational Build Agent engine".
	 */
	private static final String description = Descriptions.BuildTemplateZDependencyDescription;

	/**
	 * The template used for this build engine details, such as
	 * EngineTemplate.RBA or EngineTemplate.JBE.
	 */
	private static final IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;

	/**
	 * The list of alias identifiers used for the create API/CLI to allow the
	 * definition names to be shortened.
	 */
	private static final List<String> aliasList = new ArrayList<String>() {
		// ArrayList is Serializable, so this anonymous subclass, filled by the instance
		// initializer below, declares its own serialVersionUID.
		private static final long serialVersionUID = 1L;
		{
			// Each casing is its own literal entry, as with "dpnd" and "Dpnd". A new alias
			// spelling is added as one more string.
			add("dpnd"); //$NON-NLS-1$
			add("Dpnd"); //$NON-NLS-1$
			add("dependency"); //$NON-NLS-1$
			add("Dependency"); //$NON-NLS-1$
			add("z/OS Dependency Build"); //$NON-NLS-1$
			add("z/OS Dependency Build - Rational Build Agent"); //$NON-NLS-1$
		}
	};

	/**
	 * Whether or not the build folder update for the template buildtype
	 * "com.ibm.team.enterprise.zos.build.dependency.template" is supported.
	 */
	private static final boolean buildFolderSupport=true;

	/**
	 * Whether or not the build process requires the definition element data,
	 * such as when any of the defaulted elements are not defaulted (the data is
	 * provided).
	 */
	private static final boolean definitionDataRequired=true;

	/**
	 * Whether or not the build process requires the IBM i definition element
	 * data, such as when any of the defaulted elements are not defaulted (the
	 * data is provided).
	 */
	private static final boolean ibmiDefinitionDataRequired=false;
	
	/**
	 * The element that is associated with the build engine details, such as
	 * "com.ibm.team.build.ant".
	 */
	private static final String requiredElement = "com.ibm.team.enterprise.zos.build.common.IZosDependencyBuildConfigurationElement"; //$NON-NLS-1$

	/**
	 * The details that is associated with the build engine details, such as
	 * "com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyAntDply"
	 * or null for none.
	 */
	private static final String requiredDetails = null;

	/**
	 * The list of elements that are supported by the build engine details,
	 * which represents the required elements, rest of the supported elements
	 * and the defaulted elements.
	 */
	private static final List<String> supportedElements = new ArrayList<String>() {
		// This anonymous subclass needs its own serialVersionUID for the same reason as the alias
		// list.
		private static final long serialVersionUID = 1L;
		{
			// required elements
			add("com.ibm.team.build.general"); //$NON-NLS-1$
			add("com.ibm.team.build.schedule"); //$NON-NLS-1$
			add("com.ibm.team.build.properties"); //$NON-NLS-1$
			// pre-build command line
			add("com.ibm.rational.buildforge.buildagent.precmdline"); //$NON-NLS-1$
			// defaulted elements
			add("com.ibm.team.enterprise.build.preprocess.buildfiles"); //$NON-NLS-1$
			// The two preprocess and file agent SCM elements are supported and defaulted here, as
			// they are in the IBM i dependency template.
			add("com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement"); //$NON-NLS-1$
			// configuration data
			add("com.ibm.team.enterprise.zos.build.common.IZosDependencyBuildConfigurationElement"); //$NON-NLS-1$
			// defaulted elements
			add("com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement"); //$NON-NLS-1$
			// post-build command line
			add("com.ibm.rational.buildforge.buildagent.postcmdline"); //$NON-NLS-1$
			// defaulted elements
			add("com.ibm.rational.buildforge.buildagent"); //$NON-NLS-1$
			// optional elements
			add("com.ibm.team.build.email"); //$NON-NLS-1$
			// This element sits in the optional group but is also listed in defaultedElements, so
			// it is defaulted without being required.
			add("com.ibm.team.build.logging.ILiveLogBuildConfigurationElement"); //$NON-NLS-1$
			// The gateway and orchestrator elements, email and the two command line elements are
			// supported but never defaulted.
			add("com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.smpe.common.build.IBuildOrchestratorConfigurationElement"); //$NON-NLS-1$
		}
	};

	/**
	 * The list of elements that are defaulted by the build engine details.
	 */
	private static final List<String> defaultedElements = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			// Every entry here also appears in supportedElements. That gives 9 defaulted out of 14
			// supported.
			add("com.ibm.team.build.general"); //$NON-NLS-1$
			add("com.ibm.team.build.schedule"); //$NON-NLS-1$
			add("com.ibm.team.build.properties"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.build.preprocess.buildfiles"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement"); //$NON-NLS-1$
			// This is also requiredElement. Renaming it means changing the field and both lists
			// together.
			add("com.ibm.team.enterprise.zos.build.common.IZosDependencyBuildConfigurationElement"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement"); //$NON-NLS-1$		
			add("com.ibm.rational.buildforge.buildagent"); //$NON-NLS-1$
			add("com.ibm.team.build.logging.ILiveLogBuildConfigurationElement"); //$NON-NLS-1$
		}
	};

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#getId()
	 */
	@Override
	public final String getId() {
		// getId returns ELEMENT_ID while getElementId returns the private elementId. Both hold the
		// same text, so editing only one makes the two getters disagree.
		return ELEMENT_ID;
	}
	
	/**
	 * Return the element ID for this build engine details.
	 * 
	 * @return Element ID for this build engine details.
	 */
	public final String getElementId() {
		return elementId;
	}

	/**
	 * Return the display name for this build engine details.
	 * 
	 * @return Display name for this build engine details.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Return the description for this build engine details.
	 * 
	 * @return Description for this build engine details.
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * Return the engine template which is used for the build engine details
	 * 
	 * @return Engine template used for this build engine details.
	 * @see IBuildEngineDetailsEnumeration.EngineTemplate
	 */
	public final IBuildEngineDetailsEnumeration.EngineTemplate getEngineTemplate() {
		return engineTemplate;
	}

	/**
	 * Return the list of alias names which can be used for the definition name
	 * on the create API/CLI to allow for shorter names to be used.
	 * 
	 * @return List of alias names which can be used instead of the standard
	 *         name to shorten the definition name.
	 */
	public final List<String> getAliasList() {
		// The same static list instance is returned on every call and for every instance. Any
		// change a caller makes to it is seen by all later callers.
		return aliasList;
	}

	/**
	 * Whether or not the build folder update for the template buildtype
	 * "com.ibm.team.enterprise.zos.build.dependency.template" is supported.
	 * 
	 * @return boolean True if build folder update is supported, false if not.
	 */
	public final boolean hasBuildFolderSupport() {
		return buildFolderSupport;
	}

	/**
	 * Whether or not the build process requires the definition element data,
	 * such as when any of the defaulted elements are not defaulted (the data is
	 * provided).
	 * 
	 * @return boolean True if definition data is required, false if not.
	 */
	public final boolean isDefinitionDataRequired() {
		// This is true while isIbmiDefinitionDataRequired is false, the only split of the two
		// flags among these templates.
		return definitionDataRequired;
	}

	/**
	 * Whether or not the build process requires the IBM i definition element
	 * data, such as when any of the defaulted elements are not defaulted (the
	 * data is provided).
	 * 
	 * @return boolean True if definition data is required, false if not.
	 */
	public final boolean isIbmiDefinitionDataRequired() {
		return ibmiDefinitionDataRequired;
	}

	/**
	 * Return the element that is associated with the build engine details,
	 * which is this always the build system element.
	 * 
	 * @return Element which is associated with the build engine details.
	 */
	public final String getRequiredElement() {
		// The configuration element id differs from getId here. The template id and the element it
		// requires are separate strings.
		return requiredElement;
	}

	/**
	 * Return the details that is associated with the build engine details,
	 * which is this always the build system element. This may be null when no
	 * details are associated with the build system element.
	 * 
	 * @return Details which are associated with the build engine details.
	 */
	public final String getRequiredDetails() {
		// This is always null for this template, so callers must accept a null details value.
		return requiredDetails;
	}

	/**
	 * Return the element details supported by the build engine details. This
	 * includes the required elements, rest of the supported elements and the
	 * defaulted elements.
	 * 
	 * @return List of element details supported for this build engine details.
	 */
	public final List<String> getSupportedElements() {
		// The list holds 14 entries in grouped order: required, pre-command, defaulted,
		// configuration, publishing, post-command, agent, then optional.
		return supportedElements;
	}

	/**
	 * Return the defaulted element details supported by the build engine
	 * details.
	 * 
	 * @return List of defaulted element details supported for this build engine
	 *         details.
	 */
	public final List<String> getDefaultedElements() {
		// This is the shared static list. Each entry is also returned by getSupportedElements.
		return defaultedElements;
	}
}
