package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Property tables of the Ant configuration element com.ibm.team.build.ant, required by the
 * packaging templates. The entries are the Ant entries of BuildConfigurationDetailsPrmt.
 */
public class BuildConfigurationDetailsAntPkg {

	/**
	 * Maps short alias to property name.
	 */
	private static final Map<String, String> alias;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("antArgs", "teamz.build.ant.antArgs"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("antHome", "teamz.build.ant.antHome"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("buildFile", "teamz.build.ant.buildFile"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("buildTarget", "teamz.build.ant.buildTarget"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("javaVMArgs", "teamz.build.ant.javaVMArgs"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("javaHome", "teamz.build.ant.javaHome"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("propertiesFile", "teamz.build.ant.propertiesFile"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("workingDir", "teamz.build.ant.workingDir"); //$NON-NLS-1$ //$NON-NLS-2$
		alias = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to default value.
	 */
	private static final Map<String, String> defaults;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("teamz.build.ant.antArgs", "-verbose"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("teamz.build.ant.antHome", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("teamz.build.ant.buildFile", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("teamz.build.ant.buildTarget", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("teamz.build.ant.javaVMArgs", "-Xquickstart"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("teamz.build.ant.javaHome", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("teamz.build.ant.propertiesFile", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("teamz.build.ant.workingDir", ""); //$NON-NLS-1$ //$NON-NLS-2$
		defaults = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to visibility.
	 */
	private static final Map<String, Boolean> visible;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("teamz.build.ant.antArgs", true); //$NON-NLS-1$
		m.put("teamz.build.ant.antHome", true); //$NON-NLS-1$
		m.put("teamz.build.ant.buildFile", true); //$NON-NLS-1$
		m.put("teamz.build.ant.buildTarget", true); //$NON-NLS-1$
		m.put("teamz.build.ant.javaVMArgs", true); //$NON-NLS-1$
		m.put("teamz.build.ant.javaHome", true); //$NON-NLS-1$
		m.put("teamz.build.ant.propertiesFile", true); //$NON-NLS-1$
		m.put("teamz.build.ant.workingDir", true); //$NON-NLS-1$
		visible = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to include flag.
	 */
	private static final Map<String, Boolean> include;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("teamz.build.ant.antArgs", true); //$NON-NLS-1$
		m.put("teamz.build.ant.antHome", true); //$NON-NLS-1$
		m.put("teamz.build.ant.buildFile", true); //$NON-NLS-1$
		m.put("teamz.build.ant.buildTarget", true); //$NON-NLS-1$
		m.put("teamz.build.ant.javaVMArgs", true); //$NON-NLS-1$
		m.put("teamz.build.ant.javaHome", true); //$NON-NLS-1$
		m.put("teamz.build.ant.propertiesFile", true); //$NON-NLS-1$
		m.put("teamz.build.ant.workingDir", true); //$NON-NLS-1$
		include = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to element.
	 */
	private static final Map<String, String> element;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("teamz.build.ant.antArgs", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("teamz.build.ant.antHome", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("teamz.build.ant.buildFile", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("teamz.build.ant.buildTarget", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("teamz.build.ant.javaVMArgs", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("teamz.build.ant.javaHome", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("teamz.build.ant.propertiesFile", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("teamz.build.ant.workingDir", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		element = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to kind.
	 */
	private static final Map<String, Kind> kind;
	static {
		Map<String, Kind> m = new HashMap<String, Kind>();
		m.put("teamz.build.ant.antArgs", Kind.STRING); //$NON-NLS-1$
		m.put("teamz.build.ant.antHome", Kind.STRING); //$NON-NLS-1$
		m.put("teamz.build.ant.buildFile", Kind.STRING); //$NON-NLS-1$
		m.put("teamz.build.ant.buildTarget", Kind.STRING); //$NON-NLS-1$
		m.put("teamz.build.ant.javaVMArgs", Kind.STRING); //$NON-NLS-1$
		m.put("teamz.build.ant.javaHome", Kind.STRING); //$NON-NLS-1$
		m.put("teamz.build.ant.propertiesFile", Kind.STRING); //$NON-NLS-1$
		m.put("teamz.build.ant.workingDir", Kind.STRING); //$NON-NLS-1$
		kind = Collections.unmodifiableMap(m);
	}

	/**
	 * @return the map of short alias to property name
	 */
	public static final Map<String, String> getAlias() {
		return alias;
	}

	/**
	 * @return the map of property name to default value
	 */
	public static final Map<String, String> getDefaults() {
		return defaults;
	}

	/**
	 * @return the map of property name to visibility
	 */
	public static final Map<String, Boolean> getVisible() {
		return visible;
	}

	/**
	 * @return the map of property name to include flag
	 */
	public static final Map<String, Boolean> getInclude() {
		return include;
	}

	/**
	 * @return the map of property name to element
	 */
	public static final Map<String, String> getElement() {
		return element;
	}

	/**
	 * @return the map of property name to kind
	 */
	public static final Map<String, Kind> getKind() {
		return kind;
	}
}
