package io.github.elvero.shell.api.enumeration;

/**
 * Transport protocol of a bind address.
 */
public enum Protocol {
    TCP,
    UDP
}
