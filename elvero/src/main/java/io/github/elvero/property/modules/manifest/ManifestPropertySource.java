/*
 * Looks up ConfigurableProperty values among the attributes of the JAR manifests read through
 * jcabi Manifests. doGet hands the name to the static get, so both paths return the same thing.
 * Each method logs on entry and exit, and any failure is passed to ExceptionUtil and rethrown. A
 * missing attribute comes back as null instead of an exception.
 */
package io.github.elvero.property.modules.manifest;

import com.jcabi.manifests.Manifests;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.property.api.PropertyManager;
import io.github.elvero.property.api.annotation.PropertySourceIndex;
import io.github.elvero.property.api.property.ConfigurableProperty;
import io.github.elvero.property.impl.source.AbstractSingularStringPropertySource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PropertySource that supports {@link ConfigurableProperty}.
 * Looks up value from manifest
 */
@PropertySourceIndex(2)
public class ManifestPropertySource extends AbstractSingularStringPropertySource {
    private static final Logger LOGGER = LoggerFactory.getLogger(ManifestPropertySource.class);

    /**
     * Identifier handed to every MethodLogUtil and ExceptionUtil call in place of the class
     * object.
     */
    private static final String CLASS_NAME = "io.github.elvero.property.modules.manifest.ManifestPropertySource";

    public ManifestPropertySource(PropertyManager propertyManager) {
        super(propertyManager, ConfigurableProperty.class);
        // The long from onEnter must be passed to the matching onExit call.
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{propertyManager});
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{propertyManager}, null, onEnter);
    }

    @Override
    protected String doGet(String propertyName) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "doGet", new Object[]{propertyName});
        String result;
        try {
            result = get(propertyName);
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "doGet", new Object[]{propertyName}, e);
            // Rethrowing a Throwable compiles because get declares no checked exceptions.
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.DEBUG, CLASS_NAME, "doGet", new Object[]{propertyName}, result, onEnter);
        return result;
    }


    public static String get(String propertyName) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "get", new Object[]{propertyName});
        // Stays null when the attribute is absent, which is the not-found result.
        String result = null;
        try {
            try {
                result = Manifests.read(propertyName);
            } catch (IllegalArgumentException e) {
                LOGGER.trace("Property not found: {}", propertyName, e);
            }
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "get", new Object[]{propertyName}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "get", new Object[]{propertyName}, result, onEnter);
        return result;
    }
}
