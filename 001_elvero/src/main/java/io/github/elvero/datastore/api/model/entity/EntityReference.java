package io.github.elvero.datastore.api.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.PrimaryKey;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@PersistenceCapable
@Deprecated
public class EntityReference extends AbstractEntity {
    /**
     * Entity type and entity id together form the composite primary key; equality ignores
     * inherited fields.
     */
    @PrimaryKey
    protected EntityType entityType;

    @PrimaryKey
    protected Serializable entityId;
}
