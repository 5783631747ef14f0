/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.enterprise.systemdefinition.common.model;

import com.ibm.team.repository.client.internal.ItemType;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * A language definition: how files of a language are built.
 */
public interface ILanguageDefinition extends ISystemDefinition {

	/**
	 * The item type.
	 */
	IItemType ITEM_TYPE = ItemType.LANGUAGE_DEFINITION;

	/**
	 * @return the language code
	 */
	String getLanguageCode();

	/**
	 * @return the translators, in order
	 */
	List<ITranslatorEntry> getTranslators();
}
