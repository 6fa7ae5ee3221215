package io.github.elvero.logging.enumeration;

/**
 * The levels at which method entry and exit are written.
 */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO
}
