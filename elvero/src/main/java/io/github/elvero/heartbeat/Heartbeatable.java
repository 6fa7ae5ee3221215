/*
 * Heartbeat participant: it must give an interval, and by default has no-op callback and null
 * duration.
 */
package io.github.elvero.heartbeat;

import java.time.Duration;

public interface Heartbeatable {

    default void onHeartbeat() {};

    Duration getHeartbeatInterval();
    default Duration getHeartbeatDuration() { return null; }

}
