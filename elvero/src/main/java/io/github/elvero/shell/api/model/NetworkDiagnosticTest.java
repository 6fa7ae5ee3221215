/*
 * Persistent diagnostic target that holds only a host name, which the dig, ping and traceroute
 * requests refer to. Equality goes by that name alone, not by the id.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

/**
 * A network diagnostic against a host name.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class NetworkDiagnosticTest extends AbstractEntity {
    protected String fqdn;
}
