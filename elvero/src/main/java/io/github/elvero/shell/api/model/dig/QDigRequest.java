/*
 * Builds JDOQL typesafe query expressions for DigRequest. A root is a candidate, a parameter or a
 * variable, and its public fields are expressions for the persisted fields, so query code can
 * navigate, for example, candidate().timeout. Each static factory wraps its one construction step
 * in the same pattern: record entry with MethodLogUtil, run the step, report any Throwable through
 * ExceptionUtil, record exit with the result, and rethrow failures unchecked through rethrow. The
 * depth constructor limits how far nested relation expressions are built. A shared jdoCandidate
 * named "this" is created once, when the class loads.
 */
package io.github.elvero.shell.api.model.dig;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.shell.api.model.QNetworkDiagnosticTest;
import io.github.elvero.shell.api.model.QShellCommand;

import javax.jdo.query.ListExpression;
import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ListExpressionImpl;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * JDOQL typesafe query expression for {@link DigRequest}.
 */
public class QDigRequest
    extends PersistableExpressionImpl<DigRequest>
    implements PersistableExpression<DigRequest>
{
    /**
     * This is initialized during class initialization through candidate("this"), so its entry and
     * exit logging runs when the class first loads. candidate() returns this same instance instead
     * of building a new one.
     */
    public static final QDigRequest jdoCandidate = candidate("this");

    /**
     * This is null when the depth constructor received a depth of 0 or less, and dereferencing it
     * then fails with NullPointerException.
     */
    public final QNetworkDiagnosticTest networkDiagnosticTest;
    public final LocalDateTimeExpression requestDateTime;
    public final NumericExpression<Integer> timeout;
    /**
     * This is built or left null under the same depth rule as networkDiagnosticTest.
     */
    public final QShellCommand shellCommand;
    public final ListExpression digRequestIPAddresses;

    public static QDigRequest candidate(String name)
    {
        try {
            // The value that onEnter returns is kept and passed to onExit, which ties the exit
            // record to this call.
            long onEnter = MethodLogUtil.onEnter(
                    LogLevel.INFO,
            	"io.github.elvero.shell.api.model.dig.QDigRequest",
            	"candidate",
            	new Object[]{name});
            QDigRequest result = null;
            Throwable thrown = null;
            try {
            	// The null parent makes this a root expression. Depth 5 lets both relation fields
            	// be built, and each of them receives depth 4.
            	result = new QDigRequest(null, name, 5);
            }
            catch (Throwable t) {
                thrown = t;
            } finally {
                if (thrown != null) {
                    io.github.elvero.logging.util.ExceptionUtil.onException(
                        "io.github.elvero.shell.api.model.dig.QDigRequest",
                   	    "candidate",
                        new Object[]{name},
                        thrown);
                }
                // Rethrowing from inside finally skips onExit, so a failed call leaves an
                // exception record but no exit record.
                if (thrown != null)
                    throw thrown;
                MethodLogUtil.onExit(
                LogLevel.INFO,
                "io.github.elvero.shell.api.model.dig.QDigRequest",
                "candidate",
                new Object[]{name},
                result,
                onEnter);
            }
            return result;
        }
        catch (Throwable t) {
            // This catches the Throwable rethrown in finally, and also anything thrown by onEnter
            // or onExit themselves. Failures from onEnter or onExit are rethrown without an
            // ExceptionUtil report.
            throw rethrow(t);
        }
    }

    public static QDigRequest candidate()
    {
        try {
            long onEnter = MethodLogUtil.onEnter(
                    LogLevel.INFO,
            	    "io.github.elvero.shell.api.model.dig.QDigRequest",
            	    "candidate",
            	    new Object[]{});
            QDigRequest result = null;
            Throwable thrown = null;
            try {
            	// Nothing is constructed here, so the failure branch only keeps the shared
            	// pattern.
            	result = jdoCandidate;
            }
            catch (Throwable t) {
                thrown = t;
            } finally {
                if (thrown != null) {
                    io.github.elvero.logging.util.ExceptionUtil.onException(
                    "io.github.elvero.shell.api.model.dig.QDigRequest",
                    "candidate",
                    new Object[]{},
                    thrown);
                }
                if (thrown != null)
                    throw thrown;
                MethodLogUtil.onExit(
                LogLevel.INFO,
                "io.github.elvero.shell.api.model.dig.QDigRequest",
                "candidate",
                new Object[]{},
                result,
                onEnter);
            }
            return result;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static QDigRequest parameter(String name)
    {
        try {
            long onEnter = MethodLogUtil.onEnter(
                    LogLevel.INFO,
            	"io.github.elvero.shell.api.model.dig.QDigRequest",
            	"parameter",
            	new Object[]{name});
            QDigRequest result = null;
            Throwable thrown = null;
            try {
            	// Passing DigRequest.class with PARAMETER marks this root as a query parameter of
            	// that type called name, not as the candidate.
            	result = new QDigRequest(DigRequest.class, name, ExpressionType.PARAMETER);
            }
            catch (Throwable t) {
                thrown = t;
            } finally {
                if (thrown != null) {
                    io.github.elvero.logging.util.ExceptionUtil.onException(
                    "io.github.elvero.shell.api.model.dig.QDigRequest",
                    "parameter",
                    new Object[]{name},
                    thrown);
                }
                if (thrown != null)
                    throw thrown;
                MethodLogUtil.onExit(
                LogLevel.INFO,
                "io.github.elvero.shell.api.model.dig.QDigRequest",
                "parameter",
                new Object[]{name},
                result,
                onEnter);
            }
            return result;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static QDigRequest variable(String name)
    {
        try {
            long onEnter = MethodLogUtil.onEnter(
                    LogLevel.INFO,
            	"io.github.elvero.shell.api.model.dig.QDigRequest",
            	"variable",
            	new Object[]{name});
            QDigRequest result = null;
            Throwable thrown = null;
            try {
            	// This works the same as parameter, except that the root is marked VARIABLE, for a
            	// variable bound inside the query.
            	result = new QDigRequest(DigRequest.class, name, ExpressionType.VARIABLE);
            }
            catch (Throwable t) {
                thrown = t;
            } finally {
                if (thrown != null) {
                    io.github.elvero.logging.util.ExceptionUtil.onException(
                    "io.github.elvero.shell.api.model.dig.QDigRequest",
                    "variable",
                    new Object[]{name},
                    thrown);
                }
                if (thrown != null)
                    throw thrown;
                MethodLogUtil.onExit(
                LogLevel.INFO,
                "io.github.elvero.shell.api.model.dig.QDigRequest",
                "variable",
                new Object[]{name},
                result,
                onEnter);
            }
            return result;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public QDigRequest(PersistableExpression parent, String name, int depth)
    {
        // The super call must come first, so the trace entry record starts only after the
        // superclass setup has run.
        super(parent, name);
        long onEnter = MethodLogUtil.onEnter(
                LogLevel.TRACE,
            	"io.github.elvero.shell.api.model.dig.QDigRequest",
            	"<init>",
            	new Object[]{parent, name, depth});
        // For example, depth 5 gives each child depth 4. When a chain reaches 0, both relation
        // fields stay null, which ends the nesting.
        if (depth > 0) {
            this.networkDiagnosticTest = new QNetworkDiagnosticTest(this, "networkDiagnosticTest", depth - 1);
        } else {
            this.networkDiagnosticTest = null;
        }
        // Scalar and list expressions don't recurse, so they are built at every depth.
        this.requestDateTime = new LocalDateTimeExpressionImpl(this, "requestDateTime");
        this.timeout = new NumericExpressionImpl<>(this, "timeout");
        if (depth > 0) {
            this.shellCommand = new QShellCommand(this, "shellCommand", depth - 1);
        } else {
            this.shellCommand = null;
        }
        this.digRequestIPAddresses = new ListExpressionImpl<>(this, "digRequestIPAddresses");

        MethodLogUtil.onExit(
                LogLevel.TRACE,
        	    "io.github.elvero.shell.api.model.dig.QDigRequest",
        	    "<init>",
        	    new Object[]{parent, name, depth},
        	    null,
        	    onEnter);
    }

    public QDigRequest(Class<?> type, String name, ExpressionType exprType)
    {
        super(type, name, exprType);
        long onEnter = MethodLogUtil.onEnter(
                LogLevel.TRACE,
            	"io.github.elvero.shell.api.model.dig.QDigRequest",
            	"<init>",
            	new Object[]{type, name, exprType});
        // Children here always get depth 5, whatever the expression type. That is one level more
        // than the children of candidate(name), which get 4.
        this.networkDiagnosticTest = new QNetworkDiagnosticTest(this, "networkDiagnosticTest", 5);
        this.requestDateTime = new LocalDateTimeExpressionImpl(this, "requestDateTime");
        this.timeout = new NumericExpressionImpl<>(this, "timeout");
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        this.digRequestIPAddresses = new ListExpressionImpl<>(this, "digRequestIPAddresses");

        MethodLogUtil.onExit(
                LogLevel.TRACE,
        	    "io.github.elvero.shell.api.model.dig.QDigRequest",
        	    "<init>",
        	    new Object[]{type, name, exprType},
        	    null,
        	    onEnter);
    }

    /**
     * At the call site throw rethrow(t), T is inferred as RuntimeException. The cast is unchecked
     * and erased, so any Throwable, checked or not, propagates unchanged without a throws clause.
     * The method never returns normally. Its RuntimeException return type only lets callers write
     * throw, so the compiler sees that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
