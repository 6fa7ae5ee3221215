package io.github.elvero.shell.api.enumeration;

/**
 * State of a battery.
 */
public enum BatteryState {
    CHARGING,
    DISCHARGING,
    FULL,
    UNKNOWN
}
