/*
 * Describes the 45 properties of one extended property group as a set of static lookup tables,
 * each keyed by the full dotted property name. A static initializer fills every table once, when
 * the class is first used. Each table is built in its own block from a local HashMap, which is
 * then wrapped read-only and assigned to a final field. The getters hand out those same shared
 * objects, so callers combine the tables by looking up one name in several of them. The name list
 * keeps the group's property order, while the alias map runs the other way, from short alias to
 * full name.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The build definition details for extended property group Team &gt; Package.
*/
public class BuildDefinitionDetailsTeamXpkg {
	
	/** Name of XPG as <code>about.properties</code>. */
	private static List<String> name = new ArrayList<String>() {
		// The list is an anonymous ArrayList subclass filled by an instance initializer. ArrayList
		// is Serializable, so the subclass is too and gets this version id. The initializer runs
		// when the static field is assigned, which in textual order is before the static block
		// that builds the maps.
		private static final long serialVersionUID = 1L;

		{
			// getName returns the names in exactly the order of these adds; the maps below are
			// HashMaps and keep no order, so this list is the only place the sequence of the group
			// lives. Every name added here needs an entry in each of the twelve maps as well,
			// because get on a map that lacks the name returns null.
			add("team.package.common.applicationDescription");
			add("team.package.common.applicationName");
			// Not every name starts with team.package: this one and setASP use
			// team.enterprise.ibmi, and the last three use team.enterprise.packaging. Code that
			// strips or matches a common prefix therefore has to handle both roots, as the alias
			// table does.
			add("team.enterprise.ibmi.ASPName");
			add("team.package.common.isAutoClean");
			// Two close names exist. This zos one is the only property of kind BUILD and is
			// included in the group. The common buildDefinition.uuid further down is NOTDEFINABLE
			// and excluded. Their aliases differ only by the zos. segment.
			add("team.package.zos.buildDefinition.uuid");
			add("team.package.common.buildSnapshotId");
			add("team.package.common.buildDefinition.uuid");
			add("team.package.common.isCompletePackage");
			add("team.package.common.isConcurrentSafe");
			add("team.package.common.exclude.binaries");
			add("team.package.common.excludeFilePath");
			add("team.package.ibmi.intermediateSaveFileLibrary");
			add("team.package.ibmi.savefileOptions");
			add("team.package.common.include.binaries");
			add("team.package.luw.buildRoot.dir");
			add("team.package.common.openSummaryWorkItem");
			add("team.package.common.packageBinariesSinceTimestamp");
			add("team.package.common.postPackageCommand");
			add("team.package.common.prePackageCommand");
			add("team.package.common.packageRoot.dir");
			add("team.package.common.isIntermediatesPublished");
			add("team.package.common.isManifestPublished");
			add("team.package.common.isPackagePublished");
			// restore.mapping has no common segment and is a different property from
			// restoreMappingPath below. The first is NOTDEFINABLE and excluded, while the second
			// is a required STRING that is included.
			add("team.package.restore.mapping");
			add("team.package.common.restoreMappingPath");
			add("team.enterprise.ibmi.setASP");
			add("team.package.common.shiplist.option");
			add("team.package.common.shiplistFilePath");
			add("team.package.common.timestamp.option");
			// The six ucd names that follow are all NOTDEFINABLE, hidden and excluded from the
			// group. Together with isConcurrentSafe and isIntermediatesPublished, they are still
			// the only eight properties open to the generic edit page.
			add("team.package.ucd.component");
			add("team.package.ucd.generate");
			add("team.package.ucd.type");
			add("team.package.ucd.versionName.convention");
			add("team.package.ucd.versionName.prefix");
			add("team.package.ucd.tk.script");
			add("team.package.common.version");
			add("team.package.common.workitem.option");
			add("team.package.zos.optional.shiplistFilePath");
			add("team.package.zos.script");
			// definition.version and filesystem are included but hidden STRING properties. They
			// are two of the few with a non-empty default, 4.0 and luw.
			add("team.package.common.definition.version");
			add("team.package.common.filesystem");
			add("team.package.common.workItemPackaging");
			// Of the three team.enterprise.packaging names that end the list,
			// includeImpactedObjects and packagedWorkitems are, with workItemPackaging, the only
			// properties that carry a real label and are true in wellKnown and scheduleOverride.
			// deleteObsoleteOutputs shares their prefix but has none of these settings.
			add("team.enterprise.packaging.deleteObsoleteOutputs");
			add("team.enterprise.packaging.includeImpactedObjects");
			add("team.enterprise.packaging.packagedWorkitems");
		}
	};
	
	/** The aliases for the XPG as <code>Map&lt;name,alias.get(name)&gt;</code>. */
	private static final Map<String, String> alias;
	
	/** The default value of each group as <code>Map&lt;name,defaults.get(name)&gt;</code>. */
	private static final Map<String, String> defaults;
	
	/** The visibility of each property  as <code>Map&lt;name,visible.get(name)&gt;</code>. */
	private static final Map<String, Boolean> visible;
	
	/** The inclusion of each property within the XPG as <code>Map&lt;name,include.get(name)&gt;</code>. */
	private static final Map<String, Boolean> include;
	
	/** The xml element name for each property as <code>Map&lt;name,element.get(name)&gt;</code>. */
	private static final Map<String, String> element;
	
	/** The value separator for <code>kind=list</code> properties as <code>Map&lt;name,separator.get(name)&gt;</code>. 
	    ' ' is used for all including list values to make the label attributes for all values visible. */
	private static final Map<String, String> separator;
	
	/** The meta data descriptions of each XPG property as <code>Map&lt;name,description.get(name)&gt;</code>. */
	private static final Map<String, String> description;
	
	/** The type of each XPG property as <code>Map&lt;name,kind.get(name)&gt;</code>. */
	private static final Map<String, Kind> kind;
	
	/** The label of each XPG property when the property is displayed in the read-only view of the build definition editor as of <code>Map&lt;name,label.get(name)&gt;</code>. */
	private static final Map<String, String> label;
	
	/** The specification of whether the property is required or not as <code>Map&lt;name, required.get(name)&gt;</code>. */
	private static final Map<String, Boolean> required;
	
	/** The whether the generic edit form of the XPG property of a build definition allows editing th property as <code>Map&lt;name, genericEditAllowed.get(name)&gt;</code>. */
	private static final Map<String, Boolean> genericEditAllowed;
	
	/** The whether the property kind is a well known kind to the RTC UI or not as <code>Map&lt;name, wellKnown.get(name)&gt;</code>. */
	private static final Map<String, Boolean> wellKnown;
	
	/** The whether the property is overridable or not when using the schedule parent option in the UI as <code>Map&lt;name, scheduleOverride.get(name)&gt;</code>. */
	private static final Map<String, Boolean> scheduleOverride;
	
