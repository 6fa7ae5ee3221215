/*
 * Declares writing a value under a node id and key, and reading it by key alone.
 */
package io.github.elvero.property.api;

public interface SecretService {
    void put(String nodeId, String key, String value);

    String get(String key);
}
