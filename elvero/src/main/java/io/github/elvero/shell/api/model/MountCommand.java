/*
 * Persistent mount or unmount request under a root path, with the mount point, the action and a
 * timeout, and the shell commands it ran held through link entities. Equality and toString leave
 * out the command list.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.shell.api.enumeration.MountAction;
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
 * A mount or unmount of a mount point under a root path, with the shell commands it ran.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
public class MountCommand extends AbstractEntity {
    protected String rootPath;

    protected MountPoint mountPoint;

    /**
     * Owned by MountCommandShellCommand.mountCommand. It is left out of equality and toString
     * because each link points back here, and including it would recurse.
     */
    @Persistent(mappedBy = "mountCommand")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected List<MountCommandShellCommand> shellCommands = new ArrayList<>();

    protected MountAction mountAction;

    protected int timeout;
}
