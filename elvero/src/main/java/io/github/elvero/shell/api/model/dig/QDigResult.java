/*
 * Provides a typed query expression for DigResult, for building JDO typesafe query filters with
 * DataNucleus. Static factories return the shared root candidate, a new named candidate, a query
 * parameter or a query variable. Every instance exposes a digRequest path and a
 * digRequestIPAddresses list expression for use in filters. Each factory and constructor logs
 * entry and exit through MethodLogUtil, and the factories also pass any Throwable to ExceptionUtil
 * before rethrowing it. The depth argument passed down to QDigRequest bounds how far nested
 * navigation is built.
 */
package io.github.elvero.shell.api.model.dig;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.ListExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ListExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QDigResult extends PersistableExpressionImpl<DigResult> implements PersistableExpression<DigResult> {
    /**
     * Shared root expression named "this", created by calling candidate while the class
     * initialises, so the no-argument candidate() hands out this same instance on every call.
     */
    public static final QDigResult jdoCandidate = candidate("this");
    /**
     * Path expression for the related request; it is null when the instance was built with depth 0
     * or less, so chained navigation cannot go past that level.
     */
    public final QDigRequest digRequest;
    /**
     * List expression over the digRequestIPAddresses member, created for every instance whatever
     * its depth.
     */
    public final ListExpression digRequestIPAddresses;

    /**
     * Builds a fresh candidate with no parent and depth 5, so the nested digRequest expression
     * gets depth 4. Exit logging runs only when construction succeeds; a failure is reported and
     * rethrown.
     */
    public static QDigResult candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult",
                "candidate", new Object[]{name});
        QDigResult result;
        try {
            result = new QDigResult(null, name, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.dig.QDigResult", "candidate",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult", "candidate",
                new Object[]{name}, result, onEnter);
        return result;
    }

    /**
     * Returns the shared jdoCandidate instead of building a new expression tree, so repeated calls
     * yield the identical object.
     */
    public static QDigResult candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult",
                "candidate", new Object[0]);
        QDigResult result;
        try {
            result = jdoCandidate;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.dig.QDigResult", "candidate", new Object[0],
                    e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult", "candidate",
                new Object[0], result, onEnter);
        return result;
    }

    /**
     * Builds an expression typed as DigResult and marked PARAMETER under the given name; the
     * second constructor always gives its digRequest depth 5.
     */
    public static QDigResult parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult",
                "parameter", new Object[]{name});
        QDigResult result;
        try {
            result = new QDigResult(DigResult.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.dig.QDigResult", "parameter",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult", "parameter",
                new Object[]{name}, result, onEnter);
        return result;
    }

    /**
     * Same as parameter but marked VARIABLE, for a name that the query filter binds rather than
     * the caller.
     */
    public static QDigResult variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult",
                "variable", new Object[]{name});
        QDigResult result;
        try {
            result = new QDigResult(DigResult.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.shell.api.model.dig.QDigResult", "variable",
                    new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.dig.QDigResult", "variable",
                new Object[]{name}, result, onEnter);
        return result;
    }

    /**
     * Builds a member expression under parent. With depth 5, digRequest receives depth 4; with
     * depth 0 or below, digRequest stays null, so this class adds no further nested level. Entry
     * logging runs before the superclass constructor.
     */
    public QDigResult(PersistableExpression parent, String name, int depth) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.dig.QDigResult", "<init>",
                new Object[]{parent, name, depth});
        super(parent, name);
        if (depth > 0) {
            digRequest = new QDigRequest(this, "digRequest", depth - 1);
        } else {
            digRequest = null;
        }
        digRequestIPAddresses = new ListExpressionImpl<>(this, "digRequestIPAddresses");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.dig.QDigResult", "<init>",
                new Object[]{parent, name, depth}, null, onEnter);
    }

    /**
     * Builds a root expression of the given type and kind. Unlike the depth constructor, it always
     * creates digRequest with depth 5, so parameters and variables get the same nesting as
     * candidate(String).
     */
    public QDigResult(Class<?> type, String name, ExpressionType expressionType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.dig.QDigResult", "<init>",
                new Object[]{type, name, expressionType});
        super(type, name, expressionType);
        digRequest = new QDigRequest(this, "digRequest", 5);
        digRequestIPAddresses = new ListExpressionImpl<>(this, "digRequestIPAddresses");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.dig.QDigResult", "<init>",
                new Object[]{type, name, expressionType}, null, onEnter);
    }
}
