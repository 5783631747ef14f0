package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

import com.ibm.team.build.extensions.common.IBuildConfigurationDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionProperty;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.util.Numerics;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.build.extensions.toolkit.ant.builddefinition.type.AbstractBuildDefinitionConfigType;
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigGwayData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsGway;
import com.ibm.team.enterprise.common.common.IEnterpriseConfiguration;
import com.ibm.team.enterprise.internal.common.client.EnterpriseConfigurationCache;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.Project;

/**
 * Nested <code>createBuildDefinition</code> Gateway build properties of a <code>createBuildDefinition</code> <code>BuildDefinition</code>
 * property that customizes the District Build Web Gateway for z/OS artifact build behavior in the build definition to be created. 
 * The Gateway build properties are stored in a separate collection in the build configuration.
 *
 * <p>The following is a syntax summary using XML:</p>
 * <ul>
 * <li>
 * <code><CreateBuildDefinitionConfigGway name="gatewaybuildproperty" value=""/></code>
 * <ul>
 * <li>specifies a Gateway build property that is only added to the build definition being created.</li>
 * <li>the <code>name</code> attribute is required and specifies the definition name of the Gateway build property configured in the build definition.</li>
 * <li>the <code>value</code> attribute is optional and has no default value.</li> 
 * <li>optionally, use a &lt;<code>name</code>&gt; child element to provide no spaces around the property name as an alternative to the <code>name</code> attribute.</li>
 * </ul>
 * </li>
 * <li>
 * <code><CreateBuildDefinitionConfigGway name="gatewaybuildproperty" value="" override="true"/></code>
 * <ul>
 * <li>specifies a Gateway build property that is only added to the build definition being created.</li>
 * <li>if the build definition property is already specified, its value is overridden.</li>
 * <li>the <code>value</code> attribute is optional only when the <code>override</code> attribute is <code>true</code>, and has no default value.</li>
 * <li>if the <code>override</code> attribute is <code>true</code>, the build definition property can be 
 * "hidden" so only visible properties contained in the master collection can be overridden.  
 * This allows a property to be specified in the build definition that can only be used via an ${expression}.</li>
 * <li>optionally, use a &lt;<code>name</code>&gt; child element to provide no spaces around the property name
 *  as an alternative to the <code>name</code> attribute.</li>
 * </ul>
 * </li>
 * </ul>
 * <p>The <code>CreateBuildDefinitionConfigGway</code> type is configured using the following attributes:</p>
 * <table border="1">
 * <tr><td><b>Attribute</b></td><td><b>Values</b></td>                                <td><b>Required</b></td><td><b>Description</b></td></tr>
 * <tr><td>alias</td>                <td>BuildDefinition|Warnings</td>              <td>yes</td>             <td>provides an alias name for a Gateway build property</td></tr>
 * <tr><td>default</td>              <td><i>string</i></td>                          <td>yes</td>             <td>provides a default value for a Gateway build property</td></tr>
 * <tr><td>element</td>              <td->IEnterpriseBuildConfigurationElement</td>  <td>yes</td>             <td>identifies a <code>springframework</code> bean <code>id</code> that defines a Gateway build property</td></tr>
 * <tr><td>elementId</td>            <td><i>string</i></td>                          <td>yes</td>             <td>identifies the element identifier for the configuration element canister</td></tr>
 * <tr><td>include</td>              <td>true|false</td>                            <td>yes</td>             <td>identifies whether to include the Gateway build property when the build definition is created</td></tr>
 * <tr><td>name</td>                 <td><i>string</i></td>                          <td>yes</td>             <td>specifies the Gateway build property</td></tr>
 * <tr><td>override</td>             <td>true|false</td>                            <td>no</td>              <td>identifies whether <code>BuildConfiguration</code> data in an existing build property can be overridden</td></tr>
 * <tr><td>value</td>                <td><i>string</i></td>                          <td>no</td>              <td>the Gateway value of a Gateway build property</td></tr>
 * </table>
 *
 * @see com.ibm.team.enterprise.build.extensions.toolkit.ant.taskdef.CreateBuildDefinition
 */
public class CreateBuildDefinitionConfigGwayType extends AbstractBuildDefinitionConfigType implements IBuildDefinitionProperty {

    		                                                                    /** build property rule violation */
    static private final String rule = Messages.CBD_TYPE_GWAYBUILDPROPERTY;
    
    /**
     * Stays null until setDebugger runs. The setters, addText and both validate methods use it
     * without a check, so setDebugger must be called before any of them.
     */
    private                        IDebugger           dbg        = null;                 /** the debugger */
    private final                  String              simpleName = getClass().getSimpleName();/** the simpleName tag */
    private final                  Project             project;                            /** the ant project */
    private                        String              name;                               /** the Gateway build property name */
    private                        String              value;                              /** the Gateway build property value */
    /**
     * Defaults to false, so validateName rejects a property that the master collection marks as
     * not visible unless override is set to true.
     */
    private                        Boolean             override   = false;                 /** the <b>hidden</b> or <b>not in master</b> indicator */
    
