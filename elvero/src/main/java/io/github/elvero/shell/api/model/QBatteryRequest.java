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
public class QBatteryRequest extends PersistableExpressionImpl<BatteryRequest> implements PersistableExpression<BatteryRequest> {

    public static final QBatteryRequest jdoCandidate;

    static {
        jdoCandidate = candidate("this");
    }

    public final QShellCommand shellCommand;
    public final QBatteryStatus batteryStatus;
    public final EnumExpression action;
    public final NumericExpression<Integer> timeout;

    public static QBatteryRequest candidate(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "candidate", new Object[]{name});
        QBatteryRequest result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBatteryRequest(null, name, 5);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryRequest", "candidate", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "candidate", new Object[]{name}, result, methodEnter);
        return result;
    }

    public static QBatteryRequest candidate() {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "candidate", new Object[]{});
        QBatteryRequest result = null;
        Throwable exceptionFound = null;
        try {
            result = jdoCandidate;
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryRequest", "candidate", new Object[]{}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "candidate", new Object[]{}, result, methodEnter);
        return result;
    }

    public static QBatteryRequest parameter(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "parameter", new Object[]{name});
        QBatteryRequest result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBatteryRequest(BatteryRequest.class, name, ExpressionType.PARAMETER);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryRequest", "parameter", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "parameter", new Object[]{name}, result, methodEnter);
        return result;
    }

    public static QBatteryRequest variable(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "variable", new Object[]{name});
        QBatteryRequest result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBatteryRequest(BatteryRequest.class, name, ExpressionType.VARIABLE);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryRequest", "variable", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryRequest", "variable", new Object[]{name}, result, methodEnter);
        return result;
    }

    public QBatteryRequest(PersistableExpression parent, String name, int depth) {
        super(parent, name);

        long methodEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryRequest", "<init>", new Object[]{parent, name, depth});
        if (depth > 0) {
            this.shellCommand = new QShellCommand(this, "shellCommand", depth - 1);
        } else {
            this.shellCommand = null;
        }
        if (depth > 0) {
            this.batteryStatus = new QBatteryStatus(this, "batteryStatus", depth - 1);
        } else {
            this.batteryStatus = null;
        }
        this.action = new EnumExpressionImpl(this, "action");
        this.timeout = new NumericExpressionImpl(this, "timeout");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryRequest", "<init>", new Object[]{parent, name, depth}, null, methodEnter);
    }

    public QBatteryRequest(Class type, String name, ExpressionType exprType) {
        super(type, name, exprType);
        long methodEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryRequest", "<init>", new Object[]{type, name, exprType});
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        this.batteryStatus = new QBatteryStatus(this, "batteryStatus", 5);
        this.action = new EnumExpressionImpl(this, "action");
        this.timeout = new NumericExpressionImpl(this, "timeout");
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryRequest", "<init>", new Object[]{type, name, exprType}, null, methodEnter);
    }
}
