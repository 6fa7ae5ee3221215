package io.github.elvero.logging.util;

import io.github.elvero.logging.enumeration.LogLevel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;

import java.util.Arrays;

/**
 * Writes method entry and exit to the SLF4J logger named by the class name. The arguments and the
 * result are formatted only when the level is enabled.
 */
public final class MethodLogUtil {
    private MethodLogUtil() {
    }

    /**
     * Returns the entry time in milliseconds, to be handed to the matching onExit.
     */
    public static long onEnter(LogLevel logLevel, String className, String methodName, Object[] args) {
        Logger logger = LoggerFactory.getLogger(className);
        Level level = Level.valueOf(logLevel.name());
        if (logger.isEnabledForLevel(level)) {
            logger.atLevel(level).log("enter {}{}", methodName, format(args));
        }
        return System.currentTimeMillis();
    }

    public static void onExit(LogLevel logLevel, String className, String methodName, Object[] args, Object result,
                              long onEnter) {
        Logger logger = LoggerFactory.getLogger(className);
        Level level = Level.valueOf(logLevel.name());
        if (logger.isEnabledForLevel(level)) {
            logger.atLevel(level).log("exit {}{} = {} ({} ms)", methodName, format(args), result,
                    System.currentTimeMillis() - onEnter);
        }
    }

    static String format(Object[] args) {
        String list = Arrays.deepToString(args == null ? new Object[0] : args);
        return "(" + list.substring(1, list.length() - 1) + ")";
    }
}
