/*
 * Holds fixed metadata for a set of deployment properties as parallel tables, each keyed by a
 * property's full dotted name. The list gives the 47 full names in a set order; each map holds one
 * attribute (default, visibility, inclusion, element, separator, description, kind, label,
 * required and three more flags) for every one of those names. A separate alias map leads from
 * short names to the full names used as keys everywhere else. All tables are filled by static
 * initializers when the class loads, so no call order is needed. Callers read a table through its
 * static getter and look entries up by full name.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static fields and static getters and no instance state, so an instance would offer
 * nothing beyond what the getters return. Each map below has one entry per name in the list, and a
 * lookup with any other key yields null. Adding a property therefore means adding its full name to
 * the list and a matching entry to every map, alias included, so that no getter returns null for a
 * listed name.
 */
public class BuildDefinitionDetailsTeamXdpl {

	/**
	 * Name (Key) values for team.xdpl properties
	 */
	private static List<String> name = new ArrayList<String>() {
		// ArrayList is Serializable, so the anonymous subclass made by the double-brace
		// initializer below declares its own serialVersionUID.
		private static final long serialVersionUID = 1L;
		{
			// Runs once, when the field is assigned at class load, and appends the 47 full names.
			// This order is the one seen when iterating getName(). It is the only ordered table,
			// since the HashMap-based maps below iterate in no set order.
			add("team.deploy.common.applicationDescription");
			add("team.deploy.common.applicationName");
			// Not every name starts with team.deploy: this entry and team.enterprise.ibmi.setASP
			// start with team.enterprise. A filter on the team.deploy prefix alone would miss
			// these two.
			add("team.enterprise.ibmi.ASPName");
			// The cd entries from here through load.cd.remoteUserId, together with the two
			// application names and ASPName above, share one pattern. They are NOTDEFINABLE in the
			// kind table, false in visible, include and required, and have empty defaults and
			// empty descriptions.
			add("team.deploy.common.load.cd.deployment.useBuildAgentSettings");
			add("team.deploy.common.load.cd.localIp");
			add("team.deploy.common.load.cd.localPassword");
			add("team.deploy.common.load.cd.localPort");
			add("team.deploy.common.load.cd.localUserId");
			add("team.deploy.common.load.cd.packaging.useBuildAgentSettings");
			add("team.deploy.common.load.cd.nodeName");
			add("team.deploy.common.load.cd.remotePassword");
			add("team.deploy.common.load.cd.remoteUserId");
			// First listed name with a non-empty default, the text true, which matches its BOOLEAN
			// kind. It is visible, included and required. It is one of the two BOOLEAN entries
			// flagged required; the other is rollback.multiRollbackCapable.
			add("team.deploy.common.isCompletePackage");
			// Included but not visible, with kind STRING, an empty default, an empty description
			// and required false.
			add("team.deploy.common.action");
			// This entry and the next are NOTDEFINABLE, not included and not visible, yet flagged
			// true in the required table, as is savePfForRollback. This one's default is the
			// upper-case literal MIGRATE.
			add("team.deploy.ibmi.pfRestoreMethod");
			add("team.deploy.ibmi.pfRestoreUsrCmd");
			add("team.deploy.common.deploy.postCommand");
			add("team.deploy.common.deploy.preCommand");
			// The three ftp entries are visible, included, STRING and not required. Each has an
			// empty default and its own description constant.
			add("team.deploy.common.load.ftp.hostname");
			add("team.deploy.common.load.ftp.passwordFile");
			add("team.deploy.common.load.ftp.userid");
			add("team.deploy.ibmi.savePfForRollback");
			// Included and required but not visible, with kind STRING and a description constant,
			// while its default is empty.
			add("team.deploy.ibmi.intermediateSaveFileLibrary");
			// Required, visible and included with kind STRING, yet its default is an empty string.
			add("team.deploy.common.loadMethod");
			add("team.deploy.common.load.postCommand");
			add("team.deploy.common.load.preCommand");
			// This and luw.runtimeRoot.dir are both required, visible, included and STRING with
			// empty defaults. By contrast, remotePackageRoot.dir further down is visible and
			// included but not required and has no description text.
			add("team.deploy.common.localPackageRoot.dir");
			add("team.deploy.luw.runtimeRoot.dir");
			add("team.deploy.common.openSummaryWorkItem");
			// The only name whose kind is BUILD. It is required, visible and included, with an
			// empty default and an empty description.
			add("team.deploy.common.packagedefinitionUUID");
			add("team.deploy.common.packageLabel");
			// The three publish entries are BOOLEAN with default false, visible and included, not
			// required, and have empty descriptions.
			add("team.deploy.common.publishCumulativeDeploy");
			add("team.deploy.common.publishDeltaDeploy");
			add("team.deploy.common.publishRollbackManifest");
			add("team.deploy.common.remotePackageRoot.dir");
			add("team.deploy.common.restoreMappingPath");
			add("team.deploy.common.restoreMappingList");
			// The only INTEGER kind. Its default is the text 1. It is required and included but
			// not visible.
			add("team.deploy.common.rollback.maximumKeep");
			add("team.deploy.common.rollback.multipleAllowed");
			// BOOLEAN with default false. It is required and included but not visible, unlike the
			// three publish entries above, which are visible but not required.
			add("team.deploy.common.rollback.multiRollbackCapable");
			add("team.deploy.common.rollback.postCommand");
			add("team.deploy.common.rollback.preCommand");
			add("team.enterprise.ibmi.setASP");
			add("team.deploy.common.version");
			add("team.deploy.zos.script");
			// This and filesystem are the two last names. Both are included but not visible, of
			// kind STRING, not required, and have non-empty text defaults: 4.0 here and luw for
			// filesystem.
			add("team.deploy.common.definition.version");
			add("team.deploy.common.filesystem");
		}
	};

