/*
 * Builds the typesafe JDO query expression tree for TracerouteHop, with one public expression per
 * persistent member, so queries are built by navigating fields instead of writing query strings.
 * Static factories create the root as a candidate, parameter or variable, and both constructors
 * build the child expressions that hang off that root. Relation members become nested expression
 * objects built recursively with a shrinking depth, so the tree stays finite, and at depth 0 they
 * are left null.
 */
package io.github.elvero.shell.api.model.traceroute;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.shell.api.model.QIPAddress;

import javax.jdo.query.ListExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ListExpressionImpl;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

public class QTracerouteHop extends PersistableExpressionImpl<TracerouteHop> implements PersistableExpression<TracerouteHop> {

    /**
     * Builds a new candidate root at depth 5. The finally block either logs
     * ExceptionUtil.onException, after which the throw continues unchanged, or on success logs the
     * exit with the result and the value that onEnter returned.
     */
    public static QTracerouteHop candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "candidate", new Object[]{name});
        QTracerouteHop result = null;
        Throwable exception = null;
        try {
            result = new QTracerouteHop(null, name, 5);
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteHop.class.getCanonicalName(), "candidate", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "candidate", new Object[]{name}, result, onEnter);
        }
    }

    /**
     * Hands back the shared jdoCandidate instead of building a new tree, so each call runs only
     * the logging.
     */
    public static QTracerouteHop candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "candidate", new Object[]{});
        QTracerouteHop result = null;
        Throwable exception = null;
        try {
            result = jdoCandidate;
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteHop.class.getCanonicalName(), "candidate", new Object[]{}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "candidate", new Object[]{}, result, onEnter);
        }
    }

    /**
     * Parameter and variable roots go through the type constructor, whose nested relations start
     * at depth 5 rather than 4.
     */
    public static QTracerouteHop parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "parameter", new Object[]{name});
        QTracerouteHop result = null;
        Throwable exception = null;
        try {
            result = new QTracerouteHop(TracerouteHop.class, name, ExpressionType.PARAMETER);
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteHop.class.getCanonicalName(), "parameter", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "parameter", new Object[]{name}, result, onEnter);
        }
    }

    public static QTracerouteHop variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "variable", new Object[]{name});
        QTracerouteHop result = null;
        Throwable exception = null;
        try {
            result = new QTracerouteHop(TracerouteHop.class, name, ExpressionType.VARIABLE);
            return result;
        } catch (Throwable x) {
            exception = x;
            throw x;
        } finally {
            if (exception != null) ExceptionUtil.onException(QTracerouteHop.class.getCanonicalName(), "variable", new Object[]{name}, exception);
            else MethodLogUtil.onExit(LogLevel.INFO, QTracerouteHop.class.getCanonicalName(), "variable", new Object[]{name}, result, onEnter);
        }
    }

    /**
     * Built by candidate("this") during static initialization, so that call's enter and exit are
     * logged when the class first initializes.
     */
    public final static QTracerouteHop jdoCandidate = candidate("this");

    /**
     * Null when this expression was built with depth 0, so navigating through it from such a node
     * throws NullPointerException.
     */
    public final QTracerouteRequest tracerouteRequest;
    public final NumericExpression<Integer> index;
    public final StringExpression fqdn;
    public final QIPAddress ipAddress;
    /**
     * Raw list expression over the hop's responses. It has no element type, so it exposes no typed
     * fields of the responses themselves.
     */
    public final ListExpression tracrouteHopResponses;

    /**
     * Parent is the owning expression (null for a root), and name becomes this node's path
     * segment. Each child's string must match the entity's member name for the path to resolve.
     */
    public QTracerouteHop(PersistableExpression parent, String name, int depth) {
        super(parent, name);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, QTracerouteHop.class.getCanonicalName(), "<init>", new Object[]{parent, name, depth});
        // Relation children get depth - 1. A root at 5 gives tracerouteRequest depth 4 and that
        // request's own relations depth 3, while depth 0 leaves both relation fields null. Scalar
        // and list members do not recurse, so they are built at every depth.
        if (depth > 0) {
            this.tracerouteRequest = new QTracerouteRequest(this, "tracerouteRequest", depth - 1);
        } else {
            this.tracerouteRequest = null;
        }
        this.index = new NumericExpressionImpl<>(this, "index");
        this.fqdn = new StringExpressionImpl(this, "fqdn");
        if (depth > 0) {
            this.ipAddress = new QIPAddress(this, "ipAddress", depth - 1);
        } else {
            this.ipAddress = null;
        }
        this.tracrouteHopResponses = new ListExpressionImpl<>(this, "tracrouteHopResponses");
        MethodLogUtil.onExit(LogLevel.TRACE, QTracerouteHop.class.getCanonicalName(), "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    /**
     * Takes no depth, so both relations start at a fixed 5, one level deeper than under a
     * candidate root.
     */
    public QTracerouteHop(Class type, String name, ExpressionType exprType) {
        super(type, name, exprType);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, QTracerouteHop.class.getCanonicalName(), "<init>", new Object[]{type, name, exprType});
        this.tracerouteRequest = new QTracerouteRequest(this, "tracerouteRequest", 5);
        this.index = new NumericExpressionImpl<>(this, "index");
        this.fqdn = new StringExpressionImpl(this, "fqdn");
        this.ipAddress = new QIPAddress(this, "ipAddress", 5);
        this.tracrouteHopResponses = new ListExpressionImpl<>(this, "tracrouteHopResponses");
        MethodLogUtil.onExit(LogLevel.TRACE, QTracerouteHop.class.getCanonicalName(), "<init>", new Object[]{type, name, exprType}, null, onEnter);
    }
}
