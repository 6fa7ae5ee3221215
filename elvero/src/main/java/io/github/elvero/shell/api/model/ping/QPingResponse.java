/*
 * Builds the JDO typed-query expression tree for PingResponse, in the same way as QPingRequest:
 * static factories make candidate, parameter and variable roots, and the constructors attach one
 * expression per persistent field. The only relation child is pingRequest, a QPingRequest, so a
 * response expression nests a whole request expression beneath it. The depth counter is passed on
 * into QPingRequest and bounds the nesting across both classes. Factory calls log at INFO,
 * constructors at TRACE, and failures go through ExceptionUtil before being rethrown.
 */
package io.github.elvero.shell.api.model.ping;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QPingResponse extends PersistableExpressionImpl<PingResponse> implements PersistableExpression<PingResponse>
{
    /**
     * Built during class initialisation through candidate("this"), so the first touch of the class
     * produces a logged candidate call.
     */
    public static final QPingResponse jdoCandidate = candidate("this");

    public static QPingResponse candidate(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse",
                "candidate", new Object[]{name});
        final QPingResponse response;
        try
        {
            // Depth 5 reaches QPingRequest as 4: response.pingRequest is built with depth 4, and
            // its ipAddress with 3.
            response = new QPingResponse(null, name, 5);
        }
        catch (Throwable e)
        {
            // Reports the failure with the method name and arguments, then rethrows the same
            // throwable so callers see the original exception.
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingResponse", "candidate",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse", "candidate",
                new Object[]{name}, response, onEnter);
        return response;
    }

    public static QPingResponse candidate()
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse",
                "candidate", new Object[0]);
        final QPingResponse response;
        try
        {
            // Hands back the shared static instance; no new tree is built.
            response = jdoCandidate;
        }
        catch (Throwable e)
        {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingResponse", "candidate",
                    new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse", "candidate",
                new Object[0], response, onEnter);
        return response;
    }

    public static QPingResponse parameter(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse",
                "parameter", new Object[]{name});
        final QPingResponse response;
        try
        {
            // Parameter root typed as PingResponse; its constructor builds pingRequest at a fixed
            // depth of 5.
            response = new QPingResponse(PingResponse.class, name, ExpressionType.PARAMETER);
        }
        catch (Throwable e)
        {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingResponse", "parameter",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse", "parameter",
                new Object[]{name}, response, onEnter);
        return response;
    }

    public static QPingResponse variable(String name)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse",
                "variable", new Object[]{name});
        final QPingResponse response;
        try
        {
            // Variable root; it differs from parameter only in its expression kind.
            response = new QPingResponse(PingResponse.class, name, ExpressionType.VARIABLE);
        }
        catch (Throwable e)
        {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.ping.QPingResponse", "variable",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.ping.QPingResponse", "variable",
                new Object[]{name}, response, onEnter);
        return response;
    }

    /**
     * Null when this node was built with depth 0 or less.
     */
    public final QPingRequest pingRequest;

    public final NumericExpression<Integer> index;

    public final NumericExpression<Integer> ttl;

    public final NumericExpression<Double> time;

    public QPingResponse(PersistableExpression parent, String name, int depth)
    {
        // entry is logged before the superclass is initialised
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingResponse",
                "<init>", new Object[]{parent, name, depth});
        super(parent, name);
        // Only pingRequest consumes depth. With depth 1 it is built at 0, so that QPingRequest has
        // null relation fields but still exposes its scalar fields.
        if (depth > 0)
        {
            this.pingRequest = new QPingRequest(this, "pingRequest", depth - 1);
        }
        else
        {
            this.pingRequest = null;
        }
        this.index = new NumericExpressionImpl<Integer>(this, "index");
        this.ttl = new NumericExpressionImpl<Integer>(this, "ttl");
        this.time = new NumericExpressionImpl<Double>(this, "time");
        // Logged with a null result because a constructor has no return value.
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingResponse", "<init>",
                new Object[]{parent, name, depth}, null, onEnter);
    }

    public QPingResponse(Class<?> type, String name, ExpressionType exprType)
    {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingResponse",
                "<init>", new Object[]{type, name, exprType});
        super(type, name, exprType);
        // Depth is fixed at 5 rather than decremented, so a parameter's or variable's pingRequest
        // nests as deeply as a QPingRequest candidate root.
        this.pingRequest = new QPingRequest(this, "pingRequest", 5);
        this.index = new NumericExpressionImpl<Integer>(this, "index");
        this.ttl = new NumericExpressionImpl<Integer>(this, "ttl");
        this.time = new NumericExpressionImpl<Double>(this, "time");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.ping.QPingResponse", "<init>",
                new Object[]{type, name, exprType}, null, onEnter);
    }
}
