/*
 * Builds the typesafe JDO query expression tree for TracrouteHopResponse, with an integer index, a
 * double responseTime and a relation to TracerouteHop. Roots come from candidate, parameter and
 * variable factories that log the same way as the other expression classes here. The hop relation
 * is expanded through QTracerouteHop with a decremented depth.
 */
package io.github.elvero.shell.api.model.traceroute;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * Only tracerouteHop depends on depth, while index and responseTime are leaf expressions.
 */
public class QTracrouteHopResponse extends PersistableExpressionImpl<TracrouteHopResponse> implements PersistableExpression<TracrouteHopResponse> {

    /**
     * Depth 5 here expands the chain as the response, then the hop at 4, then that hop's request
     * at 3.
     */
    public static QTracrouteHopResponse candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "candidate", new Object[]{name});
        QTracrouteHopResponse result = null;
        Throwable exception = null;
        try {
            result = new QTracrouteHopResponse(null, name, 5);
            return result;
        } catch (Throwable x) {
            exception = x;
            // Rethrowing the caught Throwable compiles because the try body throws no checked
            // exception, so the method needs no throws clause.
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracrouteHopResponse.class.getCanonicalName(), "candidate", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "candidate", new Object[]{name}, result, onEnter);
        }
    }

    /**
     * Returns the cached jdoCandidate rather than a new instance.
     */
    public static QTracrouteHopResponse candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "candidate", new Object[]{});
        QTracrouteHopResponse result = null;
        Throwable exception = null;
        try {
            result = jdoCandidate;
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracrouteHopResponse.class.getCanonicalName(), "candidate", new Object[]{}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "candidate", new Object[]{}, result, onEnter);
        }
    }

    public static QTracrouteHopResponse parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "parameter", new Object[]{name});
        QTracrouteHopResponse result = null;
        Throwable exception = null;
        try {
            result = new QTracrouteHopResponse(TracrouteHopResponse.class, name, ExpressionType.PARAMETER);
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracrouteHopResponse.class.getCanonicalName(), "parameter", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "parameter", new Object[]{name}, result, onEnter);
        }
    }

    public static QTracrouteHopResponse variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "variable", new Object[]{name});
        QTracrouteHopResponse result = null;
        Throwable exception = null;
        try {
            result = new QTracrouteHopResponse(TracrouteHopResponse.class, name, ExpressionType.VARIABLE);
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracrouteHopResponse.class.getCanonicalName(), "variable", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracrouteHopResponse.class.getCanonicalName(), "variable", new Object[]{name}, result, onEnter);
        }
    }

    /**
     * Static initialization calls candidate("this"), so this tree and the hop and request trees
     * beneath it are built when the class first initializes, and the INFO enter and exit lines are
     * written then.
     */
    public final static QTracrouteHopResponse jdoCandidate = candidate("this");

    public final QTracerouteHop tracerouteHop;
    /**
     * Set by field initializers, which run right after super(...) returns and before the
     * constructor body. Both therefore exist before the TRACE entry log and in both constructors.
     */
    public final NumericExpression<Integer> index = new NumericExpressionImpl<>(this, "index");
    public final NumericExpression<Double> responseTime = new NumericExpressionImpl<>(this, "responseTime");

    /**
     * Parent and name place this node in a path. A depth of 0 leaves tracerouteHop null, and any
     * higher depth builds the hop with one less.
     */
    public QTracrouteHopResponse(PersistableExpression parent, String name, int depth) {
        super(parent, name);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, QTracrouteHopResponse.class.getCanonicalName(), "<init>", new Object[]{parent, name, depth});
        if (depth > 0) {
            this.tracerouteHop = new QTracerouteHop(this, "tracerouteHop", depth - 1);
        } else {
            this.tracerouteHop = null;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, QTracrouteHopResponse.class.getCanonicalName(), "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    /**
     * Backs parameter and variable. The hop relation is built at a fixed depth of 5, and its
     * request is then built at 4.
     */
    public QTracrouteHopResponse(Class type, String name, ExpressionType exprType) {
        super(type, name, exprType);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, QTracrouteHopResponse.class.getCanonicalName(), "<init>", new Object[]{type, name, exprType});
        this.tracerouteHop = new QTracerouteHop(this, "tracerouteHop", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, QTracrouteHopResponse.class.getCanonicalName(), "<init>", new Object[]{type, name, exprType}, null, onEnter);
    }
}
