/*
 * JDO-persisted entity pairing a node with one of its interface names, with Lombok generating
 * accessors, equality and toString.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Equality and hashCode compare only node and interfaceName, ignoring inherited entity fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@PersistenceCapable
public class NetworkInterface extends AbstractEntity {
    @Setter
    @Getter
    protected Node node;
    @Setter
    @Getter
    protected String interfaceName;

    public NetworkInterface(Node node, String interfaceName) {
        this.node = node;
        this.interfaceName = interfaceName;
    }

    /**
     * JDO needs a no-argument constructor to instantiate persisted objects.
     */
    public NetworkInterface() {
    }
}
