/*
 * Deprecated contract for types that give a separate string form through sensitiveToString.
 */
package io.github.elvero.property.api;

@Deprecated
public interface SensitiveValueProvider {
    String sensitiveToString();
}
