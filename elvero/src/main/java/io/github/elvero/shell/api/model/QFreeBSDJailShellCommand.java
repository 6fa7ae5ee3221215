/*
 * Builds typed JDOQL query expressions for FreeBSDJailShellCommand, extending the
 * QChrootShellCommand expressions with a string jailName member. Static factories return a root
 * candidate, a parameter or a variable. The superclass constructor builds the inherited members
 * first, and then this class adds jailName. Factories log entry and exit at INFO through
 * MethodLogUtil and report thrown errors through ExceptionUtil before rethrowing them;
 * constructors log at TRACE. A shared jdoCandidate named "this" is created once during class
 * initialization.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

/**
 * Jdo Query-enabled metadata for FreeBSDJailShellCommand class
 */
public class QFreeBSDJailShellCommand
        extends QChrootShellCommand {

    /**
     * Depth 5 is handed unchanged to the superclass constructor, which decides how deep the
     * inherited members are expanded. jailName is built at every depth.
     */
    public static QFreeBSDJailShellCommand candidate(String name) {
        LogLevel logLevel = LogLevel.INFO;
        Object[] args = new Object[]{name};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "candidate", args);
        Throwable thrown = null;
        QFreeBSDJailShellCommand result = null;

        try {
            result = new QFreeBSDJailShellCommand(null, name, 5);
        } catch (Throwable e) {
            thrown = e;
            // The rethrow compiles without a throws clause because the try body throws no checked
            // exceptions. The finally block sees thrown set and reports it before the error
            // propagates.
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "candidate", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "candidate", args, result, onEnter);

        return result;
    }

    /**
     * Reads the jdoCandidate declared in this class, so the shared instance has the jail type
     * rather than a superclass expression type. Every call gets the same object.
     */
    public static QFreeBSDJailShellCommand candidate() {
        LogLevel logLevel = LogLevel.INFO;
        Object[] args = new Object[]{};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "candidate", args);
        Throwable thrown = null;
        QFreeBSDJailShellCommand result = null;

        try {
            result = jdoCandidate;
        } catch (Throwable e) {
            thrown = e;
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "candidate", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "candidate", args, result, onEnter);

        return result;
    }

    /**
     * Creates a parameter typed by FreeBSDJailShellCommand.class, so a query parameter with this
     * name expects a jail command.
     */
    public static QFreeBSDJailShellCommand parameter(String name) {
        LogLevel logLevel = LogLevel.INFO;
        Object[] args = new Object[]{name};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "parameter", args);
        Throwable thrown = null;
        QFreeBSDJailShellCommand result = null;

        try {
            result = new QFreeBSDJailShellCommand(FreeBSDJailShellCommand.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            thrown = e;
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "parameter", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "parameter", args, result, onEnter);

        return result;
    }

    /**
     * Same construction as parameter, but marked VARIABLE for a variable declared within the
     * query.
     */
    public static QFreeBSDJailShellCommand variable(String name) {
        LogLevel logLevel = LogLevel.INFO;
        Object[] args = new Object[]{name};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "variable", args);
        Throwable thrown = null;
        QFreeBSDJailShellCommand result = null;

        try {
            result = new QFreeBSDJailShellCommand(FreeBSDJailShellCommand.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            thrown = e;
            throw e; // rethrow
        } finally {
            if (null != thrown) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "variable", args, thrown);
            }
        }
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "variable", args, result, onEnter);

        return result;
    }

    /**
     * Set when the class is initialized by running candidate("this") with its logging. Java
     * initializes the superclass before this happens.
     */
    public static final QFreeBSDJailShellCommand jdoCandidate = candidate("this");
    /**
     * Expression for the jail's name member, to be compared with string operators in a filter.
     */
    public final StringExpression jailName;

    /**
     * Nested or root form. Parent and depth go to the superclass unchanged, and jailName is added
     * only after super returns because Java requires the super call first.
     */
    public QFreeBSDJailShellCommand(PersistableExpression parent, String name, int depth) {
        super(parent, name, depth);
        // No try/catch here, so an error while building jailName skips onExit and is not passed to
        // ExceptionUtil.
        LogLevel logLevel = LogLevel.TRACE;
        Object[] args = new Object[]{parent, name, depth};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "<init>", args);

        jailName = new StringExpressionImpl(this, "jailName");
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "<init>", args, null, onEnter);

    }

    /**
     * Parameter and variable form. The class and expression type go to the superclass, and
     * jailName is built the same way as in the other constructor.
     */
    public QFreeBSDJailShellCommand(Class<?> cls, String name, ExpressionType type) {
        super(cls, name, type);
        LogLevel logLevel = LogLevel.TRACE;
        Object[] args = new Object[]{cls, name, type};
        long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "<init>", args);

        jailName = new StringExpressionImpl(this, "jailName");
        MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QFreeBSDJailShellCommand", "<init>", args, null, onEnter);

    }

}
