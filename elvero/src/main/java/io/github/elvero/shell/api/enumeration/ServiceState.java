package io.github.elvero.shell.api.enumeration;

/**
 * State of a service.
 */
public enum ServiceState {
    RUNNING,
    STOPPED,
    UNKNOWN
}
