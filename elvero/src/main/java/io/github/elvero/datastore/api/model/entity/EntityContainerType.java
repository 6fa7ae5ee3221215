package io.github.elvero.datastore.api.model.entity;

/**
 * How an entity type holds its entities.
 */
public enum EntityContainerType {
    SINGLE,
    LIST,
    SET
}
