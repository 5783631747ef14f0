package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

/**
 * File attributes of the buildable files XML, with the component element that encloses the file.
 */
final class FileElement {

    /**
     * The file-names task fails a file whose ce is null or has a blank uuid.
     */
    ComponentElement ce;
    String id;
    String name;
    String uuid;

}
