/*
 * Marker type adding no members to ApplicationManifestProperty.
 */
package io.github.elvero.property.api.enumeration;

import io.github.elvero.property.api.property.ApplicationManifestProperty;

public interface ApplicationSCMVersion extends ApplicationManifestProperty {}
