package io.github.elvero.property.api.property;

/**
 * Marker for property keys whose value comes from the application's manifest.
 */
public interface ApplicationManifestProperty extends ConfigurableProperty {}
