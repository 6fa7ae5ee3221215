package io.github.elvero.datastore.api.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.jdo.annotations.PersistenceCapable;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@PersistenceCapable
@Deprecated
public class EntityReference extends AbstractEntity {
    /**
     * Entity type and entity id together name the referenced entity; equality ignores inherited
     * fields.
     */
    protected EntityType entityType;

    protected String entityId;
}
