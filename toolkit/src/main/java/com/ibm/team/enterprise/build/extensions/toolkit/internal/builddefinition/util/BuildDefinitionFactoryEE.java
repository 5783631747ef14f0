package com.ibm.team.enterprise.build.extensions.toolkit.internal.builddefinition.util;

import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.build.extensions.common.BuildConfigurationDetails;
import com.ibm.team.build.extensions.common.BuildDefinitionDetails;
import com.ibm.team.build.extensions.common.IBuildConfigurationDetails;
import com.ibm.team.build.extensions.common.IBuildDefinitionDetails;
import com.ibm.team.build.extensions.common.IBuildDefinitionProperty;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

/**
 * Utility methods to work with EE build definitions and build definition details
 * 
 */
@SuppressWarnings("deprecation")
public class BuildDefinitionFactoryEE {
	/*
	 * The identifiers of the supported configuration elements
	 */
	private static enum ConfigurationElement {
		/**
		 * Each constant maps a configuration element id to the property factory used by
		 * createConfigProperty. Only these ten elements get a property there. Element ids without a
		 * constant here, such as packaging or publishing, can still be created as configuration
		 * details; createConfigProperty returns null for their properties.
		 */
		ANTZ("com.ibm.teamz.build.ant"), //$NON-NLS-1$
		DPND("com.ibm.team.enterprise.zos.build.common.IZosDependencyBuildConfigurationElement"), //$NON-NLS-1$
		GWAY("com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement"), //$NON-NLS-1$
		ICMD("com.ibm.teami.build.qcmd"), //$NON-NLS-1$
		IDPN("com.ibm.team.enterprise.ibmi.build.common.IIBMiDependencyBuildConfigurationElement"), //$NON-NLS-1$
		IPRM("com.ibm.team.enterprise.ibmi.promotion.build"), //$NON-NLS-1$
		PRMT("com.ibm.team.enterprise.promotion.build"), //$NON-NLS-1$
		ZCMD("com.ibm.rational.buildforge.buildagent.cmdline"), //$NON-NLS-1$
		ZPRE("com.ibm.rational.buildforge.buildagent.precmdline"), //$NON-NLS-1$
		ZPST("com.ibm.rational.buildforge.buildagent.postcmdline"); //$NON-NLS-1$

		/**
		 * The configuration element id this constant stands for. It is compared without regard to
		 * case in fromID.
		 */
		private String elementId;

		private ConfigurationElement(String elementId) {
			this.elementId = elementId;
		}

		/**
		 * Looks up the constant whose id matches the given element id, ignoring case. A null id,
		 * or an id not listed above, returns null rather than throwing.
		 */
		public static ConfigurationElement fromID(String elementId) {
			if (elementId != null) {

				for (ConfigurationElement e : values()) {
					// equalsIgnoreCase is used, so "COM.IBM.TEAMZ.BUILD.ANT" resolves to ANTZ just
					// as the lower-case form does.
					if (elementId.equalsIgnoreCase(e.elementId)) {
						return e;
					}
				}
			}

			// Callers that switch on the result must have an id from this enum. Switching on a
			// null enum value throws a NullPointerException before any case is reached.
			return null;
		}
	}

	/**
	 * Private utility class constructor
	 */
	private BuildDefinitionFactoryEE() {
	}

	/**
	 * @return Build definition details for the antz template
	 */
	public static IBuildDefinitionDetails createAntzDefinitionDetails() {
		// Template ids are build definition template identifiers. They differ from the
		// configuration element ids used by the element factories below; for example, the antz
		// template is "com.ibm.teamz.build.antz" while its element is "com.ibm.teamz.build.ant".
		return new BuildDefinitionDetails(
				"com.ibm.teamz.build.antz"); //$NON-NLS-1$
	}

	/**
	 * @return Build definition details for the z/OS dependency template
	 */
	public static IBuildDefinitionDetails createDpndDefinitionDetails() {
		return new BuildDefinitionDetails(
				"com.ibm.team.enterprise.zos.build.dependency.template"); //$NON-NLS-1$
	}

	/**
	 * @return Build definition details for the IBM i QCMD template
	 */
	public static IBuildDefinitionDetails createIcmdDefinitionDetails() {
		// The QCMD template id is the same string as the QCMD configuration element id used by
		// createIcmdElementDetails.
		return new BuildDefinitionDetails(
				"com.ibm.teami.build.qcmd"); //$NON-NLS-1$
	}

	/**
	 * @return Build definition details for the IBM i auto load template
	 */
	public static IBuildDefinitionDetails createIcnlDefinitionDetails() {
		return new BuildDefinitionDetails(
				"com.ibm.teami.build.autoload"); //$NON-NLS-1$
	}

	/**
	 * @return Build definition details for the IBM i dependency template
	 */
	public static IBuildDefinitionDetails createIdpnDefinitionDetails() {
		return new BuildDefinitionDetails(
				"com.ibm.team.enterprise.ibmi.build.dependency.template"); //$NON-NLS-1$
	}

