/*
 * Persistable named tag that forms a tree through its parent link and holds a list of entity
 * references.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.logging.annotation.EnableLogging;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@PersistenceCapable
@NoArgsConstructor
@EnableLogging
@ToString(callSuper = true)
public class Tag extends AbstractNamedEntity {

    @Setter
    @Getter
    protected Tag parent;
    /**
     * Inverse side of parent: this set comes from the tags whose parent field is this tag, so set
     * a child's parent to link them.
     */
    @Setter
    @Getter
    @Persistent(mappedBy = "parent")
    @ToString.Exclude
    protected Set<Tag> children;
    /**
     * Starts as an empty list, so a new tag never has a null list.
     */
    @Getter
    @Setter
    protected List<EntityReference> entityReferences = new ArrayList<>();

    public Tag(String name, Tag parent) {
        super(name);
        this.parent = parent;
    }
    /**
     * Leaves parent null, which makes this a root tag.
     */
    public Tag(String name) {
        super(name);
    }
}
