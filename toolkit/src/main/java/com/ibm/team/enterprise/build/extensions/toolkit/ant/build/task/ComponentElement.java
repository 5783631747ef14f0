/*
 * Plain holder of a component's name, id and uuid strings.
 */
package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

final class ComponentElement {

    String name;
    String id;
    String uuid;

}
