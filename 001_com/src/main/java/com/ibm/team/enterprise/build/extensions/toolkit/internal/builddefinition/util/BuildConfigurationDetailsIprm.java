package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Property tables of the midrange promotion configuration element. The entries are the promotion
 * entries of the mainframe promotion element (BuildConfigurationDetailsPrmt).
 */
public class BuildConfigurationDetailsIprm {

	/**
	 * The property names in a fixed order; every map below is keyed by these names.
	 */
	private static final List<String> name = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			add("team.enterprise.promotion.componentList"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.createSnapshot"); //$NON-NLS-1$
			add("team.enterprise.promotion.destinationPath"); //$NON-NLS-1$
			add("team.enterprise.promotion.sourceBuildResult"); //$NON-NLS-1$
			add("team.enterprise.promotion.sourceDefinition"); //$NON-NLS-1$
			add("team.enterprise.promotion.targetDefinition"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.type.both"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.type.comp"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.type.wi"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.decide.include.children"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.ignore.changes"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.include.children"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.include.impacted"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.sourceonly"); //$NON-NLS-1$
			add("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files"); //$NON-NLS-1$
		}
	};

	/**
	 * Maps short alias to property name.
	 */
	private static final Map<String, String> alias;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("componentList", "team.enterprise.promotion.componentList"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("createSnapshot", "com.ibm.team.enterprise.promotion.createSnapshot"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("destinationPath", "team.enterprise.promotion.destinationPath"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("sourceBuildResult", "team.enterprise.promotion.sourceBuildResult"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("sourceDefinition", "team.enterprise.promotion.sourceDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("targetDefinition", "team.enterprise.promotion.targetDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("type.both", "com.ibm.team.enterprise.promotion.type.both"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("type.comp", "com.ibm.team.enterprise.promotion.type.comp"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("type.wi", "com.ibm.team.enterprise.promotion.type.wi"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("decide.ignore.changes", "com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("decide.include.children", "com.ibm.team.enterprise.promotion.workitem.decide.include.children"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("decide.include.impacted", "com.ibm.team.enterprise.promotion.workitem.decide.include.impacted"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("decide.in.promotion", "com.ibm.team.enterprise.promotion.workitem.decide.in.promotion"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("decide.ignore.validation.error.for.impacted.files", "com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("ignore.changes", "com.ibm.team.enterprise.promotion.workitem.ignore.changes"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("include.children", "com.ibm.team.enterprise.promotion.workitem.include.children"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("include.impacted", "com.ibm.team.enterprise.promotion.workitem.include.impacted"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("sourceonly", "com.ibm.team.enterprise.promotion.workitem.sourceonly"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("ignore.validation.error.for.impacted.files", "com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files"); //$NON-NLS-1$ //$NON-NLS-2$
		alias = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to default value.
	 */
	private static final Map<String, String> defaults;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.enterprise.promotion.componentList", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.createSnapshot", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.destinationPath", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.sourceBuildResult", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.sourceDefinition", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.targetDefinition", ""); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.type.both", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.type.comp", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.type.wi", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.children", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		defaults = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to visibility.
	 */
	private static final Map<String, Boolean> visible;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.enterprise.promotion.componentList", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.createSnapshot", true); //$NON-NLS-1$
		m.put("team.enterprise.promotion.destinationPath", true); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceBuildResult", false); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceDefinition", true); //$NON-NLS-1$
		m.put("team.enterprise.promotion.targetDefinition", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.both", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.comp", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.wi", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.children", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", true); //$NON-NLS-1$
		visible = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to include flag.
	 */
	private static final Map<String, Boolean> include;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.enterprise.promotion.componentList", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.createSnapshot", true); //$NON-NLS-1$
		m.put("team.enterprise.promotion.destinationPath", true); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceBuildResult", false); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceDefinition", true); //$NON-NLS-1$
		m.put("team.enterprise.promotion.targetDefinition", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.both", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.comp", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.wi", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.children", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", true); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", true); //$NON-NLS-1$
		include = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to element.
	 */
	private static final Map<String, String> element;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.enterprise.promotion.componentList", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.createSnapshot", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("team.enterprise.promotion.destinationPath", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceBuildResult", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceDefinition", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("team.enterprise.promotion.targetDefinition", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.both", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.comp", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.wi", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.children", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", IBuildDefinitionConstants.SETTING_NULL); //$NON-NLS-1$
		element = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to value separator.
	 */
	private static final Map<String, String> separator;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.enterprise.promotion.componentList", ";"); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.createSnapshot", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.destinationPath", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.sourceBuildResult", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.sourceDefinition", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("team.enterprise.promotion.targetDefinition", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.type.both", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.type.comp", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.type.wi", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.children", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", " "); //$NON-NLS-1$ //$NON-NLS-2$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", " "); //$NON-NLS-1$ //$NON-NLS-2$
		separator = Collections.unmodifiableMap(m);
	}

	/**
	 * Maps property name to kind.
	 */
	private static final Map<String, Kind> kind;
	static {
		Map<String, Kind> m = new HashMap<String, Kind>();
		m.put("team.enterprise.promotion.componentList", Kind.COMPONENT); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.createSnapshot", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("team.enterprise.promotion.destinationPath", Kind.STRING); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceBuildResult", Kind.NOTDEFINABLE); //$NON-NLS-1$
		m.put("team.enterprise.promotion.sourceDefinition", Kind.BUILD); //$NON-NLS-1$
		m.put("team.enterprise.promotion.targetDefinition", Kind.BUILD); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.both", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.comp", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.type.wi", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.changes", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.children", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.include.impacted", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.in.promotion", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.decide.ignore.validation.error.for.impacted.files", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.changes", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.children", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.include.impacted", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.sourceonly", Kind.BOOLEAN); //$NON-NLS-1$
		m.put("com.ibm.team.enterprise.promotion.workitem.ignore.validation.error.for.impacted.files", Kind.BOOLEAN); //$NON-NLS-1$
		kind = Collections.unmodifiableMap(m);
	}

	/**
	 * @return the property names
	 */
	public static final List<String> getName() {
		return name;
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
	 * @return the map of property name to value separator
	 */
	public static final Map<String, String> getSeparator() {
		return separator;
	}

	/**
	 * @return the map of property name to kind
	 */
	public static final Map<String, Kind> getKind() {
		return kind;
	}
}
