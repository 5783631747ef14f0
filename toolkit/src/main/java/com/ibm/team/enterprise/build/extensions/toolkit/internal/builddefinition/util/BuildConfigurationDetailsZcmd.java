/*
 * Holds fixed metadata for three command-line settings (command, timeout, working directory), each
 * keyed by its full "com.ibm.rational.buildforge.buildagent.cmdline." property name. The settings
 * are listed in order, with a short alias for each, a default value, visibility and include flags,
 * an element setting and a kind. Every table is built once when the class loads, and the getters
 * hand out the same instances each time. A caller usually takes a name from getName() or resolves
 * an alias, then uses that full name to read the other maps.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildConfigurationDetailsZcmd {

	/**
	 * Full property names in a fixed order: command, timeout, workingDir. The list is a plain
	 * ArrayList filled by an instance initializer, and getName returns this same object to every
	 * caller.
	 */
	private static List<String> name = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			add("com.ibm.rational.buildforge.buildagent.cmdline.command");
			add("com.ibm.rational.buildforge.buildagent.cmdline.timeout");
			add("com.ibm.rational.buildforge.buildagent.cmdline.workingDir");
		}
	};
	
	/**
	 * Maps a short "zcmd." key to its full property name. Lookups are case-sensitive, so the key
	 * must be "zcmd.timeOut" with a capital O, while the resolved name ends in "timeout".
	 */
	private static final Map<String, String> alias;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("zcmd.command", "com.ibm.rational.buildforge.buildagent.cmdline.command");
		m.put("zcmd.timeOut", "com.ibm.rational.buildforge.buildagent.cmdline.timeout");
		m.put("zcmd.workingDir", "com.ibm.rational.buildforge.buildagent.cmdline.workingDir");
		alias = Collections.unmodifiableMap(m);
	}
	
	/**
	 * Timeout defaults to the text "0", and the other two default to the empty string; all three
	 * values are strings, matching the STRING kind below.
	 */
	private static final Map<String, String> defaults;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.command","");
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.timeout","0");
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.workingDir","");
		defaults = Collections.unmodifiableMap(m);
	}

	private static final Map<String, Boolean> visible;
	static
	{
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.command",true);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.timeout",true);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.workingDir",true);
		visible = Collections.unmodifiableMap(m);
	}

	private static final Map<String, Boolean> include;
	static
	{
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.command",true);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.timeout",true);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.workingDir",true);
		include = Collections.unmodifiableMap(m);
	}

	/**
	 * Every setting maps to the same shared SETTING_NULL constant, so none of the three has its
	 * own element value.
	 */
	private static final Map<String, String> element;
	static
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.command",IBuildDefinitionConstants.SETTING_NULL);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.timeout",IBuildDefinitionConstants.SETTING_NULL);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.workingDir",IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(m);
	}
	
	/**
	 * All three settings are STRING, including timeout, so its value is kept as text such as "0"
	 * and not as a number.
	 */
	private static final Map<String, Kind> kind;
	static
	{
		Map<String, Kind> m = new HashMap<String, Kind>();
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.command",Kind.STRING);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.timeout",Kind.STRING);
		m.put("com.ibm.rational.buildforge.buildagent.cmdline.workingDir",Kind.STRING);
		kind = Collections.unmodifiableMap(m);
	}

	/**
	 * zCmd Build details
	 * zcmd.command
	 * zcmd.timeOut
	 * zcmd.workingDir
	 * 
	 */
	public static final List<String> getName()
	{
		// Returns the shared list itself, so any change a caller makes to it is seen by every
		// later caller.
		return name;
	}
	
	public static final Map<String, String> getAlias()
	{
		// The returned map is an unmodifiable view, so put or remove on it throws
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