	/**
	 * @return Build definition details for the IBM i promotion template
	 */
	public static IBuildDefinitionDetails createIprmDefinitionDetails() {
		return new BuildDefinitionDetails(
				"com.ibm.team.enterprise.promotion.ibmi"); //$NON-NLS-1$
	}

	/**
	 * @return Build definition details for the z/OS promotion template
	 */
	public static IBuildDefinitionDetails createPrmtDefinitionDetails() {
		return new BuildDefinitionDetails(
				"com.ibm.team.enterprise.promotion.zos"); //$NON-NLS-1$
	}

	/**
	 * @return Build definition details for the command line template
	 */
	public static IBuildDefinitionDetails createZcmdDefinitionDetails() {
		return new BuildDefinitionDetails(
				"com.ibm.rational.buildforge.buildagent.ui.buildDefinitionTemplate"); //$NON-NLS-1$
	}

	/**
	 * @param element
	 *            Build configuration element identifier
	 * @return Build configuration details
	 */
	public static IBuildConfigurationDetails createElementDetails(String element)
			throws TeamRepositoryException {
		// The element id is checked before any details object is built. This way an unknown id is
		// reported as a TeamRepositoryException naming the id, rather than producing details for
		// an element that does not exist.
		if (!BuildConfigurationDetails.isElementValid(element)) {
			throw new TeamRepositoryException(NLS.bind(
					Common.COMMON_NOTFOUND_BUILDELEMENT,
					LogString.valueOf(element)));
		}
		// Reached only for ids that isElementValid accepts. The named create...ElementDetails
		// methods below skip this check and always build details for their fixed id.
		return new BuildConfigurationDetails(element);
	}

