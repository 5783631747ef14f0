/*
 * Holds one name/value pair from a property element and checks it against the per-name attribute
 * tables in BuildConfigurationDetailsZpst. The setters and addText store the element's attributes
 * and text, and each one traces through dbg when flow tracing is on, so setDebugger must run
 * before any of them. validateName runs a chain of checks and logs the first failure as an error
 * tagged with rule. When the name passes, it records kindEnum and registers this object in the
 * collector's specified-property map under its name. validateValue then checks the value against
 * the attribute kind, and the getters read per-name details from the same tables.
 */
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
import com.ibm.team.enterprise.build.extensions.toolkit.ant.builddefinition.data.CreateBuildDefinitionConfigZpstData;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util.BuildConfigurationDetailsZpst;
import com.ibm.team.repository.common.util.NLS;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.Project;

/**
 * DataType class for the &lt;property&gt; element of &lt;createBuildDefinitionConfigZpst&gt;.<br>
 *
 * <ul>
 * <li>{@link #setName name} - name of a build definition attribute. It must not be blank,
 *     must not contain whitespace, must not be an Ant property reference (&quot;${&quot;)
 *     and must be a known, definable and supported attribute name. Internal (not visible)
 *     attributes are accepted only when {@link #setOverride override} is set.</li>
 * <li>{@link #setValue value} - attribute value, which may also be supplied as the
 *     element text ({@link #addText}). It must not be null; boolean and integer
 *     attributes require a boolean or integer value.</li>
 * </ul>
 */
public class CreateBuildDefinitionConfigZpstType extends AbstractBuildDefinitionConfigType implements IBuildDefinitionProperty
{
	/**
	 * Set only through setDebugger, which also hands it to the superclass; the setters and both
	 * validators dereference it, so a null here gives a NullPointerException.
	 */
	private IDebugger                       dbg;

	/**
	 * Class name used as the source label in every Debug.inout trace entry.
	 */
	private final String					simpleName;
	
	/**
	 * Ant project whose property references addText expands into the value.
	 */
	private final Project					project;

	private String	          		     	name;
	private String                       	value;
	/**
	 * Defaults to false, so internal (not visible) attributes are rejected unless
	 * setOverride(true) is called.
	 */
	private Boolean			                override=false;
					
	public CreateBuildDefinitionConfigZpstType(final Project project) 
	{ 
		super(); 
		simpleName = getClass().getSimpleName();
		this.project=project;
	}

