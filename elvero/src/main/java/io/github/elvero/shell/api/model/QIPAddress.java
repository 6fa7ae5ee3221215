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
   * Shared candidate expression with the alias "this", created once during class initialization
   * through candidate(String).
   */
  public static final QIPAddress jdoCandidate = candidate("this");

  public static QIPAddress candidate(String name) {
    LogLevel logLevel_ = LogLevel.INFO;
    Object[] paramInfos = new Object[]{name};
    long logUid_ = MethodLogUtil.onEnter(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "candidate", paramInfos);
    Throwable thrown_ = null;
    QIPAddress result = null;

    try {
      // A root expression with no parent, so address resolves directly against the candidate.
      result = new QIPAddress(null, name, 5);
    } catch (Throwable e) {
      thrown_ = e;
      // Rethrows the same Throwable; the finally block reports it. onExit runs only when
      // construction succeeds.
      throw e; // rethrow
    } finally {
      if (null != thrown_) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "candidate", paramInfos, thrown_);
      }
    }
    MethodLogUtil.onExit(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "candidate", paramInfos, result, logUid_);

    return result;
  }

  public static QIPAddress candidate() {
    LogLevel logLevel_ = LogLevel.INFO;
    Object[] paramInfos = new Object[]{};
    long logUid_ = MethodLogUtil.onEnter(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "candidate", paramInfos);
    Throwable thrown_ = null;
    QIPAddress result = null;

    try {
      // Returns the shared static instance rather than a new one, so all callers see the same
      // address expression.
      result = jdoCandidate;
    } catch (Throwable e) {
      thrown_ = e;
      throw e; // rethrow
    } finally {
      if (null != thrown_) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "candidate", paramInfos, thrown_);
      }
    }
    MethodLogUtil.onExit(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "candidate", paramInfos, result, logUid_);

    return result;
  }

  public static QIPAddress parameter(String name) {
    LogLevel logLevel_ = LogLevel.INFO;
    Object[] paramInfos = new Object[]{name};
    long logUid_ = MethodLogUtil.onEnter(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "parameter", paramInfos);
    Throwable thrown_ = null;
    QIPAddress result = null;

    try {
      // Binds the expression to IPAddress.class instead of to a parent path.
      result = new QIPAddress(IPAddress.class, name, ExpressionType.PARAMETER);
    } catch (Throwable e) {
      thrown_ = e;
      throw e; // rethrow
    } finally {
      if (null != thrown_) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "parameter", paramInfos, thrown_);
      }
    }
    MethodLogUtil.onExit(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "parameter", paramInfos, result, logUid_);

    return result;
  }

  public static QIPAddress variable(String name) {
    LogLevel logLevel_ = LogLevel.INFO;
    Object[] paramInfos = new Object[]{name};
    long logUid_ = MethodLogUtil.onEnter(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "variable", paramInfos);
    Throwable thrown_ = null;
    QIPAddress result = null;

    try {
      result = new QIPAddress(IPAddress.class, name, ExpressionType.VARIABLE);
    } catch (Throwable e) {
      thrown_ = e;
      throw e; // rethrow
    } finally {
      if (null != thrown_) {
        ExceptionUtil.onException("io.github.elvero.shell.api.model.QIPAddress", "variable", paramInfos, thrown_);
      }
    }
    MethodLogUtil.onExit(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "variable", paramInfos, result, logUid_);

    return result;
  }

  public final StringExpression address;

  public QIPAddress(PersistableExpression parent, String name, int depth) {
    // super must come first, so onEnter is logged only after the base expression is set up.
    super(parent, name);
    LogLevel logLevel_ = LogLevel.TRACE;
    Object[] paramInfos = new Object[]{parent, name, depth};
    long logUid_ = MethodLogUtil.onEnter(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "<init>", paramInfos);

    // address is the only field expression. Both constructors create it, so it is never null on a
    // constructed instance.
    address = new StringExpressionImpl(this, "address");
    MethodLogUtil.onExit(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "<init>", paramInfos, null, logUid_);

  }

  public QIPAddress(Class<?> cls, String name, ExpressionType type) {
    super(cls, name, type);
    LogLevel logLevel_ = LogLevel.TRACE;
    Object[] paramInfos = new Object[]{cls, name, type};
    long logUid_ = MethodLogUtil.onEnter(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "<init>", paramInfos);

    address = new StringExpressionImpl(this, "address");
    MethodLogUtil.onExit(logLevel_, "io.github.elvero.shell.api.model.QIPAddress", "<init>", paramInfos, null, logUid_);

  }

}
