/*
 * Builds the build-file content list from named files rather than whole components. Each requested
 * name is turned into an id and looked up in a buildable-files XML document, checked against a
 * schema on the classpath, which gives the file's UUID and its component's UUID. File UUIDs are
 * grouped by component UUID. The components are fetched from the repository, and each component's
 * files are fetched through the workspace configuration and paired with their versionable
 * identifiers as content items. The lists are stored in the superclass, BuildFileItemContent
 * derives the build file items, and a component-name-to-project map is built from those items.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import com.ibm.team.build.extensions.common.debug.Debug;
import com.ibm.team.build.extensions.common.debug.LogString;
import com.ibm.team.build.extensions.common.debug.MethodName;
import com.ibm.team.build.extensions.common.debug.Statistics;
import com.ibm.team.build.extensions.common.nls.Common;
import com.ibm.team.build.extensions.common.util.Verification;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItem;
import com.ibm.team.enterprise.build.extensions.common.IBuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.internal.common.BuildFileItemContentItem;
import com.ibm.team.enterprise.build.extensions.toolkit.internal.build.util.BuildFileItemContent;
import com.ibm.team.filesystem.common.IFileItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.dto.IVersionableIdentifier;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.xml.sax.SAXException;

/**
 * Content to be processed is a list of file names to find within components
 */
