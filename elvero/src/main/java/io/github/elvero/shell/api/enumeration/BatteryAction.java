package io.github.elvero.shell.api.enumeration;

/**
 * What a battery request asks for.
 */
public enum BatteryAction {
    STATUS
}
