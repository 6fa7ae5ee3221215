/*
 * Persistent record that a service status listed a bind address at a time, with the command that
 * found it. Its serviceStatus field owns the link that ServiceStatus.bindAddressStates maps by,
 * and equality uses all four fields.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

import java.time.LocalDateTime;

/**
 * A bind address seen in a service status at a time.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class BindAddressState extends AbstractEntity {
    protected LocalDateTime currentDateTime;

    protected BindAddress bindAddress;

    protected ServiceStatus serviceStatus;

    protected ShellCommand shellCommand;
}
