/*
 * Builds typed JDOQL query expressions for CommandOutput. Static factories return a root
 * candidate, a named parameter or a named variable. Each instance exposes the persistent members
 * as expressions for building filters: a related shell command, an integer index and a string
 * output. Every factory logs entry and exit at INFO through MethodLogUtil and reports thrown
 * errors through ExceptionUtil, while constructors log at TRACE. The shared jdoCandidate is built
 * once at class initialization with a nesting depth of 5.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

/**
 * JDO Query-enabled metadata for PersistenceCapable class CommandOutput
 */
public class QCommandOutput extends PersistableExpressionImpl<CommandOutput> implements PersistableExpression<CommandOutput>
{
    /**
     * Created when the class is initialized, by running candidate("this") with its logging. "this"
     * is the JDOQL name for the query candidate, and the no-argument candidate() returns this same
     * instance on every call.
     */
    public static final QCommandOutput jdoCandidate = candidate("this");


    /**
     * Builds a root expression with no parent, so the given name serves as the alias for the
     * candidate in the query.
     */
    public static QCommandOutput candidate(String name)
    {
        LogLevel logLevel = LogLevel.INFO;
        Object [] args = new Object[]{name};
        // The entry time from onEnter goes to onExit, which logs the elapsed time. onExit runs only
        // on a normal return; a failure goes to ExceptionUtil instead.
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "candidate", args);
        Throwable thrown = null;
        QCommandOutput result = null;

        try {
            // Depth 5 reaches the first constructor, which passes depth 4 on to the QShellCommand
            // it builds for shellCommand.
            result = new QCommandOutput(null, name, 5);
        } catch(Throwable e) {
            thrown = e;
            // The original Throwable propagates unchanged. The finally block reports it because
            // the catch has stored it in thrown.
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandOutput", "candidate", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "candidate", args, result, onEnter);

        return result;
    }

    /**
     * Returns the shared jdoCandidate rather than a new instance, so every call yields the same
     * object while still logging entry and exit.
     */
    public static QCommandOutput candidate()
    {
        LogLevel logLevel = LogLevel.INFO;
        Object [] args = new Object[]{};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "candidate", args);
        Throwable thrown = null;
        QCommandOutput result = null;

        try {
            result = jdoCandidate;
        } catch(Throwable e) {
            thrown = e;
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandOutput", "candidate", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "candidate", args, result, onEnter);

        return result;
    }

    /**
     * Declares a query parameter typed as CommandOutput, with no parent. The name is how the
     * parameter is referred to in the query.
     */
    public static QCommandOutput parameter(String name)
    {
        LogLevel logLevel = LogLevel.INFO;
        Object [] args = new Object[]{name};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "parameter", args);
        Throwable thrown = null;
        QCommandOutput result = null;

        try {
            result = new QCommandOutput(CommandOutput.class, name, ExpressionType.PARAMETER);
        } catch(Throwable e) {
            thrown = e;
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandOutput", "parameter", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "parameter", args, result, onEnter);

        return result;
    }

    /**
     * Same construction as parameter, but tagged VARIABLE for a variable bound within the query
     * filter.
     */
    public static QCommandOutput variable(String name)
    {
        LogLevel logLevel = LogLevel.INFO;
        Object [] args = new Object[]{name};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "variable", args);
        Throwable thrown = null;
        QCommandOutput result = null;

        try {
            result = new QCommandOutput(CommandOutput.class, name, ExpressionType.VARIABLE);
        } catch(Throwable e) {
            thrown = e;
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandOutput", "variable", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "variable", args, result, onEnter);

        return result;
    }

    /**
     * Path to the related shell command. It is null when this expression was built with depth 0,
     * so check it before navigating from a leaf expression.
     */
    public final QShellCommand shellCommand;
    public final NumericExpression<Integer> index;
    public final StringExpression output;

    /**
     * Used for roots (parent null) and for nested paths. Depth limits how many levels of related
     * expressions are prebuilt, so construction stops after a fixed number of levels.
     */
    public QCommandOutput(PersistableExpression parent, String name, int depth)
    {
        super(parent, name);
        // This constructor has no try/catch, so a failure while building a field skips onExit and
        // is not reported to ExceptionUtil.
        LogLevel logLevel = LogLevel.TRACE;
        Object [] args = new Object[]{parent, name, depth};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "<init>", args);

        // With depth 1, shellCommand is built with depth 0. With depth 0, the field is left null.
        if (depth > 0) {
            shellCommand = new QShellCommand(this, "shellCommand", depth - 1);
        } else {
            shellCommand = null;
        }
        // index and output are plain member paths, built at every depth because they lead to no
        // further objects.
        index = new NumericExpressionImpl<Integer>(this, "index");
        output = new StringExpressionImpl(this, "output");
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "<init>", args, null, onEnter);

    }

    /**
     * Used by parameter and variable. It always builds shellCommand with depth 5 instead of taking
     * a depth from the caller.
     */
    public QCommandOutput(Class<?> cls, String name, ExpressionType type)
    {
        super(cls, name, type);
        LogLevel logLevel = LogLevel.TRACE;
        Object [] args = new Object[]{cls, name, type};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "<init>", args);

        shellCommand = new QShellCommand(this, "shellCommand", 5);
        index = new NumericExpressionImpl<Integer>(this, "index");
        output = new StringExpressionImpl(this, "output");
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QCommandOutput", "<init>", args, null, onEnter);

    }

}
