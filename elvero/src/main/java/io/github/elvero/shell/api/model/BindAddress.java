/*
 * Persistable entity holding a protocol, port and IP address, with Lombok-generated accessors and
 * constructors.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.enumeration.Protocol;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class BindAddress extends AbstractEntity {

    protected Protocol protocol;

    /**
     * Primitive, so the no-args constructor leaves it at 0 rather than null.
     */
    protected int port;

    protected IPAddress ipAddress;
}
