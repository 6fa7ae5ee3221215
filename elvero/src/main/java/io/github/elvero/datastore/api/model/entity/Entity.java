/*
 * Contract for stored objects that expose a serializable identifier.
 */
package io.github.elvero.datastore.api.model.entity;

import java.io.Serializable;

public interface Entity<Type extends Serializable> extends Serializable {
    Type getId();
}
