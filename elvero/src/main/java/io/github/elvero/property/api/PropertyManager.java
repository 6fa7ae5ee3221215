/*
 * Contract for a store of string values keyed by ConfigurableProperty classes: initialize, list
 * keys, expose a Reflections instance, get, set, look up names and report types.
 */
package io.github.elvero.property.api;

import io.github.elvero.property.api.property.ConfigurableProperty;

import org.reflections.Reflections;

public interface PropertyManager {
    void initialize();

    Iterable<Class<? extends ConfigurableProperty>> getKeys();

    Reflections getReflections();

    String get(Class<? extends ConfigurableProperty> key);

    void set(Class<? extends ConfigurableProperty> key, String value);

    String lookup(Class<? extends ConfigurableProperty> key);

    Class type(Class<? extends ConfigurableProperty> key);
}