    /**
     * Instantiates a new <code>CreateBuildDefinitionConfigGwayType</code> object.
     * 
     * @param project            The ant project. 
     */
    public CreateBuildDefinitionConfigGwayType(Project project) {
        super();
        // Kept so that addText can expand ${...} references in nested text against this project's
        // properties.
        this.project = project;
    }

    /**
     * Validates the build property name (that includes validating
     * that the build property is supported for incorporation in 
     * the constructor of a build definition) and stores the build 
     * property.
     *
     * @param dataCollector      The <code>IBuildDefinitionDataCollector</code> interface.
     *                   
     * @return boolean           The <b>true</b> if the build property name is valid; otherwise <b>false</b>.
     */
    @Override
    public final boolean validateName (
            IBuildDefinitionDataCollector dataCollector
    ) {
       // The collector must be the Gateway data collector. Any other implementation fails this
       // cast before any name check runs.
       CreateBuildDefinitionConfigGwayData dataCollectorGway
           = (CreateBuildDefinitionConfigGwayData)dataCollector;

        // Null and empty names are both rejected with the NONBLANK message. A name made only of
        // spaces passes this test and is caught by the whitespace check below.
        if (name != null && !name.equals("")) {
          // A name that still begins with "${" is an Ant property reference that was never
          // resolved. It cannot match an entry in the master list, so it is rejected with its own
          // message.
          if (!name.startsWith("${") && !name.startsWith("${{")) {  // unresolved ${expressions} are rejected
            // Any whitespace character anywhere in the name rejects it, including tabs and
            // newlines. The name is not trimmed first, so " x" is rejected rather than matched to
            // "x".
            Pattern p = Pattern.compile("\\s"); //$NON-NLS-1$
            Matcher m = p.matcher(name);
            if (m.find()) /** whitespace */ {
                dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_WHITESPC, rule, LogString.valueOf(name)), Project.MSG_ERR);
                return false;
            } else if (!BuildConfigurationDetailsGway.getName().contains(name)) /** not found */ {
                dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTFOUND, rule, LogString.valueOf(name)), Project.MSG_ERR);
                return false;
            } else {
            	// In this class kindEnum is set only here, and only after the name is found in the
            	// master list. validateName must therefore run before getKindEnum returns this
            	// property's kind.
            	kindEnum = BuildConfigurationDetailsGway.getKind().get(name);
            	if (isKindNotDefinable()) /** not definable */
            	{
            		dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTRSRVD, rule, LogString.valueOf(name)), Project.MSG_ERR);
                    return false;
            	} else if (isKindNotSupported()) /** not supported */
            	{
            		dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTVALID, rule, LogString.valueOf(name)), Project.MSG_ERR);
                    return false;
                } else if (!isVisible() & !isOverride()) /** internal and not override */
            	{
            		// Reached only when the name is listed but not visible and override is false.
            		// A hidden property can be supplied only when override is set to true.
            		dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_INTERNAL, rule, LogString.valueOf(name)), Project.MSG_ERR);
                    return false;
            	} else /** store the property that is specified */ {
                    // Only names that pass every check above are stored, keyed by their name.
                    dataCollectorGway.getPropertySpecified().put(name, this);
                }
            }
          } else /** unresolved property */ {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_PROPERTY, rule, LogString.valueOf(name)), Project.MSG_ERR);
            return false;
          }
        } else /** blank */ {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NONBLANK, rule), Project.MSG_ERR);
            return false;
        }
        
        // The trace is written only for an accepted name. Each rejection returns after logging its
        // own message.
        if (dbg.isDebug()) Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), LogString.valueOf(name)});
        return true;
    }/* end validateName() */
    
    /**
     * Validates the build property value.
     *
     * @param dataCollector      The <code>IBuildDefinitionDataCollector</code> interface.
     *                   
     * @return boolean           The <b>true</b> if the build property value is valid; otherwise <b>false</b>.
     */
    @Override
    public final boolean validateValue (
            IBuildDefinitionDataCollector dataCollector
    ) {
       /** 
        * A property value must be specified.
        */
        if (this.value == null) {
            // A null value means neither a value attribute nor nested text was given. An empty
            // string is not null and goes on to the kind checks.
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NONNULL, rule, LogString.valueOf(name)), Project.MSG_ERR);
            return false;
        } else if (isKindBoolean()                  /** not TRUE, FALSE or empty */
                 && !Verification.isTrueFalseEmpty(value)) {         
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTBOOLEAN, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);            
            return false;
        } else if (isKindInteger()                  /** not an integer */
                 && !Numerics.isInteger(value)) {
            dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTINTEGER, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
            return false;
        } 
        // The collector must also implement IBuildConfigurationDataCollector. The enabled flag is
        // read from this list of Gateway property instances, not from the stored specified
        // properties.
        List<CreateBuildDefinitionConfigGwayType> types = ((IBuildConfigurationDataCollector)dataCollector).getDataTypeInstances();
        // Stays false when no team.enterprise.gateway.enabled property is in the list.
        boolean enabled = false;
        for (CreateBuildDefinitionConfigGwayType type : types) {
        	if ("team.enterprise.gateway.enabled".equals(type.getName())) {
        		// Boolean.parseBoolean gives true only for "true" in any letter case. "TRUE" is
        		// enabled; "yes", "1", empty or null are not. Because of the break, the first
        		// matching entry decides.
        		enabled = Boolean.parseBoolean(type.getValue());
        		break;
        	}
        }
        // The account number is checked when the gateway is enabled or a value is given. With the
        // gateway disabled, a blank account number is accepted without fetching any configuration.
        if ("team.enterprise.gateway.acctnum".equals(name) 
        		&& (enabled || !Verification.isBlank(value))) {
        	// Retrieve EnterpriseConfiguration
            IProcessArea processArea = dataCollector.getTask().getProcessArea();
	      	ITeamRepository repository = (ITeamRepository)processArea.getOrigin();
	      	IProjectAreaHandle projectArea = processArea.getProjectArea();
	        IEnterpriseConfiguration configuration = null;
	        try {
	        	// The configuration supplies the national characters allowed in an account number.
	        	// If the fetch fails with TeamRepositoryException, the project area's default
	        	// configuration is used, so the check still runs instead of ending the task.
	        	configuration = EnterpriseConfigurationCache.getInstance().fetch(repository, projectArea);
	        } catch (TeamRepositoryException e) {
	        	configuration = EnterpriseConfigurationCache.getInstance().createDefault(projectArea);
	        }
            if (!Verification.isAccountNumber(value, configuration.getNationalCharacters())) {
        	    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
                return false;
            }
        }
        // The group id and the procedure name below follow the same rule. Member-name syntax is
        // required when the gateway is enabled or a value is given, so a blank value is allowed
        // only while the gateway is disabled.
        if ("team.enterprise.gateway.groupid".equals(name) 
        		&& (enabled || !Verification.isBlank(value))
        		&& !Verification.isMemberName(value)) {
    	    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
            return false;
        }
        if ("team.enterprise.gateway.procname".equals(name) 
        		&& (enabled || !Verification.isBlank(value))
        		&& !Verification.isMemberName(value)) {
    	    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
            return false;
        }
        // The region size must be an integer between 0 and 2096128 inclusive: "2096128" passes,
        // while "big", "2096129" and "-1" fail. It is tested when the gateway is enabled or the
        // value is non-blank.
        if ("team.enterprise.gateway.regionsz".equals(name) 
        		&& (enabled || !Verification.isBlank(value))
        		&& (!Numerics.isInteger(value) || Integer.parseInt(value) < 0 || Integer.parseInt(value) > 2096128)) {
    	    dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
            return false;
        }
        // Unlike the properties above, the step library list is checked only when it is non-blank,
        // whatever the enabled flag says.
        if ("team.enterprise.gateway.steplib".equals(name) 
        		&& !Verification.isBlank(value)) {
        	// The value is a colon-separated list of dataset names, so "A.B:C.D" is checked as
        	// "A.B" and "C.D". String.split drops trailing empty strings, so "A.B:" checks only
        	// "A.B", while "A.B::C.D" passes an empty middle entry to isDatasetName.
        	String[] datasets = value.split(":");
        	for (String dataset : datasets) {
        		if (!Verification.isDatasetName(dataset)) {
        			// One invalid entry rejects the whole value. The message quotes the full
        			// value, not the entry that failed.
        			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTVALID, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
        			return false;
        		}
        	}
        }
       
        if (dbg.isDebug()) Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), LogString.valueOf(name)});
        return true;
    }/* end validateValue() */

    /**
     * Gets the kind enum.
     * 
     * @return the kindEnum
     */
    public final IBuildPropertyKindEnumeration.Kind getKindEnum() {
    	// Null until validateName has found the name in the master list.
    	return kindEnum;
    }
	
    /**
     * Gets the alias name for the build property.
     * 
     * @return String The associated alias name.
     * 
     * @see IBuildDefinitionProperty#getAlias()
     */
    public final String getAlias() {
        // This getter and the ones below look up the current name in the master Gateway tables.
        // They are meaningful only for a name that validateName has accepted.
        return BuildConfigurationDetailsGway.getAlias().get(name);
    }

    /**
     * Gets the default value for the build property.
     * 
     * @return String The associated default value from the master collection.
     * 
     * @see IBuildDefinitionProperty#getDefault()
     */
    public final String getDefault() {
        return BuildConfigurationDetailsGway.getDefaults().get(name);
    }
	
    /**
     * Gets the SpringFramework bean identifier for the build property.
     * 
     * @return String The associated bean identifier.
     * 
     * @see IBuildDefinitionProperty#getElement()
     */
    public final String getElement() {
        return BuildConfigurationDetailsGway.getElement().get(name);
    }
	
    /**
     * Gets the separator string for string list build properties.
     * 
     * @return String The separator or <b>null</b>
     * 
     * @see IBuildDefinitionProperty#getSeparator()
     */
    public final String getSeparator() {
        return BuildConfigurationDetailsGway.getSeparator().get(name);
    }
	
    /**
     * Gets the kind of build property.
     * 
     * @return String The associated kind of build property.
     * 
     * @see IBuildDefinitionProperty#getKind()
     */
    public final String getKind() {
        // Dereferences the kind entry for the name, so the name must be present in the master
        // list.
        return BuildConfigurationDetailsGway.getKind().get(name).getKind(null);
    }
	
    /**
     * Gets the build configuration element identifier containing the build properties. 
     * 
     * @return String The collection identifier.
     * 
     * @see IBuildDefinitionProperty#getElementId()
     */
    public final String getElementId() {
        // A fixed identifier of the configuration element that holds every Gateway property,
        // whatever the name.
        return "com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement"; //$NON-NLS-1$
    }
    
    /**
     * Gets whether a property is <b>hidden</b>.
     * 
     * @return <b>true</b> if visible.
     * 
     * @see IBuildDefinitionProperty#isVisible()
     */
    public final Boolean isVisible() {
        return BuildConfigurationDetailsGway.getVisible().get(name);
    }
    
    /**
     * Gets whether a property is included in the build definition.
     * 
     * @return <b>true</b> if the property is included in the build definition.
     * 
     * @see IBuildDefinitionProperty#isInclude()
     */
    public final Boolean isInclude() {
        return BuildConfigurationDetailsGway.getInclude().get(name);
    }
    	
    /**
     * Gets whether a property is either <b>hidden</b>, not included
     * in the master collection or a variable-type replacement.
     * 
     * @return <b>true</b> if the property can be specified.
     * 
     * @see IBuildDefinitionProperty#isOverride()
     */
    public final Boolean isOverride() {
        return override;
    }

    /**
     * The <code>setDebugger</code> method sets a debugger for the tasks.
     *
     * @param dbg            The debugger. 
     *
     * @see IDebugger
     */
    @Override
    public final void setDebugger(IDebugger dbg) {
        // Both the base class and this class keep the debugger. This class's own logging uses the
        // copy stored here.
        super.setDebugger(dbg);
        this.dbg = dbg;
    }/* end setDebugger() */
    
    /**
     * Gets the build property name.
     * 
     * @return String The build property name.
     */
    public final String getName() //$NON-NLS-1$
    {
        return name;
    }

    /**
     * Sets the build property name.
     * 
     * @param name The build property name. 
     */
    public final void setName(String name) //$NON-NLS-1$
    {
        this.name = name;
        
        if (dbg.isFlow()) Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), this.name});
    }   
    
    /**
     * Gets the (Gateway) build property value.
     * 
     * @return String The build property value.
     */
    public final String getValue() //$NON-NLS-1$
    {
        return value;
    }

    /**
     * Sets the (Gateway) build property value.
     * 
     * @param value The build property value. 
     */
    @Override
    public final void setValue(String value) //$NON-NLS-1$
    {
        this.value = value;
        
        if (dbg.isFlow()) Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), this.value});
    } 

    /**
     * Gets the override or <b>not in master</b> indicator.
     * 
     * @return <b>true</b> or <b>false</b> to add or override a build property in the build definition.
     */
    public final Boolean getOverride() {
        return override;
    }
    
    /**
     * Sets the override indicator. 
     * @param override <b>true</b> or <b>false</b> to add or override a build property in the build definition.
     */
    public final void setOverride(Boolean override) {
        this.override = override;
        
        if (dbg.isFlow()) Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), Boolean.toString(this.override)});
    }
    
    /**
     * Gets the nested Gateway build property value.
     * 
     * @param text The string value as a nested element between the start and end tags of a <code>property</code> element
     * instead of in a <code>value</code> attribute. The <code>value</code> attribute, if any, takes precedence.
     */
    public void addText(String text) {
    	// Expands ${...} references in nested text against the project, then replaces any value
    	// already held. Whichever of setValue and addText runs last decides the value.
    	value = project.replaceProperties(text);
    	
    	if (dbg.isFlow()) Debug.inout(dbg, new String[] {simpleName, new MethodName(){}.getName(), value});
	}
    
} /** end-of-class CreateBuildDefinitionConfigGwayType */
