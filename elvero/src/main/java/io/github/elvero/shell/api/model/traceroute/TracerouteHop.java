/*
 * Persistent hop of a traceroute, with its position, name, address and timed responses. It is tied
 * to its request through tracerouteRequest, the field that TracerouteRequest.tracerouteHops maps
 * by.
 */
package io.github.elvero.shell.api.model.traceroute;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.model.IPAddress;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

import java.util.ArrayList;
import java.util.List;

/**
 * One hop of a traceroute, with its responses.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class TracerouteHop extends AbstractEntity {
    protected TracerouteRequest tracerouteRequest;

    protected int index;

    protected String fqdn;

    protected IPAddress ipAddress;

    /**
     * Owned by TracrouteHopResponse.tracerouteHop. It is excluded from equality and toString
     * because each response hashes this hop.
     */
    @Persistent(mappedBy = "tracerouteHop")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected List<TracrouteHopResponse> tracrouteHopResponses = new ArrayList<>();
}
