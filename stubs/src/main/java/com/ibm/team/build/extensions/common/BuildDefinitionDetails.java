/*
 * Stand-in for the base build toolkit library (not this project's): the details of a build definition
 * template, taken from the template item that a plug-in registers for it (java.util.ServiceLoader
 * over IBuildDefinitionElementItem).
 */
package com.ibm.team.build.extensions.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Details of a registered build definition template.
 */
public class BuildDefinitionDetails implements IBuildDefinitionDetails {

	/** registered templates by template id, loaded on first use */
	private static Map<String, IBuildDefinitionElementItem> templates;

	private final IBuildDefinitionElementItem template;

	/**
	 * @param templateId the id of a registered template
	 * @throws IllegalArgumentException if no template is registered for the id
	 */
	public BuildDefinitionDetails(final String templateId) {
		template = getTemplates().get(templateId);
		if (template == null) {
			throw new IllegalArgumentException("Build definition template not registered: " + templateId); //$NON-NLS-1$
		}
	}

	private static synchronized Map<String, IBuildDefinitionElementItem> getTemplates() {
		if (templates == null) {
			templates = new HashMap<String, IBuildDefinitionElementItem>();
			for (final IBuildDefinitionElementItem template : ServiceLoader.load(IBuildDefinitionElementItem.class,
					IBuildDefinitionElementItem.class.getClassLoader())) {
				templates.put(template.getId(), template);
			}
		}
		return templates;
	}

	@Override
	public String getRequiredElement() {
		return template.getRequiredElement();
	}

	@Override
	public List<String> getSupportedElements() {
		return template.getSupportedElements();
	}
}
