package io.github.elvero.property.api.property;

/**
 * Marker for property keys: an interface extending this one names a property, and may hold its
 * default as a constant annotated with DefaultValue.
 */
public interface ConfigurableProperty {}
