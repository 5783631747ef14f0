/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ITranslatorEntry;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A language definition: code, default file types and translators.
 */
public final class LanguageDefinition extends Item implements ILanguageDefinition {

	/** Kind of a translator entry that names a translator. */
	static final String KIND_BASIC = "com.ibm.team.enterprise.systemdefinition.entry.basic"; //$NON-NLS-1$
	/** Kind of a translator entry that is a substitution variable. */
	static final String KIND_VARIABLE = "com.ibm.team.enterprise.systemdefinition.entry.substitution_variable"; //$NON-NLS-1$

	private final String name;
	private final String code;
	final List<String> fileTypes;
	final List<ITranslatorEntry> translators = new ArrayList<ITranslatorEntry>();

	LanguageDefinition(final UUID itemId, final UUID stateId, final String name, final String code, final List<String> fileTypes) {
		super(ItemType.LANGUAGE_DEFINITION, itemId, stateId);
		this.name = name;
		this.code = code;
		this.fileTypes = fileTypes;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLanguageCode() {
		return code;
	}

	@Override
	public List<ITranslatorEntry> getTranslators() {
		return Collections.unmodifiableList(translators);
	}

	@Override
	public String toString() {
		return "LanguageDefinition[" + name + ", " + getItemId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** A translator entry. */
	record TranslatorEntry(String getKind, String getValue) implements ITranslatorEntry {
	}
}
