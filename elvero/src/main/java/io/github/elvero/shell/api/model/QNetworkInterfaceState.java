/*
 * Builds typed JDOQL query expressions over NetworkInterfaceState, with a field for each queryable
 * member: a nested networkInterface path, a dateTime timestamp and the ipAddressStates collection.
 * Queries start from the shared candidate, from a fresh candidate with a chosen alias, or from a
 * named parameter or variable. Each factory and constructor logs its entry and exit through
 * MethodLogUtil: factories at INFO and constructors at TRACE. The nested networkInterface
 * expression is built eagerly, and a depth counter caps how far that chain reaches.
 */
package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.CollectionExpression;
import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.CollectionExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

public class QNetworkInterfaceState extends PersistableExpressionImpl<NetworkInterfaceState> implements
		PersistableExpression<NetworkInterfaceState> {

	/**
	 * Passed to every logging call as the class identifier. It is a compile-time constant, so it
	 * is usable while jdoCandidate is being built during static initialization.
	 */
	private static final String CLASS_NAME = "io.github.elvero.shell.api.model.QNetworkInterfaceState";

	/**
	 * Built once at class load with the alias "this" and depth 5. candidate() hands back this same
	 * instance.
	 */
	public static final QNetworkInterfaceState jdoCandidate = candidate("this");

	/**
	 * Null when the depth constructor received 0, so navigating through it at that depth throws
	 * NullPointerException.
	 */
	public final QNetworkInterface networkInterface;

	public final LocalDateTimeExpression dateTime;

	public final CollectionExpression ipAddressStates;

	public static QNetworkInterfaceState candidate(String name) {
		final String METHOD_NAME = "candidate";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		// The value onEnter returns is handed back to onExit, which pairs the two log records.
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNetworkInterfaceState robj;
		try {
			// A null parent makes this a root expression. Depth 5 limits how many networkInterface
			// levels get built below it.
			robj = new QNetworkInterfaceState(
					null, name, 5);
		} catch (Throwable exception) {
			// The failure is reported with the original arguments and rethrown unchanged. onExit
			// is then skipped, so an exit record appears only on success.
			ExceptionUtil.onException(CLASS_NAME, METHOD_NAME, METHOD_ARGS,
					exception);
			throw exception;
		}
		MethodLogUtil.onExit(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS, robj,
				start);
		return robj;
	}

	public static QNetworkInterfaceState candidate() {
		final String METHOD_NAME = "candidate";
		final Object[] METHOD_ARGS = new Object[] {
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNetworkInterfaceState robj;
		try {
			// Returns the shared instance rather than building a new one, so every caller gets the
			// same object.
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

	public static QNetworkInterfaceState parameter(String name) {
		final String METHOD_NAME = "parameter";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNetworkInterfaceState robj;
		try {
			// A typed constructor with PARAMETER marks the expression as a query parameter bound
			// by name, not a path from the candidate.
			robj = new QNetworkInterfaceState(
					NetworkInterfaceState.class, name,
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

	public static QNetworkInterfaceState variable(String name) {
		final String METHOD_NAME = "variable";
		final Object[] METHOD_ARGS = new Object[] {
				name
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.INFO, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		QNetworkInterfaceState robj;
		try {
			robj = new QNetworkInterfaceState(
					NetworkInterfaceState.class, name, ExpressionType.VARIABLE);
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

	public QNetworkInterfaceState(PersistableExpression parent,
								  String name, int depth) {
		super(parent, name);
		final String METHOD_NAME = "<init>";
		final Object[] METHOD_ARGS = new Object[] {
				parent, name, depth
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		// Each nested level gets one less depth. For example, candidate("this") passes 5, so this
		// networkInterface receives 4, and a depth of 0 stops the chain with null.
		if (depth > 0) {
			this.networkInterface = new QNetworkInterface(this,
					"networkInterface", depth - 1);
		} else {
			this.networkInterface = null;
		}
		// These are leaf expressions that build no children, so they are created at any depth.
		this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
		this.ipAddressStates = new CollectionExpressionImpl(this,
				"ipAddressStates");
		MethodLogUtil
				.onExit(LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS,
						null, start);
	}

	public QNetworkInterfaceState(
			Class<?> type, String name, ExpressionType exprType) {
		super(type, name, exprType);
		final String METHOD_NAME = "<init>";
		final Object[] METHOD_ARGS = new Object[] {
				type, name, exprType
		};
		long start = MethodLogUtil.onEnter(
				LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS);
		// This constructor ignores any caller-chosen limit and always starts networkInterface at
		// depth 5.
		this.networkInterface = new QNetworkInterface(this, "networkInterface",
				5);
		this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
		this.ipAddressStates = new CollectionExpressionImpl(this,
				"ipAddressStates");
		MethodLogUtil
				.onExit(LogLevel.TRACE, CLASS_NAME, METHOD_NAME, METHOD_ARGS,
						null, start);
	}
}
