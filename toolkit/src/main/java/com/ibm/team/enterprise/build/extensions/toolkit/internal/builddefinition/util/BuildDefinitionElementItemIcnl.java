package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

/**
 * List of CNL build engine details, such as Conversion elements, engine
 * template, supported and defaulted elements, common element, etc...
 * 
 */
public class BuildDefinitionElementItemIcnl implements IBuildDefinitionElementItem {

	/**
	 * Definition element id
	 */
	public static final String ELEMENT_ID = "com.ibm.teami.build.autoload"; //$NON-NLS-1$

	/**
	 * The element ID for this build engine details, such as
	 * "com.ibm.teami.build.autoload"
	 */
	private static final String elementId = "com.ibm.teami.build.autoload"; //$NON-NLS-1$

	/**
	 * The display name for this build engine details, such as
	 * "IBM i Continuous Load - Jazz Build Engine"
	 */
	private static final String name = Descriptions.BuildTemplateICnlName;

	/**
	 * The description for this build engine details, such as "IBM i Continuous
	 * Load build using the Jazz Build Engine".
	 */
	private static final String description = Descriptions.BuildTemplateICnlDescription;

	/**
	 * The template used for this build engine details, such as
	 * EngineTemplate.RBA or EngineTemplate.JBE.
	 */
	private static final IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.JBE;

	/**
	 * The list of alias identifiers used for the create API/CLI to allow the
	 * definition names to be shortened.
	 */
	private static final List<String> aliasList = new ArrayList<String>() {
		// ArrayList is Serializable, so this anonymous subclass declares its own serialVersionUID.
		private static final long serialVersionUID = 1L;
		{
			// Short forms are listed in both casings, then the word forms, then the two longer
			// names.
			add("icnl"); //$NON-NLS-1$
			add("Icnl"); //$NON-NLS-1$
			add("icontinuous"); //$NON-NLS-1$
			add("iContinuous"); //$NON-NLS-1$
			add("IBM i Continuous Load"); //$NON-NLS-1$
			add("IBM i Continuous Load - Jazz Build Engine"); //$NON-NLS-1$
		}
	};

	/**
	 * Whether or not the build folder update for the template buildtype
	 * "com.ibm.teami.build.autoload" is supported.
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
	private static final boolean ibmiDefinitionDataRequired=true;

	/**
	 * The element that is associated with the build engine details, such as
	 * "com.ibm.team.build.ant".
	 */
	private static final String requiredElement = "com.ibm.teami.build.autoload"; //$NON-NLS-1$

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
			// Unlike the other templates shown, there is no com.ibm.team.build.properties entry.
			// The required group is only general and schedule.
			add("com.ibm.team.build.schedule"); //$NON-NLS-1$
			// configuration data
			add("com.ibm.teami.build.autoload"); //$NON-NLS-1$
			// defaulted elements
			add("com.ibm.teami.build.autoloadprebuild"); //$NON-NLS-1$
			// optional elements
			add("com.ibm.team.build.email"); //$NON-NLS-1$
		}
	};

	/**
	 * The list of elements that are defaulted by the build engine details.
	 */
	private static final List<String> defaultedElements = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			// Four of the five supported entries are defaulted. Email is the only one left out.
			add("com.ibm.team.build.general"); //$NON-NLS-1$
			add("com.ibm.team.build.schedule"); //$NON-NLS-1$
			// This is also ELEMENT_ID and requiredElement. Keep the three in step.
			add("com.ibm.teami.build.autoload"); //$NON-NLS-1$
			add("com.ibm.teami.build.autoloadprebuild"); //$NON-NLS-1$
		}
	};

	/* (non-Javadoc)
	 * @see com.ibm.team.build.extensions.common.IBuildDefinitionElementItem#getId()
	 */
	@Override
	public final String getId() {
		// ELEMENT_ID and elementId are separate constants with the same text, so a change to one
		// must be repeated in the other.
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
		// Every caller receives this same static list instance, and any change made to it is
		// shared.
		return aliasList;
	}

	/**
	 * Whether or not the build folder update for the template buildtype
	 * "com.ibm.teami.build.autoload" is supported.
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
		// Both this flag and the IBM i flag are true for this template.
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
		// This is identical to getId, because the autoload element is both the template id and the
		// required element.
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
		// This is always null for this template.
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
		// Five entries in this order: two required, configuration, prebuild default, then optional
		// email.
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
