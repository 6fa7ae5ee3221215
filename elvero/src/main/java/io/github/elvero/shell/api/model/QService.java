/*
 * Builds typed JDOQL query expressions over Service, which exposes no member fields. Callers can
 * reach only the candidate itself, a fresh aliased candidate, or a named parameter or variable.
 * Factories log entry and exit at INFO, and constructors log them at TRACE. Any failure is
 * reported through ExceptionUtil and rethrown, and the exit record is skipped.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QService extends PersistableExpressionImpl<Service> implements
		PersistableExpression<Service> {

	/**
	 * A compile-time constant, so the logging calls can use it while jdoCandidate is initialized.
	 */
	private static final String CLASS_NAME = "io.github.elvero.shell.api.model.QService";

	/**
	 * Built once at class load under the alias "this". The no-argument candidate() returns exactly
	 * this object.
	 */
	public static final QService jdoCandidate = candidate("this");

	public static QService candidate(String name) {
		final String METHOD_NAME = "candidate";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QService robj;
		try {
			// A null parent marks a root expression. Depth 5 mirrors the other query classes.
			robj = new QService(null, name, 5);
		} catch (Throwable exception) {
			// The original exception propagates after reporting, so callers see the same failure.
			ExceptionUtil.onException(CLASS_NAME, METHOD_NAME, METHOD_ARGS,
					exception);
			throw exception;
		}
		MethodLogUtil.onExit(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS, robj,
				start);
		return robj;
	}

	public static QService candidate() {
		final String METHOD_NAME = "candidate";
		final Object[] METHOD_ARGS = new Object[] {
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QService robj;
		try {
			// Hands out the shared root rather than allocating a new one.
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

	public static QService parameter(String name) {
		final String METHOD_NAME = "parameter";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QService robj;
		try {
			// The type plus PARAMETER creates a named parameter placeholder in place of a
			// candidate path.
			robj = new QService(Service.class, name,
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

	public static QService variable(String name) {
		final String METHOD_NAME = "variable";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QService robj;
		try {
			// VARIABLE declares a query variable with this name, typed as Service.
			robj = new QService(Service.class, name,
					ExpressionType.VARIABLE);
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
	 * Serves both roots and nested paths. The parent and name go to the superclass, and depth only
	 * appears in the log record.
	 */
	public QService(PersistableExpression parent,
								  String name, int depth) {
		super(parent, name);
		final String METHOD_NAME = "<init>";
		final Object[] METHOD_ARGS = new Object[] {
				parent, name, depth
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		MethodLogUtil
				.onExit(LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS,
						null, start);
	}

	/**
	 * Used by parameter() and variable(). exprType decides which of the two kinds the expression
	 * becomes.
	 */
	public QService(
			Class<?> type, String name, ExpressionType exprType) {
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
