package io.github.elvero.shell.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.EnumExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

@lombok.Generated
public class QBatteryStatus extends PersistableExpressionImpl<BatteryStatus> implements PersistableExpression<BatteryStatus> {

    public static final QBatteryStatus jdoCandidate;

    static {
        jdoCandidate = candidate("this");
    }

    public final QNode node;
    public final LocalDateTimeExpression dateTime;
    public final EnumExpression batteryState;
    public final NumericExpression<Integer> batteryChargePercentage;
    public final QShellCommand shellCommand;

    public static QBatteryStatus candidate(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "candidate", new Object[]{name});
        QBatteryStatus result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBatteryStatus(null, name, 5);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryStatus", "candidate", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "candidate", new Object[]{name}, result, methodEnter);
        return result;
    }

    public static QBatteryStatus candidate() {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "candidate", new Object[]{});
        QBatteryStatus result = null;
        Throwable exceptionFound = null;
        try {
            result = jdoCandidate;
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryStatus", "candidate", new Object[]{}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "candidate", new Object[]{}, result, methodEnter);
        return result;
    }

    public static QBatteryStatus parameter(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "parameter", new Object[]{name});
        QBatteryStatus result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBatteryStatus(BatteryStatus.class, name, ExpressionType.PARAMETER);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryStatus", "parameter", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "parameter", new Object[]{name}, result, methodEnter);
        return result;
    }

    public static QBatteryStatus variable(String name) {
        long methodEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "variable", new Object[]{name});
        QBatteryStatus result = null;
        Throwable exceptionFound = null;
        try {
            result = new QBatteryStatus(BatteryStatus.class, name, ExpressionType.VARIABLE);
        } catch (Throwable t) {
            exceptionFound = t;
            throw t;
        } finally {
            if (exceptionFound != null) {
                ExceptionUtil.onException("io.github.elvero.shell.api.model.QBatteryStatus", "variable", new Object[]{name}, exceptionFound);
            }
        }

        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.shell.api.model.QBatteryStatus", "variable", new Object[]{name}, result, methodEnter);
        return result;
    }

    public QBatteryStatus(PersistableExpression parent, String name, int depth) {
        super(parent, name);

        long methodEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryStatus", "<init>", new Object[]{parent, name, depth});
        if (depth > 0) {
            this.node = new QNode(this, "node", depth - 1);
        } else {
            this.node = null;
        }
        this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
        this.batteryState = new EnumExpressionImpl(this, "batteryState");
        this.batteryChargePercentage = new NumericExpressionImpl(this, "batteryChargePercentage");
        if (depth > 0) {
            this.shellCommand = new QShellCommand(this, "shellCommand", depth - 1);
        } else {
            this.shellCommand = null;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryStatus", "<init>", new Object[]{parent, name, depth}, null, methodEnter);
    }

    public QBatteryStatus(Class type, String name, ExpressionType exprType) {
        super(type, name, exprType);
        long methodEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryStatus", "<init>", new Object[]{type, name, exprType});
        this.node = new QNode(this, "node", 5);
        this.dateTime = new LocalDateTimeExpressionImpl(this, "dateTime");
        this.batteryState = new EnumExpressionImpl(this, "batteryState");
        this.batteryChargePercentage = new NumericExpressionImpl(this, "batteryChargePercentage");
        this.shellCommand = new QShellCommand(this, "shellCommand", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.shell.api.model.QBatteryStatus", "<init>", new Object[]{type, name, exprType}, null, methodEnter);
    }
}
