/*
 * Builds the typed-query expression tree for ServiceStatus, with one public expression per
 * property for building filters and orderings. The links to service and shellCommand are nested
 * expressions of their own query classes and can be navigated. The scalar dateTime and state
 * fields become typed expressions, and bindAddressStates becomes a collection expression. Roots
 * come from candidate, parameter or variable, and the depth passed to the parent-based constructor
 * limits how far the nested relations reach.
 */
package io.github.elvero.shell.api.model;

public class QServiceStatus extends org.datanucleus.api.jdo.query.PersistableExpressionImpl<io.github.elvero.shell.api.model.ServiceStatus> implements javax.jdo.query.PersistableExpression<io.github.elvero.shell.api.model.ServiceStatus>
{
    /**
     * This is the shared subject expression named "this", created with depth 5 during class
     * initialisation. The no-argument candidate() hands it back unchanged.
     */
    public static final io.github.elvero.shell.api.model.QServiceStatus jdoCandidate = candidate("this");

    public final io.github.elvero.shell.api.model.QService service;

    public final javax.jdo.query.LocalDateTimeExpression dateTime;

    public final javax.jdo.query.EnumExpression state;

    /**
     * Exposed as a collection expression, so a query tests membership, size or emptiness rather
     * than reading element fields directly.
     */
    public final javax.jdo.query.CollectionExpression bindAddressStates;

    public final io.github.elvero.shell.api.model.QShellCommand shellCommand;

    /**
     * Each call creates a separate root at depth 5, unlike candidate(), which reuses jdoCandidate.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceStatus candidate(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QServiceStatus(null, name, 5);
    }

    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceStatus candidate()
    {
        return jdoCandidate;
    }

    /**
     * The class-based constructor is used here, so the relations of this placeholder are always
     * built, at depth 5.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceStatus parameter(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QServiceStatus(io.github.elvero.shell.api.model.ServiceStatus.class, name, org.datanucleus.api.jdo.query.ExpressionType.PARAMETER);
    }

    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QServiceStatus variable(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QServiceStatus(io.github.elvero.shell.api.model.ServiceStatus.class, name, org.datanucleus.api.jdo.query.ExpressionType.VARIABLE);
    }

    /**
     * Example: candidate("this") passes 5, so its service and shellCommand receive 4, their
     * children 3, and so on. Once depth reaches 0, service and shellCommand stay null, and a query
     * that dereferences them fails with NullPointerException.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public QServiceStatus(javax.jdo.query.PersistableExpression parent, java.lang.String name, int depth)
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
        // These value expressions do not depend on depth, because they create no child query
        // objects.
        this.dateTime =
            new org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl(this, "dateTime");
        this.state =
            new org.datanucleus.api.jdo.query.EnumExpressionImpl<>(this, "state");
        this.bindAddressStates =
            new org.datanucleus.api.jdo.query.CollectionExpressionImpl<>(this, "bindAddressStates");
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
    }

    /**
     * Used for parameters and variables, which have no parent. Both relations restart at depth 5
     * and are therefore never null.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public QServiceStatus(java.lang.Class<?> cls, java.lang.String name, org.datanucleus.api.jdo.query.ExpressionType exprType)
    {
        super(cls, name, exprType);
        this.service =
            new io.github.elvero.shell.api.model.QService(this, "service", 5);
        this.dateTime =
            new org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl(this, "dateTime");
        this.state =
            new org.datanucleus.api.jdo.query.EnumExpressionImpl<>(this, "state");
        this.bindAddressStates =
            new org.datanucleus.api.jdo.query.CollectionExpressionImpl<>(this, "bindAddressStates");
        this.shellCommand =
            new io.github.elvero.shell.api.model.QShellCommand(this, "shellCommand", 5);
    }

}
