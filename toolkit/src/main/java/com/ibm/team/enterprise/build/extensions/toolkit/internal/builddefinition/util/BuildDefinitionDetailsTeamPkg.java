/*
 * Supplies build-definition metadata for the package team properties, plus a validation hook for
 * one of them. The ordered name list fixes which full property names exist. Each static
 * initializer fills a HashMap keyed by those full names, except the alias map, which is keyed by
 * short alias. The initializer then freezes the map behind Collections.unmodifiableMap, and static
 * getters hand that frozen view to callers. The validate registry is the only state that changes
 * after class loading. Each constructor call stores the new instance under the
 * version-name-convention key, so getValidate returns a validator only after some instance has
 * been built. The validate method checks that one property's value and returns true for every
 * other name.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildDefinitionDataCollector;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;
import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.nls.Descriptions;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.nls.Messages;
import com.ibm.team.repository.common.util.NLS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;

/**
 * Build definition team property details for package properties.
 **/
@SuppressWarnings("nls")
public class BuildDefinitionDetailsTeamPkg implements IBuildDefinitionTeamPropertyDetails
{

    /**
     * Ordered list of the 49 full team property names this class describes. The per-property maps
     * below use these same strings as keys, so a property added here also needs entries in those
     * maps, or lookups for it return null. The list is built by double-brace initialization: an
     * anonymous ArrayList subclass whose instance initializer calls add. Unlike the maps, it is
     * neither final nor wrapped as unmodifiable, and getName returns this same instance to every
     * caller.
     */
    private static List<String> name =  new ArrayList<String>() {
		// The anonymous subclass inherits Serializable from ArrayList, so it declares its own
		// serialVersionUID.
		private static final long serialVersionUID = 1L;
        {
        // Entries are added in this order, which is the order callers see when they iterate over
        // getName. The names mix several prefixes, among them team.package.common.,
        // team.package.zos., team.package.ucd., team.enterprise.ibmi. and
        // team.enterprise.packaging.
        add("team.package.common.applicationDescription");
        add("team.package.common.applicationName");
        // This name and team.enterprise.ibmi.setASP start with team.enterprise.ibmi. rather than
        // team.package., so filtering the list by the team.package. prefix would not find them.
        add("team.enterprise.ibmi.ASPName");
        add("team.package.common.isAutoClean");
        // This property and team.package.common.buildDefinition.uuid further down are separate.
        // This one is hidden, excluded and NOTDEFINABLE. The common one is visible, included and
        // the only property of kind BUILD.
        add("team.package.zos.buildDefinition.uuid");
        add("team.package.common.buildSnapshotId");
        add("team.package.common.buildDefinition.uuid");
        add("team.package.common.isCompletePackage");
        add("team.package.common.isConcurrentSafe");
        // The four binaries filters (exclude and include, each with an hfs variant) share kind
        // STRINGLIST, the ";" separator, true visible and include flags, and empty defaults.
        add("team.package.common.exclude.binaries");
        add("team.package.common.excludeFilePath");
        add("team.package.common.exclude.hfs.binaries");
        add("team.package.ibmi.intermediateSaveFileLibrary");
        add("team.package.ibmi.savefileOptions");
        add("team.package.common.include.binaries");
        add("team.package.common.include.hfs.binaries");
        add("team.package.luw.buildRoot.dir");
        add("team.package.common.openSummaryWorkItem");
        // First of the four properties given the CUSTOM kind, in list order. The other three are
        // workItemPackaging and the includeImpactedObjects and packagedWorkitems entries near the
        // end.
        add("team.package.common.packageBinariesSinceTimestamp");
        add("team.package.common.postPackageCommand");
        add("team.package.common.prePackageCommand");
        add("team.package.common.packageRoot.dir");
        add("team.package.common.isIntermediatesPublished");
        add("team.package.common.isManifestPublished");
        add("team.package.common.isPackagePublished");
        // team.package.restore.mapping has no common segment. The similar-looking
        // team.package.common.restoreMappingPath on the next line is a separate property with its
        // own kind, separator and required flag.
        add("team.package.restore.mapping");
        add("team.package.common.restoreMappingPath");
        add("team.enterprise.ibmi.setASP");
        add("team.package.common.shiplist.option");
        add("team.package.common.shiplistFilePath");
        add("team.package.common.timestamp.option");
        // The six ucd properties are all of kind STRING, visible, optional and open to generic
        // edit. Only ucd.versionName.convention has a non-empty default and a true include flag.
        add("team.package.ucd.component");
        add("team.package.ucd.generate");
        add("team.package.ucd.type");
        add("team.package.ucd.versionName.convention");
        add("team.package.ucd.versionName.prefix");
        add("team.package.ucd.tk.script");
        add("team.package.common.version");
        add("team.package.common.workitem.option");
        add("team.package.common.workitem.skipWorkitemSummary");
        add("team.package.zos.optional.shiplistFilePath");
        add("team.package.zos.script");
        add("team.package.common.definition.version");
        add("team.package.common.filesystem");
        add("team.package.common.workItemPackaging");
        // The last four names use the team.enterprise.packaging. prefix. Two of them,
        // includeImpactedObjects and packagedWorkitems, are CUSTOM kinds together with
        // packageBinariesSinceTimestamp and workItemPackaging.
        add("team.enterprise.packaging.deleteObsoleteOutputs");
        add("team.enterprise.packaging.includeImpactedObjects");
        add("team.enterprise.packaging.packagedWorkitems");
        add("team.enterprise.packaging.hfs.buildRoot.dir");
        }
	};

