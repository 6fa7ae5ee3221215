/*
 * Mounts or unmounts a file system at the command's rootPath joined with its mount point. It fills
 * in a missing device first and, after a tmpfs mount, opens the mounted tmpfs to everyone. Each
 * public method only builds an AspectJ join point from one of the static parts, then passes
 * MethodLogAspect.around a closure over this, its arguments and that join point; the aspect's
 * proceed() leads to the matching static body. Bodies call each other through the public methods,
 * so nested steps such as getDevice inside getCommandLines are each logged at TRACE on their own.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.logging.MethodLogAspect;
import io.github.elvero.shell.api.enumeration.MountAction;
import io.github.elvero.shell.api.enumeration.VfsType;
import io.github.elvero.shell.api.model.MountCommand;
import io.github.elvero.shell.api.model.MountPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.Locale;

/**
 * Mounts and unmounts a tmpfs (or another vfs type) at the command's rootPath joined with its mount
 * point. Written in the form AspectJ's compiler gives a class whose public methods an around advice
 * wraps: each public method builds its join point and hands its closure to MethodLogAspect; the
 * static {@code <name>_aroundBody<N>} methods hold the bodies.
 */
public class DefaultMountService extends AbstractMountService {
    /**
     * Declaring type of every method signature below; MethodLogAspect names its logger after it,
     * so all of these steps log under this class.
     */
    private static final String CLASS_NAME = "io.github.elvero.shell.impl.service.DefaultMountService";
    private static final String MOUNT_COMMAND = "io.github.elvero.shell.api.model.MountCommand";
    private static final String MOUNT_POINT = "io.github.elvero.shell.api.model.MountPoint";
    /**
     * The flags AspectJ's compiler hands linkClosureAndJoinPoint for an execution join point.
     */
    private static final int AROUND_FLAGS = 69648;

