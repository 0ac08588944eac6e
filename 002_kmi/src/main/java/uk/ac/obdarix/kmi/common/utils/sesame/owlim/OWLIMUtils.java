/*
 * Static shortcuts onto SesameConnectionProfile's folder-based factories, each of which builds its
 * own LocalRepositoryManager on the given folder. The reopen forms attach to a repository already
 * configured there; the open forms first register one from a Turtle config file. Forms without
 * autoCommit pass false, so callers must commit themselves.
 */
package uk.ac.obdarix.kmi.common.utils.sesame.owlim;

import org.openrdf.OpenRDFException;

public final class OWLIMUtils {
	
	public static SesameConnectionProfile reopenConnection(String repositoryFolder, String repositoryName) throws OpenRDFException {
		return SesameConnectionProfile.reopenConnection(repositoryFolder, repositoryName, false);
	}
	
	public static SesameConnectionProfile reopenConnection(String repositoryFolder, String repositoryName, boolean autoCommit) throws OpenRDFException {
		return SesameConnectionProfile.reopenConnection(repositoryFolder, repositoryName, autoCommit);
	}
	
	public static SesameConnectionProfile openConnection(String repositoryFolder, String configFileName, String repositoryName, boolean autoCommit) throws Exception {
		return SesameConnectionProfile.openConnection(repositoryFolder, configFileName, repositoryName, autoCommit);
	}
	
	public static SesameConnectionProfile openConnection(String repositoryFolder, String configFileName, String repositoryName) throws Exception {
		return SesameConnectionProfile.openConnection(repositoryFolder, configFileName, repositoryName, false);
	}

}
