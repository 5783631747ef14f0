/*
 * Ant data type that holds the settings for one build map cache request: the build result UUID and
 * an optional repository address. Ant fills the attributes through the setters. The debugger must
 * be supplied through setDebugger before any setter runs, because each setter reads dbg.isFlow().
 * BuildCacheElementItemBuildMap reads both values back to clear, create or delete the cached build
 * map.
 */
package team.ant.type;

import com.ibm.team.build.extensions.common.IBuildCacheType;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.Mnm;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.DataType;

public class BuildCacheBuildMapType extends DataType implements IBuildCacheType
{
  /* Ids */
  public static final String ELEMENT_ID = "buildCacheBuildMap";

  /* Debugging */
  private final String simpleName = this.getClass().getSimpleName();
  /**
   * Null until setDebugger is called; both setters dereference it, so a setter called first throws
   * NullPointerException.
   */
  private IDebugger dbg;

  /* Attributes */
  private String buildResultUUID;
  /**
   * A blank value tells BuildCacheElementItemBuildMap to use the task's repository instead of this
   * address.
   */
  private String repositoryAddress;

  /**
   * BuildCacheBuildMapType
   * 
   * @param project
   */
  public BuildCacheBuildMapType(Project project)
  {
    super();
  }

  /**
   * getElementId
   * 
   * @see com.ibm.team.build.extensions.common.IBuildCacheType#getElementId()
   */
  @Override
  public final String getElementId()
  {
    return ELEMENT_ID;
  }

  /**
   * setDebugger
   * 
   * @see com.ibm.team.build.extensions.common.IBuildCacheType#setDebugger(com.ibm.team.build.extensions.common.debug.IDebugger)
   */
  @Override
  public final void setDebugger(IDebugger dbg)
  {
    this.dbg = dbg;
  }

  /**
   * getBuildResultUUID
   * 
   * @return
   */
  public final String getBuildResultUUID()
  {
    return buildResultUUID;
  }

  /**
   * setBuildResultUUID
   * 
   * @param buildResultUUID
   */
  public final void setBuildResultUUID(String buildResultUUID)
  {

    this.buildResultUUID = buildResultUUID;
    if (dbg.isFlow())
    {
      // Traces the value just stored, and only when flow tracing is enabled on the debugger.
      Debug.inout(dbg,simpleName, new Mnm(){}.get(), LogString.valueOf(buildResultUUID));
    }
  }

  /**
   * getRepositoryAddress
   * 
   * @return
   */
  public final String getRepositoryAddress()
  {
    return repositoryAddress;
  }

  /**
   * setRepositoryAddress
   * 
   * @param repositoryAddress
   */
  public final void setRepositoryAddress(String repositoryAddress)
  {

    this.repositoryAddress = repositoryAddress;
    if (dbg.isFlow())
    {
      // Same tracing as in setBuildResultUUID; the value is already stored before the trace, so
      // tracing never affects the assignment.
      Debug.inout(dbg,simpleName, new Mnm(){}.get(), LogString.valueOf(repositoryAddress));
    }
  }

}