	/**
	 * Alias values for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, String> alias = Collections.unmodifiableMap(new HashMap<String, String>() {
		{
			// Short-name keys lead to full names. For all but the two keys ending in a dot, the
			// key is the full name minus its leading team.deploy.common., team.deploy. or
			// team.enterprise. part; for example, load.ftp.userid maps to
			// team.deploy.common.load.ftp.userid. Its values are full names, so a value found here
			// can be used directly as a key into every other table. No table goes the other way,
			// from a full name to its short name, so that needs a scan of the values.
			put("applicationDescription", "team.deploy.common.applicationDescription");
			put("applicationName", "team.deploy.common.applicationName");
			// Short keys keep the platform segment (ibmi., luw., zos.) when the full name has one.
			// As a result ibmi.ASPName and ibmi.setASP keep that segment after the
			// team.enterprise. part is dropped.
			put("ibmi.ASPName", "team.enterprise.ibmi.ASPName");
			put("load.cd.deployment.useBuildAgentSettings.",
					"team.deploy.common.load.cd.deployment.useBuildAgentSettings");
			put("load.cd.localIp", "team.deploy.common.load.cd.localIp");
			put("load.cd.localPassword", "team.deploy.common.load.cd.localPassword");
			put("load.cd.localPort", "team.deploy.common.load.cd.localPort");
			put("load.cd.localUserId", "team.deploy.common.load.cd.localUserId");
			put("load.cd.packaging.useBuildAgentSettings.",
					"team.deploy.common.load.cd.packaging.useBuildAgentSettings");
			put("load.cd.nodeName", "team.deploy.common.load.cd.nodeName");
			put("load.cd.remotePassword", "team.deploy.common.load.cd.remotePassword");
			put("load.cd.remoteUserId", "team.deploy.common.load.cd.remoteUserId");
			put("isCompletePackage", "team.deploy.common.isCompletePackage");
			put("action", "team.deploy.common.action");
			// The ibmi short keys come from full names under team.deploy.ibmi rather than
			// team.deploy.common. Only team.deploy. is dropped here, so the key still starts with
			// ibmi.
			put("ibmi.pfRestoreMethod", "team.deploy.ibmi.pfRestoreMethod");
			put("ibmi.pfRestoreUsrCmd", "team.deploy.ibmi.pfRestoreUsrCmd");
			put("deploy.postCommand", "team.deploy.common.deploy.postCommand");
			put("deploy.preCommand", "team.deploy.common.deploy.preCommand");
			put("load.ftp.hostname", "team.deploy.common.load.ftp.hostname");
			put("load.ftp.passwordFile", "team.deploy.common.load.ftp.passwordFile");
			put("load.ftp.userid", "team.deploy.common.load.ftp.userid");
			put("ibmi.savePfForRollback", "team.deploy.ibmi.savePfForRollback");
			put("ibmi.intermediateSaveFileLibrary", "team.deploy.ibmi.intermediateSaveFileLibrary");
			put("loadMethod", "team.deploy.common.loadMethod");
			put("load.postCommand", "team.deploy.common.load.postCommand");
			put("load.preCommand", "team.deploy.common.load.preCommand");
			put("localPackageRoot.dir", "team.deploy.common.localPackageRoot.dir");
			put("luw.runtimeRoot.dir", "team.deploy.luw.runtimeRoot.dir");
			put("openSummaryWorkItem", "team.deploy.common.openSummaryWorkItem");
			put("packagedefinitionUUID", "team.deploy.common.packagedefinitionUUID");
			put("packageLabel", "team.deploy.common.packageLabel");
			put("publishCumulativeDeploy", "team.deploy.common.publishCumulativeDeploy");
			put("publishDeltaDeploy", "team.deploy.common.publishDeltaDeploy");
			put("publishRollbackManifest", "team.deploy.common.publishRollbackManifest");
			put("remotePackageRoot.dir", "team.deploy.common.remotePackageRoot.dir");
			put("restoreMappingPath", "team.deploy.common.restoreMappingPath");
			put("restoreMappingList", "team.deploy.common.restoreMappingList");
			put("rollback.maximumKeep", "team.deploy.common.rollback.maximumKeep");
			put("rollback.multipleAllowed", "team.deploy.common.rollback.multipleAllowed");
			put("rollback.multiRollbackCapable", "team.deploy.common.rollback.multiRollbackCapable");
			put("rollback.postCommand", "team.deploy.common.rollback.postCommand");
			put("rollback.preCommand", "team.deploy.common.rollback.preCommand");
			put("ibmi.setASP", "team.enterprise.ibmi.setASP");
			// version and definition.version are separate keys for two different full names. A
			// lookup must use the whole short key, since matching on the last segment alone would
			// not tell them apart.
			put("version", "team.deploy.common.version");
			put("zos.script", "team.deploy.zos.script");
			put("definition.version", "team.deploy.common.definition.version");
			put("filesystem", "team.deploy.common.filesystem");
		}
	});

	/**
	 * Default value for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, String> defaults = Collections.unmodifiableMap(new HashMap<String, String>() {
		{
			// Defaults are held as String whatever the property's kind. BOOLEAN defaults are the
			// text true or false, and the INTEGER default is the text 1; a caller wanting a typed
			// value converts it according to the kind table. Every listed name has an entry here,
			// so get with a listed name returns a String, possibly empty, never null.
			put("team.deploy.common.applicationDescription", "");
			put("team.deploy.common.applicationName", "");
			put("team.enterprise.ibmi.ASPName", "");
			put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", "");
			put("team.deploy.common.load.cd.localIp", "");
			put("team.deploy.common.load.cd.localPassword", "");
			put("team.deploy.common.load.cd.localPort", "");
			put("team.deploy.common.load.cd.localUserId", "");
			put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", "");
			put("team.deploy.common.load.cd.nodeName", "");
			put("team.deploy.common.load.cd.remotePassword", "");
			put("team.deploy.common.load.cd.remoteUserId", "");
			// Text true rather than a Boolean, since the map's value type is String.
			// Boolean.parseBoolean of it gives true.
			put("team.deploy.common.isCompletePackage", "true");
			put("team.deploy.common.action", "");
			// The only default among the NOTDEFINABLE names that is not an empty string.
			put("team.deploy.ibmi.pfRestoreMethod", "MIGRATE");
			put("team.deploy.ibmi.pfRestoreUsrCmd", "");
			put("team.deploy.common.deploy.postCommand", "");
			put("team.deploy.common.deploy.preCommand", "");
			put("team.deploy.common.load.ftp.hostname", "");
			put("team.deploy.common.load.ftp.passwordFile", "");
			put("team.deploy.common.load.ftp.userid", "");
			put("team.deploy.ibmi.savePfForRollback", "true");
			put("team.deploy.ibmi.intermediateSaveFileLibrary", "");
			put("team.deploy.common.loadMethod", "");
			put("team.deploy.common.load.postCommand", "");
			put("team.deploy.common.load.preCommand", "");
			put("team.deploy.common.localPackageRoot.dir", "");
			put("team.deploy.luw.runtimeRoot.dir", "");
			put("team.deploy.common.openSummaryWorkItem", "false");
			put("team.deploy.common.packagedefinitionUUID", "");
			put("team.deploy.common.packageLabel", "");
			put("team.deploy.common.publishCumulativeDeploy", "false");
			put("team.deploy.common.publishDeltaDeploy", "false");
			put("team.deploy.common.publishRollbackManifest", "false");
			put("team.deploy.common.remotePackageRoot.dir", "");
			put("team.deploy.common.restoreMappingPath", "");
			put("team.deploy.common.restoreMappingList", "");
			// Text form of the INTEGER kind. Integer.parseInt of it gives 1.
			put("team.deploy.common.rollback.maximumKeep", "1");
			put("team.deploy.common.rollback.multipleAllowed", "");
			put("team.deploy.common.rollback.multiRollbackCapable", "false");
			put("team.deploy.common.rollback.postCommand", "");
			put("team.deploy.common.rollback.preCommand", "");
			put("team.enterprise.ibmi.setASP", "");
			put("team.deploy.common.version", "");
			put("team.deploy.zos.script", "");
			// Stored as text and typed STRING in the kind table, so nothing here treats it as a
			// number.
			put("team.deploy.common.definition.version", "4.0");
			put("team.deploy.common.filesystem", "luw");
		}
	});

	/**
	 * Visibility for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, Boolean> visible = Collections.unmodifiableMap(new HashMap<String, Boolean>() {
		{
			// true for 18 of the 47 names, and each of those 18 is also true in include. The
			// visible set is therefore a subset of the included set. Names flagged false here but
			// true in include, such as action, rollback.maximumKeep and filesystem, are included
			// without being visible.
			put("team.deploy.common.applicationDescription", false);
			put("team.deploy.common.applicationName", false);
			put("team.enterprise.ibmi.ASPName", false);
			put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
			put("team.deploy.common.load.cd.localIp", false);
			put("team.deploy.common.load.cd.localPassword", false);
			put("team.deploy.common.load.cd.localPort", false);
			put("team.deploy.common.load.cd.localUserId", false);
			put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
			put("team.deploy.common.load.cd.nodeName", false);
			put("team.deploy.common.load.cd.remotePassword", false);
			put("team.deploy.common.load.cd.remoteUserId", false);
			// First visible entry in list order. It is also the only visible one that is BOOLEAN
			// and required at once.
			put("team.deploy.common.isCompletePackage", true);
			put("team.deploy.common.action", false);
			put("team.deploy.ibmi.pfRestoreMethod", false);
			put("team.deploy.ibmi.pfRestoreUsrCmd", false);
			put("team.deploy.common.deploy.postCommand", true);
			put("team.deploy.common.deploy.preCommand", true);
			put("team.deploy.common.load.ftp.hostname", true);
			put("team.deploy.common.load.ftp.passwordFile", true);
			put("team.deploy.common.load.ftp.userid", true);
			put("team.deploy.ibmi.savePfForRollback", false);
			put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
			put("team.deploy.common.loadMethod", true);
			put("team.deploy.common.load.postCommand", true);
			put("team.deploy.common.load.preCommand", true);
			put("team.deploy.common.localPackageRoot.dir", true);
			put("team.deploy.luw.runtimeRoot.dir", true);
			put("team.deploy.common.openSummaryWorkItem", false);
			put("team.deploy.common.packagedefinitionUUID", true);
			put("team.deploy.common.packageLabel", false);
			put("team.deploy.common.publishCumulativeDeploy", true);
			put("team.deploy.common.publishDeltaDeploy", true);
			put("team.deploy.common.publishRollbackManifest", true);
			put("team.deploy.common.remotePackageRoot.dir", true);
			put("team.deploy.common.restoreMappingPath", false);
			put("team.deploy.common.restoreMappingList", false);
			put("team.deploy.common.rollback.maximumKeep", false);
			put("team.deploy.common.rollback.multipleAllowed", false);
			put("team.deploy.common.rollback.multiRollbackCapable", false);
			put("team.deploy.common.rollback.postCommand", true);
			put("team.deploy.common.rollback.preCommand", true);
			put("team.enterprise.ibmi.setASP", false);
			put("team.deploy.common.version", false);
			put("team.deploy.zos.script", false);
			put("team.deploy.common.definition.version", false);
			put("team.deploy.common.filesystem", false);
		}
	});

	/**
	 * Include values for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, Boolean> include = Collections.unmodifiableMap(new HashMap<String, Boolean>() {
		{
			// true for 26 names. The 21 names flagged false are exactly those whose kind is
			// NOTDEFINABLE in the kind table, so keeping that pairing means changing both tables
			// together for a property.
			put("team.deploy.common.applicationDescription", false);
			put("team.deploy.common.applicationName", false);
			put("team.enterprise.ibmi.ASPName", false);
			put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
			put("team.deploy.common.load.cd.localIp", false);
			put("team.deploy.common.load.cd.localPassword", false);
			put("team.deploy.common.load.cd.localPort", false);
			put("team.deploy.common.load.cd.localUserId", false);
			put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
			put("team.deploy.common.load.cd.nodeName", false);
			put("team.deploy.common.load.cd.remotePassword", false);
			put("team.deploy.common.load.cd.remoteUserId", false);
			put("team.deploy.common.isCompletePackage", true);
			// Included but flagged false in visible, one of the eight entries that differ between
			// the two tables.
			put("team.deploy.common.action", true);
			put("team.deploy.ibmi.pfRestoreMethod", false);
			put("team.deploy.ibmi.pfRestoreUsrCmd", false);
			put("team.deploy.common.deploy.postCommand", true);
			put("team.deploy.common.deploy.preCommand", true);
			put("team.deploy.common.load.ftp.hostname", true);
			put("team.deploy.common.load.ftp.passwordFile", true);
			put("team.deploy.common.load.ftp.userid", true);
			put("team.deploy.ibmi.savePfForRollback", false);
			put("team.deploy.ibmi.intermediateSaveFileLibrary", true);
			put("team.deploy.common.loadMethod", true);
			put("team.deploy.common.load.postCommand", true);
			put("team.deploy.common.load.preCommand", true);
			put("team.deploy.common.localPackageRoot.dir", true);
			put("team.deploy.luw.runtimeRoot.dir", true);
			put("team.deploy.common.openSummaryWorkItem", true);
			put("team.deploy.common.packagedefinitionUUID", true);
			put("team.deploy.common.packageLabel", false);
			put("team.deploy.common.publishCumulativeDeploy", true);
			put("team.deploy.common.publishDeltaDeploy", true);
			put("team.deploy.common.publishRollbackManifest", true);
			put("team.deploy.common.remotePackageRoot.dir", true);
			put("team.deploy.common.restoreMappingPath", true);
			put("team.deploy.common.restoreMappingList", false);
			put("team.deploy.common.rollback.maximumKeep", true);
			put("team.deploy.common.rollback.multipleAllowed", false);
			put("team.deploy.common.rollback.multiRollbackCapable", true);
			put("team.deploy.common.rollback.postCommand", true);
			put("team.deploy.common.rollback.preCommand", true);
			put("team.enterprise.ibmi.setASP", false);
			put("team.deploy.common.version", false);
			put("team.deploy.zos.script", false);
			put("team.deploy.common.definition.version", true);
			put("team.deploy.common.filesystem", true);
		}
	});

	/**
	 * Elements for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, String> element = Collections.unmodifiableMap(new HashMap<String, String>() {
		{
			// Every entry holds IBuildDefinitionConstants.SETTING_NULL, so get returns that same
			// constant, not null, for each listed name and no property has an element value of its
			// own.
			put("team.deploy.common.applicationDescription", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.applicationName", IBuildDefinitionConstants.SETTING_NULL);
			put("team.enterprise.ibmi.ASPName", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localIp", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localPassword", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localPort", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localUserId", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.nodeName", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.remotePassword", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.remoteUserId", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.isCompletePackage", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.action", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.pfRestoreMethod", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.pfRestoreUsrCmd", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.deploy.postCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.deploy.preCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.ftp.hostname", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.ftp.passwordFile", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.ftp.userid", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.savePfForRollback", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.intermediateSaveFileLibrary", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.loadMethod", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.postCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.preCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.localPackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.luw.runtimeRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.openSummaryWorkItem", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.packagedefinitionUUID", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.packageLabel", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.publishCumulativeDeploy", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.publishDeltaDeploy", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.publishRollbackManifest", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.remotePackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.restoreMappingPath", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.restoreMappingList", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.maximumKeep", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.multipleAllowed", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.multiRollbackCapable", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.postCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.preCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.enterprise.ibmi.setASP", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.version", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.zos.script", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.definition.version", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.filesystem", IBuildDefinitionConstants.SETTING_NULL);
		}
	});

	/**
	 * Separator value for team.xdpl properties. Refer to name values above.
	 */
	private final static Map<String, String> separator = Collections.unmodifiableMap(new HashMap<String, String>() {
		{
			// Each entry is a single space; no property here has a different separator.
			put("team.deploy.common.applicationDescription", " ");
			put("team.deploy.common.applicationName", " ");
			put("team.enterprise.ibmi.ASPName", " ");
			put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", " ");
			put("team.deploy.common.load.cd.localIp", " ");
			put("team.deploy.common.load.cd.localPassword", " ");
			put("team.deploy.common.load.cd.localPort", " ");
			put("team.deploy.common.load.cd.localUserId", " ");
			put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", " ");
			put("team.deploy.common.load.cd.nodeName", " ");
			put("team.deploy.common.load.cd.remotePassword", " ");
			put("team.deploy.common.load.cd.remoteUserId", " ");
			put("team.deploy.common.isCompletePackage", " ");
			put("team.deploy.common.action", " ");
			put("team.deploy.ibmi.pfRestoreMethod", " ");
			put("team.deploy.ibmi.pfRestoreUsrCmd", " ");
			put("team.deploy.common.deploy.postCommand", " ");
			put("team.deploy.common.deploy.preCommand", " ");
			put("team.deploy.common.load.ftp.hostname", " ");
			put("team.deploy.common.load.ftp.passwordFile", " ");
			put("team.deploy.common.load.ftp.userid", " ");
			put("team.deploy.ibmi.savePfForRollback", " ");
			put("team.deploy.ibmi.intermediateSaveFileLibrary", " ");
			put("team.deploy.common.loadMethod", " ");
			put("team.deploy.common.load.postCommand", " ");
			put("team.deploy.common.load.preCommand", " ");
			put("team.deploy.common.localPackageRoot.dir", " ");
			put("team.deploy.luw.runtimeRoot.dir", " ");
			put("team.deploy.common.openSummaryWorkItem", " ");
			put("team.deploy.common.packagedefinitionUUID", " ");
			put("team.deploy.common.packageLabel", " ");
			put("team.deploy.common.publishCumulativeDeploy", " ");
			put("team.deploy.common.publishDeltaDeploy", " ");
			put("team.deploy.common.publishRollbackManifest", " ");
			put("team.deploy.common.remotePackageRoot.dir", " ");
			put("team.deploy.common.restoreMappingPath", " ");
			put("team.deploy.common.restoreMappingList", " ");
			put("team.deploy.common.rollback.maximumKeep", " ");
			put("team.deploy.common.rollback.multipleAllowed", " ");
			put("team.deploy.common.rollback.multiRollbackCapable", " ");
			put("team.deploy.common.rollback.postCommand", " ");
			put("team.deploy.common.rollback.preCommand", " ");
			put("team.enterprise.ibmi.setASP", " ");
			put("team.deploy.common.version", " ");
			put("team.deploy.zos.script", " ");
			put("team.deploy.common.definition.version", " ");
			put("team.deploy.common.filesystem", " ");
		}
	});

