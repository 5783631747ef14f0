/*
 * Cache element handler that clears, creates or deletes the build map cached for a single build
 * result. It is driven by a BuildCacheBuildMapType. Each operation first checks the data type. It
 * then makes a build result handle from the type's UUID and picks the repository: the type's
 * address when it is non-blank, otherwise the task's. It then calls BuildCacheFactoryEE and logs
 * the outcome through the task. Any other data type is rejected with a TeamRepositoryException.
 */
package team.ant.type;

import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultHandle;
import com.ibm.team.build.extensions.client.IBuildCacheElementItem;
import com.ibm.team.build.extensions.client.IBuildCacheItem;
import com.ibm.team.build.extensions.client.IBuildCacheTask;
import com.ibm.team.build.extensions.common.IBuildCacheType;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.enterprise.build.buildmap.common.model.IBuildMap;
import com.ibm.team.enterprise.build.extensions.client.BuildCacheFactoryEE;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.utilities.nls.Messages;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;

public class BuildCacheElementItemBuildMap implements IBuildCacheElementItem
{
  /* Ids */
  public static final String ID = "team.build.extensions.buildCache.buildMap";
  /**
   * Same string as BuildCacheBuildMapType.ELEMENT_ID, so the handler and its data type report the
   * same element id.
   */
  public static final String ELEMENT_ID = "buildCacheBuildMap";
  private static final String id = ID;
  private static final String elementId = ELEMENT_ID;
  
  /* Data Type Class */
  private static final Class<?> dataTypeClass = BuildCacheBuildMapType.class;
  
  /**
   * getId
   * 
   * @see com.ibm.team.build.extensions.client.IBuildCacheElementItem#getId()
   */
  @Override
  public final String getId()
  {
   return id;
  }
  
  /**
   * getElementId
   * 
   * @see com.ibm.team.build.extensions.client.IBuildCacheElementItem#getElementId()
   */
  @Override
  public final String getElementId()
  {
    return elementId;
  }
  
  /**
   * getDataTypeClass
   * 
   * @see com.ibm.team.build.extensions.client.IBuildCacheElementItem#getDataTypeClass()
   */
  @Override
  public final Class<?> getDataTypeClass()
  {
    // BuildCacheBuildMapType is the only type that clear, create and delete accept; any other type
    // takes their exception branch.
    return (dataTypeClass);
  }
  
