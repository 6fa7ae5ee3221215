/*
 * Builds typed JDOQL query expressions over Node, whose only queryable member here is the string
 * uuid. Expressions come from the shared "this" candidate, a fresh aliased candidate, or a named
 * parameter or variable. Every factory logs its entry and exit at INFO, and every constructor does
 * so at TRACE. A failure inside a factory is reported through ExceptionUtil and then rethrown.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

public class QNode extends PersistableExpressionImpl<Node> implements
		PersistableExpression<Node> {

	private static final String CLASS_NAME = "io.github.elvero.shell.api.model.QNode";

	/**
	 * Created during class initialization through candidate("this"), so each call to candidate()
	 * returns this same root.
	 */
	public static final QNode jdoCandidate = candidate("this");

	/**
	 * An instance initializer, so it runs right after super() returns and before either
	 * constructor body. This means uuid exists whichever constructor is used.
	 */
	public final StringExpression uuid = new StringExpressionImpl(this, "uuid");

	public static QNode candidate(String name) {
		final String METHOD_NAME = "candidate";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNode robj;
		try {
			// A null parent makes this a root. Depth 5 matches the other query classes, although
			// Node holds no nested persistable field for it to limit.
			robj = new QNode(null, name, 5);
		} catch (Throwable exception) {
			ExceptionUtil.onException(CLASS_NAME, METHOD_NAME, METHOD_ARGS,
					exception);
			// Rethrown after reporting, so onExit is never reached for a failed construction.
			throw exception;
		}
		MethodLogUtil.onExit(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS, robj,
				start);
		return robj;
	}

	public static QNode candidate() {
		final String METHOD_NAME = "candidate";
		final Object[] METHOD_ARGS = new Object[] {
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNode robj;
		try {
			// No construction happens here; this only returns the shared instance.
			robj = jdoCandidate;
		} catch (Throwable exception) {
			ExceptionUtil.onException(CLASS_NAME, METHOD_NAME, METHOD_ARGS,
					exception);
			throw exception;
		}
		MethodLogUtil.onExit(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS, robj,
				start);
		return robj;
	}

	public static QNode parameter(String name) {
		final String METHOD_NAME = "parameter";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNode robj;
		try {
			// Node.class together with PARAMETER yields an expression bound to a named query
			// parameter.
			robj = new QNode(Node.class, name,
					ExpressionType.PARAMETER);
		} catch (Throwable exception) {
			ExceptionUtil.onException(CLASS_NAME, METHOD_NAME, METHOD_ARGS,
					exception);
			throw exception;
		}
		MethodLogUtil.onExit(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS, robj,
				start);
		return robj;
	}

	public static QNode variable(String name) {
		final String METHOD_NAME = "variable";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNode robj;
		try {
			robj = new QNode(Node.class, name, ExpressionType.VARIABLE);
		} catch (Throwable exception) {
			ExceptionUtil.onException(CLASS_NAME, METHOD_NAME, METHOD_ARGS,
					exception);
			throw exception;
		}
		MethodLogUtil.onExit(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS, robj,
				start);
		return robj;
	}

	/**
	 * Used for roots (null parent) and for paths under another expression. The depth argument is
	 * recorded in the log only.
	 */
	public QNode(PersistableExpression parent, String name, int depth) {
		super(parent, name);
		final String METHOD_NAME = "<init>";
		final Object[] METHOD_ARGS = new Object[] {
				parent, name, depth
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		// Constructors have no result, so null is logged as the return value.
		MethodLogUtil
				.onExit(LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS,
						null, start);
	}

	public QNode(Class<?> type, String name, ExpressionType exprType) {
		super(type, name, exprType);
		final String METHOD_NAME = "<init>";
		final Object[] METHOD_ARGS = new Object[] {
				type, name, exprType
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		MethodLogUtil
				.onExit(LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS,
						null, start);
	}
}
