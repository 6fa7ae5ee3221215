/*
 * Builds typed JDOQL query expressions for EntityType in DataNucleus's JDO typesafe query API,
 * with one member expression for the enum-valued entityContainerType field. Static factories give
 * a shared or new candidate, or a parameter or variable node. Each constructor registers the node
 * with its parent, or with its expression type, through the superclass. Factories log entry and
 * exit at INFO and report failures through ExceptionUtil, while constructors log at TRACE.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.EnumExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QEntityType extends PersistableExpressionImpl<EntityType> implements PersistableExpression<EntityType>
{
    private static final String LOG_CLASS = "io.github.elvero.datastore.api.model.entity.QEntityType";

    /**
     * Created during class initialization by calling candidate(String), so it is logged like any
     * other candidate; candidate() returns this one instance every time.
     */
    public static final QEntityType jdoCandidate = candidate("this");

    /**
     * Field initializers run after the superclass constructor, so this node is already set up as
     * the parent before the enum expression is attached to it.
     */
    public final EnumExpression entityContainerType = new EnumExpressionImpl<>(this, "entityContainerType");

    public static QEntityType candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "candidate", new Object[]{name});
        QEntityType type;
        try {
            // A null parent makes this a root candidate.
            type = new QEntityType(null, name, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "candidate", new Object[]{name}, e);
            // Rethrown unchanged after logging, so onExit is not reached.
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "candidate", new Object[]{name}, type, onEnter);
        return type;
    }

    public static QEntityType candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "candidate", new Object[0]);
        QEntityType type = jdoCandidate;
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "candidate", new Object[0], type, onEnter);
        return type;
    }

    public static QEntityType parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "parameter", new Object[]{name});
        QEntityType type;
        try {
            // Marked as a parameter of type EntityType rather than as a path from a parent node.
            type = new QEntityType(EntityType.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "parameter", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "parameter", new Object[]{name}, type, onEnter);
        return type;
    }

    public static QEntityType variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "variable", new Object[]{name});
        QEntityType type;
        try {
            type = new QEntityType(EntityType.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "variable", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "variable", new Object[]{name}, type, onEnter);
        return type;
    }

    public QEntityType(PersistableExpression parent, String name, int depth) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{parent, name, depth});
        super(parent, name);
        MethodLogUtil.onExit(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    public QEntityType(Class<?> type, String name, ExpressionType exprType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{type, name, exprType});
        super(type, name, exprType);
        MethodLogUtil.onExit(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{type, name, exprType}, null, onEnter);
    }
}
