package com.ibm.team.enterprise.build.extensions.toolkit.ant.utilities.type;

import com.ibm.team.build.extensions.common.IBuildCacheType;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.Mnm;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.DataType;

/**
 * A {@link IBuildCacheType build cache} data type for the 
 * <code>&lt;buildCacheBuildMap&gt;</code> element.<br>  
 * 
 * @see #getElementId()
 * */
public class BuildCacheBuildMapType extends DataType implements IBuildCacheType
{
	/**
	 * Shared with BuildCacheElementItemBuildMap, which reports the same element id.
	 */
	final public static String ELEMENT_ID="buildCacheBuildMap";

	private IDebugger                       dbg;
	    
	final private String					simpleName;
	private String							buildResultUUID;
	private String							repositoryAddress;

	
	/**
	 * The project parameter is not kept. Only the class name is stored, for debug tracing.
	 */
	public BuildCacheBuildMapType(Project project) 
	{ 
		super(); 
		simpleName = getClass().getSimpleName();
	}
	
	public final String		getElementId()						{ return ELEMENT_ID;            		          }
		
	/**
	 * Must be called before either setter, because both setters dereference dbg.
	 */
	public final void 		setDebugger(final IDebugger dbg)	{ this.dbg=dbg;                   	  	          }
    
	
	/**
	 * Get the UUID of the build result whose build map is cached by the 
	 * &lt;buildCacheBuildMap&gt; element.<br>
	 *  
	 * @return {@link String} - used in &lt;buildCacheBuildMap&gt; for clear, create and delete operations.
	 * */
	public final String 	getBuildResultUUID()				{ return buildResultUUID;						      } 
	public final void 		setBuildResultUUID( 
		String buildResultUUID)								{ this.buildResultUUID=buildResultUUID;
			if (dbg.isFlow())												
			  {Debug.inout(dbg, simpleName, new Mnm(){}.get(), LogString.valueOf(this.buildResultUUID));}  }

	
	/**
	 * Get the address of the repository holding the cached build map. When blank, 
	 * the repository of the build cache task is used.<br>
	 *  
	 * @return {@link String} - optional in &lt;buildCacheBuildMap&gt;.
	 * */
	public final String 	getRepositoryAddress()				{ return repositoryAddress;					      } 
	public final void 		setRepositoryAddress( 
		String repositoryAddress)							{ this.repositoryAddress=repositoryAddress;
			if (dbg.isFlow())												
			  {Debug.inout(dbg, simpleName, new Mnm(){}.get(), LogString.valueOf(this.repositoryAddress));}  }

}
