/*
 * JDO-persistable entity holding a single address string, with Lombok generating accessors,
 * toString, both constructors and equality.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@PersistenceCapable
public class IPAddress extends AbstractEntity {
    /**
     * Equality and hash code compare only this field, since inherited entity fields are excluded.
     */
    protected String address;
}