	/**
	 * Map containing a short alias for the name of the team property:
	 * <p>
	 * key: alias<br>
	 * value: team property name
	 */
	private static final Map<String,String> alias;
    static {
    	// Filled in a local HashMap and published only through the unmodifiable view at the end of
    	// the block, so no caller sees the map while it is being filled.
    	Map<String,String> aliasMap = new HashMap<String,String>();
    	// Each alias is the full name with a leading prefix dropped. team.package.common. is
    	// dropped here, team.package. for entries such as zos.script and ucd.type, and
    	// team.enterprise. for ibmi.ASPName. The key is the alias and the value the full name, the
    	// opposite direction from the other maps, which are all keyed by full name.
    	aliasMap.put("applicationDescription", "team.package.common.applicationDescription");
    	aliasMap.put("applicationName", "team.package.common.applicationName");
    	// Aliases for the team.enterprise.ibmi. names keep the ibmi segment. As a result,
    	// ibmi.ASPName and ibmi.setASP look the same in form as ibmi.intermediateSaveFileLibrary
    	// and ibmi.savefileOptions, which resolve to team.package.ibmi. names.
    	aliasMap.put("ibmi.ASPName", "team.enterprise.ibmi.ASPName");
    	aliasMap.put("isAutoClean", "team.package.common.isAutoClean");
    	// zos.buildDefinition.uuid and buildDefinition.uuid stay distinct only because this alias
    	// keeps the zos segment. If both shortened to the same key, the second put would replace
    	// the first mapping without any error.
    	aliasMap.put("zos.buildDefinition.uuid", "team.package.zos.buildDefinition.uuid");
    	aliasMap.put("buildSnapshotId", "team.package.common.buildSnapshotId");
    	aliasMap.put("buildDefinition.uuid", "team.package.common.buildDefinition.uuid");
    	aliasMap.put("isCompletePackage", "team.package.common.isCompletePackage");
    	aliasMap.put("isConcurrentSafe", "team.package.common.isConcurrentSafe");
    	aliasMap.put("exclude.binaries", "team.package.common.exclude.binaries");
    	aliasMap.put("excludeFilePath", "team.package.common.excludeFilePath");
    	aliasMap.put("exclude.hfs.binaries", "team.package.common.exclude.hfs.binaries");
        aliasMap.put("ibmi.intermediateSaveFileLibrary", "team.package.ibmi.intermediateSaveFileLibrary");
        aliasMap.put("ibmi.savefileOptions", "team.package.ibmi.savefileOptions");
    	aliasMap.put("include.binaries", "team.package.common.include.binaries");
    	aliasMap.put("include.hfs.binaries", "team.package.common.include.hfs.binaries");
    	aliasMap.put("luw.buildRoot.dir", "team.package.luw.buildRoot.dir");
    	aliasMap.put("openSummaryWorkItem", "team.package.common.openSummaryWorkItem");
    	aliasMap.put("packageBinariesSinceTimestamp", "team.package.common.packageBinariesSinceTimestamp");
    	aliasMap.put("postPackageCommand", "team.package.common.postPackageCommand");
    	aliasMap.put("prePackageCommand", "team.package.common.prePackageCommand");
    	aliasMap.put("packageRoot.dir", "team.package.common.packageRoot.dir");
    	aliasMap.put("isIntermediatesPublished", "team.package.common.isIntermediatesPublished");
    	aliasMap.put("isManifestPublished", "team.package.common.isManifestPublished");
    	aliasMap.put("isPackagePublished", "team.package.common.isPackagePublished");
    	// restore.mapping and restoreMappingPath are two aliases for two different properties: one
    	// under team.package. and the other under team.package.common.
    	aliasMap.put("restore.mapping", "team.package.restore.mapping");
    	aliasMap.put("restoreMappingPath", "team.package.common.restoreMappingPath");
    	aliasMap.put("ibmi.setASP", "team.enterprise.ibmi.setASP");
    	aliasMap.put("shiplist.option", "team.package.common.shiplist.option");
    	aliasMap.put("shiplistFilePath", "team.package.common.shiplistFilePath");
    	// This alias also drops the workitem. segment, so skipWorkitemSummary resolves to
    	// team.package.common.workitem.skipWorkitemSummary, while workitem.option keeps that
    	// segment. Its position ahead of timestamp.option differs from the name list but has no
    	// effect on HashMap lookups.
    	aliasMap.put("skipWorkitemSummary", "team.package.common.workitem.skipWorkitemSummary");
    	aliasMap.put("timestamp.option", "team.package.common.timestamp.option");
    	aliasMap.put("ucd.component", "team.package.ucd.component");
    	aliasMap.put("ucd.generate", "team.package.ucd.generate");
    	aliasMap.put("ucd.type", "team.package.ucd.type");
    	aliasMap.put("ucd.versionName.convention", "team.package.ucd.versionName.convention");
        aliasMap.put("ucd.versionName.prefix", "team.package.ucd.versionName.prefix");
        aliasMap.put("ucd.tk.script", "team.package.ucd.tk.script");
    	aliasMap.put("version", "team.package.common.version");
    	aliasMap.put("workitem.option", "team.package.common.workitem.option");
    	aliasMap.put("zos.optional.shiplistFilePath", "team.package.zos.optional.shiplistFilePath");
    	aliasMap.put("zos.script", "team.package.zos.script");
        aliasMap.put("definition.version", "team.package.common.definition.version");
        aliasMap.put("filesystem", "team.package.common.filesystem");
        aliasMap.put("workItemPackaging", "team.package.common.workItemPackaging");
        // The team.enterprise.packaging. names drop their whole prefix. So deleteObsoleteOutputs,
        // includeImpactedObjects, packagedWorkitems and hfs.buildRoot.dir are the aliases for
        // those four full names, and none may clash with another short key.
        aliasMap.put("deleteObsoleteOutputs", "team.enterprise.packaging.deleteObsoleteOutputs");
        aliasMap.put("includeImpactedObjects", "team.enterprise.packaging.includeImpactedObjects");
        aliasMap.put("packagedWorkitems", "team.enterprise.packaging.packagedWorkitems");
        aliasMap.put("hfs.buildRoot.dir", "team.enterprise.packaging.hfs.buildRoot.dir");
        // After wrapping, put or remove on the map returned by getAlias throws
        // UnsupportedOperationException. The local aliasMap reference goes out of scope here, so
        // the read-only view is the only way to reach the entries.
        alias = Collections.unmodifiableMap(aliasMap);
    }

    /**
     * Map containing default value of the team property:
     * <p>
     * key: team property name<br>
     * value: default value
     */
    private static final Map<String, String> defaults;
    static {
        // Defaults are stored as text whatever the property's kind: booleans appear as "true" or
        // "false" and definition.version as "4.0". Code that needs a typed value has to convert
        // the string itself, using the kind map to decide how.
        Map<String, String> def = new HashMap<String, String>();
        def.put("team.package.common.applicationDescription", "");
        def.put("team.package.common.applicationName", "");
        def.put("team.enterprise.ibmi.ASPName", "");
        // isAutoClean is of kind BOOLEAN and defaults to "false". isCompletePackage, four entries
        // below, defaults to "true" although its kind is NOTDEFINABLE.
        def.put("team.package.common.isAutoClean", "false");
        def.put("team.package.zos.buildDefinition.uuid", "");
        def.put("team.package.common.buildSnapshotId", "");
        def.put("team.package.common.buildDefinition.uuid", "");
        def.put("team.package.common.isCompletePackage", "true");
        def.put("team.package.common.isConcurrentSafe", "");
        def.put("team.package.common.exclude.binaries", "");
        def.put("team.package.common.excludeFilePath", "");
        def.put("team.package.common.exclude.hfs.binaries", "");
        def.put("team.package.ibmi.intermediateSaveFileLibrary", "");
        // The save file options default is the literal TGTRLS(*CURRENT), kept as plain text;
        // nothing in this class parses or checks it.
        def.put("team.package.ibmi.savefileOptions", "TGTRLS(*CURRENT)");
        def.put("team.package.common.include.binaries", "");
        def.put("team.package.common.include.hfs.binaries", "");
        def.put("team.package.luw.buildRoot.dir", "");
        // Six properties default to the text "false": isAutoClean, openSummaryWorkItem,
        // isManifestPublished, isPackagePublished, shiplist.option and skipWorkitemSummary. Only
        // isCompletePackage and workitem.option default to "true".
        def.put("team.package.common.openSummaryWorkItem", "false");
        def.put("team.package.common.packageBinariesSinceTimestamp", "");
        def.put("team.package.common.postPackageCommand", "");
        def.put("team.package.common.prePackageCommand", "");
        def.put("team.package.common.packageRoot.dir", "");
        def.put("team.package.common.isIntermediatesPublished", "");
        def.put("team.package.common.isManifestPublished", "false");
        def.put("team.package.common.isPackagePublished", "false");
        def.put("team.package.restore.mapping", "");
        def.put("team.package.common.restoreMappingPath", "");
        def.put("team.enterprise.ibmi.setASP", "");
        def.put("team.package.common.shiplist.option", "false");
        def.put("team.package.common.shiplistFilePath", "");
        def.put("team.package.common.timestamp.option", "");
        def.put("team.package.ucd.component", "");
        def.put("team.package.ucd.generate", "");
        def.put("team.package.ucd.type", "");
        // TIMESTAMP is one of the four values validate accepts for this property, so the default
        // passes that check unchanged. A default outside PROMPT, TIMESTAMP, WORKITEM or empty
        // would be rejected there.
        def.put("team.package.ucd.versionName.convention", "TIMESTAMP");
        def.put("team.package.ucd.versionName.prefix", "");
        def.put("team.package.ucd.tk.script", "");
        def.put("team.package.common.version", "");
        def.put("team.package.common.workitem.option", "true");
        def.put("team.package.common.workitem.skipWorkitemSummary", "false");
        def.put("team.package.zos.optional.shiplistFilePath", "");
        def.put("team.package.zos.script", "");
        // definition.version defaults to "4.0" and filesystem to "zos". Both are of kind STRING,
        // both are included, and neither is visible.
        def.put("team.package.common.definition.version", "4.0");
        def.put("team.package.common.filesystem", "zos");
        def.put("team.package.common.workItemPackaging", "");
        def.put("team.enterprise.packaging.deleteObsoleteOutputs", "");
        def.put("team.enterprise.packaging.includeImpactedObjects", "");
        def.put("team.enterprise.packaging.packagedWorkitems", "");
        def.put("team.enterprise.packaging.hfs.buildRoot.dir", "");
        // Frozen like the alias map. get on a name that is not a key returns null, not an empty
        // default, so callers must tell a missing property apart from an empty one.
        defaults = Collections.unmodifiableMap(def);
    }

