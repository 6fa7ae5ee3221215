/*
 * Stores one persisted line of output text for a ShellCommand, identified by its position index
 * and the command that owns it. Its fields and methods match CommandError, but a CommandOutput
 * never equals a CommandError, because each equals first checks instanceof for its own class.
 * Every constructor and method wraps its work between MethodLogUtil.onEnter and onExit, passing
 * the long from onEnter back to onExit. Methods other than the constructors report any Throwable
 * to ExceptionUtil.onException and rethrow it, which skips onExit.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.annotations.PersistenceCapable;

/**
 * JDO persists the protected fields; the empty constructor gives the persistence layer an instance
 * to populate.
 */
@PersistenceCapable
public class CommandOutput extends AbstractEntity {
    /**
     * Owning command; part of equals and hashCode, absent from toString.
     */
    protected ShellCommand shellCommand;
    /**
     * Position of this line within the command's output; any int is accepted.
     */
    protected int index;
    /**
     * Captured text; null is allowed and is ignored by equality and hashing.
     */
    protected String output;

    /**
     * All fields start at their defaults (null, 0, null) and are set later through the setters.
     */
    public CommandOutput() {
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "<init>",
                new Object[0]);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "<init>", new Object[0],
                null, onEnter);
    }

    /**
     * Copies the three arguments into the fields as given, with no validation, and logs them on
     * entry and exit.
     */
    public CommandOutput(ShellCommand shellCommand, int index, String output) {
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "<init>",
                new Object[]{shellCommand, index, output});
        this.shellCommand = shellCommand;
        this.index = index;
        this.output = output;
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "<init>",
                new Object[]{shellCommand, index, output}, null, onEnter);
    }

    /**
     * A direct field read wrapped in trace logging; onExit is reached only if the read completes.
     */
    public ShellCommand getShellCommand() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "getShellCommand", new Object[0]);
        ShellCommand result;
        try {
            result = this.shellCommand;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "getShellCommand",
                    new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "getShellCommand",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * Called by equals and hashCode, so those operations add one trace entry per getter call.
     */
    public int getIndex() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "getIndex", new Object[0]);
        int result;
        try {
            result = this.index;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "getIndex", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "getIndex",
                new Object[0], result, onEnter);
        return result;
    }

    public String getOutput() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "getOutput", new Object[0]);
        String result;
        try {
            result = this.output;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "getOutput", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "getOutput",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * The command feeds hashCode, so changing it while the object sits in a HashSet or is a
     * HashMap key leaves the entry unreachable; remove it, update it, then reinsert it.
     */
    public void setShellCommand(ShellCommand shellCommand) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "setShellCommand", new Object[]{shellCommand});
        try {
            this.shellCommand = shellCommand;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "setShellCommand",
                    new Object[]{shellCommand}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "setShellCommand",
                new Object[]{shellCommand}, null, onEnter);
    }

    /**
     * Index also feeds hashCode, so the same remove-before-update rule applies.
     */
    public void setIndex(int index) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "setIndex", new Object[]{index});
        try {
            this.index = index;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "setIndex",
                    new Object[]{index}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "setIndex",
                new Object[]{index}, null, onEnter);
    }

    /**
     * Output can be rewritten freely, since neither equals nor hashCode reads it.
     */
    public void setOutput(String output) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "setOutput", new Object[]{output});
        try {
            this.output = output;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "setOutput",
                    new Object[]{output}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "setOutput",
                new Object[]{output}, null, onEnter);
    }

    // equality covers index and shellCommand only, not the output text
    @Override
    public boolean equals(Object o) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "equals", new Object[]{o});
        boolean result;
        try {
            // Identity returns true at once, without reading any field.
            if (o == this) {
                result = true;
            } else if (!(o instanceof CommandOutput other)) {
                result = false;
            } else if (!other.canEqual(this)) {
                result = false;
            } else if (this.getIndex() != other.getIndex()) {
                result = false;
            } else {
                Object thisShellCommand = this.getShellCommand();
                Object otherShellCommand = other.getShellCommand();
                // Null commands match only each other; otherwise the comparison goes to
                // ShellCommand.equals.
                result = thisShellCommand == null ? otherShellCommand == null
                        : thisShellCommand.equals(otherShellCommand);
            }
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "equals", new Object[]{o}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "equals",
                new Object[]{o}, result, onEnter);
        return result;
    }

    @Override
    protected boolean canEqual(Object other) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, "io.github.elvero.shell.api.model.CommandOutput",
                "canEqual", new Object[]{other});
        boolean result;
        try {
            result = other instanceof CommandOutput;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "canEqual",
                    new Object[]{other}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.DEBUG, "io.github.elvero.shell.api.model.CommandOutput", "canEqual",
                new Object[]{other}, result, onEnter);
        return result;
    }

    @Override
    public int hashCode() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "hashCode", new Object[0]);
        int result;
        try {
            // Example: index 0 with a null command gives 1*59+0 = 59, then 59*59+43 = 3524;
            // overflow for large hashes wraps silently in int arithmetic.
            final int prime = 59;
            result = 1;
            result = result * prime + this.getIndex();
            Object shellCommandValue = this.getShellCommand();
            // A fixed 43 stands for a null command, so such records still hash consistently with
            // equals.
            result = result * prime + (shellCommandValue == null ? 43 : shellCommandValue.hashCode());
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "hashCode", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "hashCode",
                new Object[0], result, onEnter);
        return result;
    }

    @Override
    public String toString() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput",
                "toString", new Object[0]);
        String result;
        try {
            // Reads the fields directly, so no getter trace entries appear; the command is not
            // shown, and a null output appears as null.
            result = "CommandOutput(index=" + this.index + ", output=" + this.output + ")";
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandOutput", "toString", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandOutput", "toString",
                new Object[0], result, onEnter);
        return result;
    }
}