    /**
     * One static part per advised method, built once in the static block and paired on each call
     * with the current instance and arguments by Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    static {
        Factory factory = new Factory("DefaultMountService.java", DefaultMountService.class);
        // In each signature the modifiers "1" stand for public, parameter types and names are
        // separated by colons (as in prepareTarget), and the return type is given by name.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBefore", CLASS_NAME, MOUNT_COMMAND, "mountCommand", "", "void"), 65);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBeforeEach", CLASS_NAME, MOUNT_COMMAND, "mountCommand", "", "void"), 78);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareDevice", CLASS_NAME, MOUNT_POINT, "mountPoint", "", "void"), 90);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareTarget", CLASS_NAME, MOUNT_POINT + ":java.lang.String", "mountPoint:rootPath", "", "void"), 104);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommandLines", CLASS_NAME, MOUNT_COMMAND, "mountCommand", "", "java.util.List"), 126);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDevice", CLASS_NAME, "java.lang.String", "target", "", "java.lang.String"), 149);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAfter", CLASS_NAME, MOUNT_COMMAND, "mountCommand", "", "void"), 173);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ensureTmpfsIsGloballyReadableAndWritable", CLASS_NAME, MOUNT_COMMAND, "mountCommand", "", "void"), 187);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ensureTmpfsIsGloballyReadableAndWritableNative", CLASS_NAME, MOUNT_COMMAND, "mountCommand", "", "void"), 208);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ensureTmpfsIsGloballyReadableAndWritableCli", CLASS_NAME, MOUNT_COMMAND, "mountCommand", "", "void"), 225);
    }

    /**
     * Prepares the device of the command's mount point.
     */
    @Override
    public void doBefore(MountCommand mountCommand) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, mountCommand);
        // The advice's return value is dropped for void methods; an exception from the body
        // reaches the caller unchanged, since the aspect rethrows it.
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure1(new Object[]{this, mountCommand, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void doBefore_aroundBody0(DefaultMountService ajc$this, MountCommand mountCommand, JoinPoint joinPoint) {
        // Only the mount point changes here; getCommandLines later reads the device set on it to
        // build the mount line.
        ajc$this.prepareDevice(mountCommand.getMountPoint());
    }

    /**
     * Runs before each command line: prepares the target directory.
     */
    @Override
    public void doBeforeEach(MountCommand mountCommand) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mountCommand);
        // Runs once per command line, so an unmount also creates the target directory when it is
        // missing.
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure3(new Object[]{this, mountCommand, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void doBeforeEach_aroundBody2(DefaultMountService ajc$this, MountCommand mountCommand, JoinPoint joinPoint) {
        ajc$this.prepareTarget(mountCommand.getMountPoint(), mountCommand.getRootPath());
    }

    /**
     * A mount point without a device takes its vfs type's name, such as tmpfs, as its device.
     */
    public void prepareDevice(MountPoint mountPoint) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, mountPoint);
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure5(new Object[]{this, mountPoint, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void prepareDevice_aroundBody4(DefaultMountService ajc$this, MountPoint mountPoint, JoinPoint joinPoint) {
        if (mountPoint.getDevice() == null) {
            // For VfsType.TMPFS the device becomes "tmpfs", which the mount line then names as its
            // source; a device that is already set is left as it is.
            mountPoint.setDevice(mountPoint.getVfsType().name().toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Creates the target directory where it is missing.
     */
    public void prepareTarget(MountPoint mountPoint, String rootPath) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, mountPoint, rootPath);
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure7(new Object[]{this, mountPoint, rootPath, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void prepareTarget_aroundBody6(DefaultMountService ajc$this, MountPoint mountPoint, String rootPath, JoinPoint joinPoint) {
        Path target = target(rootPath, mountPoint);
        try {
            // createDirectories also creates missing parents; a plain file at the target makes it
            // throw, and the IOException is wrapped in an UncheckedIOException below.
            if (!Files.isDirectory(target)) {
                Files.createDirectories(target);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * MOUNT gives a mount line unless something is mounted at the target already; UNMOUNT gives an
     * umount line when something is mounted there; otherwise there is no line.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getCommandLines(MountCommand mountCommand) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, mountCommand);
        return (List<String>) MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure9(new Object[]{this, mountCommand, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final List<String> getCommandLines_aroundBody8(DefaultMountService ajc$this, MountCommand mountCommand, JoinPoint joinPoint) {
        MountPoint mountPoint = mountCommand.getMountPoint();
        String target = target(mountCommand.getRootPath(), mountPoint).toString();
        // The mount table is read for both actions, so a repeated MOUNT, or an UNMOUNT of a target
        // with nothing mounted, yields no line and execute runs nothing.
        String device = ajc$this.getDevice(target);
        if (mountCommand.getMountAction() == MountAction.MOUNT && device == null) {
            // Example: TMPFS with options size=1m, device tmpfs and target /r/data gives mount -t
            // tmpfs -o size=1m tmpfs /r/data; without options the -o part is left out. The device
            // comes from doBefore, which execute runs first.
            String options = mountPoint.getOptions() == null ? "" : " -o " + mountPoint.getOptions();
            return List.of("mount -t " + mountPoint.getVfsType().name().toLowerCase(Locale.ROOT) + options + " "
                    + mountPoint.getDevice() + " " + target);
        }
        if (mountCommand.getMountAction() == MountAction.UNMOUNT && device != null) {
            return List.of("umount " + target);
        }
        return List.of();
    }

    /**
     * The device that /proc/mounts lists at the target (the last, topmost one), or null.
     */
    public String getDevice(String target) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, target);
        return (String) MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure11(new Object[]{this, target, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final String getDevice_aroundBody10(DefaultMountService ajc$this, String target, JoinPoint joinPoint) {
        String device = null;
        try {
            // Each /proc/mounts line holds the device and then the mount point, separated by
            // spaces. The loop keeps going after a match, so the last entry for the target, the
            // topmost mount, wins.
            for (String line : Files.readAllLines(Path.of("/proc/mounts"))) {
                String[] fields = line.split(" ");
                if (fields.length > 1 && fields[1].equals(target)) {
                    device = fields[0];
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Stays null when no line names the target, which getCommandLines reads as nothing
        // mounted.
        return device;
    }

    /**
     * After a MOUNT of a tmpfs, makes the mounted tmpfs readable and writable by all.
     */
    @Override
    public void doAfter(MountCommand mountCommand) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, mountCommand);
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure13(new Object[]{this, mountCommand, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void doAfter_aroundBody12(DefaultMountService ajc$this, MountCommand mountCommand, JoinPoint joinPoint) {
        // Runs after the lines, so the permissions are set on the mounted file system rather than
        // on the directory beneath it. Other vfs types and UNMOUNT leave the target as it is,
        // while a MOUNT that found something already there still gets the change.
        if (mountCommand.getMountAction() == MountAction.MOUNT && mountCommand.getMountPoint().getVfsType() == VfsType.TMPFS) {
            ajc$this.ensureTmpfsIsGloballyReadableAndWritable(mountCommand);
        }
    }

    /**
     * The Native way where the target's file store supports POSIX permissions, else the Cli way.
     */
    public void ensureTmpfsIsGloballyReadableAndWritable(MountCommand mountCommand) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, mountCommand);
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure15(new Object[]{this, mountCommand, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void ensureTmpfsIsGloballyReadableAndWritable_aroundBody14(DefaultMountService ajc$this, MountCommand mountCommand, JoinPoint joinPoint) {
        try {
            Path target = target(mountCommand.getRootPath(), mountCommand.getMountPoint());
            // getFileStore resolves the store that holds the target, which after a mount is the
            // tmpfs itself.
            if (Files.getFileStore(target).supportsFileAttributeView(PosixFileAttributeView.class)) {
                ajc$this.ensureTmpfsIsGloballyReadableAndWritableNative(mountCommand);
            } else {
                ajc$this.ensureTmpfsIsGloballyReadableAndWritableCli(mountCommand);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Read, write and execute for all, through the file system's POSIX permissions.
     */
    public void ensureTmpfsIsGloballyReadableAndWritableNative(MountCommand mountCommand) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, mountCommand);
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure17(new Object[]{this, mountCommand, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void ensureTmpfsIsGloballyReadableAndWritableNative_aroundBody16(DefaultMountService ajc$this, MountCommand mountCommand, JoinPoint joinPoint) {
        try {
            // rwxrwxrwx is mode 777: read, write and enter for owner, group and others.
            Files.setPosixFilePermissions(target(mountCommand.getRootPath(), mountCommand.getMountPoint()),
                    PosixFilePermissions.fromString("rwxrwxrwx"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * chmod 1777 on the target, run as a shell command of the mount command.
     */
    public void ensureTmpfsIsGloballyReadableAndWritableCli(MountCommand mountCommand) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, mountCommand);
        MethodLogAspect.aspectOf().around(new DefaultMountService$AjcClosure19(new Object[]{this, mountCommand, joinPoint}).linkClosureAndJoinPoint(AROUND_FLAGS));
    }

    static final void ensureTmpfsIsGloballyReadableAndWritableCli_aroundBody18(DefaultMountService ajc$this, MountCommand mountCommand, JoinPoint joinPoint) {
        // Mode 1777 adds the sticky bit to 777, so in the shared directory only a file's owner can
        // remove or rename it. Going through run appends this chmod to the command's shell
        // commands after the mount line, and a failing chmod shows only in its return code.
        ajc$this.run(mountCommand, "chmod 1777 " + target(mountCommand.getRootPath(), mountCommand.getMountPoint()));
    }
}
