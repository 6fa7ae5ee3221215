/*
 * Builds the typed-query expression tree for ShellCommand, with one public expression per property
 * for building filters and orderings. Text fields become string expressions, and the timestamp,
 * timeout and return code become typed date-time and integer expressions. The environment
 * properties, outputs and errors become collection and list expressions. The only link to another
 * entity is node, a nested QNode built only while the depth counter is above zero. Roots come from
 * candidate, parameter or variable; QServiceCommand and QServiceStatus also build this class as a
 * nested child with a reduced depth.
 */
package io.github.elvero.shell.api.model;

public class QShellCommand extends org.datanucleus.api.jdo.query.PersistableExpressionImpl<io.github.elvero.shell.api.model.ShellCommand> implements javax.jdo.query.PersistableExpression<io.github.elvero.shell.api.model.ShellCommand>
{
    /**
     * This is the shared "this" root, built at depth 5 when the class loads. candidate() returns
     * it, so repeated calls do not rebuild the tree.
     */
    public static final io.github.elvero.shell.api.model.QShellCommand jdoCandidate = candidate("this");

    /**
     * This is null when the parent-based constructor gets depth 0; otherwise it is a QNode one
     * level shallower.
     */
    public final io.github.elvero.shell.api.model.QNode node;

    public final javax.jdo.query.StringExpression commandLine;

    public final javax.jdo.query.StringExpression workingDirectory;

    public final javax.jdo.query.LocalDateTimeExpression dateTime;

    public final javax.jdo.query.NumericExpression<java.lang.Integer> timeout;

    /**
     * As a collection expression, this lets a query check membership, size or emptiness of the
     * environment properties.
     */
    public final javax.jdo.query.CollectionExpression shellCommandEnvironmentProperties;

    public final javax.jdo.query.NumericExpression<java.lang.Integer> returnCode;

    /**
     * outputs and errors are ordered, so as list expressions they also allow positional access
     * through get on top of the collection operations.
     */
    public final javax.jdo.query.ListExpression outputs;

    public final javax.jdo.query.ListExpression errors;

    /**
     * Each call creates a new root with no parent, starting at depth 5.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QShellCommand candidate(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QShellCommand(null, name, 5);
    }

    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QShellCommand candidate()
    {
        return jdoCandidate;
    }

    /**
     * The value is bound when the query executes. The class-based constructor fills node at depth
     * 5.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QShellCommand parameter(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QShellCommand(io.github.elvero.shell.api.model.ShellCommand.class, name, org.datanucleus.api.jdo.query.ExpressionType.PARAMETER);
    }

    @io.github.elvero.logging.annotation.MethodLog
    public static io.github.elvero.shell.api.model.QShellCommand variable(java.lang.String name)
    {
        return new io.github.elvero.shell.api.model.QShellCommand(io.github.elvero.shell.api.model.ShellCommand.class, name, org.datanucleus.api.jdo.query.ExpressionType.VARIABLE);
    }

    /**
     * Only node depends on depth; the eight value properties below are built the same way at every
     * level. Example: a QShellCommand reached through QServiceStatus.candidate() arrives with
     * depth 4, so its node gets 3, and a QShellCommand created at depth 0 has a null node.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public QShellCommand(javax.jdo.query.PersistableExpression parent, java.lang.String name, int depth)
    {
        super(parent, name);
        if (depth > 0)
        {
            this.node =
                new io.github.elvero.shell.api.model.QNode(this, "node", depth - 1);
        }
        else
        {
            this.node =
                null;
        }
        // These value expressions are only named paths under this parent, so they create no
        // further children and need no depth check.
        this.commandLine =
            new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "commandLine");
        this.workingDirectory =
            new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "workingDirectory");
        this.dateTime =
            new org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl(this, "dateTime");
        this.timeout =
            new org.datanucleus.api.jdo.query.NumericExpressionImpl<>(this, "timeout");
        this.shellCommandEnvironmentProperties =
            new org.datanucleus.api.jdo.query.CollectionExpressionImpl<>(this, "shellCommandEnvironmentProperties");
        this.returnCode =
            new org.datanucleus.api.jdo.query.NumericExpressionImpl<>(this, "returnCode");
        this.outputs =
            new org.datanucleus.api.jdo.query.ListExpressionImpl<>(this, "outputs");
        this.errors =
            new org.datanucleus.api.jdo.query.ListExpressionImpl<>(this, "errors");
    }

    /**
     * Root constructor for parameters and variables. With no parent depth to count down from, node
     * is always created, at depth 5.
     */
    @io.github.elvero.logging.annotation.MethodLog
    public QShellCommand(java.lang.Class<?> cls, java.lang.String name, org.datanucleus.api.jdo.query.ExpressionType exprType)
    {
        // super must run first so that this is a valid parent before the child expressions below
        // are attached to it.
        super(cls, name, exprType);
        this.node =
            new io.github.elvero.shell.api.model.QNode(this, "node", 5);
        this.commandLine =
            new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "commandLine");
        this.workingDirectory =
            new org.datanucleus.api.jdo.query.StringExpressionImpl(this, "workingDirectory");
        this.dateTime =
            new org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl(this, "dateTime");
        this.timeout =
            new org.datanucleus.api.jdo.query.NumericExpressionImpl<>(this, "timeout");
        this.shellCommandEnvironmentProperties =
            new org.datanucleus.api.jdo.query.CollectionExpressionImpl<>(this, "shellCommandEnvironmentProperties");
        this.returnCode =
            new org.datanucleus.api.jdo.query.NumericExpressionImpl<>(this, "returnCode");
        this.outputs =
            new org.datanucleus.api.jdo.query.ListExpressionImpl<>(this, "outputs");
        this.errors =
            new org.datanucleus.api.jdo.query.ListExpressionImpl<>(this, "errors");
    }

}