	/**
	 * Description values for team.xdpl properties. Refer to name values above.
	 */
	private final static Map<String, String> description = Collections.unmodifiableMap(new HashMap<String, String>() {
		{
			// Text for 17 names comes from constants of the nls Descriptions class, and the other
			// 30 map to an empty string. Having text does not follow from include: action,
			// filesystem and the three publish entries are included yet empty here.
			put("team.deploy.common.applicationDescription", "");
			put("team.deploy.common.applicationName", "");
			put("team.enterprise.ibmi.ASPName", "");
			put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", "");
			put("team.deploy.common.load.cd.localIp", "");
			put("team.deploy.common.load.cd.localPassword", "");
			put("team.deploy.common.load.cd.localPort", "");
			put("team.deploy.common.load.cd.localUserId", "");
			put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", "");
			put("team.deploy.common.load.cd.nodeName", "");
			put("team.deploy.common.load.cd.remotePassword", "");
			put("team.deploy.common.load.cd.remoteUserId", "");
			// First of the 17 entries whose text is taken from a Descriptions constant rather than
			// an empty literal.
			put("team.deploy.common.isCompletePackage", Descriptions.DeploymentPropertyIsCompletePackage);
			put("team.deploy.common.action", "");
			put("team.deploy.ibmi.pfRestoreMethod", "");
			put("team.deploy.ibmi.pfRestoreUsrCmd", "");
			put("team.deploy.common.deploy.postCommand", Descriptions.DeploymentPropertyPostCommand);
			put("team.deploy.common.deploy.preCommand", Descriptions.DeploymentPropertyPreCommand);
			put("team.deploy.common.load.ftp.hostname", Descriptions.DeploymentPropertyFtpHostname);
			put("team.deploy.common.load.ftp.passwordFile", Descriptions.DeploymentPropertyFtpPassword);
			put("team.deploy.common.load.ftp.userid", Descriptions.DeploymentPropertyFtpUserid);
			put("team.deploy.ibmi.savePfForRollback", "");
			put("team.deploy.ibmi.intermediateSaveFileLibrary",
					Descriptions.DeploymentPropertyIBMiIntermediateSaveFileLibrary);
			put("team.deploy.common.loadMethod", Descriptions.DeploymentPropertyLoadMethod);
			put("team.deploy.common.load.postCommand", Descriptions.DeploymentPropertyLoadPostCommand);
			put("team.deploy.common.load.preCommand", Descriptions.DeploymentPropertyLoadPreCommand);
			put("team.deploy.common.localPackageRoot.dir", Descriptions.DeploymentPropertyLocalPackageRoot);
			put("team.deploy.luw.runtimeRoot.dir", Descriptions.DeploymentPropertyLuwRuntimeRootDir);
			put("team.deploy.common.openSummaryWorkItem", "");
			put("team.deploy.common.packagedefinitionUUID", "");
			put("team.deploy.common.packageLabel", "");
			put("team.deploy.common.publishCumulativeDeploy", "");
			put("team.deploy.common.publishDeltaDeploy", "");
			put("team.deploy.common.publishRollbackManifest", "");
			put("team.deploy.common.remotePackageRoot.dir", "");
			put("team.deploy.common.restoreMappingPath", Descriptions.DeploymentPropertyRestoreMappingPath);
			put("team.deploy.common.restoreMappingList", "");
			put("team.deploy.common.rollback.maximumKeep", Descriptions.DeploymentPropertyRollbackMaximumKeep);
			put("team.deploy.common.rollback.multipleAllowed", "");
			put("team.deploy.common.rollback.multiRollbackCapable", Descriptions.DeploymentPropertyRollbackMultiCapable);
			put("team.deploy.common.rollback.postCommand", Descriptions.DeploymentPropertyRollbackPostCommand);
			put("team.deploy.common.rollback.preCommand", Descriptions.DeploymentPropertyRollbackPreCommand);
			put("team.enterprise.ibmi.setASP", "");
			put("team.deploy.common.version", "");
			put("team.deploy.zos.script", "");
			put("team.deploy.common.definition.version", "");
			put("team.deploy.common.filesystem", "");
		}
	});

