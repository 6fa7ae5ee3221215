package io.github.elvero.shell.api.enumeration;

/**
 * What a mount command does.
 */
public enum MountAction {
    MOUNT,
    UNMOUNT
}
