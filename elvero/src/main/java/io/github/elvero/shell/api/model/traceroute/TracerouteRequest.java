/*
 * Persistent traceroute to a diagnostic test's host. It holds its options (address family flag,
 * queries per hop, hop limit, no-fragment flag and timeout), the shell command and the hops found.
 * Equality uses every option and reference but not the id or the hop list.
 */
package io.github.elvero.shell.api.model.traceroute;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.model.NetworkDiagnosticTest;
import io.github.elvero.shell.api.model.ShellCommand;
import io.github.elvero.shell.api.model.ShellCommandable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * A traceroute to a diagnostic test's host, run as a shell command, with its hops.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class TracerouteRequest extends AbstractEntity implements ShellCommandable {
    protected NetworkDiagnosticTest networkDiagnosticTest;

    protected LocalDateTime dateTime;

    protected ShellCommand shellCommand;

    protected boolean ipv4;

    protected int queriesPerHop;

    protected int maxHops;

    protected boolean noFragment;

    protected int timeout;

    /**
     * Each TracerouteHop owns this link through tracerouteRequest and hashes this request, so the
     * list stays out of equality and toString.
     */
    @Persistent(mappedBy = "tracerouteRequest")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected List<TracerouteHop> tracerouteHops = new ArrayList<>();
}
