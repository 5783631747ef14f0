package com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.type;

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
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigIcmdData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsIcmd;
import com.ibm.team.repository.common.util.NLS;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.Project;

/**
 * Nested <code>createBuildDefinition</code> Command build properties of a <code>createBuildDefinition</code> <code>BuildDefinition</code>
 * property that customizes the Dependency Build Command command line compile artifact build behavior in the build definition to be created. 
 * The Command build properties are stored in a separate collection in the build configuration.
 *
 * <p>The following is a syntax summary using XML:</p>
 * <ul>
 * <li>
 * <code><CreateBuildDefinitionConfigIcmd name="commandbuildproperty" value=""/></code>
 * <ul>
 * <li>specifies a Command Interactive Mode build property that is only added to the build definition being created.</li>
 * <li>the <code>name</code> attribute is required and specifies the definition name of the Command Interactive Mode build property configured in the build definition.</li>
 * <li>the <code>value</code> attribute is optional and has no default value.</li> 
 * <li>optionally, use a &lt;<code>name</code>&gt; child element to provide no spaces around the property name as an alternative to the <code>name</code> attribute.</li>
 * </ul>
 * </li>
 * <li>
 * <code><CreateBuildDefinitionConfigIcmd name="commandbuildproperty" value="" override="true"/></code>
 * <ul>
 * <li>specifies a Command Interactive Mode build property that is only added to the build definition being created.</li>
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
 * <p>The <code>CreateBuildDefinitionConfigIcmd</code> type is configured using the following attributes:</p>
 * <table border="1">
 * <tr><td><b>Attribute</b></td><td><b>Values</b></td>                                   <td><b>Required</b></td><td><b>Description</b></td></tr>
 * <tr><td>alias</td>                <td>BuildDefinition|Warnings</td>                 <td>yes</td>             <td>provides an alias name for a Command Interactive Mode build property</td></tr>
 * <tr><td>default</td>              <td><i>string</i></td>                             <td>yes</td>             <td>provides a default value for a Command Interactive Mode build property</td></tr>
 * <tr><td>element</td>              <td->IBuildExecutionCodePublishingPhasesElement</td><td>yes</td>             <td>identifies a <code>springframework</code> bean <code>id</code> that defines a Command Interactive Mode build property</td></tr>
 * <tr><td>elementId</td>            <td><i>string</i></td>                             <td>yes</td>             <td>identifies the element identifier for the configuration element canister</td></tr>
 * <tr><td>include</td>              <td>true|false</td>                               <td>yes</td>             <td>identifies whether to include the Command Interactive Mode build property when the build definition is created</td></tr>
 * <tr><td>name</td>                 <td><i>string</i></td>                             <td>yes</td>             <td>specifies the Command Interactive Mode build property</td></tr>
 * <tr><td>override</td>             <td>true|false</td>                               <td>no</td>              <td>identifies whether <code>BuildConfiguration</code> data in an existing build property can be overridden</td></tr>
 * <tr><td>value</td>                <td><i>string</i></td>                             <td>no</td>              <td>the Command Interactive Mode value of a Command Interactive Mode build property</td></tr>
 * </table>
 *
 * @see com.ibm.team.enterprise.build.extensions.toolkit.ant.taskdef.CreateBuildDefinition
 */
public class CreateBuildDefinitionConfigIcmdType extends AbstractBuildDefinitionConfigType implements IBuildDefinitionProperty {

    		                                                                              /** build property rule violation */
    static private final                    String              rule = Messages.CBD_TYPE_ICMDBUILDPROPERTY;
    
    /**
     * Stays null until setDebugger runs. The setters, addText and both validate methods use it
     * without a check, so setDebugger must be called before any of them.
     */
    private                                 IDebugger           dbg                 = null; /** the debugger */
    private final                           String              simpleName          = getClass().getSimpleName(); /** the simpleName tag */
    private final                           Project             project;                    /** the ant project */
    private                                 String              name;                       /** the Command Interactive Mode build property name */
    private                                 String              value;                      /** the Command Interactive Mode build property value */
    /**
     * Defaults to false, so validateName rejects a property that the master collection marks as
     * not visible unless override is set to true.
     */
    private                                 Boolean             override            = false;/** the <b>hidden</b> or <b>not in master</b> indicator */

