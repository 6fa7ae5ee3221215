package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.EnumExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

@lombok.Generated
public class QBindAddress extends PersistableExpressionImpl<BindAddress> implements PersistableExpression<BindAddress> {

    public static final QBindAddress jdoCandidate;

    static {
        jdoCandidate = candidate("this");
    }

    public final EnumExpression protocol;
    public final NumericExpression<Integer> port;
    public final QIPAddress ipAddress;

    public static QBindAddress candidate(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "candidate", new Object[]{name});
        QBindAddress result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBindAddress(null, name, 5);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddress", "candidate", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "candidate", new Object[]{name}, result, methodEnter);
        return result;
    }

    public static QBindAddress candidate() {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "candidate", new Object[]{});
        QBindAddress result = null;
        Throwable exceptionFound = null;
        try {
            result = jdoCandidate;
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddress", "candidate", new Object[]{}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "candidate", new Object[]{}, result, methodEnter);
        return result;
    }

    public static QBindAddress parameter(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "parameter", new Object[]{name});
        QBindAddress result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBindAddress(BindAddress.class, name, ExpressionType.PARAMETER);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddress", "parameter", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "parameter", new Object[]{name}, result, methodEnter);
        return result;
    }

    public static QBindAddress variable(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "variable", new Object[]{name});
        QBindAddress result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBindAddress(BindAddress.class, name, ExpressionType.VARIABLE);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBindAddress", "variable", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBindAddress", "variable", new Object[]{name}, result, methodEnter);
        return result;
    }

    public QBindAddress(PersistableExpression parent, String name, int depth) {
        super(parent, name);

        long methodEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddress", "<init>", new Object[]{parent, name, depth});
        this.protocol = new EnumExpressionImpl(this, "protocol");
        this.port = new NumericExpressionImpl(this, "port");
        if (depth > 0) {
            this.ipAddress = new QIPAddress(this, "ipAddress", depth - 1);
        } else {
            this.ipAddress = null;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddress", "<init>", new Object[]{parent, name, depth}, null, methodEnter);
    }

    public QBindAddress(Class type, String name, ExpressionType exprType) {
        super(type, name, exprType);
        long methodEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddress", "<init>", new Object[]{type, name, exprType});
        this.protocol = new EnumExpressionImpl(this, "protocol");
        this.port = new NumericExpressionImpl(this, "port");
        this.ipAddress = new QIPAddress(this, "ipAddress", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBindAddress", "<init>", new Object[]{type, name, exprType}, null, methodEnter);
    }
}
