/*
 * Persistent named type that records the container type its entities belong to, storing the name
 * through the parent constructor.
 */
package io.github.elvero.datastore.api.model.entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Lombok generates only accessors here, so equality stays inherited.
 */
@Getter
@Setter
@NoArgsConstructor
@PersistenceCapable
@Deprecated
public class EntityType extends AbstractNamedEntity {
    protected EntityContainerType entityContainerType;

    public EntityType(String name, EntityContainerType entityContainerType) {
        super(name);
        this.entityContainerType = entityContainerType;
    }
}