	static {
		{			
			/* =======================================================================
			 * alias 
			 * When groups are used alias is used as <pre>&lt;group&gt;.&lt;alias&gt;</pre> to make a build property unique.
			 * =======================================================================
             */
			Map<String, String> loadMap = new HashMap<String, String>();
			// Here the keys are the short aliases and the values are the full names, the reverse
			// of every other table. Finding the alias of a full name therefore means searching the
			// values. Each alias is the full name with team.package.common., team.package.,
			// team.enterprise.packaging. or team.enterprise. removed. For example,
			// team.package.common.applicationDescription becomes applicationDescription and
			// team.enterprise.ibmi.ASPName becomes ibmi.ASPName. The enclosing braces give each
			// block its own loadMap, so the same local name can be reused for every table.
			loadMap.put("applicationDescription",              "team.package.common.applicationDescription");
			loadMap.put("applicationName",                     "team.package.common.applicationName");
			loadMap.put("ibmi.ASPName",                        "team.enterprise.ibmi.ASPName");
			loadMap.put("isAutoClean",                         "team.package.common.isAutoClean");
			// Keeping the zos. segment is what keeps this alias apart from buildDefinition.uuid
			// two puts later. A HashMap put with an equal key replaces the earlier value without
			// any error, so a clash would quietly drop one property from the alias table.
			loadMap.put("zos.buildDefinition.uuid",            "team.package.zos.buildDefinition.uuid");
			loadMap.put("buildSnapshotId",                     "team.package.common.buildSnapshotId");
			loadMap.put("buildDefinition.uuid",                "team.package.common.buildDefinition.uuid");
			loadMap.put("isCompletePackage",	               "team.package.common.isCompletePackage");
			loadMap.put("isConcurrentSafe",                    "team.package.common.isConcurrentSafe");
			loadMap.put("exclude.binaries",                    "team.package.common.exclude.binaries");
			loadMap.put("excludeFilePath",                     "team.package.common.excludeFilePath");
			// Platform segments such as ibmi., zos., luw. and ucd. stay in the alias, while
			// common. is dropped. So intermediateSaveFileLibrary is looked up as
			// ibmi.intermediateSaveFileLibrary, not under its bare last segment.
			loadMap.put("ibmi.intermediateSaveFileLibrary" ,   "team.package.ibmi.intermediateSaveFileLibrary");
			loadMap.put("ibmi.savefileOptions" ,               "team.package.ibmi.savefileOptions");
			loadMap.put("include.binaries",                    "team.package.common.include.binaries");
			loadMap.put("luw.buildRoot.dir",                   "team.package.luw.buildRoot.dir");
			loadMap.put("openSummaryWorkItem",                 "team.package.common.openSummaryWorkItem");
			loadMap.put("packageBinariesSinceTimestamp",       "team.package.common.packageBinariesSinceTimestamp");
			loadMap.put("postPackageCommand",                  "team.package.common.postPackageCommand");
			loadMap.put("prePackageCommand",                   "team.package.common.prePackageCommand");
			loadMap.put("packageRoot.dir",                     "team.package.common.packageRoot.dir");
			loadMap.put("isIntermediatesPublished",            "team.package.common.isIntermediatesPublished");
			loadMap.put("isManifestPublished",                 "team.package.common.isManifestPublished");
			loadMap.put("isPackagePublished",                  "team.package.common.isPackagePublished");
			// restore.mapping keeps its dots because the full name had no common. segment to
			// strip. It stays distinct from restoreMappingPath on the next line.
			loadMap.put("restore.mapping",                     "team.package.restore.mapping");
			loadMap.put("restoreMappingPath",                  "team.package.common.restoreMappingPath");
			loadMap.put("ibmi.setASP",                         "team.enterprise.ibmi.setASP");
			loadMap.put("shiplist.option",                     "team.package.common.shiplist.option");
			loadMap.put("shiplistFilePath",                    "team.package.common.shiplistFilePath");
			loadMap.put("timestamp.option",                    "team.package.common.timestamp.option");
			// The six ucd aliases keep the ucd. segment, so ucd.type maps back to
			// team.package.ucd.type. A bare type alias would be free for some other property.
			loadMap.put("ucd.component",                       "team.package.ucd.component");
			loadMap.put("ucd.generate",                        "team.package.ucd.generate");
			loadMap.put("ucd.type",                            "team.package.ucd.type");
			loadMap.put("ucd.versionName.convention",          "team.package.ucd.versionName.convention");
			loadMap.put("ucd.versionName.prefix",              "team.package.ucd.versionName.prefix");
			loadMap.put("ucd.tk.script",                       "team.package.ucd.tk.script");
			loadMap.put("version",                             "team.package.common.version");
			loadMap.put("workitem.option",                     "team.package.common.workitem.option");
			loadMap.put("zos.optional.shiplistFilePath",       "team.package.zos.optional.shiplistFilePath");
			loadMap.put("zos.script",                          "team.package.zos.script");
			loadMap.put("definition.version",                  "team.package.common.definition.version");
			loadMap.put("filesystem",                          "team.package.common.filesystem");
			loadMap.put("workItemPackaging",                   "team.package.common.workItemPackaging");
			// For the team.enterprise.packaging names the whole prefix, packaging. included, is
			// dropped. deleteObsoleteOutputs therefore carries nothing in its alias that marks its
			// root. A later common property with the same last segment would collide with it on
			// put.
			loadMap.put("deleteObsoleteOutputs",               "team.enterprise.packaging.deleteObsoleteOutputs");
			loadMap.put("includeImpactedObjects",              "team.enterprise.packaging.includeImpactedObjects");
			loadMap.put("packagedWorkitems",                   "team.enterprise.packaging.packagedWorkitems");

			// The unmodifiable wrapper makes put, remove and clear on alias throw
			// UnsupportedOperationException. The only other reference, loadMap, goes out of scope
			// when this block closes, so the table is fixed after class loading. Every block below
			// ends the same way.
			alias = Collections.unmodifiableMap(loadMap);
		}
				
		{
			/* =======================================================================
			 * Defaults                                                               
			 * =======================================================================
             */
			
			Map<String, String> loadMap = new HashMap<String, String>();			
			// Every default is a String, even for BOOLEAN properties, which use the literals true
			// and false. 34 of the 45 entries are the empty string. The kind table is what tells a
			// true/false string apart from free text.
			loadMap.put("team.package.common.applicationDescription",           "");
			loadMap.put("team.package.common.applicationName",                  "");
			loadMap.put("team.enterprise.ibmi.ASPName",                         "");
			// isAutoClean has a false default even though it is NOTDEFINABLE, hidden and excluded.
			// Its default is the only thing this class records about it beyond its name.
			loadMap.put("team.package.common.isAutoClean",                      "false");
			loadMap.put("team.package.zos.buildDefinition.uuid",                "");
			loadMap.put("team.package.common.buildSnapshotId",                  "");
			loadMap.put("team.package.common.buildDefinition.uuid",             "");
			// isCompletePackage is the only required property whose default is not empty. A value
			// built from defaults alone sets it to true, while the other nine required properties
			// stay blank.
			loadMap.put("team.package.common.isCompletePackage",                "true");
			loadMap.put("team.package.common.isConcurrentSafe",                 "");			
			loadMap.put("team.package.common.exclude.binaries",                 "");
			loadMap.put("team.package.common.excludeFilePath",                  "");
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary",        "");
			// This is one of four STRING properties with a non-empty default. The value is held as
			// one literal string, parentheses and asterisk included, and nothing in this class
			// splits or checks it.
			loadMap.put("team.package.ibmi.savefileOptions",                    "TGTRLS(*CURRENT)");			
			loadMap.put("team.package.common.include.binaries",                 "");
			loadMap.put("team.package.luw.buildRoot.dir",                       "");
			// Five BOOLEAN-like defaults are the string false: this one, isAutoClean,
			// isManifestPublished, isPackagePublished and shiplist.option.
			loadMap.put("team.package.common.openSummaryWorkItem",              "false");
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    "");
			loadMap.put("team.package.common.postPackageCommand",               "");
			loadMap.put("team.package.common.prePackageCommand",                "");
			loadMap.put("team.package.common.packageRoot.dir",                  "");
			loadMap.put("team.package.common.isIntermediatesPublished",         "");
			loadMap.put("team.package.common.isManifestPublished",              "false");
			loadMap.put("team.package.common.isPackagePublished",               "false");
			loadMap.put("team.package.restore.mapping",                         "");
			loadMap.put("team.package.common.restoreMappingPath",               "");
			loadMap.put("team.enterprise.ibmi.setASP",                          "");
			loadMap.put("team.package.common.shiplist.option",                  "false");
			loadMap.put("team.package.common.shiplistFilePath",                 "");
			loadMap.put("team.package.common.timestamp.option",                 "");
			loadMap.put("team.package.ucd.component",                           "");
			loadMap.put("team.package.ucd.generate",                            "");
			loadMap.put("team.package.ucd.type",                                "");
			// The ucd naming convention has a default even though the property is NOTDEFINABLE and
			// excluded from the group. Among these tables, genericEditAllowed is the only one that
			// marks it editable.
			loadMap.put("team.package.ucd.versionName.convention",              "TIMESTAMP");
			loadMap.put("team.package.ucd.versionName.prefix",                  "");
			loadMap.put("team.package.ucd.tk.script",                           "");
			loadMap.put("team.package.common.version",                          "");
			// workitem.option and isCompletePackage are the two BOOLEAN properties whose default
			// is the string true.
			loadMap.put("team.package.common.workitem.option",                  "true");
			loadMap.put("team.package.zos.optional.shiplistFilePath",           "");
			loadMap.put("team.package.zos.script",                              "");
			// The version default is the string 4.0, not a number. Comparing it to another version
			// needs string or parsed handling, because kind records it as STRING.
			loadMap.put("team.package.common.definition.version",               "4.0");
			// filesystem defaults to luw. Like definition.version above, it is included but
			// hidden, so this default appears in the group without being shown.
			loadMap.put("team.package.common.filesystem",                       "luw");
			loadMap.put("team.package.common.workItemPackaging",                "");
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      "");
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     "");
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          "");

			// After this assignment, getDefaults().get("team.package.common.definition.version")
			// returns "4.0". A name not listed returns null.
			defaults = Collections.unmodifiableMap(loadMap);
		}
		
		{
			/* =======================================================================
			 * visible
			 * true: Property will be visible and can be edited when order == true in about.properties and ordered as in about.properties.
			 * false: Property is invisible and cannot be edited
			 * =======================================================================
             */			
			Map<String,Boolean> loadMap = new HashMap<String,Boolean>();				
			// Twelve of the 45 properties are visible, and each of them is also true in include.
			// Visibility here is independent of required: four required properties,
			// intermediateSaveFileLibrary, packageBinariesSinceTimestamp, restoreMappingPath and
			// zos.script, are hidden.
			loadMap.put("team.package.common.applicationDescription",           true);
			loadMap.put("team.package.common.applicationName",                  true);
			// ASPName and setASP, the two team.enterprise.ibmi properties, are both hidden,
			// excluded and NOTDEFINABLE.
			loadMap.put("team.enterprise.ibmi.ASPName",                         false);
			loadMap.put("team.package.common.isAutoClean",                      false);
			loadMap.put("team.package.zos.buildDefinition.uuid",                false);
			loadMap.put("team.package.common.buildSnapshotId",                  false);
			loadMap.put("team.package.common.buildDefinition.uuid",             false);
			// isCompletePackage is the only visible BOOLEAN that is also required.
			// isManifestPublished and isPackagePublished are visible BOOLEANs that are not
			// required.
			loadMap.put("team.package.common.isCompletePackage",                true);
			loadMap.put("team.package.common.isConcurrentSafe",                 false);
			loadMap.put("team.package.common.exclude.binaries",                 false);
			loadMap.put("team.package.common.excludeFilePath",                  true);
			// intermediateSaveFileLibrary is hidden here yet required and included, and its
			// default is empty. So it is a required value with no visible field behind it in this
			// table.
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary",        false);
			loadMap.put("team.package.ibmi.savefileOptions",                    false);
			loadMap.put("team.package.common.include.binaries",                 false);
			loadMap.put("team.package.luw.buildRoot.dir",                       true);		
			loadMap.put("team.package.common.openSummaryWorkItem",              false);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    false);
			loadMap.put("team.package.common.postPackageCommand",               true);
			loadMap.put("team.package.common.prePackageCommand",                true);
			loadMap.put("team.package.common.packageRoot.dir",                  true);
			loadMap.put("team.package.common.isIntermediatesPublished",         false);
			// isManifestPublished and isPackagePublished are visible and included BOOLEANs with
			// the default false. Neither has a description.
			loadMap.put("team.package.common.isManifestPublished",              true);
			loadMap.put("team.package.common.isPackagePublished",               true);
			loadMap.put("team.package.restore.mapping",                         false);
			loadMap.put("team.package.common.restoreMappingPath",               false);
			loadMap.put("team.enterprise.ibmi.setASP",                          false);
			loadMap.put("team.package.common.shiplist.option",                  false);
			loadMap.put("team.package.common.shiplistFilePath",                 true);
			loadMap.put("team.package.common.timestamp.option",                 false);
			// The six ucd properties are hidden here, but they are true in genericEditAllowed. The
			// generic edit page is the only place these tables mark them editable.
			loadMap.put("team.package.ucd.component",                           false);
			loadMap.put("team.package.ucd.generate",                            false);
			loadMap.put("team.package.ucd.type",                                false);
			loadMap.put("team.package.ucd.versionName.convention",              false);
			loadMap.put("team.package.ucd.versionName.prefix",                  false);
			loadMap.put("team.package.ucd.tk.script",                           false);
			// version is the last visible property in list order. It is also required and has an
			// empty default.
			loadMap.put("team.package.common.version",                          true);
			loadMap.put("team.package.common.workitem.option",                  false);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           false);
			loadMap.put("team.package.zos.script",                              false);
			loadMap.put("team.package.common.definition.version",               false);
			loadMap.put("team.package.common.filesystem",                       false);
			loadMap.put("team.package.common.workItemPackaging",                false);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      false);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     false);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          false);
	
			// Values are Boolean objects. Unboxing the result of get for an unlisted name would
			// throw NullPointerException, because get returns null for it.
			visible = Collections.unmodifiableMap(loadMap);
		}
			
		{
			/* =======================================================================
			 * include
			 * true: included in the source of the XPG 
			 * false: not included in the source of the XPG
			 * =======================================================================
             */			
			Map<String,Boolean> loadMap = new HashMap<String,Boolean>();				
			// include is true for exactly the properties whose kind is not NOTDEFINABLE: 24
			// included and 21 excluded, checked name by name against the kind table. A new
			// property should keep the two entries in step. Twelve included properties are hidden,
			// for example savefileOptions, zos.script and filesystem.
			loadMap.put("team.package.common.applicationDescription",           true);
			loadMap.put("team.package.common.applicationName",                  true);
			loadMap.put("team.enterprise.ibmi.ASPName",                         false);
			loadMap.put("team.package.common.isAutoClean",                      false);
			// The single BUILD property is included but hidden and not required. It is the only
			// included property whose kind is neither STRING nor BOOLEAN.
			loadMap.put("team.package.zos.buildDefinition.uuid",                true);
			loadMap.put("team.package.common.buildSnapshotId",                  false);
			loadMap.put("team.package.common.buildDefinition.uuid",             false);
			loadMap.put("team.package.common.isCompletePackage",                true);
			loadMap.put("team.package.common.isConcurrentSafe",                 false);
			loadMap.put("team.package.common.exclude.binaries",                 false);
			loadMap.put("team.package.common.excludeFilePath",                  true);
			// Both ibmi properties with descriptions, intermediateSaveFileLibrary and
			// savefileOptions, are included. The two team.enterprise.ibmi ones are not.
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary",        true);
			loadMap.put("team.package.ibmi.savefileOptions",                    true);
			loadMap.put("team.package.common.include.binaries",                 false);
			loadMap.put("team.package.luw.buildRoot.dir",                       true);
			// openSummaryWorkItem and packageBinariesSinceTimestamp are included but hidden.
			// Neither has a description, and only the second is required.
			loadMap.put("team.package.common.openSummaryWorkItem",              true);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    true);
			loadMap.put("team.package.common.postPackageCommand",               true);
			loadMap.put("team.package.common.prePackageCommand",                true);
			loadMap.put("team.package.common.packageRoot.dir",                  true);
			loadMap.put("team.package.common.isIntermediatesPublished",         false);
			loadMap.put("team.package.common.isManifestPublished",              true);
			loadMap.put("team.package.common.isPackagePublished",               true);
			loadMap.put("team.package.restore.mapping",                         false);
			// restoreMappingPath is included and required, while restore.mapping just above is
			// excluded. The two settings are unrelated in these tables.
			loadMap.put("team.package.common.restoreMappingPath",               true);
			loadMap.put("team.enterprise.ibmi.setASP",                          false);
			loadMap.put("team.package.common.shiplist.option",                  true);
			loadMap.put("team.package.common.shiplistFilePath",                 true);
			loadMap.put("team.package.common.timestamp.option",                 false);
			loadMap.put("team.package.ucd.component",                           false);
			loadMap.put("team.package.ucd.generate",                            false);
			loadMap.put("team.package.ucd.type",                                false);
			loadMap.put("team.package.ucd.versionName.convention",              false);
			loadMap.put("team.package.ucd.versionName.prefix",                  false);
			loadMap.put("team.package.ucd.tk.script",                           false);           			
			loadMap.put("team.package.common.version",                          true);
			loadMap.put("team.package.common.workitem.option",                  true);
			// zos.optional.shiplistFilePath is included and not required. In contrast,
			// shiplistFilePath and zos.script are both required.
			loadMap.put("team.package.zos.optional.shiplistFilePath",           true);
			loadMap.put("team.package.zos.script",                              true);
			loadMap.put("team.package.common.definition.version",               true);
			loadMap.put("team.package.common.filesystem",                       true);
			// The last four properties, from workItemPackaging on, are all excluded and
			// NOTDEFINABLE. Three of them are still well known, labelled and open to schedule
			// override.
			loadMap.put("team.package.common.workItemPackaging",                false);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      false);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     false);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          false);

			// Once assigned, getInclude is the only route to this table. Its contents cannot
			// change after class loading.
			include = Collections.unmodifiableMap(loadMap);
		}
		
		{
			/* =======================================================================
			 * element
			 * null: property cannot be in the XPG kind attribute xml element data when kind = NOTDEFINABLE. Element is null, so it is no entry in the map
			 * !null: property can be in the XPG kind attribute xml element data when kind = NOTDEFINABLE.
			 * =======================================================================
             */
			Map<String,String> loadMap = new HashMap<String,String>();			
			// All 45 entries hold the same constant, SETTING_NULL, so this table gives no property
			// a distinct element name. getElement().get(name) returns that constant for every
			// listed name and null for an unlisted one.
			loadMap.put("team.package.common.applicationDescription",           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.applicationName",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.ibmi.ASPName",                         IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isAutoClean",                      IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.zos.buildDefinition.uuid",                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.buildSnapshotId",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.buildDefinition.uuid",             IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isCompletePackage",                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isConcurrentSafe",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.exclude.binaries",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.excludeFilePath",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary",        IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ibmi.savefileOptions",                    IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.include.binaries",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.luw.buildRoot.dir",                       IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.openSummaryWorkItem",              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.postPackageCommand",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.prePackageCommand",                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.packageRoot.dir",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isIntermediatesPublished",         IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isManifestPublished",              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isPackagePublished",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.restore.mapping",                         IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.restoreMappingPath",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.ibmi.setASP",                          IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.shiplist.option",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.shiplistFilePath",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.timestamp.option",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.component",                           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.generate",                            IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.type",                                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.versionName.convention",              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.versionName.prefix",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.tk.script",                           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.version",                          IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.workitem.option",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.zos.script",                              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.definition.version",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.filesystem",                       IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.workItemPackaging",                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          IBuildDefinitionConstants.SETTING_NULL);

			// A later change that gives one property its own element name only needs its value
			// replaced here. The other entries and the key set stay as they are.
			element = Collections.unmodifiableMap(loadMap);
		}
		
		{
			/* =======================================================================
			 * Separator
			 * =======================================================================
             */
			Map<String,String> loadMap = new HashMap<String,String>();			
			// All 45 separators are a single space, including for STRING and BOOLEAN properties.
			// The kind table below uses neither LIST nor BUILDLIST, so none of these entries sits
			// on a multi-valued property. A lookup for any listed name still returns a space
			// rather than null.
			loadMap.put("team.package.common.applicationDescription",           " ");
			loadMap.put("team.package.common.applicationName",                  " ");
			loadMap.put("team.enterprise.ibmi.ASPName",                         " ");
			loadMap.put("team.package.common.isAutoClean",                      " ");
			loadMap.put("team.package.zos.buildDefinition.uuid",                " ");
			loadMap.put("team.package.common.buildSnapshotId",                  " ");
			loadMap.put("team.package.common.buildDefinition.uuid",             " ");
			loadMap.put("team.package.common.isCompletePackage",                " ");
			loadMap.put("team.package.common.isConcurrentSafe",                 " ");
			loadMap.put("team.package.common.exclude.binaries",                 " ");
			loadMap.put("team.package.common.excludeFilePath",                  " ");
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary",        " ");
			loadMap.put("team.package.ibmi.savefileOptions",                    " ");
			loadMap.put("team.package.common.include.binaries",                 " ");
			loadMap.put("team.package.luw.buildRoot.dir",                       " ");
			loadMap.put("team.package.common.openSummaryWorkItem",              " ");
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    " ");
			loadMap.put("team.package.common.postPackageCommand",               " ");
			loadMap.put("team.package.common.prePackageCommand",                " ");
			loadMap.put("team.package.common.packageRoot.dir",                  " ");
			loadMap.put("team.package.common.isIntermediatesPublished",         " ");
			loadMap.put("team.package.common.isManifestPublished",              " ");
			loadMap.put("team.package.common.isPackagePublished",               " ");
			loadMap.put("team.package.restore.mapping",                         " ");
			loadMap.put("team.package.common.restoreMappingPath",               " ");
			loadMap.put("team.enterprise.ibmi.setASP",                          " ");
			loadMap.put("team.package.common.shiplist.option",                  " ");
			loadMap.put("team.package.common.shiplistFilePath",                 " ");
			loadMap.put("team.package.common.timestamp.option",                 " ");
			loadMap.put("team.package.ucd.component",                           " ");
			loadMap.put("team.package.ucd.generate",                            " ");
			loadMap.put("team.package.ucd.type",                                " ");
			loadMap.put("team.package.ucd.versionName.convention",              " ");
			loadMap.put("team.package.ucd.versionName.prefix",                  " ");
			loadMap.put("team.package.ucd.tk.script",                           " ");
			loadMap.put("team.package.common.version",                          " ");
			loadMap.put("team.package.common.workitem.option",                  " ");
			loadMap.put("team.package.zos.optional.shiplistFilePath",           " ");
			loadMap.put("team.package.zos.script",                              " ");
			loadMap.put("team.package.common.definition.version",               " ");
			loadMap.put("team.package.common.filesystem",                       " ");
			loadMap.put("team.package.common.workItemPackaging",                " ");
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      " ");
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     " ");
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          " ");

			// Like the element table, this one is uniform. A caller gets a space for any listed
			// property and null for any other name.
			separator = Collections.unmodifiableMap(loadMap);
		}
		
		{
			/* =======================================================================
			 * The meta data descriptions of each XPG property as <code>Map&lt;name,description.get(name)&gt;</code>.
			 * properties: from com.ibm.team.build.extensions.common.nls.Descriptions
			 * =======================================================================
			 */  

			Map<String,String> loadMap = new HashMap<String,String>();			
			// Thirteen properties take their text from the Descriptions constants, and every one
			// of those thirteen is included in the group. The other 32 get the empty string
			// instead of being left out, so get returns "" for them rather than null. A caller
			// that treats an empty description as none sees the same result for both.
			loadMap.put("team.package.common.applicationDescription",           Descriptions.PackagePropertyApplicationDescription);
			loadMap.put("team.package.common.applicationName",                  Descriptions.PackagePropertyApplicationName);
			loadMap.put("team.enterprise.ibmi.ASPName",                         "");
			loadMap.put("team.package.common.isAutoClean",                      "");
			loadMap.put("team.package.zos.buildDefinition.uuid",                "");
			loadMap.put("team.package.common.buildSnapshotId",                  "");
			loadMap.put("team.package.common.buildDefinition.uuid",             "");
			// isCompletePackage has a description while the other BOOLEANs do not. Among the
			// visible properties, excludeFilePath, isManifestPublished and isPackagePublished are
			// also without one.
			loadMap.put("team.package.common.isCompletePackage",                Descriptions.PackagePropertyIsCompletePackage);
			loadMap.put("team.package.common.isConcurrentSafe",                 "");
			loadMap.put("team.package.common.exclude.binaries",                 "");			
			loadMap.put("team.package.common.excludeFilePath",                  "");
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary",        Descriptions.PackagePropertyIntermediateSaveFileLibrary);
			loadMap.put("team.package.ibmi.savefileOptions",                    Descriptions.PackagePropertySavefileOptions);
			loadMap.put("team.package.common.include.binaries",                 "");
			loadMap.put("team.package.luw.buildRoot.dir",                       Descriptions.PackagePropertyLuwBuildRootDir);
			loadMap.put("team.package.common.openSummaryWorkItem",              "");
			// packageBinariesSinceTimestamp is required and included, yet it has an empty
			// description and is hidden. It is the only required property without description
			// text.
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    "");
			loadMap.put("team.package.common.postPackageCommand",               Descriptions.PackagePropertyPostCommand);
			loadMap.put("team.package.common.prePackageCommand",                Descriptions.PackagePropertyPreCommand);
			loadMap.put("team.package.common.packageRoot.dir",                  Descriptions.PackagePropertyRootDir);
			loadMap.put("team.package.common.isIntermediatesPublished",         "");
			loadMap.put("team.package.common.isManifestPublished",              "");
			loadMap.put("team.package.common.isPackagePublished",               "");
			loadMap.put("team.package.restore.mapping",                         "");
			loadMap.put("team.package.common.restoreMappingPath",               Descriptions.PackagePropertyRestoreMappingPath);
			loadMap.put("team.enterprise.ibmi.setASP",                          "");
			loadMap.put("team.package.common.shiplist.option",                  "");
			loadMap.put("team.package.common.shiplistFilePath",                 Descriptions.PackagePropertyShiplistFilePath);
			loadMap.put("team.package.common.timestamp.option",                 "");
			loadMap.put("team.package.ucd.component",                           "");
			loadMap.put("team.package.ucd.generate",                            "");
			loadMap.put("team.package.ucd.type",                                "");
			loadMap.put("team.package.ucd.versionName.convention",              "");
			loadMap.put("team.package.ucd.versionName.prefix",                  "");
			loadMap.put("team.package.ucd.tk.script",                           "");
			// The version property takes the constant named ApplicationVersion. Description
			// constants are matched by hand to property names, so a renamed constant has to be
			// changed here as well.
			loadMap.put("team.package.common.version",                          Descriptions.PackagePropertyApplicationVersion);
			loadMap.put("team.package.common.workitem.option",                  "");
			loadMap.put("team.package.zos.optional.shiplistFilePath",           "");
			// zos.script is required and hidden and has a description.
			// zos.optional.shiplistFilePath two lines up has none.
			loadMap.put("team.package.zos.script",                              Descriptions.PackagePropertyzOSScript);
			loadMap.put("team.package.common.definition.version",               "");
			loadMap.put("team.package.common.filesystem",                       "");
			loadMap.put("team.package.common.workItemPackaging",                "");
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      "");
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     "");
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          "");

			// The text behind each Descriptions constant is defined in that class, not here. This
			// table only chooses which constant, or the empty string, goes with each name.
			description = Collections.unmodifiableMap(loadMap);
		}
				
		{
			/* =======================================================================
			 * The type of each XPG property as <code>Map&lt;name,kind.get(name)&gt;</code>.
			 * kind:
			 * - NOTDEFINABLE: the property is a set property with well known name and is not manged with the kind mechanism
			 * - STRING: a single-valued EString property
			 * - BOOLEAN: a single-valued EBoolean property
			 * - INT: a single-valued EInt property
			 * - LIST: a multi-valued EString property
			 * - BUILD: a single-valued String property containing temporal and specific build definition id
			 * - BUILDLIST: a multi-valued String property containing temporal and specific build definition ids 
			 * =======================================================================
             */
			
			Map<String,Kind> loadMap = new HashMap<String,Kind>();		
			// Only four of the kinds listed above occur here: STRING 17 times, BOOLEAN 6,
			// NOTDEFINABLE 21 and BUILD once. INT, LIST and BUILDLIST are never used. The 21
			// NOTDEFINABLE properties are exactly the ones false in include.
			loadMap.put("team.package.common.applicationDescription",           Kind.STRING);
			loadMap.put("team.package.common.applicationName",                  Kind.STRING);
			loadMap.put("team.enterprise.ibmi.ASPName",                         Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.isAutoClean",                      Kind.NOTDEFINABLE);
			// zos.buildDefinition.uuid is the only BUILD property. It is false in wellKnown, which
			// agrees with the getWellKnown note that BUILD is not well known.
			loadMap.put("team.package.zos.buildDefinition.uuid",                Kind.BUILD);
			loadMap.put("team.package.common.buildSnapshotId",                  Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.buildDefinition.uuid",             Kind.NOTDEFINABLE);
			// The six BOOLEAN properties store their defaults as strings. isCompletePackage and
			// workitem.option default to true, while openSummaryWorkItem, isManifestPublished,
			// isPackagePublished and shiplist.option default to false.
			loadMap.put("team.package.common.isCompletePackage",                Kind.BOOLEAN);			
			loadMap.put("team.package.common.isConcurrentSafe",                 Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.exclude.binaries",                 Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.excludeFilePath",                  Kind.STRING);
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary" ,       Kind.STRING);
			loadMap.put("team.package.ibmi.savefileOptions" ,                   Kind.STRING);
			loadMap.put("team.package.common.include.binaries",                 Kind.NOTDEFINABLE);
			loadMap.put("team.package.luw.buildRoot.dir",                       Kind.STRING);
			loadMap.put("team.package.common.openSummaryWorkItem",              Kind.BOOLEAN);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    Kind.STRING);
			loadMap.put("team.package.common.postPackageCommand",               Kind.STRING);
			loadMap.put("team.package.common.prePackageCommand",                Kind.STRING);
			loadMap.put("team.package.common.packageRoot.dir",                  Kind.STRING);
			// isIntermediatesPublished is NOTDEFINABLE and excluded. It is still one of the eight
			// properties that allow generic editing.
			loadMap.put("team.package.common.isIntermediatesPublished",         Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.isManifestPublished",              Kind.BOOLEAN);
			loadMap.put("team.package.common.isPackagePublished",               Kind.BOOLEAN);
			loadMap.put("team.package.restore.mapping",                         Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.restoreMappingPath",               Kind.STRING);
			loadMap.put("team.enterprise.ibmi.setASP",                          Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.shiplist.option",                  Kind.BOOLEAN);
			loadMap.put("team.package.common.shiplistFilePath",                 Kind.STRING);
			loadMap.put("team.package.common.timestamp.option",                 Kind.NOTDEFINABLE);
			// The six ucd properties form one NOTDEFINABLE run. Each of them is excluded, hidden,
			// not required and open to generic editing. Only versionName.convention has a
			// non-empty default.
			loadMap.put("team.package.ucd.component",                           Kind.NOTDEFINABLE);
			loadMap.put("team.package.ucd.generate",                            Kind.NOTDEFINABLE);
			loadMap.put("team.package.ucd.type",                                Kind.NOTDEFINABLE);
			loadMap.put("team.package.ucd.versionName.convention",              Kind.NOTDEFINABLE);
			loadMap.put("team.package.ucd.versionName.prefix",                  Kind.NOTDEFINABLE);
			loadMap.put("team.package.ucd.tk.script",                           Kind.NOTDEFINABLE);
			loadMap.put("team.package.common.version",                          Kind.STRING);
			loadMap.put("team.package.common.workitem.option",                  Kind.BOOLEAN);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           Kind.STRING);
			loadMap.put("team.package.zos.script",                              Kind.STRING);
			loadMap.put("team.package.common.definition.version",               Kind.STRING);
			loadMap.put("team.package.common.filesystem",                       Kind.STRING);
			// workItemPackaging, includeImpactedObjects and packagedWorkitems are NOTDEFINABLE yet
			// well known. They are the only NOTDEFINABLE properties that also carry a label.
			loadMap.put("team.package.common.workItemPackaging",                Kind.NOTDEFINABLE);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      Kind.NOTDEFINABLE);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     Kind.NOTDEFINABLE);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          Kind.NOTDEFINABLE);

			// The Kind values come from the shared enumeration, so a kind added there has no
			// effect on this group until an entry here uses it.
			kind = Collections.unmodifiableMap(loadMap);
		}

		{
			/* =======================================================================
			 * label
			 * The label of each XPG property when the property is displayed in the read-only view of the build definition editor as of <code>Map&lt;name,label.get(name)&gt;</code>.
			 * if label contains <code>{x}</code> substrings they are
			 *                           {0}    {1}                                           {2}                                       {3}
			 *  with parameters <RTC-Server> <URL to RTC repository> <project-are identifier> <default item input of PropertyKind.BUILD>
			 * =======================================================================
             */
			
			Map<String,String> loadMap = new HashMap<String,String>();		
			// Only three names get a real label from Descriptions, and the other 42 hold
			// SETTING_NULL. The same three are true in wellKnown and scheduleOverride, so these
			// three tables agree name for name. They should stay in step when one of those
			// properties is added or removed.
			loadMap.put("team.package.common.applicationDescription",           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.applicationName",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.ibmi.ASPName",                         IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isAutoClean",                      IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.zos.buildDefinition.uuid",                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.buildSnapshotId",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.buildDefinition.uuid",             IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isCompletePackage",                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isConcurrentSafe",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.exclude.binaries",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.excludeFilePath",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary" ,       IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ibmi.savefileOptions" ,                   IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.include.binaries",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.luw.buildRoot.dir",                       IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.openSummaryWorkItem",              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.postPackageCommand",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.prePackageCommand",                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.packageRoot.dir",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isIntermediatesPublished",         IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isManifestPublished",              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.isPackagePublished",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.restore.mapping",                         IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.restoreMappingPath",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.ibmi.setASP",                          IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.shiplist.option",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.shiplistFilePath",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.timestamp.option",                 IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.component",                           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.generate",                            IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.type",                                IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.versionName.convention",              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.versionName.prefix",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.ucd.tk.script",                           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.version",                          IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.workitem.option",                  IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.zos.script",                              IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.definition.version",               IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.package.common.filesystem",                       IBuildDefinitionConstants.SETTING_NULL);
			// The label text comes from Descriptions. Any {x} placeholders it holds are defined
			// there, and this table passes the constant through unchanged.
			loadMap.put("team.package.common.workItemPackaging",                Descriptions.PackagingSchedulePropertyPackageTypeLabel);
			// deleteObsoleteOutputs is the one team.enterprise.packaging property with no label.
			// It is also false in wellKnown and scheduleOverride.
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      IBuildDefinitionConstants.SETTING_NULL);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     Descriptions.PackagingSchedulePropertyPackageImpactedObjectsLabel);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          Descriptions.PackagingSchedulePropertyPackageWorkItemsLabel);
			
			// A caller can tell a labelled property from the rest by comparing the value with
			// SETTING_NULL. No key is missing for the 45 listed names.
			label = Collections.unmodifiableMap(loadMap);
		}
		
		{
			/* =======================================================================
			 * The specification of whether the property is required or not as <code>Map&lt;name, required.get(name)&gt;</code>.
			 * =======================================================================
             */
			Map<String,Boolean> loadMap = new HashMap<String,Boolean>();		
			// Ten properties are required, and all ten are included in the group. Nine of them
			// default to the empty string, the exception being isCompletePackage with true. A
			// definition built only from getDefaults therefore has nine blank required values.
			loadMap.put("team.package.common.applicationDescription",           false);
			loadMap.put("team.package.common.applicationName",                  true);
			loadMap.put("team.enterprise.ibmi.ASPName",                         false);
			loadMap.put("team.package.common.isAutoClean",                      false);
			loadMap.put("team.package.zos.buildDefinition.uuid",                false);
			loadMap.put("team.package.common.buildSnapshotId",                  false);
			loadMap.put("team.package.common.buildDefinition.uuid",             false);
			loadMap.put("team.package.common.isCompletePackage",                true);
			loadMap.put("team.package.common.isConcurrentSafe",                 false);
			loadMap.put("team.package.common.exclude.binaries",                 false);
			loadMap.put("team.package.common.excludeFilePath",                  false);
			// intermediateSaveFileLibrary is required while savefileOptions on the next line is
			// not. The latter already has a non-empty default.
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary" ,       true);
			loadMap.put("team.package.ibmi.savefileOptions" ,                   false);
			loadMap.put("team.package.common.include.binaries",                 false);
			loadMap.put("team.package.luw.buildRoot.dir",                       true);
			loadMap.put("team.package.common.openSummaryWorkItem",              false);
			// packageBinariesSinceTimestamp is required and hidden, with neither a default nor a
			// description.
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    true);
			loadMap.put("team.package.common.postPackageCommand",               false);
			loadMap.put("team.package.common.prePackageCommand",                false);
			loadMap.put("team.package.common.packageRoot.dir",                  true);
			loadMap.put("team.package.common.isIntermediatesPublished",         false);
			loadMap.put("team.package.common.isManifestPublished",              false);
			loadMap.put("team.package.common.isPackagePublished",               false);
			loadMap.put("team.package.restore.mapping",                         false);
			// restoreMappingPath is required and hidden, while restore.mapping is neither. The two
			// names share no settings in any table.
			loadMap.put("team.package.common.restoreMappingPath",               true);
			loadMap.put("team.enterprise.ibmi.setASP",                          false);
			loadMap.put("team.package.common.shiplist.option",                  false);
			loadMap.put("team.package.common.shiplistFilePath",                 true);
			loadMap.put("team.package.common.timestamp.option",                 false);
			loadMap.put("team.package.ucd.component",                           false);
			loadMap.put("team.package.ucd.generate",                            false);
			loadMap.put("team.package.ucd.type",                                false);
			loadMap.put("team.package.ucd.versionName.convention",              false);
			loadMap.put("team.package.ucd.versionName.prefix",                  false);
			loadMap.put("team.package.ucd.tk.script",                           false);
			// version is required and visible with an empty default. It is one of the visible
			// required properties, together with applicationName, isCompletePackage,
			// luw.buildRoot.dir, packageRoot.dir and shiplistFilePath.
			loadMap.put("team.package.common.version",                          true);
			loadMap.put("team.package.common.workitem.option",                  false);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           false);
			// zos.script is required but hidden. Its sibling zos.optional.shiplistFilePath is not
			// required.
			loadMap.put("team.package.zos.script",                              true);
			loadMap.put("team.package.common.definition.version",               false);
			loadMap.put("team.package.common.filesystem",                       false);
			loadMap.put("team.package.common.workItemPackaging",                false);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      false);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     false);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          false);

			// Required is recorded per property only. Nothing in this class ties it to visibility,
			// which is why four required properties are hidden.
			required = Collections.unmodifiableMap(loadMap);
		}
		
		{
			/* =======================================================================
			 * true: allow editing the property in the Generic Edit page
			 * false: don't allow editing the property in the Generic Edit page
			 * =======================================================================
             */
			Map<String,Boolean> loadMap = new HashMap<String,Boolean>();	
			// Eight properties allow generic editing: isConcurrentSafe, isIntermediatesPublished
			// and the six ucd properties. All eight are NOTDEFINABLE, hidden and excluded, so this
			// is the only table here that marks them editable. Every visible property is false
			// here.
			loadMap.put("team.package.common.applicationDescription",           false);
			loadMap.put("team.package.common.applicationName",                  false);
			loadMap.put("team.enterprise.ibmi.ASPName",                         false);
			loadMap.put("team.package.common.isAutoClean",                      false);
			loadMap.put("team.package.zos.buildDefinition.uuid",                false);
			loadMap.put("team.package.common.buildSnapshotId",                  false);
			loadMap.put("team.package.common.buildDefinition.uuid",             false);
			loadMap.put("team.package.common.isCompletePackage",                false);
			// isConcurrentSafe has an empty default and no description. The generic edit flag is
			// the only true value it holds in any table.
			loadMap.put("team.package.common.isConcurrentSafe",                 true);
			loadMap.put("team.package.common.exclude.binaries",                 false);			
			loadMap.put("team.package.common.excludeFilePath",                  false);
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary" ,       false);
			loadMap.put("team.package.ibmi.savefileOptions" ,                   false);
			loadMap.put("team.package.common.include.binaries",                 false);
			loadMap.put("team.package.luw.buildRoot.dir",                       false);
			loadMap.put("team.package.common.openSummaryWorkItem",              false);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    false);
			loadMap.put("team.package.common.postPackageCommand",               false);
			loadMap.put("team.package.common.prePackageCommand",                false);
			loadMap.put("team.package.common.packageRoot.dir",                  false);
			// isIntermediatesPublished behaves the same way: it is hidden and excluded, with an
			// empty default, but it is editable on the generic page.
			loadMap.put("team.package.common.isIntermediatesPublished",         true);
			loadMap.put("team.package.common.isManifestPublished",              false);
			loadMap.put("team.package.common.isPackagePublished",               false);
			loadMap.put("team.package.restore.mapping",                         false);
			loadMap.put("team.package.common.restoreMappingPath",               false);
			loadMap.put("team.enterprise.ibmi.setASP",                          false);
			loadMap.put("team.package.common.shiplist.option",                  false);
			loadMap.put("team.package.common.shiplistFilePath",                 false);
			loadMap.put("team.package.common.timestamp.option",                 false);
			// The six ucd entries are true as a block. A new ucd property would stay off the
			// generic page unless it is also set true here.
			loadMap.put("team.package.ucd.component",                           true);
			loadMap.put("team.package.ucd.generate",                            true);
			loadMap.put("team.package.ucd.type",                                true);
			loadMap.put("team.package.ucd.versionName.convention",              true);
			loadMap.put("team.package.ucd.versionName.prefix",                  true);
			loadMap.put("team.package.ucd.tk.script",                           true);
			loadMap.put("team.package.common.version",                          false);
			loadMap.put("team.package.common.workitem.option",                  false);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           false);
			loadMap.put("team.package.zos.script",                              false);
			loadMap.put("team.package.common.definition.version",               false);
			loadMap.put("team.package.common.filesystem",                       false);
			loadMap.put("team.package.common.workItemPackaging",                false);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      false);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     false);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          false);

			// Like the other Boolean tables, unboxing get for an unlisted name throws
			// NullPointerException. Only the 45 names above are safe to unbox.
			genericEditAllowed = Collections.unmodifiableMap(loadMap);		
		}
		
		{
			/* =======================================================================
			 * whether the property kind is a well known kind to the RTC UI or not as <code>Map&lt;name, wellKnown.get(name)&gt;</code>.
			 * =======================================================================
             */
			Map<String,Boolean> loadMap = new HashMap<String,Boolean>();	
			// Only workItemPackaging, includeImpactedObjects and packagedWorkitems are true. The
			// other 42, including the single BUILD property, are false.
			loadMap.put("team.package.common.applicationDescription",           false);
			loadMap.put("team.package.common.applicationName",                  false);
			loadMap.put("team.enterprise.ibmi.ASPName",                         false);
			loadMap.put("team.package.common.isAutoClean",                      false);
			loadMap.put("team.package.zos.buildDefinition.uuid",                false);
			loadMap.put("team.package.common.buildSnapshotId",                  false);
			loadMap.put("team.package.common.buildDefinition.uuid",             false);
			loadMap.put("team.package.common.isCompletePackage",                false);
			loadMap.put("team.package.common.isConcurrentSafe",                 false);
			loadMap.put("team.package.common.exclude.binaries",                 false);
			loadMap.put("team.package.common.excludeFilePath",                  false);
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary" ,       false);
			loadMap.put("team.package.ibmi.savefileOptions" ,                   false);
			loadMap.put("team.package.common.include.binaries",                 false);
			loadMap.put("team.package.luw.buildRoot.dir",                       false);
			loadMap.put("team.package.common.openSummaryWorkItem",              false);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    false);
			loadMap.put("team.package.common.postPackageCommand",               false);
			loadMap.put("team.package.common.prePackageCommand",                false);
			loadMap.put("team.package.common.packageRoot.dir",                  false);
			loadMap.put("team.package.common.isIntermediatesPublished",         false);
			loadMap.put("team.package.common.isManifestPublished",              false);
			loadMap.put("team.package.common.isPackagePublished",               false);
			loadMap.put("team.package.restore.mapping",                         false);
			loadMap.put("team.package.common.restoreMappingPath",               false);
			loadMap.put("team.enterprise.ibmi.setASP",                          false);
			loadMap.put("team.package.common.shiplist.option",                  false);
			loadMap.put("team.package.common.shiplistFilePath",                 false);
			loadMap.put("team.package.common.timestamp.option",                 false);
			loadMap.put("team.package.ucd.component",                           false);
			loadMap.put("team.package.ucd.generate",                            false);
			loadMap.put("team.package.ucd.type",                                false);
			loadMap.put("team.package.ucd.versionName.convention",              false);
			loadMap.put("team.package.ucd.versionName.prefix",                  false);
			loadMap.put("team.package.ucd.tk.script",                           false);
			loadMap.put("team.package.common.version",                          false);
			loadMap.put("team.package.common.workitem.option",                  false);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           false);
			loadMap.put("team.package.zos.script",                              false);
			loadMap.put("team.package.common.definition.version",               false);
			loadMap.put("team.package.common.filesystem",                       false);
			// workItemPackaging is well known, labelled and overridable while staying NOTDEFINABLE
			// and excluded.
			loadMap.put("team.package.common.workItemPackaging",                true);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      false);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     true);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          true);

			// This table, label and scheduleOverride mark the same three properties, so an edit to
			// one should be mirrored in the other two.
			wellKnown = Collections.unmodifiableMap(loadMap);		
		}
		
		{
			/* =======================================================================
			 * Whether the property is overridable or not when using the schedule parent option in the UI as <code>Map&lt;name, scheduleOverride.get(name)&gt;</code>.
			 * =======================================================================
             */
						
			Map<String,Boolean> loadMap = new HashMap<String,Boolean>();	
			// Schedule override is false for 42 properties and true for the same three that are
			// well known and labelled.
			loadMap.put("team.package.common.applicationDescription",           false);
			loadMap.put("team.package.common.applicationName",                  false);
			loadMap.put("team.enterprise.ibmi.ASPName",                         false);
			loadMap.put("team.package.common.isAutoClean",                      false);
			loadMap.put("team.package.zos.buildDefinition.uuid",                false);
			loadMap.put("team.package.common.buildSnapshotId",                  false);
			loadMap.put("team.package.common.buildDefinition.uuid",             false);
			loadMap.put("team.package.common.isCompletePackage",                false);
			loadMap.put("team.package.common.isConcurrentSafe",                 false);
			loadMap.put("team.package.common.exclude.binaries",                 false);
			loadMap.put("team.package.common.excludeFilePath",                  false);
			loadMap.put("team.package.ibmi.intermediateSaveFileLibrary" ,       false);
			loadMap.put("team.package.ibmi.savefileOptions" ,                   false);
			loadMap.put("team.package.common.include.binaries",                 false);
			loadMap.put("team.package.luw.buildRoot.dir",                       false);
			loadMap.put("team.package.common.openSummaryWorkItem",              false);
			loadMap.put("team.package.common.packageBinariesSinceTimestamp",    false);
			loadMap.put("team.package.common.postPackageCommand",               false);
			loadMap.put("team.package.common.prePackageCommand",                false);
			loadMap.put("team.package.common.packageRoot.dir",                  false);
			loadMap.put("team.package.common.isIntermediatesPublished",         false);
			loadMap.put("team.package.common.isManifestPublished",              false);
			loadMap.put("team.package.common.isPackagePublished",               false);
			loadMap.put("team.package.restore.mapping",                         false);
			loadMap.put("team.package.common.restoreMappingPath",               false);
			loadMap.put("team.enterprise.ibmi.setASP",                          false);
			loadMap.put("team.package.common.shiplist.option",                  false);
			loadMap.put("team.package.common.shiplistFilePath",                 false);
			loadMap.put("team.package.common.timestamp.option",                 false);
			loadMap.put("team.package.ucd.component",                           false);
			loadMap.put("team.package.ucd.generate",                            false);
			loadMap.put("team.package.ucd.type",                                false);
			loadMap.put("team.package.ucd.versionName.convention",              false);
			loadMap.put("team.package.ucd.versionName.prefix",                  false);
			loadMap.put("team.package.ucd.tk.script",                           false);
			loadMap.put("team.package.common.version",                          false);
			loadMap.put("team.package.common.workitem.option",                  false);
			loadMap.put("team.package.zos.optional.shiplistFilePath",           false);
			loadMap.put("team.package.zos.script",                              false);
			loadMap.put("team.package.common.definition.version",               false);
			loadMap.put("team.package.common.filesystem",                       false);
			// The three true entries are the team.package.common.workItemPackaging property plus
			// two team.enterprise.packaging ones. Prefix alone does not decide which properties
			// can be overridden.
			loadMap.put("team.package.common.workItemPackaging",                true);
			loadMap.put("team.enterprise.packaging.deleteObsoleteOutputs",      false);
			loadMap.put("team.enterprise.packaging.includeImpactedObjects",     true);
			loadMap.put("team.enterprise.packaging.packagedWorkitems",          true);

			// This is the last table assigned. All twelve final maps are set by the time the
			// static initializer ends, before any getter can run.
			scheduleOverride = Collections.unmodifiableMap(loadMap);		
		}
	}
	
	/**
	 * Returns the name of the XPG as <code>about.properties</code>.
	 * 
	 * @return the name of the XPG
	 */
	public static final List<String> getName() {
		// Returns the list built at class loading, the same object on every call. Its order is the
		// order of the adds, which none of the HashMap-backed tables keeps.
		return name;
	}
	
	/**
	 * Returns the property aliases of the XPG group as <code>Map&lt;name,alias.get(name)&gt;</code>.
	 * <pre>
	 * All property names are prefixed with the group name in the form <pre>&lt;group&gt;.&lt;alias&gt;</pre>
	 * </pre>
	 *
	 * @return the map for the property aliases of the XPG
	 */
	public static final Map<String, String> getAlias() {
		// Look up a short alias to get the full name. For example, get("ucd.type") returns
		// team.package.ucd.type. Going from a full name to its alias means searching values(),
		// since the full names are not keys here.
		return alias;
	}
	
	/**
	 * Returns the default value of each group as <code>Map&lt;name,defaults.get(name)&gt;</code>.
	 *
	 * @return Map a map representing  the default values of each property
	 */
	public static final Map<String, String> getDefaults() {
		// get("team.package.common.definition.version") returns "4.0", and get for a hidden empty
		// property returns "". An unlisted name gives null, and any attempt to change the map
		// throws UnsupportedOperationException.
		return defaults;
	}
	
	/**
	 * Returns the visibility of each property  as <code>Map&lt;name,visible.get(name)&gt;</code>. 
	 * 
	 * @return the map for the visibility of the groups properties
	 */
	public static final Map<String, Boolean>  getVisible() {
		// Returns the shared read-only map. True marks the twelve visible properties, and a name
		// not listed gives null rather than false.
		return visible;
	}
	
	/**
	 * Returns the inclusion of each property within the XPG as <code>Map&lt;name,include.get(name)&gt;</code>.
	 * 
	 * @return the map for the inclusion of the groups properties
	 */
	public static final Map<String, Boolean> getInclude() {
		// The result is true exactly where getKind gives something other than NOTDEFINABLE. For
		// example, isCompletePackage is BOOLEAN and included, while isAutoClean is NOTDEFINABLE
		// and excluded.
		return include;
	}
	
	/**
	 * Returns the xml element name for each property as <code>Map&lt;name,element.get(name)&gt;</code>.
	 * 
	 * @return a map representing the xml element name of each property
	 */
	public static final Map<String, String> getElement() {
		// Every listed name maps to SETTING_NULL, so the map currently carries no per-property
		// difference.
		return element;
	}
	
	/**
	 * Returns the xml character data for separating enumeration literals as <code>Map&lt;name,separator.get(name)&gt;</code>.
	 * ' ' is used for all including list values to make the label attributes for all values visible.
	 * 
	 * @return a map representing the separator of each property
	 */
	public static final Map<String, String> getSeparator() {
		// Every listed name maps to a single space, whatever its kind. None of the 45 properties
		// is LIST or BUILDLIST.
		return separator;
	}
	
	/**
	 * Returns the meta data for ech XPG property as <code>Map&lt;name,description.get(name)&gt;</code>.
	 * 
	 * @return a map representing the meta data of each property
	 */
	public static final Map<String, String>  getDescription() {
		// For 32 properties the value is the empty string. The other 13 return a Descriptions
		// constant, and all 13 are included properties.
		return description;
	}
	
	/**
	 * Returns the type of each XPG property as <code>Map&lt;name,kind.get(name)&gt;</code>.
	 * 
	 * @return a map representing the kind each XPG property
	 */
	public static final Map<String, Kind>  getKind() {
		// Only STRING, BOOLEAN, BUILD and NOTDEFINABLE occur in the returned map. The single BUILD
		// entry is team.package.zos.buildDefinition.uuid.
		return kind;
	}
	
	/**
	 * Returns the label of each XPG property when the property is displayed in the read-only view of the build definition editor as of <code>Map&lt;name,label.get(name)&gt;</code>.
	 * if label contains <code>{x}</code> substrings they are formatted with
     *                      {0}    {1}                                           {2}                                       {3}
     * with parameters <RTC-Server> <URL to RTC repository> <project-are identifier> <default item input of PropertyKind.BUILD>
	 * 
	 * @return a map representing the RTC web reader properties label of each XPG property
	 */
	public static final Map<String, String> getLabel() {
		// Three names return a Descriptions label and the rest return SETTING_NULL. Any {x}
		// formatting is left to the caller, because this method returns the raw text.
		return label;
	}

	/**
	 * Returns the specification of whether the property is required or not as <code>Map&lt;name, required.get(name)&gt;</code>.
	 * 
	 * @return a map representing required state of each XPG property 
	 */
	public static final Map<String, Boolean> getRequired() {
		// Ten properties are true, and nine of those have an empty default, so a caller checking
		// required values against defaults finds nine blank ones.
		return required;
	}
	
	/**
	 * Returns the availability of editing a XPG property of a build definition in the generic edit form of a build definition as <code>Map&lt;name, genericEditAllowed.get(name)&gt;</code>.
	 * 
	 * @return a map representing the availability of editing a XPG property in the generic edit form of a build definition of the property 
	 */
	public static final Map<String, Boolean> getGenericEditAllowed() {
		// True only for isConcurrentSafe, isIntermediatesPublished and the six ucd properties,
		// none of which is visible or included.
		return genericEditAllowed;
	}
	
	/**
	 * Returns whether the property type is a well known type to the RTC UI.
	 * <pre>
	 * Kind BUILD, BUILDLIST are not well known.
	 * Property is of type BuildProperty or ExtendedPropertyInputData with temporal content
	 * </pre> 
	 * 
	 * @return a map representing the well known descriptiopn of the property
	 */
	public static final Map<String, Boolean> getWellKnown() {
		// True only for workItemPackaging, includeImpactedObjects and packagedWorkitems. The BUILD
		// property is false, in line with the note above.
		return wellKnown;
	}
	
	/**
	 * Returns the scheduling override setting of each XPG property as <code>Map&lt;name, scheduleOverride.get(name)&gt;</code>.
	 * 
	 * @return a map representing the schedule override indicator for each property of the XPG
	 */
	public static final Map<String, Boolean> getScheduleOverride() {
		// True for the same three properties as getWellKnown. Every other listed name gives false,
		// and an unlisted one gives null.
		return scheduleOverride;
	}
}
