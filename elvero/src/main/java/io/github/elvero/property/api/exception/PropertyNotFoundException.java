/*
 * Unchecked exception that is a kind of PropertyLoadException, so handlers that catch the parent
 * also catch it. Each constructor passes its arguments to the parent's matching constructor, then
 * logs its own TRACE enter and exit pair.
 */
package io.github.elvero.property.api.exception;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

public class PropertyNotFoundException extends PropertyLoadException {
    public PropertyNotFoundException() {
        // The parent constructor logs its own pair first, under the parent's class name. Building
        // one instance therefore writes two enter-exit pairs: parent first, then child.
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyNotFoundException", "<init>", new Object[0]);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyNotFoundException",
                "<init>", new Object[0], null, onEnter);
    }

    public PropertyNotFoundException(String message) {
        // The message travels unchanged through PropertyLoadException to RuntimeException; the
        // array logged here holds only that message.
        super(message);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyNotFoundException", "<init>", new Object[]{message});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyNotFoundException",
                "<init>", new Object[]{message}, null, onEnter);
    }

    public PropertyNotFoundException(String message, Throwable cause) {
        super(message, cause);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyNotFoundException", "<init>",
                new Object[]{message, cause});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyNotFoundException",
                "<init>", new Object[]{message, cause}, null, onEnter);
    }

    public PropertyNotFoundException(Throwable cause) {
        // As in the parent, a non-null cause with no message makes Throwable use cause.toString()
        // as the message.
        super(cause);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyNotFoundException", "<init>", new Object[]{cause});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyNotFoundException",
                "<init>", new Object[]{cause}, null, onEnter);
    }

    public PropertyNotFoundException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        // Both flags pass straight through to Throwable; with writableStackTrace false,
        // getStackTrace returns an empty array.
        super(message, cause, enableSuppression, writableStackTrace);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE,
                "io.github.elvero.property.api.exception.PropertyNotFoundException", "<init>",
                new Object[]{message, cause, enableSuppression, writableStackTrace});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.exception.PropertyNotFoundException",
                "<init>", new Object[]{message, cause, enableSuppression, writableStackTrace}, null, onEnter);
    }
}
