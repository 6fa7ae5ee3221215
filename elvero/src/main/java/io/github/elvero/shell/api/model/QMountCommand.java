/*
 * Builds the typesafe JDO query expression for MountCommand entities, with the same logged factory
 * pattern as the other expression classes here. candidate, parameter and variable each hand off to
 * a private helper that logs at INFO, creates or fetches the expression, and returns it. The
 * constructors log at TRACE and build one expression per persistent field: rootPath,
 * shellCommands, mountAction and timeout as plain expressions, and mountPoint as a nested
 * expression limited by depth. The static jdoCandidate, named "this", is built at class
 * initialisation and shared by every caller of candidate().
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.ListExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.EnumExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ListExpressionImpl;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

public class QMountCommand extends PersistableExpressionImpl<MountCommand>
    implements PersistableExpression<MountCommand>
{
    /**
     * Initialised by calling candidate("this"), so loading the class logs one candidate entry and
     * exit at INFO.
     */
    public static final QMountCommand jdoCandidate = candidate("this");

    private static QMountCommand logAndCreateCandidate(String variableName) {
        String signature = "candidate";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName});

        try {
            // A null parent and depth 5 make this a root expression; its mountPoint child is then
            // built with depth 4.
            QMountCommand command = new QMountCommand(null, variableName, 5);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName}, command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    private static QMountCommand logAndGetJdoCandidate() {
        String signature = "candidate";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[0]);

        try {
            // Returns the shared instance and never builds a new one; the "candidate" log name is
            // the same as the one-argument overload, which is distinguished by its single
            // argument.
            QMountCommand command = jdoCandidate;
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[0], command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommand", signature, new Object[0], e);
            throw e;
        }
    }

    private static QMountCommand logAndCreateParameter(String variableName) {
        String signature = "parameter";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName});

        try {
            // Parameters and variables are typed by MountCommand.class and built through the
            // second constructor, which ignores depth.
            QMountCommand command = new QMountCommand(MountCommand.class, variableName, ExpressionType.PARAMETER);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName}, command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    private static QMountCommand logAndCreateVariable(String variableName) {
        String signature = "variable";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName});

        try {
            QMountCommand command = new QMountCommand(MountCommand.class, variableName, ExpressionType.VARIABLE);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName}, command, startTime);
            return command;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QMountCommand", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    public final StringExpression rootPath;
    /**
     * The only nested expression in this class; it is null when the expression was built with
     * depth 0.
     */
    public final QMountPoint mountPoint;
    /**
     * Declared raw, so the element type is not checked when this list expression is used in a
     * query.
     */
    public final ListExpression shellCommands;
    public final EnumExpression mountAction;
    public final NumericExpression<Integer> timeout;

    @SuppressWarnings("unchecked")
    public QMountCommand(PersistableExpression parent, String name, int depth)
    {
        // The superclass call must come first in a constructor, so it happens before onEnter and
        // outside the timed span.
        super(parent, name);
        long startTime = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommand", "<init>", new Object[] {parent, name, depth});
        this.rootPath = new StringExpressionImpl(this, "rootPath");

        // For example, when QMountCommandShellCommand.candidate passes depth 4 here, mountPoint
        // gets 3. At depth 0 mountPoint is null, but the four plain field expressions are still
        // built.
        if (depth > 0)
        {
            this.mountPoint = new QMountPoint(this, "mountPoint", depth-1);
        }
        else
        {
            this.mountPoint = null;
        }
        // These three plain field expressions do not depend on depth because they build no further
        // nested objects.
        this.shellCommands = new ListExpressionImpl(this, "shellCommands");
        this.mountAction = new EnumExpressionImpl(this, "mountAction");
        this.timeout = new NumericExpressionImpl(this, "timeout");
        // Passes null as the result, since a constructor returns nothing; startTime links this
        // exit entry to its enter entry.
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommand", "<init>", new Object[] {parent, name, depth}, null, startTime);
    }

    @SuppressWarnings("unchecked")
    public QMountCommand(Class type, String name, ExpressionType exprType)
    {
        super(type, name, exprType);
        long startTime = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommand", "<init>", new Object[] {type, name, exprType});
        this.rootPath = new StringExpressionImpl(this, "rootPath");

        // Always depth 5 here, one level more than a candidate's mountPoint, which gets 4.
        this.mountPoint = new QMountPoint(this, "mountPoint", 5);
        this.shellCommands = new ListExpressionImpl(this, "shellCommands");
        this.mountAction = new EnumExpressionImpl(this, "mountAction");
        this.timeout = new NumericExpressionImpl(this, "timeout");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QMountCommand", "<init>", new Object[] {type, name, exprType}, null, startTime);
    }

    @SuppressWarnings("unchecked")
    public static QMountCommand candidate(String name)
    {
        return logAndCreateCandidate(name);
    }

    @SuppressWarnings("cast")
    public static QMountCommand candidate()
    {
        // Unlike candidate(name), this returns the one instance made at class initialisation.
        return logAndGetJdoCandidate();
    }

    @SuppressWarnings("unchecked")
    public static QMountCommand parameter(String name)
    {
        return logAndCreateParameter(name);
    }

    @SuppressWarnings("unchecked")
    public static QMountCommand variable(String name)
    {
        return logAndCreateVariable(name);
    }

}
