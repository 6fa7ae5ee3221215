/*
 * Persistent action on a service with its timeout, the shell command that carried it out and the
 * resulting status. Equality uses all five fields but not the id, and hashing a command hashes the
 * linked status and shell command in turn.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.enumeration.ServiceAction;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

/**
 * An action on a service, run as a shell command.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class ServiceCommand extends AbstractEntity implements ShellCommandable {
    protected Service service;

    protected ServiceAction serviceAction;

    protected int timeout;

    protected ShellCommand shellCommand;

    protected ServiceStatus serviceStatus;
}
