/*
 * Abstract persistent base that gives subclasses a String primary key generated as a UUID hex
 * string; SUBCLASS_TABLE stores the inherited id column in each subclass's table.
 */
package io.github.elvero.datastore.api.model.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

@Data
@EqualsAndHashCode(callSuper = false)
@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class AbstractUUIDEntity implements Entity<String> {
    /**
     * The JDO implementation fills this key when the object is persisted, and Lombok's equals and
     * hashCode compare it.
     */
    @PrimaryKey
    @Persistent(valueStrategy = IdGeneratorStrategy.UUIDHEX)
    protected String id;
}