	@Override
	public final boolean validateName(final IBuildDefinitionDataCollector dataCollector)
	{
		// Cast without a type check, so any collector other than a
		// CreateBuildDefinitionConfigZpstData raises ClassCastException.
		final CreateBuildDefinitionConfigZpstData dataCollectorZpst=(CreateBuildDefinitionConfigZpstData)dataCollector;
		boolean bIsNameValid=false;
		// A null or empty name fails at once with the non-blank message; a name of only spaces
		// passes this test and is caught by the whitespace check instead.
		if (name != null && !name.equals(""))
		{
			// A name such as "${attr}", still written as a property reference, is rejected in the
			// else branch below.
			if (!name.startsWith("${") && !name.startsWith("${{")) 
			{
				
				{
					// find() matches a single whitespace character anywhere in the name, so "my
					// attr" and a name ending in a tab are both rejected.
					final Pattern patWhitespace=Pattern.compile("\\s");
					final Matcher mWhitespace=patWhitespace.matcher(name);
					
					if (mWhitespace.find())
					{
						dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_WHITESPC, rule, LogString.valueOf(name)), Project.MSG_ERR);
					}
					else if (!BuildConfigurationDetailsZpst.getName().contains(name))
					{
						dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTFOUND, rule, LogString.valueOf(name)), Project.MSG_ERR);						
					}
					else {
						// Stores the attribute's kind in the inherited kindEnum field; getKindEnum
						// returns it, and it stays unset for any name rejected before this point.
						kindEnum = BuildConfigurationDetailsZpst.getKind().get(name);
						
						if (isKindNotDefinable()) {
							dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTRSRVD, rule, LogString.valueOf(name)), Project.MSG_ERR);
						}
						else if (isKindNotSupported()) {
							dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NOTVALID, rule, LogString.valueOf(name)), Project.MSG_ERR);
						}
						else if (!isVisible() & !isOverride()) {
							// Reached when the attribute is not visible and override is off; the
							// non-short-circuit & evaluates both calls.
							dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_INTERNAL, rule, LogString.valueOf(name)), Project.MSG_ERR);
						}
						else {
							bIsNameValid = true;
							// Only a name that passes every check is put into the collector's
							// specified-property map, keyed by the name, with this object as the
							// value.
							dataCollectorZpst.getPropertySpecified().put(name, this);
							if (dbg.isDebug())
							{Debug.inout(dbg,  simpleName,new MethodName(){}.getName(), LogString.valueOf(name));}
						}
					}
				}
			} else	{
				
				{
					dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_PROPERTY, rule, LogString.valueOf(name)), Project.MSG_ERR);
				}			
			}
		} else {
			
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_NAME_NONBLANK, rule), Project.MSG_ERR);
		}
		return bIsNameValid;
	}
	
	@Override
	public final boolean validateValue(final IBuildDefinitionDataCollector dataCollector)
	{
		boolean bIsValueValid=false;
		// Only null is rejected outright; an empty string goes on to the kind checks.
		if (value != null)
		{
			// Boolean-kind attributes need a value that Verification.isTrueFalseEmpty accepts and
			// integer-kind ones a value Numerics.isInteger accepts; any other kind takes any
			// non-null value.
			if (isKindBoolean() && !Verification.isTrueFalseEmpty(value)) 
			{		
				dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTBOOLEAN, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
			}
			else if (isKindInteger() && !Numerics.isInteger(value))
			{
				dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTINTEGER, rule, LogString.valueOf(name), LogString.valueOf(value)), Project.MSG_ERR);
			}
			else {
				bIsValueValid=true;
				if (dbg.isDebug())
				{Debug.inout(dbg,  simpleName,new MethodName(){}.getName(), LogString.valueOf(name));}
			}		
		} else {
			
			dbg.log(NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NONNULL, rule, LogString.valueOf(name)), Project.MSG_ERR);
		
		}
		return bIsValueValid;
	}
				
	/**
	 * Unset until validateName has looked up the kind of an accepted name.
	 */
	public final IBuildPropertyKindEnumeration.Kind	getKindEnum()	{ return kindEnum;						}
	
	public final String 		getAlias() 						{ return BuildConfigurationDetailsZpst.getAlias().get(name);				}
	public final String 		getDefault() 					{ return BuildConfigurationDetailsZpst.getDefaults().get(name);				}
	public final String 		getElement() 					{ return BuildConfigurationDetailsZpst.getElement().get(name);				}
	public final String 		getKind()						{ return BuildConfigurationDetailsZpst.getKind().get(name).getKind(null);					}
	/**
	 * The same fixed element id is returned whatever the name is.
	 */
	public final String			getElementId()					{ return "com.ibm.rational.buildforge.buildagent.postcmdline";				}
	public final Boolean 		isVisible() 					{ return BuildConfigurationDetailsZpst.getVisible().get(name);				}
	public final Boolean 		isInclude() 					{ return BuildConfigurationDetailsZpst.getInclude().get(name);				}
	public final Boolean		isOverride()					{ return override;						}
						
	@Override
	public final void 			setDebugger(final IDebugger dbg){ super.setDebugger(dbg); this.dbg=dbg;			    }
				
 	public final String			getName()						{ return name;                          } 	
   	public final void			setName(final String name)		{ this.name=name;
   		if (dbg.isFlow())
		{Debug.inout(dbg, simpleName, new MethodName(){}.getName(), this.name);}
   	}
	
	public final String 		getValue()						{ return value;				            }
   	@Override
	public final void			setValue(final String value)  	{ this.value=value;
   		if (dbg.isFlow())
		{Debug.inout(dbg, simpleName,new MethodName(){}.getName(), this.value );}
	}
	
	public final Boolean		getOverride()					{ return override;						}
	public final void			setOverride(final Boolean override) { this.override=override;
    	if (dbg.isFlow())
		{Debug.inout(dbg, simpleName, new MethodName(){}.getName(), Boolean.toString(this.override));}
    }

	// Element text is the value, with Ant property references expanded
	public void					addText(final String text)		{ value=project.replaceProperties(text);
		if (dbg.isFlow())
		{Debug.inout(dbg, simpleName, new MethodName(){}.getName(), value);}
	}
							
	/**
	 * Message argument naming this element type; it fills the first placeholder of every
	 * validation error logged above.
	 */
	private static final String rule=Messages.CBD_TYPE_ZPSTBUILDPROPERTY;

}
