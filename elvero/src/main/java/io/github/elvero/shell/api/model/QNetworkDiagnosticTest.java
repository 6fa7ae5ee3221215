/*
 * Builds JDO typed-query expressions over NetworkDiagnosticTest, which has a single string
 * property, fqdn. Static factories return a new root expression, the shared jdoCandidate, or a
 * parameter or variable expression. Each factory call logs entry at INFO, logs exit with the
 * result, and reports any throwable through ExceptionUtil before passing it on. Class
 * initialization runs candidate("this") once to fill jdoCandidate, so loading the class already
 * logs one factory call.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.StringExpression;

/** JDO query expression for {@link NetworkDiagnosticTest}.
 *
 */
public class QNetworkDiagnosticTest extends org.datanucleus.api.jdo.query.PersistableExpressionImpl<NetworkDiagnosticTest> implements javax.jdo.query.PersistableExpression<NetworkDiagnosticTest> 
{
    /**
     * Returned unchanged by every candidate() call. Being final and static, it is assigned exactly
     * once.
     */
    public final static QNetworkDiagnosticTest jdoCandidate = QNetworkDiagnosticTest.candidate("this");

    /**
     * Both constructors assign this with the current expression as parent and the property name
     * "fqdn", so it is never null once construction finishes.
     */
    public final StringExpression fqdn;

    /**
     * Creates a fresh parentless expression under the given name on each call. Unlike candidate(),
     * two calls with "this" give two distinct objects. The depth of 5 is only logged by the
     * constructor.
     */
    public static QNetworkDiagnosticTest candidate(String name) {
        try {
            final java.lang.String methodName = "candidate";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkDiagnosticTest";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkDiagnosticTest result = null;
            try {
                result = new io.github.elvero.shell.api.model.QNetworkDiagnosticTest(null, name, 5);
            } catch (java.lang.Throwable t) {
                ExceptionUtil.onException(className, methodName, methodArgs, t);
                throw t;
            }
            MethodLogUtil.onExit(LogLevel.INFO, className, methodName, methodArgs, result, entryGmtMillis);
            return result;
        } catch (java.lang.Throwable t) {
            // The inner catch has already logged the throwable through ExceptionUtil, so this step
            // only lets checked throwables out without a throws clause and does not log a second
            // time.
            throw rethrow(t);
        }
    }

    /**
     * Hands back jdoCandidate. Reading a static field cannot throw, so only the enter and exit
     * logs take effect here.
     */
    public static QNetworkDiagnosticTest candidate() {
        try {
            final java.lang.String methodName = "candidate";
            final Object[] methodArgs = new Object[0];
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkDiagnosticTest";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkDiagnosticTest result = null;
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
     * Builds an expression typed as NetworkDiagnosticTest and marked PARAMETER, where the name
     * identifies the value supplied when the query is executed.
     */
    public static QNetworkDiagnosticTest parameter(String name) {
        try {
            final java.lang.String methodName = "parameter";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkDiagnosticTest";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkDiagnosticTest result = null;
            try {
                result = new io.github.elvero.shell.api.model.QNetworkDiagnosticTest(NetworkDiagnosticTest.class, name, org.datanucleus.api.jdo.query.ExpressionType.PARAMETER);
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
     * Same as parameter, but the expression is marked VARIABLE.
     */
    public static QNetworkDiagnosticTest variable(String name) {
        try {
            final java.lang.String methodName = "variable";
            final Object[] methodArgs = new Object[]{name};
            final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkDiagnosticTest";
            final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.INFO, className, methodName, methodArgs);
            io.github.elvero.shell.api.model.QNetworkDiagnosticTest result = null;
            try {
                result = new io.github.elvero.shell.api.model.QNetworkDiagnosticTest(NetworkDiagnosticTest.class, name, org.datanucleus.api.jdo.query.ExpressionType.VARIABLE);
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
     * Parent-based constructor reached from candidate(String). depth is recorded in the log
     * arguments only, since fqdn is a plain string expression with nothing nested to bound.
     * Logging starts after super returns because the superclass call must come first, so a failure
     * inside super is not logged here.
     */
    public QNetworkDiagnosticTest(javax.jdo.query.PersistableExpression parent, String name, int depth) {
        super(parent, name);
        final java.lang.String methodName = "<init>";
        final Object[] methodArgs = new Object[]{parent, name, depth};
        final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkDiagnosticTest";
        final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.TRACE, className, methodName, methodArgs);
        this.fqdn = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "fqdn");
        MethodLogUtil.onExit(LogLevel.TRACE, className, methodName, methodArgs, null, entryGmtMillis);
    }

    /**
     * Type-based constructor reached from parameter and variable. It gives fqdn the same parent
     * wiring and property name as the other constructor, so queries see the same property
     * whichever factory built the expression.
     */
    public QNetworkDiagnosticTest(Class<?> type, String name, org.datanucleus.api.jdo.query.ExpressionType exprType) {
        super(type, name, exprType);
        final java.lang.String methodName = "<init>";
        final Object[] methodArgs = new Object[]{type, name, exprType};
        final java.lang.String className = "io.github.elvero.shell.api.model.QNetworkDiagnosticTest";
        final long entryGmtMillis = MethodLogUtil.onEnter(LogLevel.TRACE, className, methodName, methodArgs);
        this.fqdn = new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "fqdn");
        MethodLogUtil.onExit(LogLevel.TRACE, className, methodName, methodArgs, null, entryGmtMillis);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, and T becomes RuntimeException at the call site. Callers
        // write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }

}
