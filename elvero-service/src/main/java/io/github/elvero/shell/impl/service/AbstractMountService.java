/*
 * Runs a mount command's shell lines and records each one on the command. execute calls the
 * subclass hooks in a fixed order: doBefore once, then doBeforeEach and run for every line that
 * getCommandLines gives, then doAfter once, and it returns the same MountCommand it was given. run
 * starts each line with sh -c and reads its output and error streams on virtual threads. It waits
 * within the command's timeout, then appends a ShellCommand holding the return code and the
 * indexed lines. Entry, exit and failure are logged at DEBUG under CLASS_NAME.
 */
package io.github.elvero.shell.impl.service;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.shell.api.model.CommandError;
import io.github.elvero.shell.api.model.CommandOutput;
import io.github.elvero.shell.api.model.MountCommand;
import io.github.elvero.shell.api.model.MountCommandShellCommand;
import io.github.elvero.shell.api.model.MountPoint;
import io.github.elvero.shell.api.model.ShellCommand;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a mount command as a template: doBefore, then for each command line doBeforeEach and the
 * line itself in a shell, then doAfter. Each line run is recorded on the command.
 */
public abstract class AbstractMountService {
    /**
     * Logger name for execute and run, fixed here so that subclasses still log these two methods
     * under this class.
     */
    private static final String CLASS_NAME = "io.github.elvero.shell.impl.service.AbstractMountService";

    public abstract void doBefore(MountCommand mountCommand);

    public abstract void doBeforeEach(MountCommand mountCommand);

    public abstract List<String> getCommandLines(MountCommand mountCommand);

    public abstract void doAfter(MountCommand mountCommand);

    /**
     * A line with a non-zero return code does not throw; it is only recorded, so callers read the
     * outcome from the returned command's shell commands. Any throwable from a hook or from run is
     * logged and rethrown as is, which skips doAfter and the exit log.
     */
    public MountCommand execute(MountCommand mountCommand) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "execute", new Object[]{mountCommand});
        try {
            doBefore(mountCommand);
            // The list is asked for after doBefore, so a hook that fills in the mount point can
            // shape the lines; an empty list means no shell is started.
            for (String commandLine : getCommandLines(mountCommand)) {
                doBeforeEach(mountCommand);
                run(mountCommand, commandLine);
            }
            doAfter(mountCommand);
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "execute", new Object[]{mountCommand}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.DEBUG, CLASS_NAME, "execute", new Object[]{mountCommand}, mountCommand, onEnter);
        return mountCommand;
    }

    /**
     * Runs the line with sh -c, within the command's timeout in seconds (none when 0), and records
     * it on the command with its return code and its output and error lines.
     */
    protected ShellCommand run(MountCommand mountCommand, String commandLine) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "run", new Object[]{mountCommand, commandLine});
        ShellCommand shellCommand = new ShellCommand();
        try {
            shellCommand.setCommandLine(commandLine);
            shellCommand.setTimeout(mountCommand.getTimeout());
            shellCommand.setDateTime(LocalDateTime.now());
            // Both streams are drained at once on their own threads, so a process that writes a
            // lot to either pipe cannot block on a full buffer while waitFor waits.
            Process process = new ProcessBuilder("sh", "-c", commandLine).start();
            CompletableFuture<List<String>> output = readLines(process.getInputStream());
            CompletableFuture<List<String>> error = readLines(process.getErrorStream());
            // A timeout of 0 or less means no limit. When the limit runs out the process is
            // killed, and the plain waitFor below still returns the exit code of the killed
            // process.
            if (mountCommand.getTimeout() > 0 && !process.waitFor(mountCommand.getTimeout(), TimeUnit.SECONDS)) {
                process.destroyForcibly();
            }
            shellCommand.setReturnCode(process.waitFor());
            // join waits until the reader reaches the end of the stream; each line keeps its
            // place, so lines a and b become outputs 0 and 1.
            List<String> outputLines = output.join();
            for (int index = 0; index < outputLines.size(); index++) {
                shellCommand.getOutputs().add(new CommandOutput(shellCommand, index, outputLines.get(index)));
            }
            List<String> errorLines = error.join();
            for (int index = 0; index < errorLines.size(); index++) {
                shellCommand.getErrors().add(new CommandError(shellCommand, index, errorLines.get(index)));
            }
            // Only a line that ran to the end is recorded; if the shell fails to start, this step
            // is skipped and the failure is rethrown.
            mountCommand.getShellCommands().add(new MountCommandShellCommand(mountCommand, shellCommand));
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "run", new Object[]{mountCommand, commandLine}, e);
            throw rethrow(e);
        }
        MethodLogUtil.onExit(LogLevel.DEBUG, CLASS_NAME, "run", new Object[]{mountCommand, commandLine}, shellCommand, onEnter);
        return shellCommand;
    }

    /**
     * The command's root path joined with its mount point.
     */
    protected static Path target(String rootPath, MountPoint mountPoint) {
        // Path.of joins the two parts, so rootPath /tmp/r and mount point /data give /tmp/r/data.
        return Path.of(rootPath, mountPoint.getMountPoint());
    }

    private static CompletableFuture<List<String>> readLines(InputStream stream) {
        return CompletableFuture.supplyAsync(() -> new BufferedReader(new InputStreamReader(stream)).lines().toList(),
                Thread.ofVirtual()::start);
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