  /**
   * clear the build map cache for the specified build result.
   * 
   * @see com.ibm.team.build.extensions.client.IBuildCacheElementItem#clear(com.ibm.team.build.extensions.client.IBuildCacheTask,
   *      com.ibm.team.build.extensions.common.IBuildCacheType, com.ibm.team.build.extensions.common.debug.IDebugger)
   */
  @Override
  public final void clear(IBuildCacheTask buildCacheTask, IBuildCacheType buildCacheType, IDebugger dbg) throws TeamRepositoryException
  {
    // instanceof is false for null as well as for other types, so both go to the else branch.
    if (buildCacheType instanceof BuildCacheBuildMapType)
    {
      BuildCacheBuildMapType buildMapType = (BuildCacheBuildMapType) buildCacheType;
      // A non-blank address on the data type wins. Otherwise the else branch uses the task's
      // address. Both branches then run the same steps.
      if (Verification.isNonBlank(buildMapType.getRepositoryAddress()))
      {
        String repositoryAddress = buildMapType.getRepositoryAddress();
        // clear and delete pass getBuildMap/deleteBuildMap the Object returned by
        // getTeamRepositoryUuid, while create passes an ITeamRepository from getTeamRepository.
        Object repository  =  buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
        // UUID.valueOf parses the build result UUID string. The handle is made with a null state
        // id, so it names only the item.
        IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
        IBuildCacheItem<IBuildMap> buildCacheItem = BuildCacheFactoryEE.getBuildMap(repository, buildResultHandle);
        // A null result means there is nothing to clear. In that case the method neither clears,
        // logs nor raises an error.
        if (buildCacheItem != null) {
          buildCacheItem.clear();
          // The log line names the repository address string that was used, not a resolved URI.
          buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CLEARED, "BuildMap", LogString.valueOf(repositoryAddress)));
        }
      }
      else 
      {
        // The fallback address is the task's own repository address, and it is also the one
        // reported in the log.
        String repositoryAddress = buildCacheTask.getRepositoryAddress();
        Object repository  =  buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
        IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
        IBuildCacheItem<IBuildMap> buildCacheItem = BuildCacheFactoryEE.getBuildMap(repository, buildResultHandle);
        if (buildCacheItem != null) {
          buildCacheItem.clear();
          buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CLEARED, "BuildMap", LogString.valueOf(repositoryAddress)));
        }
      }
    }
    else 
    {
      // The message names the class that was actually passed, to show which wrong type reached
      // this handler.
      throw new TeamRepositoryException(NLS.bind(Messages.BC_INVALID_DATATYPE,"BuildMap", buildCacheType.getClass().getName()));
    }
  }
  
  /**
   * @see com.ibm.team.build.extensions.client.IBuildCacheElementItem#create(com.ibm.team.build.extensions.client.IBuildCacheTask,
   *      com.ibm.team.build.extensions.common.IBuildCacheType, com.ibm.team.build.extensions.common.debug.IDebugger)
   */
  @Override
  public void create(IBuildCacheTask buildCacheTask, IBuildCacheType buildCacheType, IDebugger dbg) throws TeamRepositoryException
  {
   // create follows the same type check and repository choice as clear. It differs in resolving an
   // ITeamRepository and in passing the debugger to the factory.
   if (buildCacheType instanceof BuildCacheBuildMapType)
    {
      BuildCacheBuildMapType buildMapType = (BuildCacheBuildMapType) buildCacheType;
      IBuildCacheItem<IBuildMap> buildCacheItem;
      if (Verification.isNonBlank(buildMapType.getRepositoryAddress()))
      {
        ITeamRepository repository = buildCacheTask.getTeamRepository(buildMapType.getRepositoryAddress());
        IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
        // The result is not checked for null; the next line reads its repository straight away.
        buildCacheItem = BuildCacheFactoryEE.createBuildMap(repository, buildResultHandle, dbg );
        // The URI is read from the created cache item, not from the address attribute, so it
        // reflects the repository the factory actually used.
        buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CREATED, "BuildMap", LogString.valueOf(buildCacheItem.getRepository().getRepositoryURI())));
      }
      else 
      {
        IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
        // The no-argument getTeamRepository gives the task's own repository for the case where no
        // address is set on the type.
        buildCacheItem = BuildCacheFactoryEE.createBuildMap(buildCacheTask.getTeamRepository(), buildResultHandle, dbg );
        buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CREATED, "BuildMap", LogString.valueOf(buildCacheItem.getRepository().getRepositoryURI())));
      }
    }
    else
    { throw new TeamRepositoryException(NLS.bind(Messages.BC_INVALID_DATATYPE,"BuildMap",buildCacheType.getClass().getName())); }

  }

  /**
   * @see com.ibm.team.build.extensions.client.IBuildCacheElementItem#delete(com.ibm.team.build.extensions.client.IBuildCacheTask,
   *      com.ibm.team.build.extensions.common.IBuildCacheType, com.ibm.team.build.extensions.common.debug.IDebugger)
   */
  @Override
  public void delete(IBuildCacheTask buildCacheTask, IBuildCacheType buildCacheType, IDebugger dbg) throws TeamRepositoryException
  {
    // Unlike clear, delete does not look up an existing cache item first. It always calls
    // deleteBuildMap and logs the deletion.
    if (buildCacheType instanceof BuildCacheBuildMapType)
    {
      BuildCacheBuildMapType buildMapType = (BuildCacheBuildMapType) buildCacheType;
      if (Verification.isNonBlank(buildMapType.getRepositoryAddress()))
      {
        String repositoryAddress = buildMapType.getRepositoryAddress();
        Object repository  =  buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
        IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
        // The repository and handle are made the same way as in clear, so clear and delete address
        // the same cache entry for one UUID and address.
        BuildCacheFactoryEE.deleteBuildMap(repository, buildResultHandle);
        buildCacheTask.log(NLS.bind(Messages.BC_CACHE_DELETED, "BuildMap", LogString.valueOf(repositoryAddress)));
      }
      else 
      {
        // Fallback to the task's repository address when the data type leaves it blank.
        String repositoryAddress = buildCacheTask.getRepositoryAddress();
        Object repository  =  buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
        IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
        BuildCacheFactoryEE.deleteBuildMap(repository, buildResultHandle);
        buildCacheTask.log(NLS.bind(Messages.BC_CACHE_DELETED, "BuildMap", LogString.valueOf(repositoryAddress)));
      }
    }
    else 
    {
      // Same rejection as in clear and create for any non-BuildCacheBuildMapType input.
      throw new TeamRepositoryException(NLS.bind(Messages.BC_INVALID_DATATYPE,"BuildMap", buildCacheType.getClass().getName()));
    }
  }

}
