package io.github.elvero.shell.api.enumeration;

/**
 * Outcome of a ping request.
 */
public enum PingResponseType {
    SUCCESS,
    TIMEOUT,
    UNREACHABLE
}
