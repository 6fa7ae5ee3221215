/*
 * Persistent DNS look-up of a diagnostic test's host, with request time, timeout, the shell
 * command and the addresses found. Equality uses every field except the id, including the address
 * list.
 */
package io.github.elvero.shell.api.model.dig;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.model.IPAddress;
import io.github.elvero.shell.api.model.NetworkDiagnosticTest;
import io.github.elvero.shell.api.model.ShellCommand;
import io.github.elvero.shell.api.model.ShellCommandable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.Join;
import javax.jdo.annotations.PersistenceCapable;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * A DNS look-up of a diagnostic test's host, run as a shell command.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class DigRequest extends AbstractEntity implements ShellCommandable {
    protected NetworkDiagnosticTest networkDiagnosticTest;

    protected LocalDateTime requestDateTime;

    protected int timeout;

    protected ShellCommand shellCommand;

    @Join
    protected List<IPAddress> digRequestIPAddresses = new ArrayList<>();
}
