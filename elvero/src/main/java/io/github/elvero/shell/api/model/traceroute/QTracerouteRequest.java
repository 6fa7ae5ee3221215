/*
 * Builds the typesafe JDO query expression tree for TracerouteRequest, exposing its date-time,
 * boolean, integer and list members as navigable expressions. Static factories return a candidate,
 * parameter or variable root, and each call is logged on entry and exit through MethodLogUtil and
 * on failure through ExceptionUtil. The depth constructor passes a decremented counter into the
 * networkDiagnosticTest and shellCommand relations, which stops the expansion. The type
 * constructor starts those relations at 5.
 */
package io.github.elvero.shell.api.model.traceroute;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.shell.api.model.QNetworkDiagnosticTest;
import io.github.elvero.shell.api.model.QShellCommand;

import javax.jdo.query.BooleanExpression;
import javax.jdo.query.ListExpression;
import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.BooleanExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ListExpressionImpl;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * Mirror of TracerouteRequest used in query building. Its public final fields are set once in a
 * constructor and never reassigned.
 */
public class QTracerouteRequest extends PersistableExpressionImpl<TracerouteRequest> implements PersistableExpression<TracerouteRequest> {

    /**
     * A root at depth 5 builds both relations at depth 4. A request reached from a hop root at
     * depth 5 is itself built at 4, so its relations get 3.
     */
    public static QTracerouteRequest candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "candidate", new Object[]{name});
        QTracerouteRequest result = null;
        Throwable exception = null;
        try {
            result = new QTracerouteRequest(null, name, 5);
            return result;
        } catch (Throwable x) {
            exception = x;
            // The Throwable is caught only to record it for the finally block and is rethrown as
            // is, so callers see the original failure.
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteRequest.class.getCanonicalName(), "candidate", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "candidate", new Object[]{name}, result, onEnter);
        }
    }

    /**
     * Returns the single cached jdoCandidate, so every call yields the same tree.
     */
    public static QTracerouteRequest candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "candidate", new Object[]{});
        QTracerouteRequest result = null;
        Throwable exception = null;
        try {
            result = jdoCandidate;
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteRequest.class.getCanonicalName(), "candidate", new Object[]{}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "candidate", new Object[]{}, result, onEnter);
        }
    }

    /**
     * Builds a root standing for a query parameter named by the caller, and its relation children
     * start at depth 5.
     */
    public static QTracerouteRequest parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "parameter", new Object[]{name});
        QTracerouteRequest result = null;
        Throwable exception = null;
        try {
            result = new QTracerouteRequest(TracerouteRequest.class, name, ExpressionType.PARAMETER);
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteRequest.class.getCanonicalName(), "parameter", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "parameter", new Object[]{name}, result, onEnter);
        }
    }

    /**
     * Works like parameter but uses ExpressionType.VARIABLE, giving a named variable root.
     */
    public static QTracerouteRequest variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "variable", new Object[]{name});
        QTracerouteRequest result = null;
        Throwable exception = null;
        try {
            result = new QTracerouteRequest(TracerouteRequest.class, name, ExpressionType.VARIABLE);
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteRequest.class.getCanonicalName(), "variable", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteRequest.class.getCanonicalName(), "variable", new Object[]{name}, result, onEnter);
        }
    }

    /**
     * Initialized through candidate("this"), which logs at INFO during class initialization.
     */
    public final static QTracerouteRequest jdoCandidate = candidate("this");

    /**
     * Null when built at depth 0, and shellCommand is null in the same case.
     */
    public final QNetworkDiagnosticTest networkDiagnosticTest;
    public final LocalDateTimeExpression dateTime;
    public final QShellCommand shellCommand;
    public final BooleanExpression ipv4;
    public final NumericExpression<Integer> queriesPerHop;
    public final NumericExpression<Integer> maxHops;
    public final BooleanExpression noFragment;
    public final NumericExpression<Integer> timeout;
    /**
     * Raw list over the request's hops. It carries no element type and does not recurse, so it
     * exists at every depth.
     */
    public final ListExpression tracerouteHops;

    /**
     * Parent is the enclosing expression (null at a root), and name is this node's member name in
     * the path. Depth limits how far relations are expanded below this node.
     */
    public QTracerouteRequest(PersistableExpression parent, String name, int depth) {
        super(parent, name);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, QTracerouteRequest.class.getCanonicalName(), "<init>", new Object[]{parent, name, depth});
        // Each relation child receives depth - 1, so with depth 1 the child is built at 0 and its
        // own relations are null.
        if (depth > 0) {
            this.networkDiagnosticTest = new QNetworkDiagnosticTest(this, "networkDiagnosticTest", depth - 1);
        } else {
            this.networkDiagnosticTest = null;
        }
        this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
        if (depth > 0) {
            this.shellCommand = new QShellCommand(this, "shellCommand", depth - 1);
        } else {
            this.shellCommand = null;
        }
        // The scalar members below are leaf expressions with no depth check, so they are built
        // even at depth 0.
        this.ipv4 = new BooleanExpressionImpl<>(this, "ipv4");
        this.queriesPerHop = new NumericExpressionImpl<>(this, "queriesPerHop");
        this.maxHops = new NumericExpressionImpl<>(this, "maxHops");
        this.noFragment = new BooleanExpressionImpl<>(this, "noFragment");
        this.timeout = new NumericExpressionImpl<>(this, "timeout");
        this.tracerouteHops = new ListExpressionImpl<>(this, "tracerouteHops");
        MethodLogUtil.onExit(LogLevel.TRACE, QTracerouteRequest.class.getCanonicalName(), "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    /**
     * Used by parameter and variable. With no depth argument, both relations are built at a fixed
     * 5.
     */
    public QTracerouteRequest(Class type, String name, ExpressionType exprType) {
        super(type, name, exprType);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, QTracerouteRequest.class.getCanonicalName(), "<init>", new Object[]{type, name, exprType});
        this.networkDiagnosticTest = new QNetworkDiagnosticTest(this, "networkDiagnosticTest", 5);
        this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        this.ipv4 = new BooleanExpressionImpl<>(this, "ipv4");
        this.queriesPerHop = new NumericExpressionImpl<>(this, "queriesPerHop");
        this.maxHops = new NumericExpressionImpl<>(this, "maxHops");
        this.noFragment = new BooleanExpressionImpl<>(this, "noFragment");
        this.timeout = new NumericExpressionImpl<>(this, "timeout");
        this.tracerouteHops = new ListExpressionImpl<>(this, "tracerouteHops");
        MethodLogUtil.onExit(LogLevel.TRACE, QTracerouteRequest.class.getCanonicalName(), "<init>", new Object[]{type, name, exprType}, null, onEnter);
    }
}
