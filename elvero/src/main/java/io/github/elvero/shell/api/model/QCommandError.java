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
 * Query expression for CommandError. Only the shellCommand relation is limited by depth; index and
 * output are always built.
 */
public class QCommandError
        extends PersistableExpressionImpl<CommandError>
        implements PersistableExpression<CommandError>
{
    /**
     * Built once during class initialisation through candidate("this"), so loading the class
     * already logs a candidate call.
     */
    public static final QCommandError jdoCandidate = candidate("this");
    
    public final QShellCommand shellCommand;
    public final NumericExpression<Integer> index;
    public final StringExpression output;
    
    public static QCommandError candidate(String paramName)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "candidate", new Object[]{ paramName });
        Throwable thrown = null;
        QCommandError result = null;
        try {
            // A null parent makes this the query root. Depth 5 means shellCommand is built with 4.
            result = new QCommandError(
                    null,
                    paramName,
                    5);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            // The failure is reported before it is rethrown. onExit runs only on success, because
            // rethrow always throws.
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandError", "candidate", new Object[]{ paramName }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "candidate", new Object[]{ paramName }, result, onEnter);
        }
        return result;
    }
    
    public static QCommandError candidate()
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "candidate", new Object[]{});
        Throwable thrown = null;
        QCommandError result = null;
        try {
            // Returns the shared static instance rather than a new expression tree.
            result = jdoCandidate;
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandError", "candidate", new Object[]{  }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "candidate", new Object[]{  }, result, onEnter);
        }
        return result;
    }
    
    public static QCommandError parameter(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "parameter", new Object[]{ name });
        Throwable thrown = null;
        QCommandError result = null;
        try {
            // Parameter and variable expressions give shellCommand a fixed depth of 5 instead of a
            // decremented one.
            result = new QCommandError(
                    CommandError.class,
                    name,
                    ExpressionType.PARAMETER);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandError", "parameter", new Object[]{ name }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "parameter", new Object[]{ name }, result, onEnter);
        }
        return result;
    }
    
    public static QCommandError variable(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "variable", new Object[]{ name });
        Throwable thrown = null;
        QCommandError result = null;
        try {
            result = new QCommandError(
                    CommandError.class,
                    name,
                    ExpressionType.VARIABLE);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QCommandError", "variable", new Object[]{ name }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QCommandError", "variable", new Object[]{ name }, result, onEnter);
        }
        return result;
    }
    
    public QCommandError(PersistableExpression parent, String name, final int depth)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QCommandError", "<init>", new Object[]{ parent, name, depth });
        super(parent, name);
        // At depth 0, shellCommand is null while index and output are still built. Query code
        // reaching a CommandError at that depth can filter on its own fields but not navigate to
        // the command.
        this.shellCommand =
                depth > 0 ?
                new QShellCommand(this, "shellCommand", depth - 1) :
                null;
        // Scalar paths never nest further, so no depth check is needed.
        this.index = new NumericExpressionImpl<>(this, "index");
        this.output = new StringExpressionImpl(this, "output");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QCommandError", "<init>", new Object[]{ parent, name, depth }, null, onEnter);
    }
    
    public QCommandError(Class<?> type, String name, ExpressionType exprType)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QCommandError", "<init>", new Object[]{ type, name, exprType });
        super(type, name, exprType);
        // Fixed depth 5, independent of any enclosing expression. This matches what the other
        // parameter and variable constructors use.
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        this.index = new NumericExpressionImpl<>(this, "index");
        this.output = new StringExpressionImpl(this, "output");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QCommandError", "<init>", new Object[]{ type, name, exprType }, null, onEnter);
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked throwables pass through unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
