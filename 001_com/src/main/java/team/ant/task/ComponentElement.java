package team.ant.task;

/**
 * Component attributes attached to a FileElement; only uuid is read here.
 */
final class ComponentElement {

    String name;
    String id;
    String uuid;

}