	/**
	 * Kind values for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, IBuildPropertyKindEnumeration.Kind> kind = Collections
			.unmodifiableMap(new HashMap<String, IBuildPropertyKindEnumeration.Kind>() {
				{
					// Types each property value with an IBuildPropertyKindEnumeration.Kind: 21
					// NOTDEFINABLE, 6 BOOLEAN, 1 INTEGER (rollback.maximumKeep), 1 BUILD
					// (packagedefinitionUUID) and the other 18 STRING. Each BOOLEAN default in the
					// defaults table is the text true or false, and the INTEGER default is 1.
					// Every non-empty default therefore parses as the kind given here.
					put("team.deploy.common.applicationDescription",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.applicationName",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.enterprise.ibmi.ASPName", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.deployment.useBuildAgentSettings",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.localIp",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.localPassword",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.localPort",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.localUserId",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.packaging.useBuildAgentSettings",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.nodeName",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.remotePassword",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.load.cd.remoteUserId",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					// One of six BOOLEAN kinds. The others are openSummaryWorkItem, the three
					// publish entries and rollback.multiRollbackCapable, all of which default to
					// false, while this one defaults to true.
					put("team.deploy.common.isCompletePackage",
							IBuildPropertyKindEnumeration.Kind.BOOLEAN);
					put("team.deploy.common.action", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.ibmi.pfRestoreMethod", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.ibmi.pfRestoreUsrCmd", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.deploy.postCommand", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.deploy.preCommand", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.load.ftp.hostname", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.load.ftp.passwordFile",
							IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.load.ftp.userid", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.ibmi.savePfForRollback",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.ibmi.intermediateSaveFileLibrary",
							IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.loadMethod", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.load.postCommand", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.load.preCommand", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.localPackageRoot.dir",
							IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.luw.runtimeRoot.dir", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.openSummaryWorkItem",
							IBuildPropertyKindEnumeration.Kind.BOOLEAN);
					put("team.deploy.common.packagedefinitionUUID",
							IBuildPropertyKindEnumeration.Kind.BUILD);
					put("team.deploy.common.packageLabel", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.publishCumulativeDeploy",
							IBuildPropertyKindEnumeration.Kind.BOOLEAN);
					put("team.deploy.common.publishDeltaDeploy",
							IBuildPropertyKindEnumeration.Kind.BOOLEAN);
					put("team.deploy.common.publishRollbackManifest",
							IBuildPropertyKindEnumeration.Kind.BOOLEAN);
					put("team.deploy.common.remotePackageRoot.dir",
							IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.restoreMappingPath", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.restoreMappingList",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					// The only INTEGER kind. Its default text 1 is what a caller parsing by kind
					// would turn into the number 1.
					put("team.deploy.common.rollback.maximumKeep",
							IBuildPropertyKindEnumeration.Kind.INTEGER);
					put("team.deploy.common.rollback.multipleAllowed",
							IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.rollback.multiRollbackCapable",
							IBuildPropertyKindEnumeration.Kind.BOOLEAN);
					put("team.deploy.common.rollback.postCommand", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.rollback.preCommand", IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.enterprise.ibmi.setASP", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.version", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.zos.script", IBuildPropertyKindEnumeration.Kind.NOTDEFINABLE);
					put("team.deploy.common.definition.version",
							IBuildPropertyKindEnumeration.Kind.STRING);
					put("team.deploy.common.filesystem", IBuildPropertyKindEnumeration.Kind.STRING);
				}
			});

	/**
	 * Label values for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, String> label = Collections.unmodifiableMap(new HashMap<String, String>() {
		{
			// As in the element table, each value is the constant
			// IBuildDefinitionConstants.SETTING_NULL, so no property has a label of its own here.
			put("team.deploy.common.applicationDescription", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.applicationName", IBuildDefinitionConstants.SETTING_NULL);
			put("team.enterprise.ibmi.ASPName", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localIp", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localPassword", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localPort", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.localUserId", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.nodeName",IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.remotePassword", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.cd.remoteUserId", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.isCompletePackage", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.action", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.pfRestoreMethod", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.pfRestoreUsrCmd", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.deploy.postCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.deploy.preCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.ftp.hostname", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.ftp.passwordFile", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.ftp.userid", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.savePfForRollback", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.ibmi.intermediateSaveFileLibrary", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.loadMethod", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.postCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.load.preCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.localPackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.luw.runtimeRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.openSummaryWorkItem", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.packagedefinitionUUID", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.packageLabel", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.publishCumulativeDeploy", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.publishDeltaDeploy", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.publishRollbackManifest", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.remotePackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.restoreMappingPath", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.restoreMappingList", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.maximumKeep", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.multipleAllowed", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.multiRollbackCapable", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.postCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.rollback.preCommand", IBuildDefinitionConstants.SETTING_NULL);
			put("team.enterprise.ibmi.setASP", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.version", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.zos.script", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.definition.version", IBuildDefinitionConstants.SETTING_NULL);
			put("team.deploy.common.filesystem", IBuildDefinitionConstants.SETTING_NULL);
		}
	});

	/**
	 * Required values for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, Boolean> required = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				{
					// true for 11 names. Some of them have non-empty defaults (isCompletePackage,
					// pfRestoreMethod, savePfForRollback, rollback.maximumKeep,
					// multiRollbackCapable). Others have empty ones: pfRestoreUsrCmd,
					// intermediateSaveFileLibrary, loadMethod, localPackageRoot.dir,
					// luw.runtimeRoot.dir and packagedefinitionUUID.
					put("team.deploy.common.applicationDescription", false);
					put("team.deploy.common.applicationName", false);
					put("team.enterprise.ibmi.ASPName", false);
					put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.localIp", false);
					put("team.deploy.common.load.cd.localPassword", false);
					put("team.deploy.common.load.cd.localPort", false);
					put("team.deploy.common.load.cd.localUserId", false);
					put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.nodeName", false);
					put("team.deploy.common.load.cd.remotePassword", false);
					put("team.deploy.common.load.cd.remoteUserId", false);
					put("team.deploy.common.isCompletePackage", true);
					put("team.deploy.common.action", false);
					// This and the next entry are flagged required while their kind is
					// NOTDEFINABLE and include is false; savePfForRollback below follows the same
					// pattern.
					put("team.deploy.ibmi.pfRestoreMethod", true);
					put("team.deploy.ibmi.pfRestoreUsrCmd", true);
					put("team.deploy.common.deploy.postCommand", false);
					put("team.deploy.common.deploy.preCommand", false);
					put("team.deploy.common.load.ftp.hostname", false);
					put("team.deploy.common.load.ftp.passwordFile", false);
					put("team.deploy.common.load.ftp.userid", false);
					put("team.deploy.ibmi.savePfForRollback", true);
					put("team.deploy.ibmi.intermediateSaveFileLibrary", true);
					put("team.deploy.common.loadMethod", true);
					put("team.deploy.common.load.postCommand", false);
					put("team.deploy.common.load.preCommand", false);
					put("team.deploy.common.localPackageRoot.dir", true);
					put("team.deploy.luw.runtimeRoot.dir", true);
					put("team.deploy.common.openSummaryWorkItem", false);
					put("team.deploy.common.packagedefinitionUUID", true);
					put("team.deploy.common.packageLabel", false);
					put("team.deploy.common.publishCumulativeDeploy", false);
					put("team.deploy.common.publishDeltaDeploy", false);
					put("team.deploy.common.publishRollbackManifest", false);
					put("team.deploy.common.remotePackageRoot.dir", false);
					put("team.deploy.common.restoreMappingPath", false);
					put("team.deploy.common.restoreMappingList", false);
					put("team.deploy.common.rollback.maximumKeep", true);
					put("team.deploy.common.rollback.multipleAllowed", false);
					put("team.deploy.common.rollback.multiRollbackCapable", true);
					put("team.deploy.common.rollback.postCommand", false);
					put("team.deploy.common.rollback.preCommand", false);
					put("team.enterprise.ibmi.setASP", false);
					put("team.deploy.common.version", false);
					put("team.deploy.zos.script", false);
					put("team.deploy.common.definition.version", false);
					put("team.deploy.common.filesystem", false);
				}
			});

	/**
	 * Generic editable values for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, Boolean> genericEditAllowed = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				{
					// false for every listed name. A check of this table alone therefore permits
					// generic editing for none of these properties, and only an unlisted key gives
					// a different result, null.
					put("team.deploy.common.applicationDescription", false);
					put("team.deploy.common.applicationName", false);
					put("team.enterprise.ibmi.ASPName", false);
					put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.localIp", false);
					put("team.deploy.common.load.cd.localPassword", false);
					put("team.deploy.common.load.cd.localPort", false);
					put("team.deploy.common.load.cd.localUserId", false);
					put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.nodeName", false);
					put("team.deploy.common.load.cd.remotePassword", false);
					put("team.deploy.common.load.cd.remoteUserId", false);
					put("team.deploy.common.isCompletePackage", false);
					put("team.deploy.common.action", false);
					put("team.deploy.ibmi.pfRestoreMethod", false);
					put("team.deploy.ibmi.pfRestoreUsrCmd", false);
					put("team.deploy.common.deploy.postCommand", false);
					put("team.deploy.common.deploy.preCommand", false);
					put("team.deploy.common.load.ftp.hostname", false);
					put("team.deploy.common.load.ftp.passwordFile", false);
					put("team.deploy.common.load.ftp.userid", false);
					put("team.deploy.ibmi.savePfForRollback", false);
					put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
					put("team.deploy.common.loadMethod", false);
					put("team.deploy.common.load.postCommand", false);
					put("team.deploy.common.load.preCommand", false);
					put("team.deploy.common.localPackageRoot.dir", false);
					put("team.deploy.luw.runtimeRoot.dir", false);
					put("team.deploy.common.openSummaryWorkItem", false);
					put("team.deploy.common.packagedefinitionUUID", false);
					put("team.deploy.common.packageLabel", false);
					put("team.deploy.common.publishCumulativeDeploy", false);
					put("team.deploy.common.publishDeltaDeploy", false);
					put("team.deploy.common.publishRollbackManifest", false);
					put("team.deploy.common.remotePackageRoot.dir", false);
					put("team.deploy.common.restoreMappingPath", false);
					put("team.deploy.common.restoreMappingList", false);
					put("team.deploy.common.rollback.maximumKeep", false);
					put("team.deploy.common.rollback.multipleAllowed", false);
					put("team.deploy.common.rollback.multiRollbackCapable", false);
					put("team.deploy.common.rollback.postCommand", false);
					put("team.deploy.common.rollback.preCommand", false);
					put("team.enterprise.ibmi.setASP", false);
					put("team.deploy.common.version", false);
					put("team.deploy.zos.script", false);
					put("team.deploy.common.definition.version", false);
					put("team.deploy.common.filesystem", false);
				}
			});

	/**
	 * Well known values for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, Boolean> wellKnown = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				{
					// false for every listed name, so none of these properties is marked well
					// known by this table.
					put("team.deploy.common.applicationDescription", false);
					put("team.deploy.common.applicationName", false);
					put("team.enterprise.ibmi.ASPName", false);
					put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.localIp", false);
					put("team.deploy.common.load.cd.localPassword", false);
					put("team.deploy.common.load.cd.localPort", false);
					put("team.deploy.common.load.cd.localUserId", false);
					put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.nodeName", false);
					put("team.deploy.common.load.cd.remotePassword", false);
					put("team.deploy.common.load.cd.remoteUserId", false);
					put("team.deploy.common.isCompletePackage", false);
					put("team.deploy.common.action", false);
					put("team.deploy.ibmi.pfRestoreMethod", false);
					put("team.deploy.ibmi.pfRestoreUsrCmd", false);
					put("team.deploy.common.deploy.postCommand", false);
					put("team.deploy.common.deploy.preCommand", false);
					put("team.deploy.common.load.ftp.hostname", false);
					put("team.deploy.common.load.ftp.passwordFile", false);
					put("team.deploy.common.load.ftp.userid", false);
					put("team.deploy.ibmi.savePfForRollback", false);
					put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
					put("team.deploy.common.loadMethod", false);
					put("team.deploy.common.load.postCommand", false);
					put("team.deploy.common.load.preCommand", false);
					put("team.deploy.common.localPackageRoot.dir", false);
					put("team.deploy.luw.runtimeRoot.dir", false);
					put("team.deploy.common.openSummaryWorkItem", false);
					put("team.deploy.common.packagedefinitionUUID", false);
					put("team.deploy.common.packageLabel", false);
					put("team.deploy.common.publishCumulativeDeploy", false);
					put("team.deploy.common.publishDeltaDeploy", false);
					put("team.deploy.common.publishRollbackManifest", false);
					put("team.deploy.common.remotePackageRoot.dir", false);
					put("team.deploy.common.restoreMappingPath", false);
					put("team.deploy.common.restoreMappingList", false);
					put("team.deploy.common.rollback.maximumKeep", false);
					put("team.deploy.common.rollback.multipleAllowed", false);
					put("team.deploy.common.rollback.multiRollbackCapable", false);
					put("team.deploy.common.rollback.postCommand", false);
					put("team.deploy.common.rollback.preCommand", false);
					put("team.enterprise.ibmi.setASP", false);
					put("team.deploy.common.version", false);
					put("team.deploy.zos.script", false);
					put("team.deploy.common.definition.version", false);
					put("team.deploy.common.filesystem", false);
				}
			});

	/**
	 * Schedule value overrides for team.xdpl properties. Refer to name values above. 
	 */
	private final static Map<String, Boolean> scheduleOverride = Collections
			.unmodifiableMap(new HashMap<String, Boolean>() {
				{
					// false for every listed name, so this table marks none of these properties
					// for a schedule override.
					put("team.deploy.common.applicationDescription", false);
					put("team.deploy.common.applicationName", false);
					put("team.enterprise.ibmi.ASPName", false);
					put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.localIp", false);
					put("team.deploy.common.load.cd.localPassword", false);
					put("team.deploy.common.load.cd.localPort", false);
					put("team.deploy.common.load.cd.localUserId", false);
					put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
					put("team.deploy.common.load.cd.nodeName", false);
					put("team.deploy.common.load.cd.remotePassword", false);
					put("team.deploy.common.load.cd.remoteUserId", false);
					put("team.deploy.common.isCompletePackage", false);
					put("team.deploy.common.action", false);
					put("team.deploy.ibmi.pfRestoreMethod", false);
					put("team.deploy.ibmi.pfRestoreUsrCmd", false);
					put("team.deploy.common.deploy.postCommand", false);
					put("team.deploy.common.deploy.preCommand", false);
					put("team.deploy.common.load.ftp.hostname", false);
					put("team.deploy.common.load.ftp.passwordFile", false);
					put("team.deploy.common.load.ftp.userid", false);
					put("team.deploy.ibmi.savePfForRollback", false);
					put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
					put("team.deploy.common.loadMethod", false);
					put("team.deploy.common.load.postCommand", false);
					put("team.deploy.common.load.preCommand", false);
					put("team.deploy.common.localPackageRoot.dir", false);
					put("team.deploy.luw.runtimeRoot.dir", false);
					put("team.deploy.common.openSummaryWorkItem", false);
					put("team.deploy.common.packagedefinitionUUID", false);
					put("team.deploy.common.packageLabel", false);
					put("team.deploy.common.publishCumulativeDeploy", false);
					put("team.deploy.common.publishDeltaDeploy", false);
					put("team.deploy.common.publishRollbackManifest", false);
					put("team.deploy.common.remotePackageRoot.dir", false);
					put("team.deploy.common.restoreMappingPath", false);
					put("team.deploy.common.restoreMappingList", false);
					put("team.deploy.common.rollback.maximumKeep", false);
					put("team.deploy.common.rollback.multipleAllowed", false);
					put("team.deploy.common.rollback.multiRollbackCapable", false);
					put("team.deploy.common.rollback.postCommand", false);
					put("team.deploy.common.rollback.preCommand", false);
					put("team.enterprise.ibmi.setASP", false);
					put("team.deploy.common.version", false);
					put("team.deploy.zos.script", false);
					put("team.deploy.common.definition.version", false);
					put("team.deploy.common.filesystem", false);
				}
			});

