/*
 * Persistent state of a service at a time, with the command that read it. The bind addresses it
 * was found on are held as BindAddressState records, which own the link through their
 * serviceStatus field.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.enumeration.ServiceState;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;

/**
 * The state of a service at a time, with the addresses it was bound to.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class ServiceStatus extends AbstractEntity {
    protected Service service;

    protected LocalDateTime dateTime;

    protected ServiceState state;

    /**
     * Excluded from equality and toString because each element refers back here. Elements are
     * hashed when inserted into this HashSet, so set their fields before adding them.
     */
    @Persistent(mappedBy = "serviceStatus")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected Set<BindAddressState> bindAddressStates = new HashSet<>();

    protected ShellCommand shellCommand;
}
