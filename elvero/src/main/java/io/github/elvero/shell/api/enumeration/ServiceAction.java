package io.github.elvero.shell.api.enumeration;

/**
 * What a service command does.
 */
public enum ServiceAction {
    START,
    STOP,
    RESTART,
    STATUS
}
