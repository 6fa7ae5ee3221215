/*
 * Deprecated property type carrying one DefaultValue-tagged int constant, DEFAULT, set to 1234.
 */
package io.github.elvero.property.api.enumeration;

import io.github.elvero.property.api.annotation.DefaultValue;
import io.github.elvero.property.api.property.ConfigurableProperty;

@Deprecated
public interface DebugPort extends ConfigurableProperty {
    @DefaultValue
    int DEFAULT = 1234;
}
