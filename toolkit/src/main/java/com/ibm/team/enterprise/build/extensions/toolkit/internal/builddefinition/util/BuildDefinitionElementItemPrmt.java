/*
 * Describes one fixed build definition item whose required element is the promotion build one,
 * entirely through static constants. These cover its identifiers, display texts, engine template,
 * aliases, flags, required element, and the supported and defaulted element identifier lists. The
 * getters are final and each returns its field, so every instance reports identical values. No
 * required details class is given.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

public class BuildDefinitionElementItemPrmt implements IBuildDefinitionElementItem {

    /**
     * Same string as elementId, so getId and getElementId return equal values.
     */
    public static final String ELEMENT_ID = "com.ibm.team.enterprise.promotion.zos";  //$NON-NLS-1$

    private final static String elementId = "com.ibm.team.enterprise.promotion.zos"; //$NON-NLS-1$
    /**
     * Copied from Descriptions once, when this class is initialized.
     */
    private final static String name = Descriptions.BuildTemplatePromotionName;
    private final static String description = Descriptions.BuildTemplatePromotionDescription;
    private final static IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;
    /**
     * Four aliases added in the written order through an anonymous ArrayList subclass's instance
     * initializer; it declares a serialVersionUID because ArrayList is Serializable.
     */
    private final static List<String> aliasList = new ArrayList<String>(){
    	private static final long serialVersionUID = 1L;
    	{ add("prmt"); add("Prmt"); add("Promotion"); add("z/OS Promotion"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    };
    private final static boolean buildFolderSupport = false;
    private final static boolean definitionDataRequired = true;
    private final static boolean ibmiDefinitionDataRequired = false;
    /**
     * Present in both the supported and defaulted lists below.
     */
    private final static String requiredElement = "com.ibm.team.enterprise.promotion.build"; //$NON-NLS-1$
    /**
     * Null, so getRequiredDetails returns null for this item.
     */
    private final static String requiredDetails = null;
    /**
     * Eight identifiers, kept in insertion order, including the pre- and post-command-line agent
     * entries.
     */
    private final static List<String> supportedElements = new ArrayList<String>(){
    	private static final long serialVersionUID = 1L;
      
    	{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.rational.buildforge.buildagent.precmdline"); add("com.ibm.team.enterprise.promotion.build"); add("com.ibm.rational.buildforge.buildagent"); add("com.ibm.rational.buildforge.buildagent.postcmdline"); add("com.ibm.team.build.email"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    };
    /**
     * Four of the eight supported identifiers; schedule, both command-line agent entries and email
     * are left out.
     */
    private final static List<String> defaultedElements = new ArrayList<String>(){
    	private static final long serialVersionUID = 1L;
    	{ add("com.ibm.team.build.general"); add("com.ibm.team.build.properties"); add("com.ibm.team.enterprise.promotion.build"); add("com.ibm.rational.buildforge.buildagent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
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
		// Returns the shared static list itself; changes made through it are seen by every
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
		return requiredDetails;
	}

	@Override
	public final List<String> getSupportedElements() {
		// Also returns the shared list, not a copy.
		return supportedElements;
	}

	@Override
	public final List<String> getDefaultedElements() {
		return defaultedElements;
	}

}
