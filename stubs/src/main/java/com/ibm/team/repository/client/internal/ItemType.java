/*
 * Stand-in for the team server client API (not this project's): only the members the plug-in and
 * the base toolkit replacement call. See README.md, "Repository file".
 */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildDefinitionHandle;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.enterprise.build.buildmap.common.model.IBuildMap;
import com.ibm.team.enterprise.systemdefinition.common.model.IDataSetDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ILanguageDefinition;
import com.ibm.team.enterprise.systemdefinition.common.model.ISystemDefinitionHandle;
import com.ibm.team.enterprise.systemdefinition.common.model.IZosTranslator;
import com.ibm.team.filesystem.common.IFileItem;
import com.ibm.team.filesystem.common.IFileItemHandle;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IBaselineSet;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolder;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The item types of the stand-in repository. A handle is a proxy of the type's handle interface
 * that holds an item id and a state id; handles and items are equal when their item ids are.
 */
public final class ItemType implements IItemType {

	/** Contributors. */
	public static final ItemType CONTRIBUTOR = new ItemType(IContributor.class, IContributorHandle.class);
	/** Project areas. */
	public static final ItemType PROJECT_AREA = new ItemType(IProjectArea.class, IProjectAreaHandle.class);
	/** Iterations. */
	public static final ItemType ITERATION = new ItemType(IIteration.class, IIterationHandle.class);
	/** Streams and repository workspaces. */
	public static final ItemType WORKSPACE = new ItemType(IWorkspace.class, IWorkspaceHandle.class);
	/** Components. */
	public static final ItemType COMPONENT = new ItemType(IComponent.class, IComponentHandle.class);
	/** Snapshots. */
	public static final ItemType BASELINE_SET = new ItemType(IBaselineSet.class, IBaselineSetHandle.class);
	/** Baselines (handles only). */
	public static final ItemType BASELINE = new ItemType(IBaselineHandle.class, IBaselineHandle.class);
	/** Change sets. */
	public static final ItemType CHANGE_SET = new ItemType(IChangeSet.class, IChangeSetHandle.class);
	/** Folders. */
	public static final ItemType FOLDER = new ItemType(IFolder.class, IFolderHandle.class);
	/** Files. */
	public static final ItemType FILE = new ItemType(IFileItem.class, IFileItemHandle.class);
	/** Work items. */
	public static final ItemType WORK_ITEM = new ItemType(IWorkItem.class, IWorkItemHandle.class);
	/** Build results. */
	public static final ItemType BUILD_RESULT = new ItemType(IBuildResult.class, IBuildResultHandle.class);
	/** Build definitions. */
	public static final ItemType BUILD_DEFINITION = new ItemType(IBuildDefinition.class, IBuildDefinitionHandle.class);
	/** Build maps. */
	public static final ItemType BUILD_MAP = new ItemType(IBuildMap.class, IItemHandle.class);
	/** Data set definitions. */
	public static final ItemType DATA_SET_DEFINITION = new ItemType(IDataSetDefinition.class, ISystemDefinitionHandle.class);
	/** Language definitions. */
	public static final ItemType LANGUAGE_DEFINITION = new ItemType(ILanguageDefinition.class, ISystemDefinitionHandle.class);
	/** Translators. */
	public static final ItemType TRANSLATOR = new ItemType(IZosTranslator.class, ISystemDefinitionHandle.class);

	private final Class<?> itemInterface;
	private final Class<? extends IItemHandle> handleInterface;

	private ItemType(final Class<?> itemInterface, final Class<? extends IItemHandle> handleInterface) {
		this.itemInterface = itemInterface;
		this.handleInterface = handleInterface;
	}

	@Override
	public IItemHandle createItemHandle(final UUID itemId, final UUID stateId) {
		if (itemId == null) {
			throw new IllegalArgumentException("item id is null"); //$NON-NLS-1$
		}
		return (IItemHandle) Proxy.newProxyInstance(handleInterface.getClassLoader(), new Class<?>[] {handleInterface},
				new Handle(this, itemId, stateId));
	}

	/**
	 * @param item an item
	 * @return whether the item is of this type
	 */
	public boolean isTypeOf(final Object item) {
		return itemInterface.isInstance(item);
	}

	/**
	 * @param handle a handle or item
	 * @return its type, or null for a handle made elsewhere
	 */
	public static ItemType of(final IItemHandle handle) {
		if (handle instanceof Item) {
			return ((Item) handle).getType();
		}
		if (Proxy.isProxyClass(handle.getClass()) && Proxy.getInvocationHandler(handle) instanceof Handle) {
			return ((Handle) Proxy.getInvocationHandler(handle)).type;
		}
		return null;
	}

	/**
	 * @param handle a handle
	 * @param item an item or null
	 * @return the item if the handle names it (same item id, and same type when the handle's type is known), else null
	 */
	public static <T> T named(final IItemHandle handle, final T item) {
		final ItemType type = of(handle);
		return (item != null && (type == null || type.isTypeOf(item))) ? item : null;
	}

	@Override
	public String toString() {
		return itemInterface.getSimpleName().substring(1);
	}

	/** The state of a handle proxy. */
	private static final class Handle implements InvocationHandler {

		private final ItemType type;
		private final UUID itemId;
		private final UUID stateId;

		Handle(final ItemType type, final UUID itemId, final UUID stateId) {
			this.type = type;
			this.itemId = itemId;
			this.stateId = stateId;
		}

		@Override
		public Object invoke(final Object proxy, final Method method, final Object[] args) {
			switch (method.getName()) {
			case "getItemId": //$NON-NLS-1$
				return itemId;
			case "getStateId": //$NON-NLS-1$
				return stateId;
			case "equals": //$NON-NLS-1$
				return args[0] instanceof IItemHandle && itemId.equals(((IItemHandle) args[0]).getItemId());
			case "hashCode": //$NON-NLS-1$
				return itemId.hashCode();
			case "toString": //$NON-NLS-1$
				return type + "Handle[" + itemId + (stateId == null ? "" : "@" + stateId) + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			// Only getItemId, getStateId, equals, hashCode and toString are answered here; any
			// other handle method, such as getItemType or sameItemId, throws
			// UnsupportedOperationException in this stub, while the library's item handles answer
			// them.
			default:
				throw new UnsupportedOperationException(method.getName());
			}
		}
	}
}
