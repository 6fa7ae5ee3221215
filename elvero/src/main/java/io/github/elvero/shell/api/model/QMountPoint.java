/*
 * Builds JDO typed-query expressions over MountPoint. Static factories return a new root
 * expression, the shared jdoCandidate, or a parameter or variable expression, and each factory
 * wraps construction in entry, exit and failure logging. Every instance exposes four final
 * property expressions (mountPoint, device, vfsType and options), each created with the instance
 * as parent so a query reaches that property through it. Class initialization builds jdoCandidate
 * by calling candidate("this"), so loading the class already emits one INFO enter and exit log
 * pair. Checked throwables leave the factories through rethrow instead of a throws clause.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.StringExpression;

/** JDO query expression for {@link MountPoint}.
 *
 */
public class QMountPoint extends org.datanucleus.api.jdo.query.PersistableExpressionImpl<MountPoint> implements javax.jdo.query.PersistableExpression<MountPoint> 
{
    /**
     * Assigned once when the class loads and returned by candidate(), so every caller of the
     * no-argument factory shares this one instance instead of getting a new expression.
     */
    public final static QMountPoint jdoCandidate = QMountPoint.candidate("this");

    public final StringExpression mountPoint;
    public final StringExpression device;
    public final EnumExpression vfsType;
    public final StringExpression options;

    /**
     * Creates a new expression with no parent under the given name. The depth of 5 goes to the
     * constructor, which here only records it in the log arguments. onEnter returns the entry
     * time, which is handed to onExit. On a throwable, onException runs once in the inner catch
     * and onExit is skipped, then the outer catch passes the throwable on unchanged.
     */
    public static QMountPoint candidate(String name) {
        try {
            final java.lang.String methodName = "candidate";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QMountPoint";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QMountPoint result = null;
            try {
                // The null parent selects the parent-based constructor with no enclosing
                // expression, so the name given here becomes the root of property paths such as
                // name.device.
                result = new io.github.elvero.shell.api.model.QMountPoint(null, name, 5);
            } catch (java.lang.Throwable t) {
                ExceptionUtil.onException(className, methodName, methodArgs, t);
                throw t;
            }
            MethodLogUtil.onExit(LogLevel.INFO, className, methodName, methodArgs, result, entryGmtMillis);
            return result;
        } catch (java.lang.Throwable t) {
            // The outer catch only routes checked throwables through rethrow, so the method needs
            // no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Returns jdoCandidate without building anything. Reading the field cannot throw, so in
     * practice only the enter and exit logs run, and each call logs but yields the same object.
     */
    public static QMountPoint candidate() {
        try {
            final java.lang.String methodName = "candidate";
            final Object[] methodArgs = new Object[0];
            final java.lang.String className = "io.github.elvero.shell.api.model.QMountPoint";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QMountPoint result = null;
            try {
                result = jdoCandidate;
            } catch (java.lang.Throwable t) {
                ExceptionUtil.onException(className, methodName, methodArgs, t);
                throw t;
            }
            MethodLogUtil.onExit(LogLevel.INFO, className, methodName, methodArgs, result, entryGmtMillis);
            return result;
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds an expression typed as MountPoint and marked PARAMETER, so the name stands for a
     * value supplied when the query runs.
     */
    public static QMountPoint parameter(String name) {
        try {
            final java.lang.String methodName = "parameter";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QMountPoint";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QMountPoint result = null;
            try {
                result = new io.github.elvero.shell.api.model.QMountPoint(MountPoint.class, name, org.datanucleus.api.jdo.query.ExpressionType.PARAMETER);
            } catch (java.lang.Throwable t) {
                ExceptionUtil.onException(className, methodName, methodArgs, t);
                throw t;
            }
            MethodLogUtil.onExit(LogLevel.INFO, className, methodName, methodArgs, result, entryGmtMillis);
            return result;
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same as parameter, except the expression is marked VARIABLE, so the name denotes a query
     * variable instead of a supplied value.
     */
    public static QMountPoint variable(String name) {
        try {
            final java.lang.String methodName = "variable";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QMountPoint";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QMountPoint result = null;
            try {
                result = new io.github.elvero.shell.api.model.QMountPoint(MountPoint.class, name, org.datanucleus.api.jdo.query.ExpressionType.VARIABLE);
            } catch (java.lang.Throwable t) {
                ExceptionUtil.onException(className, methodName, methodArgs, t);
                throw t;
            }
            MethodLogUtil.onExit(LogLevel.INFO, className, methodName, methodArgs, result, entryGmtMillis);
            return result;
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reached from candidate(String). The call to super must come first, so the enter log is
     * written only after the superclass is set up, and a failure inside super produces no log
     * entry at all. depth appears only in the log arguments, since all four fields are string or
     * enum expressions with nothing nested to limit.
     */
    public QMountPoint(javax.jdo.query.PersistableExpression parent, String name, int depth) {
        super(parent, name);
        final java.lang.String methodName = "<init>";
        final Object[] methodArgs = new Object[]{parent, name, depth};
        final java.lang.String className = "io.github.elvero.shell.api.model.QMountPoint";
        final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.TRACE, className, methodName, methodArgs);
        // Each property expression takes this as parent and a property name string. That string is
        // the name the query uses, so it has to match the corresponding field of MountPoint.
        this.mountPoint = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "mountPoint");
        this.device = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "device");
        this.vfsType = new org.datanucleus.api.jdo.query.EnumExpressionImpl(this, "vfsType");
        this.options = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "options");
        MethodLogUtil.onExit(LogLevel.TRACE, className, methodName, methodArgs, null, entryGmtMillis);
    }

    /**
     * Reached from parameter and variable. It builds the same four property expressions as the
     * parent-based constructor, so both kinds of instance expose identical fields. Constructor
     * logs go at TRACE while the factories log at INFO.
     */
    public QMountPoint(Class<?> type, String name, org.datanucleus.api.jdo.query.ExpressionType exprType) {
        super(type, name, exprType);
        final java.lang.String methodName = "<init>";
        final Object[] methodArgs = new Object[]{type, name, exprType};
        final java.lang.String className = "io.github.elvero.shell.api.model.QMountPoint";
        final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.TRACE, className, methodName, methodArgs);
        this.mountPoint = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "mountPoint");
        this.device = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "device");
        this.vfsType = new org.datanucleus.api.jdo.query.EnumExpressionImpl(this, "vfsType");
        this.options = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "options");
        MethodLogUtil.onExit(LogLevel.TRACE, className, methodName, methodArgs, null, entryGmtMillis);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call T is inferred as RuntimeException, so a checked throwable gets through
        // without a throws clause. The cast has no effect at runtime. The RuntimeException return
        // type lets callers write throw rethrow(t), although the method never returns.
        throw (T) thrown;
    }

}
