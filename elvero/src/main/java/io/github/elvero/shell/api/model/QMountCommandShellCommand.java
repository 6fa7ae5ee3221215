/*
 * Builds the typesafe JDO query expression for MountCommandShellCommand entities, the pairing that
 * links a MountCommand to a ShellCommand. It exposes one nested expression for each side, with the
 * same logged factory pattern as the other expression classes: candidate, parameter and variable
 * hand off to private helpers that log at INFO, and the constructors log at TRACE. The static
 * jdoCandidate, named "this", is built at class initialisation and is what candidate() returns. A
 * depth count passed to the first constructor limits how far the nested mountCommand and
 * shellCommand chains are built.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QMountCommandShellCommand extends PersistableExpressionImpl<MountCommandShellCommand>
    implements PersistableExpression<MountCommandShellCommand>
{
    /**
     * Created during class initialisation through candidate("this"), so the first use of the class
     * already writes INFO log entries.
     */
    public static final QMountCommandShellCommand jdoCandidate = candidate("this");

    private static QMountCommandShellCommand logAndCreateCandidate(String variableName) {
        String signature = "candidate";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName});

        try {
            // Depth 5 with a null parent gives a root expression. Tracing through QMountCommand:
            // mountCommand is built with 4, and its mountPoint with 3.
            QMountCommandShellCommand command = new QMountCommandShellCommand(null, variableName, 5);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName}, command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    private static QMountCommandShellCommand logAndGetJdoCandidate() {
        String signature = "candidate";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[0]);

        try {
            // Hands back the shared instance; it is logged as "candidate" with an empty argument
            // array, which sets it apart from the one-argument overload.
            QMountCommandShellCommand command = jdoCandidate;
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[0], command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[0], e);
            throw e;
        }
    }

    private static QMountCommandShellCommand logAndCreateParameter(String variableName) {
        String signature = "parameter";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName});

        try {
            // Typed by MountCommandShellCommand.class and built through the constructor that
            // ignores depth.
            QMountCommandShellCommand command = new QMountCommandShellCommand(MountCommandShellCommand.class, variableName, ExpressionType.PARAMETER);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName}, command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    private static QMountCommandShellCommand logAndCreateVariable(String variableName) {
        String signature = "variable";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName});

        try {
            QMountCommandShellCommand command = new QMountCommandShellCommand(MountCommandShellCommand.class, variableName, ExpressionType.VARIABLE);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName}, command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommandShellCommand", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    /**
     * Null when built with depth 0; the same holds for shellCommand below.
     */
    public final QMountCommand mountCommand;
    public final QShellCommand shellCommand;

    @SuppressWarnings("unchecked")
    public QMountCommandShellCommand(PersistableExpression parent, String name, int depth)
    {
        // Java requires the superclass call first, so it runs before onEnter and is not included
        // in the logged timing.
        super(parent, name);
        long startTime = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommandShellCommand", "<init>", new Object[] {parent, name, depth});

        // For example, with depth 1, mountCommand is built with 0, so its mountPoint is null while
        // its rootPath, shellCommands, mountAction and timeout expressions still exist.
        if (depth > 0)
        {
            this.mountCommand = new QMountCommand(this, "mountCommand", depth-1);
        }
        else
        {
            this.mountCommand = null;
        }
        // The same depth test is applied separately to each relation, so both are present or both
        // are null.
        if (depth > 0)
        {
            this.shellCommand = new QShellCommand(this, "shellCommand", depth-1);
        }
        else
        {
            this.shellCommand = null;
        }
        // The result argument is null because a constructor returns nothing; startTime pairs this
        // entry with the enter entry.
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommandShellCommand", "<init>", new Object[] {parent, name, depth}, null, startTime);
    }

    @SuppressWarnings("unchecked")
    public QMountCommandShellCommand(Class type, String name, ExpressionType exprType)
    {
        super(type, name, exprType);
        long startTime = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommandShellCommand", "<init>", new Object[] {type, name, exprType});

        // Both sides always get depth 5 here, so the nested QMountCommand then builds its
        // mountPoint with 4.
        this.mountCommand = new QMountCommand(this, "mountCommand", 5);
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommandShellCommand", "<init>", new Object[] {type, name, exprType}, null, startTime);
    }

    @SuppressWarnings("unchecked")
    public static QMountCommandShellCommand candidate(String name)
    {
        return logAndCreateCandidate(name);
    }

    @SuppressWarnings("cast")
    public static QMountCommandShellCommand candidate()
    {
        // Returns the shared jdoCandidate, while candidate(name) builds a new root expression on
        // each call.
        return logAndGetJdoCandidate();
    }

    @SuppressWarnings("unchecked")
    public static QMountCommandShellCommand parameter(String name)
    {
        return logAndCreateParameter(name);
    }

    @SuppressWarnings("unchecked")
    public static QMountCommandShellCommand variable(String name)
    {
        return logAndCreateVariable(name);
    }

}
