package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

/**
 * List of IDPL build engine details, such as Conversion elements, engine
 * template, supported and defaulted elements, common element, etc...
 * 
 */
public class BuildDefinitionElementItemIdpl implements IBuildDefinitionElementItem {

	/**
	 * Definition element id
	 */
	public static final String ELEMENT_ID = "com.ibm.team.enterprise.deployment.nonseq.ibmi"; //$NON-NLS-1$

	/**
	 * The element ID for this build engine details, such as
	 * "com.ibm.team.enterprise.deployment.nonseq.ibmi"
	 */
	private static final String elementId = "com.ibm.team.enterprise.deployment.nonseq.ibmi"; //$NON-NLS-1$

	/**
	 * The display name for this build engine details, such as
	 * "IBM i Deployment - Rational Build Agent"
	 */
	private static final String name = Descriptions.BuildTemplateIDeploymentName;

	/**
	 * The description for this build engine details, such as "IBM i Deployment
	 * using the Rational Build Agent engine".
	 */
	private static final String description = Descriptions.BuildTemplateIDeploymentDescription;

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
		// ArrayList is Serializable, so this anonymous subclass declares its own serialVersionUID.
		private static final long serialVersionUID = 1L;
		{
			// There are only four aliases. Unlike the dependency templates, no all-lowercase word
			// form such as "ideployment" is listed.
			add("idpl"); //$NON-NLS-1$
			add("Idpl");  //$NON-NLS-1$
			add("iDeployment"); //$NON-NLS-1$
			add("IBM i Deployment"); //$NON-NLS-1$
		}
	};

	/**
	 * Whether or not the build folder update for the template buildtype
	 * "com.ibm.team.enterprise.deployment.nonseq.ibmi" is supported.
	 */
	private static final boolean buildFolderSupport=false;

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
	private static final boolean ibmiDefinitionDataRequired=true;
	
	/**
	 * The element that is associated with the build engine details, such as
	 * "com.ibm.team.build.ant".
	 */
	private static final String requiredElement = "com.ibm.team.build.ant"; //$NON-NLS-1$

	/**
	 * The details that is associated with the build engine details, such as
	 * "com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyAntDply"
	 * or null for none.
	 */
	private static final String requiredDetails = "com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyAntDply"; //$NON-NLS-1$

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
			// build engine
			add("com.ibm.team.enterprise.deployment.nonseq"); //$NON-NLS-1$
			// configuration data
			add("com.ibm.team.build.ant"); //$NON-NLS-1$
			// optional elements
			add("com.ibm.team.build.email"); //$NON-NLS-1$
			// The agent element is grouped as optional but also appears in defaultedElements.
			add("com.ibm.rational.buildforge.buildagent"); //$NON-NLS-1$
		}
	};

	/**
	 * The list of elements that are defaulted by the build engine details.
	 */
	private static final List<String> defaultedElements = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			// Six of the seven supported entries are defaulted. Only email is left out.
			add("com.ibm.team.build.general"); //$NON-NLS-1$
			add("com.ibm.team.build.schedule"); //$NON-NLS-1$
			add("com.ibm.team.build.properties"); //$NON-NLS-1$
			// This engine element must stay in both lists, as it does in the IBM i packaging
			// template with its packaging counterpart.
			add("com.ibm.team.enterprise.deployment.nonseq");	 //$NON-NLS-1$
			// This is requiredElement, so it is kept in both lists.
			add("com.ibm.team.build.ant"); //$NON-NLS-1$
			add("com.ibm.rational.buildforge.buildagent"); //$NON-NLS-1$
		}
	};

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#getId()
	 */
	@Override
	public final String getId() {
		// ELEMENT_ID and elementId hold the same text. Editing one alone makes getId and
		// getElementId disagree.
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
		// The same static list instance is handed to every caller, so any change made to it is
		// shared.
		return aliasList;
	}

	/**
	 * Whether or not the build folder update for the template buildtype
	 * "com.ibm.team.enterprise.deployment.nonseq.ibmi" is supported.
	 * 
	 * @return boolean True if build folder update is supported, false if not.
	 */
	public final boolean hasBuildFolderSupport() {
		// This is false for this template, as it is for the IBM i packaging template. The build
		// and dependency templates here return true.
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
		// This returns the Ant element, which also appears in both element lists.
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
		// This is non-null here: a fully qualified class name held as plain text. Renaming
		// BuildConfigurationPropertyAntDply does not update this string.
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
		// Seven entries: three required, the engine element, the Ant configuration, email and the
		// agent element.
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
		return defaultedElements;
	}
}
