/*
 * Describes one fixed build definition item whose required element is the Ant one, using only
 * static constants. These cover its identifiers, display texts, engine template, aliases, flags,
 * required element, a details class name, and the supported and defaulted element identifiers.
 * Each final getter returns its field unchanged, so every instance reports the same values. Other
 * code can read the identifier through the public ELEMENT_ID without an instance.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

public class BuildDefinitionElementItemXdpl implements IBuildDefinitionElementItem {

    /**
     * Same string as elementId; getId and getElementId therefore agree.
     */
    public static final String ELEMENT_ID = "com.ibm.team.enterprise.deployment.luw";  //$NON-NLS-1$

    private final static String elementId = "com.ibm.team.enterprise.deployment.luw"; //$NON-NLS-1$
    /**
     * Name and description are copied from Descriptions once, at class initialization.
     */
    private final static String name = Descriptions.BuildTemplateAntzName;
    private final static String description = Descriptions.BuildTemplateXDeploymentDescription;
    private final static IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;
    /**
     * Four aliases, added in the written order by an anonymous ArrayList subclass's instance
     * initializer; serialVersionUID is declared because ArrayList is Serializable.
     */
    private final static List<String> aliasList = new ArrayList<String>(){
    	private static final long serialVersionUID = 1L;
    	{ add("xdpl"); add("Xdpl"); add("xDeployment"); add("Linux/UNIX Deployment"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    };
    private final static boolean buildFolderSupport = false;
    private final static boolean definitionDataRequired = true;
    private final static boolean ibmiDefinitionDataRequired = false;
    /**
     * Also present in both the supported and defaulted lists below.
     */
    private final static String requiredElement = "com.ibm.team.build.ant"; //$NON-NLS-1$
    /**
     * Fully qualified name, as a plain string, of a class in this package; this class only returns
     * it and never loads it.
     */
    private final static String requiredDetails = "com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationPropertyAntXdpl"; //$NON-NLS-1$
    /**
     * Seven identifiers in insertion order, including the deployment element alongside Ant.
     */
    private final static List<String> supportedElements = new ArrayList<String>(){
    	private static final long serialVersionUID = 1L;
     
    	{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.team.build.ant"); add("com.ibm.team.enterprise.deployment"); add("com.ibm.team.build.email"); add("com.ibm.rational.buildforge.buildagent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    };
    /**
     * Equals the supported list minus the email entry, so six of the seven appear here.
     */
    private final static List<String> defaultedElements = new ArrayList<String>(){
    	private static final long serialVersionUID = 1L;
    	{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.team.build.ant"); add("com.ibm.team.enterprise.deployment"); add("com.ibm.rational.buildforge.buildagent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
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
		// Returns the shared static list, not a copy; a caller's change affects every instance.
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
