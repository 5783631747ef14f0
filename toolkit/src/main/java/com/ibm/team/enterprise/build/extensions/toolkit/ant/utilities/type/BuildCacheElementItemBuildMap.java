/*
 * Clears, creates or deletes the build map cached for one build result, for the element described
 * by BuildCacheBuildMapType. Each operation first checks that the element is a
 * BuildCacheBuildMapType and otherwise throws a TeamRepositoryException naming the actual class.
 * It then chooses the repository: the element's own repositoryAddress when it is non-blank, else
 * the task's repository. Next it turns the element's build result UUID into a build result handle,
 * passes the repository and handle to BuildCacheFactoryEE, and logs the outcome through the task.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.utilities.type;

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

/**
 * A {@link IBuildCacheElementItem Build Cache Item} for build maps, 
 * managed through {@link BuildCacheFactoryEE}.
 * 
 * */
public class BuildCacheElementItemBuildMap implements IBuildCacheElementItem 
 { 
	/**
	 * Identifier returned by getId.
	 */
	public  static final String ID=                              "team.build.extensions.buildCache.buildMap";
	/**
	 * Reuses the element name declared by BuildCacheBuildMapType, so this item and that data type
	 * share one element id.
	 */
	public  static final String ELEMENT_ID=                      BuildCacheBuildMapType.ELEMENT_ID;
	private static final String id=                              ID;
	private static final String elementId=                       ELEMENT_ID;

	/**
	 * Data type this item handles; clear, create and delete accept only instances of it.
	 */
	private static final Class<?> dataTypeClass=                 BuildCacheBuildMapType.class;
	
	public final String 	getId() 							 { return id;                                                  }
	public final String 	getElementId() 						 { return elementId;                                           }
						            
	public final Class<?> 	getDataTypeClass()				     { return dataTypeClass; 	                                   }
	
	
	public final void clear(
		IBuildCacheTask buildCacheTask, IBuildCacheType buildCacheType, 
		IDebugger dbg) 
			throws TeamRepositoryException
        {	       
	    if (buildCacheType instanceof BuildCacheBuildMapType) 
	        {
	    	BuildCacheBuildMapType buildMapType=(BuildCacheBuildMapType)buildCacheType;

	    	// A blank or missing address on the element falls through to the task's repository in
	    	// the else branch; apart from that choice both branches do the same steps.
	    	if (Verification.isNonBlank(buildMapType.getRepositoryAddress()))
		    		
	    	{
	    		String repositoryAddress = buildMapType.getRepositoryAddress();
	    		
	    		// clear and delete look the repository up by its UUID, while create needs the
	    		// ITeamRepository object itself.
	    		Object repositoryId = buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
	    		
	    		//Create the Build Result handle
	    		IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE
	    				.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
	    		
			    IBuildCacheItem<IBuildMap> buildCacheItem = BuildCacheFactoryEE.getBuildMap(repositoryId, 
			    		buildResultHandle);
			    
			    // A null item leaves the cache untouched and skips the log line.
			    if (buildCacheItem != null)
				    {
			    	buildCacheItem.clear();
			    	buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CLEARED, "BuildMap", LogString.valueOf(repositoryAddress)));
	    		    }
		        }
		    else
		    	{	    
		    	// The task's address serves both as the lookup key and as the address written to
		    	// the log.
		    	String repositoryAddress = buildCacheTask.getRepositoryAddress();
		    	
			    Object repositoryId = buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
			    
			    //Create the Build Result handle
	    		IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE
	    				.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
			    
			    IBuildCacheItem<IBuildMap> buildCacheItem = BuildCacheFactoryEE.getBuildMap(repositoryId, 
			    		buildResultHandle);
			    	    
				if (buildCacheItem != null)
				{	
				    buildCacheItem.clear();
					buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CLEARED, "BuildMap", LogString.valueOf(repositoryAddress)));
				}
		    	}
		    
	        } 
		 else
			 throw new TeamRepositoryException(
					 NLS.bind(Messages.BC_INVALID_DATATYPE,
						  "BuildMap", 
						  buildCacheType.getClass().getName())); 
		    
		 }

	public void create(
		IBuildCacheTask buildCacheTask, IBuildCacheType buildCacheType, 
		IDebugger dbg) 
			throws TeamRepositoryException 
	{
		if (buildCacheType instanceof BuildCacheBuildMapType) {
			BuildCacheBuildMapType buildMapType=(BuildCacheBuildMapType)buildCacheType;
		
			if (Verification.isNonBlank(buildMapType.getRepositoryAddress()))
			{
		
				// create resolves the repository object from the element's address and passes it
				// to the factory together with dbg.
				ITeamRepository repository = buildCacheTask.getTeamRepository(buildMapType.getRepositoryAddress());
			
				//Create the Build Result handle
	    		IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE
	    				.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
				
				IBuildCacheItem<IBuildMap> buildCacheItem = BuildCacheFactoryEE.createBuildMap(repository, 
			    		buildResultHandle, dbg);
				
				// Logs the repository URI read back from the created item rather than the
				// configured address.
				buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CREATED, "BuildMap", LogString.valueOf(buildCacheItem.getRepository().getRepositoryURI())));
			}
			else {
				//Create the Build Result handle
	    		IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE
	    				.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);

				// With no address on the element, the task's own repository object is used.
				IBuildCacheItem<IBuildMap> buildCacheItem = BuildCacheFactoryEE.createBuildMap(
						buildCacheTask.getTeamRepository(), buildResultHandle, dbg);
				
				buildCacheTask.log(NLS.bind(Messages.BC_CACHE_CREATED, "BuildMap", LogString.valueOf(buildCacheItem.getRepository().getRepositoryURI())));
			}
		}
		else
			throw new TeamRepositoryException(NLS.bind(Messages.BC_INVALID_DATATYPE, "BuildMap", buildCacheType.getClass().getName()));
	}


	public void delete(
		IBuildCacheTask buildCacheTask, IBuildCacheType buildCacheType, 
		IDebugger dbg) 
			throws TeamRepositoryException 
	{
		if (buildCacheType instanceof BuildCacheBuildMapType) 
			{
			BuildCacheBuildMapType buildMapType=(BuildCacheBuildMapType)buildCacheType;
			
			if (Verification.isNonBlank(buildMapType.getRepositoryAddress()))
				
				{
				String repositoryAddress = buildMapType.getRepositoryAddress();
	    		
	    		Object repositoryId = buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
			    
			    //Create the Build Result handle
	    		IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE
	    				.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
				
			    // deleteBuildMap is called with no null check or return value, so the deleted
			    // message is logged whenever the call does not throw.
			    BuildCacheFactoryEE.deleteBuildMap(repositoryId, buildResultHandle);
				
				buildCacheTask.log(NLS.bind(Messages.BC_CACHE_DELETED, "BuildMap", LogString.valueOf(repositoryAddress)));
				}
				else {
					// The task's address serves both as the lookup key and as the address written
					// to the log, as in clear.
					String repositoryAddress = buildCacheTask.getRepositoryAddress();
		    		
		    		Object repositoryId = buildCacheTask.getTeamRepositoryUuid(repositoryAddress);
				    
				    //Create the Build Result handle
		    		IBuildResultHandle buildResultHandle = (IBuildResultHandle) IBuildResult.ITEM_TYPE
		    				.createItemHandle(UUID.valueOf(buildMapType.getBuildResultUUID()), null);
				    
				    BuildCacheFactoryEE.deleteBuildMap(repositoryId, buildResultHandle);
					
					buildCacheTask.log(NLS.bind(Messages.BC_CACHE_DELETED, "BuildMap", LogString.valueOf(repositoryAddress)));
				}
			}
		else
			throw new TeamRepositoryException(NLS.bind(Messages.BC_INVALID_DATATYPE, "BuildMap", buildCacheType.getClass().getName()));
	}

}
