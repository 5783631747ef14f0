/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.common.model.BuildPhase;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.Identifier;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The content of a repository, read (plain DOM) from its repository file; see README.md,
 * "Repository file". References are checked while reading: a wrong file fails at login.
 */
final class RepositoryContent {

	private static final List<String> ROOT_ELEMENTS = Arrays.asList("contributor", "projectArea", "component", "dataSetDefinition", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"translator", "languageDefinition", "changeSet", "stream", "workspace", "workItem", "buildDefinition", "buildResult"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	private static final String UUID_ATTRIBUTE = "uuid"; //$NON-NLS-1$

	final UUID id;
	final Map<String, Contributor> users = new HashMap<String, Contributor>();
	final List<ProjectArea> projectAreas = new ArrayList<ProjectArea>();
	final List<Workspace> workspaces = new ArrayList<Workspace>();
	final List<BaselineSet> baselineSets = new ArrayList<BaselineSet>();
	/** All change sets, oldest first (file order). */
	final List<ChangeSet> changeSets = new ArrayList<ChangeSet>();
	final List<WorkItem> workItems = new ArrayList<WorkItem>();
	final List<LanguageDefinition> languages = new ArrayList<LanguageDefinition>();
	/** Build definitions by id; changed by ITeamBuildClient.save. */
	final Map<String, BuildDefinition> buildDefinitions = new LinkedHashMap<String, BuildDefinition>();

	private final Map<UUID, Item> items = new HashMap<UUID, Item>();
	private final Map<UUID, Node> nodes = new HashMap<UUID, Node>();
	private final Map<UUID, Versionable> states = new HashMap<UUID, Versionable>();
	private final String file;
	private final ITeamRepository repository;

	/**
	 * Reads the repository file.
	 *
	 * @param address the repository address: a file: URL or a path
	 * @param repository the repository the content belongs to
	 * @throws TeamRepositoryException if the file can't be read or is not a valid repository file
	 */
	RepositoryContent(final String address, final ITeamRepository repository) throws TeamRepositoryException {
		this.repository = repository;
		final Element root;
		try {
			// Unlike the real team repository client, which loads items from a server after login,
			// this stub reads all of its content once from a local XML file named by the address,
			// either as a file: URL or as a plain path.
			final Path path = path(address);
			file = path.toString();
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			final DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			root = builder.parse(path.toFile()).getDocumentElement();
		} catch (final ParserConfigurationException | SAXException | IOException | InvalidPathException e) {
			throw new TeamRepositoryException("cannot read the repository file of " + address + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (!"repository".equals(root.getTagName())) { //$NON-NLS-1$
			throw error(root, "the root element must be <repository>"); //$NON-NLS-1$
		}
		only(root, ROOT_ELEMENTS.toArray(new String[0]));
		id = uuid(root, UUID_ATTRIBUTE);
		for (final Element element : children(root, "contributor")) { //$NON-NLS-1$
			final Contributor contributor = add(new Contributor(uuid(element, UUID_ATTRIBUTE), state(element), attr(element, "userId"), //$NON-NLS-1$
					required(element, "name"), attr(element, "password"))); //$NON-NLS-1$ //$NON-NLS-2$
			if (contributor.userId != null) {
				users.put(contributor.userId, contributor);
			}
		}
		for (final Element element : children(root, "projectArea")) { //$NON-NLS-1$
			readProjectArea(element);
		}
		for (final Element element : children(root, "component")) { //$NON-NLS-1$
			readComponent(element);
		}
		readSystemDefinitions(root);
		for (final Element element : children(root, "changeSet")) { //$NON-NLS-1$
			readChangeSet(element);
		}
		for (final Element element : children(root, "stream")) { //$NON-NLS-1$
			readWorkspace(element, true);
		}
		for (final Element element : children(root, "workspace")) { //$NON-NLS-1$
			readWorkspace(element, false);
		}
		for (final Element element : children(root, "workItem")) { //$NON-NLS-1$
			readWorkItem(element);
		}
		for (final Element element : children(root, "changeSet")) { //$NON-NLS-1$
			final ChangeSet changeSet = (ChangeSet) items.get(uuid(element, UUID_ATTRIBUTE));
			for (final UUID workItem : uuids(element, "workItems")) { //$NON-NLS-1$
				changeSet.workItems.add(ref(workItem, WorkItem.class, element, "workItems")); //$NON-NLS-1$
			}
		}
		for (final Element element : children(root, "buildDefinition")) { //$NON-NLS-1$
			readBuildDefinition(element);
		}
		for (final Element element : children(root, "buildResult")) { //$NON-NLS-1$
			readBuildResult(element);
		}
		for (final Workspace workspace : workspaces) {
			workspace.config.computeViews(changeSets);
		}
		for (final BaselineSet baselineSet : baselineSets) {
			baselineSet.config.computeViews(changeSets);
		}
	}

	//
	// Queries
	//

	/**
	 * @param handle a handle
	 * @return the item it names (a copy for a build definition), or null; not files and folders
	 */
	IItem item(final IItemHandle handle) {
		synchronized (this) {
			for (final BuildDefinition definition : buildDefinitions.values()) {
				if (definition.getItemId().equals(handle.getItemId())) {
					return ItemType.named(handle, definition.copy());
				}
			}
		}
		return ItemType.named(handle, items.get(handle.getItemId()));
	}

	/**
	 * @param handle a handle, may be null
	 * @param type the class of the item
	 * @return the item of that class the handle names, or null
	 */
	<T> T get(final IItemHandle handle, final Class<T> type) {
		final Object item = (handle == null) ? null : ItemType.named(handle, items.get(handle.getItemId()));
		return type.isInstance(item) ? type.cast(item) : null;
	}

	/**
	 * @param handle a handle
	 * @param type the class of the item
	 * @return the item of that class the handle names
	 * @throws TeamRepositoryException if there is none
	 */
	<T> T require(final IItemHandle handle, final Class<T> type) throws TeamRepositoryException {
		final T item = get(handle, type);
		if (item == null) {
			throw new TeamRepositoryException(type.getSimpleName() + " not found: " + ((handle == null) ? null : handle.getItemId())); //$NON-NLS-1$
		}
		return item;
	}

	/**
	 * @param handle a handle naming a state of a file or folder, may be null
	 * @return the state, or null
	 */
	Versionable state(final IVersionableHandle handle) {
		final Versionable state = (handle == null || handle.getStateId() == null) ? null : states.get(handle.getStateId());
		return (state != null && state.getItemId().equals(handle.getItemId())) ? ItemType.named(handle, state) : null;
	}

	/**
	 * @param name a name
	 * @return the project area of that name, or null
	 */
	ProjectArea projectArea(final String name) {
		for (final ProjectArea area : projectAreas) {
			if (area.getName().equals(name)) {
				return area;
			}
		}
		return null;
	}

	//
	// Reading
	//

	private void readProjectArea(final Element element) throws TeamRepositoryException {
		only(element, "iteration", "workItemType", "state", "literal"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		final ProjectArea area = add(new ProjectArea(uuid(element, UUID_ATTRIBUTE), state(element), required(element, "name"), //$NON-NLS-1$
				attr(element, "nationalCharacters"), repository)); //$NON-NLS-1$
		projectAreas.add(area);
		for (final Element child : children(element, "iteration")) { //$NON-NLS-1$
			add(new Iteration(uuid(child, UUID_ATTRIBUTE), state(child), required(child, "name"))); //$NON-NLS-1$
		}
		for (final Element child : children(element, "workItemType")) { //$NON-NLS-1$
			area.workItemTypes.add(new ProjectArea.WorkItemType(required(child, "id"), required(child, "name"))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (final Element child : children(element, "state")) { //$NON-NLS-1$
			area.stateNames.put(required(child, "id"), required(child, "name")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (final Element child : children(element, "literal")) { //$NON-NLS-1$
			area.literals.computeIfAbsent(required(child, "attribute"), key -> new ArrayList<ILiteral>()).add( //$NON-NLS-1$
					new ProjectArea.Literal(Identifier.create(ILiteral.class, required(child, "id")), required(child, "name"))); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private void readComponent(final Element element) throws TeamRepositoryException {
		final Component component = add(new Component(uuid(element, UUID_ATTRIBUTE), state(element), required(element, "name"))); //$NON-NLS-1$
		final UUID rootId = derived("root:", component.getItemId()); //$NON-NLS-1$
		component.root = new Node(rootId, "", null, component, true); //$NON-NLS-1$
		nodes.put(rootId, component.root);
		addState(new Folder(component.root, derived("state:", rootId), properties(element))); //$NON-NLS-1$
		readFolder(element, component.root);
	}

	private void readFolder(final Element element, final Node folder) throws TeamRepositoryException {
		only(element, "folder", "file", "property"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (final Element child : elements(element)) {
			if ("folder".equals(child.getTagName())) { //$NON-NLS-1$
				final Node node = node(child, folder, true);
				addState(new Folder(node, state(child), properties(child)));
				readFolder(child, node);
			} else if ("file".equals(child.getTagName())) { //$NON-NLS-1$
				only(child, "state"); //$NON-NLS-1$
				final Node node = node(child, folder, false);
				for (final Element state : children(child, "state")) { //$NON-NLS-1$
					only(state, "property"); //$NON-NLS-1$
					final String content = attr(state, "content"); //$NON-NLS-1$
					addState(new FileItem(node, uuid(state, UUID_ATTRIBUTE), node.states.size() + 1, properties(state),
							(content == null) ? "" : content, time(state, "timestamp"))); //$NON-NLS-1$ //$NON-NLS-2$
				}
				if (node.states.isEmpty()) {
					throw error(child, "a file needs at least one <state>"); //$NON-NLS-1$
				}
			}
		}
	}

	private Node node(final Element element, final Node parent, final boolean folder) throws TeamRepositoryException {
		final UUID itemId = uuid(element, UUID_ATTRIBUTE);
		if (items.containsKey(itemId) || nodes.containsKey(itemId)) {
			throw error(element, "duplicate uuid " + itemId); //$NON-NLS-1$
		}
		final Node node = new Node(itemId, required(element, "name"), parent, parent.component, folder); //$NON-NLS-1$
		parent.children.add(node);
		nodes.put(itemId, node);
		return node;
	}

	private void addState(final Versionable state) throws TeamRepositoryException {
		if (states.put(state.getStateId(), state) != null) {
			throw new TeamRepositoryException(file + ": duplicate state uuid " + state.getStateId()); //$NON-NLS-1$
		}
		state.node.states.add(state);
	}

	private void readSystemDefinitions(final Element root) throws TeamRepositoryException {
		for (final Element element : children(root, "dataSetDefinition")) { //$NON-NLS-1$
			final String dsName = required(element, "dsName"); //$NON-NLS-1$
			final String name = attr(element, "name"); //$NON-NLS-1$
			add(new DataSetDefinition(uuid(element, UUID_ATTRIBUTE), state(element), (name == null) ? dsName : name, dsName));
		}
		for (final Element element : children(root, "translator")) { //$NON-NLS-1$
			only(element, "allocation"); //$NON-NLS-1$
			final Translator translator = add(new Translator(uuid(element, UUID_ATTRIBUTE), state(element), required(element, "name"))); //$NON-NLS-1$
			for (final Element child : children(element, "allocation")) { //$NON-NLS-1$
				final UUID dataSet = uuid(child, "dataSetDefinition"); //$NON-NLS-1$
				ref(dataSet, DataSetDefinition.class, child, "dataSetDefinition"); //$NON-NLS-1$
				translator.allocations.add(new Translator.DDAllocation(Boolean.parseBoolean(attr(child, "output")), dataSet.getUuidValue())); //$NON-NLS-1$
			}
		}
		for (final Element element : children(root, "languageDefinition")) { //$NON-NLS-1$
			only(element, "translator"); //$NON-NLS-1$
			final String fileTypes = attr(element, "fileTypes"); //$NON-NLS-1$
			final LanguageDefinition language = add(new LanguageDefinition(uuid(element, UUID_ATTRIBUTE), state(element), required(element, "name"), //$NON-NLS-1$
					attr(element, "code"), (fileTypes == null) ? new ArrayList<String>() : Arrays.asList(fileTypes.trim().split("\\s+")))); //$NON-NLS-1$ //$NON-NLS-2$
			languages.add(language);
			for (final Element child : children(element, "translator")) { //$NON-NLS-1$
				final String variable = attr(child, "variable"); //$NON-NLS-1$
				if (variable != null) {
					language.translators.add(new LanguageDefinition.TranslatorEntry(LanguageDefinition.KIND_VARIABLE, variable));
				} else {
					final UUID translator = uuid(child, "ref"); //$NON-NLS-1$
					ref(translator, Translator.class, child, "ref"); //$NON-NLS-1$
					language.translators.add(new LanguageDefinition.TranslatorEntry(LanguageDefinition.KIND_BASIC, translator.getUuidValue()));
				}
			}
		}
	}

	private void readChangeSet(final Element element) throws TeamRepositoryException {
		only(element, "change"); //$NON-NLS-1$
		final Component component = ref(uuid(element, "component"), Component.class, element, "component"); //$NON-NLS-1$ //$NON-NLS-2$
		final ChangeSet changeSet = add(new ChangeSet(uuid(element, UUID_ATTRIBUTE), state(element), component));
		changeSets.add(changeSet);
		for (final Element child : children(element, "change")) { //$NON-NLS-1$
			final Node node = nodes.get(uuid(child, "item")); //$NON-NLS-1$
			if (node == null || node.component != component) {
				throw error(child, "item is not a file or folder of component " + component.getName()); //$NON-NLS-1$
			}
			final Versionable before = stateOf(node, child, attr(child, "before")); //$NON-NLS-1$
			final Versionable after = stateOf(node, child, attr(child, "after")); //$NON-NLS-1$
			final List<Versionable> merges = new ArrayList<Versionable>();
			for (final UUID merge : uuids(child, "merges")) { //$NON-NLS-1$
				merges.add(stateOf(node, child, merge.getUuidValue()));
			}
			if (before == null && after != null) {
				node.added = true;
			}
			changeSet.changes.add(new ChangeSet.Change(integer(child, "kind"), node, before, after, merges)); //$NON-NLS-1$
		}
	}

	private Versionable stateOf(final Node node, final Element element, final String stateId) throws TeamRepositoryException {
		if (stateId == null || stateId.isEmpty()) {
			return null;
		}
		final Versionable state = states.get(UUID.valueOf(stateId));
		if (state == null || state.node != node) {
			throw error(element, stateId + " is not a state of " + node.name); //$NON-NLS-1$
		}
		return state;
	}

	private void readWorkspace(final Element element, final boolean stream) throws TeamRepositoryException {
		only(element, "component", "snapshot"); //$NON-NLS-1$ //$NON-NLS-2$
		final Workspace workspace = add(new Workspace(uuid(element, UUID_ATTRIBUTE), state(element), required(element, "name"), stream)); //$NON-NLS-1$
		workspaces.add(workspace);
		readConfig(element, workspace.config);
		for (final Element child : children(element, "snapshot")) { //$NON-NLS-1$
			only(child, "component"); //$NON-NLS-1$
			final BaselineSet snapshot = add(new BaselineSet(uuid(child, UUID_ATTRIBUTE), state(child), required(child, "name"), workspace)); //$NON-NLS-1$
			baselineSets.add(snapshot);
			readConfig(child, snapshot.config);
		}
	}

	private void readConfig(final Element element, final Config config) throws TeamRepositoryException {
		for (final Element child : children(element, "component")) { //$NON-NLS-1$
			final Component component = ref(uuid(child, "ref"), Component.class, child, "ref"); //$NON-NLS-1$ //$NON-NLS-2$
			final Set<ChangeSet> sets = new HashSet<ChangeSet>();
			for (final UUID changeSetId : uuids(child, "changeSets")) { //$NON-NLS-1$
				final ChangeSet changeSet = ref(changeSetId, ChangeSet.class, child, "changeSets"); //$NON-NLS-1$
				if (changeSet.component != component) {
					throw error(child, "change set " + changeSetId + " is of another component"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				sets.add(changeSet);
			}
			if (config.entries.put(component.getItemId(), new Config.Entry(component, optionalUuid(child, "baseline"), sets)) != null) { //$NON-NLS-1$
				throw error(child, "component listed twice"); //$NON-NLS-1$
			}
		}
	}

	private void readWorkItem(final Element element) throws TeamRepositoryException {
		only(element, "approval"); //$NON-NLS-1$
		final int number = integer(element, "id"); //$NON-NLS-1$
		for (final WorkItem other : workItems) {
			if (other.id == number) {
				throw error(element, "duplicate work item id " + number); //$NON-NLS-1$
			}
		}
		final WorkItem workItem = add(new WorkItem(uuid(element, UUID_ATTRIBUTE), state(element), number,
				ref(uuid(element, "projectArea"), ProjectArea.class, element, "projectArea"))); //$NON-NLS-1$ //$NON-NLS-2$
		workItems.add(workItem);
		workItem.type = attr(element, "type"); //$NON-NLS-1$
		workItem.state = attr(element, "state"); //$NON-NLS-1$
		workItem.summary = (attr(element, "summary") == null) ? "" : attr(element, "summary"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		workItem.priority = attr(element, "priority"); //$NON-NLS-1$
		workItem.severity = attr(element, "severity"); //$NON-NLS-1$
		workItem.owner = optionalRef(element, "owner", Contributor.class); //$NON-NLS-1$
		workItem.creator = optionalRef(element, "creator", Contributor.class); //$NON-NLS-1$
		workItem.target = optionalRef(element, "plannedFor", Iteration.class); //$NON-NLS-1$
		workItem.dueDate = (attr(element, "dueDate") == null) ? null : new Timestamp(time(element, "dueDate")); //$NON-NLS-1$ //$NON-NLS-2$
		workItem.resolutionDate = (attr(element, "resolutionDate") == null) ? null : new Timestamp(time(element, "resolutionDate")); //$NON-NLS-1$ //$NON-NLS-2$
		for (final Element child : children(element, "approval")) { //$NON-NLS-1$
			final String state = required(child, "state"); //$NON-NLS-1$
			if (!Arrays.asList("pending", "approved", "rejected").contains(state)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				throw error(child, "approval state must be pending, approved or rejected"); //$NON-NLS-1$
			}
			workItem.approvals.add(new WorkItem.Approval(state, !"pending".equals(state))); //$NON-NLS-1$
		}
	}

	private void readBuildDefinition(final Element element) throws TeamRepositoryException {
		only(element, "property", "element"); //$NON-NLS-1$ //$NON-NLS-2$
		final BuildDefinition definition = new BuildDefinition(uuid(element, UUID_ATTRIBUTE));
		definition.setId(required(element, "id")); //$NON-NLS-1$
		if (items.containsKey(definition.getItemId()) || item(definition) != null || buildDefinitions.containsKey(definition.getId())) {
			throw error(element, "duplicate uuid or id"); //$NON-NLS-1$
		}
		final ProjectArea area = optionalRef(element, "processArea", ProjectArea.class); //$NON-NLS-1$
		definition.setProcessArea((area == null) ? null : area.getProjectArea());
		for (final Map.Entry<String, String> property : properties(element).entrySet()) {
			definition.setProperty(property.getKey(), property.getValue());
		}
		for (final Element child : children(element, "element")) { //$NON-NLS-1$
			only(child, "property"); //$NON-NLS-1$
			final BuildConfigurationElement configurationElement = new BuildConfigurationElement();
			configurationElement.setElementId(required(child, "id")); //$NON-NLS-1$
			configurationElement.setName(attr(child, "name")); //$NON-NLS-1$
			configurationElement.setDescription(attr(child, "description")); //$NON-NLS-1$
			try {
				final String phase = attr(child, "phase"); //$NON-NLS-1$
				configurationElement.setBuildPhase((phase == null) ? BuildPhase.UNSPECIFIED : BuildPhase.valueOf(phase));
			} catch (final IllegalArgumentException e) {
				throw error(child, "phase must be PRE_BUILD, BUILD, POST_BUILD or UNSPECIFIED"); //$NON-NLS-1$
			}
			configurationElement.setVariableSubstitutionAllowed(Boolean.parseBoolean(attr(child, "substitution"))); //$NON-NLS-1$
			definition.getConfigurationElements().add(configurationElement);
			for (final Map.Entry<String, String> property : properties(child).entrySet()) {
				definition.setConfigurationProperty(configurationElement.getElementId(), property.getKey(), property.getValue());
			}
		}
		buildDefinitions.put(definition.getId(), definition);
	}

	private void readBuildResult(final Element element) throws TeamRepositoryException {
		only(element, "buildMap"); //$NON-NLS-1$
		final UUID definition = optionalUuid(element, "definition"); //$NON-NLS-1$
		if (definition != null && item(ItemType.BUILD_DEFINITION.createItemHandle(definition, null)) == null) {
			throw error(element, "no build definition " + definition); //$NON-NLS-1$
		}
		final String label = attr(element, "label"); //$NON-NLS-1$
		final BuildResult result = add(new BuildResult(uuid(element, UUID_ATTRIBUTE), state(element), (label == null) ? "" : label, //$NON-NLS-1$
				Boolean.parseBoolean(attr(element, "personal")), optionalRef(element, "snapshot", BaselineSet.class), definition)); //$NON-NLS-1$ //$NON-NLS-2$
		for (final Element child : children(element, "buildMap")) { //$NON-NLS-1$
			result.buildMaps.add(add(new BuildMap(uuid(child, UUID_ATTRIBUTE), state(child), result, required(child, "file")))); //$NON-NLS-1$
		}
	}

	//
	// Helpers
	//

	private static Path path(final String address) {
		if (address.startsWith("file:")) { //$NON-NLS-1$
			try {
				return Paths.get(new URI(address));
			} catch (final URISyntaxException | IllegalArgumentException e) {
				return Paths.get(address.substring("file:".length())); //$NON-NLS-1$
			}
		}
		return Paths.get(address);
	}

	private static List<Element> elements(final Element parent) {
		final List<Element> result = new ArrayList<Element>();
		for (org.w3c.dom.Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				result.add((Element) child);
			}
		}
		return result;
	}

	private static List<Element> children(final Element parent, final String tag) {
		final List<Element> result = elements(parent);
		result.removeIf(child -> !tag.equals(child.getTagName()));
		return result;
	}

	private void only(final Element element, final String... tags) throws TeamRepositoryException {
		for (final Element child : elements(element)) {
			if (!Arrays.asList(tags).contains(child.getTagName())) {
				throw error(child, "unexpected element in <" + element.getTagName() + ">"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	private TeamRepositoryException error(final Element element, final String message) {
		final String uuid = element.getAttribute(UUID_ATTRIBUTE);
		return new TeamRepositoryException(file + ": <" + element.getTagName() + (uuid.isEmpty() ? "" : " uuid=\"" + uuid + "\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ ">: " + message); //$NON-NLS-1$
	}

	private static String attr(final Element element, final String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	private String required(final Element element, final String name) throws TeamRepositoryException {
		final String value = attr(element, name);
		if (value == null || value.trim().isEmpty()) {
			throw error(element, "attribute " + name + " is required"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return value;
	}

	private int integer(final Element element, final String name) throws TeamRepositoryException {
		try {
			return Integer.parseInt(required(element, name).trim());
		} catch (final NumberFormatException e) {
			throw error(element, "attribute " + name + " must be a number"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private UUID uuid(final Element element, final String name) throws TeamRepositoryException {
		return UUID.valueOf(required(element, name));
	}

	private static UUID optionalUuid(final Element element, final String name) {
		final String value = attr(element, name);
		return (value == null || value.trim().isEmpty()) ? null : UUID.valueOf(value);
	}

	private static List<UUID> uuids(final Element element, final String name) {
		final List<UUID> result = new ArrayList<UUID>();
		final String value = attr(element, name);
		if (value != null && !value.trim().isEmpty()) {
			for (final String id : value.trim().split("\\s+")) { //$NON-NLS-1$
				result.add(UUID.valueOf(id));
			}
		}
		return result;
	}

	/** The state id given by the stateId attribute, or derived from the item id. */
	private UUID state(final Element element) throws TeamRepositoryException {
		final UUID given = optionalUuid(element, "stateId"); //$NON-NLS-1$
		return (given != null) ? given : derived("state:", uuid(element, UUID_ATTRIBUTE)); //$NON-NLS-1$
	}

	/** A fixed id derived from another: the name-based (MD5) UUID of the prefix and the id. */
	private static UUID derived(final String prefix, final UUID id) {
		return UUID.valueOf(java.util.UUID.nameUUIDFromBytes((prefix + id.getUuidValue()).getBytes(StandardCharsets.UTF_8)).toString());
	}

	private <T> T ref(final UUID itemId, final Class<T> type, final Element element, final String attribute) throws TeamRepositoryException {
		final Item item = items.get(itemId);
		if (!type.isInstance(item)) {
			throw error(element, attribute + ": no " + type.getSimpleName() + " " + itemId); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return type.cast(item);
	}

	private <T> T optionalRef(final Element element, final String attribute, final Class<T> type) throws TeamRepositoryException {
		final UUID itemId = optionalUuid(element, attribute);
		return (itemId == null) ? null : ref(itemId, type, element, attribute);
	}

	private <T extends Item> T add(final T item) throws TeamRepositoryException {
		if (nodes.containsKey(item.getItemId()) || items.put(item.getItemId(), item) != null) {
			throw new TeamRepositoryException(file + ": duplicate uuid " + item.getItemId()); //$NON-NLS-1$
		}
		return item;
	}

	private Map<String, String> properties(final Element element) throws TeamRepositoryException {
		final Map<String, String> properties = new LinkedHashMap<String, String>();
		for (final Element child : children(element, "property")) { //$NON-NLS-1$
			final String value = attr(child, "value"); //$NON-NLS-1$
			properties.put(required(child, "name"), (value == null) ? "" : value); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return properties;
	}

	/** A time: yyyy-MM-dd (local midnight), a local date-time, or a date-time with offset; 0 when absent. */
	private long time(final Element element, final String name) throws TeamRepositoryException {
		final String value = attr(element, name);
		if (value == null) {
			return 0;
		}
		try {
			if (value.length() == 10) {
				return LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
			}
			if (value.endsWith("Z") || value.matches(".*[+-]\\d\\d:\\d\\d$")) { //$NON-NLS-1$ //$NON-NLS-2$
				return OffsetDateTime.parse(value).toInstant().toEpochMilli();
			}
			return LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		} catch (final DateTimeParseException e) {
			throw error(element, "attribute " + name + " is not a date: " + value); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
