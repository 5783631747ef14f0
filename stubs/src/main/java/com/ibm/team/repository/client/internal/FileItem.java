/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.filesystem.common.IFileContent;
import com.ibm.team.filesystem.common.IFileItem;
import com.ibm.team.repository.common.UUID;

import java.util.Date;
import java.util.Map;

/**
 * A file in one state: content text and timestamp.
 */
public final class FileItem extends Versionable implements IFileItem {

	private final FileContent content;
	private final long timestamp;

	FileItem(final Node node, final UUID stateId, final int version, final Map<String, String> userProperties, final String content, final long timestamp) {
		super(ItemType.FILE, node, stateId, version, userProperties);
		this.content = new FileContent(content);
		this.timestamp = timestamp;
	}

	@Override
	public IFileContent getContent() {
		return content;
	}

	@Override
	public Date getFileTimestamp() {
		return new Date(timestamp);
	}

	/** The content text of a file state. */
	private record FileContent(String text) implements IFileContent {

		@Override
		public boolean sameContent(final IFileContent other) {
			return other instanceof FileContent && text.equals(((FileContent) other).text);
		}
	}
}
