/*
 * Stand-in for the base build toolkit library (not this project's): the base of the Ant tasks that
 * work on a team repository. It holds the repository attributes and the debug flags, logs in on
 * first use, and runs the subclass's doProcess().
 */
package com.ibm.team.build.extensions.toolkit.ant;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.Debugger;
import com.ibm.team.build.extensions.common.debug.IDebugger;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Base of the tasks that work on a team repository.
 * <p>
 * Ant attributes: <code>repositoryAddress</code> (the repository, a <code>file:</code> URL or path for the
 * stand-in repository), <code>userId</code>, <code>password</code> or <code>passwordFile</code> (a file
 * whose content is the password), and the debug flags <code>traceFlow</code> (method entry, exit and
 * attribute settings), <code>traceDebug</code> (values while working), <code>traceItems</code> (the
 * components and files processed) and <code>traceTiming</code> (elapsed times), all false by default.
 * Trace lines go to the Ant log of the task.
 * </p>
 */
public abstract class AbstractExtensionsTeamTask extends Task {

	/** the class name of the task, the tag of its trace lines */
	protected final String simpleName = getClass().getSimpleName();

	/** the progress monitor passed to repository calls */
	protected final IProgressMonitor monitor = new NullProgressMonitor();

	/** the debugger of the task, built from its flags; it exists as soon as the task does */
	protected final IDebugger dbg;

	private final Debugger debugger;
	private String repositoryAddress;
	private String userId;
	private String password;
	private File passwordFile;

	/** logged-in repositories by address */
	private final Map<String, ITeamRepository> repositories = new HashMap<String, ITeamRepository>();

	/**
	 * Creates the task with every trace off.
	 */
	public AbstractExtensionsTeamTask() {
		debugger = new Debugger(this);
		dbg = debugger;
	}

	/**
	 * Runs {@link #doProcess()}; a {@link TeamRepositoryException} fails the build with its message.
	 */
	@Override
	public void execute() {
		final String methodName = new MethodName() {}.getName();
		if (dbg.isFlow()) Debug.enter(dbg, simpleName, methodName);
		Statistics.logTiming("[Start] " + simpleName, dbg); //$NON-NLS-1$
		try {
			doProcess();
		} catch (TeamRepositoryException e) {
			throw new BuildException(e.getMessage(), e, getLocation());
		}
		if (dbg.isFlow()) Debug.leave(dbg, simpleName, methodName);
	}

	/**
	 * The work of the task.
	 *
	 * @throws TeamRepositoryException if the work fails; the build fails with its message
	 */
	protected abstract void doProcess() throws TeamRepositoryException;

	/**
	 * @return the repository address of the task
	 */
	public String getRepositoryAddress() {
		return repositoryAddress;
	}

	/**
	 * @return the repository of the task, logged in on the first call
	 * @throws TeamRepositoryException if an attribute is missing or the login fails
	 */
	public ITeamRepository getTeamRepository() throws TeamRepositoryException {
		if (!Verification.isNonBlank(repositoryAddress)) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "repositoryAddress")); //$NON-NLS-1$
		}
		return getTeamRepository(repositoryAddress);
	}

	/**
	 * @param address a repository address
	 * @return the repository at that address, logged in with the task's user id and password on the first call
	 * @throws TeamRepositoryException if an attribute is missing or the login fails
	 */
	public ITeamRepository getTeamRepository(final String address) throws TeamRepositoryException {
		ITeamRepository repository = repositories.get(address);
		if (repository == null) {
			if (!Verification.isNonBlank(userId)) {
				throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "userId")); //$NON-NLS-1$
			}
			repository = TeamPlatform.getTeamRepositoryService().getTeamRepository(address);
			repository.login(userId, getPassword(), monitor);
			repositories.put(address, repository);
			if (dbg.isDebug()) Debug.debug(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(address));
		}
		return repository;
	}

	/**
	 * @param address a repository address
	 * @return the id (a UUID) of the repository at that address
	 * @throws TeamRepositoryException if an attribute is missing or the login fails
	 */
	public Object getTeamRepositoryUuid(final String address) throws TeamRepositoryException {
		return getTeamRepository(address).getId();
	}

	/**
	 * The password attribute, else the content of the password file (without its line end).
	 */
	private String getPassword() throws TeamRepositoryException {
		if (password != null) {
			return password;
		}
		if (passwordFile == null) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE, "password")); //$NON-NLS-1$
		}
		try {
			return new String(Files.readAllBytes(passwordFile.toPath()), StandardCharsets.UTF_8).replaceAll("[\\r\\n]+$", ""); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (IOException e) {
			throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_NO_READ, passwordFile.getPath()), e);
		}
	}

	/**
	 * @param repositoryAddress the repository address
	 */
	public void setRepositoryAddress(final String repositoryAddress) {
		this.repositoryAddress = repositoryAddress;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(repositoryAddress));
	}

	/**
	 * @param userId the user id to log in with
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(userId));
	}

	/**
	 * @param password the password to log in with
	 */
	public void setPassword(final String password) {
		this.password = password;
	}

	/**
	 * @param passwordFile a file whose content is the password (used when no password is given)
	 */
	public void setPasswordFile(final File passwordFile) {
		this.passwordFile = passwordFile;
		if (dbg.isFlow()) Debug.inout(dbg, simpleName, new MethodName() {}.getName(), LogString.valueOf(passwordFile));
	}

	/**
	 * @param traceFlow <code>true</code> to trace method entry, exit and attribute settings
	 */
	public void setTraceFlow(final boolean traceFlow) {
		debugger.setFlow(traceFlow);
	}

	/**
	 * @param traceDebug <code>true</code> to trace values while working
	 */
	public void setTraceDebug(final boolean traceDebug) {
		debugger.setDebug(traceDebug);
	}

	/**
	 * @param traceItems <code>true</code> to list the components and files processed
	 */
	public void setTraceItems(final boolean traceItems) {
		debugger.setItems(traceItems);
	}

	/**
	 * @param traceTiming <code>true</code> to log elapsed times
	 */
	public void setTraceTiming(final boolean traceTiming) {
		debugger.setTiming(traceTiming);
	}
}
