/*
 * Host stand-in (not this project's): a plain stand-in of the base build toolkit's createBuildDefinition
 * task, enough to run the build definition templates and configuration element items that plug-ins
 * register in META-INF/services/com.ibm.team.build.extensions.common.IBuildDefinitionElementItem and
 * META-INF/services/com.ibm.team.build.extensions.common.IBuildConfigurationElementItem.
 */
package com.ibm.team.build.extensions.toolkit.ant;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildProperty;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.build.extensions.common.BuildDefinitionDetails;
import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildConfigurationDataCollector;
import com.ibm.team.build.extensions.common.IBuildConfigurationDetails;
import com.ibm.team.build.extensions.common.IBuildConfigurationElementItem;
import com.ibm.team.build.extensions.common.IBuildDefinitionConfigType;
import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionDetails;
import com.ibm.team.build.extensions.common.IBuildDefinitionElementItem;
import com.ibm.team.build.extensions.common.IBuildDefinitionProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTask;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamProperty;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.Numerics;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionDataCollector;
import com.ibm.team.process.client.IProcessClientService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DynamicElement;
import org.eclipse.osgi.util.NLS;

/**
 * Creates or updates a build definition from a template.
 * <p>
 * Ant attributes (besides those of {@link AbstractExtensionsTeamTask}): <code>definitionId</code>
 * (required), <code>template</code> (a template's id or one of its aliases; required when the definition
 * does not exist yet), <code>projectAreaName</code> (the process area the definition belongs to; required
 * when the definition does not exist yet) and <code>updateOnly</code> (default false: only given values are
 * set; the definition must exist). Nested elements: the <code>getXmlElement()</code> of every registered
 * configuration element item (its nested type), and <code>buildProperty</code> (<code>name</code> or alias,
 * <code>value</code>) for the team properties of the template's elements.
 * </p>
 * The template id is kept in the definition's property {@value #TEMPLATE_PROPERTY}.
 */
public class CreateBuildDefinitionTask extends AbstractExtensionsTeamTask implements IBuildDefinitionTask, DynamicElement {

	/** the definition property that holds the id of the template the definition was created from */
	public static final String TEMPLATE_PROPERTY = "team.build.template.id"; //$NON-NLS-1$

	/** the rule (nested element name) named in the messages about team properties */
	private static final String RULE = "buildProperty"; //$NON-NLS-1$

	private String definitionId;
	private String template;
	private String projectAreaName;
	private boolean updateOnly;

	/** the registered element items with the collectors of their nested types, in service file order */
	private final Map<IBuildConfigurationElementItem<?>, IBuildDefinitionDataCollector<?>> items = new LinkedHashMap<IBuildConfigurationElementItem<?>, IBuildDefinitionDataCollector<?>>();
	private final List<BuildProperty> buildProperties = new ArrayList<BuildProperty>();

	private IBuildDefinitionElementItem templateItem;
	private IBuildDefinitionDetails definitionDetails;
	private IProcessArea processArea;

	/**
	 * Creates the task and a collector for every registered configuration element item.
	 */
	@SuppressWarnings("rawtypes")
	public CreateBuildDefinitionTask() {
		for (final IBuildConfigurationElementItem item : ServiceLoader.load(IBuildConfigurationElementItem.class, getClass().getClassLoader())) {
			items.put(item, item.newDataInstance(this));
		}
	}

	/**
	 * A team property given in the build script.
	 */
	public static class BuildProperty {
		private String name;
		private String value;

		/** @param name the team property name or its alias */
		public void setName(final String name) {
			this.name = name;
		}

		/** @param value the value */
		public void setValue(final String value) {
			this.value = value;
		}
	}

	/** @param definitionId the id of the build definition */
	public void setDefinitionId(final String definitionId) {
		this.definitionId = definitionId;
	}

	/** @param template the id or an alias of the build definition template */
	public void setTemplate(final String template) {
		this.template = template;
	}

