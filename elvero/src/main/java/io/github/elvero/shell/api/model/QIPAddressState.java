/*
 * Builds the typesafe JDO query expression for IPAddressState entities on DataNucleus's
 * PersistableExpressionImpl, and logs every factory call and constructor through MethodLogUtil and
 * ExceptionUtil. The public static candidate, parameter and variable factories each hand off to a
 * private helper that logs at INFO, then builds or fetches the expression and returns it; the
 * constructors log at TRACE. One shared jdoCandidate named "this" is built when the class
 * initialises, and the no-argument candidate() returns it. The ipAddress and networkInterfaceState
 * relation expressions are built eagerly, and a depth count limits how many levels of them exist.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QIPAddressState extends PersistableExpressionImpl<IPAddressState>
    implements PersistableExpression<IPAddressState>
{
    /**
     * Built during class initialisation through candidate("this"), so loading the class already
     * writes INFO enter and exit entries. Every caller of candidate() then gets this same
     * instance.
     */
    public static final QIPAddressState jdoCandidate = candidate("this");

    /**
     * Logs under the public name "candidate", not this helper's name, so entries match the API the
     * caller used. It passes a null parent and depth 5, which makes a root expression whose two
     * relation children receive depth 4.
     */
    private static QIPAddressState logAndCreateCandidate(String variableName) {
        String signature = "candidate";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName});

        try {
            QIPAddressState state = new QIPAddressState(null, variableName, 5);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName}, state, startTime);
            return state;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    /**
     * Returns the existing jdoCandidate instead of building one. Its log name is the same
     * "candidate" as the one-argument overload, and only the empty argument array tells the two
     * apart.
     */
    private static QIPAddressState logAndGetJdoCandidate() {
        String signature = "candidate";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[0]);

        try {
            QIPAddressState state = jdoCandidate;
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[0], state, startTime);
            return state;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[0], e);
            throw e;
        }
    }

    private static QIPAddressState logAndCreateParameter(String variableName) {
        String signature = "parameter";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName});

        try {
            // A parameter carries IPAddressState.class as its type and has no parent expression,
            // unlike a candidate.
            QIPAddressState state = new QIPAddressState(IPAddressState.class, variableName, ExpressionType.PARAMETER);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName}, state, startTime);
            return state;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    private static QIPAddressState logAndCreateVariable(String variableName) {
        String signature = "variable";
        long startTime = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName});

        try {
            QIPAddressState state = new QIPAddressState(IPAddressState.class, variableName, ExpressionType.VARIABLE);
            MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName}, state, startTime);
            return state;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddressState", signature, new Object[] {variableName}, e);
            throw e;
        }
    }

    /**
     * Null when this expression was built with depth 0, so navigation through this relation has to
     * stop at that level.
     */
    public final QIPAddress ipAddress;
    public final QNetworkInterfaceState networkInterfaceState;
    public final LocalDateTimeExpression currentDateTime;

    @SuppressWarnings("unchecked")
    public QIPAddressState(PersistableExpression parent, String name, int depth)
    {
        // Java requires the superclass call first, so it runs before onEnter and is left out of
        // the logged timing.
        super(parent, name);
        long startTime = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QIPAddressState", "<init>", new Object[] {parent, name, depth});
        // A plain field expression with no nested objects, so it is built at every depth, unlike
        // the two relations below.
        this.currentDateTime = new LocalDateTimeExpressionImpl(this, "currentDateTime");

        // Each relation child receives depth-1, so each level down has one less; for example,
        // depth 2 gives the children 1. At depth 0 both relation fields stay null.
        if (depth > 0)
        {
            this.ipAddress = new QIPAddress(this, "ipAddress", depth-1);
        }
        else
        {
            this.ipAddress = null;
        }
        if (depth > 0)
        {
            this.networkInterfaceState = new QNetworkInterfaceState(this, "networkInterfaceState", depth-1);
        }
        else
        {
            this.networkInterfaceState = null;
        }
        // The result argument is null because a constructor returns nothing; startTime pairs this
        // exit entry with its enter entry.
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QIPAddressState", "<init>", new Object[] {parent, name, depth}, null, startTime);
    }

    @SuppressWarnings("unchecked")
    public QIPAddressState(Class type, String name, ExpressionType exprType)
    {
        super(type, name, exprType);
        long startTime = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QIPAddressState", "<init>", new Object[] {type, name, exprType});
        this.currentDateTime = new LocalDateTimeExpressionImpl(this, "currentDateTime");

        // This constructor has no depth argument and always gives both relations depth 5. That is
        // one level more than a candidate, whose children get 4.
        this.ipAddress = new QIPAddress(this, "ipAddress", 5);
        this.networkInterfaceState = new QNetworkInterfaceState(this, "networkInterfaceState", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QIPAddressState", "<init>", new Object[] {type, name, exprType}, null, startTime);
    }

    @SuppressWarnings("unchecked")
    public static QIPAddressState candidate(String name)
    {
        return logAndCreateCandidate(name);
    }

    @SuppressWarnings("cast")
    public static QIPAddressState candidate()
    {
        // The no-argument form always returns the shared jdoCandidate, while candidate(name)
        // builds a new root expression on each call.
        return logAndGetJdoCandidate();
    }

    @SuppressWarnings("unchecked")
    public static QIPAddressState parameter(String name)
    {
        return logAndCreateParameter(name);
    }

    @SuppressWarnings("unchecked")
    public static QIPAddressState variable(String name)
    {
        return logAndCreateVariable(name);
    }

}
