/*
 * Builds a DataNucleus JDO typed-query expression tree for PingRequest, so queries can refer to
 * its persistent fields as typed expressions. The static factories create the root node:
 * candidate(name) and the shared jdoCandidate use the parent-and-depth constructor with depth 5,
 * while parameter and variable use the type-and-kind constructor. Each constructor attaches one
 * child expression per field, and the three relation children are themselves Q classes whose
 * nesting is bounded by the depth counter. Factory calls are logged at INFO and constructor calls
 * at TRACE through the shared logging utilities.
 */
package io.github.elvero.shell.api.model.ping;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.shell.api.model.QIPAddress;
import io.github.elvero.shell.api.model.QNetworkDiagnosticTest;
import io.github.elvero.shell.api.model.QShellCommand;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.ListExpression;
import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.EnumExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ListExpressionImpl;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QPingRequest extends PersistableExpressionImpl<PingRequest> implements PersistableExpression<PingRequest>
{
    /**
     * Created once during class initialisation by calling candidate("this"), so the first use of
     * the class already produces one logged candidate call; "this" is the alias JDOQL gives the
     * candidate root.
     */
    public static final QPingRequest jdoCandidate = candidate("this");

    public static QPingRequest candidate(String name)
    {
        // The value returned by onEnter is passed unchanged to onExit, which pairs the entry and
        // exit records of this call.
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest",
                "candidate", new Object[]{name});
        final QPingRequest request;
        try
        {
            // A null parent makes this a root node; depth 5 lets related Q expressions nest below
            // it, e.g. ipAddress is built with depth 4.
            request = new QPingRequest(null, name, 5);
        }
        catch (Throwable e)
        {
            // Any failure, including one thrown by a nested Q constructor, is reported with the
            // method name and arguments and then rethrown unchanged; the try block throws only
            // unchecked types, so the rethrow needs no throws clause.
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingRequest", "candidate",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest", "candidate",
                new Object[]{name}, request, onEnter);
        return request;
    }

    public static QPingRequest candidate()
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest",
                "candidate", new Object[0]);
        final QPingRequest request;
        try
        {
            // Returns the shared static instance instead of building a new tree, so repeated calls
            // yield the same object as jdoCandidate.
            request = jdoCandidate;
        }
        catch (Throwable e)
        {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingRequest", "candidate",
                    new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest", "candidate",
                new Object[0], request, onEnter);
        return request;
    }

    public static QPingRequest parameter(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest",
                "parameter", new Object[]{name});
        final QPingRequest request;
        try
        {
            // Parameter and variable nodes carry the PingRequest class and their expression kind
            // instead of a parent; the constructor used here builds relation children at a fixed
            // depth of 5.
            request = new QPingRequest(PingRequest.class, name, ExpressionType.PARAMETER);
        }
        catch (Throwable e)
        {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingRequest", "parameter",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest", "parameter",
                new Object[]{name}, request, onEnter);
        return request;
    }

    public static QPingRequest variable(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest",
                "variable", new Object[]{name});
        final QPingRequest request;
        try
        {
            // Same as parameter except that the node is marked as a query variable.
            request = new QPingRequest(PingRequest.class, name, ExpressionType.VARIABLE);
        }
        catch (Throwable e)
        {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingRequest", "variable",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingRequest", "variable",
                new Object[]{name}, request, onEnter);
        return request;
    }

    /**
     * Null when this node was built with depth 0 or less; check it before navigating further.
     */
    public final QNetworkDiagnosticTest networkDiagnosticTest;

    public final LocalDateTimeExpression dateTime;

    public final NumericExpression<Integer> count;

    public final NumericExpression<Integer> timeout;

    public final NumericExpression<Integer> interval;

    public final QIPAddress ipAddress;

    public final EnumExpression pingResponseType;

    /**
     * The list is not expanded into QPingResponse children, so it consumes no depth.
     */
    public final ListExpression pingResponses;

    public final QShellCommand shellCommand;

    public QPingRequest(PersistableExpression parent, String name, int depth)
    {
        // entry is logged before the superclass is initialised
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingRequest",
                "<init>", new Object[]{parent, name, depth});
        super(parent, name);
        // Relation children get depth - 1, so each nesting level uses up one unit; at depth 0 or
        // below, all three relation fields stay null. Example: depth 1 builds a
        // QNetworkDiagnosticTest with depth 0.
        if (depth > 0)
        {
            this.networkDiagnosticTest = new QNetworkDiagnosticTest(this, "networkDiagnosticTest", depth - 1);
        }
        else
        {
            this.networkDiagnosticTest = null;
        }
        // Scalar fields need no depth check because they create no further Q objects, so they
        // exist at every depth.
        this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
        this.count = new NumericExpressionImpl<Integer>(this, "count");
        this.timeout = new NumericExpressionImpl<Integer>(this, "timeout");
        this.interval = new NumericExpressionImpl<Integer>(this, "interval");
        if (depth > 0)
        {
            this.ipAddress = new QIPAddress(this, "ipAddress", depth - 1);
        }
        else
        {
            this.ipAddress = null;
        }
        this.pingResponseType = new EnumExpressionImpl(this, "pingResponseType");
        this.pingResponses = new ListExpressionImpl(this, "pingResponses");
        if (depth > 0)
        {
            this.shellCommand = new QShellCommand(this, "shellCommand", depth - 1);
        }
        else
        {
            this.shellCommand = null;
        }
        // Exit is logged with a null result because a constructor returns no value.
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingRequest", "<init>",
                new Object[]{parent, name, depth}, null, onEnter);
    }

    public QPingRequest(Class<?> type, String name, ExpressionType exprType)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingRequest",
                "<init>", new Object[]{type, name, exprType});
        super(type, name, exprType);
        // Depth is not decremented here: every relation child starts at 5, one level deeper than
        // the children of a candidate root from candidate(name), which get 4.
        this.networkDiagnosticTest = new QNetworkDiagnosticTest(this, "networkDiagnosticTest", 5);
        this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
        this.count = new NumericExpressionImpl<Integer>(this, "count");
        this.timeout = new NumericExpressionImpl<Integer>(this, "timeout");
        this.interval = new NumericExpressionImpl<Integer>(this, "interval");
        this.ipAddress = new QIPAddress(this, "ipAddress", 5);
        this.pingResponseType = new EnumExpressionImpl(this, "pingResponseType");
        this.pingResponses = new ListExpressionImpl(this, "pingResponses");
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingRequest", "<init>",
                new Object[]{type, name, exprType}, null, onEnter);
    }
}
