/*
 * Builds the typed-query expression tree for ServiceCommand, as used by the JDO typed query API in
 * DataNucleus. Each public field is an expression for one property, and queries combine these into
 * filters and orderings. The related objects service, shellCommand and serviceStatus are exposed
 * as nested expressions of their own query classes, so a query can follow a path such as
 * serviceStatus.state. A shared candidate named "this" stands for the query's subject, while
 * parameter and variable build named placeholders of the same shape. How deep the nesting goes is
 * limited by a depth counter that the parent-based constructor passes down.
 */
package io.github.elvero.shell.api.model;

public class QServiceCommand extends org.datanucleus.api.jdo.query.PersistableExpressionImpl<io.github.elvero.shell.api.model.ServiceCommand> implements javax.jdo.query.PersistableExpression<io.github.elvero.shell.api.model.ServiceCommand>
{
    /**
     * Built once when the class loads, with the name "this" and depth 5. candidate() returns this
     * same instance, so callers share one tree instead of building a new one each time.
     */
    public static final io.github.elvero.shell.api.model.QServiceCommand jdoCandidate = candidate("this");

    public final io.github.elvero.shell.api.model.QService service;

    public final javax.jdo.query.EnumExpression serviceAction;

    public final javax.jdo.query.NumericExpression<java.lang.Integer> timeout;

    public final io.github.elvero.shell.api.model.QShellCommand shellCommand;

    public final io.github.elvero.shell.api.model.QServiceStatus serviceStatus;

    /**
     * Unlike candidate(), each call builds a new root with no parent. It starts at depth 5, so its
     * relation fields are filled five levels down.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceCommand candidate(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QServiceCommand(null, name, 5);
    }

    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceCommand candidate()
    {
        return jdoCandidate;
    }

    /**
     * Makes a placeholder whose value is supplied when the query runs. It goes through the
     * class-based constructor, so every relation field is filled.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceCommand parameter(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QServiceCommand(io.github.elvero.shell.api.model.ServiceCommand.class, name, org.datanucleus.api.jdo.query.ExpressionType.PARAMETER);
    }

    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceCommand variable(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QServiceCommand(io.github.elvero.shell.api.model.ServiceCommand.class, name, org.datanucleus.api.jdo.query.ExpressionType.VARIABLE);
    }

    /**
     * Here depth is how many more levels of related expressions to build. Example: with depth 1,
     * service, shellCommand and serviceStatus are created with depth 0, and QShellCommand and
     * QServiceStatus at depth 0 leave their own relation fields null, so the chain stops instead
     * of recursing forever.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public QServiceCommand(javax.jdo.query.PersistableExpression parent, java.lang.String name, int depth)
    {
        super(parent, name);
        if (depth > 0)
        {
            this.service =
                new io.github.elvero.shell.api.model.QService(this, "service", depth - 1);
        }
        else
        {
            this.service =
                null;
        }
        // Value properties open no further nesting, so they are built at every depth, even 0.
        this.serviceAction =
            new org.datanucleus.api.jdo.query.EnumExpressionImpl<>(this, "serviceAction");
        this.timeout =
            new org.datanucleus.api.jdo.query.NumericExpressionImpl<>(this, "timeout");
        if (depth > 0)
        {
            this.shellCommand =
                new io.github.elvero.shell.api.model.QShellCommand(this, "shellCommand", depth - 1);
        }
        else
        {
            this.shellCommand =
                null;
        }
        if (depth > 0)
        {
            this.serviceStatus =
                new io.github.elvero.shell.api.model.QServiceStatus(this, "serviceStatus", depth - 1);
        }
        else
        {
            this.serviceStatus =
                null;
        }
    }

    /**
     * This root constructor serves parameters and variables. It has no parent depth to count down
     * from, so each relation starts again at depth 5 and is never null.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public QServiceCommand(java.lang.Class<?> cls, java.lang.String name, org.datanucleus.api.jdo.query.ExpressionType exprType)
    {
        super(cls, name, exprType);
        this.service =
            new io.github.elvero.shell.api.model.QService(this, "service", 5);
        this.serviceAction =
            new org.datanucleus.api.jdo.query.EnumExpressionImpl<>(this, "serviceAction");
        this.timeout =
            new org.datanucleus.api.jdo.query.NumericExpressionImpl<>(this, "timeout");
        this.shellCommand =
            new io.github.elvero.shell.api.model.QShellCommand(this, "shellCommand", 5);
        this.serviceStatus =
            new io.github.elvero.shell.api.model.QServiceStatus(this, "serviceStatus", 5);
    }

}