	/**
	 * Returns the list itself, not a copy and not an unmodifiable view like the maps. Every call
	 * hands out the same instance, so an add or remove made through it changes the names and their
	 * order for all later callers.
	 */
	public final static List<String> getName() {
		return name;
	}

	/**
	 * Keys of the returned view are short names, so pass one such as load.ftp.userid and use the
	 * value, a full name, with the other getters. put, remove or clear on the result throw
	 * UnsupportedOperationException because the map is wrapped by Collections.unmodifiableMap.
	 */
	public final static Map<String, String> getAlias() {
		return alias;
	}

	/**
	 * Values are text for every kind. For example, get("team.deploy.common.rollback.maximumKeep")
	 * gives "1", which Integer.parseInt turns into 1, while get("team.deploy.common.filesystem")
	 * gives "luw".
	 */
	public final static Map<String, String> getDefaults() {
		return defaults;
	}

	/**
	 * get with a listed full name returns TRUE or FALSE. With any other string, including a short
	 * alias, it returns null, which throws NullPointerException if unboxed into a boolean.
	 */
	public final static Map<String, Boolean> getVisible() {
		return visible;
	}

	/**
	 * Pairs with getKind(): for each listed name, get here returns FALSE exactly when
	 * getKind().get of the same name is NOTDEFINABLE. For example, team.deploy.common.packageLabel
	 * gives FALSE and NOTDEFINABLE.
	 */
	public final static Map<String, Boolean> getInclude() {
		return include;
	}

