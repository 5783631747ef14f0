/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

/**
 * A system definition of a resource.
 */
public interface IResourceDefinition extends ISystemDefinition {
}
