/*
 * Stores one persisted line of error text for a ShellCommand, identified by its position index and
 * the command that owns it. Every constructor and method passes its arguments to
 * MethodLogUtil.onEnter and hands the returned long back to MethodLogUtil.onExit together with the
 * result. Methods other than the constructors also catch any Throwable, report it to
 * ExceptionUtil.onException and rethrow it unchanged, so onExit is skipped on that path. Equality
 * and hashing use only index and shellCommand, so two records at the same position of the same
 * command count as one in hash-based collections.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.annotations.PersistenceCapable;

/**
 * JDO treats the protected fields as persisted state, and the no-argument constructor lets the
 * persistence layer create an empty instance before it fills them.
 */
@PersistenceCapable
public class CommandError extends AbstractEntity {
    /**
     * Owning command; it takes part in equals and hashCode but is left out of toString.
     */
    protected ShellCommand shellCommand;
    /**
     * Position of this entry within its command; nothing checks the range, so zero or negative
     * values are stored as given.
     */
    protected int index;
    /**
     * Error text; it may be null and has no effect on equals or hashCode.
     */
    protected String output;

    /**
     * Leaves the fields at their Java defaults (null command, index 0, null output) until the
     * setters fill them.
     */
    public CommandError() {
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "<init>",
                new Object[0]);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "<init>", new Object[0],
                null, onEnter);
    }

    /**
     * Stores all three arguments as given, with no null or range checks, and logs them on entry
     * and exit.
     */
    public CommandError(ShellCommand shellCommand, int index, String output) {
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "<init>",
                new Object[]{shellCommand, index, output});
        this.shellCommand = shellCommand;
        this.index = index;
        this.output = output;
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "<init>",
                new Object[]{shellCommand, index, output}, null, onEnter);
    }

    /**
     * The body is a plain field read, so the catch only matters if logging around it fails; onExit
     * runs only after the read completes.
     */
    public ShellCommand getShellCommand() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "getShellCommand", new Object[0]);
        ShellCommand result;
        try {
            result = this.shellCommand;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "getShellCommand",
                    new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "getShellCommand",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * equals and hashCode call this getter instead of reading the field, so each comparison or
     * hash also writes trace entries.
     */
    public int getIndex() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "getIndex", new Object[0]);
        int result;
        try {
            result = this.index;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "getIndex", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "getIndex",
                new Object[0], result, onEnter);
        return result;
    }

    public String getOutput() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "getOutput", new Object[0]);
        String result;
        try {
            result = this.output;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "getOutput", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "getOutput",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * Changing the command while the object is a HashMap key or HashSet element changes its
     * hashCode, and later lookups will not find it, so remove it from the collection first.
     */
    public void setShellCommand(ShellCommand shellCommand) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "setShellCommand", new Object[]{shellCommand});
        try {
            this.shellCommand = shellCommand;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "setShellCommand",
                    new Object[]{shellCommand}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "setShellCommand",
                new Object[]{shellCommand}, null, onEnter);
    }

    /**
     * Same rule as the command setter: index feeds hashCode, so change it only while the object is
     * outside hash-based collections.
     */
    public void setIndex(int index) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "setIndex", new Object[]{index});
        try {
            this.index = index;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "setIndex",
                    new Object[]{index}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "setIndex",
                new Object[]{index}, null, onEnter);
    }

    /**
     * Output can be changed at any time, because equality and hashing ignore it.
     */
    public void setOutput(String output) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "setOutput", new Object[]{output});
        try {
            this.output = output;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "setOutput",
                    new Object[]{output}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "setOutput",
                new Object[]{output}, null, onEnter);
    }

    // equality covers index and shellCommand only, not the output text
    @Override
    public boolean equals(Object o) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "equals", new Object[]{o});
        boolean result;
        try {
            // A same-reference check returns true before any getter is called.
            if (o == this) {
                result = true;
            } else if (!(o instanceof CommandError other)) {
                result = false;
            } else if (!other.canEqual(this)) {
                result = false;
            } else if (this.getIndex() != other.getIndex()) {
                result = false;
            } else {
                Object thisShellCommand = this.getShellCommand();
                Object otherShellCommand = other.getShellCommand();
                // A null command matches only another null command; otherwise ShellCommand.equals
                // decides.
                result = thisShellCommand == null ? otherShellCommand == null
                        : thisShellCommand.equals(otherShellCommand);
            }
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "equals", new Object[]{o}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "equals",
                new Object[]{o}, result, onEnter);
        return result;
    }

    @Override
    protected boolean canEqual(Object other) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, "io.github.elvero.shell.api.model.CommandError",
                "canEqual", new Object[]{other});
        boolean result;
        try {
            result = other instanceof CommandError;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "canEqual",
                    new Object[]{other}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.DEBUG, "io.github.elvero.shell.api.model.CommandError", "canEqual",
                new Object[]{other}, result, onEnter);
        return result;
    }

    @Override
    public int hashCode() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "hashCode", new Object[0]);
        int result;
        try {
            // Worked example: index 2 with a null command gives 1*59+2 = 61, then 61*59+43 = 3642;
            // large values wrap around in int arithmetic without error.
            final int prime = 59;
            result = 1;
            result = result * prime + this.getIndex();
            Object shellCommandValue = this.getShellCommand();
            // 43 is used for a null command, so equal records with null commands get the same
            // hash.
            result = result * prime + (shellCommandValue == null ? 43 : shellCommandValue.hashCode());
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "hashCode", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "hashCode",
                new Object[0], result, onEnter);
        return result;
    }

    @Override
    public String toString() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError",
                "toString", new Object[0]);
        String result;
        try {
            // Reads the fields directly rather than through the getters, so no nested trace
            // entries appear; the command is omitted, and a null output prints as the word null.
            result = "CommandError(index=" + this.index + ", output=" + this.output + ")";
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.CommandError", "toString", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.CommandError", "toString",
                new Object[0], result, onEnter);
        return result;
    }
}
