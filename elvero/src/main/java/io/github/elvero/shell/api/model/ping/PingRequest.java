/*
 * Persistent ping of one address for a diagnostic test, with count, timeout and interval settings,
 * an overall outcome, the shell command and the per-reply responses. Equality uses the settings,
 * references and outcome but not the id or the response list.
 */
package io.github.elvero.shell.api.model.ping;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.enumeration.PingResponseType;
import io.github.elvero.shell.api.model.IPAddress;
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
 * A ping of an IP address, run as a shell command, with its responses.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class PingRequest extends AbstractEntity implements ShellCommandable {
    protected NetworkDiagnosticTest networkDiagnosticTest;

    protected LocalDateTime dateTime;

    protected int count;

    protected int timeout;

    protected int interval;

    protected IPAddress ipAddress;

    protected PingResponseType pingResponseType;

    /**
     * Owned by each PingResponse's pingRequest field, which the store test sets by building
     * responses with the request as their first argument. The list is left out of equality because
     * responses refer back here.
     */
    @Persistent(mappedBy = "pingRequest")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected List<PingResponse> pingResponses = new ArrayList<>();

    protected ShellCommand shellCommand;
}
