/*
 * Deprecated property type whose default scales with the processor count.
 */
package io.github.elvero.property.api.enumeration;

import io.github.elvero.property.api.annotation.DefaultValue;
import io.github.elvero.property.api.property.ConfigurableProperty;

@Deprecated
public interface Threading extends ConfigurableProperty {
    /**
     * This is computed when the interface is initialized; 8 available processors give 16.
     */
    @DefaultValue
    int DEFAULT = Runtime.getRuntime().availableProcessors() * 2;
}
