/*
 * Supplies a default way to turn a class into a lookup name: its binary name from Class.getName,
 * with logging around the call.
 */
package io.github.elvero.property.api;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

public interface PropertyNameLookupService {
    default String lookup(Class clazz) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.property.api.PropertyNameLookupService",
                "lookup", new Object[]{clazz});
        String name;
        // A null clazz makes getName throw NullPointerException, which is passed to
        // ExceptionUtil.onException and rethrown unchanged, so onExit runs only on success.
        try {
            name = clazz.getName();
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.property.api.PropertyNameLookupService", "lookup",
                    new Object[]{clazz}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.property.api.PropertyNameLookupService", "lookup",
                new Object[]{clazz}, name, onEnter);
        return name;
    }
}