	/**
	 * @return The build configuration details supported for Ant for z/OS
	 *         (antz)
	 */
	public static IBuildConfigurationDetails createAntzElementDetails() {
		// Each of these factories returns a new details object for a fixed element id. Callers do
		// not share instances.
		return new BuildConfigurationDetails(
				"com.ibm.teamz.build.ant"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z Build run
	 *         preprocess and create build file instructions
	 */
	public static IBuildConfigurationDetails createBuildfilesZElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.teamz.build.preprocess.buildfiles"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for EE build run
	 *         preprocess and create build file instructions
	 */
	public static IBuildConfigurationDetails createBuildfilesElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.build.preprocess.buildfiles"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for deployment
	 */
	public static IBuildConfigurationDetails createDplyElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.deployment.nonseq"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z/OS dependency
	 *         scanning
	 */
	public static IBuildConfigurationDetails createDpndElementDetails() {
		// This id must stay equal to the DPND constant's id, or createConfigProperty will not find
		// a factory for these details.
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.zos.build.common.IZosDependencyBuildConfigurationElement"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for Enterprise Gateway
	 */
	public static IBuildConfigurationDetails createGwayElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.build.common.IEnterpriseGatewayConfigurationElement"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for IBM i (QCMDEXC)
	 */
	public static IBuildConfigurationDetails createIcmdElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.teami.build.qcmd"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for IBM i dependency
	 *         scanning
	 */
	public static IBuildConfigurationDetails createIdpnElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.ibmi.build.common.IIBMiDependencyBuildConfigurationElement"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for IBM i object
	 *         promotion
	 */
	public static IBuildConfigurationDetails createIprmElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.ibmi.promotion.build"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for job output
	 *         publishing
	 */
	public static IBuildConfigurationDetails createJobOutputElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.teamz.build.joboutput.publishing"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for packaging
	 */
	public static IBuildConfigurationDetails createPkgElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.packaging.nonseq"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z/OS object
	 *         promotion
	 */
	public static IBuildConfigurationDetails createPrmtElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.promotion.build"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for output artifact
	 *         publishing
	 */
	public static IBuildConfigurationDetails createPublishingElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.build.common.IOutputPublishingConfigurationElement"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for the Jazz SCM
	 *         file agent
	 */
	public static IBuildConfigurationDetails createScmDElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.build.common.IFileAgentJazzScmConfigurationElement"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for IBM i
	 *         loadScm
	 */
	public static IBuildConfigurationDetails createScmIElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.teami.build.jazzscm"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for prebuild for
	 *         IBM i auto load
	 */
	public static IBuildConfigurationDetails createScmPElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.teami.build.autoloadprebuild"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z/OS
	 *         File agent
	 */
	public static IBuildConfigurationDetails createScmZElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.teamz.build.fileagentjazzscm"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z/OS code
	 *         package deployment
	 */
	public static IBuildConfigurationDetails createXdplElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.deployment"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z/OS code
	 *         package generation
	 */
	public static IBuildConfigurationDetails createXpkgElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.team.enterprise.packaging"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z build run command
	 */
	public static IBuildConfigurationDetails createZcmdElementDetails() {
		// The z build run command, pre-command and post-command elements reuse these command-line
		// agent ids. They must match the ZCMD, ZPRE and ZPST constants.
		return new BuildConfigurationDetails(
				"com.ibm.rational.buildforge.buildagent.cmdline"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z build run
	 *         Pre-command
	 */
	public static IBuildConfigurationDetails createZpreElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.rational.buildforge.buildagent.precmdline"); //$NON-NLS-1$
	}

	/**
	 * @return The build configuration details supported for z build run
	 *         Post-command
	 */
	public static IBuildConfigurationDetails createZpstElementDetails() {
		return new BuildConfigurationDetails(
				"com.ibm.rational.buildforge.buildagent.postcmdline"); //$NON-NLS-1$
	}

	/**
	 * @param configDetails
	 * @param configProperty
	 * @param dbg
	 * @return The build configuration property for the config property
	 */
	public static IBuildDefinitionProperty createConfigProperty(
			IBuildConfigurationDetails configDetails,
			IConfigurationProperty configProperty, IDebugger dbg) {
		// Builds a typed property for one configuration property. The factory is chosen by the
		// element id of configDetails, and the property's value is then copied in.
		IBuildDefinitionProperty result = null;
		// The element id of configDetails must be one of the ConfigurationElement ids. Other ids
		// make fromID return null, and such an element has no configuration property to build.
		ConfigurationElement configElement = ConfigurationElement
				.fromID(configDetails.getElementId());
		if (configElement == null) {
			return null;
		}

		// Every case passes only the property name to its factory. The value is applied
		// afterwards, once the typed property exists.
		switch (configElement) {
		case ANTZ:
			result = createConfigPropertyAntz(configProperty.getName(), dbg);
			break;
		case DPND:
			result = createConfigPropertyDpnd(configProperty.getName(), dbg);
			break;
		case GWAY:
			result = createConfigPropertyGway(configProperty.getName(), dbg);
			break;
		case ICMD:
			result = createConfigPropertyIcmd(configProperty.getName(), dbg);
			break;
		case IDPN:
			result = createConfigPropertyIdpn(configProperty.getName(), dbg);
			break;
		case IPRM:
			result = createConfigPropertyIprm(configProperty.getName(), dbg);
			break;
		case PRMT:
			result = createConfigPropertyPrmt(configProperty.getName(), dbg);
			break;
		case ZCMD:
			result = createConfigPropertyZcmd(configProperty.getName(), dbg);
			break;
		case ZPRE:
			result = createConfigPropertyZpre(configProperty.getName(), dbg);
			break;
		case ZPST:
			result = createConfigPropertyZpst(configProperty.getName(), dbg);
			break;
		// All enum constants have a case, so this branch only runs if a constant is added above
		// without a matching case here.
		default:
			break;
		}

		// The value is set after the factory has already validated the name and a null value. The
		// value from configProperty is stored as given.
		result.setValue(configProperty.getValue());
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for Ant for z/OS
	 */
	public static IBuildDefinitionProperty createConfigPropertyAntz(String name, IDebugger dbg) {
		// Builds the property, then runs both validations with a null argument. The name and value
		// are thus checked with no extra context before the property is returned. The same pattern
		// is repeated by every factory below.
		IBuildDefinitionProperty result = new BuildConfigurationPropertyAntz(
				name, dbg);
		// validateName runs before validateValue. This keeps the same order in every factory
		// method of this class.
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for z/OS dependency scanning
	 */
	public static IBuildDefinitionProperty createConfigPropertyDpnd(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyDpnd(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for Enterprise Gateway
	 */
	public static IBuildDefinitionProperty createConfigPropertyGway(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyGway(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for Qcmdexc
	 */
	public static IBuildDefinitionProperty createConfigPropertyIcmd(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyIcmd(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for IBM i dependency scanning
	 */
	public static IBuildDefinitionProperty createConfigPropertyIdpn(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyIdpn(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for IBM i object promotion
	 */
	public static IBuildDefinitionProperty createConfigPropertyIprm(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyIprm(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for z/OS object promotion
	 */
	public static IBuildDefinitionProperty createConfigPropertyPrmt(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyPrmt(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for z build run command
	 */
	public static IBuildDefinitionProperty createConfigPropertyZcmd(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyZcmd(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for z build run Pre-command
	 */
	public static IBuildDefinitionProperty createConfigPropertyZpre(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyZpre(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}

	/**
	 * @param name
	 * @return A build configuration property for z build run Post-command
	 */
	public static IBuildDefinitionProperty createConfigPropertyZpst(String name, IDebugger dbg) {
		IBuildDefinitionProperty result = new BuildConfigurationPropertyZpst(
				name, dbg);
		result.validateName(null);
		result.validateValue(null);
		return result;
	}
}
