/*
 * Persistent battery request that links the action, the status it produced, the shell command it
 * ran and a timeout. Lombok builds the accessors, and equality and hashing use these four fields
 * but not the inherited id.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.enumeration.BatteryAction;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

/**
 * A request for a battery status, run as a shell command.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class BatteryRequest extends AbstractEntity implements ShellCommandable {
    protected ShellCommand shellCommand;

    protected BatteryStatus batteryStatus;

    protected BatteryAction action;

    protected int timeout;
}
