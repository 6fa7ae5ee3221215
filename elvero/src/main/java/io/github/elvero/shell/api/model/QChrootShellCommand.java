package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

/**
 * Query expression for ChrootShellCommand. It adds chrootPath to whatever the QShellCommand
 * superclass builds.
 */
public class QChrootShellCommand
        extends QShellCommand
{
    /**
     * This static field hides any jdoCandidate of the superclass, so
     * QChrootShellCommand.candidate() returns this instance, not the parent's. It is built during
     * class initialisation.
     */
    public static final QChrootShellCommand jdoCandidate = candidate("this");
    
    /**
     * Field initialisers run only after the super constructor returns. This field is therefore
     * still null while the QShellCommand constructor runs.
     */
    public final StringExpression chrootPath = new StringExpressionImpl(this, "chrootPath");
    
    public static QChrootShellCommand candidate(String paramName)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "candidate", new Object[]{ paramName });
        Throwable thrown = null;
        QChrootShellCommand result = null;
        try {
            // A null parent makes this the query root. Depth 5 is handed to the superclass, which
            // decides how deep its relations go.
            result = new QChrootShellCommand(
                    null,
                    paramName,
                    5);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            // The failure is reported, then rethrown unchanged. onExit is skipped on that path
            // because rethrow never returns normally.
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QChrootShellCommand", "candidate", new Object[]{ paramName }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "candidate", new Object[]{ paramName }, result, onEnter);
        }
        return result;
    }
    
    public static QChrootShellCommand candidate()
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "candidate", new Object[]{});
        Throwable thrown = null;
        QChrootShellCommand result = null;
        try {
            // Returns the shared static instance instead of building a new tree on every call.
            result = jdoCandidate;
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QChrootShellCommand", "candidate", new Object[]{  }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "candidate", new Object[]{  }, result, onEnter);
        }
        return result;
    }
    
    public static QChrootShellCommand parameter(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "parameter", new Object[]{ name });
        Throwable thrown = null;
        QChrootShellCommand result = null;
        try {
            // Parameters and variables go through the superclass constructor that takes a type and
            // an ExpressionType, not a depth.
            result = new QChrootShellCommand(
                    ChrootShellCommand.class,
                    name,
                    ExpressionType.PARAMETER);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QChrootShellCommand", "parameter", new Object[]{ name }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "parameter", new Object[]{ name }, result, onEnter);
        }
        return result;
    }
    
    public static QChrootShellCommand variable(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "variable", new Object[]{ name });
        Throwable thrown = null;
        QChrootShellCommand result = null;
        try {
            result = new QChrootShellCommand(
                    ChrootShellCommand.class,
                    name,
                    ExpressionType.VARIABLE);
        } catch (Throwable t) {
            thrown = t;
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QChrootShellCommand", "variable", new Object[]{ name }, thrown);
            }
            if (null != thrown) {
                throw rethrow(thrown);
            }
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QChrootShellCommand", "variable", new Object[]{ name }, result, onEnter);
        }
        return result;
    }
    
    public QChrootShellCommand(PersistableExpression parent, String name, final int depth)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QChrootShellCommand", "<init>", new Object[]{ parent, name, depth });
        // Depth is passed on without being decremented, because this subclass builds no relation
        // fields of its own.
        super(parent, name, depth);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QChrootShellCommand", "<init>", new Object[]{ parent, name, depth }, null, onEnter);
    }
    
    public QChrootShellCommand(Class<?> type, String name, ExpressionType exprType)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QChrootShellCommand", "<init>", new Object[]{ type, name, exprType });
        super(type, name, exprType);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QChrootShellCommand", "<init>", new Object[]{ type, name, exprType }, null, onEnter);
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked throwables escape without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
