/*
 * Persistent snapshot of a network interface at a time, with the address records that point back
 * to it through their networkInterfaceState field.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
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
 * A network interface at a time, with the IP addresses it held.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class NetworkInterfaceState extends AbstractEntity {
    protected NetworkInterface networkInterface;

    protected LocalDateTime dateTime;

    /**
     * Left out of equality and toString because each IPAddressState hashes and prints this object,
     * and including it would recurse. Elements are hashed when inserted, so set their fields
     * first.
     */
    @Persistent(mappedBy = "networkInterfaceState")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected Set<IPAddressState> ipAddressStates = new HashSet<>();
}