public class CreateBuildFilesForFileNamesTask
         extends AbstractBuildFilesTask {

    /**
     * Classpath resource path of the schema that the XML document must satisfy, loaded through
     * this class's class loader.
     */
    public static String XSDFILE = "schema/buildableFilesUuid.xsd";

    /**
     * Name of the buildable-files XML document; it is resolved against
     * buildableFilesUuidXmlFolder, and both must be non-blank.
     */
    private String buildableFilesUuidXml;
    private String buildableFilesUuidXmlFolder;
    /**
     * A single file name; when non-blank it is appended to fileNames before the search list is
     * built.
     */
    private String fileName;
    /**
     * Starts empty, so with no setter call only fileName supplies names.
     */
    private List<String> fileNames = new ArrayList<String>();

    /**
     * Any check that fails aborts the whole run: required attributes first, then the XML file and
     * schema, then each file's lookup. Errors raised during parsing or lookup surface as an Ant
     * BuildException.
     */
    @Override
    protected void doGetContent()
              throws TeamRepositoryException {

        String method = new MethodName() {}.getName();

        if (dbg.isFlow()) Debug.enter(dbg, new String[] { simpleName, method });

        int arrayLocation;

        Statistics.logTiming("[Create] Initialization", dbg);

        List<String>                                  findFiles       = new ArrayList<String>();
        List<IComponent>                              componentList   = new ArrayList<IComponent>();
        List<IComponentHandle>                        comHandleList   = new ArrayList<IComponentHandle>();
        List<IBuildFileItemContentItem>               contentList     = new ArrayList<IBuildFileItemContentItem>();
        Map<String, List<String>>                     componentUuidMap = new HashMap<String, List<String>>();
        Map<String, IComponentHandle>                 componentHandleMap = new HashMap<String, IComponentHandle>();

        // The folder and file name are both needed to build the File below.
        if (! Verification.isNonBlank(buildableFilesUuidXml))
            throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE,
                      attributeBFUuidXml, new Object[0]));
        if (! Verification.isNonBlank(buildableFilesUuidXmlFolder))
            throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE,
                      attributeBFUuidXmlFolder, new Object[0]));
        // At least one of fileName and fileNames must supply a name; with both set, the search
        // covers all of them.
        if ( ! Verification.isNonBlank(fileName) && ! Verification.isNonEmpty(fileNames))
            throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_ATTRIBUTE,
                      attributeBuildFileName, new Object[0]));

        // Build list of filenames to find

        if ( Verification.isNonBlank(fileName))
            fileNames.add(fileName);

        // Each name is turned into the lower-case id form that the buildable files XML holds, so
        // 'A$B@C' becomes 'a_b_c'.
        if ( Verification.isNonEmpty(fileNames))
            for(int i = 0; i < fileNames.size(); i++)
                findFiles.add(toFileNameId(fileNames.get(i)).toLowerCase());

        // XML file must exist and be readable

        File xml = new File(buildableFilesUuidXmlFolder, buildableFilesUuidXml);

        // Existence and readability are checked first so a bad path fails with a file-specific
        // message rather than a parser error.
        if (! xml.exists())
            throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_NOT_FOUND,
                      xml.toString(), new Object[0]));

        if (! xml.canRead())
            throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_NO_READ,
                      xml.toString(), new Object[0]));

        // A null stream means the schema resource was not found on the classpath.
        InputStream xsd = this.getClass().getClassLoader().getResourceAsStream(XSDFILE);
        if (xsd == null)
            throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_FILE_NOT_FOUND,
                    XSDFILE, new Object[0]));

        Statistics.logTiming("[Create] Set files XML schema", dbg);

        // The W3C XML Schema language URI selects a factory for XSD schemas.
        SchemaFactory schemaFactory = SchemaFactory
              .newInstance("http://www.w3.org/2001/XMLSchema");
        Schema schema = null;
        try {

              Source schemaSource = new StreamSource(xsd);
              schema = schemaFactory.newSchema(schemaSource);

        } catch (SAXException e) {

              throw new TeamRepositoryException(NLS.bind(Common.COMMON_EXCEPTION_SAX_SCHEMA,
                        XSDFILE, new Object[0]), e);

        }

        Statistics.logTiming("[Create] Parse buildable files", dbg);

        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        // Attaching the schema makes parsers from this factory validate the document against it
        // while parsing.
        saxParserFactory.setSchema(schema);

        SAXParser saxParser;
        try {

             // Do not resolve external entities from the input file
             saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
             saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

             saxParser = saxParserFactory.newSAXParser();
             // After parsing, the handler's moduleMap is read by the lower-cased search id.
             SaxHandler saxHandler = new SaxHandler(findFiles);

             saxParser.parse(xml, saxHandler);

             for (String findFile: findFiles)
             {

                 // findFile is already lower case, so this toLowerCase leaves the key unchanged.
                 FileElement fileElement = saxHandler.moduleMap.get(findFile.toLowerCase());

                 // A name absent from the XML stops the whole run instead of being skipped.
                 if (fileElement == null)
                     throw new TeamRepositoryException(NLS.bind(Common.COMMON_NOTFOUND_FILE,
                             findFile, new Object[0]));

                 if (! Verification.isNonBlank(fileElement.uuid))
                     throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_XMLATTRIBUTE,
                             attributeFileUuid, new Object[] { elementFile, findFile }));

                 // A file entry needs both its own UUID and a component with a non-blank UUID;
                 // either one missing stops the run.
                 ComponentElement componentElement = fileElement.ce;
                 if (componentElement == null)
                     throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_XMLATTRIBUTE,
                             attributeComponentUuid, new Object[] { elementComponent, findFile }));

                 if (! Verification.isNonBlank(componentElement.uuid))
                     throw new TeamRepositoryException(NLS.bind(Common.COMMON_REQUIRED_XMLATTRIBUTE,
                             attributeComponentUuid, new Object[] { elementComponent, findFile }));

                 // Groups file UUIDs under their component UUID. For example, two files in
                 // component C give C -> [f1, f2]. A name searched twice adds its UUID twice.
                 if (componentUuidMap.containsKey(componentElement.uuid)) {
                     componentUuidMap.get(componentElement.uuid).add(fileElement.uuid);
                 } else {
                     componentUuidMap.put(componentElement.uuid, new ArrayList<String>(Arrays.asList(new String[] { fileElement.uuid })));
                 }

            }

        } catch ( Exception e) {

           // Every exception in the block is wrapped, including the TeamRepositoryException thrown
           // for a missing file, so callers see a BuildException.
           throw new BuildException(e);

        }

        Statistics.logTiming("[Create] Resolve component UUID", dbg);

        // Handles are built only from the UUID, with no state given. componentHandleMap lets the
        // second loop reuse the same handle object.
        for (String componentHandleUuid : componentUuidMap.keySet()) {

            IComponentHandle componentHandle = (IComponentHandle) IComponent.ITEM_TYPE.createItemHandle(UUID
                    .valueOf(componentHandleUuid), null);

            comHandleList.add(componentHandle);
            componentHandleMap.put(componentHandleUuid, componentHandle);

        }

        Statistics.logTiming("[Create] Resolve component list", dbg);

        // The fetched list is read by the handle's position in comHandleList, so its order must
        // follow comHandleList.
        List<IComponent> components = repository.itemManager().fetchCompleteItems(comHandleList,
                0, monitor);
        componentList.addAll(components);

        Statistics.logTiming("[Create] Resolve versionable list", dbg);

        // The same unchanged HashMap is iterated again, so every key here was mapped in
        // componentHandleMap by the earlier loop.
        for (String componentHandleUuid : componentUuidMap.keySet()) {

            Statistics.logTimingSubset("[Subset] Initialize component", dbg);

            IComponentHandle componentHandle = componentHandleMap.get(componentHandleUuid);
            IComponent component = componentList.get(comHandleList.indexOf(componentHandle));
            List<IVersionableHandle> requestedVersionableHandleList = new ArrayList<IVersionableHandle>();

            Statistics.logTimingSubset("[Subset] Get handle from UUID", dbg);

            for (String versionableHandleUuid : componentUuidMap.get(componentHandleUuid)) {
                // Every UUID is made into an IFileItem handle, so the XML UUIDs are treated as
                // file items.
                requestedVersionableHandleList.add((IVersionableHandle) IFileItem.ITEM_TYPE
                        .createItemHandle(UUID.valueOf(versionableHandleUuid), null));
            }

            Statistics.logTimingSubset("[Subset] Get file versionable", dbg);

            // Files are fetched through this component's configuration in the connected workspace,
            // so the versions come from that workspace.
            IConfiguration configuration = wsConnection.configuration(componentHandle);
            List<IVersionable> fileVersionableList = configuration.fetchCompleteItems(
                    requestedVersionableHandleList, monitor);
            IVersionableIdentifier[] versionIdArray = wsManager
                    .getVersionableIdentifiers(fileVersionableList
                            .toArray(new IVersionableHandle[fileVersionableList.size()]), monitor);

            // Reset for each component; the pre-increment yields 0 for that component's first
            // file.
            arrayLocation = -1;

            Statistics.logTimingSubset("[Subset] Create content items", dbg);

            for (IVersionable fileVersionable : fileVersionableList) {
                BuildFileItemContentItem contentItem = new BuildFileItemContentItem(dbg);
                contentItem.setBuildReason(buildReasonNoBuildMap);
                contentItem.setComponent(component);
                contentItem.setComponentHandle(componentHandle);
                contentItem.setFileVersionable(fileVersionable);
                contentItem.setFileVersionableIdentifier(versionIdArray[++arrayLocation]);
                contentList.add(contentItem);
            }

        }

        Statistics.logTiming("[Create] Set component lists", dbg);

        super.setComponentList(componentList);
        super.setComHandleList(comHandleList);

        // Debugging

        Statistics.logTiming("[Create] Log final components", dbg);

        // Components are logged at Ant verbose level on every run, whatever the dbg settings.
        for ( IComponent component : componentList )
            log(Debug.items(new String[] { simpleName, method, literalTextComponent, component.getName() }),
                    Project.MSG_VERBOSE);

        Statistics.logTiming("[Create] Store content list", dbg);

        super.setContentList(contentList);

        Statistics.logTiming("[Create] Set file item list", dbg);

        BuildFileItemContent bfic = new BuildFileItemContent(this, monitor, dbg);
        bfic.setBuildFileItemList();
        bfic.logBuildFileItemList();

        Statistics.logTiming("[Create] Set project mapping", dbg);

        // Read after BuildFileItemContent has run, so it holds the items derived from the stored
        // content list.
        List<IBuildFileItem> buildFileItemList = super.getBuildFileItemList();

        Map<String, Set<String>> componentProjectMap = new HashMap<String, Set<String>>();

        // Projects are matched by component name. Each component gets an entry, possibly an empty
        // set, and the HashSet drops repeated project names.
        for(IComponent component : componentList) {

               Set<String> projectList = new HashSet<String>();

               for (IBuildFileItem buildFileItem : buildFileItemList) {
                   if (component.getName().equals(buildFileItem.getFileComponent().getName())) {
                       projectList.add(buildFileItem.getFileProject());
                   }
               }

               componentProjectMap.put(component.getName(), projectList);

        }

        super.setComponentProjectMap(componentProjectMap);

        Statistics.logTiming("[Create] Set required options", dbg);

        if (dbg.isFlow()) {
            Debug.leave(dbg, new String[] { simpleName, method });
        }

    }

    /**
     * Maps the characters $, @ and # to underscores; for example "A$B@C#D" becomes "A_B_C_D". The
     * caller then lower-cases the result.
     */
    private static final String toFileNameId(String fileName) {
        return fileName.replace("$", "_").replace("@", "_").replace("#", "_");
    }

    public final String getbuildableFilesUuidXml() {
          return buildableFilesUuidXml;
    }

    public final void setbuildableFilesUuidXml(String buildableFilesUuidXml) {
          this.buildableFilesUuidXml = buildableFilesUuidXml;
          if (dbg.isFlow())
              Debug.inout(dbg, new String[] { simpleName, new MethodName() {}.getName(),
                      LogString.valueOf(this.buildableFilesUuidXml) });
    }

    public final String getbuildableFilesUuidXmlFolder() {
        return buildableFilesUuidXmlFolder;
    }

    public final void setbuildableFilesUuidXmlFolder(String buildableFilesUuidXmlFolder) {
        this.buildableFilesUuidXmlFolder = buildableFilesUuidXmlFolder;
        if (dbg.isFlow())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {}.getName(),
                    LogString.valueOf(this.buildableFilesUuidXmlFolder) });
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
        if (dbg.isFlow())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {}.getName(),
                    LogString.valueOf(this.fileName) });
    }

    /**
     * Returns the live list; it also holds fileName once doGetContent has appended it.
     */
    public final List<String> getFileNames() {
        return fileNames;
    }

    /**
     * Splits a comma-separated list without trimming, so "PGM1, PGM2" yields "PGM1" and " PGM2",
     * and an empty middle entry stays as "". Null or blank input keeps the previous list.
     */
    public final void setFileNames(String fileNames) {
        if (Verification.isNonBlank(fileNames)) {
            this.fileNames = new ArrayList<String>(Arrays.asList(fileNames.split(",")));
        }
        if (dbg.isFlow())
            Debug.inout(dbg, new String[] { simpleName, new MethodName() {}.getName(),
                    LogString.valueOf(this.fileNames) });
    }

}
