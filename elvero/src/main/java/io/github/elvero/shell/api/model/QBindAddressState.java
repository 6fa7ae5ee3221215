package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * Query expression for BindAddressState. Its three relation fields are built eagerly in the
 * constructors, and a depth counter limits how far that nesting goes.
 */
public class QBindAddressState
        extends PersistableExpressionImpl<BindAddressState>
        implements PersistableExpression<BindAddressState>
{
    /**
     * Built once during class initialisation through candidate("this"), so merely loading this
     * class already runs the logging calls in candidate.
     */
    public static final QBindAddressState jdoCandidate = candidate("this");
    
    public final LocalDateTimeExpression currentDateTime = new LocalDateTimeExpressionImpl(this, "currentDateTime");
    public final QBindAddress bindAddress;
    public final QServiceStatus serviceStatus;
    public final QShellCommand shellCommand;
    
    public static QBindAddressState candidate(String paramName)
    {
        // The value returned by onEnter is handed back to onExit, which pairs the two calls for
        // one invocation.
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "candidate", new Object[]{ paramName });
        Throwable thrown = null;
        QBindAddressState result = null;
        try {
            // A null parent makes this the root of the query. Depth 5 caps how many nested levels
            // of relation expressions get built below it.
            result = new QBindAddressState(
                    null,
                    paramName,
                    5);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            // Each failure is reported before it is rethrown. Because rethrow always throws,
            // onExit runs only when no throwable was caught.
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddressState", "candidate", new Object[]{ paramName }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "candidate", new Object[]{ paramName }, result, onEnter);
        }
        return result;
    }
    
    public static QBindAddressState candidate()
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "candidate", new Object[]{});
        Throwable thrown = null;
        QBindAddressState result = null;
        try {
            // Returns the shared static instance instead of building a new expression tree on
            // every call.
            result = jdoCandidate;
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddressState", "candidate", new Object[]{  }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "candidate", new Object[]{  }, result, onEnter);
        }
        return result;
    }
    
    public static QBindAddressState parameter(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "parameter", new Object[]{ name });
        Throwable thrown = null;
        QBindAddressState result = null;
        try {
            // A parameter gives each relation depth 5, one level more than the children of a
            // candidate get.
            result = new QBindAddressState(
                    BindAddressState.class,
                    name,
                    ExpressionType.PARAMETER);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddressState", "parameter", new Object[]{ name }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "parameter", new Object[]{ name }, result, onEnter);
        }
        return result;
    }
    
    public static QBindAddressState variable(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "variable", new Object[]{ name });
        Throwable thrown = null;
        QBindAddressState result = null;
        try {
            // A variable gets the same fixed depth 5 per relation as a parameter.
            result = new QBindAddressState(
                    BindAddressState.class,
                    name,
                    ExpressionType.VARIABLE);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddressState", "variable", new Object[]{ name }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddressState", "variable", new Object[]{ name }, result, onEnter);
        }
        return result;
    }
    
    public QBindAddressState(PersistableExpression parent, String name, final int depth)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddressState", "<init>", new Object[]{ parent, name, depth });
        super(parent, name);
        // At depth 0 all three relations stay null, so navigating past that level throws a
        // NullPointerException. For example, candidate passes 5, its bindAddress gets 4, and the
        // chain ends with null fields at 0.
        this.bindAddress =
                depth > 0 ?
                new QBindAddress(this, "bindAddress", depth - 1) :
                null;
        this.serviceStatus =
                depth > 0 ?
                new QServiceStatus(this, "serviceStatus", depth - 1) :
                null;
        this.shellCommand =
                depth > 0 ?
                new QShellCommand(this, "shellCommand", depth - 1) :
                null;
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddressState", "<init>", new Object[]{ parent, name, depth }, null, onEnter);
    }
    
    public QBindAddressState(Class<?> type, String name, ExpressionType exprType)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddressState", "<init>", new Object[]{ type, name, exprType });
        super(type, name, exprType);
        // Depth is fixed here rather than passed in, so every parameter or variable builds the
        // same tree below it.
        this.bindAddress = new QBindAddress(this, "bindAddress", 5);
        this.serviceStatus = new QServiceStatus(this, "serviceStatus", 5);
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddressState", "<init>", new Object[]{ type, name, exprType }, null, onEnter);
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so checked throwables pass through unwrapped and no
        // throws clause is needed. The RuntimeException return type only exists so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
