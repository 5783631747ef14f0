/*
 * Holds fixed metadata for the three settings of the pre-step command line (command, timeout,
 * working directory), keyed by their full "com.ibm.rational.buildforge.buildagent.precmdline."
 * names. For each name there is an ordered list entry, a short "zpre." alias, a default,
 * visibility and include flags, an element setting and a kind. The tables are filled once in
 * static initializers and then only read. Callers resolve an alias or take a name from getName(),
 * then use that full name as the key into the other maps.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildConfigurationDetailsZpre {

	/**
	 * Ordered full names (command, timeout, workingDir). Because this is an ordinary ArrayList,
	 * getName gives callers the same modifiable object and not a copy.
	 */
	private static List<String> name = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			add("com.ibm.rational.buildforge.buildagent.precmdline.command");
			add("com.ibm.rational.buildforge.buildagent.precmdline.timeout");
			add("com.ibm.rational.buildforge.buildagent.precmdline.workingDir");
		}
	};
	
	/**
	 * Alias keys are matched exactly: "zpre.timeOut" (capital O) resolves to the name ending in
	 * "timeout"; "zpre.timeout" would find nothing and return null.
	 */
	private static final Map<String, String> alias;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("zpre.command", "com.ibm.rational.buildforge.buildagent.precmdline.command");
		m.put("zpre.timeOut", "com.ibm.rational.buildforge.buildagent.precmdline.timeout");
		m.put("zpre.workingDir", "com.ibm.rational.buildforge.buildagent.precmdline.workingDir");
		alias = Collections.unmodifiableMap(m);
	}
	
	/**
	 * Defaults are strings: "" for command and workingDir, and "0" for timeout.
	 */
	private static final Map<String, String> defaults;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.command","");
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.timeout","0");
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.workingDir","");
		defaults = Collections.unmodifiableMap(m);
	}

	/**
	 * All three are marked visible; a name missing from this map would return null from get, not
	 * false.
	 */
	private static final Map<String, Boolean> visible;
	static
	{
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.command",true);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.timeout",true);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.workingDir",true);
		visible = Collections.unmodifiableMap(m);
	}
	
	private static final Map<String, Boolean> include;
	static
	{
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.command",true);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.timeout",true);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.workingDir",true);
		include = Collections.unmodifiableMap(m);
	}

	/**
	 * Each name maps to the shared SETTING_NULL constant from IBuildDefinitionConstants.
	 */
	private static final Map<String, String> element;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.command",IBuildDefinitionConstants.SETTING_NULL);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.timeout",IBuildDefinitionConstants.SETTING_NULL);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.workingDir",IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(m);
	}
	
	/**
	 * Each setting, timeout included, is of kind STRING.
	 */
	private static final Map<String, Kind> kind;
	static
	{
		Map<String, Kind> m = new HashMap<String, Kind>();
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.command",Kind.STRING);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.timeout",Kind.STRING);
		m.put("com.ibm.rational.buildforge.buildagent.precmdline.workingDir",Kind.STRING);
		kind = Collections.unmodifiableMap(m);
	}

	/**
	 * zPre Build details
	 * zpre.command
	 * zpre.timeOut
	 * zpre.workingDir
	 * 
	 */
	public static final List<String> getName()
	{
		// Hands back the shared name list directly, so its order (command, timeout, workingDir) is
		// the order callers see.
		return name;
	}
	
	public static final Map<String, String> getAlias()
	{
		// Returns an unmodifiable view, so callers cannot add aliases at run time; attempts throw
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
