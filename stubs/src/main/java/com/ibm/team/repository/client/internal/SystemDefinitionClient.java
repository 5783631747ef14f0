/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.enterprise.systemdefinition.client.ISystemDefinitionModelClient;
import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ISystemDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ISystemDefinitionHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * System definitions of the repository content.
 */
final class SystemDefinitionClient implements ISystemDefinitionModelClient {

	private final TeamRepository repository;

	SystemDefinitionClient(final TeamRepository repository) {
		this.repository = repository;
	}

	@Override
	public ISystemDefinition fetchSystemDefinitionComplete(final ISystemDefinitionHandle handle, final boolean unused, final IProgressMonitor monitor) throws TeamRepositoryException {
		return repository.content().get(handle, ISystemDefinition.class);
	}

	@Override
	public ILanguageDefinition getDefaultLanguageDefinition(final String fileType, final IProgressMonitor monitor) throws TeamRepositoryException {
		for (final LanguageDefinition language : repository.content().languages) {
			for (final String type : language.fileTypes) {
				if (type.equalsIgnoreCase(fileType)) {
					return language;
				}
			}
		}
		return null;
	}
}
