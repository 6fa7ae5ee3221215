package io.github.elvero.shell.api.model;

/**
 * Marker for shell commands that run inside a changed root.
 */
public interface Chrootable {

}
