/*
 * Describes one fixed build definition item whose required element is the Ant one, entirely
 * through static constants. These are its identifiers, display texts, engine template, aliases,
 * flags, required element, a details class name, and the supported and defaulted element
 * identifiers. Every getter is final and returns its field unchanged, so all instances report
 * identical values. The public ELEMENT_ID lets other code use the identifier without creating an
 * instance.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

public class BuildDefinitionElementItemXpkg implements IBuildDefinitionElementItem {

	/**
	 * Same string as elementId, so getId and getElementId return equal values.
	 */
	public static final String ELEMENT_ID = "com.ibm.team.enterprise.packaging.luw"; //$NON-NLS-1$ 

	private final static String elementId = "com.ibm.team.enterprise.packaging.luw"; //$NON-NLS-1$ 
	/**
	 * Copied from the Descriptions fields once, when this class is initialized.
	 */
	private final static String name = Descriptions.BuildTemplateXPackageTemplateName;
	private final static String description = Descriptions.BuildTemplateXPackageTemplateDescription;
	private final static IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;
	/**
	 * Six aliases added in the written order by an anonymous ArrayList subclass's instance
	 * initializer; it declares a serialVersionUID because ArrayList is Serializable.
	 */
	private final static List<String> aliasList = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;

		{ add("xpkg"); add("Xpkg"); add("xPackage"); add("xPackaging"); add("Linux/UNIX Package"); add("Linux/UNIX Packaging"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	};
	private final static boolean buildFolderSupport = false;
	private final static boolean definitionDataRequired = true;
	/**
	 * False here; only the general definition data flag is set.
	 */
	private final static boolean ibmiDefinitionDataRequired = false;
	/**
	 * This identifier is also in both the supported and defaulted lists below.
	 */
	private final static String requiredElement = "com.ibm.team.build.ant"; //$NON-NLS-1$ 
	/**
	 * Fully qualified name, as a plain string, of a class in this same package; this class never
	 * loads it, only returns it from getRequiredDetails.
	 */
	private final static String requiredDetails = "com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyAntXpkg"; //$NON-NLS-1$ 
	/**
	 * Seven identifiers in insertion order, with the packaging element after Ant.
	 */
	private final static List<String> supportedElements = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;

		{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.team.build.ant"); add("com.ibm.team.enterprise.packaging"); add("com.ibm.team.build.email"); add("com.ibm.rational.buildforge.buildagent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
	};
	/**
	 * Equals the supported list minus the email entry, so six of the seven supported identifiers
	 * appear here.
	 */
	private final static List<String> defaultedElements = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;

		{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.team.build.ant"); add("com.ibm.team.enterprise.packaging"); add("com.ibm.rational.buildforge.buildagent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	};

	@Override
	public final String getId() {
		return ELEMENT_ID;
	}

	@Override
	public final String getElementId() {
		return elementId;
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final String getDescription() {
		return description;
	}

	@Override
	public final IBuildEngineDetailsEnumeration.EngineTemplate getEngineTemplate() {
		return engineTemplate;
	}

	@Override
	public final List<String> getAliasList() {
		// Returns the shared static list rather than a copy; changes through it are seen by every
		// instance.
		return aliasList;
	}

	@Override
	public final boolean hasBuildFolderSupport() {
		return buildFolderSupport;
	}

	@Override
	public final boolean isDefinitionDataRequired() {
		return definitionDataRequired;
	}

	@Override
	public final boolean isIbmiDefinitionDataRequired() {
		return ibmiDefinitionDataRequired;
	}

	@Override
	public final String getRequiredElement() {
		return requiredElement;
	}

	@Override
	public final String getRequiredDetails() {
		// Never null for this item, unlike items that name no details.
		return requiredDetails;
	}

	@Override
	public final List<String> getSupportedElements() {
		return supportedElements;
	}

	@Override
	public final List<String> getDefaultedElements() {
		// Also returns the shared static list itself.
		return defaultedElements;
	}

}
