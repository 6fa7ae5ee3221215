/*
 * Holds one property class together with its string value, both fixed at construction. The fields
 * are final and there are no setters, so a pair never changes once built. Each constructor and
 * getter call is wrapped in TRACE-level MethodLogUtil enter and exit calls.
 */
package io.github.elvero.property.api;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.property.api.property.ConfigurableProperty;

public class PropertyPair {
    /**
     * Protected so subclasses can read the fields directly, without going through the getters'
     * logging.
     */
    protected final Class<? extends ConfigurableProperty> configurablePropertyClass;
    protected final String value;

    public PropertyPair(Class<? extends ConfigurableProperty> configurablePropertyClass, String value) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.api.PropertyPair", "<init>",
                new Object[]{configurablePropertyClass, value});
        // No null checks here: a null class or value is stored as given and later returned by the
        // getters.
        this.configurablePropertyClass = configurablePropertyClass;
        this.value = value;
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.PropertyPair", "<init>",
                new Object[]{configurablePropertyClass, value}, null, onEnter);
    }

    public Class<? extends ConfigurableProperty> getConfigurablePropertyClass() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.api.PropertyPair",
                "getConfigurablePropertyClass", new Object[0]);
        // The value returned from onEnter is handed back to onExit along with the result, pairing
        // the two log calls.
        Class<? extends ConfigurableProperty> result = configurablePropertyClass;
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.PropertyPair",
                "getConfigurablePropertyClass", new Object[0], result, onEnter);
        return result;
    }

    public String getValue() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.property.api.PropertyPair", "getValue",
                new Object[0]);
        String result = value;
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.property.api.PropertyPair", "getValue", new Object[0],
                result, onEnter);
        return result;
    }
}
