/*
 * Property type carrying one DefaultValue-tagged boolean constant, DEFAULT, set to false.
 */
package io.github.elvero.property.api.enumeration;

import io.github.elvero.property.api.annotation.DefaultValue;
import io.github.elvero.property.api.property.ConfigurableProperty;

public interface NoOperation extends ConfigurableProperty {
    @DefaultValue
    boolean DEFAULT = false;
}
