/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.client;

import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ISystemDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ISystemDefinitionHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * System definitions.
 */
public interface ISystemDefinitionModelClient {

	/**
	 * @param handle a handle of a language definition, translator or data set definition type
	 * @param unused unused, false
	 * @param monitor the progress monitor, may be null
	 * @return the system definition, or null if there is none of that type and id
	 * @throws TeamRepositoryException if not logged in
	 */
	ISystemDefinition fetchSystemDefinitionComplete(ISystemDefinitionHandle handle, boolean unused, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param fileType a file type (extension), any case
	 * @param monitor the progress monitor, may be null
	 * @return the first language definition listing the file type, or null
	 * @throws TeamRepositoryException if not logged in
	 */
	ILanguageDefinition getDefaultLanguageDefinition(String fileType, IProgressMonitor monitor) throws TeamRepositoryException;
}
