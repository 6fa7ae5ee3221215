package io.github.elvero.property.api.source;

import io.github.elvero.property.api.property.ConfigurableProperty;
import io.github.elvero.property.impl.source.PropertyValue;

/**
 * A place property values come from.
 */
public interface PropertySource {
    PropertyValue get(Class<? extends ConfigurableProperty> key);
}
