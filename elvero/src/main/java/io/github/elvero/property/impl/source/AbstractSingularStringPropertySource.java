/*
 * Answers a property key with at most one string: for a key of the served type the manager
 * supplies a name, doGet reads it, and the result is wrapped with the type the manager gives the
 * key. Construction and each get are logged on entry and exit, and a failure in get is logged and
 * then rethrown.
 */
package io.github.elvero.property.impl.source;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.property.api.PropertyManager;
import io.github.elvero.property.api.property.ConfigurableProperty;
import io.github.elvero.property.api.source.PropertySource;

import java.util.Optional;

/**
 * A source that answers one string per key, looked up by the name the manager gives the key. Keys
 * outside the type it serves get an empty value.
 */
public abstract class AbstractSingularStringPropertySource implements PropertySource {
    /**
     * A literal name used in every log call, so subclasses also log under this abstract class.
     */
    private static final String CLASS_NAME = "io.github.elvero.property.impl.source.AbstractSingularStringPropertySource";

    protected final PropertyManager propertyManager;
    protected final Class<? extends ConfigurableProperty> supportedType;

    protected AbstractSingularStringPropertySource(PropertyManager propertyManager,
                                                   Class<? extends ConfigurableProperty> supportedType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{propertyManager, supportedType});
        this.propertyManager = propertyManager;
        this.supportedType = supportedType;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{propertyManager, supportedType}, null, onEnter);
    }

    @Override
    public PropertyValue get(Class<? extends ConfigurableProperty> key) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "get", new Object[]{key});
        PropertyValue result;
        try {
            // Subtypes of the served type count too, and a null key throws NullPointerException
            // here. A null from doGet gives an empty value, just as an unsupported key does.
            Optional<String> value = supportedType.isAssignableFrom(key)
                    ? Optional.ofNullable(doGet(propertyManager.lookup(key))) : Optional.empty();
            // type(key) is asked even for unsupported keys, so an empty result still carries a
            // type.
            result = new OptionalPropertyValue(propertyManager.type(key), value);
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "get", new Object[]{key}, e);
            // A failure skips the exit log, so only the exception log is written.
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.DEBUG, CLASS_NAME, "get", new Object[]{key}, result, onEnter);
        return result;
    }

    /**
     * Returns the value stored under a manager-given property name, or null when there is none.
     */
    protected abstract String doGet(String propertyName);
}
