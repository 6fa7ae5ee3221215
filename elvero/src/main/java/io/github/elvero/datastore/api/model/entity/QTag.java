/*
 * Builds typed JDOQL query expressions for Tag in DataNucleus's JDO typesafe query API, where a
 * tag's parent is itself a Tag, so the expression tree nests QTag nodes to a bounded depth. Static
 * factories yield a shared or new candidate, or a parameter or variable node. Constructors attach
 * parent, children and entityReferences expressions to each new node. Every call logs entry and
 * exit, and factories log construction failures and rethrow them.
 */
package io.github.elvero.datastore.api.model.entity;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.CollectionExpression;
import javax.jdo.query.ListExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.CollectionExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ListExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QTag extends PersistableExpressionImpl<Tag> implements PersistableExpression<Tag>
{
    private static final String LOG_CLASS = "io.github.elvero.datastore.api.model.entity.QTag";

    /**
     * Built once at class load; candidate() returns it, while candidate(String) builds a fresh
     * tree on each call.
     */
    public static final QTag jdoCandidate = candidate("this");

    /**
     * Null at the deepest level of the chain, so a query that walks parent too many times reaches
     * a null field.
     */
    public final QTag parent;
    public final CollectionExpression children;
    public final ListExpression entityReferences;

    public static QTag candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "candidate", new Object[]{name});
        QTag tag;
        try {
            // Depth 5 at the root gives nested parent nodes at depths 4, 3, 2, 1 and 0, five
            // levels in all, the last with a null parent.
            tag = new QTag(null, name, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "candidate", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "candidate", new Object[]{name}, tag, onEnter);
        return tag;
    }

    public static QTag candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "candidate", new Object[0]);
        QTag tag = jdoCandidate;
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "candidate", new Object[0], tag, onEnter);
        return tag;
    }

    public static QTag parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "parameter", new Object[]{name});
        QTag tag;
        try {
            tag = new QTag(Tag.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "parameter", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "parameter", new Object[]{name}, tag, onEnter);
        return tag;
    }

    public static QTag variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, LOG_CLASS, "variable", new Object[]{name});
        QTag tag;
        try {
            tag = new QTag(Tag.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException(LOG_CLASS, "variable", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, LOG_CLASS, "variable", new Object[]{name}, tag, onEnter);
        return tag;
    }

    // depth limits how far the self-referencing parent chain is built
    public QTag(PersistableExpression parent, String name, int depth) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{parent, name, depth});
        super(parent, name);
        // Recursing with depth minus one is what ends the self-reference; without the bound, every
        // new QTag would build another parent without end.
        if (depth > 0) {
            this.parent = new QTag(this, "parent", depth - 1);
        } else {
            this.parent = null;
        }
        // children and entityReferences are built at every level, including the deepest one, whose
        // parent is null.
        this.children = new CollectionExpressionImpl<>(this, "children");
        this.entityReferences = new ListExpressionImpl<>(this, "entityReferences");
        MethodLogUtil.onExit(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    public QTag(Class<?> type, String name, ExpressionType exprType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{type, name, exprType});
        super(type, name, exprType);
        // Starting at 5 rather than 4 means parameter and variable roots get six nested parent
        // levels, depths 5 down to 0, one more than a candidate.
        this.parent = new QTag(this, "parent", 5);
        this.children = new CollectionExpressionImpl<>(this, "children");
        this.entityReferences = new ListExpressionImpl<>(this, "entityReferences");
        MethodLogUtil.onExit(LogLevel.TRACE, LOG_CLASS, "<init>", new Object[]{type, name, exprType}, null, onEnter);
    }
}