    /**
     * Map containing visibility indicator of the team property:
     * <p>
     * key: team property name<br>
     * value: visibility indicator
     */
    private static final Map<String, Boolean> visible;
    static {
        // The flags are autoboxed into the map. Reading an absent name yields null, and unboxing
        // that null into a primitive boolean throws NullPointerException. A name must therefore be
        // present here before its flag is used as a primitive.
        Map<String, Boolean> vis = new HashMap<String, Boolean>();
        vis.put("team.package.common.applicationDescription", false);
        vis.put("team.package.common.applicationName", false);
        vis.put("team.enterprise.ibmi.ASPName", false);
        // Visible and include often agree, as for isAutoClean with both true, but not always.
        // isConcurrentSafe is visible and not included, while intermediateSaveFileLibrary and
        // savefileOptions are included but not visible.
        vis.put("team.package.common.isAutoClean", true);
        vis.put("team.package.zos.buildDefinition.uuid", false);
        vis.put("team.package.common.buildSnapshotId", false);
        vis.put("team.package.common.buildDefinition.uuid", true);
        vis.put("team.package.common.isCompletePackage", false);
        vis.put("team.package.common.isConcurrentSafe", true);
        vis.put("team.package.common.exclude.binaries", true);
        vis.put("team.package.common.excludeFilePath", false);
        vis.put("team.package.common.exclude.hfs.binaries", true);
        vis.put("team.package.ibmi.intermediateSaveFileLibrary", false);
        vis.put("team.package.ibmi.savefileOptions", false);
        vis.put("team.package.common.include.binaries", true);
        vis.put("team.package.common.include.hfs.binaries", true);
        vis.put("team.package.luw.buildRoot.dir", false);
        vis.put("team.package.common.openSummaryWorkItem", false);
        // All four CUSTOM properties, starting with packageBinariesSinceTimestamp, are both
        // visible and included.
        vis.put("team.package.common.packageBinariesSinceTimestamp", true);
        vis.put("team.package.common.postPackageCommand", true);
        vis.put("team.package.common.prePackageCommand", true);
        vis.put("team.package.common.packageRoot.dir", true);
        vis.put("team.package.common.isIntermediatesPublished", true);
        vis.put("team.package.common.isManifestPublished", true);
        vis.put("team.package.common.isPackagePublished", true);
        vis.put("team.package.restore.mapping", true);
        vis.put("team.package.common.restoreMappingPath", false);
        vis.put("team.enterprise.ibmi.setASP", false);
        vis.put("team.package.common.shiplist.option", false);
        vis.put("team.package.common.shiplistFilePath", false);
        vis.put("team.package.common.timestamp.option", false);
        // Five of the six ucd properties are visible but not included. Only
        // ucd.versionName.convention is both, and it is also the one property the validate method
        // checks.
        vis.put("team.package.ucd.component", true);
        vis.put("team.package.ucd.generate", true);
        vis.put("team.package.ucd.type", true);
        vis.put("team.package.ucd.versionName.convention", true);
        vis.put("team.package.ucd.versionName.prefix", true);
        vis.put("team.package.ucd.tk.script", true);
        vis.put("team.package.common.version", false);
        vis.put("team.package.common.workitem.option", false);
        vis.put("team.package.common.workitem.skipWorkitemSummary", false);
        vis.put("team.package.zos.optional.shiplistFilePath", false);
        vis.put("team.package.zos.script", true);
        vis.put("team.package.common.definition.version", false);
        vis.put("team.package.common.filesystem", false);
        vis.put("team.package.common.workItemPackaging", true);
        vis.put("team.enterprise.packaging.deleteObsoleteOutputs", true);
        vis.put("team.enterprise.packaging.includeImpactedObjects", true);
        vis.put("team.enterprise.packaging.packagedWorkitems", true);
        vis.put("team.enterprise.packaging.hfs.buildRoot.dir", true);
        // Every map in this class except validate uses the same fill-then-wrap pattern, so callers
        // of getVisible share one read-only view.
        visible = Collections.unmodifiableMap(vis);
    }

    /**
     * Map containing include indicator of the team property:
     * <p>
     * key: team property name<br>
     * value: include indicator
     */
    private static final Map<String, Boolean> include;
    static {
        // Read with the visible map, this map marks six properties as included but hidden:
        // intermediateSaveFileLibrary, savefileOptions, luw.buildRoot.dir, openSummaryWorkItem,
        // definition.version and filesystem.
        Map<String, Boolean> inc = new HashMap<String, Boolean>();
        inc.put("team.package.common.applicationDescription", false);
        inc.put("team.package.common.applicationName", false);
        inc.put("team.enterprise.ibmi.ASPName", false);
        inc.put("team.package.common.isAutoClean", true);
        inc.put("team.package.zos.buildDefinition.uuid", false);
        inc.put("team.package.common.buildSnapshotId", false);
        inc.put("team.package.common.buildDefinition.uuid", true);
        inc.put("team.package.common.isCompletePackage", false);
        // isConcurrentSafe and isIntermediatesPublished are visible but excluded here. Both are
        // also among the nine properties with genericEditAllowed set to true.
        inc.put("team.package.common.isConcurrentSafe", false);
        inc.put("team.package.common.exclude.binaries", true);
        inc.put("team.package.common.excludeFilePath", false);
        inc.put("team.package.common.exclude.hfs.binaries", true);
        inc.put("team.package.ibmi.intermediateSaveFileLibrary", true);
        inc.put("team.package.ibmi.savefileOptions", true);
        inc.put("team.package.common.include.binaries", true);
        inc.put("team.package.common.include.hfs.binaries", true);
        inc.put("team.package.luw.buildRoot.dir", true);
        inc.put("team.package.common.openSummaryWorkItem", true);
        inc.put("team.package.common.packageBinariesSinceTimestamp", true);
        inc.put("team.package.common.postPackageCommand", true);
        inc.put("team.package.common.prePackageCommand", true);
        inc.put("team.package.common.packageRoot.dir", true);
        inc.put("team.package.common.isIntermediatesPublished", false);
        inc.put("team.package.common.isManifestPublished", true);
        inc.put("team.package.common.isPackagePublished", true);
        inc.put("team.package.restore.mapping", true);
        inc.put("team.package.common.restoreMappingPath", false);
        inc.put("team.enterprise.ibmi.setASP", false);
        inc.put("team.package.common.shiplist.option", false);
        inc.put("team.package.common.shiplistFilePath", false);
        inc.put("team.package.common.timestamp.option", false);
        inc.put("team.package.ucd.component", false);
        inc.put("team.package.ucd.generate", false);
        inc.put("team.package.ucd.type", false);
        // The only ucd property with include set to true; its five ucd neighbours are all false.
        inc.put("team.package.ucd.versionName.convention", true);
        inc.put("team.package.ucd.versionName.prefix", false);
        inc.put("team.package.ucd.tk.script", false);
        inc.put("team.package.common.version", false);
        inc.put("team.package.common.workitem.option", false);
        inc.put("team.package.common.workitem.skipWorkitemSummary", false);
        inc.put("team.package.zos.optional.shiplistFilePath", false);
        inc.put("team.package.zos.script", true);
        inc.put("team.package.common.definition.version", true);
        inc.put("team.package.common.filesystem", true);
        inc.put("team.package.common.workItemPackaging", true);
        inc.put("team.enterprise.packaging.deleteObsoleteOutputs", true);
        inc.put("team.enterprise.packaging.includeImpactedObjects", true);
        inc.put("team.enterprise.packaging.packagedWorkitems", true);
        inc.put("team.enterprise.packaging.hfs.buildRoot.dir", true);
        include = Collections.unmodifiableMap(inc);
    }

