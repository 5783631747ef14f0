/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.workitem.common.model;

/**
 * An attribute of the work items of a project area.
 */
public interface IAttribute {
}
