/*
 * Describes one fixed kind of build definition item entirely through constants: its identifier,
 * display name and description, engine template, accepted aliases, three requirement flags, a
 * required element, and the element identifiers it supports and lists as defaulted. Every value is
 * a static final field, so all instances return the same answers. Each final getter hands back its
 * field unchanged, with no computation and no instance state.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

public class BuildDefinitionElementItemIprm implements IBuildDefinitionElementItem {

     /**
      * Holds the same string as elementId, so getId and getElementId return equal values; being
      * public, it can be read without creating an instance.
      */
     public static final String ELEMENT_ID = "com.ibm.team.enterprise.promotion.ibmi"; //$NON-NLS-1$

    private final static String elementId = "com.ibm.team.enterprise.promotion.ibmi"; //$NON-NLS-1$
    /**
     * Read once from the Descriptions fields when this class is initialized.
     */
    private final static String name = Descriptions.BuildTemplateIPromotionName;
    private final static String description = Descriptions.BuildTemplateIPromotionDescription;
    private final static IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;
    /**
     * Built by double-brace initialization: an anonymous ArrayList subclass whose instance
     * initializer adds the aliases in the order written. It declares its own serialVersionUID
     * because ArrayList is Serializable.
     */
    private final static List<String> aliasList = new ArrayList<String>(){
		private static final long serialVersionUID = 1L;
		{ add("iprm"); add("Iprm"); add("iPromotion"); add("IBM i Promotion"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    };
    private final static boolean buildFolderSupport = false;
    private final static boolean definitionDataRequired = true;
    /**
     * Of the six element item classes alongside this one, only this one sets this flag to true.
     */
    private final static boolean ibmiDefinitionDataRequired = true;
    /**
     * This identifier also appears in both the supported and defaulted lists below.
     */
    private final static String requiredElement = "com.ibm.team.enterprise.ibmi.promotion.build"; //$NON-NLS-1$
    /**
     * No required details are named, so getRequiredDetails returns null for this item.
     */
    private final static String requiredDetails = null;
    private final static List<String> supportedElements = new ArrayList<String>(){
		private static final long serialVersionUID = 1L;
		{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.team.enterprise.ibmi.promotion.build"); add("com.ibm.team.build.email"); add("com.ibm.rational.buildforge.buildagent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    };
    /**
     * Holds four of the six supported identifiers and leaves out the schedule and email ones.
     */
    private final static List<String> defaultedElements = new ArrayList<String>(){
    	private static final long serialVersionUID = 1L;
    	{ add("com.ibm.team.build.general"); add("com.ibm.team.build.properties"); add("com.ibm.team.enterprise.ibmi.promotion.build"); add("com.ibm.rational.buildforge.buildagent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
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
		// Returns the shared static list itself rather than a copy, so any change a caller makes
		// is seen by every later caller and every instance.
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
		return supportedElements;
	}

	@Override
	public final List<String> getDefaultedElements() {
		return defaultedElements;
	}

}
