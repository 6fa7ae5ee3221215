/*
 * Builds typed JDOQL query expressions for EntityReference in DataNucleus's JDO typesafe query
 * API. Static factories produce a shared or new candidate, or a parameter or variable node. Each
 * constructor then attaches entityType and entityId member expressions that take the new node as
 * their parent. Factories and constructors report entry and exit to MethodLogUtil, and factories
 * report construction failures to ExceptionUtil before rethrowing them.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import java.io.Serializable;

import javax.jdo.query.ObjectExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ObjectExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QEntityReference extends PersistableExpressionImpl<EntityReference> implements PersistableExpression<EntityReference>
{
    private static final String LOG_CLASS = "io.github.elvero.datastore.api.model.entity.QEntityReference";

    /**
     * Shared candidate named this, created once while the class initializes; candidate() hands out
     * this one instance, while candidate(String) builds a new one on each call.
     */
    public static final QEntityReference jdoCandidate = candidate("this");

    /**
     * Null when the node was built with depth 0 or below, so check it before navigating into it.
     */
    public final QEntityType entityType;
    public final ObjectExpression<Serializable> entityId;

    public static QEntityReference candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "candidate", new Object[]{name});
        QEntityReference reference;
        try {
            // A null parent and depth 5 make this a root, and its entityType child is built with
            // depth 4.
            reference = new QEntityReference(null, name, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "candidate", new Object[]{name}, e);
            // The failure is logged with the same arguments and rethrown unchanged, so onExit is
            // skipped and the caller sees the original Throwable.
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "candidate", new Object[]{name}, reference, onEnter);
        return reference;
    }

    public static QEntityReference candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "candidate", new Object[0]);
        // Nothing is constructed here, so there is no failure path to log.
        QEntityReference reference = jdoCandidate;
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "candidate", new Object[0], reference, onEnter);
        return reference;
    }

    public static QEntityReference parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "parameter", new Object[]{name});
        QEntityReference reference;
        try {
            // The Class-based constructor marks the node as a parameter, and its entityType child
            // gets depth 5 rather than a value passed down by a caller.
            reference = new QEntityReference(EntityReference.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "parameter", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "parameter", new Object[]{name}, reference, onEnter);
        return reference;
    }

    public static QEntityReference variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "variable", new Object[]{name});
        QEntityReference reference;
        try {
            reference = new QEntityReference(EntityReference.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "variable", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "variable", new Object[]{name}, reference, onEnter);
        return reference;
    }

    // depth limits how far the nested entityType expression is built
    public QEntityReference(PersistableExpression parent, String name, int depth) {
        // The long returned by onEnter is passed back to onExit below so the two log calls belong
        // to the same invocation.
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{parent, name, depth});
        super(parent, name);
        // Each level passes depth minus one down, so depth 5 gives entityType depth 4, and depth 0
        // or below leaves entityType null.
        if (depth > 0) {
            this.entityType = new QEntityType(this, "entityType", depth - 1);
        } else {
            this.entityType = null;
        }
        // entityId is created at every depth, unlike entityType.
        this.entityId = new ObjectExpressionImpl<>(this, "entityId");
        MethodLogUtil.onExit(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    public QEntityReference(Class<?> type, String name, ExpressionType exprType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{type, name, exprType});
        super(type, name, exprType);
        this.entityType = new QEntityType(this, "entityType", 5);
        this.entityId = new ObjectExpressionImpl<>(this, "entityId");
        MethodLogUtil.onExit(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{type, name, exprType}, null, onEnter);
    }
}