    /**
     * Map containing element name of the team property:
     * <p>
     * key: team property name<br>
     * value: element name
     */
    private static final Map<String, String> element;
    static {
        // Every property in this map gets the same SETTING_NULL constant, so the element name does
        // not differ between package properties. A new property that follows the pattern needs
        // only another put with SETTING_NULL.
        Map<String, String> ele = new HashMap<String, String>();
        ele.put("team.package.common.applicationDescription", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.applicationName", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.enterprise.ibmi.ASPName", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.isAutoClean", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.zos.buildDefinition.uuid", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.buildSnapshotId", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.buildDefinition.uuid", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.isCompletePackage", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.isConcurrentSafe", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.exclude.binaries", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.excludeFilePath", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.exclude.hfs.binaries", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ibmi.intermediateSaveFileLibrary", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ibmi.savefileOptions", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.include.binaries", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.include.hfs.binaries", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.luw.buildRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.openSummaryWorkItem", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.packageBinariesSinceTimestamp", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.postPackageCommand", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.prePackageCommand", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.packageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.isIntermediatesPublished", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.isManifestPublished", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.isPackagePublished", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.restore.mapping", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.restoreMappingPath", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.enterprise.ibmi.setASP", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.shiplist.option", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.shiplistFilePath", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.timestamp.option", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ucd.component", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ucd.generate", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ucd.type", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ucd.versionName.convention", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ucd.versionName.prefix", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.ucd.tk.script", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.version", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.workitem.option", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.workitem.skipWorkitemSummary", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.zos.optional.shiplistFilePath", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.zos.script", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.definition.version", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.filesystem", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.package.common.workItemPackaging", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.enterprise.packaging.deleteObsoleteOutputs", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.enterprise.packaging.includeImpactedObjects", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.enterprise.packaging.packagedWorkitems", IBuildDefinitionConstants.SETTING_NULL);
        ele.put("team.enterprise.packaging.hfs.buildRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
        element = Collections.unmodifiableMap(ele);
    }

    /**
     * Map containing the separator separating the children of the
     * multi-value team property:
     * <p>
     * key: team property name<br>
     * value: separator
     */
    private static final Map<String, String> separator;
    static {
        // Tells how a multi-value property's children are joined in its single stored string: ";"
        // for the list-like properties, a single space for the rest. For example, an
        // include.binaries value a;b;c holds three children under the ";" separator. A
        // single-value property such as packageRoot.dir is meant to be read as one value.
        Map<String, String> sep = new HashMap<String, String>();
        sep.put("team.package.common.applicationDescription", " ");
        sep.put("team.package.common.applicationName", " ");
        sep.put("team.enterprise.ibmi.ASPName", " ");
        sep.put("team.package.common.isAutoClean", " ");
        sep.put("team.package.zos.buildDefinition.uuid", " ");
        sep.put("team.package.common.buildSnapshotId", " ");
        sep.put("team.package.common.buildDefinition.uuid", " ");
        sep.put("team.package.common.isCompletePackage", " ");
        sep.put("team.package.common.isConcurrentSafe", " ");
        // There are seven ";" entries. Four are the STRINGLIST binaries filters, one is the
        // STRINGPAIRLIST restore.mapping, and two are the CUSTOM properties workItemPackaging and
        // packagedWorkitems. The other two CUSTOM properties use a space.
        sep.put("team.package.common.exclude.binaries",
                ";");
        sep.put("team.package.common.excludeFilePath", " ");
        sep.put("team.package.common.exclude.hfs.binaries",
                ";");
        sep.put("team.package.ibmi.intermediateSaveFileLibrary", " ");
        sep.put("team.package.ibmi.savefileOptions", " ");
        sep.put("team.package.common.include.binaries",
                ";");
        sep.put("team.package.common.include.hfs.binaries",
                ";");
        sep.put("team.package.luw.buildRoot.dir", " ");
        sep.put("team.package.common.openSummaryWorkItem", " ");
        sep.put("team.package.common.packageBinariesSinceTimestamp", " ");
        sep.put("team.package.common.postPackageCommand", " ");
        sep.put("team.package.common.prePackageCommand", " ");
        sep.put("team.package.common.packageRoot.dir", " ");
        sep.put("team.package.common.isIntermediatesPublished", " ");
        sep.put("team.package.common.isManifestPublished", " ");
        sep.put("team.package.common.isPackagePublished", " ");
        // restore.mapping is the only STRINGPAIRLIST property. Its pairs are separated by ";"
        // here, and no separator inside a pair is recorded in this class.
        sep.put("team.package.restore.mapping",
                ";");
        sep.put("team.package.common.restoreMappingPath", " ");
        sep.put("team.enterprise.ibmi.setASP", " ");
        sep.put("team.package.common.shiplist.option", " ");
        sep.put("team.package.common.shiplistFilePath", " ");
        sep.put("team.package.common.timestamp.option", " ");
        sep.put("team.package.ucd.component", " ");
        sep.put("team.package.ucd.generate", " ");
        sep.put("team.package.ucd.type", " ");
        sep.put("team.package.ucd.versionName.convention", " ");
        sep.put("team.package.ucd.versionName.prefix", " ");
        sep.put("team.package.ucd.tk.script", " ");
        sep.put("team.package.common.version", " ");
        sep.put("team.package.common.workitem.option", " ");
        sep.put("team.package.common.workitem.skipWorkitemSummary", " ");
        sep.put("team.package.zos.optional.shiplistFilePath", " ");
        sep.put("team.package.zos.script", " ");
        sep.put("team.package.common.definition.version", " ");
        sep.put("team.package.common.filesystem", " ");
        sep.put("team.package.common.workItemPackaging",
                ";");
        sep.put("team.enterprise.packaging.deleteObsoleteOutputs", " ");
        sep.put("team.enterprise.packaging.includeImpactedObjects", " ");
        // packagedWorkitems has the custom kind WORKITEM further down. With the ";" separator,
        // several work items can share one stored string.
        sep.put("team.enterprise.packaging.packagedWorkitems",
                ";");
        sep.put("team.enterprise.packaging.hfs.buildRoot.dir", " ");
        separator = Collections.unmodifiableMap(sep);
    }

    /**
     * Map containing the description of the team property:
     * <p>
     * key: team property name<br>
     * value: description
     */
    private static final Map<String, String> description;
    static {
        // Most descriptions are empty strings. The ones with text use constants from the
        // Descriptions class in the common nls package, so the wording is maintained there, not
        // here.
        Map<String, String> desc = new HashMap<String, String>();
        desc.put("team.package.common.applicationDescription", "");
        desc.put("team.package.common.applicationName", "");
        desc.put("team.enterprise.ibmi.ASPName", "");
        desc.put("team.package.common.isAutoClean", "");
        desc.put("team.package.zos.buildDefinition.uuid", "");
        desc.put("team.package.common.buildSnapshotId", "");
        desc.put("team.package.common.buildDefinition.uuid", "");
        desc.put("team.package.common.isCompletePackage", "");
        desc.put("team.package.common.isConcurrentSafe", "");
        desc.put("team.package.common.exclude.binaries", "");
        desc.put("team.package.common.excludeFilePath", "");
        desc.put("team.package.common.exclude.hfs.binaries", "");
        // Eleven properties get a Descriptions text: the two ibmi save file properties,
        // luw.buildRoot.dir, the pre and post package commands, packageRoot.dir, zos.script, and
        // the four CUSTOM-kind properties.
        desc.put("team.package.ibmi.intermediateSaveFileLibrary", Descriptions.PackagePropertyIntermediateSaveFileLibrary);
        desc.put("team.package.ibmi.savefileOptions", Descriptions.PackagePropertySavefileOptions);
        desc.put("team.package.common.include.binaries", "");
        desc.put("team.package.common.include.hfs.binaries", "");
        desc.put("team.package.luw.buildRoot.dir", Descriptions.PackagePropertyLuwBuildRootDir);
        desc.put("team.package.common.openSummaryWorkItem", "");
        // Each of the four CUSTOM-kind properties draws its description and its label from a
        // matching pair of PackagingScheduleProperty Description and Label constants. Changing one
        // of these properties usually means touching both maps.
        desc.put("team.package.common.packageBinariesSinceTimestamp", Descriptions.PackagingSchedulePropertyPackageTimestampDescription);
        desc.put("team.package.common.postPackageCommand", Descriptions.PackagePropertyPostCommand);
        desc.put("team.package.common.prePackageCommand", Descriptions.PackagePropertyPreCommand);
        desc.put("team.package.common.packageRoot.dir", Descriptions.PackagePropertyRootDir);
        desc.put("team.package.common.isIntermediatesPublished", "");
        desc.put("team.package.common.isManifestPublished", "");
        desc.put("team.package.common.isPackagePublished", "");
        desc.put("team.package.restore.mapping", "");
        desc.put("team.package.common.restoreMappingPath", "");
        desc.put("team.enterprise.ibmi.setASP", "");
        desc.put("team.package.common.shiplist.option", "");
        desc.put("team.package.common.shiplistFilePath", "");
        desc.put("team.package.common.timestamp.option", "");
        desc.put("team.package.ucd.component", "");
        desc.put("team.package.ucd.generate", "");
        desc.put("team.package.ucd.type", "");
        desc.put("team.package.ucd.versionName.convention", "");
        desc.put("team.package.ucd.versionName.prefix", "");
        desc.put("team.package.ucd.tk.script", "");
        desc.put("team.package.common.version", "");
        desc.put("team.package.common.workitem.option", "");
        desc.put("team.package.common.workitem.skipWorkitemSummary", "");
        desc.put("team.package.zos.optional.shiplistFilePath", "");
        desc.put("team.package.zos.script", Descriptions.PackagePropertyzOSScript);
        desc.put("team.package.common.definition.version", "");
        desc.put("team.package.common.filesystem", "");
        desc.put("team.package.common.workItemPackaging", Descriptions.PackagingSchedulePropertyPackageTypeDescription);
        desc.put("team.enterprise.packaging.deleteObsoleteOutputs", "");
        desc.put("team.enterprise.packaging.includeImpactedObjects", Descriptions.PackagingSchedulePropertyPackageImpactedObjectsDescription);
        desc.put("team.enterprise.packaging.packagedWorkitems", Descriptions.PackagingSchedulePropertyPackageWorkItemsDescription);
        desc.put("team.enterprise.packaging.hfs.buildRoot.dir", "");

        description = Collections.unmodifiableMap(desc);
    }

    /**
     * Map containing the kind of the team property:
     * <p>
     * key: team property name<br>
     * value: kind
     */
    private static final Map<String, Kind> kind;
    static {
        // Kind values come from the IBuildPropertyKindEnumeration Kind enum. This map uses
        // BOOLEAN, STRING, STRINGLIST, STRINGPAIRLIST, BUILD, CUSTOM and NOTDEFINABLE. The four
        // CUSTOM properties are exactly the four with an entry in kindCustom, which supplies a
        // further Kind (BOOLEAN, TIMESTAMP or WORKITEM) for each.
        Map<String, Kind> k = new HashMap<String, Kind>();
        // Fifteen properties are NOTDEFINABLE, from applicationDescription through
        // zos.optional.shiplistFilePath. Some of them, such as applicationName, isCompletePackage,
        // restoreMappingPath, shiplistFilePath and version, are still flagged true in the required
        // map.
        k.put("team.package.common.applicationDescription", Kind.NOTDEFINABLE);
        k.put("team.package.common.applicationName", Kind.NOTDEFINABLE);
        k.put("team.enterprise.ibmi.ASPName", Kind.NOTDEFINABLE);
        // Eight properties are plain BOOLEAN: isAutoClean, isConcurrentSafe, openSummaryWorkItem,
        // the three isPublished flags, skipWorkitemSummary and deleteObsoleteOutputs. Two more,
        // workItemPackaging and includeImpactedObjects, carry BOOLEAN only inside their kindCustom
        // details.
        k.put("team.package.common.isAutoClean", Kind.BOOLEAN);
        k.put("team.package.zos.buildDefinition.uuid", Kind.NOTDEFINABLE);
        k.put("team.package.common.buildSnapshotId", Kind.NOTDEFINABLE);
        // The only BUILD kind in the class. The zos.buildDefinition.uuid property just above it is
        // NOTDEFINABLE instead.
        k.put("team.package.common.buildDefinition.uuid", Kind.BUILD);
        k.put("team.package.common.isCompletePackage", Kind.NOTDEFINABLE);
        k.put("team.package.common.isConcurrentSafe", Kind.BOOLEAN);
        // The STRINGLIST properties are the four binaries filters, and all four use ";" as their
        // separator.
        k.put("team.package.common.exclude.binaries", Kind.STRINGLIST);
        k.put("team.package.common.excludeFilePath", Kind.NOTDEFINABLE);
        k.put("team.package.common.exclude.hfs.binaries", Kind.STRINGLIST);
        // Sixteen properties are STRING. They include the ibmi save file pair, the pre and post
        // commands, packageRoot.dir, the six ucd properties, zos.script, definition.version,
        // filesystem and both build root directories.
        k.put("team.package.ibmi.intermediateSaveFileLibrary", Kind.STRING);
        k.put("team.package.ibmi.savefileOptions", Kind.STRING);
        k.put("team.package.common.include.binaries", Kind.STRINGLIST);
        k.put("team.package.common.include.hfs.binaries", Kind.STRINGLIST);
        k.put("team.package.luw.buildRoot.dir", Kind.STRING);
        k.put("team.package.common.openSummaryWorkItem", Kind.BOOLEAN);
        k.put("team.package.common.packageBinariesSinceTimestamp", Kind.CUSTOM);
        k.put("team.package.common.postPackageCommand", Kind.STRING);
        k.put("team.package.common.prePackageCommand", Kind.STRING);
        k.put("team.package.common.packageRoot.dir", Kind.STRING);
        k.put("team.package.common.isIntermediatesPublished", Kind.BOOLEAN);
        k.put("team.package.common.isManifestPublished", Kind.BOOLEAN);
        k.put("team.package.common.isPackagePublished", Kind.BOOLEAN);
        k.put("team.package.restore.mapping", Kind.STRINGPAIRLIST);
        k.put("team.package.common.restoreMappingPath", Kind.NOTDEFINABLE);
        k.put("team.enterprise.ibmi.setASP", Kind.NOTDEFINABLE);
        k.put("team.package.common.shiplist.option", Kind.NOTDEFINABLE);
        k.put("team.package.common.shiplistFilePath", Kind.NOTDEFINABLE);
        k.put("team.package.common.timestamp.option", Kind.NOTDEFINABLE);
        k.put("team.package.ucd.component", Kind.STRING);
        k.put("team.package.ucd.generate", Kind.STRING);
        k.put("team.package.ucd.type", Kind.STRING);
        k.put("team.package.ucd.versionName.convention", Kind.STRING);
        k.put("team.package.ucd.versionName.prefix", Kind.STRING);
        k.put("team.package.ucd.tk.script", Kind.STRING);
        k.put("team.package.common.version", Kind.NOTDEFINABLE);
        k.put("team.package.common.workitem.option", Kind.NOTDEFINABLE);
        k.put("team.package.common.workitem.skipWorkitemSummary", Kind.BOOLEAN);
        k.put("team.package.zos.optional.shiplistFilePath", Kind.NOTDEFINABLE);
        k.put("team.package.zos.script", Kind.STRING);
        // definition.version is of kind STRING although its default "4.0" looks numeric, so its
        // value is handled as text, like the other string properties.
        k.put("team.package.common.definition.version", Kind.STRING);
        k.put("team.package.common.filesystem", Kind.STRING);
        k.put("team.package.common.workItemPackaging", Kind.CUSTOM);
        k.put("team.enterprise.packaging.deleteObsoleteOutputs", Kind.BOOLEAN);
        k.put("team.enterprise.packaging.includeImpactedObjects", Kind.CUSTOM);
        k.put("team.enterprise.packaging.packagedWorkitems", Kind.CUSTOM);
        k.put("team.enterprise.packaging.hfs.buildRoot.dir", Kind.STRING);
        kind = Collections.unmodifiableMap(k);
    }

    /**
     * Map containing the label of the team property:
     * <p>
     * key: team property name<br>
     * value: label
     */
    private static final Map<String, String> label;
    static {
        // All labels except four hold SETTING_NULL. The four CUSTOM properties get
        // PackagingScheduleProperty Label constants from Descriptions instead, in step with their
        // description entries.
        Map<String, String> lab = new HashMap<String, String>();
        lab.put("team.package.common.applicationDescription", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.applicationName", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.enterprise.ibmi.ASPName", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.isAutoClean", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.zos.buildDefinition.uuid", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.buildSnapshotId", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.buildDefinition.uuid", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.isCompletePackage", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.isConcurrentSafe", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.exclude.binaries", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.excludeFilePath", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.exclude.hfs.binaries", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ibmi.intermediateSaveFileLibrary", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ibmi.savefileOptions", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.include.binaries", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.include.hfs.binaries", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.luw.buildRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.openSummaryWorkItem", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.packageBinariesSinceTimestamp", Descriptions.PackagingSchedulePropertyPackageTimestampLabel);
        lab.put("team.package.common.postPackageCommand", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.prePackageCommand", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.packageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.isIntermediatesPublished", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.isManifestPublished", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.isPackagePublished", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.restore.mapping", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.restoreMappingPath", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.enterprise.ibmi.setASP", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.shiplist.option", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.shiplistFilePath", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.timestamp.option", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ucd.component", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ucd.generate", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ucd.type", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ucd.versionName.convention", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ucd.versionName.prefix", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.ucd.tk.script", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.version", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.workitem.option", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.workitem.skipWorkitemSummary", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.zos.optional.shiplistFilePath", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.zos.script", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.definition.version", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.filesystem", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.package.common.workItemPackaging", Descriptions.PackagingSchedulePropertyPackageTypeLabel);
        lab.put("team.enterprise.packaging.deleteObsoleteOutputs", IBuildDefinitionConstants.SETTING_NULL);
        lab.put("team.enterprise.packaging.includeImpactedObjects", Descriptions.PackagingSchedulePropertyPackageImpactedObjectsLabel);
        lab.put("team.enterprise.packaging.packagedWorkitems", Descriptions.PackagingSchedulePropertyPackageWorkItemsLabel);
        lab.put("team.enterprise.packaging.hfs.buildRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
        label = Collections.unmodifiableMap(lab);
    }

    /**
     * Map containing required indicator of the team property:
     * <p>
     * key: team property name<br>
     * value: required indicator
     */
    private static final Map<String, Boolean> required;
    static {
        // Required is true for nine properties: applicationName, isCompletePackage,
        // intermediateSaveFileLibrary, luw.buildRoot.dir, packageRoot.dir, restoreMappingPath,
        // shiplistFilePath, version and zos.script.
        Map<String, Boolean> req = new HashMap<String, Boolean>();
        req.put("team.package.common.applicationDescription", false);
        req.put("team.package.common.applicationName", true);
        req.put("team.enterprise.ibmi.ASPName", false);
        req.put("team.package.common.isAutoClean", false);
        req.put("team.package.zos.buildDefinition.uuid", false);
        req.put("team.package.common.buildSnapshotId", false);
        req.put("team.package.common.buildDefinition.uuid", false);
        req.put("team.package.common.isCompletePackage", true);
        req.put("team.package.common.isConcurrentSafe", false);
        req.put("team.package.common.exclude.binaries", false);
        req.put("team.package.common.excludeFilePath", false);
        req.put("team.package.common.exclude.hfs.binaries", false);
        // intermediateSaveFileLibrary is required yet hidden by the visible map. savefileOptions,
        // on the next line, is optional and has the non-empty default TGTRLS(*CURRENT).
        req.put("team.package.ibmi.intermediateSaveFileLibrary", true);
        req.put("team.package.ibmi.savefileOptions", false);
        req.put("team.package.common.include.binaries", false);
        req.put("team.package.common.include.hfs.binaries", false);
        req.put("team.package.luw.buildRoot.dir", true);
        req.put("team.package.common.openSummaryWorkItem", false);
        req.put("team.package.common.packageBinariesSinceTimestamp", false);
        req.put("team.package.common.postPackageCommand", false);
        req.put("team.package.common.prePackageCommand", false);
        req.put("team.package.common.packageRoot.dir", true);
        req.put("team.package.common.isIntermediatesPublished", false);
        req.put("team.package.common.isManifestPublished", false);
        req.put("team.package.common.isPackagePublished", false);
        req.put("team.package.restore.mapping", false);
        req.put("team.package.common.restoreMappingPath", true);
        req.put("team.enterprise.ibmi.setASP", false);
        req.put("team.package.common.shiplist.option", false);
        req.put("team.package.common.shiplistFilePath", true);
        req.put("team.package.common.timestamp.option", false);
        req.put("team.package.ucd.component", false);
        req.put("team.package.ucd.generate", false);
        req.put("team.package.ucd.type", false);
        req.put("team.package.ucd.versionName.convention", false);
        req.put("team.package.ucd.versionName.prefix", false);
        req.put("team.package.ucd.tk.script", false);
        req.put("team.package.common.version", true);
        req.put("team.package.common.workitem.option", false);
        req.put("team.package.common.workitem.skipWorkitemSummary", false);
        req.put("team.package.zos.optional.shiplistFilePath", false);
        // zos.script is required, visible and included, and has its own Descriptions text.
        // team.package.zos.optional.shiplistFilePath, by contrast, is optional, hidden and
        // NOTDEFINABLE.
        req.put("team.package.zos.script", true);
        req.put("team.package.common.definition.version", false);
        req.put("team.package.common.filesystem", false);
        req.put("team.package.common.workItemPackaging", false);
        req.put("team.enterprise.packaging.deleteObsoleteOutputs", false);
        req.put("team.enterprise.packaging.includeImpactedObjects", false);
        req.put("team.enterprise.packaging.packagedWorkitems", false);
        req.put("team.enterprise.packaging.hfs.buildRoot.dir", false);
        required = Collections.unmodifiableMap(req);
    }

    /**
     * Map containing generic edit allowed indicator of the team property:
     * <p>
     * key: team property name<br>
     * value: generic edit allowed indicator
     */
    private static final Map<String, Boolean> genericEditAllowed;
    static {
        // Generic edit allowed is true for nine properties: isConcurrentSafe,
        // isIntermediatesPublished, the six ucd properties and skipWorkitemSummary.
        Map<String, Boolean> gea = new HashMap<String, Boolean>();
        gea.put("team.package.common.applicationDescription", false);
        gea.put("team.package.common.applicationName", false);
        gea.put("team.enterprise.ibmi.ASPName", false);
        gea.put("team.package.common.isAutoClean", false);
        gea.put("team.package.zos.buildDefinition.uuid", false);
        gea.put("team.package.common.buildSnapshotId", false);
        gea.put("team.package.common.buildDefinition.uuid", false);
        gea.put("team.package.common.isCompletePackage", false);
        gea.put("team.package.common.isConcurrentSafe", true);
        gea.put("team.package.common.exclude.binaries", false);
        gea.put("team.package.common.excludeFilePath", false);
        gea.put("team.package.common.exclude.hfs.binaries", false);
        gea.put("team.package.ibmi.intermediateSaveFileLibrary", false);
        gea.put("team.package.ibmi.savefileOptions", false);
        gea.put("team.package.common.include.binaries", false);
        gea.put("team.package.common.include.hfs.binaries", false);
        gea.put("team.package.luw.buildRoot.dir", false);
        gea.put("team.package.common.openSummaryWorkItem", false);
        gea.put("team.package.common.packageBinariesSinceTimestamp", false);
        gea.put("team.package.common.postPackageCommand", false);
        gea.put("team.package.common.prePackageCommand", false);
        gea.put("team.package.common.packageRoot.dir", false);
        gea.put("team.package.common.isIntermediatesPublished", true);
        gea.put("team.package.common.isManifestPublished", false);
        gea.put("team.package.common.isPackagePublished", false);
        gea.put("team.package.restore.mapping", false);
        gea.put("team.package.common.restoreMappingPath", false);
        gea.put("team.enterprise.ibmi.setASP", false);
        gea.put("team.package.common.shiplist.option", false);
        gea.put("team.package.common.shiplistFilePath", false);
        gea.put("team.package.common.timestamp.option", false);
        // All six ucd properties allow generic edit, including ucd.versionName.convention, whose
        // value validate still restricts to four choices.
        gea.put("team.package.ucd.component", true);
        gea.put("team.package.ucd.generate", true);
        gea.put("team.package.ucd.type", true);
        gea.put("team.package.ucd.versionName.convention", true);
        gea.put("team.package.ucd.versionName.prefix", true);
        gea.put("team.package.ucd.tk.script", true);
        gea.put("team.package.common.version", false);
        gea.put("team.package.common.workitem.option", false);
        // skipWorkitemSummary allows generic edit although it is hidden and excluded; the flags in
        // these maps are set independently of each other.
        gea.put("team.package.common.workitem.skipWorkitemSummary", true);
        gea.put("team.package.zos.optional.shiplistFilePath", false);
        gea.put("team.package.zos.script", false);
        gea.put("team.package.common.definition.version", false);
        gea.put("team.package.common.filesystem", false);
        gea.put("team.package.common.workItemPackaging", false);
        gea.put("team.enterprise.packaging.deleteObsoleteOutputs", false);
        gea.put("team.enterprise.packaging.includeImpactedObjects", false);
        gea.put("team.enterprise.packaging.packagedWorkitems", false);
        gea.put("team.enterprise.packaging.hfs.buildRoot.dir", false);
        genericEditAllowed = Collections.unmodifiableMap(gea);
    }

    /**
     * Map containing 'well-known' indicator of the team property:
     * <p>
     * key: team property name<br>
     * value: 'well-known' indicator.
     */
    private static final Map<String, Boolean> wellKnown;
    static {
        // Well-known is true for exactly four names: packageBinariesSinceTimestamp,
        // workItemPackaging, includeImpactedObjects and packagedWorkitems. These are the same four
        // that have the CUSTOM kind, kindCustom entries, Descriptions labels and schedule
        // override.
        Map<String, Boolean> wk = new HashMap<String, Boolean>();
        wk.put("team.package.common.applicationDescription", false);
        wk.put("team.package.common.applicationName", false);
        wk.put("team.enterprise.ibmi.ASPName", false);
        wk.put("team.package.common.isAutoClean", false);
        wk.put("team.package.zos.buildDefinition.uuid", false);
        wk.put("team.package.common.buildSnapshotId", false);
        wk.put("team.package.common.buildDefinition.uuid", false);
        wk.put("team.package.common.isCompletePackage", false);
        wk.put("team.package.common.isConcurrentSafe", false);
        wk.put("team.package.common.exclude.binaries", false);
        wk.put("team.package.common.excludeFilePath", false);
        wk.put("team.package.common.exclude.hfs.binaries", false);
        wk.put("team.package.ibmi.intermediateSaveFileLibrary", false);
        wk.put("team.package.ibmi.savefileOptions", false);
        wk.put("team.package.common.include.binaries", false);
        wk.put("team.package.common.include.hfs.binaries", false);
        wk.put("team.package.luw.buildRoot.dir", false);
        wk.put("team.package.common.openSummaryWorkItem", false);
        wk.put("team.package.common.packageBinariesSinceTimestamp", true);
        wk.put("team.package.common.postPackageCommand", false);
        wk.put("team.package.common.prePackageCommand", false);
        wk.put("team.package.common.packageRoot.dir", false);
        wk.put("team.package.common.isIntermediatesPublished", false);
        wk.put("team.package.common.isManifestPublished", false);
        wk.put("team.package.common.isPackagePublished", false);
        wk.put("team.package.restore.mapping", false);
        wk.put("team.package.common.restoreMappingPath", false);
        wk.put("team.enterprise.ibmi.setASP", false);
        wk.put("team.package.common.shiplist.option", false);
        wk.put("team.package.common.shiplistFilePath", false);
        wk.put("team.package.common.timestamp.option", false);
        wk.put("team.package.ucd.component", false);
        wk.put("team.package.ucd.generate", false);
        wk.put("team.package.ucd.type", false);
        wk.put("team.package.ucd.versionName.convention", false);
        wk.put("team.package.ucd.versionName.prefix", false);
        wk.put("team.package.ucd.tk.script", false);
        wk.put("team.package.common.version", false);
        wk.put("team.package.common.workitem.option", false);
        wk.put("team.package.common.workitem.skipWorkitemSummary", false);
        wk.put("team.package.zos.optional.shiplistFilePath", false);
        wk.put("team.package.zos.script", false);
        wk.put("team.package.common.definition.version", false);
        wk.put("team.package.common.filesystem", false);
        wk.put("team.package.common.workItemPackaging", true);
        wk.put("team.enterprise.packaging.deleteObsoleteOutputs", false);
        wk.put("team.enterprise.packaging.includeImpactedObjects", true);
        wk.put("team.enterprise.packaging.packagedWorkitems", true);
        wk.put("team.enterprise.packaging.hfs.buildRoot.dir", false);
        wellKnown = Collections.unmodifiableMap(wk);
    }

    /**
     * Map containing override schedule indicator of the team property:
     * <p>
     * key: team property name<br>
     * value: override schedule indicator
     */
    private static final Map<String, Boolean> scheduleOverride;
    static {
    	// Schedule override repeats the same four true entries as wellKnown. Adding a property to
    	// that group means matching changes here and in wellKnown, kind, label, description and
    	// kindCustom, to keep the maps in step.
    	Map<String, Boolean> sched = new HashMap<String, Boolean>();
        sched.put("team.package.common.applicationDescription", false);
        sched.put("team.package.common.applicationName", false);
        sched.put("team.enterprise.ibmi.ASPName", false);
        sched.put("team.package.common.isAutoClean", false);
        sched.put("team.package.zos.buildDefinition.uuid", false);
        sched.put("team.package.common.buildSnapshotId", false);
        sched.put("team.package.common.buildDefinition.uuid", false);
        sched.put("team.package.common.isCompletePackage", false);
        sched.put("team.package.common.isConcurrentSafe", false);
        sched.put("team.package.common.exclude.binaries", false);
        sched.put("team.package.common.excludeFilePath", false);
        sched.put("team.package.common.exclude.hfs.binaries", false);
        sched.put("team.package.ibmi.intermediateSaveFileLibrary", false);
        sched.put("team.package.ibmi.savefileOptions", false);
        sched.put("team.package.common.include.binaries", false);
        sched.put("team.package.common.include.hfs.binaries", false);
        sched.put("team.package.luw.buildRoot.dir", false);
        sched.put("team.package.common.openSummaryWorkItem", false);
        sched.put("team.package.common.packageBinariesSinceTimestamp", true);
        sched.put("team.package.common.postPackageCommand", false);
        sched.put("team.package.common.prePackageCommand", false);
        sched.put("team.package.common.packageRoot.dir", false);
        sched.put("team.package.common.isIntermediatesPublished", false);
        sched.put("team.package.common.isManifestPublished", false);
        sched.put("team.package.common.isPackagePublished", false);
        sched.put("team.package.restore.mapping", false);
        sched.put("team.package.common.restoreMappingPath", false);
        sched.put("team.enterprise.ibmi.setASP", false);
        sched.put("team.package.common.shiplist.option", false);
        sched.put("team.package.common.shiplistFilePath", false);
        sched.put("team.package.common.timestamp.option", false);
        sched.put("team.package.ucd.component", false);
        sched.put("team.package.ucd.generate", false);
        sched.put("team.package.ucd.type", false);
        sched.put("team.package.ucd.versionName.convention", false);
        sched.put("team.package.ucd.versionName.prefix", false);
        sched.put("team.package.ucd.tk.script", false);
        sched.put("team.package.common.version", false);
        sched.put("team.package.common.workitem.option", false);
        sched.put("team.package.common.workitem.skipWorkitemSummary", false);
        sched.put("team.package.zos.optional.shiplistFilePath", false);
        sched.put("team.package.zos.script", false);
        sched.put("team.package.common.definition.version", false);
        sched.put("team.package.common.filesystem", false);
        sched.put("team.package.common.workItemPackaging", true);
        sched.put("team.enterprise.packaging.deleteObsoleteOutputs", false);
        sched.put("team.enterprise.packaging.includeImpactedObjects", true);
        sched.put("team.enterprise.packaging.packagedWorkitems", true);
        sched.put("team.enterprise.packaging.hfs.buildRoot.dir", false);
        scheduleOverride = Collections.unmodifiableMap(sched);
    }

    /**
     * Map containing custom details of the team property:
     * <p>
     * key: team property name<br>
     * value: custom details
     */
    private static final Map<String, BuildPropertyKindCustom> kindCustom;
    static {
        // Only the four CUSTOM properties get an entry, so getKindCustom().get returns null for
        // every other name. Each BuildPropertyKindCustom is built from a Kind, the string
        // com.ibm.team.build.property.string, and the property's own full name passed twice.
        Map<String, BuildPropertyKindCustom> kc = new HashMap<String, BuildPropertyKindCustom>();
        // workItemPackaging carries Kind.BOOLEAN inside its custom details, even though its
        // separator is ";".
        kc.put("team.package.common.workItemPackaging",
               new BuildPropertyKindCustom(Kind.BOOLEAN,
                       "com.ibm.team.build.property.string",
                       "team.package.common.workItemPackaging",
                       "team.package.common.workItemPackaging"));
        // packageBinariesSinceTimestamp uses Kind.TIMESTAMP, the only TIMESTAMP kind in the class.
        // Its default is empty and its separator a space.
        kc.put("team.package.common.packageBinariesSinceTimestamp",
                new BuildPropertyKindCustom(Kind.TIMESTAMP,
                        "com.ibm.team.build.property.string",
                "team.package.common.packageBinariesSinceTimestamp",
                "team.package.common.packageBinariesSinceTimestamp"));
        // includeImpactedObjects uses Kind.BOOLEAN like workItemPackaging, but it has a space
        // separator instead of ";".
        kc.put("team.enterprise.packaging.includeImpactedObjects",
                new BuildPropertyKindCustom(Kind.BOOLEAN,
                        "com.ibm.team.build.property.string",
                "team.enterprise.packaging.includeImpactedObjects",
                "team.enterprise.packaging.includeImpactedObjects"));
        // packagedWorkitems uses Kind.WORKITEM, which fits its ";" separator for several work
        // items in one value.
        kc.put("team.enterprise.packaging.packagedWorkitems",
                new BuildPropertyKindCustom(Kind.WORKITEM,
                        "com.ibm.team.build.property.string",
                "team.enterprise.packaging.packagedWorkitems",
                "team.enterprise.packaging.packagedWorkitems"));
        // Frozen like the other maps, though the BuildPropertyKindCustom objects inside are the
        // same instances every caller receives.
        kindCustom = Collections.unmodifiableMap(kc);
    }

    /**
     * Registry from property name to the object that validates it. Unlike the other maps here, it
     * is a plain HashMap with no unmodifiable wrapper and starts empty. The constructor fills it,
     * and getValidate returns this instance directly.
     */
    private static final Map<String,IBuildDefinitionTeamPropertyDetails> validate;
    static {
       // Created empty at class load; entries appear only as instances of the class are
       // constructed.
       validate = new HashMap<String,IBuildDefinitionTeamPropertyDetails>();
    }

    /**
     * Creating an instance registers it as the validator for ucd.versionName.convention. The key
     * is fixed, so a second instance replaces the first in the shared map, which holds the most
     * recently built one.
     */
    public BuildDefinitionDetailsTeamPkg()
    {
        // Registering here ties the registry to instance creation. The class keeps no per-instance
        // state, so any registered instance validates the same way.
        validate.put("team.package.ucd.versionName.convention", this);
    }

	/**
	 * Get the names of the team properties.
	 * @return name of team properties
	 */
	public static final List<String> getName() { return name; }

    /**
     * Get the short alias names of the team properties.
	 * 
     * @return Map with:
     *         <ui>
     *         <li> key: alias</li>
     *         <li> value: team property name</li>
     *         </ui>
    */
    public static final Map<String,String> getAlias() { return alias; }

    /**
     * Get the default value of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: default value of team property</li>
     *         </ui>
     */
    public static final Map<String,String> getDefaults() { return defaults; }

    /**
     * Get the visibility indicator of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: visibility indicator</li>
     *         </ui>
     */
    public static final Map<String,Boolean> getVisible() { return visible; }

    /**
     * Get the include indicator of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: include indicator</li>
     *         </ui>
     */
    public static final Map<String,Boolean> getInclude() { return include; }

    /**
     * Get the element name indicator of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: element name of team property</li>
     *         </ui>
     */
    public static final Map<String,String> getElement() { return element; }

    /**
     * Get the separator indicator of the team properties.
     * <p>
     * Team properties that support multiple values are internally stored in a
     * String as a single value. This read-only property shall contain the
     * separator separating the children of the multi-value team property.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: ';' or &lt;space&gt; depending on child separator</li>
     *         </ui>
     */
    public static final Map<String,String> getSeparator() { return separator; }

    /**
     * Get the description of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: description</li>
     *         </ui>
     */
    public static final Map<String,String> getDescription() { return description; }

    /**
     * Get the kind of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: kind</li>
     *         </ui>
     */
    public static final Map<String,Kind> getKind() { return kind; }

    /**
     * Get the label of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: label</li>
     *         </ui>
     */
    public static final Map<String,String> getLabel() { return label; }

    /**
     * Get the required indicator of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: required indicator</li>
     *         </ui>
     */
    public static final Map<String,Boolean> getRequired() { return required; }

    /**
     * Get the generic edit allowed indicator of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: generic edit allowed indicator</li>
     *         </ui>
     */
    public static final Map<String,Boolean> getGenericEditAllowed() { return genericEditAllowed; }

    /**
     * Get the 'well-known' indicator of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: 'well-known' indicator</li>
     *         </ui>
     */
    public static final Map<String,Boolean> getWellKnown() { return wellKnown; }

    /**
     * Get the override schedule indicator of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: override schedule indicator</li>
     *         </ui>
     */
    public static final Map<String,Boolean> getScheduleOverride() { return scheduleOverride; }

    /**
     * Get the custom details of the team properties.
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: custom details</li>
     *         </ui>
     */
    public static final Map<String,BuildPropertyKindCustom> getKindCustom() { return kindCustom; }

    /**
     * @return Map with:
     *         <ui>
     *         <li> key: team property name</li>
     *         <li> value: corresponding validation class</li>
     *         </ui>
     */
    public static final Map<String,IBuildDefinitionTeamPropertyDetails> getValidate() { return validate; }

    /**
     * Validates the value of the UCD version name convention property, which
     * must be PROMPT, TIMESTAMP, WORKITEM or empty.
     * 
     * @param name
     *            Name of the team property whose value is to be validated.
     * @param value
     *            Value of the team property to be validated.
     * @param rule
     *            Name of the build rule the property belongs to.
     * @param dataCollector
     *            Object containing information about this call out
     * @param dbg
     *            Debugger used for logging.
     * @return true if value matches the specified predicate, false otherwise.
     */
    @Override
    public final boolean validate(final String name, final String value, final String rule, IBuildDefinitionDataCollector<?> dataCollector, IDebugger dbg)
    {
        // Simple class name, used only in the debug trace at the end of the method.
        final String THIS_CLASS = this.getClass().getSimpleName();

        // Only this one property is checked. Any other name, including null, skips the block and
        // reaches the final return true without a check.
        if ("team.package.ucd.versionName.convention".equals(name))
        {
            // The accepted values are compared with String.equals, so matching is case-sensitive.
            // "timestamp", or "TIMESTAMP" with a leading space, is rejected.
            final String PROMPT = "PROMPT";
            final String TIMESTAMP = "TIMESTAMP";
            final String WORKITEM = "WORKITEM";
            // Calling equals on the constants keeps a null value from throwing. null matches none
            // of the four, the empty string included, so a null value is rejected. For example,
            // WORKITEM passes, an empty value passes, and DATE logs an error and returns false.
            if (!(PROMPT.equals(value) ||
                  TIMESTAMP.equals(value)  ||
                  WORKITEM.equals(value)  ||
                  "".equals(value)))
            {
                // The message comes from CBD_INVALID_ATTRIBUTE_VALUE_NOTNAMECON and binds the rule
                // name plus an array holding the property name and the value, each passed through
                // LogString.valueOf.
                final String message = NLS.bind(Messages.CBD_INVALID_ATTRIBUTE_VALUE_NOTNAMECON, rule,
                                                  new Object [] {LogString.valueOf(name),
                                                                 LogString.valueOf(value)} );
                // Logged at Ant's Project.MSG_ERR priority through the supplied debugger. No
                // exception is thrown, so the caller learns of the failure only from the false
                // result.
                dbg.log(message, Project.MSG_ERR);
                // Returning here skips the debug trace, so a rejected value never produces the
                // inout trace, only the error message.
                return false;
            }
        }

        // The trace is written only when the debugger reports debug mode, and only on the path
        // that returns true.
        if (dbg.isDebug())
        {
            // Debug.inout receives the simple class name, the name from an anonymous MethodName
            // subclass created at this point, and the property name. The value itself is not
            // traced.
            Debug.inout(dbg, new String[] {THIS_CLASS,
                                           new MethodName(){}.getName(),
                                           LogString.valueOf(name)
                                           });
          }
        // True means either that the property is not one this method checks, or that its value is
        // one of the four accepted choices.
        return true;
    }


}
