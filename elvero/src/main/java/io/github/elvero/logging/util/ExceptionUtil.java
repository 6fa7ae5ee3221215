package io.github.elvero.logging.util;

import org.slf4j.LoggerFactory;

/**
 * Reports a failure, with the arguments of the call and the throwable's stack trace, to the SLF4J
 * logger named by the class name. The caller rethrows the throwable itself.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void onException(String className, String methodName, Object[] args, Throwable throwable) {
        LoggerFactory.getLogger(className).error("failed {}{}", methodName, MethodLogUtil.format(args), throwable);
    }
}
