/*
 * Builds typed JDOQL query expressions for IPAddress, whose only exposed member is the string
 * address. Static factories produce a root candidate, a parameter or a variable. Each factory is
 * wrapped in MethodLogUtil entry and exit logging at INFO and in ExceptionUtil error reporting;
 * constructors log at TRACE. Because no related-object member is exposed, both constructors build
 * only the address expression. A single jdoCandidate named "this" is built at class
 * initialization.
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

/**
 * JDO Query-enabled metadata for PersistenceCapable class IPAddress
 */
public class QIPAddress extends PersistableExpressionImpl<IPAddress> implements PersistableExpression<IPAddress> {
  /**
   * Built once during class initialization through candidate("this"), so its creation is logged
   * like any other call. candidate() hands out this instance.
   */
  public static final QIPAddress jdoCandidate = candidate("this");

  /**
   * Root form with no parent, so the name serves as the candidate alias in the query.
   */
  public static QIPAddress candidate(String name) {
    LogLevel logLevel = LogLevel.INFO;
    Object[] args = new Object[]{name};
    long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "candidate", args);
    Throwable thrown = null;
    QIPAddress result = null;

    try {
      result = new QIPAddress(null, name, 5);
    } catch (Throwable e) {
      thrown = e;
      // The stored Throwable is rethrown as is. The finally block sees thrown set and passes it to
      // ExceptionUtil as the error leaves the try.
      throw e; // rethrow
    } finally {
      if (null != thrown) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "candidate", args, thrown);
      }
    }
    MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "candidate", args, result, onEnter);

    return result;
  }

  /**
   * Hands back the shared jdoCandidate, so every call returns the same object. Each call still
   * logs entry and exit.
   */
  public static QIPAddress candidate() {
    LogLevel logLevel = LogLevel.INFO;
    Object[] args = new Object[]{};
    long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "candidate", args);
    Throwable thrown = null;
    QIPAddress result = null;

    try {
      result = jdoCandidate;
    } catch (Throwable e) {
      thrown = e;
      throw e; // rethrow
    } finally {
      if (null != thrown) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "candidate", args, thrown);
      }
    }
    MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "candidate", args, result, onEnter);

    return result;
  }

  /**
   * Parameter expression typed as IPAddress. Pass the name used for this parameter in the query.
   */
  public static QIPAddress parameter(String name) {
    LogLevel logLevel = LogLevel.INFO;
    Object[] args = new Object[]{name};
    long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "parameter", args);
    Throwable thrown = null;
    QIPAddress result = null;

    try {
      result = new QIPAddress(IPAddress.class, name, ExpressionType.PARAMETER);
    } catch (Throwable e) {
      thrown = e;
      throw e; // rethrow
    } finally {
      if (null != thrown) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "parameter", args, thrown);
      }
    }
    MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "parameter", args, result, onEnter);

    return result;
  }

  /**
   * Variable expression of the same type, marked VARIABLE for a variable bound in the filter.
   */
  public static QIPAddress variable(String name) {
    LogLevel logLevel = LogLevel.INFO;
    Object[] args = new Object[]{name};
    long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "variable", args);
    Throwable thrown = null;
    QIPAddress result = null;

    try {
      result = new QIPAddress(IPAddress.class, name, ExpressionType.VARIABLE);
    } catch (Throwable e) {
      thrown = e;
      throw e; // rethrow
    } finally {
      if (null != thrown) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "variable", args, thrown);
      }
    }
    MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "variable", args, result, onEnter);

    return result;
  }

  /**
   * String path to the address member, usable with StringExpression operations such as equality or
   * startsWith in a filter.
   */
  public final StringExpression address;

  /**
   * Nested or root form. It passes parent and name to the superclass and then adds the address
   * member.
   */
  public QIPAddress(PersistableExpression parent, String name, int depth) {
    super(parent, name);
    // Without a try block, a failure while building address leaves onExit unlogged and never
    // reaches ExceptionUtil.
    LogLevel logLevel = LogLevel.TRACE;
    Object[] args = new Object[]{parent, name, depth};
    long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "<init>", args);

    address = new StringExpressionImpl(this, "address");
    MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "<init>", args, null, onEnter);

  }

  /**
   * Used by parameter and variable. The class argument fixes the expression's type, and the type
   * argument marks it as a parameter or a variable.
   */
  public QIPAddress(Class<?> cls, String name, ExpressionType type) {
    super(cls, name, type);
    LogLevel logLevel = LogLevel.TRACE;
    Object[] args = new Object[]{cls, name, type};
    long onEnter = MethodLogUtil.onEnter(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "<init>", args);

    address = new StringExpressionImpl(this, "address");
    MethodLogUtil.onExit(logLevel, "io.github.elvero.shell.api.model.QIPAddress", "<init>", args, null, onEnter);

  }

}
