/*
 * Contract for objects that hold a shell command together with an integer timeout.
 */
package io.github.elvero.shell.api.model;

public interface ShellCommandable {

    ShellCommand getShellCommand();

    void setShellCommand(ShellCommand shellCommand);

    int getTimeout();

    void setTimeout(int timeout);

}
