/*
 * Contract for objects that carry a settable, readable set of shell command environment
 * properties.
 */
package io.github.elvero.shell.api.model;

import java.util.Set;

public interface EnvironmentAware {
    void setShellCommandEnvironmentProperties(Set<ShellCommandEnvironmentProperty> shellCommandEnvironmentProperties);
    Set<ShellCommandEnvironmentProperty> getShellCommandEnvironmentProperties();
}
