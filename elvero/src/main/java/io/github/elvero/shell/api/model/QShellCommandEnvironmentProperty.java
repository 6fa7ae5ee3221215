/*
 * Builds DataNucleus JDO typesafe query expressions for ShellCommandEnvironmentProperty. Static
 * factories create candidate, parameter or variable roots. Each root exposes key and value string
 * paths and a nested shellCommand path, and a depth count limits how far that nesting is built.
 */
package io.github.elvero.shell.api.model;

import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

public class QShellCommandEnvironmentProperty extends PersistableExpressionImpl<ShellCommandEnvironmentProperty> implements PersistableExpression<ShellCommandEnvironmentProperty> {

    /**
     * Shared candidate aliased "this", and the instance returned by candidate().
     */
    public static final QShellCommandEnvironmentProperty jdoCandidate = candidate("this");

    /**
     * Null when the object is constructed with depth 0, so path navigation through shellCommand
     * ends at that level.
     */
    public final QShellCommand shellCommand;
    public final StringExpression key;
    public final StringExpression value;

    public static QShellCommandEnvironmentProperty candidate(String name) {
        // A candidate has no parent, and depth 5 caps how many nested path objects are built
        // eagerly.
        return new QShellCommandEnvironmentProperty(null, name, 5);
    }

    public static QShellCommandEnvironmentProperty candidate() {
        return jdoCandidate;
    }

    public static QShellCommandEnvironmentProperty parameter(String name) {
        return new QShellCommandEnvironmentProperty(ShellCommandEnvironmentProperty.class, name, ExpressionType.PARAMETER);
    }

    public static QShellCommandEnvironmentProperty variable(String name) {
        return new QShellCommandEnvironmentProperty(ShellCommandEnvironmentProperty.class, name, ExpressionType.VARIABLE);
    }

    public QShellCommandEnvironmentProperty(PersistableExpression parent, String name, int depth) {
        super(parent, name);
        // Each level hands depth - 1 to its QShellCommand, so a candidate built at 5 passes 4 on
        // and nesting cannot recurse without end.
        if (depth > 0) {
            this.shellCommand = new QShellCommand(this, "shellCommand", depth - 1);
        } else {
            this.shellCommand = null;
        }
        this.key = new StringExpressionImpl(this, "key");
        this.value = new StringExpressionImpl(this, "value");
    }

    public QShellCommandEnvironmentProperty(Class<?> type, String name, ExpressionType exprType) {
        super(type, name, exprType);
        // Parameter and variable roots always build shellCommand, starting it at depth 5 rather
        // than at a depth taken from the caller.
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        this.key = new StringExpressionImpl(this, "key");
        this.value = new StringExpressionImpl(this, "value");
    }
}
