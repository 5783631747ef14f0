/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

/**
 * A translator (a build step, e.g. a compile).
 */
public interface ITranslator extends ISystemDefinition {
}