	/** @param projectAreaName the name of the process area the definition belongs to */
	public void setProjectAreaName(final String projectAreaName) {
		this.projectAreaName = projectAreaName;
	}

	/** @param updateOnly <code>true</code> to set only the given values */
	public void setUpdateOnly(final boolean updateOnly) {
		this.updateOnly = updateOnly;
	}

	/**
	 * @return a new team property element
	 */
	public BuildProperty createBuildProperty() {
		final BuildProperty property = new BuildProperty();
		buildProperties.add(property);
		return property;
	}

	/**
	 * Creates the nested type of the element item whose XML element has this name (Ant passes it in lower
	 * case), with the debugger set, and adds it to the item's collector.
	 */
	@Override
	public Object createDynamicElement(final String name) {
		for (final Map.Entry<IBuildConfigurationElementItem<?>, IBuildDefinitionDataCollector<?>> entry : items.entrySet()) {
			final IBuildConfigurationElementItem<?> item = entry.getKey();
			if (item.getXmlElement() != null && item.getXmlElement().equalsIgnoreCase(name) && item.getDataTypeClass() != null) {
				final IBuildDefinitionConfigType type;
				try {
					type = (IBuildDefinitionConfigType) item.getDataTypeClass().getConstructor(org.apache.tools.ant.Project.class).newInstance(getProject());
				} catch (ReflectiveOperationException e) {
					throw new BuildException(e);
				}
				type.setDebugger(dbg);
				((IBuildConfigurationDataCollector<?>) entry.getValue()).addDataTypeInstance(type);
				return type;
			}
		}
		throw new BuildException("The <" + getTaskName() + "> task does not support the nested element <" + name + ">.", getLocation()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	protected void doProcess() throws TeamRepositoryException {
		if (!Verification.isNonBlank(definitionId)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "definitionId")); //$NON-NLS-1$
		}
		final ITeamRepository repository = getTeamRepository();
		final ITeamBuildClient buildClient = (ITeamBuildClient) repository.getClientLibrary(ITeamBuildClient.class);
		IBuildDefinition definition = buildClient.getBuildDefinition(definitionId, monitor);
		final boolean created = (definition == null);
		if (created && updateOnly) {
			throw new TeamRepositoryException("Build definition " + definitionId + " does not exist and updateOnly is set."); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// The template: the given one, else the one the definition was created from
		final IBuildProperty templateProperty = created ? null : definition.getProperty(TEMPLATE_PROPERTY);
		final String storedTemplate = (templateProperty == null) ? null : templateProperty.getValue();
		if (Verification.isNonBlank(template)) {
			templateItem = findTemplate(template);
			if (storedTemplate != null && !storedTemplate.equals(templateItem.getId())) {
				throw new TeamRepositoryException("Build definition " + definitionId + " was created from template " + storedTemplate + ", not " + templateItem.getId() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
		} else if (storedTemplate != null) {
			templateItem = findTemplate(storedTemplate);
		} else {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "template")); //$NON-NLS-1$
		}
		definitionDetails = new BuildDefinitionDetails(templateItem.getId());

		// The process area: the named one, else the definition's
		if (Verification.isNonBlank(projectAreaName)) {
			processArea = ((IProcessClientService) repository.getClientLibrary(IProcessClientService.class)).findProcessArea(projectAreaName, monitor);
			if (processArea == null) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_PROJECTAREA, projectAreaName));
			}
		} else if (!created && definition.getProcessArea() != null) {
			processArea = (IProcessArea) repository.itemManager().fetchCompleteItem(definition.getProcessArea(), 0, monitor);
		} else {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "projectAreaName")); //$NON-NLS-1$
		}

		if (created) {
			definition = BuildItemFactory.createBuildDefinition();
			definition.setId(definitionId);
			definition.setProperty(TEMPLATE_PROPERTY, templateItem.getId());
		}
		definition.setProcessArea(processArea);

		// The configuration elements: every item checks its nested types, then adds, updates or removes its element
		for (final Map.Entry<IBuildConfigurationElementItem<?>, IBuildDefinitionDataCollector<?>> entry : items.entrySet()) {
			entry.getKey().validate(entry.getValue(), dbg);
		}
		for (final Map.Entry<IBuildConfigurationElementItem<?>, IBuildDefinitionDataCollector<?>> entry : items.entrySet()) {
			entry.getKey().process(definition, entry.getValue(), dbg);
		}

		processTeamProperties(definition);

		definition = buildClient.save(definition, monitor);
		logDefinition(definition, created);
	}

	/**
	 * Sets the team properties of the definition's elements: the given values, checked against their kind
	 * and validators, and (unless update-only) the defaults of the included ones that are not given.
	 */
	private void processTeamProperties(final IBuildDefinition definition) throws TeamRepositoryException {
		final Map<String, IBuildDefinitionTeamProperty> teamProperties = new LinkedHashMap<String, IBuildDefinitionTeamProperty>();
		for (final IBuildConfigurationElementItem<?> item : items.keySet()) {
			final IBuildDefinitionTeamProperty team = item.getBuildDefinitionDetailsTeam(templateItem.getId());
			if (team != null && definition.getConfigurationElement(item.getElementId()) != null) {
				for (final String name : team.getName()) {
					teamProperties.put(name, team);
				}
			}
		}
		final Map<String, String> given = new LinkedHashMap<String, String>();
		for (final BuildProperty property : buildProperties) {
			final String name = resolveTeamPropertyName(property.name, teamProperties);
			checkTeamPropertyValue(name, property.value, teamProperties.get(name));
			given.put(name, property.value);
		}
		if (!updateOnly) {
			for (final Map.Entry<String, IBuildDefinitionTeamProperty> entry : teamProperties.entrySet()) {
				final String name = entry.getKey();
				if (!given.containsKey(name) && Boolean.TRUE.equals(entry.getValue().getInclude().get(name))) {
					definition.setProperty(name, entry.getValue().getDefaults().get(name));
				}
			}
		}
		for (final Map.Entry<String, String> entry : given.entrySet()) {
			definition.setProperty(entry.getKey(), entry.getValue());
		}
	}

	private String resolveTeamPropertyName(final String name, final Map<String, IBuildDefinitionTeamProperty> teamProperties) throws TeamRepositoryException {
		if (!Verification.isNonBlank(name)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, RULE + " name")); //$NON-NLS-1$
		}
		if (teamProperties.containsKey(name)) {
			return name;
		}
		for (final IBuildDefinitionTeamProperty team : teamProperties.values()) {
			final String target = team.getAlias().get(name);
			if (target != null) {
				return target;
			}
		}
		throw new TeamRepositoryException(RULE + ": " + name + " is not a team property of template " + templateItem.getId() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private void checkTeamPropertyValue(final String name, final String value, final IBuildDefinitionTeamProperty team) throws TeamRepositoryException {
		Kind kind = team.getKind().get(name);
		if (kind == Kind.CUSTOM && team.getKindCustom() != null) {
			final BuildPropertyKindCustom custom = team.getKindCustom().get(name);
			kind = (custom == null) ? kind : custom.getKind();
		}
		String problem = null;
		if (value == null) {
			problem = "has no value"; //$NON-NLS-1$
		} else if (kind == Kind.NOTDEFINABLE) {
			problem = "cannot be set"; //$NON-NLS-1$
		} else if (kind == Kind.BOOLEAN && !Verification.isTrueFalseEmpty(value)) {
			problem = "is not a boolean: " + value; //$NON-NLS-1$
		} else if (kind == Kind.INTEGER && !Numerics.isInteger(value)) {
			problem = "is not an integer: " + value; //$NON-NLS-1$
		} else if (team.getValidate() != null && team.getValidate().get(name) != null) {
			final IBuildDefinitionTeamPropertyDetails validator = team.getValidate().get(name);
			if (!validator.validate(name, value, RULE, new CreateBuildDefinitionDataCollector(this), dbg)) {
				problem = "is not valid: " + value; //$NON-NLS-1$
			}
		}
		if (problem != null) {
			throw new TeamRepositoryException(RULE + ": team property " + name + " " + problem); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private IBuildDefinitionElementItem findTemplate(final String idOrAlias) throws TeamRepositoryException {
		for (final IBuildDefinitionElementItem item : ServiceLoader.load(IBuildDefinitionElementItem.class, getClass().getClassLoader())) {
			if (item.getId().equals(idOrAlias) || item.getAliasList().contains(idOrAlias)) {
				return item;
			}
		}
		throw new TeamRepositoryException("Build definition template " + idOrAlias + " not found."); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Logs the saved definition: each element with its properties, then the team properties.
	 */
	private void logDefinition(final IBuildDefinition definition, final boolean created) {
		log("Build definition " + definition.getId() + (created ? " created" : " updated") + " from template " + templateItem.getId() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ " in " + processArea.getName() + "."); //$NON-NLS-1$ //$NON-NLS-2$
		for (final IBuildConfigurationElement element : definition.getConfigurationElements()) {
			log("  Element " + element.getElementId() + " (" + element.getName() + ", " + element.getBuildPhase() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			for (final IConfigurationProperty property : element.getConfigurationProperties()) {
				log("    " + property.getName() + " = " + property.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		log("  Team properties"); //$NON-NLS-1$
		for (final IBuildProperty property : definition.getProperties()) {
			log("    " + property.getName() + " = " + property.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	// IBuildDefinitionTask

	@Override
	public IBuildDefinitionDetails getBuildDefinitionDetails() {
		return definitionDetails;
	}

	@Override
	public List<String> getRequiredConfigurationElements() {
		return templateItem.getDefaultedElements();
	}

	@Override
	public boolean isUpdateOnly() {
		return updateOnly;
	}

	@Override
	public IProcessArea getProcessArea() {
		return processArea;
	}

	@Override
	public IBuildConfigurationElement findConfigurationElement(final IBuildDefinition definition, final String elementId) {
		return definition.getConfigurationElement(elementId);
	}

	@Override
	public boolean hasConfigurationElement(final IBuildDefinition definition, final String elementId) {
		return definition.getConfigurationElement(elementId) != null;
	}

	@Override
	public void addBuildElement(final IBuildDefinition definition, final IBuildConfigurationElement element) {
		if (!definition.getConfigurationElements().contains(element)) {
			definition.getConfigurationElements().add(element);
		}
	}

	@Override
	public void removeBuildElement(final IBuildDefinition definition, final IBuildConfigurationElement element) {
		definition.getConfigurationElements().remove(element);
	}

	/**
	 * The given value; a boolean in lower case.
	 */
	@Override
	public String getDerivedPropertyValue(final IBuildDefinitionProperty property) {
		final String value = property.getValue();
		if (Kind.BOOLEAN.getKind(null).equals(property.getKind()) && Verification.isNonBlank(value)) {
			return Boolean.toString(Verification.isTrue(value));
		}
		return value;
	}

	/**
	 * Sets the property to its default; a missing property is created only if it is included by default.
	 */
	@Override
	public void setConfigPropertyDefault(final IBuildDefinition definition, final IBuildConfigurationDetails details, final IConfigurationProperty configProperty,
			final IBuildDefinitionProperty property) {
		if (configProperty != null) {
			configProperty.setValue(property.getValue());
		} else if (!Boolean.FALSE.equals(property.isInclude())) {
			definition.setConfigurationProperty(details.getId(), property.getName(), property.getValue());
		}
	}
}
