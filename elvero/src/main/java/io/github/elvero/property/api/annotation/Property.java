/*
 * CDI qualifier that chooses which property key's value an injection point receives; value() names
 * that key as a ConfigurableProperty interface.
 */
package io.github.elvero.property.api.annotation;

import io.github.elvero.property.api.property.ConfigurableProperty;

import jakarta.inject.Qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CDI qualifier naming the property key whose value is injected.
 */
@Qualifier
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Property {
    // As a qualifier member it takes part in matching, so each key selects its own value.
    Class<? extends ConfigurableProperty> value();
}
