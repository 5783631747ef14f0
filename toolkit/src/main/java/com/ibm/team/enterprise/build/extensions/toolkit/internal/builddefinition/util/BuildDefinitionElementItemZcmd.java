/*
 * Describes one fixed build definition item whose required element is the command-line agent one,
 * entirely through static constants. These cover its identifiers, display texts, engine template,
 * aliases, flags, required element, and the supported and defaulted element identifiers. Of the
 * six element item classes shown, it is the only one that reports build folder support. Each final
 * getter returns its field unchanged, so every instance gives the same answers, and no required
 * details class is named.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildEngineDetailsEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.List;

public class BuildDefinitionElementItemZcmd implements
		IBuildDefinitionElementItem {

    /**
     * Same string as elementId; getId and getElementId therefore agree.
     */
    public static final String ELEMENT_ID = "com.ibm.rational.buildforge.buildagent.ui.buildDefinitionTemplate"; //$NON-NLS-1$

    private final static String elementId = "com.ibm.rational.buildforge.buildagent.ui.buildDefinitionTemplate"; //$NON-NLS-1$
    /**
     * Copied from Descriptions once, when this class is initialized.
     */
    private final static String name = Descriptions.BuildTemplateZCmdName;
    private final static String description = Descriptions.BuildTemplateZCmdDescription;
    private final static IBuildEngineDetailsEnumeration.EngineTemplate engineTemplate = IBuildEngineDetailsEnumeration.EngineTemplate.RBA;
    /**
     * Four aliases, added in the written order by an anonymous ArrayList subclass's instance
     * initializer; serialVersionUID is declared because ArrayList is Serializable.
     */
    private final static List<String> aliasList = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{ add("zcmd"); add("Zcmd"); add("zCommand Line"); add("Command Line - Rational Build Agent"); } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    };
    /**
     * True only here among the six element item classes; the others set it to false.
     */
    private final static boolean buildFolderSupport = true;
    private final static boolean definitionDataRequired = true;
    private final static boolean ibmiDefinitionDataRequired = false;
    /**
     * Listed in both the supported and defaulted lists below, between the pre- and
     * post-command-line entries.
     */
    private final static String requiredElement = "com.ibm.rational.buildforge.buildagent.cmdline"; //$NON-NLS-1$
    /**
     * Null, so getRequiredDetails returns null for this item.
     */
    private final static String requiredDetails = null;
    /**
     * Nine identifiers in insertion order; the jazzscm entry appears in no other element item's
     * lists.
     */
    private final static List<String> supportedElements = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;   
		{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.rational.buildforge.buildagent.precmdline"); add("com.ibm.rational.buildforge.buildagent.cmdline"); add("com.ibm.rational.buildforge.buildagent.postcmdline"); add("com.ibm.rational.buildforge.buildagent"); add("com.ibm.team.build.jazzscm"); add("com.ibm.team.build.email");}   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    };
    /**
     * Equals the supported list without the jazzscm and email entries, so seven of the nine appear
     * here.
     */
    private final static List<String> defaultedElements = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;   
		{ add("com.ibm.team.build.general"); add("com.ibm.team.build.schedule"); add("com.ibm.team.build.properties"); add("com.ibm.rational.buildforge.buildagent.precmdline"); add("com.ibm.rational.buildforge.buildagent.cmdline"); add("com.ibm.rational.buildforge.buildagent.postcmdline"); add("com.ibm.rational.buildforge.buildagent");}  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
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
		return aliasList;
	}

	@Override
	public final boolean hasBuildFolderSupport() {
		// Returns true, since buildFolderSupport is fixed at true for this item.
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
		// Returns the shared static list, not a copy; a caller that changes it changes it for
		// every instance.
		return defaultedElements;
	}

}