    /**
     * Instantiates a new <code>CreateBuildDefinitionConfigIcmdType</code> object.
     * 
     * @param project            The ant project. 
     */
    public CreateBuildDefinitionConfigIcmdType(Project project) {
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
       // The collector must be the Command data collector. Any other implementation fails this
       // cast before any name check runs.
       CreateBuildDefinitionConfigIcmdData dataCollectorIcmd
           = (CreateBuildDefinitionConfigIcmdData)dataCollector;

        // Null and empty names are both rejected with the NONBLANK message. A name made only of
        // spaces is caught by the whitespace check below.
        if (name != null && !name.equals("")) {
          // A name that still begins with "${" is an unresolved Ant property reference. It cannot
          // match an entry in the master list, so it is rejected.
          if (!name.startsWith("${") && !name.startsWith("${{")) {  // unresolved ${expressions} are rejected
            // Any whitespace character anywhere in the name rejects it. The name is not trimmed
            // first.
            Pattern p = Pattern.compile("\\s"); //$NON-NLS-1$
            Matcher m = p.matcher(name);
            if (m.find()) /** whitespace */ {
                dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_WHITESPC, rule, LogString.valueOf(name)), Project.MSG_ERR);
                return false;
            } else if (!BuildConfigurationDetailsIcmd.getName().contains(name)) /** not found */ {
                dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTFOUND, rule, LogString.valueOf(name)), Project.MSG_ERR);
                return false;
            } else {
            	// In this class kindEnum is set only here, after the name is found in the master
            	// list. validateName must run before getKindEnum returns this property's kind.
            	kindEnum = BuildConfigurationDetailsIcmd.getKind().get(name);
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
            		// A hidden property needs override set to true.
            		dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_INTERNAL, rule, LogString.valueOf(name)), Project.MSG_ERR);
                    return false;
            	} else /** store the property that is specified */ {
                    // The conflict checks in validateValue look up other properties here. A
                    // property's value can therefore be compared only once its name has been
                    // stored by this call. A second property with the same name is stored under
                    // the same key.
                    dataCollectorIcmd.getPropertySpecified().put(name, this);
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
       // The collector must be the Command data collector, because the conflict checks below read
       // its specified properties.
       CreateBuildDefinitionConfigIcmdData dataCollectorIcmd
           = (CreateBuildDefinitionConfigIcmdData)dataCollector;
       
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
        // buildAllMembers and buildEachChangedMember cannot both be true. The check runs from each
        // side but sees only properties already stored by validateName. If the other property is
        // absent or its value is not true, this one passes.
        if ("com.ibm.teami.build.qcmd.buildAllMembers".equals(name) 
        		&& Verification.isTrue(value)
        		&& dataCollectorIcmd.getPropertySpecified().containsKey("com.ibm.teami.build.qcmd.buildEachChangedMember") 
        		&& Verification.isTrue(dataCollectorIcmd.getPropertySpecified().get("com.ibm.teami.build.qcmd.buildEachChangedMember").getValue())) {
        	// The message names the two properties in the same order whichever one triggered the
        	// conflict.
        	dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_CONFLICT, "com.ibm.teami.build.qcmd.buildAllMembers", "com.ibm.teami.build.qcmd.buildEachChangedMember"), Project.MSG_ERR);
        	return false;
        }
        // This mirrors the check above, so the conflict is caught whichever of the two is
        // validated after the other has been stored.
        if ("com.ibm.teami.build.qcmd.buildEachChangedMember".equals(name) 
        		&& Verification.isTrue(value)
        		&& dataCollectorIcmd.getPropertySpecified().containsKey("com.ibm.teami.build.qcmd.buildAllMembers") 
        		&& Verification.isTrue(dataCollectorIcmd.getPropertySpecified().get("com.ibm.teami.build.qcmd.buildAllMembers").getValue())) {
        	dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_CONFLICT, "com.ibm.teami.build.qcmd.buildAllMembers", "com.ibm.teami.build.qcmd.buildEachChangedMember"), Project.MSG_ERR);
        	return false;
        }
       
        // The trace is written only for an accepted value. Each rejection returns after logging
        // its own message.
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
        // This getter and the ones below look up the current name in the master Command tables.
        // They are meaningful only for a name that validateName has accepted.
        return BuildConfigurationDetailsIcmd.getAlias().get(name);
    }

    /**
     * Gets the default value for the build property.
     * 
     * @return String The associated default value from the master collection.
     * 
     * @see IBuildDefinitionProperty#getDefault()
     */
    public final String getDefault() {
        return BuildConfigurationDetailsIcmd.getDefaults().get(name);
    }
	
    /**
     * Gets the SpringFramework bean identifier for the build property.
     * 
     * @return String The associated bean identifier.
     * 
     * @see IBuildDefinitionProperty#getElement()
     */
    public final String getElement() {
        return BuildConfigurationDetailsIcmd.getElement().get(name);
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
        return BuildConfigurationDetailsIcmd.getKind().get(name).getKind(null);
    }
	
    /**
     * Gets the build configuration element identifier containing the build properties. 
     * 
     * @return String The collection identifier.
     * 
     * @see IBuildDefinitionProperty#getElementId()
     */
    public final String getElementId() {
        // A fixed identifier of the configuration element that holds every Command property,
        // whatever the name.
        return "com.ibm.teami.build.qcmd"; //$NON-NLS-1$
    }
    
    /**
     * Gets whether a property is <b>hidden</b>.
     * 
     * @return <b>true</b> if visible.
     * 
     * @see IBuildDefinitionProperty#isVisible()
     */
    public final Boolean isVisible() {
        return BuildConfigurationDetailsIcmd.getVisible().get(name);
    }
    
    /**
     * Gets whether a property is included in the build definition.
     * 
     * @return <b>true</b> if the property is included in the build definition.
     * 
     * @see IBuildDefinitionProperty#isInclude()
     */
    public final Boolean isInclude() {
        return BuildConfigurationDetailsIcmd.getInclude().get(name);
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
     * Gets the (Command Interactive Mode) build property value.
     * 
     * @return String The build property value.
     */
    public final String getValue() //$NON-NLS-1$
    {
        return value;
    }

    /**
     * Sets the (Command Interactive Mode) build property value.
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
     * Gets the nested Command Interactive Mode build property value.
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
  
} /** end-of-class CreateBuildDefinitionConfigIcmdType */
