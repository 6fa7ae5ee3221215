/*
 * Persistent reading of a battery: node, time, state, charge and the command that read it.
 * Equality uses all five fields and not the id, so two stored readings with the same values
 * compare equal.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.enumeration.BatteryState;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

import java.time.LocalDateTime;

/**
 * The state and charge of a node's battery at a time.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class BatteryStatus extends AbstractEntity {
    protected Node node;

    protected LocalDateTime dateTime;

    protected BatteryState batteryState;

    protected int batteryChargePercentage;

    protected ShellCommand shellCommand;
}
