/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

/**
 * An item of the stand-in repository: type, item id and state id. Equal to any handle of the same item.
 */
public abstract class Item implements IItem {

	private final ItemType type;
	private final UUID itemId;
	private final UUID stateId;

	/**
	 * @param type the item type
	 * @param itemId the item id
	 * @param stateId the state id, may be null
	 */
	protected Item(final ItemType type, final UUID itemId, final UUID stateId) {
		this.type = type;
		this.itemId = itemId;
		this.stateId = stateId;
	}

	/**
	 * @return the item type
	 */
	public final ItemType getType() {
		return type;
	}

	@Override
	public final UUID getItemId() {
		return itemId;
	}

	@Override
	public final UUID getStateId() {
		return stateId;
	}

	@Override
	public IItemHandle getItemHandle() {
		return type.createItemHandle(itemId, stateId);
	}

	@Override
	public final boolean equals(final Object other) {
		return other instanceof IItemHandle && itemId.equals(((IItemHandle) other).getItemId());
	}

	@Override
	public final int hashCode() {
		return itemId.hashCode();
	}

	@Override
	public String toString() {
		return type + "[" + itemId + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
