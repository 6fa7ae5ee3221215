/*
 * Persistable entity that adds no fields of its own; it takes its name, equality and string form
 * from AbstractNamedEntity through callSuper.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractNamedEntity;

import javax.jdo.annotations.PersistenceCapable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@PersistenceCapable
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class Service extends AbstractNamedEntity {

    public Service(String name) {
        super(name);
    }
}
