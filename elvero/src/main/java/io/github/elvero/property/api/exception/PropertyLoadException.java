/*
 * Unchecked exception type: extending RuntimeException lets methods throw it without a throws
 * clause. Every constructor first passes its arguments to the matching RuntimeException
 * constructor. It then logs a TRACE enter and exit pair that names this class, with the arguments
 * as an array and null as the result.
 */
package io.github.elvero.property.api.exception;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

public class PropertyLoadException extends RuntimeException {
    public PropertyLoadException() {
        // The super call must come first, so logging happens only after Throwable has set the
        // message, the cause and the stack trace.
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyLoadException", "<init>", new Object[0]);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyLoadException", "<init>",
                new Object[0], null, onEnter);
    }

    public PropertyLoadException(String message) {
        super(message);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyLoadException", "<init>", new Object[]{message});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyLoadException", "<init>",
                new Object[]{message}, null, onEnter);
    }

    public PropertyLoadException(String message, Throwable cause) {
        super(message, cause);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyLoadException", "<init>", new Object[]{message, cause});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyLoadException", "<init>",
                new Object[]{message, cause}, null, onEnter);
    }

    public PropertyLoadException(Throwable cause) {
        // Here Throwable takes its message from cause.toString() when the cause is non-null, so
        // getMessage returns null only for a null cause.
        super(cause);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyLoadException", "<init>", new Object[]{cause});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyLoadException", "<init>",
                new Object[]{cause}, null, onEnter);
    }

    public PropertyLoadException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        // Passing false for enableSuppression makes addSuppressed do nothing. Passing false for
        // writableStackTrace skips capturing the stack trace, leaving it empty.
        super(message, cause, enableSuppression, writableStackTrace);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyLoadException", "<init>",
                new Object[]{message, cause, enableSuppression, writableStackTrace});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyLoadException", "<init>",
                new Object[]{message, cause, enableSuppression, writableStackTrace}, null, onEnter);
    }
}
