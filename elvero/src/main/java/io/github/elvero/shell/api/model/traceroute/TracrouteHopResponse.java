/*
 * Persistent single timing of a traceroute hop, ordered by index. It is tied to the hop through
 * tracerouteHop, the field the hop's response list maps by, and equality uses hop, index and time
 * but not the id.
 */
package io.github.elvero.shell.api.model.traceroute;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

/**
 * One response time of a traceroute hop.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class TracrouteHopResponse extends AbstractEntity {
    protected TracerouteHop tracerouteHop;

    protected int index;

    protected double responseTime;
}
