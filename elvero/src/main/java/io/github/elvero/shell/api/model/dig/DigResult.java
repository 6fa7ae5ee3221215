/*
 * Persistent answer to a DigRequest that holds its own address list in a join table. Equality uses
 * the request and the list, in list order, and not the id.
 */
package io.github.elvero.shell.api.model.dig;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.model.IPAddress;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.Join;
import javax.jdo.annotations.PersistenceCapable;

import java.util.ArrayList;
import java.util.List;

/**
 * The IP addresses a DNS look-up answered.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class DigResult extends AbstractEntity {
    protected DigRequest digRequest;

    @Join
    protected List<IPAddress> digRequestIPAddresses = new ArrayList<>();
}
