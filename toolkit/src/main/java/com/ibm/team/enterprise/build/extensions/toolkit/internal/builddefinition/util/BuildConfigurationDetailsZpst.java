/*
 * Holds fixed metadata for the three post-step command-line settings (command, timeout, working
 * directory), keyed by their full "com.ibm.rational.buildforge.buildagent.postcmdline." names.
 * Static initializers build an ordered name list and, for each name, a "zpst." alias, a string
 * default, visibility and include flags, an element setting and a kind. After class loading these
 * tables are only read. Callers go from an alias or a list entry to the full name, and then use it
 * to look up every other attribute.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildConfigurationDetailsZpst {

	/**
	 * Keeps the three full names in a fixed order. The list is a modifiable ArrayList shared
	 * through getName, unlike the maps below, which are wrapped as unmodifiable.
	 */
	private static List<String> name = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			add("com.ibm.rational.buildforge.buildagent.postcmdline.command");
			add("com.ibm.rational.buildforge.buildagent.postcmdline.timeout");
			add("com.ibm.rational.buildforge.buildagent.postcmdline.workingDir");
		}
	};
	
	/**
	 * Short alias to full name. The alias uses "timeOut" and the full name uses "timeout", and
	 * because HashMap keys are case-sensitive, callers must use exactly these spellings.
	 */
	private static final Map<String, String> alias;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("zpst.command", "com.ibm.rational.buildforge.buildagent.postcmdline.command");
		m.put("zpst.timeOut", "com.ibm.rational.buildforge.buildagent.postcmdline.timeout");
		m.put("zpst.workingDir", "com.ibm.rational.buildforge.buildagent.postcmdline.workingDir");
		alias = Collections.unmodifiableMap(m);
	}
	
	/**
	 * Gives the starting values: empty command, timeout "0", and empty working directory.
	 */
	private static final Map<String, String> defaults;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.command","");
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.timeout","0");
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.workingDir","");
		defaults = Collections.unmodifiableMap(m);
	}

	private static final Map<String, Boolean> visible;
	static
	{
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.command",true);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.timeout",true);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.workingDir",true);
		visible = Collections.unmodifiableMap(m);
	}
	
	/**
	 * Marks all three settings for inclusion; get returns a boxed Boolean, so a name not in this
	 * map yields null.
	 */
	private static final Map<String, Boolean> include;
	static
	{
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.command",true);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.timeout",true);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.workingDir",true);
		include = Collections.unmodifiableMap(m);
	}

	/**
	 * All three entries share the SETTING_NULL constant as their element value.
	 */
	private static final Map<String, String> element;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.command",IBuildDefinitionConstants.SETTING_NULL);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.timeout",IBuildDefinitionConstants.SETTING_NULL);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.workingDir",IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(m);
	}
	
	/**
	 * Timeout is typed STRING like the others, so a value such as "0" stays as text.
	 */
	private static final Map<String, Kind> kind;
	static
	{
		Map<String, Kind> m = new HashMap<String, Kind>();
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.command",Kind.STRING);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.timeout",Kind.STRING);
		m.put("com.ibm.rational.buildforge.buildagent.postcmdline.workingDir",Kind.STRING);
		kind = Collections.unmodifiableMap(m);
	}

	/**
	 * zPst Build details
	 * zpst.command
	 * zpst.timeOut
	 * zpst.workingDir
	 * 
	 */
	public static final List<String> getName()
	{
		// Returns the same list object on every call, so callers that change it alter what later
		// callers see.
		return name;
	}
	
	public static final Map<String, String> getAlias()
	{
		// The map is an unmodifiable view built once; writes through it throw
		// UnsupportedOperationException.
		return alias;
	}

	public static final Map<String, String> getDefaults()
	{
		return defaults;
	}

	public static final Map<String, Boolean> getVisible()
	{
		return visible;
	}

	public static final Map<String, Boolean> getInclude()
	{
		return include;
	}
	
	public static final Map<String, String> getElement()
	{
		return element;
	}

	public static final Map<String, Kind> getKind()
	{
		return kind;
	}
	
}
