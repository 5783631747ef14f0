package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.extensions.common.BuildPropertyKindCustom;
import com.ibm.team.build.extensions.common.IBuildDefinitionConstants;
import com.ibm.team.build.extensions.common.IBuildDefinitionTeamPropertyDetails;
import com.ibm.team.build.extensions.common.IBuildPropertyKindEnumeration.Kind;
import com.ibm.team.build.extensions.common.nls.Descriptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Build definition team property details of the non-sequential deployment template. The entries
 * are the team.deploy entries of BuildDefinitionDetailsTeamXdpl. None of them is of the custom kind
 * or needs a check beyond its kind, so the custom details and validation maps are empty.
 */
@SuppressWarnings("nls")
public class BuildDefinitionDetailsTeamDply {

	/**
	 * Names of the team properties, in the order getName returns them. Every map below is keyed by
	 * these names, except alias.
	 */
	private static final List<String> name = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;
		{
			add("team.deploy.common.applicationDescription");
			add("team.deploy.common.applicationName");
			add("team.deploy.common.load.cd.deployment.useBuildAgentSettings");
			add("team.deploy.common.load.cd.localIp");
			add("team.deploy.common.load.cd.localPassword");
			add("team.deploy.common.load.cd.localPort");
			add("team.deploy.common.load.cd.localUserId");
			add("team.deploy.common.load.cd.packaging.useBuildAgentSettings");
			add("team.deploy.common.load.cd.nodeName");
			add("team.deploy.common.load.cd.remotePassword");
			add("team.deploy.common.load.cd.remoteUserId");
			add("team.deploy.common.isCompletePackage");
			add("team.deploy.common.action");
			add("team.deploy.ibmi.pfRestoreMethod");
			add("team.deploy.ibmi.pfRestoreUsrCmd");
			add("team.deploy.common.deploy.postCommand");
			add("team.deploy.common.deploy.preCommand");
			add("team.deploy.common.load.ftp.hostname");
			add("team.deploy.common.load.ftp.passwordFile");
			add("team.deploy.common.load.ftp.userid");
			add("team.deploy.ibmi.savePfForRollback");
			add("team.deploy.ibmi.intermediateSaveFileLibrary");
			add("team.deploy.common.loadMethod");
			add("team.deploy.common.load.postCommand");
			add("team.deploy.common.load.preCommand");
			add("team.deploy.common.localPackageRoot.dir");
			add("team.deploy.luw.runtimeRoot.dir");
			add("team.deploy.common.openSummaryWorkItem");
			add("team.deploy.common.packagedefinitionUUID");
			add("team.deploy.common.packageLabel");
			add("team.deploy.common.publishCumulativeDeploy");
			add("team.deploy.common.publishDeltaDeploy");
			add("team.deploy.common.publishRollbackManifest");
			add("team.deploy.common.remotePackageRoot.dir");
			add("team.deploy.common.restoreMappingPath");
			add("team.deploy.common.restoreMappingList");
			add("team.deploy.common.rollback.maximumKeep");
			add("team.deploy.common.rollback.multipleAllowed");
			add("team.deploy.common.rollback.multiRollbackCapable");
			add("team.deploy.common.rollback.postCommand");
			add("team.deploy.common.rollback.preCommand");
			add("team.deploy.common.version");
			add("team.deploy.zos.script");
			add("team.deploy.common.definition.version");
			add("team.deploy.common.filesystem");
		}
	};

	/**
	 * Map containing a short alias for the name of the team property:
	 * <p>
	 * key: short alias<br>
	 * value: team property name
	 */
	private static final Map<String, String> alias;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("applicationDescription", "team.deploy.common.applicationDescription");
		m.put("applicationName", "team.deploy.common.applicationName");
		m.put("load.cd.deployment.useBuildAgentSettings.", "team.deploy.common.load.cd.deployment.useBuildAgentSettings");
		m.put("load.cd.localIp", "team.deploy.common.load.cd.localIp");
		m.put("load.cd.localPassword", "team.deploy.common.load.cd.localPassword");
		m.put("load.cd.localPort", "team.deploy.common.load.cd.localPort");
		m.put("load.cd.localUserId", "team.deploy.common.load.cd.localUserId");
		m.put("load.cd.packaging.useBuildAgentSettings.", "team.deploy.common.load.cd.packaging.useBuildAgentSettings");
		m.put("load.cd.nodeName", "team.deploy.common.load.cd.nodeName");
		m.put("load.cd.remotePassword", "team.deploy.common.load.cd.remotePassword");
		m.put("load.cd.remoteUserId", "team.deploy.common.load.cd.remoteUserId");
		m.put("isCompletePackage", "team.deploy.common.isCompletePackage");
		m.put("action", "team.deploy.common.action");
		m.put("ibmi.pfRestoreMethod", "team.deploy.ibmi.pfRestoreMethod");
		m.put("ibmi.pfRestoreUsrCmd", "team.deploy.ibmi.pfRestoreUsrCmd");
		m.put("deploy.postCommand", "team.deploy.common.deploy.postCommand");
		m.put("deploy.preCommand", "team.deploy.common.deploy.preCommand");
		m.put("load.ftp.hostname", "team.deploy.common.load.ftp.hostname");
		m.put("load.ftp.passwordFile", "team.deploy.common.load.ftp.passwordFile");
		m.put("load.ftp.userid", "team.deploy.common.load.ftp.userid");
		m.put("ibmi.savePfForRollback", "team.deploy.ibmi.savePfForRollback");
		m.put("ibmi.intermediateSaveFileLibrary", "team.deploy.ibmi.intermediateSaveFileLibrary");
		m.put("loadMethod", "team.deploy.common.loadMethod");
		m.put("load.postCommand", "team.deploy.common.load.postCommand");
		m.put("load.preCommand", "team.deploy.common.load.preCommand");
		m.put("localPackageRoot.dir", "team.deploy.common.localPackageRoot.dir");
		m.put("luw.runtimeRoot.dir", "team.deploy.luw.runtimeRoot.dir");
		m.put("openSummaryWorkItem", "team.deploy.common.openSummaryWorkItem");
		m.put("packagedefinitionUUID", "team.deploy.common.packagedefinitionUUID");
		m.put("packageLabel", "team.deploy.common.packageLabel");
		m.put("publishCumulativeDeploy", "team.deploy.common.publishCumulativeDeploy");
		m.put("publishDeltaDeploy", "team.deploy.common.publishDeltaDeploy");
		m.put("publishRollbackManifest", "team.deploy.common.publishRollbackManifest");
		m.put("remotePackageRoot.dir", "team.deploy.common.remotePackageRoot.dir");
		m.put("restoreMappingPath", "team.deploy.common.restoreMappingPath");
		m.put("restoreMappingList", "team.deploy.common.restoreMappingList");
		m.put("rollback.maximumKeep", "team.deploy.common.rollback.maximumKeep");
		m.put("rollback.multipleAllowed", "team.deploy.common.rollback.multipleAllowed");
		m.put("rollback.multiRollbackCapable", "team.deploy.common.rollback.multiRollbackCapable");
		m.put("rollback.postCommand", "team.deploy.common.rollback.postCommand");
		m.put("rollback.preCommand", "team.deploy.common.rollback.preCommand");
		m.put("version", "team.deploy.common.version");
		m.put("zos.script", "team.deploy.zos.script");
		m.put("definition.version", "team.deploy.common.definition.version");
		m.put("filesystem", "team.deploy.common.filesystem");
		alias = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the default value of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: default value
	 */
	private static final Map<String, String> defaults;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.deploy.common.applicationDescription", "");
		m.put("team.deploy.common.applicationName", "");
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", "");
		m.put("team.deploy.common.load.cd.localIp", "");
		m.put("team.deploy.common.load.cd.localPassword", "");
		m.put("team.deploy.common.load.cd.localPort", "");
		m.put("team.deploy.common.load.cd.localUserId", "");
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", "");
		m.put("team.deploy.common.load.cd.nodeName", "");
		m.put("team.deploy.common.load.cd.remotePassword", "");
		m.put("team.deploy.common.load.cd.remoteUserId", "");
		m.put("team.deploy.common.isCompletePackage", "true");
		m.put("team.deploy.common.action", "");
		m.put("team.deploy.ibmi.pfRestoreMethod", "MIGRATE");
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", "");
		m.put("team.deploy.common.deploy.postCommand", "");
		m.put("team.deploy.common.deploy.preCommand", "");
		m.put("team.deploy.common.load.ftp.hostname", "");
		m.put("team.deploy.common.load.ftp.passwordFile", "");
		m.put("team.deploy.common.load.ftp.userid", "");
		m.put("team.deploy.ibmi.savePfForRollback", "true");
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", "");
		m.put("team.deploy.common.loadMethod", "");
		m.put("team.deploy.common.load.postCommand", "");
		m.put("team.deploy.common.load.preCommand", "");
		m.put("team.deploy.common.localPackageRoot.dir", "");
		m.put("team.deploy.luw.runtimeRoot.dir", "");
		m.put("team.deploy.common.openSummaryWorkItem", "false");
		m.put("team.deploy.common.packagedefinitionUUID", "");
		m.put("team.deploy.common.packageLabel", "");
		m.put("team.deploy.common.publishCumulativeDeploy", "false");
		m.put("team.deploy.common.publishDeltaDeploy", "false");
		m.put("team.deploy.common.publishRollbackManifest", "false");
		m.put("team.deploy.common.remotePackageRoot.dir", "");
		m.put("team.deploy.common.restoreMappingPath", "");
		m.put("team.deploy.common.restoreMappingList", "");
		m.put("team.deploy.common.rollback.maximumKeep", "1");
		m.put("team.deploy.common.rollback.multipleAllowed", "");
		m.put("team.deploy.common.rollback.multiRollbackCapable", "false");
		m.put("team.deploy.common.rollback.postCommand", "");
		m.put("team.deploy.common.rollback.preCommand", "");
		m.put("team.deploy.common.version", "");
		m.put("team.deploy.zos.script", "");
		m.put("team.deploy.common.definition.version", "4.0");
		m.put("team.deploy.common.filesystem", "luw");
		defaults = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the visibility indicator of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: visibility indicator
	 */
	private static final Map<String, Boolean> visible;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.deploy.common.applicationDescription", false);
		m.put("team.deploy.common.applicationName", false);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.localIp", false);
		m.put("team.deploy.common.load.cd.localPassword", false);
		m.put("team.deploy.common.load.cd.localPort", false);
		m.put("team.deploy.common.load.cd.localUserId", false);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.nodeName", false);
		m.put("team.deploy.common.load.cd.remotePassword", false);
		m.put("team.deploy.common.load.cd.remoteUserId", false);
		m.put("team.deploy.common.isCompletePackage", true);
		m.put("team.deploy.common.action", false);
		m.put("team.deploy.ibmi.pfRestoreMethod", false);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", false);
		m.put("team.deploy.common.deploy.postCommand", true);
		m.put("team.deploy.common.deploy.preCommand", true);
		m.put("team.deploy.common.load.ftp.hostname", true);
		m.put("team.deploy.common.load.ftp.passwordFile", true);
		m.put("team.deploy.common.load.ftp.userid", true);
		m.put("team.deploy.ibmi.savePfForRollback", false);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
		m.put("team.deploy.common.loadMethod", true);
		m.put("team.deploy.common.load.postCommand", true);
		m.put("team.deploy.common.load.preCommand", true);
		m.put("team.deploy.common.localPackageRoot.dir", true);
		m.put("team.deploy.luw.runtimeRoot.dir", true);
		m.put("team.deploy.common.openSummaryWorkItem", false);
		m.put("team.deploy.common.packagedefinitionUUID", true);
		m.put("team.deploy.common.packageLabel", false);
		m.put("team.deploy.common.publishCumulativeDeploy", true);
		m.put("team.deploy.common.publishDeltaDeploy", true);
		m.put("team.deploy.common.publishRollbackManifest", true);
		m.put("team.deploy.common.remotePackageRoot.dir", true);
		m.put("team.deploy.common.restoreMappingPath", false);
		m.put("team.deploy.common.restoreMappingList", false);
		m.put("team.deploy.common.rollback.maximumKeep", false);
		m.put("team.deploy.common.rollback.multipleAllowed", false);
		m.put("team.deploy.common.rollback.multiRollbackCapable", false);
		m.put("team.deploy.common.rollback.postCommand", true);
		m.put("team.deploy.common.rollback.preCommand", true);
		m.put("team.deploy.common.version", false);
		m.put("team.deploy.zos.script", false);
		m.put("team.deploy.common.definition.version", false);
		m.put("team.deploy.common.filesystem", false);
		visible = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the include indicator of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: include indicator
	 */
	private static final Map<String, Boolean> include;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.deploy.common.applicationDescription", false);
		m.put("team.deploy.common.applicationName", false);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.localIp", false);
		m.put("team.deploy.common.load.cd.localPassword", false);
		m.put("team.deploy.common.load.cd.localPort", false);
		m.put("team.deploy.common.load.cd.localUserId", false);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.nodeName", false);
		m.put("team.deploy.common.load.cd.remotePassword", false);
		m.put("team.deploy.common.load.cd.remoteUserId", false);
		m.put("team.deploy.common.isCompletePackage", true);
		m.put("team.deploy.common.action", true);
		m.put("team.deploy.ibmi.pfRestoreMethod", false);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", false);
		m.put("team.deploy.common.deploy.postCommand", true);
		m.put("team.deploy.common.deploy.preCommand", true);
		m.put("team.deploy.common.load.ftp.hostname", true);
		m.put("team.deploy.common.load.ftp.passwordFile", true);
		m.put("team.deploy.common.load.ftp.userid", true);
		m.put("team.deploy.ibmi.savePfForRollback", false);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", true);
		m.put("team.deploy.common.loadMethod", true);
		m.put("team.deploy.common.load.postCommand", true);
		m.put("team.deploy.common.load.preCommand", true);
		m.put("team.deploy.common.localPackageRoot.dir", true);
		m.put("team.deploy.luw.runtimeRoot.dir", true);
		m.put("team.deploy.common.openSummaryWorkItem", true);
		m.put("team.deploy.common.packagedefinitionUUID", true);
		m.put("team.deploy.common.packageLabel", false);
		m.put("team.deploy.common.publishCumulativeDeploy", true);
		m.put("team.deploy.common.publishDeltaDeploy", true);
		m.put("team.deploy.common.publishRollbackManifest", true);
		m.put("team.deploy.common.remotePackageRoot.dir", true);
		m.put("team.deploy.common.restoreMappingPath", true);
		m.put("team.deploy.common.restoreMappingList", false);
		m.put("team.deploy.common.rollback.maximumKeep", true);
		m.put("team.deploy.common.rollback.multipleAllowed", false);
		m.put("team.deploy.common.rollback.multiRollbackCapable", true);
		m.put("team.deploy.common.rollback.postCommand", true);
		m.put("team.deploy.common.rollback.preCommand", true);
		m.put("team.deploy.common.version", false);
		m.put("team.deploy.zos.script", false);
		m.put("team.deploy.common.definition.version", true);
		m.put("team.deploy.common.filesystem", true);
		include = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the element name of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: element name
	 */
	private static final Map<String, String> element;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.deploy.common.applicationDescription", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.applicationName", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localIp", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localPassword", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localPort", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localUserId", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.nodeName", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.remotePassword", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.remoteUserId", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.isCompletePackage", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.action", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.pfRestoreMethod", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.deploy.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.deploy.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.ftp.hostname", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.ftp.passwordFile", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.ftp.userid", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.savePfForRollback", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.loadMethod", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.localPackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.luw.runtimeRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.openSummaryWorkItem", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.packagedefinitionUUID", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.packageLabel", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.publishCumulativeDeploy", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.publishDeltaDeploy", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.publishRollbackManifest", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.remotePackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.restoreMappingPath", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.restoreMappingList", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.maximumKeep", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.multipleAllowed", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.multiRollbackCapable", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.version", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.zos.script", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.definition.version", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.filesystem", IBuildDefinitionConstants.SETTING_NULL);
		element = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the separator of the values of a multi-value property of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: separator of the values of a multi-value property
	 */
	private static final Map<String, String> separator;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.deploy.common.applicationDescription", " ");
		m.put("team.deploy.common.applicationName", " ");
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", " ");
		m.put("team.deploy.common.load.cd.localIp", " ");
		m.put("team.deploy.common.load.cd.localPassword", " ");
		m.put("team.deploy.common.load.cd.localPort", " ");
		m.put("team.deploy.common.load.cd.localUserId", " ");
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", " ");
		m.put("team.deploy.common.load.cd.nodeName", " ");
		m.put("team.deploy.common.load.cd.remotePassword", " ");
		m.put("team.deploy.common.load.cd.remoteUserId", " ");
		m.put("team.deploy.common.isCompletePackage", " ");
		m.put("team.deploy.common.action", " ");
		m.put("team.deploy.ibmi.pfRestoreMethod", " ");
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", " ");
		m.put("team.deploy.common.deploy.postCommand", " ");
		m.put("team.deploy.common.deploy.preCommand", " ");
		m.put("team.deploy.common.load.ftp.hostname", " ");
		m.put("team.deploy.common.load.ftp.passwordFile", " ");
		m.put("team.deploy.common.load.ftp.userid", " ");
		m.put("team.deploy.ibmi.savePfForRollback", " ");
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", " ");
		m.put("team.deploy.common.loadMethod", " ");
		m.put("team.deploy.common.load.postCommand", " ");
		m.put("team.deploy.common.load.preCommand", " ");
		m.put("team.deploy.common.localPackageRoot.dir", " ");
		m.put("team.deploy.luw.runtimeRoot.dir", " ");
		m.put("team.deploy.common.openSummaryWorkItem", " ");
		m.put("team.deploy.common.packagedefinitionUUID", " ");
		m.put("team.deploy.common.packageLabel", " ");
		m.put("team.deploy.common.publishCumulativeDeploy", " ");
		m.put("team.deploy.common.publishDeltaDeploy", " ");
		m.put("team.deploy.common.publishRollbackManifest", " ");
		m.put("team.deploy.common.remotePackageRoot.dir", " ");
		m.put("team.deploy.common.restoreMappingPath", " ");
		m.put("team.deploy.common.restoreMappingList", " ");
		m.put("team.deploy.common.rollback.maximumKeep", " ");
		m.put("team.deploy.common.rollback.multipleAllowed", " ");
		m.put("team.deploy.common.rollback.multiRollbackCapable", " ");
		m.put("team.deploy.common.rollback.postCommand", " ");
		m.put("team.deploy.common.rollback.preCommand", " ");
		m.put("team.deploy.common.version", " ");
		m.put("team.deploy.zos.script", " ");
		m.put("team.deploy.common.definition.version", " ");
		m.put("team.deploy.common.filesystem", " ");
		separator = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the description of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: description
	 */
	private static final Map<String, String> description;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.deploy.common.applicationDescription", "");
		m.put("team.deploy.common.applicationName", "");
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", "");
		m.put("team.deploy.common.load.cd.localIp", "");
		m.put("team.deploy.common.load.cd.localPassword", "");
		m.put("team.deploy.common.load.cd.localPort", "");
		m.put("team.deploy.common.load.cd.localUserId", "");
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", "");
		m.put("team.deploy.common.load.cd.nodeName", "");
		m.put("team.deploy.common.load.cd.remotePassword", "");
		m.put("team.deploy.common.load.cd.remoteUserId", "");
		m.put("team.deploy.common.isCompletePackage", Descriptions.DeploymentPropertyIsCompletePackage);
		m.put("team.deploy.common.action", "");
		m.put("team.deploy.ibmi.pfRestoreMethod", "");
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", "");
		m.put("team.deploy.common.deploy.postCommand", Descriptions.DeploymentPropertyPostCommand);
		m.put("team.deploy.common.deploy.preCommand", Descriptions.DeploymentPropertyPreCommand);
		m.put("team.deploy.common.load.ftp.hostname", Descriptions.DeploymentPropertyFtpHostname);
		m.put("team.deploy.common.load.ftp.passwordFile", Descriptions.DeploymentPropertyFtpPassword);
		m.put("team.deploy.common.load.ftp.userid", Descriptions.DeploymentPropertyFtpUserid);
		m.put("team.deploy.ibmi.savePfForRollback", "");
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", Descriptions.DeploymentPropertyIBMiIntermediateSaveFileLibrary);
		m.put("team.deploy.common.loadMethod", Descriptions.DeploymentPropertyLoadMethod);
		m.put("team.deploy.common.load.postCommand", Descriptions.DeploymentPropertyLoadPostCommand);
		m.put("team.deploy.common.load.preCommand", Descriptions.DeploymentPropertyLoadPreCommand);
		m.put("team.deploy.common.localPackageRoot.dir", Descriptions.DeploymentPropertyLocalPackageRoot);
		m.put("team.deploy.luw.runtimeRoot.dir", Descriptions.DeploymentPropertyLuwRuntimeRootDir);
		m.put("team.deploy.common.openSummaryWorkItem", "");
		m.put("team.deploy.common.packagedefinitionUUID", "");
		m.put("team.deploy.common.packageLabel", "");
		m.put("team.deploy.common.publishCumulativeDeploy", "");
		m.put("team.deploy.common.publishDeltaDeploy", "");
		m.put("team.deploy.common.publishRollbackManifest", "");
		m.put("team.deploy.common.remotePackageRoot.dir", "");
		m.put("team.deploy.common.restoreMappingPath", Descriptions.DeploymentPropertyRestoreMappingPath);
		m.put("team.deploy.common.restoreMappingList", "");
		m.put("team.deploy.common.rollback.maximumKeep", Descriptions.DeploymentPropertyRollbackMaximumKeep);
		m.put("team.deploy.common.rollback.multipleAllowed", "");
		m.put("team.deploy.common.rollback.multiRollbackCapable", Descriptions.DeploymentPropertyRollbackMultiCapable);
		m.put("team.deploy.common.rollback.postCommand", Descriptions.DeploymentPropertyRollbackPostCommand);
		m.put("team.deploy.common.rollback.preCommand", Descriptions.DeploymentPropertyRollbackPreCommand);
		m.put("team.deploy.common.version", "");
		m.put("team.deploy.zos.script", "");
		m.put("team.deploy.common.definition.version", "");
		m.put("team.deploy.common.filesystem", "");
		description = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the kind of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: kind
	 */
	private static final Map<String, Kind> kind;
	static {
		Map<String, Kind> m = new HashMap<String, Kind>();
		m.put("team.deploy.common.applicationDescription", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.applicationName", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.localIp", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.localPassword", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.localPort", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.localUserId", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.nodeName", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.remotePassword", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.load.cd.remoteUserId", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.isCompletePackage", Kind.BOOLEAN);
		m.put("team.deploy.common.action", Kind.STRING);
		m.put("team.deploy.ibmi.pfRestoreMethod", Kind.NOTDEFINABLE);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.deploy.postCommand", Kind.STRING);
		m.put("team.deploy.common.deploy.preCommand", Kind.STRING);
		m.put("team.deploy.common.load.ftp.hostname", Kind.STRING);
		m.put("team.deploy.common.load.ftp.passwordFile", Kind.STRING);
		m.put("team.deploy.common.load.ftp.userid", Kind.STRING);
		m.put("team.deploy.ibmi.savePfForRollback", Kind.NOTDEFINABLE);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", Kind.STRING);
		m.put("team.deploy.common.loadMethod", Kind.STRING);
		m.put("team.deploy.common.load.postCommand", Kind.STRING);
		m.put("team.deploy.common.load.preCommand", Kind.STRING);
		m.put("team.deploy.common.localPackageRoot.dir", Kind.STRING);
		m.put("team.deploy.luw.runtimeRoot.dir", Kind.STRING);
		m.put("team.deploy.common.openSummaryWorkItem", Kind.BOOLEAN);
		m.put("team.deploy.common.packagedefinitionUUID", Kind.BUILD);
		m.put("team.deploy.common.packageLabel", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.publishCumulativeDeploy", Kind.BOOLEAN);
		m.put("team.deploy.common.publishDeltaDeploy", Kind.BOOLEAN);
		m.put("team.deploy.common.publishRollbackManifest", Kind.BOOLEAN);
		m.put("team.deploy.common.remotePackageRoot.dir", Kind.STRING);
		m.put("team.deploy.common.restoreMappingPath", Kind.STRING);
		m.put("team.deploy.common.restoreMappingList", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.rollback.maximumKeep", Kind.INTEGER);
		m.put("team.deploy.common.rollback.multipleAllowed", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.rollback.multiRollbackCapable", Kind.BOOLEAN);
		m.put("team.deploy.common.rollback.postCommand", Kind.STRING);
		m.put("team.deploy.common.rollback.preCommand", Kind.STRING);
		m.put("team.deploy.common.version", Kind.NOTDEFINABLE);
		m.put("team.deploy.zos.script", Kind.NOTDEFINABLE);
		m.put("team.deploy.common.definition.version", Kind.STRING);
		m.put("team.deploy.common.filesystem", Kind.STRING);
		kind = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the label of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: label
	 */
	private static final Map<String, String> label;
	static {
		Map<String, String> m = new HashMap<String, String>();
		m.put("team.deploy.common.applicationDescription", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.applicationName", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localIp", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localPassword", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localPort", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.localUserId", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.nodeName", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.remotePassword", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.cd.remoteUserId", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.isCompletePackage", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.action", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.pfRestoreMethod", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.deploy.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.deploy.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.ftp.hostname", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.ftp.passwordFile", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.ftp.userid", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.savePfForRollback", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.loadMethod", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.load.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.localPackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.luw.runtimeRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.openSummaryWorkItem", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.packagedefinitionUUID", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.packageLabel", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.publishCumulativeDeploy", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.publishDeltaDeploy", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.publishRollbackManifest", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.remotePackageRoot.dir", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.restoreMappingPath", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.restoreMappingList", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.maximumKeep", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.multipleAllowed", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.multiRollbackCapable", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.postCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.rollback.preCommand", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.version", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.zos.script", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.definition.version", IBuildDefinitionConstants.SETTING_NULL);
		m.put("team.deploy.common.filesystem", IBuildDefinitionConstants.SETTING_NULL);
		label = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the required indicator of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: required indicator
	 */
	private static final Map<String, Boolean> required;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.deploy.common.applicationDescription", false);
		m.put("team.deploy.common.applicationName", false);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.localIp", false);
		m.put("team.deploy.common.load.cd.localPassword", false);
		m.put("team.deploy.common.load.cd.localPort", false);
		m.put("team.deploy.common.load.cd.localUserId", false);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.nodeName", false);
		m.put("team.deploy.common.load.cd.remotePassword", false);
		m.put("team.deploy.common.load.cd.remoteUserId", false);
		m.put("team.deploy.common.isCompletePackage", true);
		m.put("team.deploy.common.action", false);
		m.put("team.deploy.ibmi.pfRestoreMethod", true);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", true);
		m.put("team.deploy.common.deploy.postCommand", false);
		m.put("team.deploy.common.deploy.preCommand", false);
		m.put("team.deploy.common.load.ftp.hostname", false);
		m.put("team.deploy.common.load.ftp.passwordFile", false);
		m.put("team.deploy.common.load.ftp.userid", false);
		m.put("team.deploy.ibmi.savePfForRollback", true);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", true);
		m.put("team.deploy.common.loadMethod", true);
		m.put("team.deploy.common.load.postCommand", false);
		m.put("team.deploy.common.load.preCommand", false);
		m.put("team.deploy.common.localPackageRoot.dir", true);
		m.put("team.deploy.luw.runtimeRoot.dir", true);
		m.put("team.deploy.common.openSummaryWorkItem", false);
		m.put("team.deploy.common.packagedefinitionUUID", true);
		m.put("team.deploy.common.packageLabel", false);
		m.put("team.deploy.common.publishCumulativeDeploy", false);
		m.put("team.deploy.common.publishDeltaDeploy", false);
		m.put("team.deploy.common.publishRollbackManifest", false);
		m.put("team.deploy.common.remotePackageRoot.dir", false);
		m.put("team.deploy.common.restoreMappingPath", false);
		m.put("team.deploy.common.restoreMappingList", false);
		m.put("team.deploy.common.rollback.maximumKeep", true);
		m.put("team.deploy.common.rollback.multipleAllowed", false);
		m.put("team.deploy.common.rollback.multiRollbackCapable", true);
		m.put("team.deploy.common.rollback.postCommand", false);
		m.put("team.deploy.common.rollback.preCommand", false);
		m.put("team.deploy.common.version", false);
		m.put("team.deploy.zos.script", false);
		m.put("team.deploy.common.definition.version", false);
		m.put("team.deploy.common.filesystem", false);
		required = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the generic edit allowed indicator of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: generic edit allowed indicator
	 */
	private static final Map<String, Boolean> genericEditAllowed;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.deploy.common.applicationDescription", false);
		m.put("team.deploy.common.applicationName", false);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.localIp", false);
		m.put("team.deploy.common.load.cd.localPassword", false);
		m.put("team.deploy.common.load.cd.localPort", false);
		m.put("team.deploy.common.load.cd.localUserId", false);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.nodeName", false);
		m.put("team.deploy.common.load.cd.remotePassword", false);
		m.put("team.deploy.common.load.cd.remoteUserId", false);
		m.put("team.deploy.common.isCompletePackage", false);
		m.put("team.deploy.common.action", false);
		m.put("team.deploy.ibmi.pfRestoreMethod", false);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", false);
		m.put("team.deploy.common.deploy.postCommand", false);
		m.put("team.deploy.common.deploy.preCommand", false);
		m.put("team.deploy.common.load.ftp.hostname", false);
		m.put("team.deploy.common.load.ftp.passwordFile", false);
		m.put("team.deploy.common.load.ftp.userid", false);
		m.put("team.deploy.ibmi.savePfForRollback", false);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
		m.put("team.deploy.common.loadMethod", false);
		m.put("team.deploy.common.load.postCommand", false);
		m.put("team.deploy.common.load.preCommand", false);
		m.put("team.deploy.common.localPackageRoot.dir", false);
		m.put("team.deploy.luw.runtimeRoot.dir", false);
		m.put("team.deploy.common.openSummaryWorkItem", false);
		m.put("team.deploy.common.packagedefinitionUUID", false);
		m.put("team.deploy.common.packageLabel", false);
		m.put("team.deploy.common.publishCumulativeDeploy", false);
		m.put("team.deploy.common.publishDeltaDeploy", false);
		m.put("team.deploy.common.publishRollbackManifest", false);
		m.put("team.deploy.common.remotePackageRoot.dir", false);
		m.put("team.deploy.common.restoreMappingPath", false);
		m.put("team.deploy.common.restoreMappingList", false);
		m.put("team.deploy.common.rollback.maximumKeep", false);
		m.put("team.deploy.common.rollback.multipleAllowed", false);
		m.put("team.deploy.common.rollback.multiRollbackCapable", false);
		m.put("team.deploy.common.rollback.postCommand", false);
		m.put("team.deploy.common.rollback.preCommand", false);
		m.put("team.deploy.common.version", false);
		m.put("team.deploy.zos.script", false);
		m.put("team.deploy.common.definition.version", false);
		m.put("team.deploy.common.filesystem", false);
		genericEditAllowed = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the 'well-known' indicator of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: 'well-known' indicator
	 */
	private static final Map<String, Boolean> wellKnown;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.deploy.common.applicationDescription", false);
		m.put("team.deploy.common.applicationName", false);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.localIp", false);
		m.put("team.deploy.common.load.cd.localPassword", false);
		m.put("team.deploy.common.load.cd.localPort", false);
		m.put("team.deploy.common.load.cd.localUserId", false);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.nodeName", false);
		m.put("team.deploy.common.load.cd.remotePassword", false);
		m.put("team.deploy.common.load.cd.remoteUserId", false);
		m.put("team.deploy.common.isCompletePackage", false);
		m.put("team.deploy.common.action", false);
		m.put("team.deploy.ibmi.pfRestoreMethod", false);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", false);
		m.put("team.deploy.common.deploy.postCommand", false);
		m.put("team.deploy.common.deploy.preCommand", false);
		m.put("team.deploy.common.load.ftp.hostname", false);
		m.put("team.deploy.common.load.ftp.passwordFile", false);
		m.put("team.deploy.common.load.ftp.userid", false);
		m.put("team.deploy.ibmi.savePfForRollback", false);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
		m.put("team.deploy.common.loadMethod", false);
		m.put("team.deploy.common.load.postCommand", false);
		m.put("team.deploy.common.load.preCommand", false);
		m.put("team.deploy.common.localPackageRoot.dir", false);
		m.put("team.deploy.luw.runtimeRoot.dir", false);
		m.put("team.deploy.common.openSummaryWorkItem", false);
		m.put("team.deploy.common.packagedefinitionUUID", false);
		m.put("team.deploy.common.packageLabel", false);
		m.put("team.deploy.common.publishCumulativeDeploy", false);
		m.put("team.deploy.common.publishDeltaDeploy", false);
		m.put("team.deploy.common.publishRollbackManifest", false);
		m.put("team.deploy.common.remotePackageRoot.dir", false);
		m.put("team.deploy.common.restoreMappingPath", false);
		m.put("team.deploy.common.restoreMappingList", false);
		m.put("team.deploy.common.rollback.maximumKeep", false);
		m.put("team.deploy.common.rollback.multipleAllowed", false);
		m.put("team.deploy.common.rollback.multiRollbackCapable", false);
		m.put("team.deploy.common.rollback.postCommand", false);
		m.put("team.deploy.common.rollback.preCommand", false);
		m.put("team.deploy.common.version", false);
		m.put("team.deploy.zos.script", false);
		m.put("team.deploy.common.definition.version", false);
		m.put("team.deploy.common.filesystem", false);
		wellKnown = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the override schedule indicator of the team property:
	 * <p>
	 * key: team property name<br>
	 * value: override schedule indicator
	 */
	private static final Map<String, Boolean> scheduleOverride;
	static {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("team.deploy.common.applicationDescription", false);
		m.put("team.deploy.common.applicationName", false);
		m.put("team.deploy.common.load.cd.deployment.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.localIp", false);
		m.put("team.deploy.common.load.cd.localPassword", false);
		m.put("team.deploy.common.load.cd.localPort", false);
		m.put("team.deploy.common.load.cd.localUserId", false);
		m.put("team.deploy.common.load.cd.packaging.useBuildAgentSettings", false);
		m.put("team.deploy.common.load.cd.nodeName", false);
		m.put("team.deploy.common.load.cd.remotePassword", false);
		m.put("team.deploy.common.load.cd.remoteUserId", false);
		m.put("team.deploy.common.isCompletePackage", false);
		m.put("team.deploy.common.action", false);
		m.put("team.deploy.ibmi.pfRestoreMethod", false);
		m.put("team.deploy.ibmi.pfRestoreUsrCmd", false);
		m.put("team.deploy.common.deploy.postCommand", false);
		m.put("team.deploy.common.deploy.preCommand", false);
		m.put("team.deploy.common.load.ftp.hostname", false);
		m.put("team.deploy.common.load.ftp.passwordFile", false);
		m.put("team.deploy.common.load.ftp.userid", false);
		m.put("team.deploy.ibmi.savePfForRollback", false);
		m.put("team.deploy.ibmi.intermediateSaveFileLibrary", false);
		m.put("team.deploy.common.loadMethod", false);
		m.put("team.deploy.common.load.postCommand", false);
		m.put("team.deploy.common.load.preCommand", false);
		m.put("team.deploy.common.localPackageRoot.dir", false);
		m.put("team.deploy.luw.runtimeRoot.dir", false);
		m.put("team.deploy.common.openSummaryWorkItem", false);
		m.put("team.deploy.common.packagedefinitionUUID", false);
		m.put("team.deploy.common.packageLabel", false);
		m.put("team.deploy.common.publishCumulativeDeploy", false);
		m.put("team.deploy.common.publishDeltaDeploy", false);
		m.put("team.deploy.common.publishRollbackManifest", false);
		m.put("team.deploy.common.remotePackageRoot.dir", false);
		m.put("team.deploy.common.restoreMappingPath", false);
		m.put("team.deploy.common.restoreMappingList", false);
		m.put("team.deploy.common.rollback.maximumKeep", false);
		m.put("team.deploy.common.rollback.multipleAllowed", false);
		m.put("team.deploy.common.rollback.multiRollbackCapable", false);
		m.put("team.deploy.common.rollback.postCommand", false);
		m.put("team.deploy.common.rollback.preCommand", false);
		m.put("team.deploy.common.version", false);
		m.put("team.deploy.zos.script", false);
		m.put("team.deploy.common.definition.version", false);
		m.put("team.deploy.common.filesystem", false);
		scheduleOverride = Collections.unmodifiableMap(m);
	}

	/**
	 * Map containing the custom details of the team property; empty, as no property is of the
	 * custom kind.
	 */
	private static final Map<String, BuildPropertyKindCustom> kindCustom = Collections.emptyMap();

	/**
	 * Map containing the validation class of the team property; empty, as no property needs a
	 * check beyond its kind.
	 */
	private static final Map<String, IBuildDefinitionTeamPropertyDetails> validate = Collections.emptyMap();

	/**
	 * @return the names of the team properties
	 */
	public static final List<String> getName() { return name; }

	/**
	 * @return Map with key: short alias, value: team property name
	 */
	public static final Map<String, String> getAlias() { return alias; }

	/**
	 * @return Map with key: team property name, value: default value
	 */
	public static final Map<String, String> getDefaults() { return defaults; }

	/**
	 * @return Map with key: team property name, value: visibility indicator
	 */
	public static final Map<String, Boolean> getVisible() { return visible; }

	/**
	 * @return Map with key: team property name, value: include indicator
	 */
	public static final Map<String, Boolean> getInclude() { return include; }

	/**
	 * @return Map with key: team property name, value: element name
	 */
	public static final Map<String, String> getElement() { return element; }

	/**
	 * @return Map with key: team property name, value: separator of the values of a multi-value property
	 */
	public static final Map<String, String> getSeparator() { return separator; }

	/**
	 * @return Map with key: team property name, value: description
	 */
	public static final Map<String, String> getDescription() { return description; }

	/**
	 * @return Map with key: team property name, value: kind
	 */
	public static final Map<String, Kind> getKind() { return kind; }

	/**
	 * @return Map with key: team property name, value: label
	 */
	public static final Map<String, String> getLabel() { return label; }

	/**
	 * @return Map with key: team property name, value: required indicator
	 */
	public static final Map<String, Boolean> getRequired() { return required; }

	/**
	 * @return Map with key: team property name, value: generic edit allowed indicator
	 */
	public static final Map<String, Boolean> getGenericEditAllowed() { return genericEditAllowed; }

	/**
	 * @return Map with key: team property name, value: 'well-known' indicator
	 */
	public static final Map<String, Boolean> getWellKnown() { return wellKnown; }

	/**
	 * @return Map with key: team property name, value: override schedule indicator
	 */
	public static final Map<String, Boolean> getScheduleOverride() { return scheduleOverride; }

	/**
	 * @return Map with key: team property name, value: custom details
	 */
	public static final Map<String, BuildPropertyKindCustom> getKindCustom() { return kindCustom; }

	/**
	 * @return Map with key: team property name, value: validation class
	 */
	public static final Map<String, IBuildDefinitionTeamPropertyDetails> getValidate() { return validate; }
}
