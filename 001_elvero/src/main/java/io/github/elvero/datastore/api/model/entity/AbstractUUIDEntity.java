package io.github.elvero.datastore.api.model.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.PersistenceAware;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

/**
 * Lombok equality compares only id, so two unsaved entities with null ids are equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@PersistenceAware
public abstract class AbstractUUIDEntity implements Entity<Long> {
    @PrimaryKey
    @Persistent(valueStrategy = IdGeneratorStrategy.UUIDHEX)
    protected Long id;
}
