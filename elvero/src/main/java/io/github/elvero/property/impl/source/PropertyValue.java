package io.github.elvero.property.impl.source;

/**
 * A property's value as a source answers it, with the type the value stands for.
 */
public interface PropertyValue {
    String getValue();

    Class getPropertyType();
}