	/**
	 * Each value in the returned view is IBuildDefinitionConstants.SETTING_NULL, so a test for
	 * that constant matches every listed name.
	 */
	public final static Map<String, String> getElement() {
		return element;
	}

	/**
	 * Each value is a one-space string; for example, get("team.deploy.common.loadMethod") returns
	 * " ".
	 */
	public final static Map<String, String> getSeparator() {
		return separator;
	}

	/**
	 * get("team.deploy.common.loadMethod") returns Descriptions.DeploymentPropertyLoadMethod,
	 * while get("team.deploy.common.action") returns an empty string. 30 of the 47 names give the
	 * empty string.
	 */
	public final static Map<String, String> getDescription() {
		return description;
	}

	/**
	 * Values are Kind enum constants, which are singletons, so results can be compared with ==.
	 * For example, get("team.deploy.common.publishDeltaDeploy") == Kind.BOOLEAN is true, and an
	 * unlisted key gives null.
	 */
	public final static Map<String, IBuildPropertyKindEnumeration.Kind> getKind() {
		return kind;
	}

	/**
	 * Like getElement(), every value in the returned view is
	 * IBuildDefinitionConstants.SETTING_NULL.
	 */
	public final static Map<String, String> getLabel() {
		return label;
	}

	/**
	 * get("team.deploy.common.loadMethod") is TRUE and get("team.deploy.common.action") is FALSE.
	 * As with the other Boolean tables, an unlisted name gives null rather than FALSE.
	 */
	public final static Map<String, Boolean> getRequired() {
		return required;
	}

	/**
	 * Every value is FALSE, so a listed name never yields TRUE; only an unlisted key gives a
	 * different result, null.
	 */
	public final static Map<String, Boolean> getGenericEditAllowed() {
		return genericEditAllowed;
	}

	/**
	 * Every value is FALSE, the same for each listed name.
	 */
	public final static Map<String, Boolean> getWellKnown() {
		return wellKnown;
	}

	/**
	 * Every value is FALSE, the same for each listed name, and the view cannot be changed through
	 * this getter.
	 */
	public final static Map<String, Boolean> getScheduleOverride() {
		return scheduleOverride;
	}

}
