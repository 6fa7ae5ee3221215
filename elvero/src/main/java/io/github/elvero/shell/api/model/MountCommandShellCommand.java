/*
 * Persistent link between a mount command and one shell command it ran. Its mountCommand field is
 * the owning side of MountCommand.shellCommands.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.jdo.annotations.PersistenceCapable;

/**
 * A shell command run for a mount command.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class MountCommandShellCommand extends AbstractEntity {
    /**
     * Hashing a link hashes the mount command's own fields but not its list, so no loop arises.
     */
    protected MountCommand mountCommand;

    protected ShellCommand shellCommand;
}
