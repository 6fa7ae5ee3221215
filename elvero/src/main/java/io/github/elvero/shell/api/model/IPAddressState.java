/*
 * Persistent record of an address held by an interface state at a time. Its networkInterfaceState
 * field is what NetworkInterfaceState.ipAddressStates maps by, and equality uses the three fields,
 * not the id.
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
 * An IP address held by a network interface state at a time.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class IPAddressState extends AbstractEntity {
    protected IPAddress ipAddress;

    protected NetworkInterfaceState networkInterfaceState;

    protected LocalDateTime currentDateTime;
}
