/*
 * Builds JDO typed-query expressions over NetworkInterface, with a string property interfaceName
 * and a nested QNode expression for node, so a query can reach the node's properties through this
 * one. The static factories wrap construction in INFO enter and exit logs and report throwables
 * through ExceptionUtil. The depth argument of the parent-based constructor decides whether node
 * is built: candidate("this") passes 5, so its node is created with depth 4. The type-based
 * constructor used by parameter and variable always creates node with depth 5.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.StringExpression;

/** JDO query expression for {@link NetworkInterface}.
 *
 */
public class QNetworkInterface extends org.datanucleus.api.jdo.query.PersistableExpressionImpl<NetworkInterface> implements javax.jdo.query.PersistableExpression<NetworkInterface> 
{
    /**
     * Created during class initialization by candidate("this"), so it carries a node expression
     * built with depth 4. candidate() returns this same instance on every call.
     */
    public final static QNetworkInterface jdoCandidate = QNetworkInterface.candidate("this");

    /**
     * Null when the parent-based constructor receives a depth of 0 or less. Otherwise it is a
     * QNode whose parent is this expression and whose property name is "node".
     */
    public final QNode node;
    public final StringExpression interfaceName;

    /**
     * Each call builds a new root expression with depth 5. For example, candidate("ni") yields
     * ni.node built with depth 4, and ni.interfaceName as a string property.
     */
    public static QNetworkInterface candidate(String name) {
        try {
            final java.lang.String methodName = "candidate";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkInterface";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkInterface result = null;
            try {
                result = new io.github.elvero.shell.api.model.QNetworkInterface(null, name, 5);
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
     * Returns the shared jdoCandidate instead of building a new expression, so its node is the
     * depth-4 one created at class load.
     */
    public static QNetworkInterface candidate() {
        try {
            final java.lang.String methodName = "candidate";
            final Object[] methodArgs = new Object[0];
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkInterface";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkInterface result = null;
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
     * Builds a PARAMETER expression typed as NetworkInterface. It goes through the type-based
     * constructor, so its node is built with depth 5, not the 4 that candidate(String) produces.
     */
    public static QNetworkInterface parameter(String name) {
        try {
            final java.lang.String methodName = "parameter";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkInterface";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkInterface result = null;
            try {
                result = new io.github.elvero.shell.api.model.QNetworkInterface(NetworkInterface.class, name, org.datanucleus.api.jdo.query.ExpressionType.PARAMETER);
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
     * Same as parameter but marked VARIABLE, and it likewise gets a node built with depth 5.
     */
    public static QNetworkInterface variable(String name) {
        try {
            final java.lang.String methodName = "variable";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkInterface";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkInterface result = null;
            try {
                result = new io.github.elvero.shell.api.model.QNetworkInterface(NetworkInterface.class, name, org.datanucleus.api.jdo.query.ExpressionType.VARIABLE);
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
     * Worked cases: depth 5 builds node with depth 4, depth 1 builds node with depth 0, and depth
     * 0 leaves node null. A negative depth also leaves node null, since the test is depth > 0.
     */
    public QNetworkInterface(javax.jdo.query.PersistableExpression parent, String name, int depth) {
        super(parent, name);
        final java.lang.String methodName = "<init>";
        final Object[] methodArgs = new Object[]{parent, name, depth};
        final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkInterface";
        final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.TRACE, className, methodName, methodArgs);
        // Nested expressions are only built while depth remains.
        this.node = depth > 0 ? new QNode(this, "node", depth - 1) : null;
        this.interfaceName = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "interfaceName");
        MethodLogUtil.onExit(LogLevel.TRACE, className, methodName, methodArgs, null, entryGmtMillis);
    }

    public QNetworkInterface(Class<?> type, String name, org.datanucleus.api.jdo.query.ExpressionType exprType) {
        super(type, name, exprType);
        final java.lang.String methodName = "<init>";
        final Object[] methodArgs = new Object[]{type, name, exprType};
        final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkInterface";
        final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.TRACE, className, methodName, methodArgs);
        // Takes no depth from the caller and always starts node at 5, so parameter and variable
        // expressions get a node built with depth 5 where jdoCandidate's node has depth 4.
        this.node = new QNode(this, "node", 5);
        this.interfaceName = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "interfaceName");
        MethodLogUtil.onExit(LogLevel.TRACE, className, methodName, methodArgs, null, entryGmtMillis);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each throw rethrow(t) site, T is inferred as RuntimeException. The erased cast then
        // lets the original throwable, checked or not, leave unchanged.
        throw (T) thrown;
    }

}
