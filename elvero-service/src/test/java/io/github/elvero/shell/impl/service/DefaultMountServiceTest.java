/*
 * Exercises DefaultMountService against the real mount table inside a JUnit temporary directory.
 * The cases are a tmpfs mount and unmount through execute, an unmount with nothing mounted, the
 * chmod path called directly, and a mount that the system refuses. Every test uses the target
 * root/data, and mounted() checks /proc/mounts the same way getDevice does.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.shell.api.enumeration.MountAction;
import io.github.elvero.shell.api.enumeration.VfsType;
import io.github.elvero.shell.api.model.CommandError;
import io.github.elvero.shell.api.model.MountCommand;
import io.github.elvero.shell.api.model.MountPoint;
import io.github.elvero.shell.api.model.ShellCommand;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Mounts for real: the tests run as root, which may mount a tmpfs here.
 */
class DefaultMountServiceTest {
    @TempDir
    Path root;

    private final DefaultMountService service = new DefaultMountService();

    /**
     * Unmounts root/data if a test left a file system mounted there, so the next test starts
     * unmounted and the temporary directory has no mount left on it.
     */
    @AfterEach
    void unmountLeftovers() throws Exception {
        if (mounted(root.resolve("data"))) {
            new ProcessBuilder("umount", root.resolve("data").toString()).start().waitFor();
        }
    }

    private MountCommand command(MountAction action, MountPoint mountPoint) {
        MountCommand command = new MountCommand();
        command.setRootPath(root.toString());
        command.setMountPoint(mountPoint);
        command.setMountAction(action);
        // Thirty seconds bounds each shell line that the service runs.
        command.setTimeout(30);
        return command;
    }

    /**
     * Splits each line on spaces and compares the second field, the mount point, with the target
     * path.
     */
    private static boolean mounted(Path target) throws IOException {
        return Files.readAllLines(Path.of("/proc/mounts")).stream()
                .anyMatch(line -> line.split(" ")[1].equals(target.toString()));
    }

    @Test
    void mountsATmpfsOpenToAllThroughTheAdviceThenUnmountsIt() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // System.err is swapped for a buffer during execute so the asserts below can search the
        // log lines; the finally block puts the stream back even if execute throws.
        System.setErr(new PrintStream(logged, true));
        MountCommand mount;
        try {
            mount = service.execute(command(MountAction.MOUNT, new MountPoint("/data", null, VfsType.TMPFS, "size=1m")));
        } finally {
            System.setErr(err);
        }

        Path target = root.resolve("data");
        assertTrue(mounted(target));
        // The device reads as tmpfs because prepareDevice filled in the null device from the vfs
        // type.
        assertEquals("tmpfs", service.getDevice(target.toString()));
        assertEquals("rwxrwxrwx", PosixFilePermissions.toString(Files.getPosixFilePermissions(target)));
        // Only the mount line is recorded: the permissions were set the Native way, which runs no
        // shell command, as the exit line checked below confirms.
        assertEquals(1, mount.getShellCommands().size());
        ShellCommand shellCommand = mount.getShellCommands().get(0).getShellCommand();
        assertEquals("mount -t tmpfs -o size=1m tmpfs " + target, shellCommand.getCommandLine());
        assertEquals(0, shellCommand.getReturnCode());
        assertTrue(logged.toString().contains("TRACE io.github.elvero.shell.impl.service.DefaultMountService - enter getCommandLines"), logged.toString());
        assertTrue(logged.toString().contains("TRACE io.github.elvero.shell.impl.service.DefaultMountService - exit ensureTmpfsIsGloballyReadableAndWritableNative"), logged.toString());

        // The unmount passes no options, since an umount line never uses them.
        MountCommand unmount = service.execute(command(MountAction.UNMOUNT, new MountPoint("/data", null, VfsType.TMPFS, null)));
        assertFalse(mounted(target));
        assertEquals("umount " + target, unmount.getShellCommands().get(0).getShellCommand().getCommandLine());
        assertEquals(0, unmount.getShellCommands().get(0).getShellCommand().getReturnCode());
    }

    @Test
    void unmountWhereNothingIsMountedRunsNoLine() {
        // With nothing at root/data, getCommandLines yields an empty list, so no shell command is
        // recorded even though the hooks still run.
        MountCommand unmount = service.execute(command(MountAction.UNMOUNT, new MountPoint("/data", null, VfsType.TMPFS, null)));
        assertTrue(unmount.getShellCommands().isEmpty());
    }

    @Test
    void cliWayRunsChmodAsAShellCommandOfTheMount() throws Exception {
        MountCommand mount = command(MountAction.MOUNT, new MountPoint("/data", null, VfsType.TMPFS, null));
        Files.createDirectories(root.resolve("data"));
        // Called directly on a plain directory, with nothing mounted, to exercise the chmod path
        // that a file store without POSIX views would take.
        service.ensureTmpfsIsGloballyReadableAndWritableCli(mount);

        ShellCommand chmod = mount.getShellCommands().get(0).getShellCommand();
        assertEquals("chmod 1777 " + root.resolve("data"), chmod.getCommandLine());
        assertEquals(0, chmod.getReturnCode());
        // The listing shows rwxrwxrwx because the sticky bit from 1777 is not among the nine
        // permissions it reports.
        assertEquals("rwxrwxrwx", PosixFilePermissions.toString(Files.getPosixFilePermissions(root.resolve("data"))));
    }

    @Test
    void refusedMountRecordsItsReturnCodeAndErrorLines() throws Exception {
        // EXT4 with a device that does not exist: mount fails, yet execute still returns, and
        // doAfter does nothing because the type is not TMPFS.
        MountCommand mount = service.execute(command(MountAction.MOUNT,
                new MountPoint("/data", "/dev/no-such-device", VfsType.EXT4, null)));

        assertFalse(mounted(root.resolve("data")));
        ShellCommand shellCommand = mount.getShellCommands().get(0).getShellCommand();
        assertNotEquals(0, shellCommand.getReturnCode());
        CommandError error = shellCommand.getErrors().get(0);
        assertEquals(0, error.getIndex());
        // The first error line has index 0, and because its text names the device, the shell's
        // stderr was captured.
        assertTrue(error.getOutput().contains("/dev/no-such-device"), error.getOutput());
    }
}
